package com.braderel.android;

/**
 * The search results tab of authors (TYPE_YAZAR, the tab at index 2).
 */
public class FragmentSonucListeleYazar extends FragmentSonucListeleBase {

    @Override
    protected int getWhichType() {
        return TYPE_YAZAR;
    }

    @Override
    protected int whichElementSelectedGlobal() {
        return 2;
    }
}
