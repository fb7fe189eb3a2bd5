package com.braderel.android.models;

/**
 * One row of a sort or filter menu: its icon, its label and whether it is the chosen one.
 */
public class SiralaAction {
    int actionImage;
    String actionName;
    boolean active;

    public SiralaAction(int actionImage, String actionName, boolean active) {
        this.actionImage = actionImage;
        this.actionName = actionName;
        this.active = active;
    }

    public int getActionImage() {
        return actionImage;
    }

    public String getActionName() {
        return actionName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
