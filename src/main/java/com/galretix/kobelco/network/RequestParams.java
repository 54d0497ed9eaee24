/*
 * Builds the JSON request bodies the app sends to its web service, one public method per request,
 * all reached through the one shared instance from getInstance. Most methods put their fields into
 * an inner object and wrap it under a single "Data" key; a few return a flat object, and
 * getQuestionSubmitParams wraps an array under "CampaignAnswers". No state is kept between calls:
 * each method builds fresh JSONObject values, so the methods can be called in any order. A
 * JSONException is printed and swallowed, so callers get whatever was built before the failure,
 * while a NumberFormatException from Integer.parseInt is not caught and reaches the caller. When
 * ApiConstants.IS_LIVE is false, several methods also echo the finished body to DebugLog.
 */
package com.galretix.kobelco.network;

import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.database.pojo.campaign.POJOAnswers;
import com.galretix.kobelco.database.pojo.campaign.POJOCampaignQuestionList;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams implements Serializable, Cloneable {

    /**
     * Holds the one instance handed out by getInstance. It is volatile so that a thread reading it
     * outside the lock in getInstance sees a fully constructed object once another thread has
     * published it.
     */
    private static volatile RequestParams soleInstance;

    //private constructor.
    private RequestParams() {

        //Prevent form the reflection api.
        if (soleInstance != null) {
            // The check fires only once soleInstance is set, so constructing a second object after
            // getInstance has run fails with this RuntimeException instead of producing another
            // instance.
            throw new RuntimeException("Cannot create, use getInstance()");
        }
    }

    /**
     * Builds {"Data": {"CallTypeId", "DealerId", "LoginEmployeeId"}} with all three as ints.
     * "Data" is put last, so the outer object gains content only after the inner one is complete.
     */
    public JSONObject GetAssignedCallByCallTypeIdDetailReportParams(int LoginEmployeeId,int CallTypeId,int DealerId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            Object.put("CallTypeId", CallTypeId);
            Object.put("DealerId", DealerId);
            Object.put("LoginEmployeeId", LoginEmployeeId);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestParams;
    }

    /**
     * Uses double-checked locking. The first null test skips the lock once the instance exists,
     * and the second test inside the lock stops two threads that both saw null from each creating
     * an instance. After the first call, every call returns the same object.
     */
    public static RequestParams getInstance() {

        if (soleInstance == null) {
            synchronized (RequestParams.class) {

                if (soleInstance == null) {
                    soleInstance = new RequestParams();
                }
            }
        }
        return soleInstance;
    }

    //Make singleton from serialize and deserialize operation.
    private Object readResolve() {
        // Returns the stored singleton in place of the freshly deserialized object, so
        // deserializing yields the instance that getInstance already holds.
        Logger.i(getClass().getSimpleName(), "Read Resolve");
        return soleInstance;
    }

    /**
     * Hands back the shared instance instead of a copy, so clone never yields a second
     * RequestParams. It logs the same "Read Resolve" message as readResolve.
     */
    @Override
    public Object clone() {
        Logger.i(getClass().getSimpleName(), "Read Resolve");
        return soleInstance;
    }

    /**
     * The arguments map onto differently named keys: employeeId is sent as AttId, attendancetype
     * as IsParentId and currentuser as EmployeeId. The dates and remarks are passed through as the
     * caller's strings.
     */
    public JSONObject getAttendanceParams(int employeeId,int attendancetype,String fromdate,String todate,String remarks,int currentuser) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("AttId", employeeId);
            Object.put("IsParentId", attendancetype);
            Object.put("FromDate", fromdate);
            Object.put("ToDate", todate);
            Object.put("Remarks", remarks);
            Object.put("EmployeeId", currentuser);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestParams;
    }

    /**
     * The variable names are swapped compared with most methods: the fields go into RequestParams
     * and the returned Object is the wrapper, giving {"Data": {From, To, ServiceCallStatusId,
     * DealerId, LoginEmployeeId}}.
     */
    public JSONObject getCallStatusDetailReportMobile(int LoginEmployeeId, String from, String to, int serviceCallStatusId, int dealerId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("From", from);
            RequestParams.put("To", to);
            RequestParams.put("ServiceCallStatusId", serviceCallStatusId);
            RequestParams.put("DealerId", dealerId);
            RequestParams.put("LoginEmployeeId", LoginEmployeeId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Sends only the user id, as {"Data": {"UserId": n}}.
     */
    public JSONObject getCampaignASMRSMSyncParams(int userId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("UserId", userId);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This debug-only echo uses the tag getCampaignListParams, which getCampaignDealerParams,
        // getCampaignDealerReportParams and getCampaignSyncParams also use, so log lines from
        // these four methods cannot be told apart by tag.
        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * Unlike most methods, returns a flat object with no Data wrapper. Id, CampaignId, TargetId,
     * EngineerId and UserId arrive as strings and are sent as ints, so a null or non-numeric value
     * throws NumberFormatException out of this method. Location, latitude and longitude stay
     * strings.
     */
    public JSONObject getCampaignCheckInCheckOutParams(String Id,String CampaignId,String TargetId,String EngineerId,String Location,String Latitude,String Longitude,String UserId,String InOut) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            RequestParams.put("Id", Integer.parseInt(Id));
            RequestParams.put("CampaignId", Integer.parseInt(CampaignId));
            RequestParams.put("TargetId", Integer.parseInt(TargetId));
            RequestParams.put("EngineerId", Integer.parseInt(EngineerId));
            RequestParams.put("Location", Location);
            RequestParams.put("Latitude", Latitude);
            RequestParams.put("Longitude", Longitude);
            RequestParams.put("UserId", Integer.parseInt(UserId));
            // Boolean.valueOf gives true only for "true" in any letter case. "1", "yes", "" and
            // null all become false, so InOut is sent as false unless the caller passes that exact
            // word.
            RequestParams.put("InOut", Boolean.valueOf(InOut));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
        }

        return RequestParams;
    }

    /**
     * CampaignId is parsed to an int, while RegionId and Mode are sent as the strings given. For
     * example, ("12", 5, "3", "A") gives {"Data": {"CampaignId": 12, "UserId": 5, "RegionId": "3",
     * "Mode": "A"}}.
     */
    public JSONObject getCampaignDealerParams(String campaignId, int userId,String regionid,String flag) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("CampaignId", Integer.parseInt(campaignId));
            Object.put("UserId", userId);
            Object.put("RegionId", regionid);
            Object.put("Mode", flag);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * Only the campaign id is converted to an int; DealerId keeps its string form, so the two ids
     * have different JSON types.
     */
    public JSONObject getCampaignDealerReportParams(String campaignId, String DealerId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("CampaignId", Integer.parseInt(campaignId));
            Object.put("DealerId", DealerId);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * Returns a flat object without a Data wrapper. The engineer id is parsed twice and sent both
     * as EngineerId and as UserId, so those two fields always match.
     */
    public JSONObject getCampaignRemarksParams(String campaignId,String TargetId, String EngineerId, String Remarks, String SignatureLink
    ) {
        JSONObject Object = new JSONObject();
        JSONObject RequestParams = new JSONObject();
        try {

            // Populate the request parameters
            RequestParams.put("CampaignId", Integer.parseInt(campaignId));
            RequestParams.put("TargetId", Integer.parseInt(TargetId));
            RequestParams.put("EngineerId", Integer.parseInt(EngineerId));
            RequestParams.put("Remarks", Remarks);
            RequestParams.put("SignatureLink", SignatureLink);
            RequestParams.put("UserId", Integer.parseInt(EngineerId));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
        }

        return RequestParams;
    }

    /**
     * Wraps the user id as {"Data": {"UserId": n}}. It logs under the tag
     * getCampaignReportsCampaignListParams, which the two DSM report methods below also use.
     */
    public JSONObject getCampaignReportsASMCampaignListParams(int USERID) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("UserId", USERID);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignReportsCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * The dealer id is sent as a string and nothing is parsed, so this method cannot throw
     * NumberFormatException.
     */
    public JSONObject getCampaignReportsDSMCampaignListParams(String dealerid) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("DealerId", dealerid);

            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignReportsCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * Mixes JSON types: CampaignId becomes an int, DealerId stays a string and UserId is already
     * an int.
     */
    public JSONObject getCampaignReportsDSMParams(String campaignId,String dealerid,int userid) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("CampaignId", Integer.parseInt(campaignId));
            Object.put("DealerId", dealerid);
            Object.put("UserId", userid);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignReportsCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * Sends only DealerId under Data, as the caller's string.
     */
    public JSONObject getCampaignSyncParams(String dealerId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            Object.put("DealerId", dealerId);
            RequestParams.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("getCampaignListParams", RequestParams.toString());
        }

        return RequestParams;
    }

    /**
     * EmployeeId is turned into a string by concatenation, so 42 becomes "42". Both passwords are
     * encrypted with Cryptography_Android.Encrypt using the same key literal as getLoginParams.
     * The broad Exception catch covers failures from Encrypt, and because Data is attached only
     * after both encryptions, any such failure returns an empty object instead of a partial one.
     */
    public JSONObject getChangePasswordParams(int EmployeeId,String OldPassword,String Password){
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            RequestParams.put("EmployeeId", ""+EmployeeId);
            RequestParams.put("OldPassword", Cryptography_Android.Encrypt(OldPassword, "YOUR_ENCRYPTION_KEY"));
            RequestParams.put("Password", Cryptography_Android.Encrypt(Password, "YOUR_ENCRYPTION_KEY"));
            Object.put("Data", RequestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Sends the id as UserId inside Data.
     */
    public JSONObject getForgotParams(String id) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("UserId", id);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }


    /**
     * The single argument, named dealerId, is sent under the key LoginEmployeeId.
     */
    public JSONObject getGetAssignedCallByCallTypeIdReportParams(int dealerId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("LoginEmployeeId", dealerId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * From and To are passed through unchanged as the caller's date strings; nothing here parses
     * or checks them.
     */
    public JSONObject getGetCallStatusReportMobileParams(int LoginEmployeeId,String from,String to) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("From", from);
            RequestParams.put("To", to);
            RequestParams.put("LoginEmployeeId", LoginEmployeeId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Putting a null value removes the key in org.json, so LastSyncDate is left out of the body
     * entirely rather than sent as a JSON null. The result holds only DealerId and
     * LoginEmployeeId.
     */
    public JSONObject getGetSalesDashboardReportParams(int dealerId,int employeeId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("DealerId", dealerId);
            RequestParams.put("LoginEmployeeId", employeeId);
            RequestParams.put("LastSyncDate", null);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }



    /**
     * Builds a one-element ListJobAcceptReject array whose entry always has Id 1, with
     * Assignedname sent as CallStatus. The array goes into Object, which the returned
     * RequestParams holds under Data.
     */
    public JSONObject getInsertAcceptRejectServiceCall(int employeeId, int servicecallid,
                                                       String Assignedname, int jobid, String Remarks) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();

        JSONArray json_array = new JSONArray();
        try {
            JSONObject json_login = new JSONObject();
            json_login.put("Id", 1);
            json_login.put("Remarks", Remarks);
            json_login.put("CallStatus", Assignedname);
            json_login.put("ServiceCallId", servicecallid);
            json_login.put("JobDetailId", jobid);
            json_login.put("LoginEmployeeId", employeeId);
            json_array.put(json_login);
            Object.put("ListJobAcceptReject", json_array);
            RequestParams.put("Data", Object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestParams;
    }

    /**
     * Sends EmployeeId together with the location text and coordinates as strings. When not live,
     * the full wrapped body is logged under "Location Submit".
     */
    public JSONObject getJSubmitLocationParams(int employeeId, String location, String lat, String lng
    ) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("EmployeeId", employeeId);
            RequestParams.put("Latitude", lat);
            RequestParams.put("Longitude", lng);
            RequestParams.put("Location", location);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!ApiConstants.IS_LIVE) {
            DebugLog.showLogCat("Location Submit", Object.toString());
        }

        return Object;
    }

    /**
     * Sends only EmployeeId under Data.
     */
    public JSONObject getJobDetails(int employeeId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("EmployeeId", employeeId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Both the password and the device IMEI from BaseApplication are encrypted with the same key
     * before sending. LoginMode is always 0, and VersionCode passes through as a string.
     */
    public JSONObject getLoginParams(String userId, String passwrd,String versionCode) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("Username", userId);
            RequestParams.put("Password", Cryptography_Android.Encrypt(passwrd, "YOUR_ENCRYPTION_KEY"));
            RequestParams.put("IMEI", Cryptography_Android.Encrypt(BaseApplication.getInstance().getMobileImei(), "YOUR_ENCRYPTION_KEY"));
            RequestParams.put("LoginMode", 0);
            RequestParams.put("VersionCode", versionCode);
            Object.put("Data", RequestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Sends a one-element ListOfMarketInformation array whose entry always has Id 1. The service
     * call, job detail and sales lead ids are always 0.
     */
    public JSONObject getMarketInformationParams(int categoryId, int typeOfInfoId, int typeId,
                                                 String remarks, int loginEmployeeId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();

        JSONArray json_array = new JSONArray();
        try {
            JSONObject json_info = new JSONObject();
            json_info.put("Id", 1);
            json_info.put("MarketInfoCategoryId", categoryId);
            json_info.put("TypeOfInfoId", typeOfInfoId);
            json_info.put("MarketInfoTypeId", typeId);
            json_info.put("Remarks", remarks);
            json_info.put("LoginEmployeeId", loginEmployeeId);
            json_info.put("ServiceCallId", 0);
            json_info.put("JobDetailId", 0);
            json_info.put("SalesLeadId", 0);
            json_array.put(json_info);
            Object.put("ListOfMarketInformation", json_array);
            // Uses the same nesting as getInsertAcceptRejectServiceCall: the array sits in Object,
            // and the returned RequestParams holds it under Data.
            RequestParams.put("Data", Object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestParams;
    }

    /**
     * Uses the key EmployeeID with a capital D, unlike the EmployeeId key elsewhere. JSON keys are
     * case-sensitive, so the two spellings are not interchangeable.
     */
    public JSONObject getMyMessageParams(int employeeId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("EmployeeID", employeeId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * Builds one answer record per question. mArrayList and mListCampaignQuestionAnswersIds are
     * parallel lists matched by index, so the answers list must have at least as many entries as
     * the question list, or get(i) throws IndexOutOfBoundsException.
     */
    public JSONObject getQuestionSubmitParams(String campaignId,String TargetId, String EngineerId, ArrayList<POJOCampaignQuestionList> mArrayList,
                         List<List<POJOAnswers>> mListCampaignQuestionAnswersIds) {

        JSONObject RequestParams = new JSONObject();
        // Stays null until the loop finishes, so if a JSONException is thrown inside the loop the
        // method returns null rather than a partial body.
        JSONObject Object = null;
        try {

            JSONArray jsonArray = new JSONArray();
            for(int i = 0;i < mArrayList.size();i++){
                // A fresh object is made for each question, so each array element holds its own
                // QuestionId and Answers. The question id, the type id and the campaign, target
                // and engineer ids must all parse as ints.
                RequestParams = new JSONObject();
                RequestParams.put("CampaignId", Integer.parseInt(campaignId));
                RequestParams.put("TargetId", Integer.parseInt(TargetId));
                RequestParams.put("EngineerId", Integer.parseInt(EngineerId));
                RequestParams.put("QuestionId", Integer.parseInt(mArrayList.get(i).getId()));
                RequestParams.put("QuestionTypeId", Integer.parseInt(mArrayList.get(i).getQuestionTypeId()));
                RequestParams.put("UserId", Integer.parseInt(EngineerId));

                JSONArray jsonArrayAnswer = new JSONArray();
                // Each answer becomes {"Answer": value}. For two questions where the first has
                // three answers and the second has none, the result is {"CampaignAnswers": [{...,
                // "Answers": [three items]}, {..., "Answers": []}]}.
                for(int j = 0;j < mListCampaignQuestionAnswersIds.get(i).size(); j++){

                    JSONObject RequestParamsAnswer = new JSONObject();
                    RequestParamsAnswer.put("Answer", mListCampaignQuestionAnswersIds.get(i).get(j).getAnswer());
                    jsonArrayAnswer.put(RequestParamsAnswer);
                }
                RequestParams.put("Answers", jsonArrayAnswer);
                jsonArray.put(RequestParams);

            }
            // Created after the loop, so an empty question list yields {"CampaignAnswers": []}.
            // This body has no Data wrapper.
            Object = new JSONObject();
            Object.put("CampaignAnswers", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!ApiConstants.IS_LIVE) {
        }
        return Object;
    }

    /**
     * Has the same shape as the accept/reject request: a one-element ListOfAssign array with Id
     * fixed at 1, nested under Data.
     */
    public JSONObject getSalesLeadAssign(int salesLeadId,int loginEmployeeId,int assignTo) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();

        JSONArray json_array = new JSONArray();
        try {
            JSONObject json_login = new JSONObject();
            json_login.put("Id", 1);
            json_login.put("SalesLeadId", salesLeadId);
            json_login.put("LoginEmployeeId", loginEmployeeId);
            json_login.put("AssignTo", assignTo);
            json_array.put(json_login);
            Object.put("ListOfAssign", json_array);
            RequestParams.put("Data", Object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return RequestParams;
    }

    /**
     * Sends only LoginEmployeeId under Data.
     */
    public JSONObject getSalesLeadDetails(int employeeId) {

        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {
            // Populate the request parameters
            RequestParams.put("LoginEmployeeId", employeeId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    /**
     * The ids and the sync date stay strings and only the category is an int. A null lastSyncDate
     * removes the LastSyncDate key instead of sending a JSON null.
     */
    public JSONObject getSalesSyncParams(String dealerId,String loginEmployeeId, String lastSyncDate,int salesServiceCategoryId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            RequestParams.put("DealerId", dealerId);
            RequestParams.put("LoginEmployeeId", loginEmployeeId);
            RequestParams.put("LastSyncDate", lastSyncDate);
            RequestParams.put("SalesServiceCategoryId", salesServiceCategoryId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

    public JSONObject getStartEndJob(int employeeId)
    {
        // Reads this employee's start/end job rows from the app database, so the body holds
        // whatever that query returns at call time.
        ArrayList<StartEndJobMainModel> mArrayList = BaseApplication.getInstance().getAppDatabase().getJobStartEndData(employeeId);
        JSONObject Object = new JSONObject();
        JSONObject Object_Send = new JSONObject();

        JSONArray json_array = new JSONArray();
        try {

            for (int i = 0; i < mArrayList.size(); i++) {
                JSONObject json_login = new JSONObject();
                // Id is the row's position in the list, starting at 0, not a stored id; for
                // example, three rows are sent with Id 0, 1 and 2.
                json_login.put("Id", i);
                json_login.put("EmployeeId", mArrayList.get(i).getEmployeeId());
                json_login.put("JobDetailId", mArrayList.get(i).getJobDetailId());
                json_login.put("StartJob", mArrayList.get(i).getStartJob());
                json_login.put("EndJob", mArrayList.get(i).getEndJob());
                json_login.put("JobStatusId", mArrayList.get(i).getJobStatusId());
                json_login.put("ReasonId", mArrayList.get(i).getReasonId());
                json_login.put("Remarks", mArrayList.get(i).getRemarks());
                json_login.put("ServiceCallId", mArrayList.get(i).getServiceCallId());
                json_array.put(json_login);
            }
            // With no rows, the body is {"Data": {"ListOfStartEndJob": []}}.
            Object.put("ListOfStartEndJob", json_array);
            Object_Send.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object_Send;
    }



    public JSONObject getStartEndJobOffline(int employeeId)
    {
        // Identical to getStartEndJob except that the rows come from getJobStartEndDataOffline, so
        // a field change made to only one of the two makes their payloads differ.
        ArrayList<StartEndJobMainModel> mArrayList = BaseApplication.getInstance().getAppDatabase().getJobStartEndDataOffline(employeeId);
        JSONObject Object = new JSONObject();
        JSONObject Object_Send = new JSONObject();

        JSONArray json_array = new JSONArray();
        try {

            for (int i = 0; i < mArrayList.size(); i++) {
                JSONObject json_login = new JSONObject();
                json_login.put("Id", i);
                json_login.put("EmployeeId", mArrayList.get(i).getEmployeeId());
                json_login.put("JobDetailId", mArrayList.get(i).getJobDetailId());
                json_login.put("StartJob", mArrayList.get(i).getStartJob());
                json_login.put("EndJob", mArrayList.get(i).getEndJob());
                json_login.put("JobStatusId", mArrayList.get(i).getJobStatusId());
                json_login.put("ReasonId", mArrayList.get(i).getReasonId());
                json_login.put("Remarks", mArrayList.get(i).getRemarks());
                json_login.put("ServiceCallId", mArrayList.get(i).getServiceCallId());
                json_array.put(json_login);
            }
            Object.put("ListOfStartEndJob", json_array);
            Object_Send.put("Data", Object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object_Send;
    }


    /**
     * Sends DealerId, RoleId and EmployeeId as strings and SalesServiceCategoryId as an int.
     */
    public JSONObject getSyncParams(String dealerId, String roleId, String employeeId,int salesServiceCategoryId) {
        JSONObject RequestParams = new JSONObject();
        JSONObject Object = new JSONObject();
        try {

            // Populate the request parameters
            RequestParams.put("DealerId", dealerId);
            RequestParams.put("RoleId", roleId);
            RequestParams.put("EmployeeId", employeeId);
            RequestParams.put("SalesServiceCategoryId", salesServiceCategoryId);
            Object.put("Data", RequestParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Object;
    }

}
