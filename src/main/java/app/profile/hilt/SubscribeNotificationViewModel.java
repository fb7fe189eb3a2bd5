/*
 * Declares the subscribe dialog's view model, which adds nothing to BaseViewModel.
 */
package app.profile.hilt;

import com.braderel.android.core.BaseViewModel;

public final class SubscribeNotificationViewModel extends BaseViewModel {}
