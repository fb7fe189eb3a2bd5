/*
 * Pairs a TarifDefteri object with an is_favorited flag, which starts false and is read through a
 * method of the same name.
 */
package com.braderel.android.models;

public class TarifDefteriWrapper {
    TarifDefteri collection_info;
    boolean is_favorited;

    public TarifDefteri getCollection_info() {
        return collection_info;
    }

    public void setCollection_info(TarifDefteri collection_info) {
        this.collection_info = collection_info;
    }

    public boolean is_favorited() {
        return is_favorited;
    }

    public void setIs_favorited(boolean is_favorited) {
        this.is_favorited = is_favorited;
    }
}
