/*
 * Fragment that shows the fragment_handler layout and runs the BaseFragment setup steps without
 * adding behaviour of its own.
 */
package com.braderel.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHandler extends BaseFragment {
    Context mContext = getActivity();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is discarded; the inflated fragment_handler layout is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_handler, container, false);
        setHasOptionsMenu(true);
        createViews(view);
        setListeners();
        setFonts();
        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }



}
