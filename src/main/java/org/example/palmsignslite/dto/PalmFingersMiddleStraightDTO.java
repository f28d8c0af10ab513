/*
 * Keeps the middle-finger flag as a three-constant enum instead of a boolean, so NOT_SELECTED can
 * be stored explicitly. Before setMiddle_STARIGTH runs, the field is null.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmFingersMiddleStraightDTO implements Serializable, IPalmSignsObject {

    public enum PALM_MIDDLE_STARIGTH{
        TRUE,
        FALSE,
        NOT_SELECTED
    }

    private PALM_MIDDLE_STARIGTH middle_STARIGTH;

    public PALM_MIDDLE_STARIGTH getMiddle_STARIGTH() {
        return middle_STARIGTH;
    }

    public void setMiddle_STARIGTH(PALM_MIDDLE_STARIGTH middle_STARIGTH) {
        this.middle_STARIGTH = middle_STARIGTH;
    }
}
