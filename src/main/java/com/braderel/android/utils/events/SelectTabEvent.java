/*
 * Bundles a ViewGroup, an int whichActivity and a list of RecordCategories, all supplied by the
 * constructor and exposed through getters and setters.
 */
package com.braderel.android.utils.events;

import android.view.ViewGroup;

import com.braderel.android.models.RecordCategories;

import java.util.ArrayList;

public class SelectTabEvent {
    /**
     * The constructor always replaces this empty list with its argument, which is stored by
     * reference and may be null.
     */
    ArrayList<RecordCategories> dataList = new ArrayList<>();
    ViewGroup viewGroup;
    int whichActivity;


    public SelectTabEvent(ViewGroup viewGroup, int whichActivity, ArrayList<RecordCategories> dataList) {
        this.viewGroup = viewGroup;
        this.whichActivity = whichActivity;
        this.dataList = dataList;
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
