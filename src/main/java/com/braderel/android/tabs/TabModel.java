/*
 * Holds what one tab shows: an image resource id for its normal state, another for its selected
 * state, its text and a flag for whether the title is shown. The constructor sets all four, and
 * plain accessors read or replace each one.
 */
package com.braderel.android.tabs;

public class TabModel {

    /**
     * Fields have package access, so code in this package can change them without the setters.
     */
    int imageResId;

    int selectedImageResId;

    String tabText;

    boolean showTitle;


    public TabModel( int imageResId, int selectedImageResId, String tabText,
            boolean showTitle ) {

        this.imageResId = imageResId;
        this.selectedImageResId = selectedImageResId;
        this.tabText = tabText;
        this.showTitle = showTitle;
    }


    public int getImageResId() {

        return imageResId;
    }


    public void setImageResId( int imageResId ) {

        this.imageResId = imageResId;
    }


    public int getSelectedImageResId() {

        return selectedImageResId;
    }


    public void setSelectedImageResId( int selectedImageResId ) {

        this.selectedImageResId = selectedImageResId;
    }


    public String getTabText() {

        return tabText;
    }


    public void setTabText( String tabText ) {

        this.tabText = tabText;
    }


    public boolean isShowTitle() {

        return showTitle;
    }


    public void setShowTitle( boolean showTitle ) {

        this.showTitle = showTitle;
    }
}
