/*
 * A ProfileEditState with no fields, shared through INSTANCE, that prints as "Loading" and hashes
 * to one fixed constant.
 */
package app.hilt.profileedit;

public final class ProfileEditLoadingState implements ProfileEditState {
    public static final ProfileEditLoadingState INSTANCE = new ProfileEditLoadingState();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other ProfileEditLoadingState counts as equal, because there are no fields to
        // compare.
        if (!(other instanceof ProfileEditLoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 575909879;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
