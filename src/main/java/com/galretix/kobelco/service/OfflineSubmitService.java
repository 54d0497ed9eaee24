package com.galretix.kobelco.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.VolleyError;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.request.offlinedata.OfflineData;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.network.ServiceNetworkCall;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.network.StatusCode;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Uploads one offline record per start in two calls: InsertStartEndJob, then the encrypted job
 * detail to InsertJobDetailFinal. Local data is deleted only after the second call succeeds.
 */
public class OfflineSubmitService extends Service implements NetworkCallback {

    int serviceCallIds,retryCount;
    ArrayList<OfflineData> offlineData;

    public OfflineSubmitService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "222";
            NotificationManager notificationManager =
                    (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Kobelco App", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

            int notificationId = (int) (System.currentTimeMillis() % 10000) + 1;

            Notification notification = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .build();

            startForeground(notificationId, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if(BaseApplication.getInstance().isNetworkAvailable()){

            submitOfflineData();

        }else{
            stopSelf();
        }
        // Not recreated after being killed; the next upload needs a new start.
        return START_NOT_STICKY;
    }

    private void callNetwork(String action,JSONObject jsonObject) {
        ServiceNetworkCall networkCall = new ServiceNetworkCall(getApplicationContext());
        networkCall.setNetwrokListener(this);
        networkCall.makeNetworkCallPost(action,jsonObject);
    }

    @Override
    public void onSuccess(JSONObject jsonObjectOuter, String apiEndPoint) {

        try {
            int messageCode = jsonObjectOuter.getInt(getString(R.string.MessageCode));
            String message = jsonObjectOuter.getString(getString(R.string.Message));

            // Only the start/end job response leads on to the second call; other endpoints fall
            // through to stopSelf.
            if (apiEndPoint.equalsIgnoreCase("KBLServiceCallJob/InsertStartEndJob")) {   //Insert start and end job

                DebugLog.showLogCat("insert start end job offline Response",""+jsonObjectOuter.toString());

                // 302, 201 and 202 count as success. Any other code stops the service and keeps
                // the local record for a later run.
                if ((messageCode == StatusCode.FOUND) || (messageCode == StatusCode.CREATED) || (messageCode == StatusCode.ACCEPTED)) {
                    //save request in proper manner
                    JSONObject jsonObj = new JSONObject(offlineData.get(0).getData());
                    // Only the first element of Data.ListOfJobDetailFinal is encrypted;
                    // jsonObject1 is a reference inside jsonObj, so the edits carry into the
                    // posted body.
                    JSONArray jsonArray = jsonObj.getJSONObject("Data").getJSONArray("ListOfJobDetailFinal");
                    JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                    // These two are encrypted outside the inner try. A failure here goes to the
                    // outer catch and stops without the second call.
                    String enS3 = Cryptography_Android.encryptMessage(jsonObject1.getString("ContactPerson"));
                    String enS4 = Cryptography_Android.encryptMessage(jsonObject1.getString("ContactNo"));

                    String address = jsonObject1.getString("Address");
                    try{
                        String addressEncry = Cryptography_Android.encryptMessage(address);
                        String enS9 = Cryptography_Android.encryptMessage(jsonObject1.getString("OperatorName"));
                        String enS10 = Cryptography_Android.encryptMessage(jsonObject1.getString("OperatorMobileNo"));
                        String symptom = Cryptography_Android.encryptMessage(jsonObject1.getString("SymptomOrCustomerConcern"));
                        String cause = Cryptography_Android.encryptMessage(jsonObject1.getString("CauseOfProblemConcern"));
                        String problem = Cryptography_Android.encryptMessage(jsonObject1.getString("ProblemFailureDiagnosed"));
                        String remarksTop = Cryptography_Android.encryptMessage(jsonObject1.getString("Remarks"));

                        jsonObject1.remove("ContactPerson");
                        jsonObject1.remove("ContactNo");
                        jsonObject1.remove("Address");
                        jsonObject1.remove("OperatorName");
                        jsonObject1.remove("OperatorMobileNo");
                        jsonObject1.remove("SymptomOrCustomerConcern");
                        jsonObject1.remove("CauseOfProblemConcern");
                        jsonObject1.remove("ProblemFailureDiagnosed");
                        jsonObject1.remove("Remarks");

                        jsonObject1.put("ContactPerson", enS3);
                        jsonObject1.put("ContactNo", enS4);
                        jsonObject1.put("Address", addressEncry);
                        jsonObject1.put("OperatorName", enS9);
                        jsonObject1.put("OperatorMobileNo", enS10);
                        jsonObject1.put("SymptomOrCustomerConcern", symptom);
                        jsonObject1.put("CauseOfProblemConcern", cause);
                        jsonObject1.put("ProblemFailureDiagnosed", problem);
                        jsonObject1.put("Remarks", remarksTop);

                        // A missing checklist array throws JSONException and stops the service
                        // before the final call.
                        JSONArray jsonArrayChecklist = jsonObject1.getJSONArray("ListofServiceCallChecklist");
                        if(jsonArrayChecklist.length()>0){
                            // Each Remarks value is replaced in place inside jsonObj.
                            for(int i=0;i<jsonArrayChecklist.length();i++){
                                String remarks = jsonArrayChecklist.getJSONObject(i).getString("Remarks");
                                String encrypRemarks = Cryptography_Android.encryptMessage(remarks);
                                jsonArrayChecklist.getJSONObject(i).remove("Remarks");
                                jsonArrayChecklist.getJSONObject(i).put("Remarks",encrypRemarks);
                            }
                        }

                        Logger.e("jsonObj",""+jsonObj);

                    }catch (JSONException e){
                        e.printStackTrace();
                        stopSelf();
                        return;
                    }catch (Exception e){
                        e.printStackTrace();
                        stopSelf();
                        return;
                    }
                    // Return skips stopSelf so the service stays alive for the
                    // InsertJobDetailFinal response.
                    callNetwork("KBLServiceCallJob/InsertJobDetailFinal",jsonObj);
                    return;
                }

            } else if (apiEndPoint.equalsIgnoreCase("KBLServiceCallJob/InsertJobDetailFinal")) {

                DebugLog.showLogCat("InsertJobDetailFinal",""+jsonObjectOuter.toString());

                if ((messageCode == StatusCode.FOUND) || (messageCode == StatusCode.CREATED) || (messageCode == StatusCode.ACCEPTED)) {
                    // Removes the record from every local table and its file, keyed by the id
                    // saved in submitOfflineData.
                    BaseApplication.getInstance().getAppDatabase().deleteRecordFromListOfJob(serviceCallIds);
                    BaseApplication.getInstance().getAppDatabase().delete_startEndOfflineData(serviceCallIds);
                    BaseApplication.getInstance().getAppDatabase().delete_fsrWporData(serviceCallIds);
                    BaseApplication.getInstance().getAppDatabase().delete_pdiImageData(serviceCallIds);
                    BaseApplication.getInstance().getAppDatabase().delete_pmData(serviceCallIds);
                    BaseApplication.getInstance().getAppDatabase().delete_offlineData(serviceCallIds);
                    BaseApplication.getInstance().deleteAFile(serviceCallIds);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path that does not chain a second call ends the service here.
        stopSelf();
    }

    @Override
    public void onError(VolleyError error) {
        stopSelf();
    }

    public void submitOfflineData(){
        offlineData = null;
        offlineData = BaseApplication.getInstance().getAppDatabase().getDataFromOffline();
        if(offlineData.size()>0){   //Offline Data Found

            if(BaseApplication.getInstance().isNetworkAvailable()){

                // Only the first offline row is sent per run; the rest wait for later starts.
                serviceCallIds = offlineData.get(0).getServiceCallid();

                //api call for start end job service at first
                callNetwork("KBLServiceCallJob/InsertStartEndJob",RequestParams.getInstance().getStartEndJobOffline(serviceCallIds));

            }else{
                stopSelf();
            }

        }else{
            stopSelf();
        }
    }

}
