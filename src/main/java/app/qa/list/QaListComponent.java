package app.qa.list;

import com.braderel.android.ui.menu.frequentlyaskedquestions.FrequentlyAskedQuestionsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface QaListComponent extends FrequentlyAskedQuestionsInjector {
    void injectFrequentlyAskedQuestionsFragment(FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment);
}
