/*
 * Serializable holder of a three-constant little-finger flag, TRUE, FALSE or NOT_SELECTED. It also
 * has a fourth state, null, which holds before the setter is first called.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmFingersLittleStraightDTO implements Serializable, IPalmSignsObject {
    public enum PALM_LITTLE_STARIGTH{
    TRUE,
    FALSE,
    NOT_SELECTED
}

    private PALM_LITTLE_STARIGTH little_STARIGTH;

    public PALM_LITTLE_STARIGTH getLittle_STARIGTH() {
        return little_STARIGTH;
    }

    public void setLittle_STARIGTH(PALM_LITTLE_STARIGTH little_STARIGTH) {
        this.little_STARIGTH = little_STARIGTH;
    }
}
