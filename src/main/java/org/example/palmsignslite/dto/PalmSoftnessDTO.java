/*
 * Holds one PALM_SOFTNESS value. Ordinals run SOFT 0, VERY_SOFT 1, MEDIUM 2, HARD 3, VERY_HARD 4
 * and NOT_SELECTED 5, so ordinal order is not a softness scale.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmSoftnessDTO implements Serializable, IPalmSignsObject {

    public enum PALM_SOFTNESS{
        SOFT,
        VERY_SOFT,
        MEDIUM,
        HARD,
        VERY_HARD,
        NOT_SELECTED
    }

    private PALM_SOFTNESS softness;

    public PALM_SOFTNESS getSoftness() {
        return softness;
    }

    public void setSoftness(PALM_SOFTNESS softness) {
        this.softness = softness;
    }
}
