/*
 * Shows a web page inside a fragment and opens links as native screens when a lookup service maps
 * them to a recipe post or a user. The url and an optional title come from the fragment arguments.
 * The views and listeners are wired, then the url loads straight into the WebView.
 * NotOpenBrowserClient intercepts each link: profile links go to the urlToUserId service and other
 * site links go to urlToPostId. The callbacks then open another activity or load the link in the
 * WebView. externalUrl is shared state: the client writes each clicked link and the callbacks read
 * it, so a reply acts on the most recent click. expand and collapse animate the back/forward bar,
 * whose state isNaviOpened tracks.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.recipedetail.RecipeDetailActivity;

public class FragmentAnnouncement extends BaseFragment {
	WebView wvDuyuru;
	ProgressBar pbLoadingWeb;
	WebViewClient wvClient;
	/**
	 * mainUrl holds the url from the arguments and is used by makeReq. externalUrl starts equal to
	 * it and is then overwritten by every link the WebView client intercepts.
	 */
	String mainUrl, externalUrl;
	Activity mActivity;
	/**
	 * Used as the action bar title unless the arguments carry a non-empty title.
	 */
	String mainTitle = "Duyuru";
	ImageView ivNavigationForward, ivNavigationBack;
	LinearLayout llNavigationForward, llNavigationBack, llNavigationButtons;
	/**
	 * Lets onPageFinished animate the bar only when its state actually changes, so a page load
	 * never expands an already open bar again.
	 */
	boolean isNaviOpened = false;
	ServiceCallback callBackUrlToPostId, callBackUrlToUserId;
	String username, userId;

	@Override
	public void onDestroy() {
		// Passing true also removes the WebView's cached files on disk, not only the in-memory
		// cache.
		wvDuyuru.clearCache(true);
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
		// Sends one screen-view hit per resume, named by this class's simple name.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);

		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_sorucevap, container, false);
		setHasOptionsMenu(true);
		Bundle args = getArguments();
		if (args != null) {
			externalUrl = mainUrl = args.getString("url");
			String myTitle = args.getString("title");
			if (myTitle != null && !myTitle.equals("")) {
				mainTitle = myTitle;
			}

		}
		// Order matters: createViews fills the fields that setListeners and the WebView client
		// use. createCallBacks must run before any link is intercepted.
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();

		((BaseActivity) getActivity()).setActionBarProps(true);
		// The first load goes straight into the WebView with no service lookup. Only the refresh
		// action routes mainUrl through makeReq.
		wvDuyuru.loadUrl(externalUrl);
		pbLoadingWeb.setIndeterminate(true);
		return view;
	}

	@Override
	protected void createViews(View view) {
		super.createViews(view);
		wvDuyuru = (WebView) view.findViewById(R.id.wvSoruCevap);
		pbLoadingWeb = (ProgressBar) view.findViewById(R.id.pbLoadingWeb);
		// Created here but attached to the WebView in setListeners.
		wvClient = new NotOpenBrowserClient();
		llNavigationForward = (LinearLayout) view.findViewById(R.id.llNavigationForward);
		llNavigationBack = (LinearLayout) view.findViewById(R.id.llNavigationBack);
		llNavigationButtons = (LinearLayout) view.findViewById(R.id.llNavigationButtons);
		ivNavigationForward = (ImageView) view.findViewById(R.id.ivNavigationForward);
		ivNavigationBack = (ImageView) view.findViewById(R.id.ivNavigationBack);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The bar starts collapsed, which matches the initial isNaviOpened value of false.
		collapse(llNavigationButtons);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		wvDuyuru.getSettings().setJavaScriptEnabled(true);

		String newUA = wvDuyuru.getSettings().getUserAgentString();
		// The version code is appended to the default user agent with no separator between them.
		wvDuyuru.getSettings().setUserAgentString(newUA + ApplicationClass.getVersionCode(requireActivity()));

		wvDuyuru.setHapticFeedbackEnabled(false);
		wvDuyuru.setWebViewClient(wvClient);
		wvDuyuru.requestFocus(View.FOCUS_DOWN);
		// Gives the WebView focus on each press and release. Returning false lets the WebView
		// still handle the touch itself.
		wvDuyuru.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (v.hasFocus() == false) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});
		// Consuming every long click, together with setLongClickable(false), suppresses the
		// WebView's default long-press handling.
		wvDuyuru.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		wvDuyuru.setLongClickable(false);
		ivNavigationForward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (wvDuyuru.canGoForward()) {
					wvDuyuru.goForward();
				}
			}
		});
		ivNavigationBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (wvDuyuru.canGoBack()) {
					wvDuyuru.goBack();
				}
			}
		});
	}

	@Override
	protected void setFonts() {
		super.setFonts();

	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// A post_id of "0" means no post matched, so the link loads in the WebView. Any other id
		// opens RecipeDetailActivity. If the error message equals "Retry" in any letter case, the
		// same request is resent with this same callback. Any other error loads the link.
		callBackUrlToPostId = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				// The reply can arrive after the fragment is detached, when getActivity() is null.
				if (!isAdded())
					return;
				if (e == null) {
					ResponseUrlToPostId myResponse = ApplicationClass.gson.fromJson(result, ResponseUrlToPostId.class);

					if (myResponse.getPost_id().equals("0")) {
						wvDuyuru.loadUrl(externalUrl);
					} else {
						Intent i = new Intent(getContext(), RecipeDetailActivity.class);
						i.putExtra("selectedTarifId", myResponse.getPost_id());
						getActivity().startActivity(i);
						getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
					}
				} else {
					if ("Retry".equalsIgnoreCase(e.getMessage())) {
						ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);
					} else {
						wvDuyuru.loadUrl(externalUrl);
					}
				}
			}
		};
		// A user_id of "0" opens the link in ActivityWebView. Any other id opens that user's
		// profile. Both success paths then call callBackButtonStack on the holder activity. The
		// retry strips "/soru-cevap/" in the same way the original request does.
		callBackUrlToUserId = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				if (!isAdded())
					return;
				if (e == null) {
					ResponseUrlToUserId myResponse = ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class);

					if (myResponse.getUser_id().equals("0")) {
						Intent i = new Intent(getActivity(), ActivityWebView.class);
						i.putExtra("externalUrl", externalUrl);
						startActivity(i);
						((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
					} else {
						Intent i = new Intent(getContext(), ActivityProfileOtherNew.class);
						i.putExtra("userId", myResponse.getUser_id());
						getActivity().startActivity(i);
						getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
						((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
					}
				} else {
					if ("Retry".equalsIgnoreCase(e.getMessage())) {
						ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, callBackUrlToUserId);
					} else {
						wvDuyuru.loadUrl(externalUrl);
					}
				}
			}
		};
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Drops menu items added by the activity or by other fragments before this fragment
		// inflates its own menu.
		menu.clear();
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);

		inflater.inflate(R.menu.fragment_sorucevap, menu);

		try {
			((BaseActivity) getActivity()).setActionBarTitle(mainTitle);
		} catch (Exception e) {

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.action_refresh_sorucevap:
			// Blanks the current page, then reruns the lookup from mainUrl rather than from the
			// last clicked link.
			wvDuyuru.clearView();
			makeReq();
			return true;
		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			return true;

		default:
			return super.onOptionsItemSelected(item);

		}

	}

	@Override
	public void onDetach() {
		// The try block ensures that a failure in hiding the progress bar or clearing cookies is
		// only printed, so super.onDetach() still runs.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
			clearCookiesAndCache(getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}

		super.onDetach();
	}

	// Keeps navigation inside the app and routes site links to native screens
	class NotOpenBrowserClient extends WebViewClient {

		/**
		 * Each arrow is shown only when the history allows that direction. The bar expands when
		 * either direction is possible and collapses when neither is. For example, the first page
		 * shows no arrows and keeps the bar closed; after one link, back is possible and the bar
		 * expands.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {

			pbLoadingWeb.setVisibility(View.GONE);
			if (wvDuyuru.canGoBack()) {
				ivNavigationBack.setVisibility(View.VISIBLE);
			} else {
				ivNavigationBack.setVisibility(View.GONE);
			}
			if (wvDuyuru.canGoForward()) {
				ivNavigationForward.setVisibility(View.VISIBLE);
			} else {
				ivNavigationForward.setVisibility(View.GONE);
			}
			if (wvDuyuru.canGoForward() || wvDuyuru.canGoBack()) {
				if (isNaviOpened == false) {
					expand(llNavigationButtons);
					isNaviOpened = true;
				}
			} else {
				if (isNaviOpened) {
					collapse(llNavigationButtons);
					isNaviOpened = false;
				}
			}

			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			pbLoadingWeb.setVisibility(View.VISIBLE);
			// If the url contains the %%TOKEN%% placeholder, this load is stopped and restarted
			// with the stored token put in its place. The restarted load has no placeholder, so it
			// takes the normal path below.
			String myNewUrl = url.replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
			Log.d("WEBX", "onPageStarted");
			if (!myNewUrl.equals(url)) {
				view.stopLoading();
				view.loadUrl(myNewUrl);
				return;
			}
			super.onPageStarted(view, myNewUrl, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every branch returns true, so the WebView never navigates on its own. Links from
			// outside the site are loaded explicitly, and site links load only if the lookup finds
			// no match.
			externalUrl = url;
			// The profile check must come before the general site check, because a profile link
			// also contains the site host followed by a slash.
			if (externalUrl.contains("www.cookbook.example/u/")) {
				ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(externalUrl.replace("/soru-cevap/", "/")), null, callBackUrlToUserId);

				return true;
			}
			// Any url containing "_blank" anywhere opens through ACTION_VIEW in whatever app
			// handles it, and the WebView stays on its current page.
			if (externalUrl.contains("_blank")) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl));
				startActivity(i);
			} else {
				if (externalUrl.contains("www.cookbook.example/")) {
					ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(externalUrl), null, callBackUrlToPostId);
				} else {
					view.loadUrl(externalUrl);
				}

			}
			return true;
		}

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
			builder.setMessage(R.string.notification_error_ssl_cert_invalid);
			builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handler.cancel();
				}
			});
			builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handler.cancel();
				}
			});
			final AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

	/**
	 * Puts the stored token into mainUrl in place of the placeholder, keeping the change, then
	 * does the same routing as the link handler. Its own callbacks read mainUrl instead of
	 * externalUrl. The post lookup here has no Retry branch: parse failures and service errors
	 * both load mainUrl. A matched post also calls callBackButtonStack.
	 */
	public void makeReq() {

		mainUrl = mainUrl.replace("%%TOKEN%%", ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
		Log.d("WEBX", "Replaced url");
		if (mainUrl.contains("www.cookbook.example/u/")) {
			ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(mainUrl.replace("/soru-cevap/", "/")), null, new ServiceCallback() {

				@Override
				public void done(String result, ServiceException e) {
					if (!isAdded())
						return;
					if (e == null) {
						ResponseUrlToUserId myResponse = ApplicationClass.gson.fromJson(result, ResponseUrlToUserId.class);

						if (myResponse.getUser_id().equals("0")) {
							Intent i = new Intent(getActivity(), ActivityWebView.class);
							i.putExtra("externalUrl", mainUrl);
							startActivity(i);
							((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
						} else {
							Intent i = new Intent(getContext(), ActivityProfileOtherNew.class);
							i.putExtra("userId", myResponse.getUser_id());
							getActivity().startActivity(i);
							getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
							((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
						}
					} else {
						if ("Retry".equalsIgnoreCase(e.getMessage())) {
							// Passing this reuses the same anonymous callback, so repeated Retry
							// replies keep resending until another outcome arrives.
							ServiceOperations.serviceReq(getActivity(), "urlToUserId/?url=" + Uri.encode(mainUrl.replace("/soru-cevap/", "/")), null, this);
						} else {
							wvDuyuru.loadUrl(mainUrl);
						}
					}
				}
			});
		} else {
			ServiceOperations.serviceReq(getActivity(), "urlToPostId/?url=" + Uri.encode(mainUrl), null, new ServiceCallback() {

				@Override
				public void done(String result, ServiceException e) {
					if (!isAdded())
						return;
					if (e == null) {
						try {
							ResponseUrlToPostId myResponse = ApplicationClass.getGson().fromJson(result, ResponseUrlToPostId.class);
							if (myResponse.getPost_id().equals("0")) {
								wvDuyuru.loadUrl(mainUrl);
							} else {
								Intent i = new Intent(getContext(), RecipeDetailActivity.class);
								i.putExtra("selectedTarifId", myResponse.getPost_id());
								getActivity().startActivity(i);
								getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
								((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
							}
						} catch (Exception e1) {
							e1.printStackTrace();
							wvDuyuru.loadUrl(mainUrl);
						}

					} else {
						wvDuyuru.loadUrl(mainUrl);
					}
				}
			});
		}

	}

	/**
	 * Takes the measured height as the target, starts from height 0 and makes the view visible. It
	 * then grows the height in proportion to the animation time. For example, with a target of 96
	 * px at time 0.5 the height is 48. On the last frame the height becomes WRAP_CONTENT, so later
	 * content changes can still resize the bar.
	 */
	public static void expand(final View view) {
		view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int targtetHeight = view.getMeasuredHeight();
		view.getLayoutParams().height = 0;
		view.setVisibility(View.VISIBLE);
		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
				view.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// The duration is the height in density-independent pixels, used as milliseconds. For
		// example, 96 px at density 2.0 gives 48 ms.
		a.setDuration((int) (targtetHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(a);
		a.setAnimationListener(new Animation.AnimationListener() {

			// The view stays invisible while its height grows and becomes visible when the
			// animation ends.
			@Override
			public void onAnimationStart(Animation animation) {
				view.setVisibility(View.INVISIBLE);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Shrinks from the last measured height in a straight line. For example, 100 px at time 0.25
	 * gives 100 - 25 = 75. On the final frame it sets GONE instead of height 0, which removes the
	 * view from layout. A view that has not been measured yet has height 0, and so its duration is
	 * 0.
	 */
	public static void collapse(final View view) {
		final int initialHeight = view.getMeasuredHeight();
		Animation a = new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				if (interpolatedTime == 1) { // If it's 1, then set the GONE, else subtract from the height
					view.setVisibility(View.GONE);
				} else {
					view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
					view.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
		view.startAnimation(a);

	}

	/**
	 * createInstance runs before CookieManager.getInstance(). removeAllCookies gets a null
	 * callback, so nothing is notified when removal finishes.
	 */
	public void clearCookiesAndCache(Context ctx) {

		CookieSyncManager.createInstance(ctx);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookies(null);

	}

}
