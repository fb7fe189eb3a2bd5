package com.braderel.android.fragments.kayitlistele;

/**
 * The records list ordered by score (sort index 2 of FragmentKayitListeleBase).
 */
public class FragmentKayitListelePuanaGore extends FragmentKayitListeleBase {

    @Override
    protected int whichElementSelectedGlobal() {
        return 2;
    }
}
