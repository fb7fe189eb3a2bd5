/*
 * Shows one announcement image as a pager page. A tap records an analytics event. It then either
 * opens the announcement URL in an external browser, or puts the stored token into the URL and
 * asks the server whether that URL maps to a user or a post, opening the profile, the recipe
 * detail or an in-app web view. The announcement comes from newInstance or refreshData, is saved
 * as JSON in onSaveInstanceState and is read back in onCreate; createViews needs it to be
 * non-null.
 */
package com.braderel.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.CVAnaEkranHeader;
import com.braderel.android.models.Announcement;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;

public final class FragmentAnnouncePager extends BaseFragment {
    /**
     * Bundle key under which the announcement is kept as a JSON string across recreation.
     */
    private static final String KEY_CONTENT = "FragmentAnnouncePager:Announcement";
    /**
     * Read at tap time, so a later refreshData changes where a tap leads but not the image already
     * set in createViews.
     */
    public Announcement announcement;
    CVAnaEkranHeader cvAnaEkranHeader;
    /**
     * Last JSON form of the announcement, written when state is saved and read when it is
     * restored.
     */
    private String mContent = "";
    private NetworkImageView ivAnnounce;
    private ProgressBar progressBar;

    /**
     * Fields are assigned directly instead of through an arguments bundle, so after recreation
     * only the announcement comes back (from saved state), while cvAnaEkranHeader stays unset.
     */
    public static FragmentAnnouncePager newInstance(Announcement announcement, CVAnaEkranHeader cvAnaEkranHeader) {
        FragmentAnnouncePager fragmentFirst = new FragmentAnnouncePager();
        fragmentFirst.announcement = announcement;
        fragmentFirst.cvAnaEkranHeader = cvAnaEkranHeader;
        return fragmentFirst;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the key exists; otherwise the announcement set by newInstance is
        // kept.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            announcement = ApplicationClass.getGson().fromJson(mContent, Announcement.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announce_pager,
                container, false);
        createViews(view);
        return view;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        ivAnnounce = (NetworkImageView) view.findViewById(R.id.ivAnnounce);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The image URL is set once here, through the application's shared image loader.
        ivAnnounce.setImageUrl(
                announcement.getImage(),
                ApplicationClass.getMyVolley(getActivity()).getImageLoader());
        ivAnnounce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (announcement.isAnnouncementTop()) {
                    trackingEvent("T\u0131klanma", "Reklam", announcement.getEvent_label());
                } else {
                    trackingEvent("T\u0131klanma", "Reklam", announcement.getEvent_label());
                }
                // External announcements open the raw URL; all others go through server lookup
                // inside the app.
                if (announcement.isExternalBrowser()) {
                    openUrlExternal();
                } else {
                    // String.replace swaps every placeholder; with no saved token it becomes
                    // empty, e.g. "a?t=%%TOKEN%%" with token "abc" gives "a?t=abc", and with none
                    // gives "a?t=".
                    String url = announcement.getUrl().replace("%%TOKEN%%",
                            ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
                    makeReqAnnouncement(url);
                }

            }
        });
    }

    /**
     * Uses the URL as stored, without token substitution.
     */
    private void openUrlExternal() {
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(announcement.getUrl()));
        startActivity(browse);
    }

    /**
     * An event is sent only when a tracker exists. Any exception, such as a null activity after
     * detach, is swallowed so the tap handling goes on.
     */
    private void trackingEvent(String action, String category, String label) {
        try {
            // Get tracker.
            Tracker t = (((ApplicationClass) getActivity().getApplication())).getTracker(
                    ApplicationClass.TrackerName.APP_TRACKER);
            if (t != null) {
                t.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build());
                Log.d(category, action + " => " + label);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serializes the current announcement on every save so onCreate can rebuild it.
        mContent = ApplicationClass.getGson().toJson(announcement);
        outState.putString(KEY_CONTENT, mContent);
    }

    /**
     * Only swaps the field; the shown image is not reloaded.
     */
    public void refreshData(Announcement announcement) {
        this.announcement = announcement;
    }

    /**
     * The progress bar stays visible until the callback hides it. It is hidden before the error
     * check, so a failed request just stops the spinner and opens nothing.
     */
    public void makeReqAnnouncement(final String url) {
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        Log.d("WEBX", "Replaced url: " + url);
        // Routing is by substring: URLs containing this profile path are resolved to a user id,
        // all others to a post id.
        if (url.contains("www.braderel.com/u/")) {
            // Drops the "/soru-cevap/" segment first, e.g. ".../u/name/soru-cevap/" becomes
            // ".../u/name/", then encodes the whole URL as a query value.
            String serviceName = "urlToUserId/?url=" + Uri.encode(url.replace("/soru-cevap/", "/"));
            ServiceOperations.serviceReq(getContext(), serviceName, null, new ServiceCallback() {
                @Override
                public void done(String results, ServiceException e) {
                    try {
                        progressBar.setIndeterminate(false);
                        progressBar.setVisibility(View.GONE);
                        if (e == null) {
                            final ResponseUrlToUserId responseToken = ApplicationClass.gson.
                                    fromJson(results, ResponseUrlToUserId.class);
                            // An id of "0" means no match, so the token-filled URL opens in the
                            // in-app web view.
                            if (responseToken.getUser_id().equals("0")) {
                                Intent intent = new Intent(getContext(), ActivityWebView.class);
                                intent.putExtra("externalUrl", url);
                                ((BaseActivity) getContext()).startActivity(intent);
                            } else {
                                // A matched user opens the profile screen with a right-to-left
                                // slide.
                                Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                                intent.putExtra("userId", responseToken.getUser_id());
                                ((BaseActivity) getContext()).startActivity(intent);
                                ((BaseActivity) getContext()).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            // The full URL is encoded unchanged as the query value for the post lookup.
            String serviceName = "urlToPostId/?url=" + Uri.encode(url);
            ServiceOperations.serviceReq(getContext(), serviceName, null, new ServiceCallback() {
                @Override
                public void done(String results, ServiceException e) {
                    try {
                        progressBar.setIndeterminate(false);
                        progressBar.setVisibility(View.GONE);
                        if (e == null) {
                            // Unlike the user branch, a parse failure or a null post id here falls
                            // back to the web view instead of opening nothing.
                            try {
                                final ResponseUrlToPostId responseToken = ApplicationClass.getGson().
                                        fromJson(results, ResponseUrlToPostId.class);
                                if (responseToken.getPost_id().equals("0")) {
                                    Intent intent = new Intent(getContext(), ActivityWebView.class);
                                    intent.putExtra("externalUrl", url);
                                    ((BaseActivity) getContext()).startActivity(intent);
                                } else {
                                    // A matched post opens the recipe detail, passing the post id
                                    // as the selected recipe.
                                    Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                                    intent.putExtra("selectedTarifId", responseToken.getPost_id());
                                    ((BaseActivity) getContext()).startActivity(intent);
                                    ((BaseActivity) getContext()).overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Intent intent = new Intent(getContext(), ActivityWebView.class);
                                intent.putExtra("externalUrl", url);
                                ((BaseActivity) getContext()).startActivity(intent);
                            }
                        }
                    } catch (Exception ex) {
                        // Catches failures outside parsing, such as a detached fragment whose
                        // context is gone; these are printed only.
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

}
