package com.braderel.android.ui.recipedetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.customviews.MobilliumTextView;
import com.braderel.android.requests.RequestRate;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FullScreenHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class RecipeFragment extends BaseFragment implements View.OnClickListener, CustomVideoEventListener {

    private ImageView ivTarifVideoMenuImage;
    private ImageView ivPlayIcon;
    private YouTubePlayerView youTubePlayerView;
    private YouTubePlayer player;

    private FullScreenHelper fullScreenHelper;
    private boolean isYoutubePlayerViewInitialized;
    private AbstractYouTubePlayerListener youTubePlayerListener;
    private YouTubePlayerFullScreenListener fullScreenListener;

    String externalUrl = "";

    ImageView ratingBar1, ratingBar2, ratingBar3, ratingBar4, ratingBar5;
    String selectedTarifId = "";
    Float rateCountUser;

    Boolean dialogRateValue = true;

    ServiceCallback callbackRate;
    ServiceCallback callBackUrlToPostId;
    ServiceCallback callBackUrlToUserId;


    void rateInitStar(float value) {
        switch ((int) value) {
            case 1:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 2:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 3:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 4:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                break;
            case 5:
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                break;
        }

    }

    void rateListener(final MobilliumTextView rateText) {
        ratingBar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(1, rateText);
            }
        });
        ratingBar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(2, rateText);
            }
        });
        ratingBar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(3, rateText);
            }
        });
        ratingBar4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_empty));
                rateRequest(4, rateText);
            }
        });
        ratingBar5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingBar1.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar2.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar3.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar4.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                ratingBar5.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate_dolu));
                rateRequest(5, rateText);
            }
        });
    }

    void rateRequest(int id, MobilliumTextView rateText) {
        if (dialogRateValue) {
            float rate = Float.valueOf(id);
            rateCountUser = rate;
            RequestRate mRequestRate = new RequestRate(rate);
            ServiceOperations.serviceReq(getContext(), "nyt/v1/post/" + selectedTarifId.trim() + "/rate" + "?nty_user=" + ApplicationClass.getUserTokenId(), mRequestRate, callbackRate);
            ratePoint(rate, rateText);
            dialogRateValue = false;
            ratingBar1.setClickable(false);
            ratingBar2.setClickable(false);
            ratingBar3.setClickable(false);
            ratingBar4.setClickable(false);
            ratingBar5.setClickable(false);
        } else {
            showSnackBar("Lütfen bekleyiniz", false, "", 0);
        }
    }

    private void initializeYoutubePlayerView() {
        RecipeDetailActivity activity = ((RecipeDetailActivity) getActivity());
        if (activity == null) {
            this.fullScreenHelper =
                    new FullScreenHelper(getActivity());

        } else {
            fullScreenHelper = new FullScreenHelper(getActivity(),
                    activity.findViewById(R.id.appbar_recipe_detail), activity.tabLayout);
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener);
            youTubePlayerView.addFullScreenListener(fullScreenListener);
        }

    }

    @Override
    public void onVideoPlay() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVolumeChanged() {

    }

    @Override
    public void onVideoLoaded() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoEnded() {

    }


    private void showYoutubePlayerView(String youtubeVideoKey) {
        try {
            ivTarifVideoMenuImage.setVisibility(View.INVISIBLE);
            ivPlayIcon.setVisibility(View.GONE);
        } catch (Exception ex) {
        }

        youTubePlayerView.setVisibility(View.VISIBLE);

        if (isYoutubePlayerViewInitialized) {
            player.loadVideo(youtubeVideoKey, 0);
        }
    }


    // Keeps link clicks inside the app: resolves profile and recipe links through the service
    class NotOpenBrowserClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            externalUrl = url;
            if (externalUrl.contains("target=_blank")) {
                openLinkExternal(url);
            } else if (externalUrl.contains("www.braderel.com/u/")) {
                ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + externalUrl, null, callBackUrlToUserId);
            } else
                ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + externalUrl, null, callBackUrlToPostId);
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

            if (isAdded()) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public class JavaScriptInterface {

        public void viewExternalUrl(String url) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        }
    }


}
