/*
 * Holds an action name, two int image values and an isActive flag, all set together by the
 * constructor.
 */
package com.braderel.android.models;

/**
 * This Item Holds Sirala Action
 */
public class SiralaActionOlanBiten {

    int actionImage;
    int actionPassiveImage;
    String actionName;
    /**
     * Nothing here picks between actionImage and actionPassiveImage from this flag; the caller
     * reads isActive and chooses, and setActive changes only the flag, never the images.
     */
    boolean isActive;

    public int getActionPassiveImage() {
        return actionPassiveImage;
    }

    public void setActionPassiveImage(int actionPassiveImage) {
        this.actionPassiveImage = actionPassiveImage;
    }

    public int getActionImage() {
        return actionImage;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionImage(int actionImage) {
        this.actionImage = actionImage;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    /**
     * Argument order is actionImage, then actionPassiveImage; both are ints, so swapping them
     * still compiles.
     */
    public SiralaActionOlanBiten(int actionImage, int actionPassiveImage, String actionName, boolean isActive) {
        this.actionImage = actionImage;
        this.actionPassiveImage = actionPassiveImage;
        this.actionName = actionName;
        this.isActive = isActive;
    }
}
