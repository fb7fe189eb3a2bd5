/*
 * Static provider that builds the search API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SearchServiceModule implements Factory {

    public static SearchApi provideSearchService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSearchService(retrofit));
    }
}
