/*
 * Back-press handler for a power menu: while the owner reports the menu as built, back dismisses
 * the menu and clears that flag.
 */
package app.support;

import androidx.activity.OnBackPressedCallback;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class DialogBackPressCallback extends OnBackPressedCallback {

   public final AbstractPowerMenu dialog;

   public final PowerMenuHelper owner;

   public DialogBackPressCallback(PowerMenuHelper owner, AbstractPowerMenu dialog) {
      super(true);
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public void handleOnBackPressed() {
      if (owner.built) {
         dialog.dismiss();
         owner.built = false;
      } else {
         // Otherwise the callback disables itself before re-dispatching, so the press reaches the
         // next enabled handler instead of coming back here.
         this.setEnabled(false);
         owner.getActivity().getOnBackPressedDispatcher().onBackPressed();
      }
   }
}
