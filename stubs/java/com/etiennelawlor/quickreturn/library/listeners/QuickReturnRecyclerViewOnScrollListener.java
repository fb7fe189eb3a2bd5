// Stand-in for QuickReturn's RecyclerView listener (not served): slides the footer out while scrolling down and back while scrolling up.
package com.etiennelawlor.quickreturn.library.listeners;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;

/**
 * Only moves a footer, for the FOOTER and BOTH types; headers and the GOOGLE_PLUS and TWITTER
 * types get no movement, unlike QuickReturn.
 */
public class QuickReturnRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    private final QuickReturnViewType viewType;
    private final View footer;
    private final int minFooterTranslation;
    private int footerTranslation;

    private QuickReturnRecyclerViewOnScrollListener(Builder builder) {
        this.viewType = builder.viewType;
        this.footer = builder.footer;
        this.minFooterTranslation = builder.minFooterTranslation;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (footer == null || (viewType != QuickReturnViewType.FOOTER && viewType != QuickReturnViewType.BOTH)) {
            return;
        }
        footerTranslation = Math.max(0, Math.min(minFooterTranslation, footerTranslation + dy));
        footer.setTranslationY(footerTranslation);
    }

    public static class Builder {
        private final QuickReturnViewType viewType;
        private View footer;
        private int minFooterTranslation;

        public Builder(QuickReturnViewType viewType) {
            this.viewType = viewType;
        }

        public Builder footer(View footer) {
            this.footer = footer;
            return this;
        }

        public Builder minFooterTranslation(int minFooterTranslation) {
            this.minFooterTranslation = minFooterTranslation;
            return this;
        }

        public QuickReturnRecyclerViewOnScrollListener build() {
            return new QuickReturnRecyclerViewOnScrollListener(this);
        }
    }
}
