/*
 * View model with no members of its own; all its behaviour comes from BaseViewModel.
 */
package app.userimage;

import com.braderel.android.core.BaseViewModel;

public final class ImagePickViewModel extends BaseViewModel {

}
