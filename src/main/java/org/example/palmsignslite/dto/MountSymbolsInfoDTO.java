/*
 * Wraps eight MountSymbolsDTO slots, each null until assigned. getMountSymbolsDTOs returns the
 * live array, not a copy.
 */
package org.example.palmsignslite.dto;

public class MountSymbolsInfoDTO {

    private MountSymbolsDTO[] mountSymbolsDTOs = new MountSymbolsDTO[8];

    public MountSymbolsDTO[] getMountSymbolsDTOs() {
        return mountSymbolsDTOs;
    }

    public void setMountSymbolsDTOs(MountSymbolsDTO[] mountSymbolsDTOs) {
        this.mountSymbolsDTOs = mountSymbolsDTOs;
    }
}
