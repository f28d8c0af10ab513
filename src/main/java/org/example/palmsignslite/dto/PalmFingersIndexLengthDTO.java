/*
 * Stores one PALM_INDEX_LENGTH value behind a plain getter and setter. LESS, SAME and MORE have
 * ordinals 0 to 2 and NOT_SELECTED has 3, while a field that was never set is null.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmFingersIndexLengthDTO implements Serializable, IPalmSignsObject {

    public enum PALM_INDEX_LENGTH{
        LESS,
        SAME,
        MORE,
        NOT_SELECTED
    }
    private PALM_INDEX_LENGTH index_LENGTH;

    public PALM_INDEX_LENGTH getIndex_LENGTH() {
        return index_LENGTH;
    }

    public void setIndex_LENGTH(PALM_INDEX_LENGTH index_LENGTH) {
        this.index_LENGTH = index_LENGTH;
    }
}
