/*
 * Shows a web page in a WebView inside a fragment and decides where each tapped link goes. Links
 * on the site can be resolved by a service call to a native post or profile screen. Other links
 * load in the WebView itself, or in an external browser when they contain "_blank". onCreateView
 * reads the arguments, builds the views, listeners and callbacks, and only then loads the first
 * URL. The shared externalUrl field holds the last intercepted URL, and the callbacks and the
 * refresh action read it. A back/forward bar under the page expands or collapses after each page
 * finishes, depending on the WebView history.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.responses.ResponseUrlToPostId;
import com.braderel.android.models.responses.ResponseUrlToUserId;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

public class FragmentWebView extends BaseFragment {
	WebView wvSoruCevap;
	WebViewClient wvClient;
	Activity mActivity;
	ProgressBar pbLoadingWeb;
	LinearLayout llNavigationForward, llNavigationBack, llNavigationButtons;
	String title;
	ImageView ivNavigationForward, ivNavigationBack;
	/**
	 * Records whether llNavigationButtons is expanded, so expand and collapse only run when that
	 * state actually changes.
	 */
	boolean isNaviOpened=false;
	String username;
	/**
	 * Starts as the "externalUrl" argument and is overwritten by every URL passed to
	 * shouldOverrideUrlLoading. The callbacks and refresh load whatever value it holds when they
	 * run.
	 */
	String externalUrl;
	String userId;
	ServiceCallback callBackUrlToPostId, callBackUrlToUserId;
	@Override
	public void onDestroy() {
		// Passing true clears the WebView's disk cache files as well as its memory cache.
		wvSoruCevap.clearCache(true);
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
		// Sends one screen-view hit, named after this class, on every resume.
		Tracker t = ((ApplicationClass)getActivity().getApplication()).getTracker(
				ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_sorucevap, container,
				false);
		setHasOptionsMenu(true);
		Bundle bundle = getArguments();
		// Without arguments, username, externalUrl and title all stay null.
		if (bundle != null) {
			username = bundle.getString("username");
			externalUrl = bundle.getString("externalUrl");
			title=bundle.getString("title");
		}
		
		// The order matters: setListeners dereferences the views found in createViews, and the
		// callbacks must exist before makeReq, because the first page's links can trigger service
		// requests.
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();
		((BaseActivity)getActivity()).setActionBarProps ( true );
		((BaseActivity)getActivity()).setActionBarTitle (title);
		makeReq();
		pbLoadingWeb.setIndeterminate(true);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Starts the bar collapsed to match isNaviOpened being false. If the bar has not been
		// measured yet, its height is 0, so the collapse takes 0 ms and the bar goes GONE at once.
		collapse(llNavigationButtons);
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	protected void createViews(View view) {
		super.createViews(view);
		wvSoruCevap = (WebView) view.findViewById(R.id.wvSoruCevap);
		pbLoadingWeb = (ProgressBar) view.findViewById(R.id.pbLoadingWeb);
		wvClient = new NotOpenBrowserClient();
		llNavigationForward = (LinearLayout) view
				.findViewById(R.id.llNavigationForward);
		llNavigationBack = (LinearLayout) view
				.findViewById(R.id.llNavigationBack);
		llNavigationButtons = (LinearLayout) view
				.findViewById(R.id.llNavigationButtons);
		ivNavigationForward = (ImageView) view
				.findViewById(R.id.ivNavigationForward);
		ivNavigationBack = (ImageView) view
				.findViewById(R.id.ivNavigationBack);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		wvSoruCevap.getSettings().setJavaScriptEnabled(true);
		wvSoruCevap.getSettings().setUserAgentString("NYTAndroidAppv2");
		wvSoruCevap.setWebViewClient(wvClient);
		wvSoruCevap.setHapticFeedbackEnabled(false);
		wvSoruCevap.requestFocus(WebView.FOCUS_DOWN);
		// Requests focus for the WebView on touch down and up. Returning false lets the WebView
		// still handle the touch as usual.
		wvSoruCevap.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_UP:
					if (!v.hasFocus()) {
						v.requestFocus();
					}
					break;
				}
				return false;
			}
		});
		// Returning true consumes every long click, so the WebView's default long-press handling
		// never runs. setLongClickable(false) below also turns long clicks off.
		wvSoruCevap.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				return true;
			}
		});
		wvSoruCevap.setLongClickable(false);
		ivNavigationForward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (wvSoruCevap.canGoForward())
					wvSoruCevap.goForward();

			}
		});
		ivNavigationBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (wvSoruCevap.canGoBack())
					wvSoruCevap.goBack();

			}
		});
		
	}
	class NotOpenBrowserClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {

			// After each page, a nav icon is shown only when history exists in its direction.
			if (wvSoruCevap.canGoBack())
				ivNavigationBack.setVisibility(View.VISIBLE);
			else
				ivNavigationBack.setVisibility(View.GONE);
			if (wvSoruCevap.canGoForward())
				ivNavigationForward.setVisibility(View.VISIBLE);
			else
				ivNavigationForward.setVisibility(View.GONE);

			// The bar opens when either direction is possible and closes when neither is. The flag
			// keeps the animation from replaying on every page.
			if (wvSoruCevap.canGoForward() || wvSoruCevap.canGoBack()) {
				if (!isNaviOpened) {
					expand(llNavigationButtons);
					isNaviOpened=true;
				}
			} else if (isNaviOpened) {
				collapse(llNavigationButtons);
				isNaviOpened=false;
			}
			pbLoadingWeb.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			pbLoadingWeb.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, final String url) {
			externalUrl = url;
			if (externalUrl.contains("http://www.site.example/u/")) {
				// The "/soru-cevap/" segment is removed from the URL before it is encoded into the
				// query.
				ServiceOperations.serviceReq(getActivity(),"urlToUserId/?url="
								+ Uri.encode(externalUrl.replace("/soru-cevap/", "/")),
						null, callBackUrlToUserId);
			} else if (externalUrl.contains("/sorucevap/")
					|| externalUrl.contains("loginwithtoken")
					|| externalUrl
							.equalsIgnoreCase("http://www.site.example/sorucevap/")) {
				wvSoruCevap.loadUrl(externalUrl);
			} else if (externalUrl
					.contains("_blank")) {
				final Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(externalUrl));

				startActivity(browserIntent);
			} 
			else if (externalUrl.contains("http://www.site.example/")) {
				// Any other URL on the site is sent for a post lookup; callBackUrlToPostId decides
				// whether to open a native screen.
				ServiceOperations.serviceReq(getActivity(),"urlToPostId/?url=" + Uri.encode(externalUrl),
						null, callBackUrlToPostId);
			} else {
				view.loadUrl(externalUrl);
			}
			return true;
		}

	}
	@Override
	protected void setFonts() {
		super.setFonts();
	}
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// A post_id of "0" means no post matched, so the stored URL loads in the WebView. Any
		// other id opens ActivityTarifDetay with that id. A service error also falls back to the
		// WebView. Exceptions such as unparsable JSON are swallowed, which leaves the current page
		// unchanged.
		callBackUrlToPostId=new ServiceCallback() {
			@Override
			public void done(String response, ServiceException error) {
				try {
					if (error == null) {
						ResponseUrlToPostId model = ApplicationClass.gson.fromJson(response,
								ResponseUrlToPostId.class);
						if(model.getPost_id().equals("0")) {
							wvSoruCevap.loadUrl(externalUrl);
						}
						else {
							Intent intent = new Intent(getContext(), ActivityTarifDetay.class);
					        intent.putExtra("selectedTarifId", model.getPost_id());
					        getActivity().startActivity(intent);
							getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
						}
					} else
						wvSoruCevap.loadUrl(externalUrl);
				} catch (Exception e) {
					// Do nothing
				}
			}
		};
		// Same flow as the post callback, but a non-zero user_id opens ActivityProfileOther. Here
		// an exception is printed and the stored URL is loaded instead.
		callBackUrlToUserId=new ServiceCallback() {
			@Override
			public void done(String response, ServiceException error) {
				try {
					if (error == null) {
						ResponseUrlToUserId model = ApplicationClass.gson.fromJson(response,
								ResponseUrlToUserId.class);
						if(model.getUser_id().equals("0")) {
							wvSoruCevap.loadUrl(externalUrl);
						}
						else {
							Intent intent = new Intent(getContext(), ActivityProfileOther.class);
					        intent.putExtra("userId", model.getUser_id());
					        getActivity().startActivity(intent);
							getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
						}
					} else
						wvSoruCevap.loadUrl(externalUrl);
				} catch (Exception e) {
					e.printStackTrace();
					wvSoruCevap.loadUrl(externalUrl);
				}
			}
		};
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		// Removes items left by other fragments before inflating this fragment's menu.
		menu.clear();
		mInflater.inflate(R.menu.fragment_sorucevap, menu);
		// The casts throw when the host is not an ActivityMainFragmentHolder. That exception is
		// ignored, and then the title is not set here either.
		try {
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
			((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
			((BaseActivity)getActivity()).setActionBarTitle (title);
		} catch (Exception ex) {
		}
		super.onCreateOptionsMenu(menu, mInflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home pops the holder activity's back stack. Refresh clears the view and reloads
		// externalUrl, which is the last intercepted link, not necessarily the first page. Both
		// handled cases return false.
		switch (item.getItemId()) {

		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();

			break;
		case R.id.action_refresh_sorucevap:
			wvSoruCevap.clearView();
			makeReq();
			break;
		default:
			return super.onOptionsItemSelected(item);
		}

		return false;
	}


	@Override
	public void onDetach() {
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
		} catch (Exception ex) {
		}
		super.onDetach();
	}

	/**
	 * Loads the current externalUrl, whichever value the field holds at call time.
	 */
	public void makeReq() {
		wvSoruCevap.loadUrl(externalUrl);
	}
	/**
	 * Measures the target height, sets the height to 0, then grows it linearly each frame. The
	 * duration is the height in dp, used as milliseconds: 96 px at density 2 gives 48 ms.
	 */
	public static void expand(final View v) {
		v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int targtetHeight = v.getMeasuredHeight();

		v.getLayoutParams().height = 0;
		v.setVisibility(View.VISIBLE);
		Animation a=new Animation() {
			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				// On the last frame the height switches to WRAP_CONTENT, so the bar can follow
				// later content changes instead of staying at a fixed pixel height.
				v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
						: (int) (targtetHeight * interpolatedTime);
				v.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		a.setDuration((int) (targtetHeight / v.getContext().getResources()
				.getDisplayMetrics().density));
		v.startAnimation(a);
		// The listener is attached after startAnimation. It makes the bar INVISIBLE when the
		// animation starts and VISIBLE when it ends.
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				v.setVisibility(View.INVISIBLE);
			}

			public void onAnimationEnd(Animation animation) {
				v.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * Shrinks the view from its current measured height. With an initial height of 100 and
	 * interpolatedTime 0.25, the frame height is 100 - 25 = 75. On the final frame the view
	 * becomes GONE, and the height is left at its last value.
	 */
	public static void collapse(final View v) {
		final int initialHeight = v.getMeasuredHeight();

		Animation a=new Animation() {

			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				if (interpolatedTime == 1) {
					v.setVisibility(View.GONE);
				} else {
					v.getLayoutParams().height = initialHeight
							- (int) (initialHeight * interpolatedTime);
					v.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};

		// Same duration rule as expand: the height in dp is used as milliseconds.
		a.setDuration((int) (initialHeight / v.getContext().getResources()
				.getDisplayMetrics().density));
		v.startAnimation(a);
	}
}
