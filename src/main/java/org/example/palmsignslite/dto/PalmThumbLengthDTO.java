/*
 * Stores one THUMB_PARTS_LENGTH constant (FIRST, SECOND, SAME or NOT_SELECTED) in a public field
 * that also has a getter and setter. The field is null until a value is assigned.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmThumbLengthDTO implements Serializable, IPalmSignsObject {

    public enum THUMB_PARTS_LENGTH{
        FIRST,
        SECOND,
        SAME,
        NOT_SELECTED
    }

    public THUMB_PARTS_LENGTH thumb_Parts_LENGTH;

    public THUMB_PARTS_LENGTH getThumb_Parts_LENGTH() {
        return thumb_Parts_LENGTH;
    }

    public void setThumb_Parts_LENGTH(THUMB_PARTS_LENGTH thumb_Parts_LENGTH) {
        this.thumb_Parts_LENGTH = thumb_Parts_LENGTH;
    }
}
