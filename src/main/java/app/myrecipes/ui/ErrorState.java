/*
 * Shared error result reached through INSTANCE. equals accepts any ErrorState and hashCode returns
 * a fixed constant, so those equal values also hash alike.
 */
package app.myrecipes.ui;

/** Error result; all instances are equal. */
public final class ErrorState implements ResultState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2035796727;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
