/*
 * Describes one category by its ID, name, slug and parent ID, plus a subCat flag; every field
 * except cat_ID has a setter.
 */
package com.braderel.android.models;

/**
 * A category of the category lists; parent is the parent's ID ("0" for a top category).
 */
public class CategoryTarif {
    String cat_ID;
    String name;
    String slug;
    String parent;
    /**
     * subCat has its own setter and is separate from parent, so nothing here keeps it in step with
     * whether parent is "0".
     */
    boolean subCat;

    public String getCat_ID() {
        return cat_ID;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public boolean isSubCat() {
        return subCat;
    }

    public void setSubCat(boolean subCat) {
        this.subCat = subCat;
    }
}
