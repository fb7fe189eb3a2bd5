/*
 * Shows notification settings: a list of per-topic settings fetched from a web service for
 * logged-in users, plus a header checkbox that subscribes or unsubscribes the device from the
 * Parse push channel "genel_duyuru" and stores the choice under the "pushEnabled" preference.
 * onCreateView drives setup in a fixed order: views, fonts, the service callback, then the
 * request, restoring the checkbox and finally attaching listeners. The callback refills the shared
 * list that backs the adapter, and the checkbox listener routes to parseChannel.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityBildirimAyar;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBildirim;
import com.braderel.android.models.Bildirim;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.parse.ParseException;
import com.parse.ParsePush;
import com.parse.SaveCallback;

import java.util.ArrayList;
import java.util.List;

public class FragmentBildirimAyarlari extends BaseFragment{


    /**
     * Backing list handed to the adapter; the service callback clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing current data.
     */
    ArrayList<Bildirim> bildirimArrayList = new ArrayList<>();
    AdapterBildirim adapterBildirim;
    ListView listView;
    ProgressBar progressBar;
    Activity mActivity;
    CheckBox cbParseBildirim;
    TextView text;

    /**
     * Built in createCallBacks before the first request and passed again on each retry, so every
     * response for this screen lands in the same handler.
     */
    ServiceCallback callback;

    public FragmentBildirimAyarlari() {
        // Required empty public constructor
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        // Host kept for parseChannel, which uses it to get the preferences editor.
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        // Every resume reports a screen view named after this class's simple name.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_bildirim, container, false );
        setHasOptionsMenu(true);
        // createViews must run before setFonts, which styles the text field assigned there, and
        // createCallBacks must run before the request below uses callback.
        createViews(view);
        setFonts();
        createCallBacks();
        ((BaseActivity) getActivity()).setActionBarProps(true);
        // Only logged-in users trigger a request; otherwise the spinner is hidden here because no
        // callback will arrive to hide it.
        if(ApplicationClass.isLogin()) {
            // Logs only whether a token is stored, never the token itself.
            Log.d("TOKEN", "login token present: " + !TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")));
            ServiceOperations.serviceReq(getActivity(), "notificationSettings?nyt_user=" +ApplicationClass.getUserTokenId(), null, callback);
        } else {
            progressBar.setVisibility(View.GONE);
            progressBar.setIndeterminate(false);
        }
        // A missing key counts as enabled. The box is checked before setListeners runs, so
        // restoring the state does not fire the listener and re-subscribe.
        if(ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("pushEnabled", true)) {
            cbParseBildirim.setChecked(true);
        }
        setListeners();
        return view;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);

        cbParseBildirim = (CheckBox) view.findViewById(R.id.cbParseBildirim);
        listView = (ListView) view.findViewById(R.id.listView2);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar7);
        // The adapter wraps bildirimArrayList itself, which is why the callback mutates the list
        // in place.
        adapterBildirim = new AdapterBildirim(getActivity(), bildirimArrayList);
        ViewGroup header = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.layout_genel_bildirim, listView, false);
        text = (TextView) header.findViewById(R.id.tvBildirim);
        // This replaces the checkbox found above. From here on the field refers to the checkbox
        // inside the list header, next to tvBildirim, and that one gets the listener and the
        // restored state.
        cbParseBildirim = (CheckBox) header.findViewById(R.id.cbParseBildirim);
        // The header takes list position 0, so adapter rows start at position 1 in ListView
        // callbacks.
        listView.addHeaderView(header);
        listView.setAdapter(adapterBildirim);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        cbParseBildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // Checked darkens the label and subscribes; unchecked lightens it and
                // unsubscribes, and either way the preference is rewritten.
                if(checked) {
                    text.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                    parseChannel(true);
                } else {
                    text.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
                    parseChannel(false);

                }
            }
        });

    }

    @Override
    protected void setFonts() {
        super.setFonts();
        // Relies on text having been assigned by createViews.
        text.setTypeface(NeoSans_Regular);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // The spinner is hidden before the outcome is inspected, so it ends on success,
                // parse failure and every error message.
                progressBar.setVisibility(View.GONE);
                progressBar.setIndeterminate(false);
                if(e == null) {
                    try {
                        ArrayList<Bildirim> bildirimArrayList;
                        // Expects a JSON array of Bildirim. The local variable shadows the field,
                        // hence the qualified field access below; if parsing throws, the trace is
                        // printed and the shown list stays as it was.
                        bildirimArrayList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Bildirim>>(){}.getType());
                        // Clear then addAll, so a response with an empty array empties the list on
                        // screen.
                        FragmentBildirimAyarlari.this.bildirimArrayList.clear();
                        FragmentBildirimAyarlari.this.bildirimArrayList.addAll(bildirimArrayList);
                        adapterBildirim.notifyDataSetChanged();
                    } catch(Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    // "Retry" reissues the same request with the same callback, repeating for as
                    // long as the service answers Retry and the user stays logged in. Messages
                    // other than Retry and StopProgress get no further handling beyond the spinner
                    // hidden above.
                    if(e.getMessage().equalsIgnoreCase("Retry")) {
                        if(ApplicationClass.isLogin()) {
                            ServiceOperations.serviceReq(getActivity(), "notificationSettings?nyt_user=" +ApplicationClass.getUserTokenId(), null, callback);
                        } else {
                            try {
                                progressBar.setVisibility(View.GONE);
                                progressBar.setIndeterminate(false);
                            } catch(Exception e1) {
                            }
                        }
                    } else if(e.getMessage().equalsIgnoreCase("StopProgress")){
                        try {
                            progressBar.setVisibility(View.GONE);
                            progressBar.setIndeterminate(false);
                        } catch(Exception e1) {

                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops any items already inflated into the menu so this screen shows none of its own.
        menu.clear();
        // The title is set first, so if the host is not an ActivityMainFragmentHolder the cast
        // throws afterwards, the exception is swallowed, and tabs and search are left unchanged.
        try {
            ((BaseActivity) getActivity()).setActionBarTitle("E-posta ve Bildirim Ayarları");
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        } catch(Exception e ) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home is consumed without any action.
            case android.R.id.home:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Subscribes or unsubscribes in the background. In each completion callback a non-empty error
     * message is only logged, and the same confirmation snack bar follows.
     */
    private void parseChannel(boolean toAdd) {
        try {
            if(toAdd) {
                ParsePush.subscribeInBackground("genel_duyuru", new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null && !TextUtils.isEmpty(e.getMessage()))
                            Log.d("PARSE", e.getMessage());
                        // Only these two host types expose showSnackBar; under any other host no
                        // confirmation appears.
                        if(getActivity() instanceof ActivityBildirimAyar) {
                            ((ActivityBildirimAyar) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                        } else if(getActivity() instanceof  ActivityMainFragmentHolder) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                        }
                    }
                });
            } else {
                ParsePush.unsubscribeInBackground("genel_duyuru", new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        if (e != null && !TextUtils.isEmpty(e.getMessage()))
                            Log.d("PARSE", e.getMessage());
                        // Same host dispatch as the subscribe branch.
                        if(getActivity() instanceof ActivityBildirimAyar) {
                            ((ActivityBildirimAyar) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                        } else if(getActivity() instanceof ActivityMainFragmentHolder) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                        }
                    }
                });
            }
            // Written right after the background call is started, not from its result, so the
            // stored flag follows the checkbox even if the subscription change fails. For example,
            // unchecking stores false immediately, and the next onCreateView leaves the box
            // unchecked.
            ApplicationClass.getmPrefsEditor(mActivity).putBoolean("pushEnabled", toAdd);
            // commit writes synchronously; any exception here or above is printed and the checkbox
            // is not reverted.
            ApplicationClass.getmPrefsEditor(mActivity).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
