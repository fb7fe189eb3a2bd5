/*
 * Shows one featured item as a slider page, choosing among four layouts according to flags on its
 * TarifVideoMenu: the "all featured" tile, a deep link, an external URL, or a regular recipe card.
 * The item is handed in through newInstance or refreshData and kept in the tarif field. It is
 * written as Gson JSON in onSaveInstanceState and read back in onCreate, so tarif must be set
 * before onCreateView runs createViews. Every click listener first sends an analytics event
 * through trackingEvent and then navigates, either by handing a fragment to the host activity or
 * by starting an activity.
 */
package com.braderel.android.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityKayitListele;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;
import com.braderel.android.utils.DeepLinkUrlHandler;

public final class FragmentFeaturedTarifler extends BaseFragment {

    /**
     * Bundle key under which the item's Gson JSON is saved and restored.
     */
    private static final String KEY_CONTENT = "FragmentFeaturedTarifler:Tarif";
    private String mContent = "";
    private NetworkImageView imageTarif;
    private ImageView imageAuthor;
    private TextView tvTarifName;
    private TextView tvAuthorName;
    /**
     * The item this page renders, read by every branch of createViews and by every click listener.
     */
    private TarifVideoMenu tarif;
    private NetworkImageView imageView1;
    private ImageView ivPlayLogo;
    FrameLayout frImage;
    private TextView tvTumOneCikanTarifler;
    private RelativeLayout rlLastItemContainer;
    private View viewTextbg;
    LinearLayout ln_slider_ads;

