/*
 * UI state that says whether an indicator should be visible.
 */
package app.lantafen;

public final class ShowIndicator extends RecipeBookUiState {
    public final boolean visible;

    public ShowIndicator(boolean visible) {
        super(null);
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two ShowIndicator states are equal exactly when their visible flags match, whatever the
        // instances.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowIndicator)) {
            return false;
        }
        return this.visible == ((ShowIndicator) obj).visible;
    }

    @Override
    public final int hashCode() {
        // Uses the boolean's own hash, so equal states always hash alike.
        return Boolean.hashCode(this.visible);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final String toString() {
        return "ShowIndicator(isVisible=" + this.visible + ")";
    }
}
