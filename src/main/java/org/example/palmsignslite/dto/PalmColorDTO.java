/*
 * Serializable holder for one PALM_COLOR choice. The field starts null, so NOT_SELECTED appears
 * only if a caller sets it explicitly.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmColorDTO implements Serializable, IPalmSignsObject {

    public enum PALM_COLOR{
        PALE,
        PINK,
        RED,
        VERY_RED,
        DARK,
        NOT_SELECTED
    }
    private PALM_COLOR color;

    public PALM_COLOR getColor() {
        return color;
    }

    public void setColor(PALM_COLOR color) {
        this.color = color;
    }
}
