/*
 * Sends the app's HTTP requests through a Volley request queue and turns the replies into
 * callbacks, alert dialogs and Crashlytics log lines. Most entry points first read the
 * "isProduction" preference to set the static baseUrl and usePass. They then hand off to a private
 * builder that checks connectivity, can show the shared progress dialog, and queues either a POST
 * with a JSON body or a GET read as text, with headers from generateHeaders. Success listeners
 * pass a reply on only if it parses as JSON. Error listeners map the error body to a ServiceError,
 * show a dialog when canShowCrouton allows, report a ServiceException, and on the code
 * "nyt_invalid_token" clear the stored login and open ActivityGiris. baseUrl, usePass, pd and
 * dialog are static, so requests started close together share these fields and overwrite them.
 */
package com.braderel.android.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.DefaultRetryPolicy;
import com.android.volleynyt.NetworkResponse;
import com.android.volleynyt.TimeoutError;
import com.android.volleynyt.VolleyError;
import com.android.volleynyt.VolleyMultipartRequest;
import com.android.volleynyt.toolbox.StringRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityGiris;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.events.CloseTarifDetayEvent;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOperations {

	public static final String TAG = "ServiceOperations";
	/**
	 * Default base for production requests. Request paths are joined to it by plain string
	 * concatenation, so the separating slash comes from this value.
	 */
	private static final String UrlProd = "https://api.recipes.example/api/";

	/**
	 * Shared and mutable. Each entry point rewrites it from preferences just before building a
	 * URL. In test mode it takes the stored "testURL" preference.
	 */
	public static String baseUrl = UrlProd;

	/**
	 * One shared progress dialog. A later call that shows one replaces this reference, and a
	 * dismiss through this field acts on the latest dialog.
	 */
	public static ProgressDialog pd;
	public static boolean isTestServer;

	/**
	 * This pair is Base64-encoded into a Basic Authorization header in two cases: requests built
	 * with usePass true, and simpleServiceRequest whenever isProduction is false.
	 */
	public final static String name = "YOUR_TEST_USERNAME", pass = "YOUR_TEST_PASSWORD";
	/**
	 * False in production; in test mode it is read from the "use_pass" preference. Request
	 * builders copy it into a final local, so the headers made later at send time use the value
	 * from when the request was built.
	 */
	public static boolean usePass;


	/**
	 * Picks the request by params. A non-null object is sent as a JSON POST body, and null sends a
	 * GET whose reply text goes to the callback. Example: serviceReq(ctx, "x", null, cb) queues a
	 * GET to baseUrl + "x". No progress dialog is shown because the message passed on is null.
	 */
	public static void serviceReq(Context context, final String offsetUrl, final Object params, final ServiceCallback callback) {

		boolean isProduction = ApplicationClass.getmSharedPrefs(context).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(context).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(context).getBoolean("use_pass", false);
		}
		serviceCall(context, offsetUrl, params, callback, null);
	}


	/**
	 * Passes a null progress message, so serviceCall shows no dialog for this request.
	 */
	public static void serviceReqProd(Context context, final String offsetUrl, final Object params, final ServiceCallback callback) {

		baseUrl = UrlProd;
		usePass = false;
		serviceCall(context, offsetUrl, params, callback, null);
	}

	/**
	 * Fire-and-forget request with no callback. Only usePass from the block below reaches the
	 * request, because serviceCallCounter uses offsetUrl as the whole URL and never reads baseUrl.
	 */
	public static void serviceReqCounterApi(Context mContext, final String offsetUrl) {
		boolean isProduction = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(mContext).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false);
		}

		serviceCallCounter(mContext, offsetUrl);
	}


	/**
	 * Like serviceReq, but the body is a list. A non-null list is sent as a JSON array through
	 * MyjsonPostRequest, and null sends a GET. When offline, the callback is called at once with a
	 * ServiceException instead of the no-connection dialog.
	 */
	public static void serviceReqArray(Context mContext, final String offsetUrl,final ArrayList params,final ServiceCallback callback) {

		boolean isProduction = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(mContext).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false);
		}
		serviceCallArray(mContext, offsetUrl, params, callback, null);
	}


	/**
	 * Sends a request with a caller-chosen HTTP method and no body. The reply is only logged:
	 * nothing is called back and no dialog is shown. When the device is offline, nothing is queued
	 * and nothing is reported.
	 */
	public static void simpleServiceRequest(Context context, int method, final String offsetUrl) {

		// Must run before the URL is built so that baseUrl matches the current environment
		// preference.
		generateRequestVariables(context);

		if (isOnline(context)) {

			String url = offsetUrl;
			Log.d("WebServis", "İstek yapılan url: " + baseUrl + url);
			FirebaseCrashlytics.getInstance().log("İstek atılan url: " + url);
			// Passes a null body. The method is whatever the caller gave, for example 0 for GET as
			// noted elsewhere in this file.
			CustomJSONObjRequest jsonObjReq = new CustomJSONObjRequest(method, baseUrl + url, null, new com.android.volleynyt.Response.Listener<JSONObject>() {

				@Override
				public void onResponse(JSONObject response) {
					Log.d(TAG, "onResponse: " + response.toString());
					logSuccessResponseToFirebase(offsetUrl, response);
				}
			}, new com.android.volleynyt.Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e(TAG, "onErrorResponse: " + error.getMessage());
					logErrorResponseToFirebase(offsetUrl, error);
				}


			}) {
				// Builds its own headers instead of calling generateHeaders. Basic auth is always
				// sent: the name/pass pair in test mode and a separate fixed pair in production.
				// generateHeaders, by contrast, adds auth only when usePass is true.
				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {


					// Read when Volley sends the request, not when it is queued. A preference
					// change in between therefore changes which credentials are used.
					boolean isProduction = ApplicationClass.getmSharedPrefs(context).getBoolean("isProduction", true);
					Map<String, String> params = new HashMap<String, String>();

					if (isProduction == false) {
						String headerValue = "Basic " + Base64.encodeToString(String.format("%s:%s", name, pass).getBytes(),
																			  Base64.NO_WRAP);
						params.put("Authorization", headerValue);
					}
					else {
						String headerValue = "Basic " + Base64.encodeToString(String.format("%s:%s", "YOUR_API_USERNAME", "YOUR_API_PASSWORD").getBytes(), Base64.NO_WRAP);
						params.put("Authorization", headerValue);
					}

					String token = ApplicationClass.getmSharedPrefs(context).getString("token", "");
					// The token header is left out when no token is stored.
					if (token != null && !token.equals("")) {
						params.put("X-NYT-Token", token);
					}
					params.put("User-Agent", ApplicationClass.getUserAgent());
					params.put("X-NYT-App-Version", ApplicationClass.getVersionCode(context));
					params.put("X-NYT-Installation-ID", ApplicationClass.getInstallationId());


					return params;
				}
			};
			// A 5000 ms timeout, zero retries and a 1.0 backoff multiplier, so each request gets
			// exactly one attempt.
			jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
			// Caching is off so every call reaches the server instead of a stored reply.
			jsonObjReq.setShouldCache(false);
			ApplicationClass.getMyVolley(context).getRequestQueue().add(jsonObjReq);
		}


	}

	/**
	 * Sets baseUrl and usePass from preferences. Production uses the fixed URL and forces usePass
	 * to false. Otherwise "testURL" and "use_pass" are read, and use_pass defaults to false when
	 * absent.
	 */
	private static void generateRequestVariables(Context context) {

		boolean isProduction = ApplicationClass.getmSharedPrefs(context).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(context).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(context).getBoolean("use_pass", false);
		}
	}


	/**
	 * Core builder for single-object requests. It re-reads the environment, checks connectivity,
	 * and shows pd only when pdString is non-null. It then queues a POST with params as JSON, or a
	 * GET read as text when params is null. The callback receives either the reply text or a
	 * ServiceException. When offline, the no-connection dialog is shown and it reports to the
	 * callback instead.
	 */
	private static void serviceCall(final Context mContext, final String offsetUrl, final Object params, final ServiceCallback callback, final String pdString) {

		boolean isProduction = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(mContext).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false);
		}

		// When offline, no request is built; the else branch at the end shows the connection
		// dialog instead.
		if (isOnline(mContext)) {

			String url = offsetUrl;
			Log.d("WebServis", "İstek yapılan url: " + baseUrl + url);
			FirebaseCrashlytics.getInstance().log("İstek atılan url: " + url);

			// Captured now because usePass is static and another request may change it before
			// Volley calls getHeaders.
			final boolean requestUsePass = usePass;
			if (pdString != null) {
				pd = ProgressDialog.show(mContext, null, pdString);
				pd.setCancelable(true);
			}

			if (params != null) {
				// Gson serialises params, and the text is re-parsed into a JSONObject for the
				// request. If the result is not a JSON object, for example a list, the parse
				// fails, the stack trace is printed and jsonObject stays null.
				final String mRequestBody = ApplicationClass.getGson().toJson(params);
				JSONObject jsonObject = null;

				try {
					jsonObject = new JSONObject(mRequestBody);
					writeJSONObject(jsonObject);
				}
				catch (JSONException je) {
					je.printStackTrace();
				}

				// method 1 = POST
				CustomJSONObjRequest jsonObjReq = new CustomJSONObjRequest(1, baseUrl + url, jsonObject, new com.android.volleynyt.Response.Listener<JSONObject>() {

					// The dialog is dismissed before any branch runs, so it also closes when the
					// reply is rejected.
					@Override
					public void onResponse(JSONObject response) {
						if (pdString != null) {
							pd.dismiss();
						}
						logSuccessResponseToFirebase(offsetUrl, response);
						// A null reply never reaches the callback. The user only sees a dialog
						// about the server being unreachable, and only if canShowCrouton allows
						// it.
						if (response == null) {
							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Şu anda sunucu ile iletişim kurulamıyor, lütfen daha sonra tekrar deneyiniz.", "Uyarı");
								ApplicationClass.mPrefsEditor.commit();
							}
						} else if (!isJSONValid(response.toString())) {


							// Error details for the cloud logger: the device name, a fixed error
							// type, the full URL and the raw reply text.
							HashMap<String, String> errorParams = new HashMap<String, String>();
							errorParams.put("device_info", getDeviceName());
							errorParams.put("error_type", "bir_hata_olustu");
							errorParams.put("service_url", baseUrl + offsetUrl);
							errorParams.put("response", response.toString());

							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Sunucu hatalı cevap verdi, tekrar deneyiniz", "Uyarı");
								// Stores the time of this dialog under "lastCroutonTime", the same
								// key every other dialog branch in this file updates.
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}

							// Sends errorParams to the Parse cloud function in the background. The
							// result and any ParseException are ignored.
							ParseCloud.callFunctionInBackground("nytErrorLogger", errorParams, new FunctionCallback<Object>() {
								@Override
								public void done(Object object, ParseException e) {

								}
							});

						}
						else {
							// The callback gets the reply as trimmed text, not as the JSONObject.
							// With a null callback, the debug log line is skipped as well.
							if (callback != null) {
								writeJSONObject(response);
								callback.done(response.toString().trim(), null);
							}
						}

					}
				}, new com.android.volleynyt.Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (pdString != null) {
							pd.dismiss();
						}

						String errorString = "";
						ServiceError serviceError = null;
						try {
							// Volley leaves networkResponse null for failures with no HTTP reply,
							// such as a timeout. The resulting exception lands in the catch and
							// leaves errorString empty.
							String errorData = new String(error.networkResponse.data, StandardCharsets.UTF_8);
							logResponseToFirebase(offsetUrl, errorData, ResponseType.ERROR);

							// Square brackets are stripped so that an error body wrapped in an
							// array, such as [{"code":"c","message":"m"}], becomes one object Gson
							// can map to ServiceError. Every bracket is removed, including any
							// inside string values.
							errorString = errorData.replace("[", "");
							errorString = errorString.replace("]", "");
							// A body that is not JSON of a matching shape throws here and falls to
							// the catch.
							serviceError = ApplicationClass.getGson().fromJson(errorString, ServiceError.class);
							Log.d("WebServis", errorString);
						}
						catch (Exception e) {

							e.printStackTrace();
							errorString = "";
						}
						ServiceException exception = null;
						// Falls back to a generic message when nothing was parsed. Paths
						// containing "notification" get a notification-specific message instead.
						if (TextUtils.isEmpty(errorString) || serviceError == null) {
							if (offsetUrl.contains("notification")) {
								exception = new ServiceException("Bildirimler bir hatadan dolayı gösterilemiyor.", false);
							}
							else {
								exception = new ServiceException("Bir hata oluştu, lütfen tekrar deneyiniz.", false);
							}

						}
						else {

							exception = new ServiceException(serviceError.getMessage(), false);
						}

						// The extra try around the dialog keeps the preference update and the
						// callback below running if showing it fails.
						if (ApplicationClass.canShowCrouton(mContext)) {
							try {
								showErrorDialog(mContext, exception.getMessage(), "Uyarı");
							}
							catch (Exception e) {
							}

							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
						// The callback runs after the dialog and always gets a null result.
						if (callback != null) {
							callback.done(null, exception);
						}
						// If serviceError is null or has no code, getCode or equals throws, and
						// the empty catch skips the logout.
						try {
							// Invalid token: clears the login flag, token and user id, resets the
							// drawer flag and commits. It then clears the activity stack before
							// starting ActivityGiris.
							if (serviceError.getCode().equals("nyt_invalid_token")) {
								ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", false);
								ApplicationClass.getmPrefsEditor(mContext).putString("token", "");
								ApplicationClass.getmPrefsEditor(mContext).putString("user_id", "");
								ApplicationClass.getmPrefsEditor(mContext).putBoolean("isNavigationDrawerOpened", false);
								ApplicationClass.getmPrefsEditor(mContext).commit();
								ActivityStack.clearActivityStack();
								Intent i = new Intent(mContext, ActivityGiris.class);
								mContext.startActivity(i);
							}
						}
						catch (Exception e) {
						}
					}
				}) {

					@Override
					public Map<String, String> getHeaders() throws AuthFailureError {

						return generateHeaders(mContext, requestUsePass);
					}
				};

				// Set the timeout to the desired value

				jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));

				jsonObjReq.setShouldCache(false);
				ApplicationClass.getMyVolley(mContext).getRequestQueue().add(jsonObjReq);

			}
			else {
				// method 0 = GET
				StringRequest strReq = new StringRequest(0, baseUrl + url, new com.android.volleynyt.Response.Listener<String>() {

					// In the GET path the reply arrives as raw text and goes to isJSONValid
					// unchanged.
					@Override
					public void onResponse(String response) {
						if (pdString != null) {
							pd.dismiss();
						}
						logResponseToFirebase(offsetUrl, response, ResponseType.SUCCESS);
						Log.d("WebServis", "Response: " + response);
						if (response == null) {
							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Şu anda sunucu ile iletişim kurulamıyor, lütfen daha sonra tekrar deneyiniz.", "Uyarı");
								ApplicationClass.mPrefsEditor.commit();
							}
						}
						else if (!isJSONValid(response)) {


							HashMap<String, String> errorParams = new HashMap<String, String>();
							errorParams.put("device_info", getDeviceName());
							errorParams.put("error_type", "bir_hata_olustu");
							errorParams.put("service_url", baseUrl + offsetUrl);
							errorParams.put("response", response);

							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Sunucu hatalı cevap verdi, tekrar deneyiniz", "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}

						}
						else {
							if (callback != null) {
								callback.done(response, null);
							}
						}
					}


				}, new com.android.volleynyt.Response.ErrorListener() {

					// Differs from the POST error path in three ways. A timeout gets its own
					// dialog first. The "isAdminLogin" preference can prevent the logout. A null
					// callback is absorbed by the try around callback.done.
					@Override
					public void onErrorResponse(VolleyError error) {
						if (pdString != null) {
							pd.dismiss();
						}
						logErrorResponseToFirebase(offsetUrl, error);

						Log.e("WebServis", error.getMessage(), error.getCause());
						String errorString = "";

						ServiceError serviceError = null;
						try {
							// Any failure here, including a missing networkResponse or an
							// unsupported charset name, resets both values so the generic message
							// is used below.
							String errorData = new String(error.networkResponse.data, "UTF-8");
							errorString = errorData.replace("[", "");
							errorString = errorString.replace("]", "");
							serviceError = ApplicationClass.getGson().fromJson(errorString, ServiceError.class);
						}
						catch (Exception e2) {

							e2.printStackTrace();
							errorString = "";
							serviceError = null;
						}


						try {
							// An exact class match, so a subclass of TimeoutError would not get
							// this dialog.
							if (error.getClass().equals(TimeoutError.class)) {
								try {
									if (ApplicationClass.canShowCrouton(mContext)) {
										showErrorDialog(mContext, "Sunucu geç yanıt veriyor. İnternetiniz yavaşlamış veya sistemimizde bir hata olabilir. Tekrar deneyin.", "Uyarı");
										ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
										ApplicationClass.mPrefsEditor.commit();
									}
								}
								catch (Exception e) {
								}
							}
						}
						catch (Exception e1) {
						}


						ServiceException exception = null;


						try {
							// Only an empty errorString selects the generic message.
							if (TextUtils.isEmpty(errorString)) {
								exception = new ServiceException("Bir hata oluştu, lütfen tekrar deneyiniz.", false);
							}
							else {
								exception = new ServiceException(serviceError.getMessage(), false);
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}


						try {
							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, exception.getMessage(), "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis()).commit();
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
						try {
							callback.done(null, exception);
						}
						catch (Exception e) {
							e.printStackTrace();
						}

						try {
							// Admin logins keep their stored session even when the token is
							// rejected.
							if (serviceError.getCode().equals("nyt_invalid_token")) {
								boolean isAdminLogin = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isAdminLogin", false);
								if (!isAdminLogin) {
									ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", false);
									ApplicationClass.getmPrefsEditor(mContext).putString("token", "");
									ApplicationClass.getmPrefsEditor(mContext).putString("user_id", "");
									ApplicationClass.getmPrefsEditor(mContext).commit();

									Intent i = new Intent(mContext, ActivityGiris.class);
									mContext.startActivity(i);
									ActivityStack.clearActivityStack();
								}
							}
						}
						catch (Exception e) {
						}
					}
				}) {


					@Override
					public Map<String, String> getHeaders() throws AuthFailureError {


						return generateHeaders(mContext, requestUsePass);
					}
				};
				// GET requests get one retry with a 5000 ms timeout, while the POST path above
				// gets none.
				strReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
				strReq.setShouldCache(false);
				ApplicationClass.getMyVolley(mContext).getRequestQueue().add(strReq);
			}

			// Set after queueing, not after a reply. It records that the device was online when
			// the request was sent, not that the request succeeded.
			ApplicationClass.mPrefsEditor.putBoolean("isConnected", true);
			ApplicationClass.mPrefsEditor.commit();
		}

		else {

			try {
				// Offline case. The dialog reports back through the callback with a "StopProgress"
				// exception, and with "Retry" when the retry button is tapped.
				showConnectionDialog(mContext, callback);
			}
			catch (Exception e) {
				e.printStackTrace();
			}

		}


	}


	/**
	 * Same flow as serviceCall, but for a list body, and it does not re-read preferences. It
	 * relies on the caller having set baseUrl and usePass; in this file only serviceReqArray calls
	 * it.
	 */
	private static void serviceCallArray(final Context mContext, final String offsetUrl, final ArrayList arrayList, final ServiceCallback callback, final String progressDialogMessage) {
		// Captured for the same reason as in serviceCall: getHeaders runs later, on Volley's
		// schedule.
		final boolean requestUsePass = usePass;
		if (isOnline(mContext)) {

			String url = offsetUrl;
			Log.d("WebServis", "İstek yapılan url: " + baseUrl + url);
			FirebaseCrashlytics.getInstance().log("İstek atılan url: " + url);
			if (progressDialogMessage != null) {
				pd = ProgressDialog.show(mContext, null, progressDialogMessage);
				pd.setCancelable(true);

			}

			if (arrayList != null) {
				// The list is serialised by Gson and re-parsed as a JSONArray. A parse failure
				// prints the trace and leaves jsonArray null.
				final String mRequestBody = ApplicationClass.getGson().toJson(arrayList);
				JSONArray jsonArray = null;
				try {
					jsonArray = new JSONArray(mRequestBody);
					writeJSONObject(jsonArray);
				}

				catch (JSONException je) {
					je.printStackTrace();
				}


				// Takes an array body and yields a JSONObject reply. No method argument is passed
				// here.
				MyjsonPostRequest jsonObjReq = new MyjsonPostRequest(baseUrl + url,

						jsonArray, new com.android.volleynyt.Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						if (progressDialogMessage != null) {
							pd.dismiss();
						}
						logSuccessResponseToFirebase(offsetUrl, response);
						if (response == null) {
							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Şu anda sunucu ile iletişim kurulamıyor, lütfen daha sonra tekrar deneyiniz.", "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}
						} else if (!isJSONValid(response.toString())) {


							HashMap<String, String> errorParams = new HashMap<String, String>();
							errorParams.put("device_info", getDeviceName());
							errorParams.put("error_type", "bir_hata_olustu");
							errorParams.put("service_url", baseUrl + offsetUrl);
							errorParams.put("response", response.toString());

							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Sunucu hatalı cevap verdi, tekrar deneyiniz", "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}

						}
						else {
							if (callback != null) {

								writeJSONObject(response);
								callback.done(response.toString().trim(), null);
							}
						}

					}
				}, new com.android.volleynyt.Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (progressDialogMessage != null) {
							pd.dismiss();
						}
						logErrorResponseToFirebase(offsetUrl, error);

						String errorString = "";
						ServiceError serviceError = null;
						try {
							String errorData = new String(error.networkResponse.data, "UTF-8");
							errorString = errorData.replace("[", "");
							errorString = errorString.replace("]", "");
							serviceError = ApplicationClass.getGson().fromJson(errorString, ServiceError.class);
							Log.d("WebServis", errorString);
						}
						catch (Exception e) {

							e.printStackTrace();
							errorString = "";
						}
						ServiceException exception = null;
						if (TextUtils.isEmpty(errorString)) {
							exception = new ServiceException("Bir hata oluştu, lütfen tekrar deneyiniz.", false);
						}
						else {
							exception = new ServiceException(serviceError.getMessage(), false);
						}

						if (ApplicationClass.canShowCrouton(mContext)) {

							try {
								showErrorDialog(mContext, exception.getMessage(), "Uyarı");

							}
							catch (Exception e) {
								e.printStackTrace();
							}
							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
						if (callback != null) {
							callback.done(null, exception);
						}
						try {
							// Same logout as serviceCall's POST path, except that the activity
							// stack is cleared after ActivityGiris is started rather than before.
							if (serviceError.getCode().equals("nyt_invalid_token")) {
								ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", false);
								ApplicationClass.getmPrefsEditor(mContext).putString("token", "");
								ApplicationClass.getmPrefsEditor(mContext).putString("user_id", "");
								ApplicationClass.getmPrefsEditor(mContext).putBoolean("isNavigationDrawerOpened", false);
								ApplicationClass.getmPrefsEditor(mContext).commit();
								Intent i = new Intent(mContext, ActivityGiris.class);
								mContext.startActivity(i);
								ActivityStack.clearActivityStack();
							}
						}
						catch (Exception e) {
						}
					}
				}) {

					@Override
					public Map<String, String> getHeaders() throws AuthFailureError {

						return generateHeaders(mContext, requestUsePass);
					}
				};
				jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));

				jsonObjReq.setShouldCache(false);
				ApplicationClass.getMyVolley(mContext).getRequestQueue().add(jsonObjReq);

			}
			else {
				// method 0 = GET
				StringRequest strReq = new StringRequest(0, baseUrl + url, new com.android.volleynyt.Response.Listener<String>() {

					@Override
					public void onResponse(String response) {
						if (progressDialogMessage != null) {
							pd.dismiss();
						}
						logResponseToFirebase(offsetUrl, response, ResponseType.SUCCESS);
						Log.d("WebServis", "Response: " + response);


						if (response == null) {
							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Şu anda sunucu ile iletişim kurulamıyor, lütfen daha sonra tekrar deneyiniz.", "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}
						}
						else if (!isJSONValid(response)) {


							HashMap<String, String> errorParams = new HashMap<String, String>();

							errorParams.put("device_info", getDeviceName());
							errorParams.put("error_type", "bir_hata_olustu");
							errorParams.put("service_url", baseUrl + offsetUrl);
							errorParams.put("response", response);

							if (ApplicationClass.canShowCrouton(mContext)) {
								showErrorDialog(mContext, "Sunucu hatalı cevap verdi, tekrar deneyiniz", "Uyarı");
								ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
								ApplicationClass.mPrefsEditor.commit();
							}

						}
						else {
							if (callback != null) {
								callback.done(response, null);
							}


						}

					}
				}, new com.android.volleynyt.Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						if (progressDialogMessage != null) {
							pd.dismiss();
						}
						logErrorResponseToFirebase(offsetUrl, error);

						// Logs the Volley message together with its cause, if any.
						Log.e("WebServis", error.getMessage(), error.getCause());
						String errorString = "";

						ServiceError serviceError = null;
						try {
							String errorData = new String(error.networkResponse.data, "UTF-8");
							errorString = errorData.replace("[", "");
							errorString = errorString.replace("]", "");
							serviceError = ApplicationClass.getGson().fromJson(errorString, ServiceError.class);
						}
						catch (Exception e2) {

							e2.printStackTrace();
							errorString = "";
							serviceError = null;
						}


						try {
							// Only a TimeoutError itself gets this dialog; the generic error
							// dialog below is still considered afterwards.
							if (error.getClass().equals(TimeoutError.class)) {
								if (ApplicationClass.canShowCrouton(mContext)) {
									showErrorDialog(mContext, "Sunucu geç yanıt veriyor. İnternetiniz yavaşlamış veya sistemimizde bir hata olabilir. Tekrar deneyin.", "Uyarı");
									ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
									ApplicationClass.mPrefsEditor.commit();
								}
							}
						}
						catch (Exception e1) {
							e1.printStackTrace();
						}


						ServiceException exception = null;
						if (TextUtils.isEmpty(errorString)) {
							exception = new ServiceException("Bir hata oluştu, lütfen tekrar deneyiniz.", false);
						}
						else {
							exception = new ServiceException(serviceError.getMessage(), false);
						}

						if (ApplicationClass.canShowCrouton(mContext)) {
							showErrorDialog(mContext, exception.getMessage(), "Uyarı");
							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
						try {
							// The try lets a null callback pass without stopping the logout check
							// below.
							callback.done(null, exception);
						}
						catch (Exception e) {
						}

						try {
							if (serviceError.getCode().equals("nyt_invalid_token")) {
								boolean isAdminLogin = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isAdminLogin", false);
								if (!isAdminLogin) {
									ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", false);
									ApplicationClass.getmPrefsEditor(mContext).putString("token", "");
									ApplicationClass.getmPrefsEditor(mContext).putString("user_id", "");
									ApplicationClass.getmPrefsEditor(mContext).commit();

									Intent i = new Intent(mContext, ActivityGiris.class);
									mContext.startActivity(i);
									ActivityStack.clearActivityStack();
								}
							}
						}
						catch (Exception e) {
						}
					}
				});
				strReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
				strReq.setShouldCache(false);
				ApplicationClass.getMyVolley(mContext).getRequestQueue().add(strReq);
			}

			ApplicationClass.mPrefsEditor.putBoolean("isConnected", true);
			ApplicationClass.mPrefsEditor.commit();
		}
		else {
			// Offline: reported straight to the callback with the flag true and no dialog, so
			// callback must not be null here.
			callback.done(null, new ServiceException("Lütfen internet bağlantınızı kontrol ediniz.", true));
		}
	}

	/**
	 * Serialises a JSON reply for the Crashlytics log, writing the text "null" when the reply is
	 * missing.
	 */
	private static void logSuccessResponseToFirebase(String offsetUrl, JSONObject response) {
		String responseString;
		if (response != null) {
			responseString = response.toString();

			logResponseToFirebase(offsetUrl, responseString, ResponseType.SUCCESS);
		}
		else {
			logResponseToFirebase(offsetUrl, "null", ResponseType.SUCCESS);
		}

	}

	/**
	 * Logs the Volley error message, which can itself be null; logResponseToFirebase then writes
	 * "null" for it.
	 */
	private static void logErrorResponseToFirebase(String offsetUrl, VolleyError error) {
		String responseString;
		if (error != null) {
			responseString = error.getMessage();

			logResponseToFirebase(offsetUrl, responseString, ResponseType.ERROR);
		}
		else {
			logResponseToFirebase(offsetUrl, "null", ResponseType.ERROR);
		}
	}

	/**
	 * Writes one Crashlytics log line: offsetUrl, the separator for the response type, then the
	 * text cut to at most 150 characters. Example: a 400-character success reply for "recipes"
	 * logs "recipes -> success response: " followed by its first 150 characters.
	 */
	private static void logResponseToFirebase(String offsetUrl, String responseString, ResponseType responseType) {
		FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();


		String logString = null;

		// Long responses are truncated to 150 characters
		if (responseString != null && responseString.length() > 150) {
			// substring(0, 150) keeps indices 0 to 149. A reply of exactly 150 characters takes
			// the else branch and is logged whole.
			logString = responseString.substring(0, 150);
			firebaseCrashlytics.log(offsetUrl + responseType.separator+ logString);
		}
		else {
			if (responseString != null) {
				logString = responseString;
				firebaseCrashlytics.log(offsetUrl + responseType.separator + logString);
			}
			else {
				firebaseCrashlytics.log(offsetUrl + responseType.separator + "null");
			}
		}



	}



	/**
	 * Always sends a POST with a multipart form of text fields and binary parts, and does no
	 * connectivity check first. method only decides whether a "_method" field is added. The reply
	 * bytes become a string, which goes to callback.success if it parses as JSON; on failure
	 * callback.error gets a ServiceException.
	 */
	public static <T> void serviceReqMultipart(Context mContext, final String offsetUrl, final int method, final Map<String, String> params, final Map<String, VolleyMultipartRequest.DataPart> dataPartMap, final
	ServiceCallbackMulti<T> callback, final TypeToken mToken, final String progressDialogMessage) {
		boolean isProduction = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isProduction", true);

		if (isProduction == true) {
			baseUrl = UrlProd;
			usePass = false;
		}
		else {
			baseUrl = ApplicationClass.getmSharedPrefs(mContext).getString("testURL", "");
			usePass = ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false);
		}
		String url = offsetUrl;
		Log.d("WebServis", "İstek yapılan url: " + baseUrl + url);
		final String mainUrl = baseUrl + url;
		// Frozen for the header callback below because usePass is shared static state.
		final boolean requestUsePass = usePass;
		// Local copies let the listeners dismiss the dialog this call showed, not whatever the
		// static pd points to by the time the reply arrives.
		ProgressDialog shownPd = null;
		// An empty message counts as no message. The listeners repeat the same test, so requestPd
		// is non-null whenever they dismiss it.
		if (progressDialogMessage != null && !TextUtils.isEmpty(progressDialogMessage)) {
			pd = ProgressDialog.show(mContext, null, progressDialogMessage);
			pd.setCancelable(true);
			shownPd = pd;
		}
		final ProgressDialog requestPd = shownPd;

		// method 1 = POST
		VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(1, mainUrl, new com.android.volleynyt.Response.Listener<NetworkResponse>() {
			@Override
			public void onResponse(NetworkResponse response) {
				if (progressDialogMessage != null && !TextUtils.isEmpty(progressDialogMessage)) {
					requestPd.dismiss();
				}

				// Built without a charset, so the platform default is used, which is UTF-8 on
				// Android.
				String resultResponse = new String(response.data);

				Log.d("WebServis", "Response: " + resultResponse);

				logResponseToFirebase(offsetUrl, resultResponse, ResponseType.SUCCESS);

				// A reply that is not valid JSON calls neither callback.success nor
				// callback.error. The user sees at most the dialog.
				if (!isJSONValid(resultResponse)) {

					HashMap<String, Object> errorDetails = new HashMap<String, Object>();
					errorDetails.put("device_info", getDeviceName());
					errorDetails.put("error_type", "bir_hata_olustu");
					errorDetails.put("service_url", baseUrl + offsetUrl);
					errorDetails.put("response", response);

					if (ApplicationClass.canShowCrouton(mContext)) {
						showErrorDialog(mContext, "Sunucu hatalı cevap verdi, tekrar deneyiniz", "Uyarı");
						ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
						ApplicationClass.mPrefsEditor.commit();
					}
				}
				else {
					if (callback != null) {
						callback.success(resultResponse);
					}
				}


			}

		}, new com.android.volleynyt.Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (progressDialogMessage != null && !TextUtils.isEmpty(progressDialogMessage)) {
					requestPd.dismiss();
				}
				logErrorResponseToFirebase(offsetUrl, error);

				Log.e("WebServis", error.getMessage(), error.getCause());
				String errorString = "";
				ServiceError serviceError = null;
				try {
					String errorData = new String(error.networkResponse.data, "UTF-8");
					errorString = errorData.replace("[", "");
					errorString = errorString.replace("]", "");
					serviceError = ApplicationClass.getGson().fromJson(errorString, ServiceError.class);
				}
				catch (Exception e2) {

					e2.printStackTrace();
					serviceError = null;
					errorString = "";
				}

				try {
					// Only a TimeoutError itself gets the slow-server dialog here.
					if (error.getClass().equals(TimeoutError.class)) {
						if (ApplicationClass.canShowCrouton(mContext)) {
							showErrorDialog(mContext, "Sunucu geç yanıt veriyor. İnternetiniz yavaşlamış veya sistemimizde bir hata olabilir. Tekrar deneyin.", "Uyarı");
							ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
							ApplicationClass.mPrefsEditor.commit();
						}
					}
				}
				catch (Exception e1) {
					e1.printStackTrace();
				}


				ServiceException exception = null;
				if (TextUtils.isEmpty(errorString)) {
					exception = new ServiceException("Bir hata oluştu, lütfen tekrar deneyiniz.", false);
				}
				else {
					exception = new ServiceException(serviceError.getMessage(), false);
				}
				if (ApplicationClass.canShowCrouton(mContext)) {
					showErrorDialog(mContext, exception.getMessage(), "Uyarı");
					ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
					ApplicationClass.mPrefsEditor.commit();
				}

				try {
					// The try lets a null callback pass without skipping the logout check below.
					callback.error(exception);
				}
				catch (Exception e) {
				}

				try {
					if (serviceError.getCode().equals("nyt_invalid_token")) {
						boolean isAdminLogin = ApplicationClass.getmSharedPrefs(mContext).getBoolean("isAdminLogin", false);
						// As in the GET paths, admin logins are not logged out on an invalid
						// token.
						if (!isAdminLogin) {
							ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", false);
							ApplicationClass.getmPrefsEditor(mContext).putString("token", "");
							ApplicationClass.getmPrefsEditor(mContext).putString("user_id", "");
							ApplicationClass.getmPrefsEditor(mContext).commit();
							Intent i = new Intent(mContext, ActivityGiris.class);
							mContext.startActivity(i);
							ActivityStack.clearActivityStack();
						}
					}
				}
				catch (Exception e) {
				}
			}
		}) {

			@Override
			protected Map<String, String> getParams() {
				// method 2 = PUT, sent as a POST with a method override field
				if (method == 2) {
					// params must be a mutable map when method is 2, because the key is added to
					// the caller's map in place. Repeated getParams calls just overwrite the same
					// key.
					params.put("_method", "PUT");
				}
				return params;
			}

			@Override
			protected Map<String, VolleyMultipartRequest.DataPart> getByteData() {
				// Binary parts are handed to the request as given.
				return dataPartMap;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {


				return generateHeaders(mContext, requestUsePass);
			}
		};
		multipartRequest.setShouldCache(false);
		// A 15000 ms timeout with one retry, the longest timeout used in this file.
		multipartRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
		ApplicationClass.getMyVolley(mContext).getRequestQueue().add(multipartRequest);
	}



	/**
	 * Fire-and-forget GET that treats offsetUrl as the complete URL. Results only reach the debug
	 * log and Crashlytics, and when offline nothing is queued.
	 */
	private static void serviceCallCounter(final Context mContext, final String offsetUrl) {
		final boolean requestUsePass = usePass;
		if (isOnline(mContext)) {

			String url = offsetUrl;
			Log.d("WebServisCounter", "İstek yapılan url: " + url);
			// method 0 = GET
			StringRequest strReq = new StringRequest(0, url, new com.android.volleynyt.Response.Listener<String>() {

				@Override
				public void onResponse(String response) {

					Log.d("WebServisCounter", "response " + response);
					logResponseToFirebase(offsetUrl, response, ResponseType.SUCCESS);
				}
			}, new com.android.volleynyt.Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					logErrorResponseToFirebase(offsetUrl, error);

					Log.d("WebServisCounter", "error " + error);
				}
			}) {


				@Override
				public Map<String, String> getHeaders() throws AuthFailureError {
					return generateHeaders(mContext, requestUsePass);
				}
			};
			// One retry with a 5000 ms timeout, matching the other GET requests.
			strReq.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1.0f));
			strReq.setShouldCache(false);
			ApplicationClass.getMyVolley(mContext).getRequestQueue().add(strReq);


			ApplicationClass.mPrefsEditor.putBoolean("isConnected", true);
			ApplicationClass.mPrefsEditor.commit();
		}
	}


	/**
	 * Builds the headers for every request except simpleServiceRequest. Volley calls getHeaders
	 * when it sends the request, not when it queues it. So each request passes the usePass value
	 * captured when it was built. Basic auth is added only when that value is true.
	 */
	private static HashMap<String, String> generateHeaders(final Context mContext, final boolean withPass) {

		Map<String, String> params = new HashMap<String, String>();

		// Basic auth is added only for requests built while usePass was true, which happens only
		// outside production.
		if (withPass == true) {
			String headerValue = "Basic " + Base64.encodeToString(String.format("%s:%s", name, pass).getBytes(), Base64.NO_WRAP);
			params.put("Authorization", headerValue);
		}

		// Read at send time, so a token saved after queueing is still sent.
		String token = ApplicationClass.getmSharedPrefs(mContext).getString("token", "");

		// An empty stored token leaves the token header out entirely.
		if (token != null && !token.equals("")) {

			params.put("X-NYT-Token", token);

		}
		params.put("User-Agent", ApplicationClass.getUserAgent());
		params.put("X-NYT-App-Version", ApplicationClass.getVersionCode(mContext));
		params.put("X-NYT-Installation-ID", ApplicationClass.getInstallationId());
		// The cast holds because params is created as a HashMap above.
		return (HashMap<String, String>)params;
	}


	public static void writeParams(Map<String, String> params) {
		for (Map.Entry<String, String> entry : params.entrySet()) {

		}
	}

	/**
	 * Debug log of a request or reply body. object must be non-null; callers here pass it only
	 * after a successful parse or a non-null reply.
	 */
	public static void writeJSONObject(JSONObject object) {

		Log.d("WebServis", "JSONObject : " + object.toString());
	}

	/**
	 * Array overload; it writes under the same log label as the object version.
	 */
	public static void writeJSONObject(JSONArray object) {

		Log.d("WebServis", "JSONObject : " + object.toString());
	}


	/**
	 * True only when there is an active network that is connected or connecting. Any exception
	 * while asking, such as a missing network-state permission, counts as offline.
	 */
	public static boolean isOnline(Context context) {
		try {

			ConnectivityManager connectivityMng = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityMng.getActiveNetworkInfo();

			if (networkInfo != null && networkInfo.isConnectedOrConnecting())
				return true;

		}
		catch (Exception ex) {
		}

		return false;
	}

	/**
	 * Parses with the shared Gson, first as any value and then, after a JsonSyntaxException only,
	 * as a List. A failure in the second attempt returns false. Other exception types from the
	 * first parse are not caught and reach the caller.
	 */
	public static boolean isJSONValid(String json) {
		{
			try {
				Object model = ApplicationClass.gson.fromJson(json, Object.class);
			}
			catch (JsonSyntaxException ex) {
				try {
					ApplicationClass.gson.fromJson(json, List.class);
				}
				catch (Exception e2) {
					return false;
				}
			}
			return true;
		}
	}


	/**
	 * Separator text placed between the request path and the reply in Crashlytics log lines.
	 */
	enum ResponseType {
		ERROR(" -> error response: "), SUCCESS(" -> success response: ");

		public final String separator;

		ResponseType(final String s) {
			separator = s;
		}
	}

	/**
	 * Avoids repeating the maker when the model already starts with it. Example: maker "acme" and
	 * model "acme One" give "Acme One", while model "Z1" gives "Acme Z1". The check is
	 * case-sensitive, so model "Acme One" gives "Acme Acme One".
	 */
	public static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		}
		else {
			return capitalize(manufacturer) + " " + model;
		}
	}


	/**
	 * Uppercases only the first character and leaves the rest unchanged. Null or empty input gives
	 * an empty string.
	 */
	private static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		}
		else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}





	/**
	 * Shared no-connection dialog. Once created it is never set back to null, so every later call
	 * goes to the delayed branch.
	 */
	private static Dialog dialog;

	/**
	 * The first offline call builds and shows the dialog at once and reports "StopProgress". Later
	 * calls wait 500 ms on a Handler of the current thread, which must therefore have a Looper.
	 * They rebuild the dialog with the new context only if the old one is not showing, and report
	 * "StopProgress" in every outcome. callback must be non-null.
	 */
	public static void showConnectionDialog(final Context context, final ServiceCallback callback) {


		if (dialog == null) {
			dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialog_no_connection);
			dialog.setCanceledOnTouchOutside(false);

			TextView tvButtonRetry = (TextView)dialog.findViewById(R.id.tvButtonRetry);
			TextView tvText = (TextView)dialog.findViewById(R.id.tvText);
			tvButtonRetry.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The retry tap reports "Retry" before dismissing; the request itself is not
					// repeated here.
					callback.done(null, new ServiceException("Retry", true));
					if (dialog != null)
						dialog.dismiss();

				}
			});

			if (dialog != null)
				dialog.show();

			// Reported right after the dialog is shown, before the user can tap anything.
			callback.done(null, new ServiceException("StopProgress", true));
		}
		else {


			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {

					try {


						// A dialog that is still showing is kept, so at most one no-connection
						// dialog is on screen from this field.
						if (dialog != null && !dialog.isShowing()) {
							dialog = new Dialog(context);
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.dialog_no_connection);
							dialog.setCanceledOnTouchOutside(false);

							TextView tvButtonRetry = (TextView)dialog.findViewById(R.id.tvButtonRetry);
							TextView tvText = (TextView)dialog.findViewById(R.id.tvText);
							tvButtonRetry.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									callback.done(null, new ServiceException("Retry", true));
									if (dialog != null)
										dialog.dismiss();

								}
							});

							if (dialog != null)
								dialog.show();

							callback.done(null, new ServiceException("StopProgress", true));
						}
						else {
							callback.done(null, new ServiceException("StopProgress", true));
						}


					}
					catch (Exception e) {
						// Even a failure while building the dialog ends with "StopProgress", so
						// the caller always hears back.
						e.printStackTrace();
						callback.done(null, new ServiceException("StopProgress", true));
					}
				}
			}, 500);

		}


	}


	/**
	 * Shows a cancelable alert with a single close button. Any failure, such as a context that can
	 * no longer show windows, is caught and printed.
	 */
	public static void showErrorDialog(final Context context, final String msg, String title) {

		try {
			// Every message shown is also written to the Crashlytics log.
			FirebaseCrashlytics.getInstance().log("dialog showed: " + msg);
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title);
			builder.setMessage(msg);
			builder.setCancelable(true);
			builder.setPositiveButton("Kapat", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {

					// Only a message containing this exact phrase posts CloseTarifDetayEvent on
					// the event bus; other messages just close the alert.
					if (!TextUtils.isEmpty(msg) && msg.contains("Yayından kaldırılmış olabilir.")) {
						ApplicationClass.getEventBus().post(new CloseTarifDetayEvent());
					}
				}
			});
			AlertDialog alert = builder.create();
			alert.show();

		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Shows the shared loading dialog unless one is already showing, so repeated calls do not
	 * stack dialogs. It can be cancelled by back or by a touch outside.
	 */
	public static void showProgress(Context mContext) {

		try {

			// pd may point at a dialog shown by any of the request builders above, and that one
			// counts as already showing.
			if (pd == null || !pd.isShowing()) {
				pd = ProgressDialog.show(mContext, null, "Yükleniyor...");
				pd.setCancelable(true);
				pd.setCanceledOnTouchOutside(true);
			}

		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dismisses whatever pd currently holds. A null pd throws inside the try, and the exception is
	 * only printed.
	 */
	public static void dismissProgress() {
		try {
			pd.dismiss();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
