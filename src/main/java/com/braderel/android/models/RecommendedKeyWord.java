/*
 * Holds a keyword and its ID on top of GeneralType; the two-argument constructor passes the fixed
 * type "keyword" to GeneralType, the three-argument one the caller's type.
 */
package com.braderel.android.models;

import android.text.Html;

/**
 * This Class holds RecommendedKeyWord By Arama
 */

public class RecommendedKeyWord extends GeneralType {
    String keyword;
    String ID;

    public RecommendedKeyWord(String keyword, String ID) {
        super("keyword");
        this.keyword = keyword;
        this.ID = ID;
    }

    public RecommendedKeyWord(String type, String keyword, String ID) {
        super(type);
        this.keyword = keyword;
        this.ID = ID;
    }

    /**
     * Decodes on each call, so "A &amp; B" is returned as "A & B" while the field keeps the raw
     * form.
     */
    public String getKeyword() {


        return Html.fromHtml(keyword).toString();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
