/*
 * Ad types, each with the string value that TagOnUriBuilder receives.
 */
package com.welvatec.tagonandroid.enums;

public enum TagOnAdTypes {
    FULLPAGE("1");

    private String value;

    TagOnAdTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
