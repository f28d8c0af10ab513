/*
 * Serializable holder for a single PALM_FINGERS choice. The fingers field is null until setFingers
 * runs, which is a different state from an explicit NOT_SELECTED.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class PalmFingersDTO implements Serializable, IPalmSignsObject {

    public enum PALM_FINGERS{
     CONICAL,
     SQUARE,
     SPATULATE,
     STRAIGHT,
     KNOTTY,
     NOT_SELECTED
    }
    private PALM_FINGERS fingers;

    public PALM_FINGERS getFingers() {
        return fingers;
    }

    public void setFingers(PALM_FINGERS fingers) {
        this.fingers = fingers;
    }
}
