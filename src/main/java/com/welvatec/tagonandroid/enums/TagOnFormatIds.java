/*
 * Format identifiers, each paired with the string value returned by getValue.
 */
package com.welvatec.tagonandroid.enums;

public enum TagOnFormatIds {
    FULLPAGE("250X300");

    private String value;

    TagOnFormatIds(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
