package com.braderel.android.fragments.kayitlistele;

/**
 * The records list ordered by comment (sort index 3 of FragmentKayitListeleBase).
 */
public class FragmentKayitListeleYorumaGore extends FragmentKayitListeleBase {

    @Override
    protected int whichElementSelectedGlobal() {
        return 3;
    }
}
