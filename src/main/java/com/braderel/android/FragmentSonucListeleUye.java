package com.braderel.android;

/**
 * The search results tab of members (TYPE_UYE, the tab at index 3).
 */
public class FragmentSonucListeleUye extends FragmentSonucListeleBase {

    @Override
    protected int getWhichType() {
        return TYPE_UYE;
    }

    @Override
    protected int whichElementSelectedGlobal() {
        return 3;
    }
}
