/*
 * Holds one search term, either parsed or built by hand: an id, a display name, a slug and a
 * selection flag that the search screen can flip, plus an optional list of sub-terms.
 */
package com.braderel.android.models;

import java.util.ArrayList;

/**
 * A taxonomy term (category, ingredient, option) of the detailed search; childs are its sub-terms.
 */
public class Term {
    String term_id;
    String name;
    String slug;
    boolean isSelected;
    /**
     * The constructor leaves this null, so getChilds() returns null for every term built by hand.
     */
    ArrayList<Term> childs;

    public Term(String term_id, String name, String slug, boolean isSelected) {
        this.term_id = term_id;
        this.name = name;
        this.slug = slug;
        this.isSelected = isSelected;
    }

    public String getTermId() {
        return term_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public ArrayList<Term> getChilds() {
        return childs;
    }
}
