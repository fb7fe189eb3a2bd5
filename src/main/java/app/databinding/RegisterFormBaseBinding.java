/*
 * Base binding for a registration form that keeps typed references to its input views, edit texts,
 * labels, hint and error texts. The constructor passes the common arguments to ViewDataBinding and
 * copies the views it keeps into final fields. Several field names differ from the parameters that
 * fill them, so subclasses must supply views strictly by parameter position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final View defaultInput;

  @NonNull
  public final View passwordInput;

  @NonNull
  public final View middleLine;

  @NonNull
  public final AppCompatEditText bottomInput;

  @NonNull
  public final AppCompatEditText story;

  @NonNull
  public final AppCompatEditText ingredients;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final TextView fieldCityLabel;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView namaSoyisim;

  @NonNull
  public final TextView password;

  @NonNull
  public final AppCompatTextView username;

  public RegisterFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View defaultInput, View passwordInput, View middleLine,
      AppCompatEditText bottomInput, AppCompatEditText story,
      AppCompatEditText ingredients, AppCompatImageView avatar,
      AppCompatImageView clearEmail, AppCompatImageView clearUsername,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, AppCompatTextView errorText,
      TextView fieldCityLabel, AppCompatTextView hintText, TextView labelEmail,
      TextView labelPassword, AppCompatTextView usernameInput16) {
    // Only some of the parameters are stored; the image views and the constraint layouts have no
    // fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultInput = defaultInput;
    this.passwordInput = passwordInput;
    this.middleLine = middleLine;
    this.bottomInput = bottomInput;
    this.story = story;
    this.ingredients = ingredients;
    this.errorText = errorText;
    this.fieldCityLabel = fieldCityLabel;
    this.hintText = hintText;
    // namaSoyisim takes the labelEmail argument, password takes labelPassword and username takes
    // usernameInput16. A subclass passing a label in the wrong position would expose it under
    // another field name.
    this.namaSoyisim = labelEmail;
    this.password = labelPassword;
    this.username = usernameInput16;
  }
}
