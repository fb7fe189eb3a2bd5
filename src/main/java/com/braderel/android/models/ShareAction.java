/*
 * Pairs an int image value with an action name; the constructor sets both and the setters can
 * change either later, with no checks on either value.
 */
package com.braderel.android.models;

/**
 * This Class Hold Share ACtion
 */

public class ShareAction {
    int actionImage;
    String actionName;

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

    public ShareAction(int actionImage, String actionName){
        this.actionImage = actionImage;
        this.actionName  = actionName;
    }
}
