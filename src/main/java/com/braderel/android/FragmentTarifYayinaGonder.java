/*
 * Shows a preview of a draft recipe: title, servings, prep and cook times, ingredient and
 * preparation HTML, and photos. From it the user can edit the draft, add or delete photos, open
 * the editor replies, or submit the draft for publication. onCreateView reads the "type" argument
 * to choose which action panels show. When a token is stored, it builds the service callbacks and
 * requests the draft detail, and callbackTaslakSend fills the views and adds one photo fragment
 * per image. frgList and fotoCount track those fragments, and a refresh (on return from the
 * photo-add screen or on a RefreshTarifYayinlaEvent) removes them, blanks the WebView and fetches
 * the detail again.
 */
package com.braderel.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.DraftRecipePhotos;
import com.braderel.android.models.responses.ResponseTaslakTarifDetail;
import com.braderel.android.requests.RequestDeletePhoto;
import com.braderel.android.requests.RequestTarifYayinaGonder;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.RefreshTarifYayinlaEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Registered on the application event bus from onCreate until onDestroy, so refresh events posted
 * elsewhere reach onTestEvent.
 */
public class FragmentTarifYayinaGonder extends BaseFragment {

	ScrollView svScrollViewTarifYayinla;
	TextView tvTarifHeader, tvTarifHeaderText, tvKacKisilikPreview,tvKacKisilikDegerPreview, tvHazirlamaDegerPreview, tvHazirlamaPreview,tvPisirmeDegerPreview, tvPisirme;
	LinearLayout llCevapGonder,llPhotoContainerYayinla, llYayinaGonder, llFotoEklePreview, llKackisilikPreview, llHazirlamaPreview,llPisirmePreview;
	Button btTaslakEklePreview, btFotoEklePreview, btYayinaGonder,btCevapGonder;
	CheckBox cbCheckBox1;
	WebView wvWebViewContent;
	Menu optionsMenu;
	MenuItem warningItem;

	ProgressDialog progress;
	/**
	 * Body text of showErrorDialog, shown when the photo-add button is pressed while fotoCount is
	 * already 14 or more.
	 */
	protected static final String ERRORS = "\u2022 Bir tarife en fazla 14 fotoğraf eklenebilir. Başka fotoğraf eklemek için eski bir fotoğrafı silip yeniden deneyin.";
	/**
	 * Shown by the checkbox click listener with dialog type 0; MESSAGE below is shown after a
	 * successful submit with type 1.
	 */
	protected static final String TERMS = "\u2022 Tarifi yayına gönder butonuna bastığınızda; gönderdiğiniz tarif ve fotoğrafların Lezzet Defteri'nce kullanılmasını, düzenlenmesini ve yayınlanmasını kabul etmiş sayılırsınız. "
			+ "\n\n\u2022 Tarif yayınlandıktan sonra tarifin yayından kaldırılması hususundaki kararı Lezzet Defteri verecektir. "
			+ "\n\n\u2022 Tarif ve eklediğiniz tüm fotoğrafların size ait olduğunu kabul etmiş sayılırsınız. "
			+ "\n\n\u2022 Aşağıdaki YAYINA GÖNDER butonuna bastığınızda bu koşulları kabul etmiş sayılırsınız.\n";
	protected static final String MESSAGE = "Gönderdiğiniz tarif editörlerimiz tarafından incelendikten sonra size geri dönüş yapılacaktır. Bu süreci uygulamadan takip edebilirsiniz.";
	/**
	 * selectedTarifId stays "" only when no arguments bundle is given; sToken is filled by
	 * isLogin; removeTag holds the fragment tag of the photo whose delete request is pending.
	 */
	String selectedTarifId = "", postName, sToken,fragmentTag,removeTag;
	/**
	 * Chooses how the edit form opens: setFragmenHandler when true, replaceFragment when false;
	 * only the "readOnly" type or a missing arguments bundle leaves it false.
	 */
	boolean fromMainPage = false;
	/**
	 * Set when the photo-add activity is launched so that the next onResume, on return, refreshes
	 * the data exactly once.
	 */
	boolean isfotoEkle = false;
	FragmentTransaction transaction;
	/**
	 * Photo fragments added by addFragment; removeFromArrayList and removeAllFragments keep this
	 * list in step with what the fragment manager holds, and its size decides whether the photo
	 * container is hidden.
	 */
	ArrayList<Fragment> frgList = new ArrayList<Fragment>();
	ArrayList<String> draft_messages = new ArrayList<>();
	/**
	 * Taken from the image count of the last detail response and decremented on each successful
	 * delete; the photo-add button compares it against 14.
	 */
	int fotoCount = 0;
	@Override
	public void onResume() {
		// A screen view hit is sent on every resume, named after the class's simple name.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		// The flag is cleared after refreshing so that ordinary resumes, such as returning from a
		// dialog or another app, do not reload the draft.
		if (isfotoEkle) {
			refreshAllData();
			isfotoEkle=false;
		}
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Paired with unregister in onDestroy; without this registration the @Subscribe handler
		// never receives refresh events.
		ApplicationClass.getEventBus().register(this);
	}

