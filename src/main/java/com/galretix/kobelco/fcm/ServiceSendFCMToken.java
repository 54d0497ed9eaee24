package com.galretix.kobelco.fcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.VolleyError;
import com.galretix.kobelco.R;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.network.ServiceNetworkCall;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.network.StatusCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that sends one thing to the server and stops. Extra "type" picks what:
 * "fcm" (after login) posts the FCM token stored as "regId" to KBLEmployee/UpdateFCMToken;
 * "user_image" (profile save) posts the base64 photo stored as "user_image" to
 * KBLEmployee/UpdateUserImage and keeps the image name the server returns in "Image".
 */
public class ServiceSendFCMToken extends Service implements NetworkCallback {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int employeeId = AppSharedPreference.getInt("EmployeeID", 0, this);
        String type = intent == null ? null : intent.getStringExtra("type");
        if ("fcm".equals(type)) {
            callNetwork("KBLEmployee/UpdateFCMToken",
                    getFCMTokenParams(employeeId, AppSharedPreference.getFcmString("regId", "", this)));
        } else if ("user_image".equals(type)) {
            callNetwork("KBLEmployee/UpdateUserImage",
                    getUserImageParams(employeeId, AppSharedPreference.getString("user_image", "", this)));
        } else {
            stopSelf();
        }
        // Not recreated after being killed; the next login or profile save sends again.
        return START_NOT_STICKY;
    }

    private JSONObject getFCMTokenParams(int employeeId, String fcmToken) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            RequestParams.put("EmployeeId", employeeId);
            RequestParams.put("FCMToken", fcmToken);
            Object.put("Data", RequestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * The photo is stored as PNG base64 (ImageConversion.encodeToBase64), hence the extension.
     */
    private JSONObject getUserImageParams(int employeeId, String image) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            RequestParams.put("EmployeeId", employeeId);
            RequestParams.put("Image", image);
            RequestParams.put("FileExtention", "png");
            Object.put("Data", RequestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    private void callNetwork(String action, JSONObject jsonObject) {
        ServiceNetworkCall networkCall = new ServiceNetworkCall(getApplicationContext());
        networkCall.setNetwrokListener(this);
        networkCall.makeNetworkCallPost(action, jsonObject);
    }

    @Override
    public void onSuccess(JSONObject jsonObjectOuter, String apiEndPoint) {
        DebugLog.showLogCat(apiEndPoint + " Response", "" + jsonObjectOuter);
        try {
            int messageCode = jsonObjectOuter.getInt(getString(R.string.MessageCode));
            // On success the server answers the photo upload with the new image file name in Data,
            // which FragmentProfile shows from SHOW_IMAGE_BASE.
            if (apiEndPoint.equalsIgnoreCase("KBLEmployee/UpdateUserImage")
                    && ((messageCode == StatusCode.FOUND) || (messageCode == StatusCode.CREATED) || (messageCode == StatusCode.ACCEPTED))
                    && !jsonObjectOuter.isNull("Data")
                    && !jsonObjectOuter.getString("Data").isEmpty()) {
                AppSharedPreference.putString("Image", jsonObjectOuter.getString("Data"), this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    @Override
    public void onError(VolleyError volleyError) {
        stopSelf();
    }
}
