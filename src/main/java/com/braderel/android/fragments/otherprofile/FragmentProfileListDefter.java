/*
 * Shows a user's recipe books (TarifDefteri) in a two-column grid on a profile screen, fed by page
 * responses posted on the app event bus. Each ProfileDefterOthersDataEvent carries a JSON list
 * that setData parses and appends to one adapter; a profile that is already loaded is replayed as
 * an event when the view is created. Scrolling to the end adds a full-width ShowAllButton row and
 * asks the host activity for the next page, using the shared loading flag and page counter. An
 * empty adapter shows the CVNoRecord panel, whose retry button requests the current page again.
 */
package com.braderel.android.fragments.otherprofile;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.utils.events.ProfileDefterOthersDataEvent;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentProfileListDefter extends BaseFragment implements CVNoRecord.OnRetryClickedListener {

    /**
     * Kept across view recreation so items survive; the span lookup reads listItems by adapter
     * position, so that list must stay in step with the adapter's items.
     */
    AdapterGenericRv adapterTeslim;
    ArrayList<Object> listItems = new ArrayList<>();
    CVNoRecord cvNoRecord;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    RecyclerView.ItemDecoration itemDecoration;

    GridLayoutManager layoutManager;
    /**
     * Scroll metrics, refreshed on every scroll callback and used only for the end-of-list test.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True while another page may exist; each response sets it from its size, and the scroll
     * listener clears it before requesting so one scroll burst sends one request.
     */
    private boolean loading = true;

    /**
     * Incremented before each scroll-triggered request, so the first request made by scrolling
     * asks for page 1.
     */
    int page = 0;

    @Override
    public void onDestroy() {
        // Unregistering is guarded because the fragment is normally unregistered already in
        // onDestroyView, or may never have been registered in onCreateView.
        try {
            ApplicationClass.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.profile_list, container, false);
        // Paired with the unregister in onDestroyView; until then, setData is called for every posted
        // event.
        ApplicationClass.getEventBus().register(this);

        createCallBacks();
        createViews(rootView);
        setListeners();
        // A page made after the profile arrived has missed its event: it takes the books from the screen.
        if (getActivity() instanceof ActivityProfileOtherNew && ((ActivityProfileOtherNew) getActivity()).getProfileHomeData() != null) {
            ActivityProfileOtherNew profile = (ActivityProfileOtherNew) getActivity();
            setData(new ProfileDefterOthersDataEvent(ApplicationClass.getGson().toJson(profile.getProfileHomeData().getCollections()), profile.getProfileUserId()));
        }

        return rootView;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);

        cvNoRecord = (CVNoRecord) view.findViewById(R.id.cvNoRecordProfile);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        int largePadding = getResources().getDimensionPixelSize(R.dimen.item_space);
        int smallPadding = getResources().getDimensionPixelSize(R.dimen.item_space_half);

        itemDecoration = new SpacesItemDecoration(largePadding, smallPadding);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        // Two spans per row: book items take one span each, a ShowAllButton takes both.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with items [book, book, ShowAllButton], positions 0 and 1 share a row
                // and position 2 fills the next row alone.
                if (listItems.get(position) instanceof ShowAllButton) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        cvNoRecord.setOnRetryClickedListener(this);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    @Subscribe
    public void setData(final ProfileDefterOthersDataEvent event) {
        try {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);

            if (TextUtils.isEmpty(event.getResponse())) {
                cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
                return;
            }

            // The adapter is created once, on the first non-empty response, and is attached with
            // the scroll listener to each new list view; later events only append items.
            if (recyclerView.getAdapter() == null) {
                if (adapterTeslim == null) {
                    // The user id from the first event is fixed into the adapter; later events
                    // with another id do not change it.
                    adapterTeslim = new AdapterGenericRv(listItems, getActivity(), event.getUserId());
                    adapterTeslim.setFooterVisible(false);
                }
                recyclerView.setAdapter(adapterTeslim);

                // Added only together with the adapter, so each list view gets exactly one scroll
                // listener.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        // The cast holds because GridLayoutManager extends LinearLayoutManager.
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView
                                .getLayoutManager())
                                .findFirstVisibleItemPosition();

                        if (loading) {
                            // Example: 6 visible children starting at position 12 with 18 items
                            // gives 6 + 12 = 18 >= 18, so the end is reached.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                page++;
                                // Appended after the last item, where the span lookup gives it the
                                // full row width.
                                adapterTeslim.addItem(new ShowAllButton("TÜMÜNÜ GÖSTER", 0), adapterTeslim.getItemCount());
                                makeRequest();
                            }
                        }
                    }
                });
            }

            // Runs before new items are appended.
            adapterTeslim.deleteLoadingItem();
            Type listType = new TypeToken<List<TarifDefteri>>() {
            }.getType();
            // A parse failure throws, and the outer catch only prints it, leaving the list as it
            // was.
            ArrayList<TarifDefteri> myListOfItem = ApplicationClass.getGson().fromJson(event.getResponse(), listType);

            for (int i = 0; i < myListOfItem.size(); i++) {
                adapterTeslim.addItem(myListOfItem.get(i), adapterTeslim.getItemCount());
            }

            // 18 or more books means a full page, so more may follow; e.g. 12 books sets loading
            // false and stops further scroll requests.
            if (myListOfItem.size() >= 18) {
                loading = true;
            } else {
                loading = false;
            }

            // Runs after every successful parse, so an empty first page shows the empty-state
            // panel.
            checkItemCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zero items shows a message naming the profile owner when hosted by ActivityProfileOtherNew,
     * and the own-profile message otherwise; any item hides the panel.
     */
    private void checkItemCount() {
        if (adapterTeslim.getItemCount() == 0) {
            String text = getActivity() instanceof ActivityProfileOtherNew
                    ? ((ActivityProfileOtherNew) getActivity()).getUserName() + " henüz defterine tarif eklemedi."
                    : "Henüz defterinize tarif eklemediniz.";
            cvNoRecord.setData(text, getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Only these two host activities can serve pages; under any other host the request is silently
     * skipped.
     */
    private void makeRequest() {
        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(7, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(7, page);
        }
    }

    @Override
    public void onRetryCLicked() {
        makeRequest();
    }

    /**
     * Gives each cell a full space on its outer side and top, and half a space between the two
     * columns, with no bottom gap.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;
        private int halfSpace;

        public SpacesItemDecoration(int space, int halfSpace) {
            this.space = space;
            this.halfSpace = halfSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = 0;
            outRect.top = space;

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Example: position 4 is even, so it is the left column: left = space, right =
                // halfSpace.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = halfSpace;
                } else {
                    outRect.left = halfSpace;
                }
            } else {
                // In landscape the grid keeps two columns, so even positions are the left column.
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.right = halfSpace;
                } else {
                    outRect.left = halfSpace;
                }
            }
        }
    }
}
