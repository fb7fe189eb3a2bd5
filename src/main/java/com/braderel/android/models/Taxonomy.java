/*
 * Holds one filter group, identified by label, slug and type, together with the terms and filters
 * selected in it and two time values. Selected terms and selected filters are each kept as two
 * separate lists, one of values and one of names. Each list has a getter that creates an empty
 * list when the field is null, so callers can add to the returned list and the change stays in
 * this object. getTime also hides null by storing "" in the field on read.
 */
package com.braderel.android.models;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Taxonomy {

    String label;
    String is_multiple;
    /**
     * All four lists start empty. A setter can still store null, and the matching getter then
     * replaces it with a new empty list.
     */
    ArrayList<String> selectedTerms = new ArrayList<>();
    ArrayList<String> selectedTermNames = new ArrayList<>();
    ArrayList<String> selectedFilterNames = new ArrayList<>();
    ArrayList<String> selectedFilters = new ArrayList<>();
    String slug;
    String type;
    /**
     * This default remains when the four-argument constructor is used; the five-argument
     * constructor overwrites it.
     */
    String time = "0dk";
    String timeTerm = "";

    /**
     * is_multiple is kept as a String and is never parsed in this class.
     */
    public Taxonomy(String label, String is_multiple, String slug, String type){
        this.label = label;
        this.is_multiple = is_multiple;
        this.slug = slug;
        this.type = type;
    }

    public Taxonomy(String label, String is_multiple, String slug, String type , String time){
        this.label = label;
        this.is_multiple = is_multiple;
        this.slug = slug;
        this.type = type;
        this.time = time;

    }

    public String getTime() {
        if (time == null) {
            time = "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIs_multiple() {
        return is_multiple;
    }

    public void setIs_multiple(String is_multiple) {
        this.is_multiple = is_multiple;
    }


    public ArrayList<String> getSelectedTerms() {
        if (selectedTerms == null)
            selectedTerms = new ArrayList<>();
        return selectedTerms;
    }

    public void setSelectedTerms(ArrayList<String> selectedTerms) {
        this.selectedTerms = selectedTerms;
    }

    public ArrayList<String> getSelectedTermNames() {
        if (selectedTermNames == null)
            selectedTermNames = new ArrayList<>();
        return selectedTermNames;
    }

    public void setSelectedTermNames(ArrayList<String> selectedTermNames) {
        this.selectedTermNames = selectedTermNames;
    }


    /**
     * Returns "" for a null type without storing it, so the field stays null, unlike getTime.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getSelectedFilterNames() {
        if (selectedFilterNames == null)
            selectedFilterNames = new ArrayList<>();
        return selectedFilterNames;
    }

    public void setSelectedFilterNames(ArrayList<String> selectedFilterNames) {
        this.selectedFilterNames = selectedFilterNames;
    }

    public ArrayList<String> getSelectedFilters() {
        if (selectedFilters == null)
            selectedFilters = new ArrayList<>();
        return selectedFilters;
    }

    public void setSelectedFilters(ArrayList<String> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    /**
     * There is no null guard here: timeTerm starts as "", but after setTimeTerm(null) this returns
     * null.
     */
    public String getTimeTerm() {
        return timeTerm;
    }

    public void setTimeTerm(String timeTerm) {
        this.timeTerm = timeTerm;
    }
}
