/*
 * Receives a click along with the listener's index and the clicked view.
 */
package ui.click;

import android.view.View;

public interface OnClickCallback {
    void _internalCallbackOnClick(int originalIndex, View clickedView);
}
