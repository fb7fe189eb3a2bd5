/*
 * Abstract binding base for an info row. It stores four text views and two plain views, a top line
 * and a bottom line, as final fields set once from the subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * All four text parameters share one type, so passing them in the wrong order compiles and
   * silently changes which view each field refers to.
   */
  public InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView subtitle, AppCompatTextView title, AppCompatTextView tvInfo,
      AppCompatTextView tvSubtitle, View viewLineBottom, View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.subtitle = subtitle;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

}
