/*
 * Runs a RecyclerView list over one shared ArrayList, laying out adapter positions as an optional
 * header, then the list entries (subclass items or BannerItem placeholders), then a loading row
 * while a page is fetched. getItemViewType maps positions to those kinds; the header, loading and
 * ad rows are built here, and plain items go to the subclass with a header-free index.
 * setPaginationListener drives loadNextPage from scrolling, and the caller must call
 * hideLoadingItem once a page arrives, or no further page is requested.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

/**
 * Base of the paged lists. The items sit in the list handed in (the subclasses keep the same
 * list); besides them it shows an optional header, banner rows (addBannerItem: -3 an AdMob
 * rectangle with rect_ad_unit_id, -6 a nokta banner with zoneID) and a loading row at the end
 * while the next page is asked for. Subclasses create and bind only their own rows.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Plain items always report 0, so the subclass receives only this type unless a BannerItem
     * carries a value other than -3 or -6, which is then created and bound by the subclass.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_ADMOB = -3;
    public static final int TYPE_NOKTA = -6;
    private static final int TYPE_LOADING = -100;
    private static final int TYPE_HEADER = -101;

    /** Told the next page number when the list is scrolled to its end. */
    public interface OnLoadListener {
        void makeRequest(int page);
    }

    /** Gets the header view once it is inflated. */
    public interface OnHeaderAddedListener {
        void onHeaderAdded(View v);
    }

    /**
     * Kept by reference: addItem, removeItem and the other mutators change this list in place and
     * then send a notify call.
     */
    private final ArrayList<Object> objects;
    private final Context context;
    private final OnLoadListener onLoadListener;

    /**
     * Page of the last request; loadNextPage increments it before asking, so with the default 1
     * the first request is for page 2.
     */
    private int page = 1;
    private boolean paginationEnabled = false;
    private boolean loading = false;
    private int loadingSpanSize = 1;
    private String rect_ad_unit_id;
    private String zoneID;
    /**
     * 0 means no header; any other value is a layout id inflated for position 0.
     */
    private int headerLayout = 0;
    private OnHeaderAddedListener onHeaderAddedListener;

    public BaseAdapter(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        this.objects = objects;
        this.context = context;
        this.onLoadListener = onLoadListener;
    }

    /** A list with no paging listener. */
    public BaseAdapter(ArrayList<Object> objects, Context context) {
        this(objects, context, null);
    }

    protected abstract RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int viewType);

    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    private int headerCount() {
        return headerLayout != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Example: a header, 5 entries and a pending load give 1 + 5 + 1 = 7 rows.
        return headerCount() + objects.size() + (loading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        int i = position - headerCount();
        // With the 7-row example, position 6 gives i = 5, past the last entry, so it is the
        // loading row.
        if (i >= objects.size()) return TYPE_LOADING;
        Object o = objects.get(i);
        if (o instanceof BannerItem) return ((BannerItem) o).type;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER: {
                // The listener runs each time a header holder is created, not on each bind.
                View v = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
                if (onHeaderAddedListener != null) onHeaderAddedListener.onHeaderAdded(v);
                return new SimpleHolder(v);
            }
            case TYPE_LOADING: {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ProgressBar progressBar = new ProgressBar(parent.getContext());
                frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                return new SimpleHolder(frame);
            }
            case TYPE_ADMOB:
            case TYPE_NOKTA: {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new SimpleHolder(frame);
            }
            default:
                return onCreateCustomViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ADMOB || type == TYPE_NOKTA) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // A recycled frame may still hold the ad of its previous row; it is destroyed and
            // removed before a new one is built, so each bind loads a fresh ad.
            for (int c = 0; c < frame.getChildCount(); c++) {
                View child = frame.getChildAt(c);
                if (child instanceof AdManagerAdView) ((AdManagerAdView) child).destroy();
                else if (child instanceof MaxAdView) ((MaxAdView) child).destroy();
            }
            frame.removeAllViews();
            if (type == TYPE_ADMOB) {
                // Without an ad unit id the frame stays empty, so the row has no visible content.
                if (rect_ad_unit_id == null) return;
                AdManagerAdView adView = new AdManagerAdView(context);
                adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(rect_ad_unit_id);
                frame.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                if (zoneID == null) return;
                MaxAdView adView = new MaxAdView(zoneID, context);
                frame.addView(adView);
                adView.loadAd();
            }
            return;
        }
        if (type == TYPE_HEADER || type == TYPE_LOADING) return;
        // Subclasses get the index into objects, e.g. adapter position 3 with a header becomes 2.
        onBindCustomViewHolder(holder, position - headerCount());
    }

    public void setInitPage(int page) {
        this.page = page;
    }

    /** Sets the page the next load asks for after, as setInitPage does. */
    public void setCurrentPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPaginationEnabled(boolean paginationEnabled) {
        this.paginationEnabled = paginationEnabled;
    }

    public void setLoadingSpanSize(int loadingSpanSize) {
        this.loadingSpanSize = loadingSpanSize;
    }

    /**
     * Unlike setZoneID this sends no notify, so only ad rows bound after the call use the new id.
     */
    public void setRect_ad_unit_id(String rect_ad_unit_id) {
        this.rect_ad_unit_id = rect_ad_unit_id;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
        notifyDataSetChanged();
    }

    public void setHeaderLayout(int headerLayout, OnHeaderAddedListener onHeaderAddedListener) {
        // Passing 0 removes the header row; the full refresh covers the position shift of every
        // row.
        this.headerLayout = headerLayout;
        this.onHeaderAddedListener = onHeaderAddedListener;
        notifyDataSetChanged();
    }

    /**
     * When the last row comes into view with pagination on and no page pending, the loading row
     * is shown and the listener is asked for the next page.
     */
    public void setPaginationListener(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a GridLayoutManager is already attached when this
        // runs.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == TYPE_LOADING) return loadingSpanSize;
                    // Header and ad rows take the whole width; plain items take one span.
                    if (type == TYPE_HEADER || type == TYPE_ADMOB || type == TYPE_NOKTA) return grid.getSpanCount();
                    return 1;
                }
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Read here: most lists get their layout manager after this listener is set.
                if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                // Fires on every scroll event while the last row is visible, e.g. count 7 and last
                // 6; the guards in loadNextPage keep it to one request at a time.
                if (last >= getItemCount() - 1) loadNextPage(rv);
            }
        });
    }

    private void loadNextPage(RecyclerView rv) {
        // An empty list asks for nothing, so the first page must come from the caller before
        // paging starts.
        if (!paginationEnabled || loading || objects.isEmpty() || onLoadListener == null) return;
        // Set before the post so scroll events arriving in the meantime stop at the guard above.
        loading = true;
        page++;
        // RecyclerView rejects adapter changes made during a scroll callback, so the loading row's
        // insert and the request run on a later main-thread turn.
        rv.post(new Runnable() {
            @Override
            public void run() {
                notifyItemInserted(getItemCount() - 1);
                onLoadListener.makeRequest(page);
            }
        });
    }

    public void hideLoadingItem() {
        // Once loading is false getItemCount has shrunk by one and equals the removed row's former
        // position, e.g. 7 becomes 6.
        if (loading) {
            loading = false;
            notifyItemRemoved(getItemCount());
        }
    }

    public void addItem(Object item, int position) {
        // position is an adapter position and is clamped into the list: with a header, 0 becomes
        // index 0, and any value past the end appends.
        int index = Math.max(0, Math.min(position - headerCount(), objects.size()));
        objects.add(index, item);
        notifyItemInserted(index + headerCount());
    }

    public void addBannerItem(int position, int type) {
        addItem(new BannerItem(type), position);
    }

    public void removeItem(int position) {
        // Unlike addItem, position here is an index into objects, and out-of-range values are
        // ignored.
        if (position < 0 || position >= objects.size()) return;
        objects.remove(position);
        notifyItemRemoved(position + headerCount());
    }

    public void removeAllItems() {
        // Also drops a pending loading row; page keeps its value.
        objects.clear();
        loading = false;
        notifyDataSetChanged();
    }

    public void removePartialItems(ArrayList<Object> items) {
        objects.removeAll(items);
        notifyDataSetChanged();
    }

    public int findPosition(Object item) {
        // Index into objects, not an adapter position (no header offset); -1 when absent.
        return objects.indexOf(item);
    }

    /**
     * Placeholder kept in objects for an ad row; it uses identity equality, so findPosition and
     * removePartialItems match only the same instance.
     */
    static final class BannerItem {
        final int type;

        BannerItem(int type) {
            this.type = type;
        }
    }

    static final class SimpleHolder extends RecyclerView.ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }
}
