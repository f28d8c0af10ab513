/*
 * Tracks eleven independent flags, one per palm attribute, each typed by its own TRUE/FALSE enum.
 * Fields are never initialised here, so each flag is effectively three-state: null, TRUE or FALSE.
 * Every getter returns null on a new instance until its setter is called.
 */
package org.example.palmsignslite.dto;

public class ProgressBarDTO {

    /**
     * Each enum is a distinct type, so setPalm_Color cannot receive Palm_Softness.TRUE. Test a
     * flag with getPalm_Color() == Palm_Color.TRUE, which yields false while the flag is still
     * null.
     */
    public enum Palm_Choose_Hand{TRUE, FALSE}
    public enum Palm_Color{TRUE, FALSE}
    public enum Palm_Softness{TRUE, FALSE}
    public enum Palm_Fingers_Type{TRUE, FALSE}
    public enum Palm_Type{TRUE, FALSE}
    public enum Thumb_Parts{TRUE, FALSE}
    public enum Thumb_Angle{TRUE, FALSE}
    public enum Index_Finger{TRUE, FALSE}
    public enum Ring_Finger{TRUE, FALSE}
    public enum Little_Finger{TRUE, FALSE}
    public enum Middle_Finger{TRUE, FALSE}

    /**
     * Code that counts completed flags should compare each one with == against its TRUE constant.
     * With three flags set to TRUE and eight still null, that count is 3. A switch on a flag that
     * is still null throws NullPointerException, so null must be checked before switching.
     */
    private Palm_Choose_Hand choose_Hand;
    private Palm_Color palm_Color;
    private Palm_Softness palm_Softness;
    private Palm_Fingers_Type palm_Fingers_Type;
    private Palm_Type palm_Type;
    private Thumb_Parts thumb_Parts;
    private Thumb_Angle thumb_Angle;
    private Index_Finger index_Finger;
    private Ring_Finger ring_Finger;
    private Middle_Finger middle_Finger;
    private Little_Finger little_Finger;

    public Palm_Choose_Hand getChoose_Hand() {
        return choose_Hand;
    }

    public void setChoose_Hand(Palm_Choose_Hand choose_Hand) {
        this.choose_Hand = choose_Hand;
    }

    public Palm_Color getPalm_Color() {
        return palm_Color;
    }

    public void setPalm_Color(Palm_Color palm_Color) {
        this.palm_Color = palm_Color;
    }

    public Palm_Softness getPalm_Softness() {
        return palm_Softness;
    }

    public void setPalm_Softness(Palm_Softness palm_Softness) {
        this.palm_Softness = palm_Softness;
    }

    public Palm_Fingers_Type getPalm_Fingers_Type() {
        return palm_Fingers_Type;
    }

    public void setPalm_Fingers_Type(Palm_Fingers_Type palm_Fingers_Type) {
        this.palm_Fingers_Type = palm_Fingers_Type;
    }

    public Palm_Type getPalm_Type() {
        return palm_Type;
    }

    public void setPalm_Type(Palm_Type palm_Type) {
        this.palm_Type = palm_Type;
    }

    public Thumb_Parts getThumb_Parts() {
        return thumb_Parts;
    }

    public void setThumb_Parts(Thumb_Parts thumb_Parts) {
        this.thumb_Parts = thumb_Parts;
    }

    public Thumb_Angle getThumb_Angle() {
        return thumb_Angle;
    }

    public void setThumb_Angle(Thumb_Angle thumb_Angle) {
        this.thumb_Angle = thumb_Angle;
    }

    public Index_Finger getIndex_Finger() {
        return index_Finger;
    }

    public void setIndex_Finger(Index_Finger index_Finger) {
        this.index_Finger = index_Finger;
    }

    public Ring_Finger getRing_Finger() {
        return ring_Finger;
    }

    public void setRing_Finger(Ring_Finger ring_Finger) {
        this.ring_Finger = ring_Finger;
    }

    public Middle_Finger getMiddle_Finger() {
        return middle_Finger;
    }

    public void setMiddle_Finger(Middle_Finger middle_Finger) {
        this.middle_Finger = middle_Finger;
    }

    /**
     * Accessors copy nothing and check nothing. Setting a flag to null returns it to its initial
     * unset state, which the == TRUE test above counts as not done.
     */
    public Little_Finger getLittle_Finger() {
        return little_Finger;
    }

    public void setLittle_Finger(Little_Finger little_Finger) {
        this.little_Finger = little_Finger;
    }
}
