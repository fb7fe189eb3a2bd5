/*
 * Static provider that builds the category API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.CategoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CategoriesServiceModule implements Factory {
    public static CategoryApi provideCategoriesService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCategoriesService(retrofit));
    }
}
