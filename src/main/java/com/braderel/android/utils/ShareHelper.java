/*
 * Builds and launches share actions from values stored beforehand through chained setters, each
 * returning the same helper so calls can be strung together before one share method runs. The
 * share methods read the stored url, title, description and MIME type only when called: the
 * Facebook dialog uses just the url, mail uses title and description, and the other targets send
 * just the description. Every share method wraps its work in a try block and, on any exception,
 * prints the stack trace and calls the listener's onFailure. A listener therefore has to be set
 * before any share method can fail.
 */
package com.braderel.android.utils;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import androidx.core.app.ShareCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    /**
     * MIME type strings a caller can pass to setType; nothing in this class applies one by itself,
     * so type stays null until setType is called.
     */
    public static final String TYPE_IMAGE = "image/jpeg";

    public static final String TYPE_IMAGE_ALL = "image/*";

    public static final String TYPE_MAIL = "message/rfc822";

    public static final String TYPE_TEXT = "text/plain";

    /**
     * Inside this class only onFailure is invoked, from the catch block of each share method.
     */
    public interface ShareListener {
        void onSuccess();
        void onFailure();
    }

    /**
     * Share values kept between the setter calls and the share call; none is checked, so a null
     * reaches the platform calls unchanged.
     */
    String url;
    String description;
    String title;
    String image;
    String type;
    /**
     * Serves both as the Context that starts activities and as the host of the Facebook share
     * dialog.
     */
    FragmentActivity context;
    ShareListener shareListener;

    public ShareHelper(FragmentActivity context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public ShareHelper setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ShareHelper setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ShareHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImage() {
        return image;
    }

    public ShareHelper setImage(String image) {
        this.image = image;
        return this;
    }

    public String getType() {
        return type;
    }

    public ShareHelper setType(String type) {
        this.type = type;
        return this;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    public ShareHelper setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    /**
     * Shares the url alone as link content; any exception from parsing, building or showing the
     * dialog is reported through onFailure.
     */
    public void onFacebook() {
        try {
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(getUrl()))
                    .build();
            ShareDialog shareDialog = new ShareDialog(context);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }
    }

    /**
     * Puts title in the subject and description in the body, then opens a chooser so the user
     * picks the app; the MIME type comes from setType, for example TYPE_MAIL.
     */
    public void onMail() {
        try {
            Intent intent=new Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, getDescription());
            intent.setType(getType());
            context.startActivity(Intent.createChooser(intent, "E-posta gönder:"));
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }
    }

    /**
     * Pins the intent to one package; if that package is not installed, startActivity throws
     * ActivityNotFoundException and the catch reports onFailure.
     */
    public void onGplus() {
        try {
            Intent intent = ShareCompat.IntentBuilder.from(context)
                    .setType(getType())
                    .setText(getDescription())
                    .getIntent()
                    .setPackage("com.google.android.apps.plus");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }

    }

    /**
     * Same pinned-package pattern as onGplus, sending only the description with the stored MIME
     * type.
     */
    public void onWhatsapp() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getDescription());
            sendIntent.setType(getType());
            sendIntent.setPackage("com.whatsapp");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }

    }

    /**
     * Offers every app that accepts the stored MIME type through a chooser, with no package
     * restriction.
     */
    public void onOthers() {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getDescription());
            sendIntent.setType(getType());
            context.startActivity(Intent.createChooser(sendIntent, "Paylaş"));
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }

    }

    /**
     * Collects one pinned ACTION_SEND intent per installed activity whose package or activity name
     * contains the substring in the check below, then shows them all in one chooser.
     */
    public void onTwitter() {
        try {
            final List<Intent> targetedShareIntents = new ArrayList<>();
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType(getType());
            // Lists every activity that can take ACTION_SEND with the stored type; if the list is
            // empty nothing is launched and no callback runs.
            List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType(getType());
                    // The match is a case-insensitive substring test, so any app with the
                    // substring in either name is included.
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {
                        targetedShare.putExtra(Intent.EXTRA_TEXT, getDescription());
                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }
                }

                // The first match becomes the chooser's main intent and the rest go in
                // EXTRA_INITIAL_INTENTS; with two matches, one is main and one is extra. With
                // activities found but none matching, remove(0) throws IndexOutOfBoundsException
                // and the catch reports onFailure.
                final Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
                context.startActivity(chooserIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            shareListener.onFailure();
        }

    }
}
