/*
 * Callback receiving a checked state, the affected filter parent and a view.
 */
package app.view.filter;

import android.view.View;

import com.braderel.domain.model.FilterParent;

public interface FilterActionListener {
   void onAction(boolean checked, FilterParent filterParent, View view);
}
