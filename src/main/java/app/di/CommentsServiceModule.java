/*
 * Static provider that builds the comment API through ServiceModule from the given Retrofit and
 * throws if the result is null.
 */
package app.di;

import app.network.api.CommentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CommentsServiceModule implements Factory {
    public static CommentApi provideCommentsService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideCommentsService(retrofit));
    }
}
