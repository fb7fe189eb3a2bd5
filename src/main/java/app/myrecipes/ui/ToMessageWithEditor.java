/*
 * Navigation directions for the toMessageWithEditor action, carrying one int post id. Equality,
 * hashing and toString depend only on that id.
 */
package app.myrecipes.ui;

import com.braderel.android.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ToMessageWithEditor implements NavDirections {
    public final int postId;

    public ToMessageWithEditor(int postId) {
        this.postId = postId;
    }

    @Override
    public int getActionId() {
        return R.id.toMessageWithEditor;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle on each call holds the id under the key postId, so callers may modify it
        // freely.
        Bundle bundle = new Bundle();
        bundle.putInt("postId", this.postId);
        return bundle;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.postId);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ToMessageWithEditor that = (ToMessageWithEditor)object;
            return this.postId == that.postId;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ToMessageWithEditor(postId=" + this.postId + ")";
    }
}
