/*
 * Shows up to four suggested recipe videos for a single day, which is today shifted by dayBefore
 * days. makeServiceReq formats that date and requests the list, and the callback stores the parsed
 * records in kayitlar. setData then fills four fixed slot views from those records. kayitlar is
 * saved as JSON in onSaveInstanceState and restored in onCreate, so a recreated fragment redraws
 * without asking the service again. The share menu item opens a dialog that builds a link for the
 * same date and sends it through ShareHelper.
 */
package com.braderel.android.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterPaylasim;
import com.braderel.android.customviews.CVKayitBugunNePisirsem;
import com.braderel.android.models.ShareAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ShareHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class FragmentBugunNePisirsem extends BaseFragment {

    /**
     * Bundle keys: one for the saved record list and one for the day offset argument.
     */
    private static final String KEY_CONTENT = "FragmentBugunNePisirsem:Response";
    private static final String KEY_DAY_BEFORE = "FragmentBugunNePisirsem:DayBefore";

    CVKayitBugunNePisirsem cvKayit1, cvKayit2, cvKayit3, cvKayit4;

    // Service Callbacks
    ServiceCallback callback;

    /**
     * Days added to today's date: 0 means today, -1 yesterday, 1 tomorrow.
     */
    int dayBefore;

    String shareText = "";

    ArrayList<TarifVideoMenu> kayitlar = new ArrayList<>();
    //Paylasim dialog
    AlertDialog.Builder builderSingle;
    AdapterPaylasim adapterShare;

    /**
     * Formats a date as day, month and four-digit year with no separators, the form used in both
     * the request and the share link.
     */
    SimpleDateFormat formatService = new SimpleDateFormat("ddMMyyyy");

    public static FragmentBugunNePisirsem newInstance(int dayCount) {
        FragmentBugunNePisirsem f = new FragmentBugunNePisirsem();
        // Sets the field and also stores the offset in the arguments, because the field resets to
        // 0 when the system recreates the fragment from its arguments.
        f.dayBefore = dayCount;
        Bundle args = new Bundle();
        args.putInt(KEY_DAY_BEFORE, dayCount);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument wins over the field; the field is only the default when the key is
            // missing.
            dayBefore = getArguments().getInt(KEY_DAY_BEFORE, dayBefore);
        }
        if (savedInstanceState != null) {
            // A saved list skips the network request in onCreateView. A saved empty list comes
            // back as an empty list, so the request is made again.
            if (savedInstanceState.containsKey(KEY_CONTENT)) {
                String sonuc = savedInstanceState.getString(KEY_CONTENT);
                kayitlar = ApplicationClass.getGson().fromJson(sonuc, new TypeToken<List<TarifVideoMenu>>() {
                }.getType());
            }
        }
        setHasOptionsMenu(true);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bugunnepisirsem, container, false);

        createViews(rootView);
        createCallBacks();

        // The callback is created just above, so it exists before makeServiceReq passes it to the
        // service.
        if (kayitlar.isEmpty()) {
            makeServiceReq();
        } else {
            setData();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ApplicationClass.sendScreenView("Bu Gün Ne Pişirsem", "FragmentBugunNePisirsem");
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);

        cvKayit1 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit1);
        cvKayit2 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit2);
        cvKayit3 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit3);
        cvKayit4 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit4);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // On success, replaces kayitlar with the parsed records; parse or display failures are
        // caught and only printed.
        callback = new ServiceCallback() {
            @Override
            public void done(String sonuc, ServiceException e) {
                if (e == null) {
                    try {
                        List<TarifVideoMenu> videolar = new ArrayList<TarifVideoMenu>();
                        videolar = ApplicationClass.getGson().fromJson(sonuc, new TypeToken<List<TarifVideoMenu>>() {
                        }.getType());
                        // The new records replace any already present.
                        kayitlar.clear();
                        for (int i = 0; i < videolar.size(); i++) {
                            kayitlar.add(videolar.get(i));
                        }
                        // An empty result shows a message through the host, which must be an
                        // ActivityMainFragmentHolder, and leaves the slots as they are.
                        if (kayitlar.size() == 0) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 1);
                        } else {
                            setData();

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else {
                    // Only an error whose message is "Retry" is acted on: it repeats the request
                    // if nothing is loaded, or redraws what is already held. Any other error is
                    // dropped.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        if (kayitlar.isEmpty()) {
                            makeServiceReq();
                        } else {
                            setData();
                        }
                    }
                }
            }
        };
    }

    public void setData() {
        // Fills slots in order from the front of the list and makes the rest INVISIBLE, which
        // keeps their layout space; with two records, slots 1 and 2 get data and slots 3 and 4 are
        // hidden.
        switch (kayitlar.size()) {
            case 0:
                cvKayit1.setVisibility(View.INVISIBLE);
                cvKayit2.setVisibility(View.INVISIBLE);
                cvKayit3.setVisibility(View.INVISIBLE);
                cvKayit4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                cvKayit1.setKayitData(kayitlar.get(0));
                cvKayit2.setVisibility(View.INVISIBLE);
                cvKayit3.setVisibility(View.INVISIBLE);
                cvKayit4.setVisibility(View.INVISIBLE);
                break;
            case 2:
                cvKayit1.setKayitData(kayitlar.get(0));
                cvKayit2.setKayitData(kayitlar.get(1));
                cvKayit3.setVisibility(View.INVISIBLE);
                cvKayit4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                cvKayit1.setKayitData(kayitlar.get(0));
                cvKayit2.setKayitData(kayitlar.get(1));
                cvKayit3.setKayitData(kayitlar.get(2));
                cvKayit4.setVisibility(View.INVISIBLE);
                break;
            // Four or more records: only the first four are shown, and the rest are ignored.
            default:
                cvKayit1.setKayitData(kayitlar.get(0));
                cvKayit2.setKayitData(kayitlar.get(1));
                cvKayit3.setKayitData(kayitlar.get(2));
                cvKayit4.setKayitData(kayitlar.get(3));
                break;
        }
    }

    public void makeServiceReq() {
        Calendar calForService = Calendar.getInstance();
        // Shifts the current date by dayBefore days in the calendar, so month and year boundaries
        // roll over correctly.
        calForService.add(Calendar.DAY_OF_YEAR, dayBefore);
        String date = formatService.format(calForService.getTime());
        ServiceOperations.serviceReq(getActivity(), "bugunNePisirsem?tarih=" + date, null, callback);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the list as JSON, even when it is empty; onCreate reads it back under the same
        // key.
        outState.putString(KEY_CONTENT, ApplicationClass.getGson().toJson(kayitlar));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the slot view references once the fragment leaves its activity.
        cvKayit1 = null;
        cvKayit2 = null;
        cvKayit3 = null;
        cvKayit4 = null;
        System.gc();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_bugunnepisirsem, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int id = item.getItemId();
        switch (id) {
            case R.id.action_share:
                showShareOptions();
                // Both handled items return false rather than true, so the event is not reported
                // as consumed.
                return false;
            case android.R.id.home:
                getActivity().onBackPressed();
                return false;
        }

        return super.onOptionsItemSelected(item);
    }


    public void showShareOptions() {

        builderSingle = new AlertDialog.Builder(getActivity());

        ShareAction fb = new ShareAction(R.drawable.ic_share_facebook, "Facebook");
        ShareAction tw = new ShareAction(R.drawable.ic_share_twitter, "Twitter");
        ShareAction mail = new ShareAction(R.drawable.ic_share_email, "E-mail");
        ShareAction other = new ShareAction(R.drawable.ic_share_sms, "Diğer...");
        ShareAction whatsApp = new ShareAction(R.drawable.ic_share_whatsapp, "Whatsapp");

        // The adapter rows follow this list order, with WhatsApp fourth and the catch-all option
        // fifth; the dialog's click index depends on that order.
        ArrayList<ShareAction> shareActions = new ArrayList<>();
        shareActions.add(fb);
        shareActions.add(tw);
        shareActions.add(mail);
        shareActions.add(whatsApp);
        shareActions.add(other);

        adapterShare = new AdapterPaylasim(getActivity(), R.layout.row_paylas_sirala, shareActions);

        builderSingle.setAdapter(adapterShare, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The date is worked out again at click time from dayBefore, so the link matches
                // the same day the request used.
                Calendar calForService = Calendar.getInstance();
                calForService.add(Calendar.DAY_OF_YEAR, dayBefore);
                String date = formatService.format(calForService.getTime());
                shareText = "https://www.recipes.example/bugun-ne-pisirsem/" + date + "/";

                ShareHelper sh = new ShareHelper(getActivity());

                // Index 0 shares the link as a Facebook URL. Index 1 sends it as Twitter text, 2
                // as a mail body with a title, 3 to WhatsApp, and 4 to any other plain-text
                // target.
                switch (item) {
                    case 0:
                        sh.setUrl(shareText).onFacebook();
                        break;
                    case 1:
                        sh.setDescription(shareText).setType("image/jpeg").onTwitter();
                        break;
                    case 2:
                        sh.setTitle("Bugün Ne Pişirsem?").setDescription(shareText).setType("message/rfc822").onMail();
                        break;
                    case 3:
                        sh.setType("text/plain").setDescription(shareText).onWhatsapp();
                        break;
                    case 4:
                        sh.setType("text/plain").setDescription(shareText).onOthers();
                        break;

                }
            }
        });
        builderSingle.show();
    }
}
