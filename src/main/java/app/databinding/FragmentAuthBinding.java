/*
 * Exposes the views of a sign-in form layout as final typed fields, among them the email and
 * password inputs and the login and register buttons. A concrete subclass finds the views and
 * hands them to the constructor. The constructor passes the binding component, root and
 * observable-field count to ViewDataBinding and then stores nine of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText emailField;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView footer;

  public FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, AppCompatButton registerButton, View divider,
      AppCompatEditText emailField, AppCompatEditText passwordField, LinearLayout bottomButtons,
      LinearLayout end, NestedScrollView scrollView, TextInputLayout textPassword,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView footer,
      AppCompatImageView logo) {
    // The constructor does not store bottomButtons, end, textPassword or logo. Only the nine views
    // declared as fields are kept, and each is assigned once here, after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.divider = divider;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.scrollView = scrollView;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }
}
