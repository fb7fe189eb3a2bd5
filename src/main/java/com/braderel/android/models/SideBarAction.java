/*
 * Pairs an action name with an isHeader flag; both come from the constructor and can be changed
 * later through setActionName and setHeader.
 */
package com.braderel.android.models;

/**
 * Thi class holds side bar actions
 */

public class SideBarAction {
    String actionName;
    boolean isHeader;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public SideBarAction(String actionName, boolean isHeader) {
        this.actionName = actionName;
        this.isHeader = isHeader;
    }
}
