/*
 * Base activity that other screens extend to post JSON through NetworkCall and get the result back
 * through a NetworkCallback. apiCall stores the caller's callback and stops with a toast when
 * there is no connection. Otherwise it hands the request to a new NetworkCall carrying that
 * callback. The default onSuccess does nothing and onError shows a failure toast. The class also
 * hides the soft keyboard on touches outside a focused EditText and offers helpers for the app
 * version code and for runtime permission checks.
 */
package com.galretix.kobelco.application;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.galretix.kobelco.R;
import com.galretix.kobelco.network.NetworkCall;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.utils.ConnectivityUtils;
import com.galretix.kobelco.utils.ToastUtils;

import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity implements NetworkCallback {

    /**
     * Set by apiCall just before callNetwork reads it, so each new NetworkCall gets the callback
     * passed to its own apiCall.
     */
    NetworkCallback networkCallback;

    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up this app's own package is expected to succeed, and any failure is
            // rethrown unchecked.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    private void callNetwork(String apiAppend, JSONObject jsonObject) {
        NetworkCall networkCall = new NetworkCall(BaseActivity.this);
        networkCall.setNetwrokListener(networkCallback);
        networkCall.makeNetworkCallPost(apiAppend, jsonObject);
    }

    public void apiCall(String apiAppend, JSONObject jsonObject, NetworkCallback networkCallback) {
        // The callback is assigned before the connectivity check, so even a call stopped for lack
        // of network replaces the stored callback.
        this.networkCallback = networkCallback;
        if (!ConnectivityUtils.isNetworkEnabled(this)) {
            ToastUtils.showToast(this, getString(R.string.internet_connection));
            return;
        }
        callNetwork(apiAppend, jsonObject);
    }

    @Override
    public void onSuccess(JSONObject response, String url) {
        // Does nothing by default; subclasses override it.
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtils.showToast(this, getString(R.string.NetworkFailure));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Applies only to a focused EditText on ACTION_UP or ACTION_MOVE; views whose class name
        // starts with android.webkit are skipped.
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the focused view's parent coordinates. Example: a
            // view at screen x 100 with left 20, touched at raw x 90, gives x = 90 + 20 - 100 =
            // 10. That is left of 20, so the keyboard is hidden.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns false at the first permission not granted, and an empty array returns true.
     */
    public boolean checkAllPermissionGranted(String[] allPermissions) {
        boolean allGranted = true;
        for (String permission : allPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                allGranted = true;
            } else {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public String[] getStoragePermissionsArray() {
        String[] allPermissionsArray;
        // From Android 13 the list asks for the media read permissions and notification
        // permission, while earlier versions ask for external storage write instead. Location,
        // phone state and camera are in both lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            allPermissionsArray = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            allPermissionsArray = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        }
        return allPermissionsArray;
    }


}
