/*
 * Uploads sales leads saved offline, as a started service. submitOfflineData loads the pending
 * creates and updates from the app database and posts the creates first. onSuccess then deletes
 * each row the server marks with status 1 and, after an accepted insert, posts the updates. Only
 * one request is in flight at a time. The service stops itself after the last reply, after any
 * error, or at once when there is no network or nothing to send. On API 26 and above it runs in
 * the foreground with a bare notification.
 */
package com.galretix.kobelco.sales_services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.UpdateLead;
import com.galretix.kobelco.model.request.offlineSalesCreateLeadData.CreateLeadOffline;
import com.galretix.kobelco.model.response.createlead.CreateLeadOfflineMainModel;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.network.ServiceNetworkCall;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.DebugLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineSubmitSale extends Service implements NetworkCallback {
    /**
     * Both lists are filled together in submitOfflineData, so the update batch sent after the
     * insert reply is the one read before the inserts were posted.
     */
    ArrayList<CreateLeadOffline> createLeadOfflines;
    ArrayList<UpdateLead> updateLeads;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started, and a bind request throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= 26) {
            String CHANNEL_ID = "222";
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Kobelco App",
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationManager.createNotificationChannel(channel);

            // Last four digits of the current time plus one, 1 to 10000; for example, a time
            // ending in 1234567 gives 4568.
            int notifyID = (int) ((System.currentTimeMillis() % 10000)) + 1;

            Notification notification = new Notification.Builder(OfflineSubmitSale.this, CHANNEL_ID).build();

            // Puts the service in the foreground under the id computed above, so it is less likely
            // to be killed while the upload runs.
            startForeground(notifyID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            submitOfflineData();
        } else {
            stopSelf();
        }
        // The system does not recreate the service if it is killed, so a lost upload waits for the
        // next start.
        return START_NOT_STICKY;
    }

    @Override
    public void onSuccess(JSONObject responseData, String api_name) {
        int MessageCode = 0;
        try {
            // The JSON keys come from string resources. The Message read on the next line is
            // discarded, but a reply without it still throws, which skips all handling and goes
            // straight to stopSelf.
            MessageCode = responseData.getInt(getString(R.string.MessageCode));
            responseData.getString(getString(R.string.Message));

            if (api_name.equalsIgnoreCase("KBLSales/InsertSalesLead")) {
                DebugLog.showLogCat("INSERT_SALES_LEAD Response", "" + responseData.toString());
                // Anything but 201, or an empty data list, falls through to stopSelf, so pending
                // updates are not sent on this run.
                if (MessageCode == StatusCode.CREATED) {

                    CreateLeadOfflineMainModel createLeadOfflineMainModel = new Gson().fromJson(responseData.toString(), CreateLeadOfflineMainModel.class);
                    if (createLeadOfflineMainModel.getData() != null && !createLeadOfflineMainModel.getData().isEmpty() && createLeadOfflineMainModel.getData().size() > 0) {

                        for (int i = 0; i < createLeadOfflineMainModel.getData().size(); i++) {
                            if (createLeadOfflineMainModel.getData().get(i).getStatus() == 1) {
                                // Insert rows are deleted by getId, while update rows below are
                                // deleted by getSalesLeadId. Rows with any other status stay in
                                // the database for a later run.
                                BaseApplication.getInstance().getAppDatabase().deleteCreateSalesLeadOfflineData(createLeadOfflineMainModel.getData().get(i).getId() + "");
                            }
                        }

                        if (updateLeads.size() > 0) {
                            JSONObject jObjParam = new JSONObject();
                            JSONObject jObjData = new JSONObject();
                            JSONArray SalesLeadUpdate = new JSONArray();

                            for (int i = 0; i < updateLeads.size(); i++) {

                                try {
                                    // Each stored update is a complete JSON object. One that fails
                                    // to parse is left out, and the rest are still sent.
                                    SalesLeadUpdate.put(new JSONObject(updateLeads.get(i).getOfflineData()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            try {
                                jObjData.put("ListOfSalesLeadUpdate", SalesLeadUpdate);
                                jObjParam.put("Data", jObjData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                            // Returning here keeps the service alive for the update reply; that
                            // reply's own onSuccess call is what stops it.
                            callNetwork("KBLSales/UpdateSalesLead", jObjParam);
                            return;
                        }
                    }
                }
            } else if (api_name.equalsIgnoreCase("KBLSales/UpdateSalesLead")) {
                DebugLog.showLogCat("UPDATE_SALES_LEAD Response", "" + responseData.toString());

                if (MessageCode == StatusCode.CREATED) {
                    CreateLeadOfflineMainModel createLeadOfflineMainModel = new Gson().fromJson(responseData.toString(), CreateLeadOfflineMainModel.class);
                    if (createLeadOfflineMainModel.getData() != null && !createLeadOfflineMainModel.getData().isEmpty() && createLeadOfflineMainModel.getData().size() > 0) {
                        for (int i = 0; i < createLeadOfflineMainModel.getData().size(); i++) {
                            if (createLeadOfflineMainModel.getData().get(i).getStatus() == 1) {
                                BaseApplication.getInstance().getAppDatabase().deleteUpdateSalesLeadOfflineData(createLeadOfflineMainModel.getData().get(i).getSalesLeadId() + "");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopSelf();
    }

    @Override
    public void onError(VolleyError error) {
        stopSelf();
    }

    public void submitOfflineData() {
        createLeadOfflines = null;
        // Both lists are read without null checks, so the database methods must return lists,
        // possibly empty.
        createLeadOfflines = BaseApplication.getInstance().getAppDatabase().getSalesCreateDataFromOffline();

        updateLeads = null;
        updateLeads = BaseApplication.getInstance().getAppDatabase().getSalesUpdateDataFromOfflineForPush();


        if (createLeadOfflines.size() > 0) {

            JSONObject jObjParam = new JSONObject();
            JSONObject jObjData = new JSONObject();
            JSONArray jArrayData = new JSONArray();

            for (int i = 0; i < createLeadOfflines.size(); i++) {

                try {
                    // Each stored create holds a full request of the form
                    // {"Data":{"ListOfSalesLead":[lead]}}, and only its first lead is taken, so
                    // three stored rows give a batch of three leads.
                    jArrayData.put(new JSONObject(createLeadOfflines.get(i).getData()).getJSONObject("Data").getJSONArray("ListOfSalesLead").getJSONObject(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                jObjData.put("ListOfSalesLead", jArrayData);
                jObjParam.put("Data", jObjData);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Only creates are sent now; updates wait for the insert reply so both batches never
            // race.
            callNetwork("KBLSales/InsertSalesLead", jObjParam);
            return;
        }


        if (updateLeads.size() > 0) {
            JSONObject jObjParam = new JSONObject();
            JSONObject jObjData = new JSONObject();
            JSONArray SalesLeadUpdate = new JSONArray();

            for (int i = 0; i < updateLeads.size(); i++) {

                try {
                    SalesLeadUpdate.put(new JSONObject(updateLeads.get(i).getOfflineData()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                jObjData.put("ListOfSalesLeadUpdate", SalesLeadUpdate);
                jObjParam.put("Data", jObjData);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            callNetwork("KBLSales/UpdateSalesLead", jObjParam);
            return;
        }
        // Reached only when both lists are empty.
        stopSelf();
    }

    private void callNetwork(String ApiName, JSONObject jsonObject) {
        // A fresh object built with the application context, so the UserId header can read
        // EmployeeID; this service receives the reply through the listener.
        ServiceNetworkCall serviceNetworkCall = new ServiceNetworkCall(getApplicationContext());
        serviceNetworkCall.setNetwrokListener(OfflineSubmitSale.this);
        serviceNetworkCall.makeNetworkCallPost(ApiName, jsonObject);

    }
}
