package com.welvatec.tagonandroid.util;

import android.net.Uri;

import com.welvatec.tagonandroid.enums.TagOnAdTypes;
import com.welvatec.tagonandroid.enums.TagOnFormatIds;
import com.welvatec.tagonandroid.service.base.TagOnApi;
import com.welvatec.tagonandroid.service.enums.RequestSuffix;

/**
 * Building a TagOnUri
 * {@link Uri} to be called
 */
public class TagOnUriBuilder {

    /**
     * Publisher ID provided by the client
     */
    private String publisherId;

    /**
     * Inventory ID provided by the client
     */
    private String inventoryId;

    /**
     * Adunit ID provided by the client
     */
    private String adunitId;

    /**
     * The Ad type for the current ad builder
     */
    private TagOnAdTypes adType;

    /**
     * TagOn formats
     */
    private String availableFormats;

    /**
     * Builds the request URL from the stored fields. Any exception, including a null ad type
     * reaching the switch, yields an empty string. Request id example: Math.random() of 0.95 gives
     * 8.55, truncated to 8, plus 1 is 9.
     */
    public String generateUrl() {
        String generatedUrl = "";
        // random request id between 1 and 9
        long requestId = (long) (Math.random() * 9L) + 1L;
        try {
            Uri.Builder tagResult = Uri.parse(TagOnApi.singleton().getCategoryRequestUrl(RequestSuffix.CLIENT)).buildUpon();
            tagResult.appendQueryParameter("publisher_id", publisherId)
                    .appendQueryParameter("inventory_id", inventoryId)
                    .appendQueryParameter("adunit_id", adunitId)
                    .appendQueryParameter("request_id", String.valueOf(requestId));

            String creativeSize = "";
            // Only FULLPAGE sets a size; other types still send creative_size, with an empty
            // value.
            switch (adType){
                case FULLPAGE:
                    creativeSize = TagOnFormatIds.FULLPAGE.getValue();
                    break;
                default:
                    break;
            }

            // This is empty if the advertising id has not been stored yet, so the id fetch must
            // finish first.
            tagResult.appendQueryParameter("uid", LocalStorageUtil.getUserAdId());
            tagResult.appendQueryParameter("ids", adType.getValue()).build();
            tagResult.appendQueryParameter("format_version", StringConstants.SDK_VERSION).build();
            tagResult.appendQueryParameter("creative_size", creativeSize).build();

            generatedUrl = tagResult.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return generatedUrl;
    }

    /**
     * @param publisherId - Client's Publisher Id
     * @param inventoryId - Client's Inventory Id
     * @param adunitId - Client's AdUnit Id
     * @param adType - The TagOnAdType for the intended request
     * @param availableFormats - The TagOn formats that can be displayed
     */
    public TagOnUriBuilder(String publisherId, String inventoryId, String adunitId, TagOnAdTypes adType, String
            availableFormats) {
        this.publisherId = publisherId;
        this.inventoryId = inventoryId;
        this.adunitId = adunitId;
        this.adType = adType;
        this.availableFormats = availableFormats;

        generateUrl();
    }
}
