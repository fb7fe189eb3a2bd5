/*
 * Loads and shows up to four TarifVideoMenu entries for a single date, which is today shifted by a
 * day offset given at creation. onCreate recovers the offset from the arguments and any list saved
 * earlier as JSON. onCreateView binds the four entry views and builds the service callback, then
 * either requests data or renders the list it already has. The callback parses the JSON reply into
 * kayitlar and renders it. onSaveInstanceState writes kayitlar back as JSON, so a recreated
 * fragment with saved entries does not call the service again.
 */
package com.braderel.android;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.customviews.CVKayitBugunNePisirsem;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class FragmentBugunNePisirsem extends BaseFragment {
    /**
     * Bundle key under which kayitlar is saved and restored as a Gson JSON array.
     */
    private static final String KEY_CONTENT = "FragmentBugunNePisirsem:Response";
    private static final String KEY_DAY_BEFORE = "FragmentBugunNePisirsem:DayBefore";
    Typeface NeoSans_StdMedium, NeoSans_StdMedium_Italic, NeoSans_Regular, Aller_Light;


    CVKayitBugunNePisirsem cvKayit1;
    CVKayitBugunNePisirsem cvKayit2;
    CVKayitBugunNePisirsem cvKayit3;
    CVKayitBugunNePisirsem cvKayit4;

    ServiceCallback callback;

    ArrayList<TarifVideoMenu> kayitlar = new ArrayList<>();
    /**
     * Number of days added to the current date before the request; 0 asks for today and -1 for
     * yesterday.
     */
    int dayBefore;
    /**
     * Day, month and four-digit year with no separators, so every formatted date is eight digits
     * long.
     */
    SimpleDateFormat formatService = new SimpleDateFormat("ddMMyyyy");

    public static FragmentBugunNePisirsem newInstance(int dayBefore) {
        FragmentBugunNePisirsem fragmentBugunNePisirsem = new FragmentBugunNePisirsem();
        // Stored in this field and in the arguments Bundle, so an instance the system
        // recreates keeps the same offset.
        fragmentBugunNePisirsem.dayBefore = dayBefore;
        Bundle args = new Bundle();
        args.putInt(KEY_DAY_BEFORE, dayBefore);
        fragmentBugunNePisirsem.setArguments(args);
        return fragmentBugunNePisirsem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the default, so a missing key leaves the value set by
            // newInstance unchanged.
            dayBefore = getArguments().getInt(KEY_DAY_BEFORE, dayBefore);
        }

        // A saved list replaces the empty initial one. If that list is non-empty, onCreateView
        // renders it instead of requesting. A saved "[]" still leads to a new request.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTENT)) {
            String mContent = savedInstanceState.getString(KEY_CONTENT);
            kayitlar = ApplicationClass.getGson().fromJson(mContent, new TypeToken<List<TarifVideoMenu>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bugunnepisirsem, container, false);

        createViews(view);
        createCallBacks();

        // Createcallbacks has to run before this point, because makeServiceReq hands the callback
        // field to the service.
        if (kayitlar.isEmpty()) {
            makeServiceReq();
        } else {
            setData();
        }
        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        cvKayit1 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit1);
        cvKayit2 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit2);
        cvKayit3 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit3);
        cvKayit4 = (CVKayitBugunNePisirsem) v.findViewById(R.id.cvKayit4);

        NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
        NeoSans_StdMedium_Italic = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/NeoSans_StdMedium_Italic.ttf");
        NeoSans_Regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_Regular.ttf");
        Aller_Light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Aller_Light.ttf");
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
        // A non-null ServiceException marks failure; otherwise result holds the JSON array of
        // entries.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {

                if (e == null) {
                    try {
                        ArrayList<TarifVideoMenu> sorguList = new ArrayList<TarifVideoMenu>();
                        sorguList = ApplicationClass.getGson().fromJson(result,
                                new TypeToken<List<TarifVideoMenu>>() {
                                }.getType());
                        // Results replace the list, so a repeated successful call does not grow
                        // it. setData still shows only the first four.
                        kayitlar.clear();
                        for (int i = 0; i < sorguList.size(); i++) {
                            kayitlar.add(sorguList.get(i));
                        }
                        // An empty reply only shows a snackbar and does not call setData, so the
                        // views keep whatever they showed before.
                        if (kayitlar.size() == 0) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı."
                                    , false, "", 1);
                        } else {
                            setData();
                        }

                    } catch (Exception e1) {
                    }
                } else {
                    // Only the "Retry" error is handled: with nothing loaded it repeats the
                    // request, otherwise it redraws the current list. Any other error message is
                    // ignored.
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

    /**
     * Fills the slots in order from the list and hides the slots left over; lists longer than four
     * show only their first four. For example, with 2 entries cvKayit1 and cvKayit2 get data and
     * cvKayit3 and cvKayit4 are set INVISIBLE. The four views must be bound, which holds between
     * createViews and onDetach.
     */
    public void setData() {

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
            default:
                cvKayit1.setKayitData(kayitlar.get(0));
                cvKayit2.setKayitData(kayitlar.get(1));
                cvKayit3.setKayitData(kayitlar.get(2));
                cvKayit4.setKayitData(kayitlar.get(3));
                break;

        }

    }


    /**
     * Builds the target date from today plus dayBefore days. Calendar.add rolls across month and
     * year ends, so -1 on the first day of a year gives the last day of the previous year.
     */
    public void makeServiceReq() {
        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.add(Calendar.DAY_OF_YEAR, dayBefore);

        String dateServiceString = formatService.format(calendarCurrent.getTime());

        // The formatted date is passed as the tarih query value of the bugunNePisirsem request,
        // and the reply goes to callback.
        ServiceOperations.serviceReq(getActivity(), "bugunNePisirsem?tarih=" + dateServiceString, null, callback);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole list is saved even when it is empty, and it is restored in onCreate.
        String mContent = ApplicationClass.getGson().toJson(kayitlar);
        outState.putString(KEY_CONTENT, mContent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the view references are null, so setData must not run from a late callback
        // at this point.
        cvKayit1 = null;
        cvKayit2 = null;
        cvKayit3 = null;
        cvKayit4 = null;
        System.gc();
        Log.d("DETACH", "onDetach: NULLLLL");
    }
}
