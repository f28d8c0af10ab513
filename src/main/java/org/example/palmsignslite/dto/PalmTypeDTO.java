/*
 * Holds one of eight PALM_TYPE constants, the last being NOT_SELECTED, behind a private field with
 * a plain getter and setter. The field is null until setType runs.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmTypeDTO implements Serializable, IPalmSignsObject {

    public enum PALM_TYPE{
        SQUARE,
        SPATULATE,
        CONICAL,
        POINTED,
        ELEMENTAL,
        MIXED,
        KNOTTY,
        NOT_SELECTED
    }

    private PALM_TYPE type;

    public PALM_TYPE getType() {
        return type;
    }

    public void setType(PALM_TYPE type) {
        this.type = type;
    }
}
