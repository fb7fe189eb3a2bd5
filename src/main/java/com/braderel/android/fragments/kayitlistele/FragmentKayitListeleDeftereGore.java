package com.braderel.android.fragments.kayitlistele;

/**
 * The records list ordered by defter (sort index 1 of FragmentKayitListeleBase).
 */
public class FragmentKayitListeleDeftereGore extends FragmentKayitListeleBase {

    @Override
    protected int whichElementSelectedGlobal() {
        return 1;
    }
}
