/*
 * Shows each selected TermSelected token as a chip inflated from contact_token with its name set,
 * and turns text typed without picking a suggestion into a new TermSelected.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.TermSelected;
import com.braderel.android.utils.tokenautocomplete.TokenCompleteTextView;

public class CustomCompleteTextView extends TokenCompleteTextView {
    public CustomCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(Object object) {

        // The cast assumes every token object is a TermSelected; any other type throws
        // ClassCastException.
        TermSelected term = (TermSelected)object;

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is passed only for layout parameters; false keeps the chip unattached.
        LinearLayout view = (LinearLayout)inflater.inflate(R.layout.contact_token, (ViewGroup)getParent(), false);
        ((TextView)view.findViewById(R.id.name)).setText(term.getName());

        return view;
    }

    @Override
    protected Object defaultObject(String completionText) {
        // The typed text fills both constructor arguments.
        return new TermSelected(completionText, completionText);
    }
}
