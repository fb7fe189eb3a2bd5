/*
 * Click handler for three HomeFragment controls, selected by the constructor's action value. 0
 * jumps the list to the top, 1 opens search, and any other value starts voice search. Voice search
 * goes through the fragment's result launcher. It reports an error message when recognition is
 * unavailable or no activity can handle the request.
 */
package app.home;

import android.content.ActivityNotFoundException;
import android.speech.SpeechRecognizer;
import android.view.View;

import app.localization.LocalizationManager;

import com.braderel.android.ui.home.HomeFragment;
import com.braderel.domain.model.apienums.MessageType;

import kotlin.reflect.KProperty;

public final class HomeVoiceSearchClickListener implements View.OnClickListener {

    public final int action;

    public final HomeFragment fragment;

    public HomeVoiceSearchClickListener(HomeFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:

                KProperty[] delegatedProperties = HomeFragment.delegatedProperties;
                // Jumps without animation, unlike a smooth scroll.
                fragment.getBinding().recyclerView.scrollToPosition(0);
                break;
            case 1:

                HomeFragment.openSearch(fragment, null, false, false, 7);
                break;
            default:

                delegatedProperties = HomeFragment.delegatedProperties;
                HomeState state = fragment.getViewModel().getUiState().getValue();
                // With no UI state yet, the click is ignored entirely.
                if (state != null) {
                    // Both the missing-recognizer case and a launch failure show the same
                    // localized error text.
                    if (SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
                        try {
                            fragment.voiceSearchLauncher.launch(Integer.valueOf(1000));
                        } catch (ActivityNotFoundException e) {
                            fragment.showMessage(
                                    MessageType.ERROR,
                                    LocalizationManager.getLocalize("Voice.googleServicesNotFoundError")
                            );
                        }
                    } else {
                        fragment.showMessage(
                                MessageType.ERROR,
                                LocalizationManager.getLocalize("Voice.googleServicesNotFoundError")
                        );
                    }
                }
        }
    }
}
