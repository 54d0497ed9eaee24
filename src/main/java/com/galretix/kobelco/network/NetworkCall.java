/*
 * Sends JSON requests through the application's shared Volley queue and passes each outcome to one
 * NetworkCallback, showing a progress dialog the user cannot cancel while the request is pending.
 * The callback must be registered with setNetwrokListener before calling makeNetworkCallPost,
 * because both response paths call it directly. The dialog, the last URL and the callback are
 * shared by all calls on one instance, so starting a second request replaces the first request's
 * dialog. getHit is a separate, blocking GET over HttpURLConnection that returns the body as text,
 * returns null on failure, or returns "ETIMEOUT".
 */
package com.galretix.kobelco.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NetworkCall implements Serializable, Cloneable {
	private static final NetworkCall ourInstance = null;
	NetworkCallback networkCallback;
	ProgressDialog pDialog;
	/**
	 * Overwritten by each request, so it always holds the most recently built URL.
	 */
	String url;
	/**
	 * Used both to create the progress dialog and to read the stored employee id for the request
	 * headers.
	 */
	Context context;

	public Object clone() {
		Logger.i(getClass().getSimpleName(), "No cloning of object");
		return ourInstance;
	}

	private Object readResolve() {
		Logger.i(getClass().getSimpleName(), "Read Resolve");
		return ourInstance;
	}

	/**
	 * The context must be one that can show a dialog, because every request shows one with it.
	 */
	public NetworkCall(Context context) {
		this.context = context;
	}

	/**
	 * A new dialog is made on each call and replaces the stored reference, after any dialog still
	 * showing is dismissed. It cannot be cancelled by the user, so it stays until a response or an
	 * error arrives.
	 */
	private void showProgressDialog() {
		dismissProgressDialog();
		this.pDialog = new ProgressDialog(this.context);
		this.pDialog.setMessage("Loading...");
		this.pDialog.setCancelable(false);
		this.pDialog.setCanceledOnTouchOutside(false);
		pDialog.show();
	}
	/**
	 * Does nothing if no dialog was ever created or if the dialog is already hidden. Any exception
	 * thrown while dismissing is printed and then ignored.
	 */
	public void dismissProgressDialog() {
		try {
			if (this.pDialog != null && this.pDialog.isShowing()) {
				this.pDialog.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * pageUrl is appended to BASE_URL and is also passed back to onSuccess, so one callback can
	 * tell which endpoint a reply came from. If jSONObject is null, the Volley constructor used
	 * here sends a GET instead of a POST.
	 */
	public void makeNetworkCallPost(final String pageUrl, JSONObject jSONObject) {
		showProgressDialog();
		this.url = ApiConstants.BASE_URL + pageUrl;
		// The URL and the body are logged only when the build is not live.
		if (!ApiConstants.IS_LIVE) {
			DebugLog.showLogCat("URL", this.url);
			if (jSONObject != null) {
				DebugLog.showLogCat("postParams", jSONObject.toString());
			}
		}
		Request jsonObjectRequest = new JsonObjectRequest(this.url, jSONObject, new Response.Listener<JSONObject>() {
			public void onResponse(JSONObject jSONObject) {
				// The callback runs before the dialog is dismissed, so the dialog is still on
				// screen while onSuccess runs.
				networkCallback.onSuccess(jSONObject, pageUrl);
				dismissProgressDialog();
			}
		}, new Response.ErrorListener() {
			public void onErrorResponse(VolleyError volleyError) {
				// The callback is told about the error first; the logging below only adds detail
				// for timeouts and for server errors that have a body.
				networkCallback.onError(volleyError);
				NetworkResponse networkResponse = volleyError.networkResponse;
				if (volleyError instanceof TimeoutError) {
					Logger.e("timeout", "time out");
				}
				if (volleyError instanceof ServerError && networkResponse != null) {
					try {
						// Decodes the body using the charset named in the response headers, or
						// UTF-8 when no charset is given.
						Logger.e("error", new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8")));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				dismissProgressDialog();
			}
		}) {
			// Volley calls this when the request is sent, so the employee id is read at send time
			// rather than when the request is built.
			public Map<String, String> getHeaders() {
				HashMap hashMap = new HashMap();
				hashMap.put("Authorization", "S09CRUxDTw== :S09CRUxDT0FQSQ==");
				// the login call is made before an employee id is known
				if (!getUrl().equalsIgnoreCase(ApiConstants.BASE_URL + "KBLEmployee/ValidateCredential")) {
					hashMap.put("UserId", "" + AppSharedPreference.getInt("EmployeeID", 0, NetworkCall.this.context));
				}
				return hashMap;
			}

			@Override
			public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
				int statusCode = networkResponse.statusCode;
				return super.parseNetworkResponse(networkResponse);
			}
		};
		// Sets a 60000 ms timeout, one retry and a backoff multiplier of 1.0. Volley adds the
		// current timeout times the multiplier before retrying, so the retry waits up to 60000 +
		// 60000 × 1.0 = 120000 ms.
		jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
		BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * Replaces any earlier callback. A request still in flight reports to whichever callback is
	 * set when its reply arrives.
	 */
	public void setNetwrokListener(NetworkCallback networkCallback) {
		this.networkCallback = networkCallback;
	}
	/**
	 * Every line ends with '\n', including the last one, and the platform default charset is used.
	 * The stream is always closed. After an IOException, null is returned.
	 */
	private String convertStreamToString(InputStream inputStream) {
		BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
		StringBuilder sb = new StringBuilder();
		try {
			while (true) {
				String readLine = bufferedReader.readLine();
				if (readLine != null) {
					sb.append(readLine).append('\n');
				} else {
					break;
				}
			}
		}catch (IOException e2) {
			e2.printStackTrace();
			return null;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e3) {
				e3.printStackTrace();
			}
		}
		return sb.toString();
	}
	/**
	 * Appends query to requestUrl exactly as given, with no separator or encoding added. The
	 * connection can block for up to 60 s to connect and up to 60 s per read, so this method must
	 * run off the main thread.
	 */
	public String getHit(String requestUrl, String query) {
		String response = null;
		HttpURLConnection httpURLConnection = null;
		if (query != null) {
			requestUrl += query;
		}
		Log.e("final URL", requestUrl);
		try {
			httpURLConnection = (HttpURLConnection) new URL(requestUrl).openConnection();
			httpURLConnection.setConnectTimeout(60000);
			httpURLConnection.setReadTimeout(60000);
			int responseCode;
			try {
				// getResponseCode is the point where the connection is opened and the request is
				// sent, so connect and read failures are thrown here.
				responseCode = httpURLConnection.getResponseCode();
			} catch (SocketException | SocketTimeoutException e) {
				// a socket failure while waiting for the response is reported as a timeout
				return "ETIMEOUT";
			}
			// Only status 200 produces a body. Any other code, including other 2xx codes, is
			// logged and leaves response null.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				response = convertStreamToString(new BufferedInputStream(httpURLConnection.getInputStream()));
				Log.i("API GET RESPONSE ", response);
			} else {
				Log.e("Error in response ", "HTTP Error Code " + responseCode + " : " + httpURLConnection.getResponseMessage());
			}
		} catch (IOException e2) {
			// Any other I/O failure also ends with null being returned.
			e2.printStackTrace();
		} finally {
			if (httpURLConnection != null) {
				httpURLConnection.disconnect();
			}
		}
		return response;
	}
}
