/*
 * Serializable holder for one PALM_RING_LENGTH choice. The empty public constructor leaves
 * ring_LENGTH null, and the setter accepts any constant, including NOT_SELECTED, or null.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmFingersRingLengthDTO implements Serializable, IPalmSignsObject {

    public PalmFingersRingLengthDTO() {
    }

    public enum PALM_RING_LENGTH {
        LESS,
        SAME,
        MORE,
        NOT_SELECTED
    }

    private PALM_RING_LENGTH ring_LENGTH;

    public PALM_RING_LENGTH getRing_LENGTH() {
        return ring_LENGTH;
    }

    public void setRing_LENGTH(PALM_RING_LENGTH ring_LENGTH) {
        this.ring_LENGTH = ring_LENGTH;
    }
}
