/*
 * Runs the notification settings screen: a list of per-topic settings from the
 * notificationSettings service and a header checkbox for the "genel_duyuru" push channel.
 * onCreateView wires the views, listener and callback, then requests the list only for a logged-in
 * user, sending the stored token. The callback replaces the contents of bildirimArrayList in place
 * and tells adapterBildirim to redraw. The checkbox starts from the "pushEnabled" preference,
 * defaulting to true, and each change passes through parseChannel, which subscribes or
 * unsubscribes and saves the preference.
 */
package com.braderel.android;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterBildirim;
import com.braderel.android.models.Bildirim;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.parse.ParsePush;

import java.util.ArrayList;
import java.util.List;

public class FragmentBildirimAyarlari extends BaseFragment {

    ListView listView;
    /**
     * The adapter holds this same list, so the callback changes it with clear and addAll instead
     * of assigning a new list.
     */
    ArrayList<Bildirim> bildirimArrayList = new ArrayList<>();
    AdapterBildirim adapterBildirim;
    ServiceCallback callback;
    ProgressBar progressBar;
    CheckBox cbParseBildirim;
    TextView tvBildirim;

    Activity mActivity;

	public FragmentBildirimAyarlari() {	}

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
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        Tracker mTracker = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_bildirim, container, false);
		
		setHasOptionsMenu(true);
		
		createViews(v);
		setListeners();
		setFonts();
		createCallBacks();
		
        ((BaseActivity)getActivity()).setActionBarProps(true);


		// Without a login no request is made, and the progress bar is hidden right away.
		if (ApplicationClass.isLogin())
			ServiceOperations.serviceReq(getActivity(),"notificationSettings?token="+ApplicationClass.getmSharedPrefs(getActivity()).getString("token",""),null,callback);
		else {
			progressBar.setVisibility(View.GONE);
			progressBar.setIndeterminate(false);
		}

        // The listener is already attached, so if the box was unchecked, this call runs
        // parseChannel(true), subscribing again and saving the preference.
        if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("pushEnabled", true)) {
            cbParseBildirim.setChecked(true);

        }
		return v;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
        cbParseBildirim = (CheckBox) v.findViewById(R.id.cbParseBildirim);
		listView = (ListView) v.findViewById(R.id.listView2);
		progressBar = (ProgressBar) v.findViewById(R.id.progressBar7);
		
		adapterBildirim = new AdapterBildirim(getActivity(), bildirimArrayList);
		LayoutInflater inflater = getActivity().getLayoutInflater();
		// Inflated with listView as parent for layout params but not attached, so addHeaderView
		// can add it.
		ViewGroup header = (ViewGroup) inflater.inflate(R.layout.layout_genel_bildirim, listView, false);
        tvBildirim = (TextView) header.findViewById(R.id.tvBildirim);
        // This replaces the lookup above, so the listener and setChecked act on the header's
        // checkbox.
        cbParseBildirim = (CheckBox) header.findViewById(R.id.cbParseBildirim);
		// The header is added before setAdapter, which older platform versions require.
		listView.addHeaderView(header); 
		listView.setAdapter(adapterBildirim);
	}

	@Override
	protected void setListeners() {
		super.setListeners();

        cbParseBildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The label uses the dark colour when push is on and the light grey when it is
                    // off.
                    tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                    parseChannel(true);
                }else{
                    tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
                    parseChannel(false);
                }
            }
        });
	}

	@Override
	protected void setFonts() {
		super.setFonts();

		tvBildirim.setTypeface(NeoSans_Regular);
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// The progress bar is hidden on every reply. A parse error is printed and leaves the
		// previous list shown. "Retry" repeats the request only while logged in, and
		// "StopProgress" only hides the bar again.
		callback = new ServiceCallback() {
			@Override
			public void done(String sonuc, ServiceException hata) {
				progressBar.setVisibility(View.GONE);
				progressBar.setIndeterminate(false);
				if (hata == null) {
					try {
						// The TypeToken keeps the List<Bildirim> element type, which erasure would
						// otherwise lose when Gson parses the array.
						ArrayList<Bildirim> sorguList = ApplicationClass.getGson().fromJson(sonuc, new TypeToken<List<Bildirim>>(){}.getType());
						bildirimArrayList.clear();
						bildirimArrayList.addAll(sorguList);
						adapterBildirim.notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					String mesaj = hata.getMessage();
					if (mesaj.equalsIgnoreCase("Retry")){
                        if (ApplicationClass.isLogin())
                            ServiceOperations.serviceReq(getActivity(),"notificationSettings?token="+ApplicationClass.getmSharedPrefs(getActivity()).getString("token",""),null,callback);
                        else {
                            try {
                                progressBar.setVisibility(View.GONE);
                                progressBar.setIndeterminate(false);
                            } catch (Exception e) {}
                        }
					} else if (mesaj.equalsIgnoreCase("StopProgress")) {
                        try {
                            progressBar.setVisibility(View.GONE);
                            progressBar.setIndeterminate(false);
                        } catch (Exception e) {}
					}
				}
			}
		};
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		menu.clear();

		try {
			((BaseActivity)getActivity()).setActionBarTitle("E-posta ve Bildirim Ayarlar\u0131");
		} catch (Exception e) {}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			// Home is consumed here and does nothing on this screen.
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

    /**
     * On API level 10 (GINGERBREAD_MR1) and above, it subscribes or unsubscribes from
     * "genel_duyuru" in the background and then writes "pushEnabled". On lower levels nothing
     * changes, and any exception is printed and swallowed.
     */
    private void parseChannel(boolean isChecked) {
        int apiLevel = Build.VERSION.SDK_INT;
        try {
            if(apiLevel>=Build.VERSION_CODES.GINGERBREAD_MR1) {
                if (isChecked) {
                    ParsePush.subscribeInBackground("genel_duyuru");
                }
                else {
                    ParsePush.unsubscribeInBackground("genel_duyuru");
                }
                ApplicationClass.getmPrefsEditor(mActivity).putBoolean("pushEnabled", isChecked);
                ApplicationClass.getmPrefsEditor(mActivity).commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