    /**
     * The item goes into a field, not into fragment arguments, so after the fragment is recreated
     * it comes back only through the saved-state key.
     */
    public static FragmentFeaturedTarifler newInstance(TarifVideoMenu tarif) {

        FragmentFeaturedTarifler f = new FragmentFeaturedTarifler();
        f.tarif = tarif;
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item is replaced only when the saved state actually holds the key; a fresh instance
        // keeps the one set by newInstance.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTENT)) {
            mContent = savedInstanceState.getString(KEY_CONTENT);
            tarif = ApplicationClass.getGson().fromJson(mContent, TarifVideoMenu.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the pager that hosts this page
        // attaches it; createViews then binds and fills the views.
        View view = inflater.inflate(R.layout.fragment_main_viewflow_image, container, false);
        createViews(view);
        return view;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);

        ln_slider_ads = (LinearLayout)view.findViewById(R.id.ln_slider_ads);

        imageTarif = (NetworkImageView) view.findViewById(R.id.ivTarifImage);
        imageTarif.setDefaultImageResId(R.drawable.im_record_placeholder_slider);
        imageAuthor = (ImageView) view.findViewById(R.id.ivAuthorImage);
        viewTextbg = view.findViewById(R.id.viewTextbg);
        imageView1 = (NetworkImageView) view.findViewById(R.id.imageView1);
        ivPlayLogo = (ImageView) view.findViewById(R.id.ivPlayLogo);
        tvTarifName = (TextView) view.findViewById(R.id.tvTarifName);
        tvAuthorName = (TextView) view.findViewById(R.id.tvAuthorName);
        tvTumOneCikanTarifler = (TextView) view.findViewById(R.id.tvTumOneCikanTarifler);
        frImage = (FrameLayout) view.findViewById(R.id.frImage);
        rlLastItemContainer = (RelativeLayout) view.findViewById(R.id.rlLastItemContainer);

        // The flags are checked in this order and the first true one wins, so an item flagged as
        // both deep link and external URL gets the deep-link layout; the recipe card is used only
        // when no flag is set.
        if (tarif.isLastItem()) {

            imageTarif.setVisibility(View.GONE);
            viewTextbg.setVisibility(View.GONE);
            imageAuthor.setVisibility(View.GONE);
            ivPlayLogo.setVisibility(View.GONE);

            // The last item loads no URL and shows only the default background drawable.
            imageView1.setDefaultImageResId(R.drawable.im_all_featured_bg);
            rlLastItemContainer.setVisibility(View.VISIBLE);
            rlLastItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Google Tracking
                    trackingEvent("Tıklanma", "Reklam", tarif.getEvent_label());
                    Bundle bundle = new Bundle();
                    // The full featured list opens by handing the host activity a list fragment
                    // with ACTIVITY_ALL_FEATURED, so the host must be an
                    // ActivityMainFragmentHolder or the cast throws.
                    FragmentKayitListeleViewPager fragmentInfoTariflerAll = new FragmentKayitListeleViewPager();
                    bundle.putInt("whichActivity", FragmentKayitListeleViewPager.ACTIVITY_ALL_FEATURED);
                    fragmentInfoTariflerAll.setArguments(bundle);
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentInfoTariflerAll);
                }
            });
        } else if(tarif.isDeepLink()) {

            // Unlike the external-URL layout, the deep-link layout also hides the title text and
            // shows the external image alone.
            imageTarif.setVisibility(View.GONE);
            imageAuthor.setVisibility(View.GONE);
            tvTumOneCikanTarifler.setVisibility(View.GONE);
            viewTextbg.setVisibility(View.GONE);
            ivPlayLogo.setVisibility(View.GONE);

            imageView1.setDefaultImageResId(R.drawable.im_all_featured_bg);
            imageView1.setImageUrl(tarif.getExternalImageUrl(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
            rlLastItemContainer.setVisibility(View.VISIBLE);
            rlLastItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Google Tracking
                    trackingEvent("Tıklanma", "Reklam", tarif.getEvent_label());
                    // A bare ACTION_VIEW intent lets the system choose which app handles the
                    // external URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(tarif.getExternalUrl()));
                    getActivity().startActivity(intent);
                }
            });
        } else if (tarif.isExternalUrl()) {

            imageTarif.setVisibility(View.GONE);
            imageAuthor.setVisibility(View.GONE);
            viewTextbg.setVisibility(View.VISIBLE);
            ivPlayLogo.setVisibility(View.GONE);
            // The external title is drawn at 25sp in the text view that the last-item layout
            // otherwise uses.
            tvTumOneCikanTarifler.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            tvTumOneCikanTarifler.setText(tarif.getExternalTitle());
            imageView1.setDefaultImageResId(R.drawable.im_all_featured_bg);
            imageView1.setImageUrl(tarif.getExternalImageUrl(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
            rlLastItemContainer.setVisibility(View.VISIBLE);
            rlLastItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Google Tracking
                    trackingEvent("Tıklanma", "Reklam", tarif.getEvent_label());
                    // There are three outcomes. With the external-browser flag the URL goes to the
                    // system viewer. Otherwise DeepLinkUrlHandler gets the first try; if it
                    // returns false the URL opens in ActivityWebView with its title. If it returns
                    // true, the contest list is also opened when the URL has a contest path.
                    if (tarif.isExternal_browser()) {
                        openUrlExternal(tarif.getExternalUrl());
                    } else {
                        if (!DeepLinkUrlHandler.handle((BaseActivity) getActivity(),
                                new Intent().setData(Uri.parse(tarif.getExternalUrl())),
                                ((ActivityMainFragmentHolder) getActivity()).isCanHandlePush())) {
                            Intent intent = new Intent(getActivity(),
                                    ActivityWebView.class);
                            intent.putExtra("externalUrl", tarif.getExternalUrl());
                            intent.putExtra("title", tarif.getExternalTitle());
                            getActivity().startActivity(intent);
                        } else {
                            if(tarif.getExternalUrl().contains("/yarisma-tarifleri/")){
                                // The slug is the last path segment: splitting
                                // ".../yarisma-tarifleri/abc" on "/" ends with "abc", and so does
                                // ".../abc/", because String.split drops trailing empty strings.
                                String[] newArr= tarif.getExternalUrl().split("/");
                                String yarismaSlug = newArr[newArr.length-1];
                                Intent intent = new Intent(getActivity(), ActivityKayitListele.class);
                                intent.putExtra("whichActivity", FragmentKayitListeleViewPager.ACTIVITY_CONTEST);
                                intent.putExtra("catSlug", yarismaSlug);
                                startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                            }
                        }
                    }
                }
            });
        } else {

            // The recipe card hides the overlay container and the text background so that the
            // recipe image, title and author views show.
            rlLastItemContainer.setVisibility(View.GONE);
            viewTextbg.setVisibility(View.GONE);

            // The item's featured image is used when there is one; otherwise a fixed fallback
            // image address is loaded through the same Volley image loader.
            if (tarif.getFeatured_image() != null) {
                imageTarif.setImageUrl(tarif.getFeatured_image().getSource(), ApplicationClass.getMyVolley(getActivity()).getImageLoader());
            } else {
                imageTarif.setImageUrl("http://cdn.recipes.example/wp-content/assets/app/viewflow_slider_noimage.jpg", ApplicationClass.getMyVolley(getActivity()).getImageLoader());
            }

            // The play icon shows only for type "video", compared without regard to case.
            if (tarif.getType().equalsIgnoreCase("video")) {
                ivPlayLogo.setVisibility(View.VISIBLE);
            } else {
                ivPlayLogo.setVisibility(View.GONE);
            }

            // Glide loads the author avatar as a bitmap and center-crops it; the overridden
            // setResource then wraps it in a circular RoundedBitmapDrawable instead of setting the
            // square bitmap.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(tarif.getAuthor().getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .into(new BitmapImageViewTarget(imageAuthor) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The catch stops a failure here from propagating, for example
                            // getActivity() returning null because the fragment detached before
                            // the load finished.
                            try {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                imageAuthor.setImageDrawable(circularBitmapDrawable);
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

            // The recipe and author IDs ride on the views as tags, and the click listeners below
            // read them back with v.getTag().
            frImage.setTag(tarif.getID());
            imageAuthor.setTag(tarif.getAuthor().getID());
            tvTarifName.setText(tarif.getTitle());
            tvAuthorName.setText(tarif.getAuthor().getName());

            frImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Google Tracking
                    trackingEvent("Tıklanma", "Reklam", tarif.getEvent_label());
                    String selectedTarifId = (String) v.getTag();
                    Intent intent = new Intent(getContext(), RecipeDetailActivity.class);
                    intent.putExtra("selectedTarifId", selectedTarifId);
                    // The detail screen receives the whole item as Gson JSON along with its ID.
                    intent.putExtra("tarifModel", ApplicationClass.getGson().toJson(tarif));
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                }
            });

            imageAuthor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The author click does nothing when the tag is null or empty, since
                    // TextUtils.isEmpty treats both as empty, and no tracking event is sent in
                    // that case.
                    if (!TextUtils.isEmpty((String) v.getTag())) {
                        trackingEvent("Tıklanma", "Reklam", tarif.getEvent_label());
                        Intent intent = new Intent(getContext(), ActivityProfileOtherNew.class);
                        intent.putExtra("userId", (String) v.getTag());
                        intent.putExtra("authorModel", ApplicationClass.getGson().toJson(tarif.getAuthor()));
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                    }
                }
            });
        }
    }

    /**
     * The intent starts through the fragment's own startActivity, while the other branches go
     * through getActivity().
     */
    private void openUrlExternal(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The assignment expression updates mContent and stores the same JSON under KEY_CONTENT in
        // one step.
        outState.putString(KEY_CONTENT, (mContent = ApplicationClass.getGson().toJson(tarif)));
    }

    /**
     * The item is replaced but the views are not rebuilt, so the change shows only the next time
     * createViews runs.
     */
    public void refreshData(TarifVideoMenu tarif) {
        this.tarif = tarif;
    }

    /**
     * Sends a Google Analytics event with the given category, action and label, and logs it only
     * when a tracker is returned. Any exception, including a missing activity, is swallowed so
     * that tracking never interrupts a click.
     */
    private void trackingEvent(final String action, final String category, final String label) {
        try {
            Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
            if (t != null) {
                t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
                Log.d(category, action + " => " + label);
            }
        } catch (final Exception e) {
        }
    }
}
