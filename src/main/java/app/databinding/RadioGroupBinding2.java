package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.language.LanguageViewModel;

/**
 * model is public and has no setter here. The radio views passed in are not stored.
 */
public abstract class RadioGroupBinding2 extends ViewDataBinding {
  public LanguageViewModel model;

  /**
   * english, portugueseBr, turkish and languageGroup are dropped after the super call.
   */
  public RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton english, RadioButton portugueseBr, RadioButton turkish, RadioGroup languageGroup) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
