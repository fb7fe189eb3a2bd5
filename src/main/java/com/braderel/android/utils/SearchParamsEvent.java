/*
 * Carries three string parameters, order, takip and defter, which default to "default", "false"
 * and "false". The full constructor replaces all three, even with null; the empty one keeps the
 * defaults.
 */
package com.braderel.android.utils;

public class SearchParamsEvent {

    String order = "default";
    String takip = "false";
    String defter = "false";

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTakip() {
        return takip;
    }

    public void setTakip(String takip) {
        this.takip = takip;
    }

    public String getDefter() {
        return defter;
    }

    public void setDefter(String defter) {
        this.defter = defter;
    }

    public SearchParamsEvent() {
    }

    public SearchParamsEvent(String order, String takip, String defter) {
        this.order = order;
        this.takip = takip;
        this.defter = defter;
    }
}
