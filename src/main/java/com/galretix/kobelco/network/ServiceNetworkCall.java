/*
 * Sends the app's HTTP requests. getHit runs a blocking GET with HttpURLConnection and returns the
 * body text. makeNetworkCallPost queues a Volley JSON request against ApiConstants.BASE_URL and
 * reports the result to the NetworkCallback given through setNetwrokListener, so the listener must
 * be set before posting. Each posted request carries a fixed Authorization header and the stored
 * EmployeeID, which is read through the context held by the object. getInstance builds one shared
 * object lazily, and readResolve and clone hand back that same object.
 */
package com.galretix.kobelco.network;

import android.content.Context;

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

public class ServiceNetworkCall implements Serializable,Cloneable {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile ServiceNetworkCall ourInstance;

    public static ServiceNetworkCall getInstance() {
        if (ourInstance == null) {
            synchronized (ServiceNetworkCall.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // building an object.
                if (ourInstance == null)
                    ourInstance = new ServiceNetworkCall();
            }
        }
        return ourInstance;
    }


    public ServiceNetworkCall() {
        // Prevent form the reflection api.
        if (ourInstance != null) {
            // The constructor succeeds only while no shared instance exists; once getInstance has
            // run, any later call, reflective or not, throws here.
            throw new RuntimeException("Cannot create, use getInstance()");
        }
    }

    /**
     * Make sure you implement {@link Serializable} and all connected classes to your singleton.
     */
    @SuppressWarnings("unused")
    private Object readResolve() {
        // Deserializing yields the shared instance rather than the copy that was read, and clone
        // below does the same; both give null if getInstance never ran.
        Logger.i(getClass().getSimpleName(),"Read Resolve");
        // return the existing instance of this class.
        return ourInstance;
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Object clone() {
        Logger.i(getClass().getSimpleName(),"No cloning of object");
        // break the cloning mechanism.
        return ourInstance;
    }

    /**
     * Both Volley listeners call this directly, with no null check, so every outcome of
     * makeNetworkCallPost goes here.
     */
    NetworkCallback networkCallback;
    /**
     * Set only by the one-argument constructor; getHeaders uses it to read EmployeeID.
     */
    Context context;

     public void setNetwrokListener(NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
    }

    // GET on the given URL; returns "ETIMEOUT" when reading the response code fails with a socket error.
    public String getHit(String requestUrl, String argument) {
        String result = null;
        HttpURLConnection urlConnection = null;
        try {
            String callUrl = requestUrl;
            if (argument != null) {
                // The argument is appended unencoded with no separator, so a URL ending in "?id="
                // plus "7" gives one ending in "?id=7".
                callUrl = callUrl + argument;
            }
            Logger.e("final URL", callUrl);
            URL url = new URL(callUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            int responseCode;
            try {
                // Reading the response code sends the request and blocks until the server answers,
                // so this method must run off the main thread.
                responseCode = urlConnection.getResponseCode();
            } catch (SocketException | SocketTimeoutException ex) {
                return "ETIMEOUT";
            }
            // Only a 200 reply yields a body. Any other code, or an IOException, leaves result
            // null, so callers get null for failure and "ETIMEOUT" only for the socket errors
            // above.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                result = convertStreamToString(in);
                if (result != null) {
                    Logger.e("API GET RESPONSE ", result);
                }
            } else {
                Logger.e("Error in response ", "HTTP Error Code " + responseCode + " : " + urlConnection.getResponseMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return result;
    }

    public void makeNetworkCallPost(String pageUrl, JSONObject postParams) {
        String url = ApiConstants.BASE_URL + pageUrl;

        Logger.e("URL", url);

        if (postParams != null) {
            Logger.e("postParams", postParams.toString());
        }


        // With no method argument, JsonObjectRequest sends POST when postParams is non-null and
        // GET when it is null.
        Request<JSONObject> jsonRequestNew = new JsonObjectRequest(url, postParams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                networkCallback.onSuccess(response, pageUrl);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The callback is told first, and the checks below only log, so a timeout and a
                // server error reach the caller as the same kind of VolleyError.
                networkCallback.onError(error);
                NetworkResponse response = error.networkResponse;
                if (error instanceof TimeoutError) {
                    Logger.e("timeout", "time out");
                }

                if (error instanceof ServerError && response != null) {
                    try {
                        // The body is decoded with the charset named in the reply headers, or
                        // UTF-8 when none is named, and is used only for the log.
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        Logger.e("error", res);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    }
                }


            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Authorization", "<AUTHORIZATION_TOKEN>");
                // Read again each time headers are built; when no EmployeeID is stored, the
                // default 0 is sent.
                headers.put("UserId",""+ AppSharedPreference.getInt("EmployeeID", 0, context));

                return headers;
            }

            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                int mStatusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }
        };

        // A 60 s timeout with one retry. Volley adds timeout times multiplier before the retry, so
        // the second attempt waits 120 s.
        jsonRequestNew.setRetryPolicy(new DefaultRetryPolicy(
                60000,
                1,
                1f));
        BaseApplication.getInstance().addToRequestQueue(jsonRequestNew);
    }


    /**
     * This constructor skips the shared-instance check, so each call makes a separate object with
     * its own context and callback.
     */
    public ServiceNetworkCall(Context con) {
        context = con;
    }


    /**
     * Reads with the platform default charset and appends '\n' after every line, so "a\r\nb"
     * becomes "a\nb\n". On a read error it returns null, and the stream is always
     * closed.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

}
