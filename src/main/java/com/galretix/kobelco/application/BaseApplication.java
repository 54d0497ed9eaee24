/*
 * Application subclass that keeps itself in a static field once onCreate runs, giving the app one
 * place to reach the database, a lazily created Volley request queue and package details. onCreate
 * fills those fields, so it must run before getAppDatabase, getAppVersionName or getAppVersionCode
 * return useful values. File helpers write, read and delete one text file per service call id in
 * the app's external "temp" folder. Other helpers cover the device id, GPS and network state, the
 * keyboard and the current date. readResolve and clone both return the stored instance.
 */
package com.galretix.kobelco.application;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.galretix.kobelco.R;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.utils.Logger;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseApplication extends Application implements Serializable, Cloneable {


    private static volatile BaseApplication soleInstance;
    AppDatabase appDatabase;
    private RequestQueue mRequestQueue;
    PackageInfo pInfo;


    /**
     * Normally onCreate has already set soleInstance. Before that, the double-checked block builds
     * a new object that the framework has not attached to a context, and volatile makes that write
     * visible across threads.
     */
    public static BaseApplication getInstance() {
        if (soleInstance == null) {
            synchronized (BaseApplication.class) {
                if (soleInstance == null)
                    soleInstance = new BaseApplication();
            }
        }
        return soleInstance;
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Formats the current time with the MM-dd-yyyy pattern: a two-digit month and day and a
     * four-digit year, in the device's default locale and time zone.
     */
    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();

        // Display a date in month, day, year format
        @SuppressLint("SimpleDateFormat")
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
        return formatter.format(date);
    }

    /**
     * Targets the same file as writeToFile; for example, id 42 is serviceCall_42.txt. Deletion is
     * tried on the path, then on its canonical form, then through Context.deleteFile with the bare
     * name, which looks in the app's internal files folder. The caught IOException can come only
     * from getCanonicalFile.
     */
    public void deleteAFile(int callID) {
        File folder = getApplicationContext().getExternalFilesDir("temp");
        File myFile = new File(folder, "serviceCall_" + callID + ".txt");
        // The Uri round trip gives back the same path as myFile.
        Uri uri = Uri.fromFile(myFile);
        File file_to_be_deleted = new File(uri.getPath());
        try {
            file_to_be_deleted.delete();
            if (file_to_be_deleted.exists()) {
                file_to_be_deleted.getCanonicalFile().delete();
                if (file_to_be_deleted.exists()) {
                    getApplicationContext().deleteFile(file_to_be_deleted.getName());
                }
            }
            Logger.e("Exception", "File delete successfully: ");
        } catch (IOException e) {
            Logger.e("Exception", "File delete failed: " + e.toString());
        }
    }

    public void writeToFile(int callID, String offlineData) {
        File folder = BaseApplication.this.getApplicationContext().getExternalFilesDir("temp");
        File myFile = new File(folder, "serviceCall_" + callID + ".txt");
        Uri uri = Uri.fromFile(myFile);
        File file_to_be_written = new File(uri.getPath());
        // FileOutputStream is opened without append, so each write replaces the file's earlier
        // content, and the writer uses the platform default charset.
        try (FileOutputStream fOut = new FileOutputStream(file_to_be_written);
             OutputStreamWriter writer = new OutputStreamWriter(fOut)) {
            writer.append(offlineData);
            writer.close();
            Logger.e("Exception", "File write successfully: ");

        } catch (IOException e) {
            Logger.e("Exception", "File write failed: " + e.toString());
        }
    }


    public String readFromFile(int callID) {

        String ret = "";
        try {
            File folder = getApplicationContext().getExternalFilesDir("temp");
            File myFile = new File(folder, "serviceCall_" + callID + ".txt");
            Uri uri = Uri.fromFile(myFile);
            File file_to_be_read = new File(uri.getPath());
            try (FileInputStream fIn = new FileInputStream(file_to_be_read)) {
                InputStream inputStream = new DataInputStream(fIn);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String receiveString;
                // readLine drops line breaks, so a file holding "a\nb" is returned as "ab". A
                // missing file raises FileNotFoundException, which is an IOException, so the
                // result is then "".
                while ((receiveString = reader.readLine()) != null) {
                    ret += receiveString;
                }
            }
            Logger.e("Exception", "File read successfully: ");
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e("Exception", "File read failed: ");
        }
        return ret;
    }

    /**
     * The default "0000" is returned when the phone-state permission is missing or when
     * getDeviceId throws SecurityException.
     */
    @SuppressLint("HardwareIds")
    public String getMobileImei() {
        String imei = "0000";
        // Above Android 9 the ANDROID_ID setting is used instead. A value longer than 15
        // characters loses its first character, so a 16-character id becomes 15 characters, and
        // null becomes "".
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            if (imei != null) {
                if (imei.length() > 15) {
                    imei = imei.substring(1);
                }
            } else {
                imei = "";
            }
        } else {
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return imei;
            }
            try {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                imei = telephonyManager.getDeviceId();
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }

        return imei;
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public RequestQueue getRequestQueue() {
        // The queue is built on first use with the application context and then reused for every
        // later request.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }

    /**
     * Serialization hook that replaces a deserialized copy with the stored instance.
     */
    private Object readResolve() {
        Logger.i(getClass().getSimpleName(), "Read Resolve");
        return soleInstance;
    }

    /**
     * Hands back the stored instance instead of a copy.
     */
    @Override
    public Object clone() {
        Logger.i(getClass().getSimpleName(), "No cloning of object");
        return soleInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //Init SingleTon Object
        soleInstance = this;

        //Create database object
        appDatabase = new AppDatabase(getApplicationContext());
        packageInfo();
        // A builder with no detect options yields a VM policy that checks nothing, and it replaces
        // any earlier VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Picasso.get().setLoggingEnabled(true);
    }

    /**
     * On failure pInfo stays null and only the stack trace is printed.
     */
    private void packageInfo() {
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    public String getAppVersionName() {
        return pInfo.versionName;
    }

    public int getAppVersionCode() {
        return pInfo.versionCode;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static void showKeyBoard(EditText editText, Context context) {
        InputMethodManager imm;
        // The EditText takes focus first so the input method shows for it; SHOW_IMPLICIT marks the
        // request as not started by the user.
        editText.requestFocus();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }


}
