/*
 * Builder that requires a non-null View before build, then creates a ViewComponentImpl around the
 * application component alone; the two activity components given to the constructor are not kept.
 */
package app.di2;

import android.view.View;

import app.di2.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public final AppComponent component;
    public View view;

    public ViewComponentBuilderImpl(
            AppComponent component, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.component = component;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // checkNotNull throws at once on null, so a missing view is caught here rather than later
        // in build.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(component);
    }
}
