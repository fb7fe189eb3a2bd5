/*
 * An empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package app.hilt.profileedit;

import com.braderel.android.core.BaseViewModel;

public final class ProfileEditViewModel2 extends BaseViewModel {
}
