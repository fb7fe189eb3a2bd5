/*
 * Wraps one rating value; the constructor boxes a primitive float into the Float field, while the
 * setter also accepts null.
 */
package com.braderel.android.requests;

public class RequestRate {

    Float post_rate;

    public RequestRate(float postRate) {
        post_rate = postRate;
    }

    public Float getPost_rate() {
        return post_rate;
    }

    public void setPost_rate(Float post_rate) {
        this.post_rate = post_rate;
    }
}
