/*
 * View-binding holder for a LinearLayoutCompat with three AppCompatTextView children, built
 * without data binding. inflate creates the layout and hands it to bind, which looks up the three
 * children by id in order and wraps them together with the root.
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
import androidx.viewbinding.ViewBindings;

public final class TripleTextBinding {
    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public TripleTextBinding(LinearLayoutCompat rootLayout, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates unattached, with root only supplying layout parameters, then adds the
        // view by hand; this way bind gets the inflated layout itself and not root, which inflate
        // returns when it attaches.
        View rootView = inflater.inflate(R.layout.triple_text, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return TripleTextBinding.bind(rootView);
    }

    @NonNull
    public static TripleTextBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id that was
        // not found, and the code after the block builds the error from it.
        missingId: {
            id = 2131363867;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363921;
            AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363934;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // type fails here with ClassCastException.
            return new TripleTextBinding((LinearLayoutCompat) rootView, firstText, secondText,
                    thirdText);
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
