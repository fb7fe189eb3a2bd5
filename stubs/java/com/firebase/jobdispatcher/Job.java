// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher, not served): a job description (tag and extras).
package com.firebase.jobdispatcher;

import android.os.Bundle;

/**
 * Holds only a tag and extras; build skips the validation the library's builder does.
 */
public final class Job {

    private final String tag;
    private final Bundle extras;

    private Job(Builder builder) {
        this.tag = builder.tag;
        this.extras = builder.extras;
    }

    public static final class Builder {
        private String tag;
        private Bundle extras;

        Builder() {
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
