/*
 * Keeps a test URL string, read and written through getResult and setResult, and a use_pass flag
 * that defaults to false.
 */
package com.braderel.android.models.responses;

public class ResponseTestUrl {
    String testurl;
    boolean use_pass;

    public String getResult() {
        return testurl;
    }

    public void setResult(String result) {
        this.testurl = result;
    }

    public boolean isUse_pass() {
        return use_pass;
    }

    public void setUse_pass(boolean use_pass) {
        this.use_pass = use_pass;
    }
}
