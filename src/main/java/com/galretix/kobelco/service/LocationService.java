package com.galretix.kobelco.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.network.ServiceNetworkCall;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;


/**
 * Started service that tracks location about once a second and stores the latest fix. Before 21:00
 * it reverse-geocodes the fix and posts it; the first response stops the service.
 */
public class LocationService extends Service implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, NetworkCallback {

    GoogleApiClient mGoogleApiClient;

    Location currentLocation;

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {

        super.onCreate();

        buildGoogleApiClient();

        mGoogleApiClient.connect();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "222";
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // From API 26 a notification needs an existing channel, so the channel is created
            // before the notification is built.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Kobelco App", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

            // The id falls in 1 to 10000, as startForeground refuses 0; for example, 1700000012345
            // gives 2346.
            int notificationId = (int) (System.currentTimeMillis() % 10000) + 1;

            Notification notification = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .build();

            startForeground(notificationId, notification);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception here, e.g. from a client that never connected, is logged so
            // super.onDestroy still runs.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient,this);
            mGoogleApiClient.disconnect();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // Each start resets currentLocation to an empty Location until the next fix. START_STICKY
        // asks the system to recreate the service after it is killed.
        currentLocation = new Location("current");
        return START_STICKY;
    }

    /**
     * Synchronized with a null check so one client is built per service instance.
     */
    public synchronized void buildGoogleApiClient() {

        if (mGoogleApiClient == null) {

            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();

        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates are requested only once the client has connected.
        createLocationRequest();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    public void createLocationRequest() {

        int intervalTimeValue;
        // Used for both the normal and the fastest interval, giving at most one high-accuracy fix
        // per second.
        intervalTimeValue = 1000;

        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setFastestInterval(intervalTimeValue);
        mLocationRequest.setInterval(intervalTimeValue).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onLocationChanged(Location location) {

        currentLocation = location;
        Logger.e("lat", "" + currentLocation.getLatitude());
        Logger.e("long", "" + currentLocation.getLongitude());

        // Stored as "lat;long", e.g. "12.97;77.59". GeocodeAsyncTask and onPostExecute split on
        // ";" and read index 0 and 1, so this format must stay in sync.
        AppSharedPreference.putString("lat_long", currentLocation.getLatitude() + ";" + currentLocation.getLongitude(), LocationService.this);

        // Runs on every fix, so with a 1000 ms interval each fix can start its own geocode and
        // network post.
        stopServiceAtNight();
    }

    private void stopServiceAtNight() {
        // CompareTime returns "1" after, "2" before, "3" equal or "4" if parsing fails. So from
        // 21:00 to 23:59 the alarm is cancelled and nothing is posted, while "2" or "4" goes on to
        // geocode.
        String returnValue = (CompareTime("21:00"));
        if (returnValue.equalsIgnoreCase("1")) {
            locationAlarmServiceCancel();
        } else if (returnValue.equalsIgnoreCase("3")) {
            locationAlarmServiceCancel();
        } else {
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                new GeocodeAsyncTask().execute();
            }
        }
    }

    public class GeocodeAsyncTask extends AsyncTask<Void, Void, Address> {

        String errorMessage = "";

        @Override
        public void onPreExecute() {
        }

        @Override
        public Address doInBackground(Void... none) {
            Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
            List<Address> addresses = null;

            // Reads the stored pair back rather than currentLocation. Geocoder.getFromLocation
            // blocks, so it must run here off the main thread.
            double lati = Double.parseDouble(AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[0]);
            double longi = Double.parseDouble(AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[1]);

            try {
                addresses = geocoder.getFromLocation(lati, longi, 1);
            } catch (IOException ioException) {
                errorMessage = "Service Not Available";
                Log.e("Location", errorMessage, ioException);
            } catch (IllegalArgumentException illegalArgumentException) {
                errorMessage = "Invalid Latitude or Longitude Used";
                Log.e("Location", errorMessage + ". " +
                        "Latitude = " + lati + ", Longitude = " + longi, illegalArgumentException);
            }

            // A null or empty result returns null, and onPostExecute then posts "Address not
            // found" with the raw coordinates.
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);

                return address;

            } else {
                return null;
            }
        }

        @Override
        public void onPostExecute(Address address) {
            // Falls back to employee id 0 when none is stored.
            int empId = AppSharedPreference.getInt("EmployeeID", 0, getApplicationContext());
            if (address == null) {
                callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(empId,
                        "Address not found",
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[0],
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[1]));

            } else {
                StringBuffer addressInfo = new StringBuffer();
                // Only the first address line is sent.
                addressInfo.append(address.getAddressLine(0));
                callNetwork("KBLAttendance/InsertUserLatLong", RequestParams.getInstance().getJSubmitLocationParams(empId,
                        addressInfo.toString(),
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[0],
                        AppSharedPreference.getString("lat_long", null, getApplicationContext()).split(";")[1]));
            }
        }
    }

    private void callNetwork(String action, JSONObject jsonObject) {
        ServiceNetworkCall networkCall = new ServiceNetworkCall(getApplicationContext());
        networkCall.setNetwrokListener(this);
        networkCall.makeNetworkCallPost(action, jsonObject);
    }

    @Override
    public void onSuccess(JSONObject jsonObjectOuter, String apiEndPoint) {
        if (!ApiConstants.IS_LIVE)
            DebugLog.showLogCat("location service Response", "" + jsonObjectOuter.toString());
        // The first response to arrive, success or error, stops the service, even if more geocode
        // tasks are still posting.
        stopSelf();
    }

    @Override
    public void onError(VolleyError error) {
        stopSelf();
    }

    public void locationAlarmServiceCancel() {
        Logger.e("====", "===locationAlarmServiceCancel");
        Intent alarmIntent = new Intent(LocationService.this, AlarmReceiver.class);
        // Cancel only matches an alarm whose PendingIntent has the same component and request code
        // 0. FLAG_IMMUTABLE states mutability, which API 31 and above require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(LocationService.this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Both times are parsed with "HH:mm" onto the same epoch day, so only the time of day is
     * compared, at minute precision. For example, 21:05 builds "21:5", which parses as 21:05, is
     * after 21:00 and gives "1". At exactly 21:00 it gives "3".
     */
    public String CompareTime(String GivenTime) {
        String msg = "4";
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date targetTimeDate = dateFormat.parse(GivenTime);
            int currentMinutes = calendar.get(Calendar.MINUTE);
            String currentTimeValue = calendar.get(Calendar.HOUR_OF_DAY)+":"+currentMinutes;
            Date currentTimeDate = dateFormat.parse(currentTimeValue);

            if (currentTimeDate.after(targetTimeDate)) {
                msg = "1";//current time is after given time
            } else if (currentTimeDate.before(targetTimeDate)) {
                msg = "2";//current time is before given time
            } else if (currentTimeDate.equals(targetTimeDate)) {
                msg = "3";//current time is equal to given time
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return msg;
    }
}
