/*
 * A Kotlin no-argument function bound to one fragment and one post. Kind picks the action when it
 * is invoked, and it always returns Unit.
 */
package app.myrecipes.page;

import com.braderel.android.R;
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment;
import com.braderel.domain.model.Post;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class MyRecipesPageLambda implements kotlin.jvm.functions.Function0<Unit> {
    public final MyRecipesPageFragment fragment;
    public final Post post;
    public final int kind;

    public MyRecipesPageLambda(MyRecipesPageFragment fragment, Post post, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.post = post;
    }

    @Override
    public final Unit invoke() {
        MyRecipesPageFragment fragment = this.fragment;
        Post post = this.post;
        switch (kind) {
            // Kind 0 asks the view model to delete the draft that has this post's id.
            case 0:
                MyRecipesPageFactory factory = MyRecipesPageFragment.FACTORY;
                fragment.getViewModel().deleteDraftPost(post.getId());
                return Unit.INSTANCE;
            default:
                MyRecipesPageFactory factory2 = MyRecipesPageFragment.FACTORY;
                // Every other kind opens the editor-message destination and passes the id, boxed
                // as an Integer, under the key postId. For example, post 42 gives a bundle mapping
                // postId to 42.
                fragment.navigate(R.id.myRecipesEditorMessageFragment, BundleKt.bundleOf(TuplesKt.to("postId", Integer.valueOf(post.getId()))));
                return Unit.INSTANCE;
        }
    }
}
