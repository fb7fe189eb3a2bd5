package com.braderel.android.fragments.kayitlistele;

/**
 * The records list ordered by date (sort index 0 of FragmentKayitListeleBase).
 */
public class FragmentKayitListeleTariheGore extends FragmentKayitListeleBase {

    @Override
    protected int whichElementSelectedGlobal() {
        return 0;
    }
}
