/*
 * Plain holder of default options for building a power menu: drop-down animation, elevation 5, no
 * gravity, width 0, no background drawable, alpha 0.6 and no dismissal on outside touch.
 */
package app.ui.popupmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.lifecycle.LifecycleOwner;

import com.skydoves.powermenu.MenuAnimation;

public abstract class PowerMenuSettings {
    public Context context;
    public LifecycleOwner lifecycleOwner = null;
    public MenuAnimation animation = MenuAnimation.DROP_DOWN;
    public float elevation = 5f;
    public int gravity = Gravity.NO_GRAVITY;
    public int width = 0;
    public Drawable backgroundDrawable = null;
    public float alpha = 0.6f;
    public boolean dismissOnTouchOutside = false;
}
