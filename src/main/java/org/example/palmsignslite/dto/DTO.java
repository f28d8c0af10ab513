/*
 * Gathers one holder per palm attribute into a single Serializable object, eleven in all. Every
 * field type implements Serializable, so serializing a DTO writes the whole nested set as one
 * object graph. The getters hand back the stored holder objects themselves, so a caller can fill
 * in answers through the getters, for example getPalmColorDTO().setColor(...), and this DTO
 * changes with them.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

public class DTO implements Serializable {

    /**
     * Each field holds one attribute holder. Replacing a holder through a setter leaves any caller
     * still holding the old object writing to a holder that this DTO no longer references.
     */
    private ChooseHandDTO chooseHandDTO;
    private PalmColorDTO palmColorDTO;
    private PalmSoftnessDTO palmSoftnessDTO;
    private PalmTypeDTO palmTypeDTO;
    private PalmThumbLengthDTO palmThumbLengthDTO;
    private PalmFingersDTO palmFingersDTO;
    private PalmThumbAngleDTO palmThumbAngle;
    private PalmFingersIndexLengthDTO indexLengthDTO;
    private PalmFingersRingLengthDTO ringLengthDTO;
    private PalmFingersMiddleStraightDTO middleStraightDTO;
    private PalmFingersLittleStraightDTO littleStraightDTO;

    /**
     * Creates every nested holder up front, so each getter returns a non-null object on a fresh
     * DTO. The values inside those holders are still null, not NOT_SELECTED, until they are set.
     */
    public DTO(){

        chooseHandDTO = new ChooseHandDTO();
        palmColorDTO = new PalmColorDTO();
        palmSoftnessDTO = new PalmSoftnessDTO();
        palmTypeDTO = new PalmTypeDTO();
        palmThumbLengthDTO = new PalmThumbLengthDTO();
        palmFingersDTO = new PalmFingersDTO();
        palmThumbAngle = new PalmThumbAngleDTO();
        indexLengthDTO = new PalmFingersIndexLengthDTO();
        ringLengthDTO = new PalmFingersRingLengthDTO();
        middleStraightDTO = new PalmFingersMiddleStraightDTO();
        littleStraightDTO = new PalmFingersLittleStraightDTO();
    }

    public PalmThumbLengthDTO getPalmThumbLengthDTO() {
        return palmThumbLengthDTO;
    }

    /**
     * Setters store the reference exactly as given, including null. After
     * setPalmThumbLengthDTO(null), getPalmThumbLengthDTO() returns null, which undoes the
     * constructor's non-null guarantee for that attribute.
     */
    public void setPalmThumbLengthDTO(PalmThumbLengthDTO palmThumbLengthDTO) {
        this.palmThumbLengthDTO = palmThumbLengthDTO;
    }

    public PalmThumbAngleDTO getPalmThumbAngle() {
        return palmThumbAngle;
    }

    public void setPalmThumbAngle(PalmThumbAngleDTO palmThumbAngle) {
        this.palmThumbAngle = palmThumbAngle;
    }

    public ChooseHandDTO getChooseHandDTO() {
        return chooseHandDTO;
    }

    public PalmFingersDTO getPalmFingersDTO() {
        return palmFingersDTO;
    }

    public void setPalmFingersDTO(PalmFingersDTO palmFingersDTO) {
        this.palmFingersDTO = palmFingersDTO;
    }

    public PalmFingersIndexLengthDTO getIndexLengthDTO() {
        return indexLengthDTO;
    }

    public void setIndexLengthDTO(PalmFingersIndexLengthDTO indexLengthDTO) {
        this.indexLengthDTO = indexLengthDTO;
    }

    public PalmFingersRingLengthDTO getRingLengthDTO() {
        return ringLengthDTO;
    }

    public void setRingLengthDTO(PalmFingersRingLengthDTO ringLengthDTO) {
        this.ringLengthDTO = ringLengthDTO;
    }

    public PalmFingersMiddleStraightDTO getMiddleStraightDTO() {
        return middleStraightDTO;
    }

    public void setMiddleStraightDTO(PalmFingersMiddleStraightDTO middleStraightDTO) {
        this.middleStraightDTO = middleStraightDTO;
    }

    public PalmFingersLittleStraightDTO getLittleStraightDTO() {
        return littleStraightDTO;
    }

    public void setLittleStraightDTO(PalmFingersLittleStraightDTO littleStraightDTO) {
        this.littleStraightDTO = littleStraightDTO;
    }

    /**
     * Like every setter here, this one performs no check and does not copy the argument. The DTO
     * now shares the passed object with the caller.
     */
    public void setChooseHandDTO(ChooseHandDTO chooseHandDTO) {
        this.chooseHandDTO = chooseHandDTO;
    }

    public PalmColorDTO getPalmColorDTO() {
        return palmColorDTO;
    }

    public void setPalmColorDTO(PalmColorDTO palmColorDTO) {
        this.palmColorDTO = palmColorDTO;
    }

    public PalmSoftnessDTO getPalmSoftnessDTO() {
        return palmSoftnessDTO;
    }

    public void setPalmSoftnessDTO(PalmSoftnessDTO palmSoftnessDTO) {
        this.palmSoftnessDTO = palmSoftnessDTO;
    }

    public PalmTypeDTO getPalmTypeDTO() {
        return palmTypeDTO;
    }

    public void setPalmTypeDTO(PalmTypeDTO palmTypeDTO) {
        this.palmTypeDTO = palmTypeDTO;
    }
}
