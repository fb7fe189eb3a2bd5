package app.di2;

import app.support.RecyclerPoolCache;
import app.di3.HomePagePoolModule;
import app.di3.RecipeDetailPoolModule;
import dagger.internal.Provider;

/**
 * Creates the binding selected by {@code id}.
 */
public final class SingletonSwitchingProvider implements Provider<Object> {
    /**
     * Must be one of the case numbers below. Any other value makes get() throw AssertionError.
     */
    public final int id;

    public SingletonSwitchingProvider(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // A new RecyclerPoolCache on every get(). Sharing one instance needs a caching
                // wrapper around this provider.
                return new RecyclerPoolCache();
            case 1:
                return RecipeDetailPoolModule.provideRecipeDetailPool();
            case 2:
                return HomePagePoolModule.provideHomePagePool();
            default:
                throw new AssertionError(id);
        }
    }
}
