/*
 * A single global-layout listener class that serves several targets; kind decides how the target
 * is cast and handled on each layout pass. The target must match the type its kind expects, or the
 * cast throws. Kind 0, kind 4 and the default case compare visible-frame or view heights to decide
 * whether the soft keyboard is open, then report padding, call keyboard hooks or update a flag.
 * Kinds 1, 2, 3 and 5 hand the whole pass to one method of the target.
 */
package app.support;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.monetization.ads.nativeads.CustomizableMediaView;
import com.braderel.android.core.BaseFragment;
import com.braderel.android.ui.search.SearchFragment;
import com.yandex.div.core.view2.AccessibilityListDelegate;

import androidx.databinding.ViewDataBinding;
import app.databinding.SearchToolbarBinding;
import app.ui2.ViewExtensions;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

   public final Object target;
   public final int kind;

   public LayoutChangeListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      Object object = this.target;
      switch (this.kind) {
         case 0:
            Rect rect = new Rect();
            NavBarPaddingListener listener = ((NavBarPaddingListener) object);
            listener.rootView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = listener.rootView.getRootView().getHeight();
            // Space below the visible frame. For example, root 2000, frame top 80 and frame height
            // 1200 give 2000 - 1200 - 80 = 720.
            int keyboardHeight = rootHeight - rect.height() - rect.top;
            // Above 15% of the root height the keyboard is open, otherwise only the navigation bar counts
            Integer bottomPadding = ((double) keyboardHeight > ((double) rootHeight * 0.15d) ?
                  Integer.valueOf(keyboardHeight) :
                  Integer.valueOf(((Number) listener.navBarHeightProvider.invoke()).intValue()));
            // Continuing the example, 720 exceeds 300 (15% of 2000), so 720 is reported. A gap of
            // 100 would report the navigation bar height instead.
            listener.bottomPaddingListener.invoke(bottomPadding);
            return;

         case 1:
            AccessibilityListDelegate.a(((AccessibilityListDelegate) object));
            return;

         case 2:
            ((AndroidComposeView) object).q();
            return;

         case 3:
            CustomizableMediaView.b(((CustomizableMediaView) object));
            return;

         case 4:
            BaseFragment fragment = (BaseFragment) object;
            // Fragments that are not added, or that have no binding or root, are skipped, so
            // requireActivity is never reached for them.
            if (fragment.isAdded()) {
               ViewDataBinding binding = fragment.binding;
               if (binding != null) {
                  View viewDataBinding = binding.getRoot();
                  if (viewDataBinding != null) {
                     // Extra height of the window root over this fragment's root. For example,
                     // root 2000 and view 1100 give 900.
                     int heightDiff = viewDataBinding.getRootView().getHeight()
                           - viewDataBinding.getHeight();
                     View requireViewById =
                           fragment.requireActivity().getWindow().findViewById(android.R.id.content);
                     int topOfContent = requireViewById.getTop();
                     int statusBarHeight = ViewExtensions.getStatusBarHeight(viewDataBinding);
                     int contentOffset = topOfContent + statusBarHeight;
                     int navBarHeight = ViewExtensions.getNavigationBarHeight(viewDataBinding);
                     // Keyboard height is the gap minus content top, status bar and navigation
                     // bar. With top 0, status bar 60 and navigation bar 120, 900 - 180 = 720 goes
                     // to onShowKeyboard. A gap of 180 or less calls onHideKeyboard.
                     if (heightDiff > contentOffset + navBarHeight) fragment.onShowKeyboard(heightDiff - (contentOffset + navBarHeight));
                     else fragment.onHideKeyboard();
                  }
               }
            }
            return;

         case 5:
            ApsAdViewBase.a(((ApsAdViewBase) object));
            return;

         default:
            SearchFragment searchFragment = ((SearchFragment) object);
            if (searchFragment.isAdded() && searchFragment.getView() != null) {
               Rect rect2 = new Rect();
               ((SearchToolbarBinding) searchFragment.getBinding()).getRoot().getWindowVisibleDisplayFrame(rect2);
               View view = searchFragment.getView();
               if (view != null) {
                  View rootView = view.getRootView();
                  if (rootView != null) {
                     int height = rootView.getHeight();
                     // Counted as open when the space below the visible frame exceeds 15% of root
                     // height, truncated to int. For example, height 2000 with frame bottom 1400
                     // gives 600 > 300.
                     boolean visible = (height - rect2.bottom) > ((int) (((double) height) * 0.15d));
                     boolean keyboardOpen = searchFragment.keyboardOpen;
                     // Only the field is written, and only when the state changes; nothing else is
                     // triggered here.
                     if (keyboardOpen != visible) {
                        searchFragment.keyboardOpen = visible;
                     }
                  }
               }
            }
            return;
      }
   }

}
