/*
 * Builds the rows of a side navigation menu from a list of SideBarAction items and turns a tap on
 * a row into navigation. getView styles each row as a header or a normal entry and tags its
 * container with the action's name. The click listener reads that tag back and compares it,
 * ignoring case, against fixed labels to pick what to do: swap in a fragment through
 * ActivityMainFragmentHolder, start another activity, open the store page, show a share dialog, or
 * log out. The share dialog hands some of its choices to the FragmentMenu set through setFragment,
 * so that call must come before any of those choices is used.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braderel.android.ActivityGiris;
import com.braderel.android.ActivityHakkinda;
import com.braderel.android.ActivityIletisim;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivitySSS;
import com.braderel.android.ActivityUyelikSozlesmesi;
import com.braderel.android.ApplicationClass;
import com.braderel.android.FragmentBildirimAyarlari;
import com.braderel.android.FragmentKategoriler;
import com.braderel.android.FragmentKayitListeleViewPager;
import com.braderel.android.FragmentKesfet;
import com.braderel.android.FragmentMainBugunNePisirsem;
import com.braderel.android.FragmentMenu;
import com.braderel.android.FragmentOlanBiten;
import com.braderel.android.FragmentProfilGelenYorumlar;
import com.braderel.android.FragmentSoruCevap;
import com.braderel.android.FragmentYazarListele;
import com.braderel.android.R;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.SideBarAction;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * The host passed as context must be an Activity, and click handling also needs it to be an
 * ActivityMainFragmentHolder, since both casts are unchecked.
 */
public class AdapterYanBar extends ArrayAdapter<SideBarAction> {

    /**
     * Target for the share choices the dialog delegates (indexes 3 to 5); null until setFragment
     * runs.
     */
    private FragmentMenu mFragment;

    Activity mActivity;
    ArrayList<SideBarAction> actionList;
    int layoutResourceId;
    Typeface NeoSans_StdMedium;
    Typeface NeoSans_Regular;
    /**
     * Text shared by every share route; showShareOptions sets it before the dialog is built, so
     * shareOnTwitter and shareOnEmail read the value set there.
     */
    String shareText = "";
    AlertDialog.Builder builderSingle;
    Context mContext;
    AdapterPaylasim adapter;
    /**
     * Callback for the logout request; it ignores both result and error, so logout proceeds
     * locally whatever the server returns.
     */
    ServiceCallback callbackCikis;

