/*
 * Immutable UI state that records whether the categories screen shows tabs.
 */
package app.ui.categories;

import mvi.UiState;

public final class MainState implements UiState {
    public final boolean hasTabs;

    public MainState(boolean hasTabs) {
        this.hasTabs = hasTabs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainState)) {
            return false;
        }
        // Equality and hashCode depend only on hasTabs, so new MainState(true) equals any other
        // MainState(true).
        return this.hasTabs == ((MainState) other).hasTabs;
    }

    public final boolean getHasTabs() {
        return this.hasTabs;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hasTabs);
    }

    @Override
    public String toString() {
        return "MainState(hasTabs=" + this.hasTabs + ")";
    }
}
