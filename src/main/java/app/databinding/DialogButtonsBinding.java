/*
 * Base binding for a dialog layout with two Material buttons and a message text. It only keeps the
 * views a subclass passes in and adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    //region Default Views
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final AppCompatTextView messageText;
    //endregion

    //region Initializer
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton, AppCompatTextView messageText) {
        // localFieldCount tells the parent how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    //endregion

}
