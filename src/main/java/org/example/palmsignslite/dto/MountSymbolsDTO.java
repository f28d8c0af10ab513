/*
 * Holds fifteen yes/no sign flags, each typed by its own two-constant enum rather than boolean, so
 * one flag's value cannot be passed where another flag is expected. No constructor sets the flags,
 * so each one is null until its setter runs, which gives every flag three possible states: null,
 * TRUE or FALSE.
 */
package org.example.palmsignslite.dto;

import java.io.Serializable;

import org.example.palmsignslite.Interfaces.IPalmSignsObject;

public class MountSymbolsDTO implements Serializable, IPalmSignsObject {

    /**
     * Every SIGN_ enum here has exactly TRUE and FALSE. Unlike the palm attribute enums there is
     * no NOT_SELECTED constant, so an unknown value can only be expressed as null.
     */
    public enum SIGN_ISLAND {
        TRUE,
        FALSE
    }

    public enum SIGN_STAR {
        TRUE,
        FALSE
    }

    public enum SIGN_SQUARE {
        TRUE,
        FALSE
    }

    public enum SIGN_CROSSES {
        TRUE,
        FALSE
    }

    public enum SIGN_GRILLE{
        TRUE,
        FALSE
    }

    public enum SIGN_DOTS{
        TRUE,
        FALSE
    }

    public enum SIGN_TRANSVERSE_LINES{
        TRUE,
        FALSE
    }

    public enum SIGN_TASSLES{
        TRUE,
        FALSE
    }

    public enum SIGN_TRIANGLE{
        TRUE,
        FALSE
    }

    /**
     * Nested enums are implicitly static, so code refers to them as
     * MountSymbolsDTO.SIGN_TRIDENTS.TRUE without needing an instance of the class.
     */
    public enum SIGN_TRIDENTS{
        TRUE,
        FALSE
    }

    public enum SIGN_UPWARD_LINES{
        TRUE,
        FALSE
    }

    public enum SIGN_DOWNWARD_LINES{
        TRUE,
        FALSE
    }

    public enum SIGN_VERTICAL_LINES{
        TRUE,
        FALSE
    }

    public enum SIGN_BREAKS{
        TRUE,
        FALSE
    }

    public enum SIGN_CHAINS{
        TRUE,
        FALSE
    }

    /**
     * Java serializes enum values by constant name. Reordering TRUE and FALSE inside an enum
     * therefore keeps stored data readable, but renaming a constant makes that stored data fail to
     * deserialize.
     */
    private SIGN_ISLAND island;
    private SIGN_STAR star;
    private SIGN_SQUARE square;
    private SIGN_CROSSES crosses;
    private SIGN_DOTS dots;
    private SIGN_GRILLE grille;
    private SIGN_TRANSVERSE_LINES transverse_LINES;
    private SIGN_TASSLES tassles;
    private SIGN_TRIANGLE triangle;
    private SIGN_TRIDENTS tridents;
    private SIGN_UPWARD_LINES upward_LINES;
    private SIGN_DOWNWARD_LINES downward_LINES;
    private SIGN_VERTICAL_LINES vertical_LINES;
    private SIGN_BREAKS breaks;
    private SIGN_CHAINS chains;

    /**
     * Accessors pass values straight through with no check, so a setter can also clear a flag back
     * to null. To test a flag, compare it with a constant, as in getCrosses() ==
     * SIGN_CROSSES.TRUE. That comparison is false for a null flag, whereas getCrosses().ordinal()
     * on a null flag throws NullPointerException.
     */
    public SIGN_CROSSES getCrosses() {
        return crosses;
    }

    public void setCrosses(SIGN_CROSSES crosses) {
        this.crosses = crosses;
    }

    public SIGN_DOTS getDots() {
        return dots;
    }

    public void setDots(SIGN_DOTS dots) {
        this.dots = dots;
    }

    public SIGN_GRILLE getGrille() {
        return grille;
    }

    public void setGrille(SIGN_GRILLE grille) {
        this.grille = grille;
    }

    public SIGN_ISLAND getIsland() {
        return island;
    }

    public void setIsland(SIGN_ISLAND island) {
        this.island = island;
    }

    public SIGN_SQUARE getSquare() {
        return square;
    }

    public void setSquare(SIGN_SQUARE square) {
        this.square = square;
    }

    public SIGN_STAR getStar() {
        return star;
    }

    public void setStar(SIGN_STAR star) {
        this.star = star;
    }

    public SIGN_TRANSVERSE_LINES getTransverse_LINES() {
        return transverse_LINES;
    }

    public void setTransverse_LINES(SIGN_TRANSVERSE_LINES transverse_LINES) {
        this.transverse_LINES = transverse_LINES;
    }

    public SIGN_TASSLES getTassles() {
        return tassles;
    }

    public void setTassles(SIGN_TASSLES tassles) {
        this.tassles = tassles;
    }

    public SIGN_TRIANGLE getTriangle() {
        return triangle;
    }

    public void setTriangle(SIGN_TRIANGLE triangle) {
        this.triangle = triangle;
    }

    public SIGN_TRIDENTS getTridents() {
        return tridents;
    }

    public void setTridents(SIGN_TRIDENTS tridents) {
        this.tridents = tridents;
    }

    public SIGN_UPWARD_LINES getUpward_LINES() {
        return upward_LINES;
    }

    public void setUpward_LINES(SIGN_UPWARD_LINES upward_LINES) {
        this.upward_LINES = upward_LINES;
    }

    public SIGN_DOWNWARD_LINES getDownward_LINES() {
        return downward_LINES;
    }

    public void setDownward_LINES(SIGN_DOWNWARD_LINES downward_LINES) {
        this.downward_LINES = downward_LINES;
    }

    public SIGN_VERTICAL_LINES getVertical_LINES() {
        return vertical_LINES;
    }

    public void setVertical_LINES(SIGN_VERTICAL_LINES vertical_LINES) {
        this.vertical_LINES = vertical_LINES;
    }

    public SIGN_BREAKS getBreaks() {
        return breaks;
    }

    public void setBreaks(SIGN_BREAKS breaks) {
        this.breaks = breaks;
    }

    /**
     * In every SIGN_ enum, TRUE has ordinal 0 and FALSE has ordinal 1. Code that stores ordinals
     * must map 0 back to TRUE and 1 back to FALSE.
     */
    public SIGN_CHAINS getChains() {
        return chains;
    }

    public void setChains(SIGN_CHAINS chains) {
        this.chains = chains;
    }
}
