/*
 * View model with no members of its own, relying on BaseViewModel alone.
 */
package app.myrecipes.removedraft;

import com.braderel.android.core.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {

}
