/*
 * Wraps one int, resId; the empty constructor leaves it at 0 until setResId is called.
 */
package com.braderel.android.models;

public class HintModel {
    int resId;
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public HintModel(int resId){
        this.resId = resId;
    }

    public HintModel(){
    }
}
