package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the user name and picture screen (edit_user_name_fragment): the picture, the user
 * name field with its clear button, and the save button.
 */
public abstract class EditUserNameBinding extends ViewDataBinding {

    public final AppCompatImageView ivUserImageProfile;

    public final AppCompatEditText editTextUserName;

    public final AppCompatImageView imageViewClearText;

    public final AppCompatButton buttonSave;

    public EditUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivUserImageProfile, AppCompatEditText editTextUserName,
        AppCompatImageView imageViewClearText, AppCompatButton buttonSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserImageProfile = ivUserImageProfile;
        this.editTextUserName = editTextUserName;
        this.imageViewClearText = imageViewClearText;
        this.buttonSave = buttonSave;
    }
}
