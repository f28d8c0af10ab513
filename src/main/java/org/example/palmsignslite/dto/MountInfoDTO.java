/*
 * Holds three per-mount attributes in parallel arrays of eight slots each. Every slot starts as
 * null, so a freshly created object carries no size, elevation or shift value until its slots are
 * assigned.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class MountInfoDTO implements Serializable, IPalmSignsObject {

    public enum MOUNT_SIZE{
        LARGE,
        MEDIUM,
        SMALL
    }
    public enum MOUNT_ELEVATION {
        ELEVATED,
        FLAT
    }
    public enum MOUNT_SHIFTED{
        TRUE,
        FALSE
    }

    /**
     * Getters return these arrays themselves, so a write into a returned array changes this
     * object. Setters install whatever array they are given, of any length or null, so after a set
     * the length may no longer be eight.
     */
    private MOUNT_SIZE[] sizes = new MOUNT_SIZE[8];

    private MOUNT_ELEVATION[] elevations = new MOUNT_ELEVATION[8];

    private MOUNT_SHIFTED[] shifteds = new MOUNT_SHIFTED[8];

    public MOUNT_SIZE[] getSizes() {
        return sizes;
    }

    public void setSizes(MOUNT_SIZE[] sizes) {
        this.sizes = sizes;
    }

    public MOUNT_ELEVATION[] getElevations() {
        return elevations;
    }

    public void setElevations(MOUNT_ELEVATION[] elevations) {
        this.elevations = elevations;
    }

    public MOUNT_SHIFTED[] getShifteds() {
        return shifteds;
    }

    public void setShifteds(MOUNT_SHIFTED[] shifteds) {
        this.shifteds = shifteds;
    }
}
