/*
 * Copies the search field's text into the view model's searchedText LiveData whenever the bound
 * text changes, acting as the inverse half of a two-way binding on an AuthorsPageBinding2. Each
 * call reads the binding's current view model, so it follows whichever model is set at that
 * moment.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.braderel.android.ui.menu.authors.AuthorsPageViewModel;

public final class SearchTextWatcher implements InverseBindingListener {
    public final AuthorsPageBinding2 value;
    public SearchTextWatcher(AuthorsPageBinding2 value) {
        this.value = value;
    }
    @Override
    public void onChange() {
        androidx.appcompat.widget.AppCompatEditText callbackArg_0 = value.searchInput;
        // getTextString turns the field's text into a String, or null when there is no text.
        java.lang.String callbackArg_1 = TextViewBindingAdapter.getTextString(callbackArg_0);
        // localize variables for thread safety
        // viewModel.searchedText
        MutableLiveData<java.lang.String> viewModelSearchedText = null;
        // viewModel.searchedText != null
        boolean viewModelSearchedTextJavaLangObjectNull = false;
        // viewModel
        AuthorsPageViewModel viewModel = value.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, or with a null searchedText, the typed text is dropped.
        if (viewModelJavaLangObjectNull) {



            viewModelSearchedText = viewModel.getSearchedText();

            viewModelSearchedTextJavaLangObjectNull = (viewModelSearchedText) != (null);
            if (viewModelSearchedTextJavaLangObjectNull) {




                // MutableLiveData.setValue must run on the main thread; it delivers the text to
                // searchedText's observers.
                viewModelSearchedText.setValue(((java.lang.String) (callbackArg_1)));
            }
        }
    }
}
