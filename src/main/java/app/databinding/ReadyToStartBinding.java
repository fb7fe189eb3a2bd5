package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import readytostart.ReadyToStartViewModel;

/**
 * Abstract base for the last registration step (ReadyToStartFragment): the chosen picture, the
 * greeting with the user name and the start button.
 */
public abstract class ReadyToStartBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final AppCompatTextView userNameText;

    public final AppCompatButton startButton;

    public ReadyToStartViewModel vm;

    public ReadyToStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView avatarImage, AppCompatTextView userNameText, AppCompatButton startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.userNameText = userNameText;
        this.startButton = startButton;
    }
}
