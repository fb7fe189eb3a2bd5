/*
 * Click handler for the recipe book detail screen. Action 0 shares the book link as plain text
 * through a chooser. Any other action opens a fixed deep link through the fragment.
 */
package app.lantafen;

import android.content.Intent;
import android.view.View;

import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment;
import com.braderel.domain.model.UserCollection;

public final class RecipeBookDetailActionListener implements View.OnClickListener {
    public final int action;
    public final RecipeBookDetailFragment fragment;

    public RecipeBookDetailActionListener(RecipeBookDetailFragment recipeBookDetailFragment, int action) {
        this.action = action;
        this.fragment = recipeBookDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = RecipeBookDetailFragment.requestCode;
        switch (this.action) {
            case 0:
                // Both the link and the chooser title are read from the fragment's navigation
                // args. A null book leaves both as null, and the share sheet still opens.
                Intent intent = new Intent("android.intent.action.SEND");
                UserCollection book = this.fragment.argsLazy.getValue().getBook();
                intent.putExtra("android.intent.extra.TEXT", book != null ? book.getLink() : null);
                intent.setType("text/plain");
                UserCollection titleBook = this.fragment.argsLazy.getValue().getBook();
                this.fragment.startActivity(Intent.createChooser(intent, titleBook != null ? titleBook.getName() : null));
                return;
            default:
                // Every action other than 0 ends here, with no check on the value.
                this.fragment.handleDeeplink("nytapp://list-posts/screens/trending?day_before=1");
                return;
        }
    }
}
