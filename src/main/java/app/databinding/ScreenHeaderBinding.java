/*
 * Binds the screen_header layout without data binding. It finds each required child by id and
 * keeps the root ConstraintLayout, the divider and four images as final fields. The inflate
 * methods inflate the layout and call bind. bind stops at the first missing id and throws with
 * that id's resource name, so a layout change that drops a required view fails at bind time rather
 * than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braderel.android.R;

import androidx.viewbinding.ViewBindings;

public final class ScreenHeaderBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fourthImage;

    public ScreenHeaderBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
        , @NonNull android.view.View divider
        , @NonNull androidx.appcompat.widget.AppCompatImageView firstImage
        , @NonNull androidx.appcompat.widget.AppCompatImageView secondImage
        , @NonNull androidx.appcompat.widget.AppCompatImageView thirdImage
        , @NonNull androidx.appcompat.widget.AppCompatImageView fourthImage
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes false so that root only supplies layout parameters; attaching is done by hand
        // below, and only when asked.
        View root1 = inflater.inflate(R.layout.screen_header, root, false);
        if (attachToRoot) {
        // root must be non-null when attachToRoot is true.
        root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static ScreenHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before checking the result, so a break leaves id
        // naming the first view that was not found.
        missingId: {
            id = R.id.divider;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.firstImage;
            androidx.appcompat.widget.AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.secondImage;
            androidx.appcompat.widget.AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.thirdImage;
            androidx.appcompat.widget.AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.fourthImage;
            androidx.appcompat.widget.AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // the title and toolbar must be present but are not kept
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws.
            return new ScreenHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, divider, firstImage, secondImage, thirdImage, fourthImage);
        }
        // Example: if thirdImage is absent, the block breaks with id equal to R.id.thirdImage, and
        // the message ends with that resource's full name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
