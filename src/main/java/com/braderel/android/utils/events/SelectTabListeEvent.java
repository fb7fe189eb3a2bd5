/*
 * Bundles a ViewGroup and an int whichActivity from the constructor, plus a list of
 * RecordCategories that callers fill through setDataList.
 */
package com.braderel.android.utils.events;

import android.view.ViewGroup;

import com.braderel.android.models.RecordCategories;

import java.util.ArrayList;

public class SelectTabListeEvent {
    /**
     * Starts as an empty list because the constructor takes none, so getDataList returns null only
     * after setDataList is given null.
     */
    ArrayList<RecordCategories> dataList = new ArrayList<>();
    ViewGroup viewGroup;
    int whichActivity;


    public SelectTabListeEvent(ViewGroup viewGroup, int whichActivity) {
        this.viewGroup = viewGroup;
        this.whichActivity = whichActivity;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public int getWhichActivity() {
        return whichActivity;
    }

    public void setWhichActivity(int whichActivity) {
        this.whichActivity = whichActivity;
    }

    public ArrayList<RecordCategories> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<RecordCategories> dataList) {
        this.dataList = dataList;
    }
}
