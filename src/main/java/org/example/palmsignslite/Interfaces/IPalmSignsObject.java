package org.example.palmsignslite.Interfaces;

/**
 * Marker interface for palm sign data objects.
 */
public interface IPalmSignsObject {

}
