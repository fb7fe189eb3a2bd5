/*
 * Abstract base for the card item binding; its constructor receives the card's views but passes
 * only the component, root and local field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatTextView titleText, MaterialCardView imageCard,
      TextView buttonText, MaterialCardView contentCard) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
