/*
 * Ad lifecycle callbacks: TagOnFullPage reports loaded or failed after its request, and
 * TagOnFullPageActivity reports shown, clicked and dismissed.
 */
package com.welvatec.tagonandroid.interfaces;

import com.welvatec.tagonandroid.adtypes.TagOnFullPage;

public interface FullPageListener {

    void onFullPageClicked(TagOnFullPage tagOnFullPage);
    void onFullPageLoaded(TagOnFullPage tagOnFullPage);
    void onFullPageFailed(TagOnFullPage tagOnFullPage, String message);
    void onFullPageDismissed(TagOnFullPage tagOnFullPage);
    void onFullPageShown(TagOnFullPage tagOnFullPage);
}
