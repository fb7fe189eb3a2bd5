/*
 * Static provider that gets the PreferenceManager built from a context and Gson by
 * PreferenceModule, throwing a NullPointerException if it returns null.
 */
package app.database.di;

import android.content.Context;

import com.google.gson.Gson;

import app.session.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceManagerModule implements Factory {
    public static PreferenceManager providePreferenceManager(Context context, Gson gson) {
        return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.providePreferenceManager(context, gson));
    }
}
