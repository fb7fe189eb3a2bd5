/*
 * Requests one full-page ad and hands the result to a FullPageListener. Building an instance
 * registers it as TagOn's event listener; onTagOnInitialized or resume then calls generate.
 * generate builds the request URL from the IDs and formats and sends the request off the main
 * thread. The JSON response is parsed into a Campaign: non-empty ad content reports loaded, and
 * anything else reports failed. show launches TagOnFullPageActivity with this instance, so it
 * needs a campaign and belongs after the loaded callback.
 */
package com.welvatec.tagonandroid.adtypes;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvatec.tagonandroid.activities.TagOnFullPageActivity;
import com.welvatec.tagonandroid.enums.TagOnAdTypes;
import com.welvatec.tagonandroid.interfaces.FullPageListener;
import com.welvatec.tagonandroid.interfaces.TagOnEventListener;
import com.welvatec.tagonandroid.main.TagOn;
import com.welvatec.tagonandroid.models.Campaign;
import com.welvatec.tagonandroid.service.base.TagOnJsonObjectRequest;
import com.welvatec.tagonandroid.service.interfaces.IServiceJsonResponse;
import com.welvatec.tagonandroid.util.TagOnLogger;
import com.welvatec.tagonandroid.util.TagOnUriBuilder;

import org.json.JSONObject;

public class TagOnFullPage implements TagOnEventListener {
    private String publisherId;
    private String inventoryId;
    private String adunitId;
    private String availableFormats;
    private String referrer;
    private FullPageListener fullPageListener;
    private Campaign campaign;
    /**
     * Guards generate so that initialization and resume together still send only one request per
     * instance. It is never reset, so resume does not send a second request after a failure.
     */
    private boolean isGenerated = false;

    private TagOnFullPage(Builder builder) {
        this.publisherId = builder.publisherId;
        this.inventoryId = builder.inventoryId;
        this.adunitId = builder.adunitId;
        this.referrer = builder.referrer;
        this.availableFormats = builder.availableFormats;
        this.fullPageListener = builder.fullPageListener;

        // Registers this instance with the TagOn singleton so it is told when initialization
        // completes.
        TagOn.singleton().setTagOnEventListener(this);
    }

    @Override
    public void onTagOnInitialized() {
        if (!isGenerated) generate();
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getInventoryId() {
        return inventoryId;
    }

    public String getAdunitId() {
        return adunitId;
    }

    public String getReferrer() {
        return referrer;
    }

    public FullPageListener getFullPageListener() {
        return fullPageListener;
    }

    private void generate() {
        // Set before the task starts, so a second call made in the meantime sends nothing.
        isGenerated = true;

        new AsyncTask<Void, Void, Void>() {
            private String url;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // onPreExecute runs on the thread that called execute, so the URL is built there
                // from the fields and the FULLPAGE type.
                url = new TagOnUriBuilder(publisherId, inventoryId, adunitId, TagOnAdTypes.FULLPAGE, availableFormats).generateUrl();
            }

            @Override
            protected Void doInBackground(Void... args) {
                // load only builds and enqueues the request, so the background task ends quickly;
                // the result arrives later through the listener below.
                load(url);
                return null;
            }
        }.execute();
    }

    private void load(String url) {
        new TagOnJsonObjectRequest.Builder()
                .url(url)
                .serviceListener(new IServiceJsonResponse() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        try {
                            Gson gson = new Gson();
                            // Gson maps the ad and message keys, and a missing key leaves its
                            // field null. TextUtils.isEmpty treats null as empty, so that case
                            // counts as no ad.
                            campaign = gson.fromJson(response.toString(), Campaign.class);
                            if (!TextUtils.isEmpty(campaign.getAd()))
                                handleAdType(campaign);
                            else
                                fullPageListener.onFullPageFailed(TagOnFullPage.this, campaign.getMessage());
                        } catch (Exception e) {
                            // Every exception inside the try ends here, including one thrown by
                            // onFullPageLoaded, which then also produces a failed callback.
                            TagOnLogger.e("Failed to parse Client");
                            fullPageListener.onFullPageFailed(TagOnFullPage.this, "Failed to parse Client");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        TagOnLogger.e("Failed to init Client");
                        // The message passed to onError is not forwarded; the listener always
                        // receives this fixed text.
                        fullPageListener.onFullPageFailed(TagOnFullPage.this, "Failed to init Client");
                    }
                })
                .build();
    }

    /**
     * Reached only for a campaign with non-empty ad content, which is reported as loaded.
     */
    private void handleAdType(Campaign campaign) {
        fullPageListener.onFullPageLoaded(this);
    }

    public void show() {
        // start reads getCampaign().getAd(), so a successful load must have happened first. The
        // activity keeps this instance in its static field until another show replaces it.
        TagOnFullPageActivity.start(TagOn.singleton().getContext(), TagOnFullPage.this);
    }

    public void resume() {
        // Starts loading if TagOn initialization has not already done so; does nothing after the
        // first request.
        if (!isGenerated) generate();
    }

    /**
     * Collects the settings. build creates the ad, which registers with TagOn at once, so the
     * listener should be set before build.
     */
    public static class Builder {
        private String publisherId;
        private String inventoryId;
        private String adunitId;
        private String availableFormats;
        private String referrer;
        private FullPageListener fullPageListener;

        public Builder() {
        }

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder inventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
            return this;
        }

        public Builder adunitId(String adunitId) {
            this.adunitId = adunitId;
            return this;
        }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder availableFormats(String availableFormats) {
            this.availableFormats = availableFormats;
            return this;
        }

        public Builder fullPageListener(FullPageListener fullPageListener) {
            this.fullPageListener = fullPageListener;
            return this;
        }

        public TagOnFullPage build() {
            return new TagOnFullPage(this);
        }
    }
}
