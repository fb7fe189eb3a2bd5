/*
 * View animation listener that hides a view when its animation ends and then runs a completion
 * callback.
 */
package app.recipe.imageedit;

import android.view.View;
import android.view.animation.Animation;

import app.ui2.ViewExtensions;
import functional.Thunk0;

public final class HideViewAnimationListener implements Animation.AnimationListener {

  public final Thunk0 onEnd;

  public final View view;

  public HideViewAnimationListener(final View view, final Thunk0 onEnd) {
    this.view = view;
    this.onEnd = onEnd;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The view is hidden before onEnd runs, so the callback already sees it hidden; start and
    // repeat events are ignored.
    ViewExtensions.hide(view);
    onEnd.invoke();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
