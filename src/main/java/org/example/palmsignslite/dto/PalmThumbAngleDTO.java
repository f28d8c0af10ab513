/*
 * Serializable holder for one THUMB_ANGLE value. Because thumb_angle is public, callers can read
 * or write it without the accessors, and it stays null until assigned.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmThumbAngleDTO implements Serializable, IPalmSignsObject {

    public enum THUMB_ANGLE{
        OBTUSE,
        RIGHT,
        ACUTE,
        NOT_SELECTED
    }

    public THUMB_ANGLE thumb_angle;

    public THUMB_ANGLE getThumb_angle() {
        return thumb_angle;
    }

    public void setThumb_angle(THUMB_ANGLE thumb_angle) {
        this.thumb_angle = thumb_angle;
    }
}