	@Override
	public void onDestroy() {
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroy();
	}

	/**
	 * Built by createCallBacks, which onCreateView runs only when a token is stored.
	 */
	ServiceCallback callbackTaslakSend,callbackYayinaGonder,callbackDelete;
	private String type;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_tarif_yayina_gonder, container, false);

		// Views must be looked up before the arguments are read, since the type branches below
		// toggle the panels found here.
		createViews(view);
		Bundle bundle = getArguments();
		if (bundle != null) {
			selectedTarifId = bundle.getString("postID");
			postName = bundle.getString("postTitle");
			type = bundle.getString("type");
			// The reply panel is hidden by default; only the "cevapBekliyor" branch shows it
			// again.
			llCevapGonder.setVisibility(View.GONE);
			// Case-insensitive mapping: "readOnly" hides photo-add, submit and reply panels;
			// "cevapBekliyor" hides submit, shows reply and loads the editor messages; "publish",
			// any other value or null keep submit and photo-add visible and set fromMainPage.
			if (type!=null&&type.equalsIgnoreCase("publish")) {
				fromMainPage = true;
				llCevapGonder.setVisibility(View.GONE);
			} else if (type!=null&&type.equalsIgnoreCase("readOnly")) {
				llFotoEklePreview.setVisibility(View.GONE);
				llYayinaGonder.setVisibility(View.GONE);
				llCevapGonder.setVisibility(View.GONE);

			} else if (type!=null&&type.equalsIgnoreCase("cevapBekliyor")) {
				fromMainPage = true;
				llYayinaGonder.setVisibility(View.GONE);
				llCevapGonder.setVisibility(View.VISIBLE);
				// Replaces the empty default list; these messages are forwarded to both the edit
				// form and the editor reply list.
				draft_messages = bundle.getStringArrayList("messages");
			} else {
				fromMainPage = true;
				llCevapGonder.setVisibility(View.GONE);
				System.out.println();
			}
			try {
				System.out.println(type);
			} catch (Exception e) {
			}
		}
		setListeners();
		setFonts();
		// Starts checked, and the checkbox's own click listener re-checks it after every tap, so
		// submission is not blocked by it in practice.
		cbCheckBox1.setChecked(true);
		((BaseActivity) getActivity()).setActionBarProps(true);
		// Without a stored token, no options menu, callbacks or detail request are set up, so the
		// preview stays empty.
		if (isLogin()) {
			setHasOptionsMenu(true);
			createCallBacks();
			getTaslakDetailRequest();
		}
		return view;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		tvTarifHeader = (TextView) v.findViewById(R.id.tvTarifHeader);
		tvTarifHeaderText = (TextView) v.findViewById(R.id.tvTarifHeaderText);
		tvKacKisilikPreview = (TextView) v.findViewById(R.id.tvKacKisilikPreview);
		tvKacKisilikDegerPreview = (TextView) v.findViewById(R.id.tvKacKisilikDegerPreview);
		tvHazirlamaPreview = (TextView) v.findViewById(R.id.tvHazirlamaPreview);
		tvHazirlamaDegerPreview = (TextView) v.findViewById(R.id.tvHazirlamaDegerPreview);
		tvPisirme = (TextView) v.findViewById(R.id.tvPisirme);
		tvPisirmeDegerPreview = (TextView) v.findViewById(R.id.tvPisirmeDegerPreview);
		btTaslakEklePreview = (Button) v.findViewById(R.id.btTaslakEklePreview);
		btFotoEklePreview = (Button) v.findViewById(R.id.btFotoEklePreview);
		btYayinaGonder = (Button) v.findViewById(R.id.btYayinaGonder);
		btCevapGonder = (Button) v.findViewById(R.id.btCevapGonder);
		cbCheckBox1 = (CheckBox) v.findViewById(R.id.checkBox1);
		llFotoEklePreview = (LinearLayout) v.findViewById(R.id.llFotoEklePreview);
		llKackisilikPreview = (LinearLayout) v.findViewById(R.id.llKackisilikPreview);
		llHazirlamaPreview = (LinearLayout) v.findViewById(R.id.llHazirlamaPreview);
		llPisirmePreview = (LinearLayout) v.findViewById(R.id.llPisirmePreview);
		llYayinaGonder = (LinearLayout) v.findViewById(R.id.llYayinaGonder);
		llCevapGonder = (LinearLayout) v.findViewById(R.id.llCevapGonder);
		llPhotoContainerYayinla = (LinearLayout) v.findViewById(R.id.llPhotoContainerYayinla);
		svScrollViewTarifYayinla = (ScrollView) v.findViewById(R.id.scrollViewTarifYayinla);
		wvWebViewContent = (WebView) v.findViewById(R.id.webViewContent);

	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The header shows the title passed in the arguments until the detail response replaces it
		// with the server's title.
		tvTarifHeader.setText(postName);
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	protected void setListeners() {
		super.setListeners();

		// Opens the draft edit form, passing the current type, draft id and editor messages so the
		// form can show the same mode.
		btTaslakEklePreview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FragmentTarifGonderForm fragmentTarifGonderForm = new FragmentTarifGonderForm();
				Bundle bundle = new Bundle();
				bundle.putString("type",type);
				bundle.putString("selectedTarifId", selectedTarifId);
				bundle.putStringArrayList("messages", draft_messages);
				fragmentTarifGonderForm.setArguments(bundle);
				if (fromMainPage)
					((ActivityMainFragmentHolder) getActivity())
							.setFragmenHandler(fragmentTarifGonderForm);
				else
					((ActivityMainFragmentHolder) getActivity())
							.replaceFragment(fragmentTarifGonderForm);
			}
		});
		btFotoEklePreview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Photo limit of 14: for example with fotoCount 13 the add screen opens, with 14
				// the ERRORS dialog is shown instead.
				if (fotoCount<14) {
					isfotoEkle = true;
					// Started without a result; the refresh on return depends on isfotoEkle being
					// checked in onResume.
					Intent intent = new Intent(getActivity().getApplicationContext(), ActivityTaslakTarifFotoEkle.class);
					intent.putExtra("postID", selectedTarifId);
					intent.putExtra("postTitle", postName);
					startActivity(intent);
				}
				else
					showErrorDialog("Uyarı!");
			}
		});
		btYayinaGonder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Submission only proceeds when the terms box is checked; otherwise a snackbar
				// asks for acceptance, rate-limited by canShowCrouton, with the show time stored
				// under "lastCroutonTime".
				if (cbCheckBox1.isChecked()) {
					taslakYayinlaRequest();
				} else {
					if (ApplicationClass.canShowCrouton(getActivity())) {
						((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen kullanım koşullarını kabul ediniz.", false, "" , 0);
						ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
						ApplicationClass.mPrefsEditor.commit();
					}
				}
			}
		});

		btCevapGonder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the editor reply list with the stored messages, the cached token and the
				// draft id.
				FragmentEditorCevapListele fragmentEditorCevapListele = new FragmentEditorCevapListele();
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("messages",draft_messages);
				bundle.putString("token", sToken);
				bundle.putString("postId", selectedTarifId);
				fragmentEditorCevapListele.setArguments(bundle);
				((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentEditorCevapListele);
			}
		});

		cbCheckBox1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap toggles the box before this runs, so it is forced back to checked and the
				// terms are shown; type 0 makes the OK button only dismiss.
				cbCheckBox1.setChecked(true);
				createAndShowTermsDialog("Kullanım Koşulları", TERMS, 0);
			}
		});
	}

	@Override
	protected void setFonts() {
		super.setFonts();
		tvTarifHeader.setTypeface(NeoSans_StdMedium);
		tvKacKisilikDegerPreview.setTypeface(NeoSans_StdMedium);
		tvHazirlamaDegerPreview.setTypeface(NeoSans_StdMedium);
		tvPisirmeDegerPreview.setTypeface(NeoSans_StdMedium);
		btTaslakEklePreview.setTypeface(NeoSans_StdMedium);
		btFotoEklePreview.setTypeface(NeoSans_StdMedium);
		btYayinaGonder.setTypeface(NeoSans_StdMedium);
		btCevapGonder.setTypeface(NeoSans_StdMedium);
		cbCheckBox1.setTypeface(NeoSans_Regular);

	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		callbackTaslakSend = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				// Dismisses the dialog opened by getTaslakDetailRequest before the result is
				// examined, so it closes on success and on error alike.
				progress.dismiss();
				if (e == null) {
					ResponseTaslakTarifDetail responseTaslakTarifDetail = ApplicationClass.gson.fromJson(result, ResponseTaslakTarifDetail.class);
					
					
					tvTarifHeader.setText(responseTaslakTarifDetail.getTitle());
					tvKacKisilikDegerPreview.setText(responseTaslakTarifDetail.getServing_number());
					tvHazirlamaDegerPreview.setText(responseTaslakTarifDetail.getPrep_time());
					tvPisirmeDegerPreview.setText(responseTaslakTarifDetail.getCook_time());
					// Wrapper page: zoom is disabled through the viewport tag, links are colored,
					// and images and iframes are scaled to the WebView width.
					String html = "<html><head><meta name=\"viewport\" content=\"user-scalable=no\"/><meta http-equiv=\'Content-Type\' content=\'text/html\' charset=\'UTF-8\' /><style>a {color:#9b252e;}\nimg.size-full{width:100%; height:auto;} iframe{width:100%; height:auto;} img{display: inline; height: auto; max-width: 100%;}</style></head><body>";
					String html2 = "</body></html>";
					ViewGroup.LayoutParams params = wvWebViewContent.getLayoutParams();
					// WRAP_CONTENT undoes the zero height set by reloadWebView; the params are
					// applied only after the new content is loaded, below.
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					wvWebViewContent.loadDataWithBaseURL(null, html+"<p></p>\n" + "<p><strong>Malzemeler</strong></p>\n" 
							+responseTaslakTarifDetail.getIngredientsAsHTML()
							+ "<p></p>\n" + "<p><strong>Hazırlanışı</strong></p>\n" 
							+ responseTaslakTarifDetail.getPreparationAsHTML() + html2,null, "text/html; charset=UTF-8", null);

					// One child fragment per image; the index j forms the tag "photoDetail"+j, and
					// the large URL is passed both as image URL and as title.
					if (responseTaslakTarifDetail.getDraft_recipe_images().size() > 0) {
						llPhotoContainerYayinla.setVisibility(View.VISIBLE);
						for (int j = 0; j < responseTaslakTarifDetail.getDraft_recipe_images().size(); j++) {
							addFragment(j,((DraftRecipePhotos) responseTaslakTarifDetail.getDraft_recipe_images().get(j)).getLarge_url(),((DraftRecipePhotos) responseTaslakTarifDetail.getDraft_recipe_images().get(j)).getLarge_url());
						}
					} else {
						llPhotoContainerYayinla.setVisibility(View.GONE);
					}
					// Reset from the response rather than incremented, so after a refresh the
					// count matches the server's image list.
					fotoCount = responseTaslakTarifDetail.getDraft_recipe_images().size();
					wvWebViewContent.setLayoutParams(params);
					wvWebViewContent.requestLayout();
				} 
				else if(e.getMessage().equalsIgnoreCase("Retry"))
				{
					getTaslakDetailRequest();
				}
			}
		};

		callbackYayinaGonder = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				progress.dismiss();
				if (e == null) {
					// Posts RefreshTarifGonderEvent(true) for other subscribers, then shows
					// MESSAGE with type 1 so pressing OK clears the back stack.
					ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
					createAndShowTermsDialog("Tarifiniz Gönderildi", MESSAGE, 1);
				}
				else if(e.getMessage().equalsIgnoreCase("Retry"))
				{
					taslakYayinlaRequest();
				}
			}
		};

		callbackDelete = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				// Exceptions from dismissing the progress dialog are swallowed so the delete
				// result is still handled.
				try {
					progress.dismiss();
				} catch (Exception ex) {
				}
				if (e == null) {
					// removeTag names the photo fragment whose delete was confirmed in
					// createAndShowRemoveDialog.
					removeFragment(removeTag);
				} else if (e.getMessage().equalsIgnoreCase("Retry")) {
					if (ApplicationClass.canShowCrouton(getActivity())) {
						((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen tekrar deneyiniz.", false, "" , 0);
						ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
						ApplicationClass.mPrefsEditor.commit();
					}
				}
			}
		};
	}

	/**
	 * Also caches the stored token in sToken, which the requests and the reply list use; an empty
	 * string counts as logged out.
	 */
	public boolean isLogin() { 
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");	
		if (sToken.equals(""))
			return false;
		else
			return true;
	}

	/**
	 * Sends the token and draft id as query parameters, e.g. id 42 gives
	 * "draftPost?token=...&ID=42"; the answer arrives in callbackTaslakSend.
	 */
	public void getTaslakDetailRequest() {

		progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Tarif detayları yükleniyor...", true);
		progress.setCanceledOnTouchOutside(true);
		ServiceOperations.serviceReq(getActivity(), "draftPost?token=" + sToken + "&ID=" + selectedTarifId, null, callbackTaslakSend);

	}

	/**
	 * Sends the token and draft id to "publishRecipe"; the answer arrives in callbackYayinaGonder,
	 * which dismisses this progress dialog.
	 */
	public void taslakYayinlaRequest() {

		progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Tarifiniz Gönderiliyor...", true);
		progress.setCanceledOnTouchOutside(true);
		RequestTarifYayinaGonder requestTarifYayinaGonder = new RequestTarifYayinaGonder(sToken, selectedTarifId);
		ServiceOperations.serviceReq(getActivity(), "publishRecipe", requestTarifYayinaGonder, callbackYayinaGonder);

	}


	/**
	 * The int parameter shadows the field of the same name: 1 makes OK also call
	 * clearStack(false), any other value only dismisses the dialog.
	 */
	public void createAndShowTermsDialog(String header,String text,int type) {

		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_terms);
		// Outside touches do not close the dialog, so the OK button is the way to dismiss it.
		dialog.setCanceledOnTouchOutside(false);

		final TextView tvHeaderDialogTerms = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
		tvHeaderDialogTerms.setTypeface(NeoSans_StdMedium);
		tvHeaderDialogTerms.setText(header);

		final TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
		tvTerms.setTypeface(NeoSans_Regular);
		tvTerms.setText(text);

		// ok button
		final Button btDialogTermsOk = (Button) dialog.findViewById(R.id.btDialogTermsOk);
		btDialogTermsOk.setTypeface(NeoSans_StdMedium);
		btDialogTermsOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if(type == 1)
					((ActivityMainFragmentHolder) getActivity()).clearStack(false);
			}
		});

		// approve button
		final Button btDialogTermsApprove = (Button) dialog.findViewById(R.id.btDialogTermsApprove);
		btDialogTermsApprove.setTypeface(NeoSans_StdMedium);
		// The layout's approve button is hidden, leaving OK as the only button.
		btDialogTermsApprove.setVisibility(View.GONE);

		dialog.show();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		// Cleared first so only this fragment's menu items remain before the action bar title is
		// set and the search view hidden.
		menu.clear();
		inflater.inflate(R.menu.fragment_tarifyayinagonder, menu);
		((BaseActivity) getActivity()).setActionBarTitle("Tarifi Yayına Gönder");
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
		optionsMenu = menu;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The Up button goes through the activity's own back-stack handling instead of the
		// default.
		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Adds a photo fragment to the photo container; j is used only for the tag, and the child gets
	 * type "edit" unless this screen is read-only. mainTag passes this fragment's tag to the
	 * child. If the transaction throws, the exception is swallowed and the fragment is not added
	 * to frgList.
	 */
	public void addFragment(int j,String imgUrl,String imageName) {
		String type2 = "edit";
        if (type!=null&&type.equalsIgnoreCase("readOnly")) {
        	type2 = "readOnly";
        }
			fragmentTag = "photoDetail"+j;
			Fragment fragment = new FragmentPhotoTaslakDetail();
			Bundle args = new Bundle();
			args.putString("postID", selectedTarifId);
			args.putString("tag", fragmentTag);
			args.putString("postTitle", imageName);
			args.putString("imageUrl", imgUrl);
			args.putString("type", type2);
			args.putString("mainTag",getTag());
			fragment.setArguments(args);
			try {
				transaction = getActivity().getSupportFragmentManager().beginTransaction();
				transaction.add(R.id.llPhotoContainerYayinla, fragment, fragmentTag);
				// Allows state loss because this runs from an asynchronous callback that may
				// complete after the activity has saved its state.
				transaction.commitAllowingStateLoss();
				frgList.add(fragment);
			} catch (Exception e) {
			}
	}


	/**
	 * Updates frgList and fotoCount before removing the fragment from the manager, then hides the
	 * photo container once no photo fragments remain.
	 */
	public void removeFragment(String tag) {
		try {
			progress.dismiss();
		} catch (Exception e) {
		}
		removeFromArrayList(tag);
		fotoCount--;
		Fragment fragmentToRemove = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
		transaction = getActivity().getSupportFragmentManager().beginTransaction();
		transaction.remove(fragmentToRemove);
		transaction.commit();
		if (frgList.size() == 0) {
			llPhotoContainerYayinla.setVisibility(View.GONE);
		}
	}
	/**
	 * Removes only the first fragment with a matching tag; the break avoids skipping elements
	 * after the index shift.
	 */
	public void removeFromArrayList(String tag) {
		for (int j = 0; j < frgList.size(); j++) {
			if (frgList.get(j).getTag().equals(tag)) {
				frgList.remove(j);
				break;
			}
		}
	}
	/**
	 * All removals share one transaction; exceptions from each remove and from the commit are
	 * swallowed, and frgList is cleared either way.
	 */
	public void removeAllFragments(ArrayList<Fragment> tagFragList) {
		transaction = getActivity().getSupportFragmentManager().beginTransaction();
		for (int j = 0; j < tagFragList.size(); j++) {
			try {
				transaction.remove(tagFragList.get(j));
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
	 * Old photo fragments are removed first so the reload, which reuses tags from "photoDetail0"
	 * upward, does not add duplicates.
	 */
	public void refreshAllData() {
		if (frgList.size()>0) {
			removeAllFragments(frgList);
		}
		reloadWebView();
		getTaslakDetailRequest();
	}
	/**
	 * Asks before deleting a photo; title appears in the message, url identifies the photo to the
	 * server, and tag marks the fragment to remove on success.
	 */
	public void createAndShowRemoveDialog(final String postId,final String title,final String tag,final String url) {

		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_remove_taslak);

		final TextView tvDialogUploadPhoto = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
		tvDialogUploadPhoto.setTypeface(NeoSans_Regular);

		final TextView tvHeaderDialogUploadPhoto = (TextView) dialog.findViewById(R.id.tvHeaderDialogUploadPhoto);
		tvHeaderDialogUploadPhoto.setTypeface(NeoSans_StdMedium);

		tvDialogUploadPhoto.setText(title+ " isimli fotoğrafınız silinecektir, devam etmek istiyor musunuz?");

		final Button btDialogSil = (Button) dialog.findViewById(R.id.btDialogSil);
		btDialogSil.setTypeface(NeoSans_StdMedium);
		btDialogSil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Only one pending delete is tracked. callbackDelete removes the fragment under
				// removeTag, which is set only when the delete is confirmed.
				removeTag = tag;
				try {
					showRemovingProgress();
				} catch (Exception e) {
				}
				// The token is read again from shared preferences here rather than taken from
				// sToken.
				RequestDeletePhoto requestDeletePhoto = new RequestDeletePhoto(ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("token",""), postId, url);
				ServiceOperations.serviceReq(getActivity(), "deleteRecipePhotoFromDraft", requestDeletePhoto, callbackDelete);
			}
		});

		final Button btDialogIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
		btDialogIptal.setTypeface(NeoSans_StdMedium);
		btDialogIptal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	/**
	 * Replaces the progress field, so the dismiss in callbackDelete closes this dialog.
	 */
	public void showRemovingProgress() {
		progress = ProgressDialog.show(getActivity(), "Lütfen Bekleyiniz", "Fotoğraf Siliniyor...", true);
		progress.setCanceledOnTouchOutside(true);
	}

	/**
	 * Any RefreshTarifYayinlaEvent, whatever its contents, triggers a full reload of photos and
	 * details.
	 */
	@Subscribe
	public void onTestEvent(RefreshTarifYayinlaEvent event) {
		refreshAllData();
	}
	/**
	 * Loads a blank page and collapses the height to 0 so the old content's size does not linger
	 * until the next response restores WRAP_CONTENT.
	 */
	private void reloadWebView() {
		wvWebViewContent.loadUrl("about:blank");
		ViewGroup.LayoutParams params = wvWebViewContent.getLayoutParams();
		params.height = 0;
		wvWebViewContent.setLayoutParams(params);
		wvWebViewContent.requestLayout();
	}
	/**
	 * The header comes from the caller, while the body is always ERRORS; outside touches do not
	 * dismiss it.
	 */
	public void showErrorDialog(String header) {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_uploading_error);
		dialog.setCanceledOnTouchOutside(false);

		final TextView tvHeaderDialogTerms = (TextView) dialog.findViewById(R.id.tvHeaderDialogTerms);
		tvHeaderDialogTerms.setTypeface(NeoSans_StdMedium);
		tvHeaderDialogTerms.setText(header);

		final TextView tvTerms = (TextView) dialog.findViewById(R.id.tvTerms);
		tvTerms.setTypeface(NeoSans_Regular);
		tvTerms.setText(ERRORS);

		final Button btDialogTermsOk = (Button) dialog.findViewById(R.id.btDialogTermsOk);
		btDialogTermsOk.setTypeface(NeoSans_StdMedium);
		btDialogTermsOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
