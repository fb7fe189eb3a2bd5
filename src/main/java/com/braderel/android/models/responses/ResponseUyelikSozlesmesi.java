/*
 * Holds a single content string, which getContent returns exactly as stored.
 */
package com.braderel.android.models.responses;

public class ResponseUyelikSozlesmesi
{
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
