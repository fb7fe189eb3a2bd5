// Stand-in for the Parse Android SDK (not served): a Parse error.
package com.parse;

public class ParseException extends Exception {

    public static final int OTHER_CAUSE = -1;
    public static final int CONNECTION_FAILED = 100;

    private final int code;

    public ParseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
