// Stand-in for the Parse Android SDK (not served): holds the application context and configuration; there is no Parse server here.
package com.parse;

import android.content.Context;

public class Parse {

    private static Context applicationContext;
    private static Configuration configuration;

    private Parse() {
    }

    public static void initialize(Configuration config) {
        configuration = config;
        applicationContext = config.context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static final class Configuration {
        final Context context;
        final String applicationId;
        final String clientKey;
        final String server;

        private Configuration(Builder builder) {
            this.context = builder.context;
            this.applicationId = builder.applicationId;
            this.clientKey = builder.clientKey;
            this.server = builder.server;
        }

        public static final class Builder {
            private final Context context;
            private String applicationId;
            private String clientKey;
            private String server;

            public Builder(Context context) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }

            public Builder applicationId(String applicationId) {
                this.applicationId = applicationId;
                return this;
            }

            public Builder clientKey(String clientKey) {
                this.clientKey = clientKey;
                return this;
            }

            public Builder server(String server) {
                this.server = server;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }
}
