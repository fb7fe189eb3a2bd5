/*
 * Shows a form for a recipe draft (title, ingredients, preparation, servings, prep and cook time,
 * category) and saves it to the server, either as a new draft or as an edit of the draft whose ID
 * is in selectedTarifId. The "type" argument sets the mode: "create" restores a locally stored
 * draft and stores unsent text again when the view is destroyed, while "edit", "publish" and
 * "cevapBekliyor" load the draft from the server once categories are ready. Categories come from a
 * JSON cache in shared preferences that is refreshed after a day; they are flattened into
 * dataList, and kategoriList mirrors dataList position by position for the spinner. A successful
 * save either opens the photo activity or replaces this fragment with FragmentTarifYayinaGonder.
 * Draft photos are child fragments tracked in frgList and removed through a delete request.
 */
package com.braderel.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterProfileSpinner;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.models.DraftRecipePhotos;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.responses.ResponseTarifGonder;
import com.braderel.android.models.responses.ResponseTaslakTarifDetail;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.requests.RequestTarifGonder;
import com.braderel.android.requests.RequestTaslakTarifEdit;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.CloseTarifDuzenleEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.RefreshTarifYayinlaEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentTarifGonderForm extends BaseFragment {

	TextView tvTarifAdi, tvKacKisilik, tvHazirlamaSuresi, tvPisirmeSuresi,
			tvMalzemeler, tvHazirlanis, tvKategori, tvYuklenenFoto;
	EditText etTarifAdi, etMalzemeler, etHazirlanis;
	Spinner spKacKisilik, spHazirlamaSuresi, spPisirmeSuresi, spKategori;
	AdapterProfileSpinner adapterKacKisilik, adapterHazirlamaSuresi,
			adapterPisirmeSuresi, adapterKategori;
	AdapterSiralama adapterSiralama;
	ProgressDialog progress;
	Button btFotoEkle, btTaslakEkle;
	FragmentTransaction transaction;
	ImageView ivGirisYapinizTarifGonder;
	RelativeLayout rlGirisYapinizTarifGonder;
	ScrollView scrollViewCreateTaslak;
	Menu optionsMenu;
	MenuItem warningItem;
	LinearLayout llSpinnerFormContainer, llPhotoContainer;

	ServiceCallback callbackKategori, callbackTarifGonder, callbackTaslakDetail,callbackDelete;
	/**
	 * sToken is refreshed as a side effect of every isLogin call. fragmentTag holds the tag of the
	 * last added photo fragment. type is the mode from the arguments. removeTag holds the photo
	 * tag that callbackDelete removes.
	 */
	String sToken, fragmentTag, type, removeTag;

	/**
	 * kategoriList holds the display labels and dataList the records, kept at the same indices, so
	 * a spinner position indexes dataList directly.
	 */
	List<String> kategoriList = new ArrayList<String>();
	ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();
	ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();

	/**
	 * isfotoEkle picks the success branch in callbackTarifGonder. willBeRefreshed is consumed in
	 * onResume. willBeClosed is set by CloseTarifDuzenleEvent and checked when data is next
	 * reloaded.
	 */
	boolean isfotoEkle = false, willBeRefreshed = false, willBeClosed = false;
	String selectedTarifId = "";
	/**
	 * These are the serving ranges. A saved serving value such as "4-6 kişilik" is split on the
	 * space, and its first part "4-6" is looked up here, giving index 2.
	 */
	String[] kackisilikList = { "1-2", "2-4", "4-6", "6-8", "8-10", "10-12",
			"12-14" };
	/**
	 * Holds the photo fragments currently added to llPhotoContainer, so they can be removed one at
	 * a time or all together.
	 */
	ArrayList<Fragment> frgList = new ArrayList<Fragment>();

	/**
	 * Holds the messages received with the "cevapBekliyor" arguments and forwards them to
	 * FragmentTarifYayinaGonder after a save.
	 */
	ArrayList<String> draft_messages = new ArrayList<String>();

	/**
	 * Returns false, so the spinner still receives and handles the touch itself.
	 */
	private View.OnTouchListener spinnerOnTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
			}
			return false;
		}
	};

	/**
	 * Consumes only DPAD_CENTER, so that key does not open the spinner; every other key is passed
	 * on.
	 */
	private static View.OnKeyListener spinnerOnKey = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Sends an analytics screen view named after this class. If willBeRefreshed is set (after
	 * returning from the photo activity), it reloads the draft and clears the flag so the reload
	 * runs once.
	 */
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		if (willBeRefreshed) {
			refreshAllData();
			willBeRefreshed = false;
		}

		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lets onTestEvent receive CloseTarifDuzenleEvent; onDestroy unregisters the
		// fragment again.
		ApplicationClass.getEventBus().register(this);
	}

	public void onDestroy() {
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_tarif_gonder_form,
				container, false);

		// createViews must run before createCallBacks and setListeners, because the listeners and
		// callbacks use the view fields it assigns.
		setHasOptionsMenu(true);
		createViews(view);
		createCallBacks();
		setListeners();
		setFonts();
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		((BaseActivity) getActivity()).setActionBarProps(true);

		Bundle bundle = getArguments();
		if (bundle != null) {
			type = bundle.getString("type");
			selectedTarifId = bundle.getString("selectedTarifId");
			// In create mode, willBeSaved makes onDestroyView keep unsent text. Categories are not
			// loaded until getCategories below, so any saved category name is kept in
			// savedDraftCategory and applied later by selectSavedDraftCategory.
			if (type.equalsIgnoreCase("create")) {
				willBeSaved = true;
				setSavedDraftData();
				
				// The photo button is hidden in every mode, so photos are reached only through the
				// save flow.
				btFotoEkle.setVisibility(View.GONE);
				etTarifAdi.requestFocus();
				try {
					((ActivityMainFragmentHolder) getActivity())
							.showKeyboard(etTarifAdi);
				} catch (Exception e) {
				}
			} else if (type.equalsIgnoreCase("publish")) {
				btFotoEkle.setVisibility(View.GONE);
			} else if (type != null && type.equalsIgnoreCase("cevapBekliyor")) {
				btFotoEkle.setVisibility(View.GONE);
				// Only this mode carries messages; they are passed on after a successful save.
				draft_messages = bundle.getStringArrayList("messages");
			} else if (type != null && type.equalsIgnoreCase("edit")) {
				btFotoEkle.setVisibility(View.GONE);
			} else {
				btFotoEkle.setVisibility(View.GONE);
			}
			System.out.println(type);
		}

		// Without a token, the login prompt is shown in place of the form.
		if (!isLogin()) {
			rlGirisYapinizTarifGonder.setVisibility(View.VISIBLE);
			scrollViewCreateTaslak.setVisibility(View.GONE);
		}
		
		// Runs for guests too; the draft detail is fetched only when isLogin holds.
		getCategories();
		
		return view;
	}

	protected void createViews(View v) {
		super.createViews(v);

		tvTarifAdi = (TextView) v.findViewById(R.id.tvTarifAdi);
		tvKacKisilik = (TextView) v.findViewById(R.id.tvKacKisilik);
		tvHazirlamaSuresi = (TextView) v.findViewById(R.id.tvHazirlamaSuresi);
		tvPisirmeSuresi = (TextView) v.findViewById(R.id.tvPisirmeSuresi);
		tvMalzemeler = (TextView) v.findViewById(R.id.tvMalzemeler);
		tvHazirlanis = (TextView) v.findViewById(R.id.tvHazirlanis);
		tvYuklenenFoto = (TextView) v.findViewById(R.id.tvYuklenenFoto);
		tvKategori = (TextView) v.findViewById(R.id.tvKategori);

		etTarifAdi = (EditText) v.findViewById(R.id.etTarifAdi);
		etMalzemeler = (EditText) v.findViewById(R.id.etMalzemeler);
		etHazirlanis = (EditText) v.findViewById(R.id.etHazirlanis);

		btFotoEkle = (Button) v.findViewById(R.id.btFotoEkle);
		btTaslakEkle = (Button) v.findViewById(R.id.btTaslakEkle);

		ivGirisYapinizTarifGonder = (ImageView) v
				.findViewById(R.id.ivGirisYapinizTarifGonder);
		rlGirisYapinizTarifGonder = (RelativeLayout) v
				.findViewById(R.id.rlGirisYapinizTarifGonder);
		scrollViewCreateTaslak = (ScrollView) v
				.findViewById(R.id.scrollViewCreateTaslak);

		spKacKisilik = (Spinner) v.findViewById(R.id.spKacKisilik);
		spHazirlamaSuresi = (Spinner) v.findViewById(R.id.spHazirlamaSuresi);
		spPisirmeSuresi = (Spinner) v.findViewById(R.id.spPisirmeSuresi);
		spKategori = (Spinner) v.findViewById(R.id.spKategori);
		llSpinnerFormContainer = (LinearLayout) v
 			.findViewById(R.id.llSpinnerFormContainer);
		llPhotoContainer = (LinearLayout) v.findViewById(R.id.llPhotoContainer);

		// Tapping the login prompt image closes the whole activity.
		ivGirisYapinizTarifGonder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});

		// The three fixed-value spinners are filled from arrays. Restoring a draft selects entries
		// with indexOf on the same arrays, so the saved strings must match these entries exactly.
		adapterKacKisilik = new AdapterProfileSpinner(getActivity()
				.getApplicationContext(), R.layout.spinner_item,
				Arrays.asList(kackisilikList));
		spKacKisilik.setAdapter(adapterKacKisilik);

		adapterPisirmeSuresi = new AdapterProfileSpinner(getActivity()
				.getApplicationContext(), R.layout.spinner_item,
				Arrays.asList(getResources().getStringArray(
						R.array.pisirmesuresi)));
		spPisirmeSuresi.setAdapter(adapterPisirmeSuresi);

		adapterHazirlamaSuresi = new AdapterProfileSpinner(getActivity()
				.getApplicationContext(), R.layout.spinner_item,
				Arrays.asList(getResources().getStringArray(
						R.array.hazirlamasuresi)));
		spHazirlamaSuresi.setAdapter(adapterHazirlamaSuresi);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	protected void setListeners() {
		super.setListeners();
		spKategori.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// The selected view is child 0. Sub-category labels are indented with spaces in
				// kategoriList, so trimming shows the chosen name without the indent, while the
				// dropdown keeps it.
				TextView selectedText = (TextView) parent.getChildAt(0);
				if (selectedText != null) {
					selectedText.setText(selectedText.getText().toString()
							.trim());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// Both buttons send the same request; isfotoEkle only decides what happens after a
		// successful save.
		btFotoEkle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isfotoEkle = true;
				sendTaslakRequest();
			}
		});

		btTaslakEkle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isfotoEkle = false;
				sendTaslakRequest();
			}
		});

		spKacKisilik.setOnTouchListener(spinnerOnTouch);
		spKacKisilik.setOnKeyListener(spinnerOnKey);
		spHazirlamaSuresi.setOnTouchListener(spinnerOnTouch);
		spHazirlamaSuresi.setOnKeyListener(spinnerOnKey);
		spPisirmeSuresi.setOnTouchListener(spinnerOnTouch);
		spPisirmeSuresi.setOnKeyListener(spinnerOnKey);
		spKategori.setOnTouchListener(spinnerOnTouch);
		spKategori.setOnKeyListener(spinnerOnKey);
	}

	protected void setFonts() {
		super.setFonts();
		tvTarifAdi.setTypeface(NeoSans_StdMedium);
		tvKacKisilik.setTypeface(NeoSans_StdMedium);
		tvHazirlamaSuresi.setTypeface(NeoSans_StdMedium);
		tvPisirmeSuresi.setTypeface(NeoSans_StdMedium);
		tvMalzemeler.setTypeface(NeoSans_StdMedium);
		tvHazirlanis.setTypeface(NeoSans_StdMedium);
		tvKategori.setTypeface(NeoSans_StdMedium);
		etTarifAdi.setTypeface(NeoSans_Regular);
		etMalzemeler.setTypeface(NeoSans_Regular);
		etHazirlanis.setTypeface(NeoSans_Regular);
		btFotoEkle.setTypeface(NeoSans_StdMedium);
		btTaslakEkle.setTypeface(NeoSans_StdMedium);
		tvYuklenenFoto.setTypeface(NeoSans_StdMedium);
	}

	protected void createCallBacks() {
		super.createCallBacks();

		// On success, the category JSON is cached and rebuilt into dataList. Draft detail is
		// requested only after that, so slug matching in callbackTaslakDetail has categories to
		// search. On failure, a retry message is shown.
		callbackKategori = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				if (getActivity() != null) {
					((ActivityMainFragmentHolder) getActivity())
							.setProgressBar(false);
				}
				if (e == null) {
					// showDataOnList only appends, so the list is cleared first to avoid duplicate
					// entries.
					dataList.clear();
					saveResultToSharedPrefs(result);
					showDataOnList(result);
					if (isLogin() && (type.equalsIgnoreCase("edit")
							|| type.equalsIgnoreCase("publish")
							|| type.equalsIgnoreCase("cevapBekliyor"))) {
						getTaslakDetailRequest();
					}
				} else if (getActivity() != null) {
					((ActivityMainFragmentHolder) getActivity()).showSnackBar(
							"Tekrar deneyiniz", false, "", 0);
				}
			}
		};

		// Handles the save response. Both the create and the edit request end here, and the branch
		// is chosen by isfotoEkle and then by type.
		callbackTarifGonder = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				try {
					// The dismiss is wrapped because progress may be null or its window already
					// gone.
					progress.dismiss();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if (e == null) {
					ResponseTarifGonder responseTarifGonder = ApplicationClass
							.gson.fromJson(result,
									ResponseTarifGonder.class);

					// Photo path. willBeRefreshed makes onResume reload the draft with its new
					// photos on return, and the post ID from the response tells the photo activity
					// which draft to attach to. In create mode, the form is also popped from the
					// back stack.
					if (isfotoEkle) {
						willBeRefreshed = true;
						isfotoEkle = true;
						Intent i = new Intent(getActivity()
								.getApplicationContext(),
								ActivityTaslakTarifFotoEkle.class);
						i.putExtra("postID", responseTarifGonder.getPost_id());
						i.putExtra("postTitle", etTarifAdi.getText()
								.toString().trim());
						startActivity(i);
						if (type.equalsIgnoreCase("create")) {
							((ActivityMainFragmentHolder) getActivity())
									.callBackButtonStack();
						}
					} else {
						// Publish mode notifies other screens through RefreshTarifYayinlaEvent and
						// clears willBeSaved so onDestroyView stores no local copy. It then hands
						// the post to FragmentTarifYayinaGonder as "publish".
						if (type.equalsIgnoreCase("publish")) {
							willBeRefreshed = true;
							isfotoEkle = false;

							ApplicationClass.getEventBus().post(
									new RefreshTarifYayinlaEvent(true));
							// Inside this branch the check always holds, so publish ends with
							// willBeRefreshed false.
							if (type.equalsIgnoreCase("publish")) {
								willBeRefreshed = false;
							}
							willBeSaved = false;
							FragmentTarifYayinaGonder fTarifYayin = new FragmentTarifYayinaGonder();
							Bundle bundle = new Bundle();
							bundle.putString("postID",
									responseTarifGonder.getPost_id());
							bundle.putString("postTitle", etTarifAdi.getText()
									.toString().trim());
							bundle.putString("type", "publish");
							fTarifYayin.setArguments(bundle);
							((ActivityMainFragmentHolder) getActivity())
									.replaceFragment(fTarifYayin);
						} else if (type.equalsIgnoreCase("cevapBekliyor")) {
							// Same hand-off as publish, but willBeRefreshed stays true and the
							// stored messages travel with the post.
							willBeRefreshed = true;
							isfotoEkle = false;
							willBeSaved = false;

							ApplicationClass.getEventBus().post(
									new RefreshTarifYayinlaEvent(true));
							FragmentTarifYayinaGonder fTarifYayin = new FragmentTarifYayinaGonder();
							Bundle bundle = new Bundle();
							bundle.putString("postID",
									responseTarifGonder.getPost_id());
							bundle.putString("postTitle", etTarifAdi.getText()
									.toString().trim());
							bundle.putString("type", "cevapBekliyor");
							bundle.putStringArrayList("messages",
									draft_messages);
							fTarifYayin.setArguments(bundle);
							((ActivityMainFragmentHolder) getActivity())
									.replaceFragment(fTarifYayin);
						} else {
							// Covers create and edit. Both continue as "edit" in the next screen,
							// and only create resets willBeRefreshed.
							willBeRefreshed = true;
							isfotoEkle = false;
							if (type.equalsIgnoreCase("create")) {
								willBeRefreshed = false;
							}
							willBeSaved = false;
							FragmentTarifYayinaGonder fTarifYayin = new FragmentTarifYayinaGonder();
							Bundle bundle = new Bundle();
							bundle.putString("postID",
									responseTarifGonder.getPost_id());
							bundle.putString("postTitle", etTarifAdi.getText()
									.toString().trim());
							bundle.putString("type", "edit");
							fTarifYayin.setArguments(bundle);
							((ActivityMainFragmentHolder) getActivity())
									.replaceFragment(fTarifYayin);
						}
					}
					// Posted after every successful save, whichever branch ran.
					ApplicationClass.getEventBus().post(
							new RefreshTarifGonderEvent(true));
				} else {
					// A "Retry" error resends using the form's current values. Any other error is
					// shown to the user.
					if ("Retry".equalsIgnoreCase(e.getMessage())) {
						sendTaslakRequest();
					} else if (getActivity() != null) {
						((ActivityMainFragmentHolder) getActivity()).showSnackBar(
								"Tarifiniz kaydedilemedi, lütfen tekrar deneyiniz.", false,
								"", 0);
					}
				}
			}
		};

		// Fills the form from the server draft. If a close event arrived earlier, it first pops
		// the back stack; that step sits in the try block, so its errors are ignored.
		callbackTaslakDetail = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				try {
					progress.dismiss();
					if (willBeClosed) {
						((ActivityMainFragmentHolder) getActivity())
								.callBackButtonStack();
					}
				} catch (Exception e2) {
				}
				if (e == null) {
					ResponseTaslakTarifDetail responseTaslakTarifDetail = ApplicationClass
							.gson.fromJson(result,
									ResponseTaslakTarifDetail.class);
					// The form is filled only while the fragment is still attached.
					if (getActivity() != null) {
						String[] hazirlamaList = getActivity().getResources()
								.getStringArray(R.array.hazirlamasuresi);
						String[] pisirmeList = getActivity().getResources()
								.getStringArray(R.array.pisirmesuresi);
						// Uses the same serving split as the local restore: "4-6 kişilik" gives
						// "4-6".
						String[] subs = responseTaslakTarifDetail
								.getServing_number().split(" ");

						etTarifAdi.setText(responseTaslakTarifDetail.getTitle());
						etMalzemeler.setText(responseTaslakTarifDetail
								.getIngredients());
						etHazirlanis.setText(responseTaslakTarifDetail
								.getPreparation());
						spKacKisilik.setSelection(Arrays.asList(kackisilikList)
								.indexOf(subs[0]));
						spHazirlamaSuresi.setSelection(Arrays.asList(
								hazirlamaList).indexOf(
								responseTaslakTarifDetail.getPrep_time()));
						spPisirmeSuresi.setSelection(Arrays.asList(pisirmeList)
								.indexOf(
										responseTaslakTarifDetail
												.getCook_time()));
						// The category is matched by slug against dataList; if nothing matches,
						// position 0, the placeholder entry, is selected.
						int index = -1;
						for (int i = 0; i < dataList.size(); i++) {
							if (dataList.get(i).getSlug()
									.equals(responseTaslakTarifDetail
											.getCategory())) {
								index = i;
								break;
							}
						}
						if (index == -1) {
							spKategori.setSelection(0);
						} else {
							spKategori.setSelection(index);
						}

						// Each draft image becomes a child fragment tagged "photoDetail" plus its
						// index, with the large URL passed both as image URL and as name.
						if (responseTaslakTarifDetail.getDraft_recipe_images().size() > 0) {
							llPhotoContainer.setVisibility(View.VISIBLE);
							for (int i = 0; i < responseTaslakTarifDetail.getDraft_recipe_images().size(); i++) {
								addFragment(
										i,
										((DraftRecipePhotos) responseTaslakTarifDetail
												.getDraft_recipe_images().get(i))
												.getLarge_url(),
										((DraftRecipePhotos) responseTaslakTarifDetail
												.getDraft_recipe_images().get(i))
												.getLarge_url());
							}
						} else {
							llPhotoContainer.setVisibility(View.GONE);
						}
					}
				} else {
					// Only a "Retry" error reloads the detail; any other error leaves the form as
					// it is.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						getTaslakDetailRequest();
					}
				}
			}
		};
		
		// On success, removes the photo fragment whose tag createAndShowRemoveDialog stored in
		// removeTag, because the callback itself receives only the result.
		callbackDelete = new ServiceCallback() {
			
			@Override
			public void done(String result, ServiceException e) {
				try {
					progress.dismiss();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				if(e ==null){
					removeFragment(removeTag);
				}
			}
		};
	}

	/**
	 * Returns true when a non-empty token is stored, and keeps that token in sToken for the
	 * requests that follow.
	 */
	public boolean isLogin() {
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString(
				"token", "");
		if (sToken.equals("")) {
			return false;
		}
		return true;
	}

	/**
	 * Reads the form and saves it. Nothing is sent unless the title, ingredients, preparation and
	 * a real category are all filled in.
	 */
	public void sendTaslakRequest() {
		String title = etTarifAdi.getText().toString().trim();
		String ingredients = etMalzemeler.getText().toString().trim();
		String preparation = etHazirlanis.getText().toString().trim();
		// The suffix is appended here, which is why restoring splits on the space and uses only
		// the first part.
		String serving_number = spKacKisilik.getSelectedItem().toString()
				+ " kişilik";
		String prep_time = spHazirlamaSuresi.getSelectedItem().toString();
		String cook_time = spPisirmeSuresi.getSelectedItem().toString();
		// An out-of-range position falls back to "seciniz", the slug of the placeholder at index
		// 0, so either case fails the validation below.
		int kategoriPosition = spKategori.getSelectedItemPosition();
		String category = (kategoriPosition >= 0 && kategoriPosition < dataList.size())
				? dataList.get(kategoriPosition).getSlug() : "seciniz";
		if (!title.equals("") && !ingredients.equals("")
				&& !preparation.equals("") && !category.equalsIgnoreCase("seciniz")) {
			// Create sends RequestTarifGonder without an ID. The three edit-like modes send
			// RequestTaslakTarifEdit with selectedTarifId. Both use the same endpoint and
			// callback. Any other type sends nothing and shows no message.
			if (type.equalsIgnoreCase("create")) {
				progress = ProgressDialog.show(getActivity(),
						"Lütfen Bekleyiniz", "Tarifiniz Kaydediliyor...", true);
				progress.setCanceledOnTouchOutside(true);
				RequestTarifGonder req = new RequestTarifGonder(sToken, title,
						ingredients, preparation, serving_number, prep_time,
						cook_time, category);
				ServiceOperations.serviceReq(getActivity(), "tarifKaydet", req,
						callbackTarifGonder);
			} else if (type.equalsIgnoreCase("edit")
					|| type.equalsIgnoreCase("publish")
					|| type.equalsIgnoreCase("cevapBekliyor")) {
				progress = ProgressDialog.show(getActivity(),
						"Lütfen Bekleyiniz", "Tarifiniz Kaydediliyor...", true);
				progress.setCanceledOnTouchOutside(true);
				RequestTaslakTarifEdit req = new RequestTaslakTarifEdit(
						selectedTarifId, sToken, title, ingredients,
						preparation, serving_number, prep_time, cook_time,
						category);
				ServiceOperations.serviceReq(getActivity(), "tarifKaydet", req,
						callbackTarifGonder);
			}
		} else {
			((ActivityMainFragmentHolder) getActivity()).showSnackBar(
					"Tarif adı, Malzemeler, Hazırlanış ve Kategori kısımları boş bırakılamaz!", false,
					"", 0);
		}
	}

	/**
	 * Requests the draft with the token and draft ID in the query string. It depends on sToken
	 * having been set by an earlier isLogin call.
	 */
	public void getTaslakDetailRequest() {
		progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz",
				"Tarif detayları yükleniyor...", true);
		progress.setCanceledOnTouchOutside(true);
		ServiceOperations.serviceReq(getActivity(), "draftPost?token="
				+ sToken + "&ID=" + selectedTarifId, null,
				callbackTaslakDetail);
	}

	/**
	 * Uses cached categories unless the cache is empty or older than a day. Times are in seconds:
	 * a stamp of 1000 at a current time of 90000 gives 89000, which is over 86400, so the list is
	 * fetched again. A missing stamp defaults to 0 and always refetches, and Math.abs makes a
	 * stamp that lies in the future count as age too.
	 */
	public void getCategories() {
			dataList.clear();
			String resultString = ApplicationClass
					.getmSharedPrefs(getActivity().getApplicationContext())
					.getString("tarifCategories", "");
			long updatedDate = ApplicationClass
					.getmSharedPrefs(getActivity().getApplicationContext())
					.getLong("tarifCategoriesUpdated", 0L);
			long difference = Math.abs(updatedDate
					- (System.currentTimeMillis() / (long) 1000));
			if (TextUtils.isEmpty(resultString) || difference > 86400/*24*60*60*/) {
				ServiceOperations.serviceReq(getActivity(), "getCategories",
						null, callbackKategori);
			} else {
				showDataOnList(resultString);
				// On the cache path, this is the same follow-up that callbackKategori performs
				// after a network load.
				if (isLogin() && (type.equalsIgnoreCase("edit")
						|| type.equalsIgnoreCase("publish")
						|| type.equalsIgnoreCase("cevapBekliyor"))) {
					getTaslakDetailRequest();
				}
			}
	}

	/**
	 * Stores the raw JSON together with the time in seconds, which getCategories compares against.
	 */
	public void saveResultToSharedPrefs(String result) {
		ApplicationClass
				.getmPrefsEditor(getActivity())
				.putString("tarifCategories", result);
		ApplicationClass
				.getmPrefsEditor(getActivity())
				.putLong("tarifCategoriesUpdated",
						(System.currentTimeMillis() / (long) 1000));
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
	}

	/**
	 * Builds the spinner list. Records with parent "0" or "2219" count as main categories and all
	 * others as sub-categories. Each main category is followed by the sub-categories whose parent
	 * equals its cat_ID. For example, main A with ID 5 and sub B with parent 5 give [Seçiniz, A,
	 * B]. A sub-category whose parent matches no main category is left out.
	 */
	public void showDataOnList(String resultString) {
		List<RecordCategories> sorguListesi = new ArrayList<RecordCategories>();
		sorguListesi = ApplicationClass
				.getGson()
				.fromJson(
						resultString,
						new TypeToken<List<RecordCategories>>() {
						}.getType());
		ArrayList<RecordCategories> subCategories = new ArrayList<RecordCategories>();
		ArrayList<RecordCategories> mainCategories = new ArrayList<RecordCategories>();
		for (int i = 0; i < sorguListesi.size(); i++) {
			RecordCategories selectedRecord = sorguListesi.get(i);
			if (!selectedRecord.getParent().equals("0")
					&& !selectedRecord.getParent().equals("2219")) {
				subCategories.add(selectedRecord);
			} else {
				mainCategories.add(selectedRecord);
			}
		}
		// The placeholder is always at index 0. Its slug fails validation in sendTaslakRequest,
		// and failed lookups select it.
		RecordCategories ilkItem = new RecordCategories();
		ilkItem.setParent("0");
		ilkItem.setCat_ID("-1");
		ilkItem.setSlug("seciniz");
		ilkItem.setCat_name("Seçiniz");
		dataList.add(ilkItem);
			for (int i = 0; i < mainCategories.size(); i++) {
				dataList.add(mainCategories.get(i));
				for (int j = 0; j < subCategories.size(); j++) {
					if (subCategories.get(j).getParent()
							.equals(mainCategories.get(i).getCat_ID())) {
						dataList.add(subCategories.get(j));
					}
				}
			}

			// rebuilt together with dataList so spinner positions match it
			kategoriList.clear();
			// Seven spaces indent sub-categories in the dropdown. That is why onItemSelected trims
			// the shown label and why the saved-name matching trims before comparing.
			for (int i = 0; i < dataList.size(); i++) {
				if (!dataList.get(i).getParent().equals("0")
						&& !dataList.get(i).getParent().equals("2219")) {
					kategoriList.add("       " + dataList.get(i).getCat_name());
				} else {
					kategoriList.add(dataList.get(i).getCat_name());
				}
			}
	
		// Adapter setup runs in a try block because the fragment may already be detached. The
		// saved category is applied only after the adapter holds the new list.
		try {
			adapterKategori = new AdapterProfileSpinner(getActivity(),
					R.layout.spinner_item, kategoriList);
			spKategori.setAdapter(adapterKategori);
			selectSavedDraftCategory();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds one photo fragment to llPhotoContainer through the activity's fragment manager. It
	 * passes this fragment's own tag as mainTag and records the child in frgList for later
	 * removal.
	 */
	public void addFragment(int tag, String imageUrl, String fileName) {
		fragmentTag = "photoDetail" + tag;
		Fragment fragment = new FragmentPhotoTaslakDetail();
		Bundle bundle = new Bundle();
		bundle.putString("postID", selectedTarifId);
		bundle.putString("tag", fragmentTag);
		bundle.putString("postTitle", fileName);
		bundle.putString("imageUrl", imageUrl);
		bundle.putString("type", "edit");
		bundle.putString("mainTag", getTag());
		fragment.setArguments(bundle);
		transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		transaction.add(R.id.llPhotoContainer, fragment, fragmentTag);
		transaction.commit();
		frgList.add(fragment);
	}

	/**
	 * Dismisses the delete progress, forgets the fragment, removes it by tag, and hides the
	 * container once no photos are left.
	 */
	public void removeFragment(String tag) {
		try {
			progress.dismiss();
		} catch (Exception e) {
		}
		removeFromArrayList(tag);
		Fragment myFragment = getActivity().getSupportFragmentManager()
				.findFragmentByTag(tag);
		transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		transaction.remove(myFragment);
		transaction.commit();
		if (frgList.size() == 0) {
			llPhotoContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Removes only the first fragment whose tag matches.
	 */
	public void removeFromArrayList(String tag) {
		for (int i = 0; i < frgList.size(); i++) {
			if (frgList.get(i).getTag().equals(tag)) {
				frgList.remove(i);
				break;
			}
		}
	}

	/**
	 * Removes every given fragment in one transaction and ignores per-item and commit errors.
	 * frgList is cleared only after the loop, because refreshAllData passes frgList itself.
	 */
	public void removeAllFragments(ArrayList<Fragment> tags) {
		transaction = getActivity().getSupportFragmentManager()
				.beginTransaction();
		for (int i = 0; i < tags.size(); i++) {
			try {
				transaction.remove(tags.get(i));
			} catch (Exception e) {
			}
		}
		try {
			transaction.commit();
		} catch (Exception e) {
		}
		frgList.clear();
	}

	/**
	 * If a close event arrived, it leaves the screen instead of reloading. Otherwise it drops the
	 * existing photo fragments before fetching again, so addFragment does not add them twice.
	 */
	public void refreshAllData() {
		if (willBeClosed) {
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
		} else {
			if (frgList.size() > 0) {
				removeAllFragments(frgList);
			}
			getTaslakDetailRequest();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing first keeps only this fragment's menu items. The title reads "Taslak Oluştur"
		// only in create mode.
		menu.clear();
		inflater.inflate(R.menu.fragment_tarifgonderform, menu);
		if (type != null && type.equalsIgnoreCase("create")) {
			((BaseActivity) getActivity())
					.setActionBarTitle("Taslak Oluştur");
		} else if (type != null && type.equalsIgnoreCase("edit")) {
			((BaseActivity) getActivity())
					.setActionBarTitle("Taslak Düzenle");
			
		} else {
			((BaseActivity) getActivity())
					.setActionBarTitle("Taslak Düzenle");
		}
		
		optionsMenu = menu;
		// The warning item is kept for later use; tapping it is handled in onOptionsItemSelected.
		warningItem = optionsMenu.findItem(R.id.action_warning);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumend = false;
		switch (item.getItemId()) {
		// The home button pops the fragment back stack instead of using the default up navigation.
		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			consumend = true;
			break;
		case R.id.action_warning:
			createAndShowWarningDialog();
			consumend = true;
			break;
		default:
			consumend = super.onOptionsItemSelected(item);
		}
		return consumend;
	}

	/**
	 * Shows the submission rules in a dialog that touches outside cannot cancel, so only its
	 * cancel button closes it.
	 */
	public void createAndShowWarningDialog() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_warning_form);
		dialog.setCanceledOnTouchOutside(false);

		TextView tvHeaderDialogTerms = (TextView) dialog
				.findViewById(R.id.tvHeaderDialogTerms);
		tvHeaderDialogTerms.setTypeface(NeoSans_StdMedium);
		TextView tvHeaderDialogTerms2 = (TextView) dialog
				.findViewById(R.id.tvHeaderDialogTerms2);
		tvHeaderDialogTerms2.setTypeface(NeoSans_StdMedium);
		TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
		tvTerms.setTypeface(NeoSans_Regular);
		TextView tvTerms2 = (TextView) dialog.findViewById(R.id.tvTerms2);
		tvTerms2.setTypeface(NeoSans_Regular);
		tvTerms.setText("• Gönderilen tüm tarifler editörlerimiz tarafından incelendikten sonra yayınlanmaktadır. \n\n"
				+ "• Gönderdiğiniz tarif ve fotoğraflar kesinlikle size ait olmalı, size ait değilse göndermeyiniz. \n\n"
				+ "• Fotoğrafı net olmayan, karanlık veya bulanık olan tarifleriniz yayınlanmayacaktır. Tariflerinizin yayınlanabilmesi için lütfen fotoğraf çekimlerinize özen gösteriniz. \n\n"
				+ "• Tarif içerisinde herhangi bir site, blog adresi bulunmamalıdır. \n\n"
				+ "• Tarifinizin yayınlanması biraz zaman alabilir, lütfen sabırlı olun. \n\n"
				+ "• Tarifinizle ilgili her türlü sorunuzu iletişim bölümümüzden bize yazabilirsiniz.. \n ");
		tvTerms2.setText("• Malzemelerin başına *,- gibi işaretler eklemeyin \n\n"
				+ "• Her malzeme alt alta gelecek şekilde giriniz. \n ");
		Button btDialogTermsCancel = (Button) dialog
				.findViewById(R.id.btDialogTermsCancel);
		btDialogTermsCancel.setTypeface(NeoSans_StdMedium);
		btDialogTermsCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Stores the tag first, because callbackDelete needs it to find the fragment after the server
	 * confirms the deletion. The delete request is sent only when the delete button is pressed.
	 */
	public void createAndShowRemoveDialog(final String postId, String title,String tag, final String url) {
		removeTag = tag;
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_remove_taslak);

		TextView tvDialogUploadPhoto = (TextView) dialog
				.findViewById(R.id.tvDialogUploadPhoto);
		tvDialogUploadPhoto.setTypeface(NeoSans_Regular);
		TextView tvHeaderDialogUploadPhoto = (TextView) dialog
				.findViewById(R.id.tvHeaderDialogUploadPhoto);
		tvHeaderDialogUploadPhoto.setTypeface(NeoSans_StdMedium);

		tvDialogUploadPhoto
				.setText("\"" + title + "\" isimli fotoğrafınız silinecektir, devam etmek istiyor musunuz?");
		Button btDialogSil = (Button) dialog.findViewById(R.id.btDialogSil);
		btDialogSil.setTypeface(NeoSans_StdMedium);
		btDialogSil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				try {
					// The progress dialog is optional; if showing it fails, the delete request is
					// still sent.
					showRemovingProgress();
				} catch (Exception e) {
				}
				RequestDeletePhoto requestDeletePhoto = new RequestDeletePhoto(ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("token", ""), postId, url);
				ServiceOperations.serviceReq(getActivity(), "deleteRecipePhotoFromDraft", requestDeletePhoto,callbackDelete);
			}
		});

		Button btDialogIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
		btDialogIptal.setTypeface(NeoSans_StdMedium);
		btDialogIptal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	public void showRemovingProgress(){
		progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz","Fotoğraf Siliniyor...", true);
		progress.setCanceledOnTouchOutside(true);
	}

	/**
	 * Only sets a flag. The close itself happens at the next refreshAllData or draft-detail
	 * response.
	 */
	@Subscribe
	public void onTestEvent(CloseTarifDuzenleEvent event) {
		willBeClosed = true;
	}
	
	/**
	 * willBeSaved is true only in create mode until a save succeeds. savedDraftCategory holds a
	 * restored category name until the category list exists to match it.
	 */
	boolean willBeSaved = false;
	String savedDraftCategory;

	/**
	 * Matches the pending name against trimmed category names and clears it after the first match,
	 * so later list rebuilds do not override the user's choice. Without a match, the name stays
	 * pending.
	 */
	private void selectSavedDraftCategory() {
		if (savedDraftCategory == null) {
			return;
		}
		for (int i = 0; i < dataList.size(); i++) {
			if (dataList.get(i).getCat_name() != null
					&& dataList.get(i).getCat_name().trim().equals(savedDraftCategory.trim())) {
				spKategori.setSelection(i);
				savedDraftCategory = null;
				break;
			}
		}
	}
	
	public void onDestroyView() {
		super.onDestroyView();
		// Stores the form locally only when at least one text field has content. The category is
		// saved as the selected label rather than the slug, which is why restoring matches by
		// name.
		if(willBeSaved){
			if(!etTarifAdi.getText().toString().trim().equalsIgnoreCase("") || !etMalzemeler.getText().toString().trim().equalsIgnoreCase("") || !etHazirlanis.getText().toString().trim().equalsIgnoreCase("") ){
				ResponseTaslakTarifDetail responseTaslakTarifDetail = new ResponseTaslakTarifDetail(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""),etTarifAdi.getText().toString().trim(),
						etMalzemeler.getText().toString().trim(),etHazirlanis.getText().toString().trim(),spKacKisilik.getSelectedItem().toString(),spHazirlamaSuresi.getSelectedItem().toString(),spPisirmeSuresi.getSelectedItem().toString(),
						spKategori.getSelectedItem().toString(),null);
						
				String savedDraft = ApplicationClass.getGson().toJson(responseTaslakTarifDetail);
				ApplicationClass.getmPrefsEditor(getActivity()).putString("savedDraft", savedDraft).commit();
			}	
		}
		Log.d("FRAGMENT", "DESTROYED");
	}
	
	/**
	 * Restores the locally stored draft, then always clears it, so a draft is restored once and
	 * written again only if onDestroyView finds unsent text.
	 */
	public void setSavedDraftData(){
		String savedDraft = ApplicationClass.getmSharedPrefs(getActivity()).getString("savedDraft", "");
		if (!savedDraft.equalsIgnoreCase("")) {
			ResponseTaslakTarifDetail responseTaslakTarifDetail = ApplicationClass.getGson().fromJson(savedDraft, ResponseTaslakTarifDetail.class);
			String[] hazirlamaList = getActivity().getResources().getStringArray(R.array.hazirlamasuresi);
			String[] pisirmeList = getActivity().getResources().getStringArray(R.array.pisirmesuresi);
			// The stored serving value has no suffix, so the split still yields the range itself,
			// for example "4-6".
			String[] subs = responseTaslakTarifDetail.getServing_number().split(" ");

			etTarifAdi.setText(responseTaslakTarifDetail.getTitle());
			etMalzemeler.setText(responseTaslakTarifDetail.getIngredients());
			etHazirlanis.setText(responseTaslakTarifDetail.getPreparation());
			spKacKisilik.setSelection(Arrays.asList(kackisilikList).indexOf(subs[0]));
			spHazirlamaSuresi.setSelection(Arrays.asList(hazirlamaList).indexOf(responseTaslakTarifDetail.getPrep_time()));
			spPisirmeSuresi.setSelection(Arrays.asList(pisirmeList).indexOf(responseTaslakTarifDetail.getCook_time()));
			savedDraftCategory = responseTaslakTarifDetail.getCategory();
			int index = -1;
			
			// dataList is normally still empty here, so this match usually fails; the name stays
			// in savedDraftCategory for selectSavedDraftCategory.
			for (int i = 0; i < dataList.size(); i++) {
				if (savedDraftCategory != null && dataList.get(i).getCat_name() != null
						&& dataList.get(i).getCat_name().trim().equals(savedDraftCategory.trim())) {
					index = i;
					break;
				}
			}
			if (index == -1) {
				spKategori.setSelection(0);
			} else {
				spKategori.setSelection(index);
			}
		}
		ApplicationClass.getmPrefsEditor(getActivity()).putString("savedDraft", "").commit();
	}
}
