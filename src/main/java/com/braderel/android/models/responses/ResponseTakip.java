/*
 * Holds a single result string, with no parsing or checking of its value.
 */
package com.braderel.android.models.responses;

public class ResponseTakip {
    String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
