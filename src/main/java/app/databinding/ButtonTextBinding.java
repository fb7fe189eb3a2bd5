/*
 * Binds the button_text layout by finding its button and label once and keeping them in final
 * fields. inflate builds the view tree and hands its root to bind. bind returns a binding only
 * when both children are found; otherwise it throws, naming the first id it could not find.
 */
package app.databinding;

import com.braderel.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ButtonTextBinding {
    public final MaterialButton button;
    public final AppCompatTextView label;

    public ButtonTextBinding(MaterialButton button, AppCompatTextView label) {
        this.button = button;
        this.label = label;
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root by hand lets parent supply layout
        // params only. When attachToParent is true, parent is dereferenced, so it must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.button_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a failed search leaves its own id behind for the error.
        // A missing button falls out of the block with the button's id; a missing label breaks out
        // with the label's id.
        missingId: {
            id = 2131362085;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

                id = R.id.text3_082c;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    return new ButtonTextBinding(button, label);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
