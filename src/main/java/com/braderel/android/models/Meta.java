package com.braderel.android.models;

/**
 * This Class hold App Metadata
 */

public class Meta {
    /**
     * Null until set, so check it before reading links from it.
     */
    MetaLinks links;

    public MetaLinks getLinks() {
        return links;
    }

    public void setLinks(MetaLinks links) {
        this.links = links;
    }

    /** The links of the metadata. The screens read none of them. */
    public static class MetaLinks {
    }
}
