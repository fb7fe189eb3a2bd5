/*
 * Holds one category record as fifteen String fields with a getter and a setter each. Only
 * getCat_name transforms its value, running it through Html.fromHtml; every other getter returns
 * the raw stored String. Pairs such as term_id and cat_ID, count and category_count, or name and
 * cat_name are separate fields, and nothing here keeps them equal.
 */
package com.braderel.android.models;

import android.text.Html;

/**
 * Holds Record Categories
 */

public class RecordCategories {

    /**
     * Ids, counts and parent references are Strings too, so numeric comparison or sorting needs a
     * parse first: as text, "10" sorts before "9".
     */
    String term_id;
    String name;
    String slug;
    String term_group;
    String term_taxonomy_id;
    String taxonomy;
    String description;
    String parent;
    String count;
    String cat_ID;
    String category_count;
    String category_description;
    String cat_name;
    String category_nicename;
    String category_parent;

    /**
     * Decodes entities and drops tags on each read, so "Soup &amp; Salad" comes back as "Soup &
     * Salad"; the field itself keeps the raw form.
     */
    public String getCat_name() {
        return Html.fromHtml(cat_name).toString();
    }

    public String getTerm_id() {
        return term_id;
    }

    /**
     * Returned raw, unlike getCat_name, so for entity-encoded text the two getters give different
     * strings.
     */
    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getTerm_group() {
        return term_group;
    }

    public String getTerm_taxonomy_id() {
        return term_taxonomy_id;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public String getDescription() {
        return description;
    }

    public String getParent() {
        return parent;
    }

    public String getCount() {
        return count;
    }

    public String getCat_ID() {
        return cat_ID;
    }

    public String getCategory_count() {
        return category_count;
    }

    public String getCategory_description() {
        return category_description;

    }

    public String getCategory_nicename() {
        return category_nicename;
    }

    public String getCategory_parent() {
        return category_parent;
    }


    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTerm_group(String term_group) {
        this.term_group = term_group;
    }

    public void setTerm_taxonomy_id(String term_taxonomy_id) {
        this.term_taxonomy_id = term_taxonomy_id;
    }

    public void setTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCat_ID(String cat_ID) {
        this.cat_ID = cat_ID;
    }

    public void setCategory_count(String category_count) {
        this.category_count = category_count;
    }

    public void setCategory_description(String category_description) {
        this.category_description = category_description;
    }

    /**
     * Stores the text undecoded; decoding happens only when getCat_name reads it.
     */
    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCategory_nicename(String category_nicename) {
        this.category_nicename = category_nicename;
    }

    public void setCategory_parent(String category_parent) {
        this.category_parent = category_parent;
    }
}