    /**
     * Keeps the row list by reference, so rows reflect later changes to it once the adapter is
     * notified.
     */
    public AdapterYanBar(Context context, int layoutResourceId, ArrayList<SideBarAction> actionList) {
        super(context, layoutResourceId, actionList);
        // Cast fails at once with a ClassCastException if the context is not an Activity, for
        // example an application context.
        this.mActivity = (Activity) context;
        this.mContext = context;
        this.actionList = actionList;
        this.layoutResourceId = layoutResourceId;
        // Both typefaces are loaded once here and reused for every row, instead of reading the
        // asset files on each getView call.
        NeoSans_StdMedium = Typeface.createFromAsset(mActivity.getAssets(), "fonts/NeoSans_StdMedium.ttf");
        NeoSans_Regular = Typeface.createFromAsset(mActivity.getAssets(), "fonts/NeoSans_Regular.ttf");

        callbackCikis = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // The logout response is not used
            }
        };
    }

    /**
     * Must be called before the share dialog's delegated options are tapped, because those options
     * call methods on this fragment.
     */
    public void setFragment(FragmentMenu fragment)
    {
        this.mFragment = fragment;
    }

    /**
     * Reuses a recycled row when one is given, then restyles it fully for the current item, since
     * a recycled row may last have shown a header or a normal entry.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A fresh holder is replaced by the tagged one when the row is recycled, so only the
        // new-row branch fills it.
        ViewHolder viewHolder = new ViewHolder();
        final SideBarAction selectedAction = actionList.get(position);

        // Inflates without a parent, so the layout root's own layout parameters are not applied
        // against the list.
        if (rowView == null) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            viewHolder.actionName = (TextView) rowView.findViewById(R.id.actionName);
            viewHolder.llActionContainer = (LinearLayout) rowView.findViewById(R.id.llActionContainer);
            viewHolder.actionIcon = (ImageView) rowView.findViewById(R.id.actionIcon);
            viewHolder.viewSeperator = rowView.findViewById(R.id.viewSeperator);
            viewHolder.actionName.setTypeface(NeoSans_Regular);
            // Storing the holder on the row lets the else branch skip the findViewById lookups on
            // recycled rows.
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        viewHolder.actionName.setText(selectedAction.getActionName());
        // The click listener reads this tag back, so the action name both labels the row and
        // selects its action.
        viewHolder.llActionContainer.setTag(selectedAction.getActionName());
        // Headers become a transparent, iconless, smaller label with top padding; every other row
        // gets the selector background and icon, so each style setting is written in both branches
        // to undo what a recycled row kept.
        if (selectedAction.isHeader()) {


            // Converts 13 dp to pixels for the header's top padding; on a screen with density 2.0
            // this gives 26 px.
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getContext().getResources().getDisplayMetrics()));
            viewHolder.llActionContainer.setBackgroundResource(android.R.color.transparent);
            viewHolder.actionIcon.setVisibility(View.INVISIBLE);
            viewHolder.actionName.setTextColor(mActivity.getResources().getColor(R.color.yanbar_header_text));
            viewHolder.actionName.setPadding(0, px, 0, 0);

            // Tablet-sized screens get larger text: headers use 20 sp instead of 12 sp, normal
            // rows 22 sp instead of 14 sp.
            if (isTablet(mActivity)) {
                viewHolder.actionName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                viewHolder.actionName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            viewHolder.actionName.setTypeface(NeoSans_StdMedium);
            viewHolder.viewSeperator.setBackgroundResource(R.color.sidebar_header_seperator);
        } else {
            viewHolder.llActionContainer.setBackgroundResource(R.drawable.sidebarlist_bg_selector);
            viewHolder.actionIcon.setVisibility(View.VISIBLE);
            viewHolder.actionName.setTextColor(ContextCompat.getColorStateList(mActivity, R.color.yanbar));
            // Unlike the header padding, this 15 is raw pixels with no dp conversion, and it also
            // clears the header's top padding.
            viewHolder.actionName.setPadding(15, 0, 0, 0);
            if (isTablet(mActivity)) {
                viewHolder.actionName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            } else {
                viewHolder.actionName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            viewHolder.actionName.setTypeface(NeoSans_Regular);
            viewHolder.viewSeperator.setBackgroundResource(R.color.sidebar_seperator);
        }

        // A new listener is set on every bind, so a recycled row always acts on the item it now
        // shows, not the one it showed before.
        viewHolder.llActionContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag is the action name stored above; a label that matches none of the
                // branches below makes the tap do nothing.
                String actionName = (String) v.getTag();
                Bundle bundle;
                // Comparison ignores case, so a row named in any letter case still matches its
                // branch.
                if (actionName.equalsIgnoreCase("TARİF ARA")) {

                    ((ActivityMainFragmentHolder) mActivity).openSearchFromMenu();
                } else if (actionName.equalsIgnoreCase("Haber Kaynağı")) {


                    FragmentOlanBiten fragmentOlanBiten = new FragmentOlanBiten();
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentOlanBiten);
                } else if (actionName.equalsIgnoreCase("Soru-Cevap")) {

                    FragmentSoruCevap fragmentSoruCevap = new FragmentSoruCevap();
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentSoruCevap);
                } else if (actionName.equalsIgnoreCase("E-posta ve Bildirim Ayarları")) {

                    FragmentBildirimAyarlari fragmentBildirimAyarlari = new FragmentBildirimAyarlari();
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentBildirimAyarlari);
                } else if (actionName.equalsIgnoreCase("KEŞFET")) {

                    FragmentKesfet fragmentKesfet = new FragmentKesfet();
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentKesfet);
                } else if (actionName.equalsIgnoreCase("Öne Çıkan Tarifler")) {
                    // The fragment reads its mode from the "whichActivity" argument; this branch
                    // passes 10.
                    bundle = new Bundle();
                    FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
                    bundle.putInt("whichActivity", 10);
                    fragmentKayitListele.setArguments(bundle);

                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentKayitListele);
                } else if (actionName.equalsIgnoreCase("BUGÜN NE PİŞİRSEM?")) {

                    FragmentMainBugunNePisirsem fragmentMainBugunNePisirsem = new FragmentMainBugunNePisirsem();
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentMainBugunNePisirsem);
                } else if (actionName.equalsIgnoreCase("GELEN YORUMLAR")) {
                    FragmentProfilGelenYorumlar fragmentProfilGelenYorumlar = new FragmentProfilGelenYorumlar();

                    Bundle bundle2 = new Bundle();
                    // commentType 0 selects which comment list the fragment shows.
                    bundle2.putInt("commentType", 0);
                    fragmentProfilGelenYorumlar.setArguments(bundle2);

                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentProfilGelenYorumlar);

                } else if (actionName.equalsIgnoreCase("UYGULAMAYI PAYLAŞ")) {
                    // Opens the share dialog; the rest of sharing is driven by that dialog's
                    // choices.
                    showShareOptions();
                } else if (actionName.equalsIgnoreCase("HATA BİLDİR")) {
                    Intent intentHataBildir = new Intent(mActivity, ActivityIletisim.class);
                    intentHataBildir.putExtra("type", "hata");
                    mActivity.startActivity(intentHataBildir);
                } else if (actionName.equalsIgnoreCase("UYGULAMAYI PUANLA")) {
                    startOylamaIntent();
                }
                else if (actionName.equalsIgnoreCase("GİRİŞ YAP")) {

                    // Finishing the current activity after starting the login screen removes the
                    // menu screen from the back stack.
                    Intent intentGiris = new Intent(mActivity, ActivityGiris.class);
                    mActivity.startActivity(intentGiris);
                    mActivity.finish();
                }
                else if (actionName.equalsIgnoreCase("TARİFLER")) {
                    // The TARİFLER, VİDEOLAR and MENÜLER rows open the same category fragment and
                    // differ only in whichActivity: 5, 6 and 7.
                    Bundle bundle2 = new Bundle();

                    FragmentKategoriler fragmentKategorilerTarif = new FragmentKategoriler();

                    bundle2.putInt("whichActivity",5);
                    fragmentKategorilerTarif.setArguments(bundle2);
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentKategorilerTarif);
                }
                else if (actionName.equalsIgnoreCase("VİDEOLAR")) {
                    Bundle bundle2 = new Bundle();

                    FragmentKategoriler fragmentKategorilerVideo = new FragmentKategoriler();

                    bundle2.putInt("whichActivity",6);
                    fragmentKategorilerVideo.setArguments(bundle2);
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentKategorilerVideo);
                }
                else if (actionName.equalsIgnoreCase("MENÜLER")) {
                    Bundle bundle2 = new Bundle();

                    FragmentKategoriler fragmentKategorilerMenu = new FragmentKategoriler();

                    bundle2.putInt("whichActivity",7);
                    fragmentKategorilerMenu.setArguments(bundle2);
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentKategorilerMenu);
                }
                else if (actionName.equalsIgnoreCase("YAZARLAR")) {
                    Bundle bundle2 = new Bundle();

                    FragmentYazarListele fragmentYazarListele = new FragmentYazarListele();

                    // The author list uses its own argument key, "whichActivityYazar", not
                    // "whichActivity".
                    bundle2.putInt("whichActivityYazar", 1);
                    fragmentYazarListele.setArguments(bundle2);
                    ((ActivityMainFragmentHolder) mActivity).setFragmenHandler(fragmentYazarListele);
                }
                else if (actionName.equalsIgnoreCase("TARİF GÖNDER")) {
                    ((ActivityMainFragmentHolder) mActivity).setSelectedPagerItem(2);
                } else if (actionName.equalsIgnoreCase("HAKKINDA")) {
                    Intent intentHakkinda = new Intent(mActivity, ActivityHakkinda.class);
                    mActivity.startActivity(intentHakkinda);
                } else if (actionName.equalsIgnoreCase("Üyelik Sözleşmesi")) {
                    Intent intentUyelikSozlesmesi = new Intent(mActivity, ActivityUyelikSozlesmesi.class);
                    mActivity.startActivity(intentUyelikSozlesmesi);
                } else if (actionName.equalsIgnoreCase("Sık Sorulan Sorular")) {
                    Intent intentSSS = new Intent(mActivity, ActivitySSS.class);
                    mActivity.startActivity(intentSSS);
                } else if (actionName.equalsIgnoreCase("İletişim")) {
                    Intent intentIletisim = new Intent(mActivity, ActivityIletisim.class);
                    intentIletisim.putExtra("type", "iletisim");
                    mActivity.startActivity(intentIletisim);
                }else if (actionName.equalsIgnoreCase("ÇIKIŞ")) {

                    // Logout runs only when a saved token exists; with an empty token the tap does
                    // nothing.
                    if(!TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(mActivity).getString("token",""))) {
                        // The request is built from the saved token before the token is cleared
                        // below, so this call must stay first.
                        ServiceOperations.serviceReq(mActivity, "apiCikis?token=" + ApplicationClass.getmSharedPrefs(mActivity).getString("token", ""), null, callbackCikis);
                        ApplicationClass.removeIDToParseDB();
                        ApplicationClass.getmPrefsEditor(mActivity).putBoolean("isLogin", false);
                        ApplicationClass.getmPrefsEditor(mActivity).putBoolean("isNavigationDrawerOpened", false);
                        ApplicationClass.getmPrefsEditor(mActivity).putString("token", "");
                        ApplicationClass.getmPrefsEditor(mActivity).putString("user_id", "");
                        ApplicationClass.getmPrefsEditor(getContext()).putString("gender", "");
                        // Preferences are committed so the logged-out state is saved before the
                        // login screen starts.
                        ApplicationClass.getmPrefsEditor(getContext()).commit();
                        ApplicationClass.getmPrefsEditor(mActivity).commit();

                        // After starting the login screen, the tracked activity stack is cleared
                        // and this activity finished, so back navigation cannot return to
                        // signed-in screens.
                        Intent intentGiris = new Intent(mActivity, ActivityGiris.class);
                        mActivity.startActivity(intentGiris);
                        ActivityStack.clearActivityStack();
                        mActivity.finish();
                    }
                }
            }
        });

        return rowView;
    }

    /**
     * Sends an error-report email through a chooser; the message/rfc822 type limits the choices to
     * apps that handle email.
     */
    public void startMailSenderForHata() {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@recipes.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "BradeRel Hata Bildirim");

        //need this to prompts email client only
        email.setType("message/rfc822");
        mActivity.startActivity(Intent.createChooser(email, "Uygulama seçiniz :"));
    }


    /**
     * Same email chooser as above but with a subject and body recommending the app instead of a
     * recipient.
     */
    public void startMailSenderForTavsiye() {

        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_SUBJECT, "recipes.example aracılığıyla");
        email.putExtra(Intent.EXTRA_TEXT, "Nefis Yemek Tarifleri Android uygulamasını indirmeni tavsiye ederim. Şu bağlantıyı kullanarak indirebilirsin:  \nhttps://play.google.com/store/apps/details?id=com.braderel.android");


        //need this to prompts email client only
        email.setType("message/rfc822");
        mActivity.startActivity(Intent.createChooser(email, "Uygulama seçiniz :"));
    }

    /**
     * Tries the store app's market URI first; if no activity handles it, the same Intent is
     * retried with the web store address, and only if both fail is a toast shown.
     */
    public void startOylamaIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.braderel.android"));
        // MyStartActivity returns false instead of throwing when nothing can handle the Intent,
        // which is what makes this fallback chain work.
        if (!MyStartActivity(intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.braderel.android"));
            if (!MyStartActivity(intent)) {
                Toast.makeText(mActivity, "Cihazınızda Google Play uygulaması yüklü değildir. Oylayabilmek için lütfen yükleyiniz.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Starts the Intent and reports whether it launched; only ActivityNotFoundException is turned
     * into false, other exceptions still propagate.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            mActivity.startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a single-choice dialog of share targets and starts the route for the chosen index.
     */
    public void showShareOptions() {
        shareText = "Nefis Yemek Tarifleri Android uygulamasını indirmeni tavsiye ederim. Şu bağlantıyı kullanarak indirebilirsin:  \nhttps://play.google.com/store/apps/details?id=com.braderel.android";
        // shareText has just been set to a non-empty value, so the dialog branch is the one that
        // runs.
        if (!TextUtils.isEmpty(shareText)) {
            builderSingle = new AlertDialog.Builder(mActivity);

            ShareAction actionFacebook = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
            ShareAction actionTwitter = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
            ShareAction actionEmail = new ShareAction(R.drawable.ic_share_email, "E-mail");
            ShareAction actionGPlus = new ShareAction(R.drawable.ic_share_gplus, "Google Plus");
            ShareAction actionDiger = new ShareAction(R.drawable.ic_share_sms, "Diğer...");
            ShareAction actionWhatsapp = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");


            // The order of adds fixes the dialog indexes: 0 Facebook, 1 Twitter, 2 E-mail, 3
            // Google Plus, 4 Whatsapp, 5 Diğer, which the switch below relies on.
            ArrayList<ShareAction> actions = new ArrayList<ShareAction>();
            actions.add(actionFacebook);
            actions.add(actionTwitter);
            actions.add(actionEmail);
            actions.add(actionGPlus);
            actions.add(actionWhatsapp);
            actions.add(actionDiger);

            adapter = new AdapterPaylasim(mActivity, R.layout.row_paylas_sirala, actions);

            // `which` is the position tapped in the adapter list, so reordering the adds above
            // changes which case runs.
            builderSingle.setAdapter(adapter, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 1:
                            shareOnTwitter();
                            break;
                        case 2:
                            shareOnEmail();
                            break;
                        case 3:
                            // Indexes 3 to 5 hand the text to mFragment, so setFragment must
                            // already have been called.
                            AdapterYanBar.this.mFragment.shareOnGPlus(shareText);
                            break;
                        case 4:
                            AdapterYanBar.this.mFragment.shareOnWhatsApp(shareText);
                            break;
                        case 5:
                            AdapterYanBar.this.mFragment.shareOnDiger(shareText);
                            break;
                        default:
                            break;
                    }
                }
            });
            // Builds and shows the dialog in one step; a new builder and adapter are made on every
            // call.
            builderSingle.show();
        } else {
            ((ActivityMainFragmentHolder) mContext).showSnackBar("Lütfen bekleyiniz...", false, "", 0);
        }
    }

    /**
     * Queries every activity that accepts an image/jpeg send, keeps those whose package or
     * activity name contains "twitter", and opens a chooser built from them.
     */
    public void shareOnTwitter() {
        try {
            List<Intent> targetedShareIntents = new ArrayList<Intent>();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            // A query that returns an empty list skips the chooser entirely and nothing is shown.
            List<ResolveInfo> resInfo = mActivity.getPackageManager().queryIntentActivities(share, 0);
            if (!resInfo.isEmpty()) {
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
                    targetedShare.setType("image/jpeg");
                    // Package and class names are lowercased before matching, so the match ignores
                    // case.
                    if (info.activityInfo.packageName.toLowerCase().contains("twitter") || info.activityInfo.name.toLowerCase().contains("twitter")) {
                        targetedShare.putExtra(Intent.EXTRA_TEXT, shareText);

                        targetedShare.setPackage(info.activityInfo.packageName);
                        targetedShareIntents.add(targetedShare);
                    }

                }
                // The first match becomes the chooser's main Intent and the rest become extra
                // choices; when nothing matched, remove(0) throws, and the catch below shows the
                // install hint instead.
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Uygulama seçiniz");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                mActivity.startActivity(chooserIntent);
            }

        } catch (Exception e) {
            ((ActivityMainFragmentHolder) mContext).showSnackBar("Lütfen cihazınızda Twitter uygulamasının yüklü olduğundan emin olunuz.", false, "", 0);
        }
    }

    /**
     * Opens an email chooser carrying shareText; any failure to start it is reported through the
     * host's snackbar.
     */
    public void shareOnEmail() {
        try {

            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_SUBJECT, "recipes.example aracılığıyla");
            email.putExtra(Intent.EXTRA_TEXT, shareText);
            //need this to prompts email client only
            email.setType("message/rfc822");
            // createChooser makes the system show its picker, so no single mail app is chosen on
            // the user's behalf.
            mActivity.startActivity(Intent.createChooser(email, "E-posta gönder:"));


        } catch (Exception e) {
            ((ActivityMainFragmentHolder) mContext).showSnackBar("Bir hata oluştu. Lütfen tekrar deneyiniz.", false, "", 0);
        }
    }

    /**
     * Caches the row's child views so recycled rows skip repeated view lookups.
     */
    static class ViewHolder {
        TextView actionName;
        ImageView actionIcon;
        LinearLayout llActionContainer;
        View viewSeperator;
    }

    /**
     * Masks out the screen-size bits and treats LARGE or bigger as a tablet; for example size bits
     * of 3 (LARGE) or 4 (XLARGE) return true, while 2 (NORMAL) returns false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
