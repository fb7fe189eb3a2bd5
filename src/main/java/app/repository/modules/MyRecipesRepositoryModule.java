package app.repository.modules;

import app.network.api.PostApi;
import app.repository.MyRecipesRepository;

public abstract class MyRecipesRepositoryModule implements ud.d_2 {
    public static MyRecipesRepository provideMyRecipesRepository(PostApi postApi) {
        // Forwards postApi unchanged to RepositoryProvider.INSTANCE, which builds the repository.
        return ud.c_2.checkNotNullFromProvides(RepositoryProvider.INSTANCE.provideMyRecipesRepository(postApi));
    }
}
