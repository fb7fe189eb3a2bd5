/*
 * Copies each edit of a text field into the owner fragment's map of current values, keyed by the
 * type of the given social link. Only afterTextChanged acts, and a null Editable is stored as an
 * empty string.
 */
package app.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.support.SocialLinks;

public final class ValueTextWatcher implements TextWatcher {
    public final ValueEditorFragment owner;
    public final SocialLinks typeProvider;
    
    public ValueTextWatcher(ValueEditorFragment owner, SocialLinks typeProvider) {
        this.owner = owner;
        this.typeProvider = typeProvider;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        String value;
        if (s == null || (value = s.toString()) == null) {
            value = "";
        }
        // A later edit overwrites the value stored earlier for the same type.
        ValueEditorFragment.access$getCurrentValues$p(owner).put(typeProvider.getType(), value);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
