/*
 * Serializable holder for the chosen hand. The public field starts as null, not NOT_SELECTED, so
 * it reads null until setHand or a direct write assigns a value.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class ChooseHandDTO implements Serializable, IPalmSignsObject {

    public enum CHOOSE_HAND {
        LEFT,
        RIGHT,
        NOT_SELECTED
    }

    public CHOOSE_HAND hand;

    public CHOOSE_HAND getHand() {
        return hand;
    }

    public void setHand(CHOOSE_HAND hand) {
        this.hand = hand;
    }
}
