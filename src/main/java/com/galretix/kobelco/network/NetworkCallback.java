/*
 * Receives the outcome of one request: either the parsed reply together with its page URL, or the
 * error.
 */
package com.galretix.kobelco.network;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface NetworkCallback {
	void onError(VolleyError volleyError);

	void onSuccess(JSONObject jSONObject, String str);
}
