package com.braderel.android.models;

/**
 * One category row of the recipe-book filter: its name, whether it is chosen, and whether it is a
 * sub-category.
 */
public class SiralaActionTarifDefteri {
    String actionName;
    boolean active;
    boolean subCat;

    public SiralaActionTarifDefteri(String actionName, boolean active, boolean subCat) {
        this.actionName = actionName;
        this.active = active;
        this.subCat = subCat;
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

    public boolean isSubCat() {
        return subCat;
    }
}
