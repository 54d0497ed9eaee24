/*
 * Stand-in for the app's web server (ApiConstants.BASE_URL), not the real one. It keeps its state
 * in memory, starts from stubs/server/data.json, and answers every "<Controller>/<Action>" the app
 * posts to with the {MessageCode, Message, Data} envelope, computed from that state. It also serves
 * the files under /Images/ (campaign banners and documents, message-board files, uploaded images).
 *
 * Encrypted values: users, dealers, calls, campaign machines and messages are kept in plain text
 * and the fields the app decrypts are encrypted on the way out with the app's own
 * Cryptography_Android. Leads are kept as the app sends them (its encrypted fields stay
 * encrypted); the seed leads of data.json are encrypted the same way at start.
 *
 * Run: java -cp <test class path> com.galretix.kobelco.stubserver.StubServer [port] [data file]
 */
package com.galretix.kobelco.stubserver;

import com.galretix.kobelco.utils.Cryptography_Android;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StubServer {

    /** CreatedOn/UpdatedOn of master rows that data.json leaves without one. */
    private static final String STAMP = "2024-01-01T00:00:00";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter CALL_DATE = DateTimeFormatter.ofPattern("MMM dd yyyy h:mma", Locale.US);
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /** Lead fields the app's lead forms encrypt (used for the seed leads only). */
    private static final String[] LEAD_ENC = {"ProspectName", "MobileNo", "EmailId", "Pincode", "OfficeAdd"};

    // Response item key lists, as the app's models read them. "Out=In" renames, ":t" types the
    // value: i int, b boolean, e encrypted text, none = text.
    private static final String USER = "EmployeeId:i,EmployeeCode,UserId,Name,FirstName,LastName,IMEI1,IMEI2,DealerId:i,DealerName:e,"
            + "DealerAlias,CityId:i,City,BranchId:i,Branch,DepartmentId:i,Department,RoleId:i,RoleName,EmailId:e,ContactNumber:e,DOB,DOJ,DOL,"
            + "QualificationId,Qualifications,TotalExperience:i,SkillLevelId,SkillLevels,TrainingId,Trainings,Remarks,Image,IsActive:b,"
            + "LoginEmployeeId:i,AttendanceTypeId:i,SalesServiceCategoryId:i,VersionCode:i,VersionName,DownloadLink";
    private static final String JOB = "ServiceCallId:i,JobDetailId:i,CallStatusOnMobile:i,IsAcceptReject,CallTypeId:i,CallType,CallSubTypeId:i,"
            + "CallSubType,CustomerName:e,ContactPerson:e,ContactNo:e,PrimaryNumber,Model,MachineSerialNo:e,EngineNo:e,HMR:i,DealerReportNo,"
            + "Subject:e,CallCreateDate,FailureDate,DeliveryDate";
    private static final String REPORT = "CallCreateDate,CallSubType,CallSubTypeId:i,CallType,CallTypeId:i,CustomerMobileNo:e,CustomerName:e,"
            + "DealerCode,DealerId:i,DealerName:e,DeliveryDate,FailureDate,HMR,LoginEmployeeId:i,MTTR,MachineNo:e,ModelName,ServiceCallId:i,"
            + "ServiceCallStatus,ServiceCallStatusId:i,ServiceEngineer,Subject:e,Total:i";
    private static final String AGING = "DealerId:i,DealerName:e,ServiceCallId:i,ServiceCallStatus,Aging:i,MachineNo:e,CustomerName:e,CallType,"
            + "CallSubType,Subject:e,HMR,ASMRemarks";
    private static final String LEAD = "SalesLeadId:i,OpportunityStatusId:i,BillingName,BranchId:i,CityId=DistrictCityId:i,CreatedOn,DSMId:i,"
            + "DealerId:i,DepotId:i,DistrictCity,DistrictCityId:i,EmailId,ExpectedDatePurchase,FinancerId:i,GSTN,IndustryId:i,InfoSourceId:i,"
            + "InfoSourceRemarks,IsSelf:i,KobelcoSuggestedDays:i,LoginEmployeeId:i,MobileNo,Model,ModelId:i,NextFollowUpDate,OfficeAdd,"
            + "OtherSalesLeadAttachment,OtherSalesLeadCompetition,PAN,Pincode,ProspectName,ProspectProfileId:i,ProspectProfileRemarks,"
            + "PurposeOfVisit,PurposeOfVisitId:i,Quantity:i,ReasonId:i,Remarks,SalesLeadAttachment,SalesLeadCompetition,SecMobNo,SiteAdd,"
            + "StageOfLeadId:i,StageofLead,StateId:i,SubIndustryId:i,TitleId:i,Town,TownId:i,TypeOfLeadId:i,TypeOfSaleId:i,UpdatedOn";
    private static final String PROSPECT = "CityId=DistrictCityId:i,CreatedOn,CustomerType=CustType,DistrictId=DistrictCityId:i,EmailId,GSTN,"
            + "IsActive:i,OfficeAddress=OfficeAdd,PAN,PrimaryNumber=MobileNo,ProspectName,SecondaryNumber=SecMobNo,StateId:i,TitleId:i,TownId:i,UpdatedOn";
    private static final String LEAD_FOR_DSM = "CreatedOn,District,MobileNo,PIN=Pincode,Product,ProspectName,PurposeOfVisit,SalesLeadId:i,SecMobNo,"
            + "StageofLead,Town,UpdatedOn";
    private static final String DASH_DETAIL = "AssignTo:i,Attachment,CreatedBy,CreatedOn,DSE,DealerId:i,DistrictCity,Filter,IsActive:i,MobileNo,"
            + "NextFollowUpDate,OpportunityStatus,OpportunityStatusId:i,Product,ProspectName,PurposeOfVisit,SalesLeadId:i,SecMobNo,"
            + "StageOfLead,StageOfLeadId:i,TitleId:i,UpdatedOn";

    private final JsonObject st;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;

    private StubServer(JsonObject data) {
        st = data;
        for (Map.Entry<String, JsonElement> e : sales().entrySet()) {
            for (JsonElement x : e.getValue().getAsJsonArray()) stamp(x.getAsJsonObject());
        }
        for (JsonObject t : list(service(), "ListOfAttType")) stamp(t);
        for (JsonObject l : list(st, "leads")) {
            for (String k : LEAD_ENC) l.addProperty(k, enc(s(l, k)));
            stamp(l);
        }
        for (JsonObject c : list(st, "campaigns")) {
            placeholder(s(c, "CampaignBanner"));
            for (JsonElement e : arrayOf(c, "Info")) placeholder(e.getAsString());
        }
        for (JsonObject m : list(st, "messages")) {
            if (!"Text".equalsIgnoreCase(s(m, "TypeofMessage"))) placeholder(s(m, "Message"));
        }
        for (JsonObject u : list(st, "users")) {
            if (!s(u, "Image").isEmpty()) placeholder("Images/UserImage/" + s(u, "Image"));
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with stubs/server/data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, "stubs/server/data.json");
    }

    public static StubServer start(int port, String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        StubServer server = new StubServer(JsonParser.parseString(json).getAsJsonObject());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The live state (the data.json tree as the requests changed it). */
    public JsonObject state() {
        return st;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("Stand-in server for the app listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getPath(), "UTF-8").replaceFirst("^/+", "");
            if (path.startsWith("Images/")) {
                out = files.get(path);
                type = mime(path);
                if (out == null) {
                    code = 404;
                    out = new byte[0];
                }
            } else {
                String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
                JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                JsonElement d = req.get("Data");
                int headerUser = toInt(ex.getRequestHeaders().getFirst("UserId"));
                JsonObject res;
                synchronized (this) {
                    res = call(path, d != null && d.isJsonObject() ? d.getAsJsonObject() : req, headerUser);
                }
                if (res == null) {
                    code = 404;
                    res = env(404, "Unknown endpoint " + path, null);
                }
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = 400;
            out = env(400, "Bad request: " + e.getMessage(), null).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject call(String path, JsonObject d, int headerUser) {
        switch (path) {
            case "KBLEmployee/ValidateCredential": return login(d);
            case "KBLEmployee/ForgotPassword": return forgotPassword(d);
            case "KBLEmployee/ChangePassword": return changePassword(d);
            case "KBLEmployee/UpdateFCMToken": return fcmToken(d);
            case "KBLEmployee/UpdateUserImage": return userImage(d);
            case "KBLGlobalMaster/GetSyncDataForApp": return serviceSync(d);
            case "KBLLMS/GetSyncLMS": return salesSync(d);
            case "KBLSales/GetProspectSync": return prospectSync(d);
            case "KBLSales/InsertSalesLead": return insertLeads(d, headerUser);
            case "KBLSales/UpdateSalesLead": return updateLeads(d, headerUser);
            case "KBLSales/GetSalesLeadForDSM": return leadsForDsm(d);
            case "KBLSales/AssignSalesLead": return assignLeads(d);
            case "KBLSales/GetDashboardSync": return salesDashboard(d);
            case "KBLServiceCallJob/GetJobDetails": return env(302, "Job details found.", obj("ListOfJob", jobs(i(d, "EmployeeId"))));
            case "KBLServiceCallJob/InsertAcceptRejectServiceCall": return acceptReject(d);
            case "KBLServiceCallJob/InsertStartEndJob": return startEndJob(d);
            case "KBLServiceCallJob/InsertJobDetailFinal": return jobDetailFinal(d);
            case "KBLServiceCallJob/GetAssignedCallByCallTypeIdReport": return callReport(d, false, false);
            case "KBLServiceCallJob/GetAssignedCallByCallTypeIdDetailReport": return callReport(d, false, true);
            case "KBLServiceCallJob/GetCallStatusReportMobile": return callReport(d, true, false);
            case "KBLServiceCallJob/GetCallStatusDetailReportMobile": return callReport(d, true, true);
            case "KBLReport/GetNotificationDataforAgingDashboard": return aging(d);
            case "KBLAttendance/InsertAttendance": return attendance(d);
            case "KBLAttendance/InsertUserLatLong": return record("locations", d, "Location saved.");
            case "KBLMessageBroadcaster/GetMessageListByUserId": return messages(d);
            case "KBLMessageBroadcaster/InsertMessageReply": return messageReply(d);
            case "KBLMarketInformation/InsertMarketInformation": return marketInformation(d);
            case "CampaignInformation/GetCampaignSyncData": return campaigns("Campaigns", Collections.singleton(i(d, "DealerId")), true);
            case "CampaignInformation/GetCampaignSyncDataforASMRSM": return campaigns("Campaigns", dealersOf(user(i(d, "UserId"))), true);
            case "CampaignInformation/GetAllCampaignsWithMappedDealers": return campaigns("Campaigns", dealersOf(user(i(d, "UserId"))), false);
            case "CampaignManagement/GetDealerCampaignsList": return campaigns("DealerCampaigns", Collections.singleton(i(d, "DealerId")), false);
            case "CampaignMobile/InsertCampaignData": return campaignData(d);
            case "CampaignMobile/InsertCampaignRemarks": return record("campaignRemarks", d, "Remarks saved.");
            case "CampaignMobile/InsertEngineerLocation": return record("campaignLocations", d, "Location saved.");
            case "CampaignReports/GetCampaignDealers": return campaignDealers(d);
            case "CampaignReports/GetRegionCampaignReport": return regionReport(d);
            case "CampaignReports/GetDealerCampaignReport":
            case "CampaignReports/GetDealerManagerCampaignReport": return dealerReport(d);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- employee

    private JsonObject login(JsonObject d) {
        JsonObject u = null;
        for (JsonObject x : list(st, "users")) {
            if (s(x, "UserId").equalsIgnoreCase(s(d, "Username").trim())) u = x;
        }
        if (u == null || s(u, "Password").isEmpty() || !s(u, "Password").equals(loginDecrypt(s(d, "Password")))) {
            return env(401, "Invalid username or password.", obj("UserDetailList", new JsonArray()));
        }
        if (s(u, "IMEI1").isEmpty()) u.addProperty("IMEI1", loginDecrypt(s(d, "IMEI")));
        u.addProperty("LastLogin", now());
        JsonObject x = u.deepCopy();
        JsonObject dealer = dealer(i(u, "DealerId"));
        JsonObject app = st.getAsJsonObject("app");
        x.addProperty("Name", name(u));
        x.addProperty("DealerName", s(dealer, "DealerName"));
        x.addProperty("DealerAlias", s(dealer, "DealerAlias"));
        x.addProperty("CityId", i(dealer, "CityId"));
        x.addProperty("City", s(dealer, "City"));
        x.addProperty("Branch", s(master(sales(), "ListOfBranches", "BranchId", i(u, "BranchId")), "BranchName"));
        x.addProperty("RoleName", s(find(list(st, "roles"), "RoleId", i(u, "RoleId")), "RoleName"));
        x.addProperty("LoginEmployeeId", i(u, "EmployeeId"));
        x.addProperty("AttendanceTypeId", todayAttendance(i(u, "EmployeeId")));
        for (String k : new String[]{"VersionCode", "VersionName", "DownloadLink"}) x.add(k, app.get(k));
        return env(302, "Login successful.", obj("UserDetailList", arr(shape(x, USER))));
    }

    private JsonObject forgotPassword(JsonObject d) {
        JsonObject u = null;
        for (JsonObject x : list(st, "users")) {
            if (s(x, "UserId").equalsIgnoreCase(s(d, "UserId").trim())) u = x;
        }
        if (u == null) return env(404, "User id not found.", false);
        a(st, "outbox").add(obj("To", s(u, "EmailId"), "Subject", "Password reminder for " + s(u, "UserId"), "SentOn", now()));
        return env(202, "Your password has been sent to your registered email id.", true);
    }

    private JsonObject changePassword(JsonObject d) {
        JsonObject u = user(i(d, "EmployeeId"));
        if (u == null) return env(404, "Employee not found.", false);
        if (!s(u, "Password").equals(loginDecrypt(s(d, "OldPassword")))) return env(406, "Old password is incorrect.", false);
        String password = loginDecrypt(s(d, "Password"));
        if (password.isEmpty()) return env(406, "New password is required.", false);
        u.addProperty("Password", password);
        return env(202, "Password changed successfully.", true);
    }

    /** Sent by fcm.ServiceSendFCMToken, type "fcm". */
    private JsonObject fcmToken(JsonObject d) {
        JsonObject u = user(i(d, "EmployeeId"));
        if (u == null) return env(404, "Employee not found.", false);
        u.addProperty("FCMToken", s(d, "FCMToken"));
        return env(201, "Token updated.", true);
    }

    /** Sent by fcm.ServiceSendFCMToken, type "user_image": the image is then served under Images/UserImage/. */
    private JsonObject userImage(JsonObject d) {
        JsonObject u = user(i(d, "EmployeeId"));
        byte[] image = base64(s(d, "Image"));
        if (u == null) return env(404, "Employee not found.", false);
        if (image.length == 0) return env(406, "Image is required.", false);
        String name = i(u, "EmployeeId") + "_" + System.currentTimeMillis() + "." + extension(s(d, "FileExtention"), "jpg");
        files.put("Images/UserImage/" + name, image);
        u.addProperty("Image", name);
        return env(201, "Profile image updated.", name);
    }

    // ---------------------------------------------------------------- master data

    private JsonObject serviceSync(JsonObject d) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : service().entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
        for (String k : new String[]{"ListOfMarketInfoCategory", "ListOfTypeOfInfo", "ListOfMarketInfoType", "ListOfCompetitionModel"}) {
            data.add(k, sales().get(k).deepCopy());
        }
        data.add("ListOfJob", jobs(i(d, "EmployeeId")));
        return env(302, "Data synchronized.", data);
    }

    private JsonObject salesSync(JsonObject d) {
        if (!b(user(i(d, "LoginEmployeeId")), "IsActive")) return env(401, "Your account is not active.", null);
        Set<Integer> dealers = dealersOf(user(i(d, "LoginEmployeeId")));
        String since = s(d, "LastSyncDate");
        int category = i(d, "SalesServiceCategoryId");
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : sales().entrySet()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                if (newer(o, since) && (!o.has("DealerId") || dealers.contains(i(o, "DealerId")))
                        && (category == 0 || !o.has("SalesServiceCategoryId") || i(o, "SalesServiceCategoryId") == category)) {
                    out.add(o.deepCopy());
                }
            }
            data.add(e.getKey(), out);
        }
        JsonArray types = new JsonArray(), dealerList = new JsonArray(), employees = new JsonArray();
        for (JsonObject t : list(service(), "ListOfAttType")) {
            if (newer(t, since)) types.add(shape(t, "AttTypeId=Id:i,AttType,IsParent:i,IsActive:i,CreatedOn,UpdatedOn"));
        }
        for (int id : dealers) {
            if (dealer(id) == null) continue;
            JsonObject dl = stamp(dealer(id).deepCopy());
            dl.addProperty("DealerName", salesDealerName(id));
            if (newer(dl, since)) dealerList.add(shape(dl, "DealerId:i,DealerName,IsActive:i,CreatedOn,UpdatedOn"));
        }
        for (JsonObject u : list(st, "users")) {
            JsonObject x = stamp(u.deepCopy());
            x.addProperty("EmployeeName", name(u));
            x.addProperty("IsActive", b(u, "IsActive") ? 1 : 0);
            if (i(u, "RoleId") >= 18 && i(u, "RoleId") <= 24 && dealers.contains(i(u, "DealerId")) && newer(x, since)) {
                employees.add(shape(x, "EmployeeId:i,EmployeeName,DealerId:i,RoleId:i,IsActive:i,CreatedOn,UpdatedOn"));
            }
        }
        data.add("ListOfAttType", types);
        data.add("ListOfDealer", dealerList);
        data.add("ListOfEmployees", employees);
        data.add("LastSyncDate", arr(obj("LastSyncDate", now())));
        return env(302, "Data synchronized.", data);
    }

    // ---------------------------------------------------------------- sales leads

    private JsonObject prospectSync(JsonObject d) {
        JsonObject u = user(i(d, "LoginEmployeeId"));
        Set<Integer> dealers = dealersOf(u);
        String since = s(d, "LastSyncDate");
        Map<String, JsonObject> prospects = new LinkedHashMap<>();
        JsonArray leads = new JsonArray();
        for (JsonObject l : list(st, "leads")) {
            if (!newer(l, since)) continue;
            if (dealers.contains(i(l, "DealerId"))) prospects.put(s(l, "MobileNo"), shape(l, PROSPECT));
            if (u != null && i(l, "AssignTo") == i(u, "EmployeeId")) {
                JsonObject x = shape(named(l), LEAD);
                x.add("ListOfSalesAttachment", shapeAll(list(l, "ListOfSalesAttachment"), "AttachmentId:i,Quantity:i"));
                x.add("ListOfSalesLeadCompetition", shapeAll(list(l, "ListOfSalesLeadCompetition"), "CompetitionId:i,CompetitionModelId:i,TagType"));
                leads.add(x);
            }
        }
        return env(302, "Data synchronized.", obj("ListOfProspect", toArray(prospects.values()), "ListOfSalesLeadForUpdateDetail", leads,
                "LastSyncDate", arr(obj("LastSyncDate", now()))));
    }

    private JsonObject insertLeads(JsonObject d, int headerUser) {
        JsonArray rows = new JsonArray();
        for (JsonObject l : list(d, "ListOfSalesLead")) {
            int by = i(l, "LoginEmployeeId") > 0 ? i(l, "LoginEmployeeId") : headerUser;
            JsonObject u = user(by);
            int dealerId = i(l, "DealerId") > 0 ? i(l, "DealerId") : i(u, "DealerId");
            String mobile = s(l, "MobileNo");
            if (u == null) {
                rows.add(row(l, 0, false, "Unknown employee."));
            } else if (dec(mobile).replaceAll("\\D", "").length() < 10) {
                rows.add(row(l, 0, false, "A valid mobile number is required."));
            } else if (openLead(mobile, dealerId)) {
                rows.add(row(l, 0, false, "An open lead already exists for this mobile number."));
            } else {
                JsonObject n = l.deepCopy();
                int id = nextId(list(st, "leads"), "SalesLeadId", 5001);
                n.remove("Id");
                n.addProperty("SalesLeadId", id);
                n.addProperty("DealerId", dealerId);
                n.addProperty("LoginEmployeeId", by);
                n.addProperty("CreatedBy", by);
                // A lead sent to a DSM waits in his list until he assigns it; others stay with the creator.
                n.addProperty("AssignTo", i(l, "DSMId") > 0 && i(u, "RoleId") != 18 ? 0 : by);
                if (i(l, "StageOfLeadId") == 0) {
                    n.addProperty("StageOfLeadId", 1);
                    n.addProperty("KobelcoSuggestedDays", i(master(sales(), "ListOfStageOfLead", "StageofLeadId", 1), "SuggestedDays"));
                }
                if (i(l, "OpportunityStatusId") == 0) n.addProperty("OpportunityStatusId", 3);
                n.addProperty("IsActive", 1);
                n.addProperty("CreatedOn", now());
                n.addProperty("UpdatedOn", now());
                a(st, "leads").add(n);
                rows.add(row(l, id, true, "Lead saved successfully."));
            }
        }
        return batch(rows, "Leads saved successfully.");
    }

    private JsonObject updateLeads(JsonObject d, int headerUser) {
        List<String> fixed = Arrays.asList("Id", "SalesLeadId", "CreatedOn", "CreatedBy", "AssignTo", "UpdatedOn", "LoginEmployeeId");
        JsonArray rows = new JsonArray();
        for (JsonObject l : list(d, "ListOfSalesLeadUpdate")) {
            JsonObject lead = find(list(st, "leads"), "SalesLeadId", i(l, "SalesLeadId"));
            if (lead == null) {
                rows.add(row(l, i(l, "SalesLeadId"), false, "Lead not found."));
                continue;
            }
            for (Map.Entry<String, JsonElement> e : l.entrySet()) {
                if (!fixed.contains(e.getKey())) lead.add(e.getKey(), e.getValue().deepCopy());
            }
            lead.addProperty("UpdatedBy", i(l, "LoginEmployeeId") > 0 ? i(l, "LoginEmployeeId") : headerUser);
            lead.addProperty("UpdatedOn", now());
            rows.add(row(l, i(lead, "SalesLeadId"), true, "Lead updated successfully."));
        }
        return batch(rows, "Leads updated successfully.");
    }

    private JsonObject leadsForDsm(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonObject l : list(st, "leads")) {
            if (i(l, "DSMId") == i(d, "LoginEmployeeId") && i(l, "AssignTo") == 0 && i(l, "OpportunityStatusId") == 3) {
                out.add(shape(named(l), LEAD_FOR_DSM));
            }
        }
        return env(302, out.size() > 0 ? "Leads found." : "No lead to assign.", obj("ListOfSalesLeadForDSM", out));
    }

    private JsonObject assignLeads(JsonObject d) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : list(d, "ListOfAssign")) {
            JsonObject lead = find(list(st, "leads"), "SalesLeadId", i(r, "SalesLeadId"));
            JsonObject dse = user(i(r, "AssignTo"));
            if (lead == null) {
                rows.add(row(r, i(r, "SalesLeadId"), false, "Lead not found."));
            } else if (dse == null || i(dse, "RoleId") != 18) {
                rows.add(row(r, i(r, "SalesLeadId"), false, "A lead can only be assigned to a DSE."));
            } else {
                lead.addProperty("AssignTo", i(r, "AssignTo"));
                lead.addProperty("AssignedBy", i(r, "LoginEmployeeId"));
                lead.addProperty("UpdatedOn", now());
                rows.add(row(r, i(r, "SalesLeadId"), true, "Lead assigned successfully."));
            }
        }
        return batch(rows, "Lead assigned successfully.");
    }

    private JsonObject salesDashboard(JsonObject d) {
        JsonObject u = user(i(d, "LoginEmployeeId"));
        int role = i(u, "RoleId");
        Set<Integer> dealers = dealersOf(u);
        List<JsonObject> leads = new ArrayList<>();
        JsonArray detail = new JsonArray();
        for (JsonObject l : list(st, "leads")) {
            if (u != null && (role == 18 ? i(l, "AssignTo") == i(u, "EmployeeId") : dealers.contains(i(l, "DealerId")))) {
                leads.add(l);
                detail.add(shape(named(l), DASH_DETAIL));
            }
        }
        boolean byDealer = role == 20 || role == 21 || role == 22 || role == 24;
        return env(302, "Dashboard data found.", obj("ListLeadStageCountDetail", detail,
                "ListOfLeadStageCount", stageCounts(leads, byDealer, u), "ListOfLeadStageCountDSE", stageCounts(leads, false, u)));
    }

    /** Lead counts per stage, per dealer or per assigned DSE. */
    private JsonArray stageCounts(List<JsonObject> leads, boolean byDealer, JsonObject viewer) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject l : leads) {
            int employee = byDealer ? 0 : i(l, "AssignTo"), stage = i(l, "StageOfLeadId");
            if (!byDealer && employee == 0) continue;
            String key = (byDealer ? i(l, "DealerId") : employee) + "/" + stage;
            JsonObject r = rows.get(key);
            if (r == null) {
                r = obj("CreatedBy", name(viewer), "DealerId", i(l, "DealerId"), "DealerName", salesDealerName(i(l, "DealerId")),
                        "EmployeeId", employee, "EmployeeName", name(user(employee)), "NoOfLeads", 0, "StageofLeadId", stage,
                        "StageofLead", s(master(sales(), "ListOfStageOfLead", "StageofLeadId", stage), "StageofLead"));
                rows.put(key, r);
            }
            r.addProperty("NoOfLeads", i(r, "NoOfLeads") + 1);
        }
        return toArray(rows.values());
    }

    /** Copy of a lead with the display names its responses carry. */
    private JsonObject named(JsonObject l) {
        JsonObject x = l.deepCopy();
        String city = s(master(sales(), "ListOfCity", "CityId", i(l, "DistrictCityId")), "CityName");
        String model = s(master(sales(), "ListOfModels", "ProductId", i(l, "ModelId")), "ProductName");
        String stage = s(master(sales(), "ListOfStageOfLead", "StageofLeadId", i(l, "StageOfLeadId")), "StageofLead");
        StringBuilder attachments = new StringBuilder(), competition = new StringBuilder();
        for (JsonObject a : list(l, "ListOfSalesAttachment")) {
            attachments.append(attachments.length() > 0 ? ", " : "").append(s(master(sales(), "ListOfAttachments", "AttachmentId", i(a, "AttachmentId")), "AttachmentName"));
        }
        for (JsonObject c : list(l, "ListOfSalesLeadCompetition")) {
            competition.append(competition.length() > 0 ? ", " : "").append(s(master(sales(), "ListOfCompetitionModel", "CompetitionModelId", i(c, "CompetitionModelId")), "CompetitionModelName"));
        }
        x.addProperty("DistrictCity", city);
        x.addProperty("District", city);
        x.addProperty("Town", s(master(sales(), "ListOfTown", "TownId", i(l, "TownId")), "Town"));
        x.addProperty("Model", model);
        x.addProperty("Product", model);
        x.addProperty("PurposeOfVisit", s(master(sales(), "ListOfPurposeOfVisit", "PurposeOfVisitId", i(l, "PurposeOfVisitId")), "PurposeOfVisit"));
        x.addProperty("StageofLead", stage);
        x.addProperty("StageOfLead", stage);
        x.addProperty("OpportunityStatus", s(master(sales(), "ListOfOpportunityStatus", "OpportunityStatusId", i(l, "OpportunityStatusId")), "OpportunityStatus"));
        x.addProperty("CreatedBy", name(user(i(l, "CreatedBy"))));
        x.addProperty("DSE", name(user(i(l, "AssignTo"))));
        x.addProperty("Attachment", attachments.toString());
        x.addProperty("SalesLeadAttachment", attachments.toString());
        x.addProperty("SalesLeadCompetition", competition.toString());
        x.addProperty("Filter", followUpBand(s(l, "NextFollowUpDate")));
        return x;
    }

    private boolean openLead(String mobile, int dealerId) {
        for (JsonObject l : list(st, "leads")) {
            if (s(l, "MobileNo").equals(mobile) && i(l, "DealerId") == dealerId && i(l, "OpportunityStatusId") == 3) return true;
        }
        return false;
    }

    /** The bands the today's-activity filter of the sales dashboard reads. */
    private static String followUpBand(String date) {
        LocalDate day = date(date, YMD);
        if (day == null) return "";
        long n = ChronoUnit.DAYS.between(LocalDate.now(), day);
        return n == 0 ? "Today" : n >= -3 && n < 0 ? "Last 3 Days" : n >= -7 && n < 0 ? "Last 7 Days"
                : n > 0 && n <= 3 ? "Next 3 Days" : n > 0 && n <= 7 ? "Next 7 Days" : "Other";
    }

    // ---------------------------------------------------------------- service calls

    private JsonArray jobs(int engineer) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(st, "calls")) {
            if (engineer > 0 && i(c, "EngineerId") == engineer && i(c, "ServiceCallStatusId") != 5 && !"R".equals(s(c, "IsAcceptReject"))) {
                out.add(shape(namedCall(c), JOB));
            }
        }
        return out;
    }

    private JsonObject acceptReject(JsonObject d) {
        JsonArray rows = new JsonArray();
        boolean ok = true;
        for (JsonObject r : list(d, "ListJobAcceptReject")) {
            JsonObject c = find(list(st, "calls"), "ServiceCallId", i(r, "ServiceCallId"));
            String status = s(r, "CallStatus"), message;
            boolean done = false;
            if (c == null || i(c, "EngineerId") != i(r, "LoginEmployeeId")) {
                message = "This call is not assigned to you.";
            } else if (!s(c, "IsAcceptReject").isEmpty() || i(c, "ServiceCallStatusId") == 5) {
                message = "This call has already been answered.";
            } else if ("A".equals(status)) {
                c.addProperty("IsAcceptReject", "A");
                List<JsonObject> jobs = new ArrayList<>(list(st, "calls"));
                for (JsonObject call : list(st, "calls")) jobs.addAll(list(call, "Jobs"));
                c.addProperty("JobDetailId", nextId(jobs, "JobDetailId", 7001));
                message = "Call accepted.";
                done = true;
            } else if ("R".equals(status)) {
                c.addProperty("IsAcceptReject", "R");
                c.addProperty("CallStatusOnMobile", 8);
                c.addProperty("RegretRemarks", s(r, "Remarks"));
                c.addProperty("RegrettedBy", i(c, "EngineerId"));
                c.addProperty("EngineerId", 0);
                message = "Call regretted.";
                done = true;
            } else {
                message = "Unknown call status " + status + ".";
            }
            ok &= done;
            rows.add(obj("Id", i(r, "Id"), "JobDetailId", i(c, "JobDetailId"), "Message", message, "Status", done ? 1 : 0));
        }
        return env(ok && rows.size() > 0 ? 201 : 406, rows.size() > 0 ? s(rows.get(0).getAsJsonObject(), "Message") : "No call sent.", rows);
    }

    private JsonObject startEndJob(JsonObject d) {
        List<JsonObject> rows = list(d, "ListOfStartEndJob");
        for (JsonObject r : rows) {
            JsonObject c = find(list(st, "calls"), "ServiceCallId", i(r, "ServiceCallId"));
            if (c == null || i(c, "JobDetailId") == 0 || i(c, "JobDetailId") != i(r, "JobDetailId")) {
                return env(406, "No open job " + i(r, "JobDetailId") + " for service call " + i(r, "ServiceCallId") + ".", false);
            }
            if (i(r, "JobStatusId") < 3 || i(r, "JobStatusId") > 5) return env(406, "Unknown job status " + i(r, "JobStatusId") + ".", false);
        }
        if (rows.isEmpty()) return env(406, "No job to save.", false);
        for (JsonObject r : rows) {
            JsonObject c = find(list(st, "calls"), "ServiceCallId", i(r, "ServiceCallId"));
            a(c, "Jobs").add(r.deepCopy());
            c.addProperty("ServiceCallStatusId", i(r, "JobStatusId"));
            c.addProperty("StartJob", s(r, "StartJob"));
            c.addProperty("EndJob", s(r, "EndJob"));
        }
        return env(201, "Job start and end saved.", true);
    }

    private JsonObject jobDetailFinal(JsonObject d) {
        List<JsonObject> rows = list(d, "ListOfJobDetailFinal");
        for (JsonObject r : rows) {
            if (find(list(st, "calls"), "ServiceCallId", i(r, "ServiceCallId")) == null) return env(406, "Unknown service call " + i(r, "ServiceCallId") + ".", false);
        }
        if (rows.isEmpty()) return env(406, "No report to save.", false);
        for (JsonObject r : rows) {
            JsonObject c = find(list(st, "calls"), "ServiceCallId", i(r, "ServiceCallId"));
            a(c, "Reports").add(r.deepCopy());
            if (i(r, "HMR") > 0) c.addProperty("HMR", i(r, "HMR"));
            if (i(c, "ServiceCallStatusId") == 5) {
                c.addProperty("CallStatusOnMobile", 5);
                c.addProperty("ClosedOn", now());
            } else {
                // Pending or partially completed: the call comes back to the engineer as a new visit.
                c.addProperty("IsAcceptReject", "");
                c.addProperty("JobDetailId", 0);
            }
        }
        return env(201, "Service report saved.", true);
    }

    /** The two dashboard reports (by call type / by status) and their detail lists. */
    private JsonObject callReport(JsonObject d, boolean byStatus, boolean detail) {
        int me = i(d, "LoginEmployeeId");
        Set<Integer> dealers = dealersOf(user(me));
        LocalDate from = date(s(d, "From"), YMD), to = date(s(d, "To"), YMD);
        String groupKey = byStatus ? "ServiceCallStatusId" : "CallTypeId";
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonArray out = new JsonArray();
        for (JsonObject call : list(st, "calls")) {
            JsonObject c = namedCall(call);
            c.addProperty("LoginEmployeeId", me);
            if (!dealers.contains(i(c, "DealerId"))) continue;
            if (byStatus) {
                LocalDate created = callDate(c);
                if (created == null || from != null && created.isBefore(from) || to != null && created.isAfter(to)) continue;
            } else if (i(c, "ServiceCallStatusId") == 5 || i(c, "EngineerId") == 0) {
                continue;
            }
            if (detail) {
                if (i(c, groupKey) == i(d, groupKey) && i(c, "DealerId") == i(d, "DealerId")) {
                    c.addProperty("Total", 1);
                    out.add(shape(c, REPORT));
                }
                continue;
            }
            String key = i(c, "DealerId") + "/" + i(c, groupKey);
            if (!groups.containsKey(key)) {
                groups.put(key, shape(c, "DealerId:i,DealerName,DealerCode,LoginEmployeeId:i," + (byStatus ? "ServiceCallStatusId:i,ServiceCallStatus" : "CallTypeId:i,CallType")));
            }
            groups.get(key).addProperty("Total", i(groups.get(key), "Total") + 1);
        }
        for (JsonObject g : groups.values()) out.add(shape(g, REPORT));
        return env(302, out.size() > 0 ? "Report data found." : "No call found.", obj("ListOfServiceCallReport", out));
    }

    private JsonObject aging(JsonObject d) {
        Set<Integer> dealers = dealersOf(user(i(d, "LoginEmployeeId")));
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject call : list(st, "calls")) {
            if (dealers.contains(i(call, "DealerId")) && i(call, "ServiceCallStatusId") != 5) open.add(namedCall(call));
        }
        open.sort((x, y) -> i(y, "Aging") - i(x, "Aging"));
        return env(302, open.isEmpty() ? "No open call." : "Open calls found.", obj("ListofServiceCallNotificationData", shapeAll(open, AGING)));
    }

    /** Copy of a call with the names and figures its responses carry. */
    private JsonObject namedCall(JsonObject c) {
        JsonObject x = c.deepCopy();
        JsonObject dealer = dealer(i(c, "DealerId"));
        LocalDate created = callDate(c);
        x.addProperty("CallType", s(master(service(), "ListOfCallType", "CallTypeId", i(c, "CallTypeId")), "CallType"));
        x.addProperty("CallSubType", s(master(service(), "ListOfCallSubType", "CallSubTypeId", i(c, "CallSubTypeId")), "CallSubType"));
        x.addProperty("ServiceCallStatus", s(find(list(st, "serviceCallStatus"), "Id", i(c, "ServiceCallStatusId")), "Name"));
        x.addProperty("DealerName", s(dealer, "DealerName"));
        x.addProperty("DealerCode", s(dealer, "DealerCode"));
        x.addProperty("ServiceEngineer", name(user(i(c, "EngineerId") > 0 ? i(c, "EngineerId") : i(c, "RegrettedBy"))));
        x.addProperty("MachineNo", s(c, "MachineSerialNo"));
        x.addProperty("CustomerMobileNo", s(c, "ContactNo"));
        x.addProperty("ModelName", s(c, "Model"));
        x.addProperty("Aging", created == null ? 0 : ChronoUnit.DAYS.between(created, LocalDate.now()));
        LocalDateTime start = dateTime(s(c, "StartJob")), end = dateTime(s(c, "EndJob"));
        long minutes = start == null || end == null ? -1 : ChronoUnit.MINUTES.between(start, end);
        x.addProperty("MTTR", minutes < 0 ? "" : String.format(Locale.US, "%d:%02d", minutes / 60, minutes % 60));
        return x;
    }

    private static LocalDate callDate(JsonObject c) {
        LocalDateTime t = null;
        try {
            t = LocalDateTime.parse(s(c, "CallCreateDate"), CALL_DATE);
        } catch (RuntimeException e) {
            // not a call date
        }
        return t == null ? null : t.toLocalDate();
    }

    // ---------------------------------------------------------------- attendance

    private JsonObject attendance(JsonObject d) {
        int employee = i(d, "EmployeeId");
        JsonObject type = find(list(service(), "ListOfAttType"), "Id", i(d, "AttId"));
        if (user(employee) == null || type == null) return env(406, "Invalid attendance request.", false);
        String name = s(type, "AttType"), day = s(d, "FromDate");
        boolean timeIn = false, same = false;
        for (JsonObject r : list(st, "attendance")) {
            if (i(r, "EmployeeId") == employee && covers(r, day)) {
                timeIn |= "Time In".equals(s(r, "AttType"));
                same |= i(r, "AttId") == i(d, "AttId");
            }
        }
        if (same) return env(406, name + " is already marked for " + day + ".", false);
        if ("Time Out".equals(name) && !timeIn) return env(406, "Please mark Time In before Time Out.", false);
        JsonObject r = shape(d, "EmployeeId:i,AttId:i,IsParentId:i,FromDate,ToDate,Remarks");
        r.addProperty("AttType", name);
        r.addProperty("CreatedOn", now());
        a(st, "attendance").add(r);
        return env(201, name + " marked successfully.", true);
    }

    /** AttId of the latest attendance that covers today, 0 if none. */
    private int todayAttendance(int employee) {
        int id = 0;
        for (JsonObject r : list(st, "attendance")) {
            if (i(r, "EmployeeId") == employee && covers(r, LocalDate.now().format(MDY))) id = i(r, "AttId");
        }
        return id;
    }

    private static boolean covers(JsonObject r, String day) {
        LocalDate d = date(day, MDY), from = date(s(r, "FromDate"), MDY), to = date(s(r, "ToDate"), MDY);
        if (d == null || from == null) return s(r, "FromDate").equals(day);
        return !d.isBefore(from) && !d.isAfter(to == null ? from : to);
    }

    // ---------------------------------------------------------------- messages, market information

    private JsonObject messages(JsonObject d) {
        JsonObject u = user(i(d, "EmployeeID"));
        if (u == null) return env(404, "Employee not found.", null);
        JsonArray out = new JsonArray();
        for (JsonObject m : list(st, "messages")) {
            if (m.has("RoleIds") && !arrayOf(m, "RoleIds").contains(new JsonPrimitive(i(u, "RoleId")))) continue;
            JsonObject x = m.deepCopy();
            if (!"Text".equalsIgnoreCase(s(m, "TypeofMessage"))) x.addProperty("Message", "http://127.0.0.1:" + getPort() + "/" + s(m, "Message"));
            out.add(shape(x, "MessageId:i,Message:e,NotificationType:i,Remarks:e,ReplyEnabled:b,TypeofMessage"));
        }
        return env(302, out.size() > 0 ? "Messages found." : "No message found.", obj("ListOfMessage", out));
    }

    private JsonObject messageReply(JsonObject d) {
        JsonObject m = find(list(st, "messages"), "MessageId", i(d, "MessageId"));
        if (m == null || user(i(d, "EmployeeId")) == null) return env(406, "Message not found.", false);
        if (!b(m, "ReplyEnabled")) return env(406, "Replies are not enabled for this message.", false);
        byte[] file = base64(s(d, "File"));
        if (s(d, "Reply").trim().isEmpty() && file.length == 0) return env(406, "The reply is empty.", false);
        String path = "";
        if (file.length > 0) {
            path = "Images/MessageReply/" + i(d, "MessageId") + "_" + i(d, "EmployeeId") + "_" + System.currentTimeMillis() + "." + extension(s(d, "FileExtention"), "jpg");
            files.put(path, file);
        }
        a(st, "replies").add(obj("ReplyId", nextId(list(st, "replies"), "ReplyId", 1), "MessageId", i(d, "MessageId"),
                "EmployeeId", i(d, "EmployeeId"), "Reply", s(d, "Reply"), "File", path, "CreatedOn", now()));
        return env(201, "Reply sent.", true);
    }

    private JsonObject marketInformation(JsonObject d) {
        JsonArray rows = new JsonArray();
        for (JsonObject r : list(d, "ListOfMarketInformation")) {
            if (user(i(r, "LoginEmployeeId")) == null || master(sales(), "ListOfMarketInfoCategory", "MarketInfoCategoryId", i(r, "MarketInfoCategoryId")) == null) {
                rows.add(row(r, i(r, "SalesLeadId"), false, "Unknown employee or market information category."));
                continue;
            }
            JsonObject n = r.deepCopy();
            n.addProperty("MarketInformationId", nextId(list(st, "marketInformation"), "MarketInformationId", 1));
            n.addProperty("CreatedOn", now());
            a(st, "marketInformation").add(n);
            rows.add(row(r, i(r, "SalesLeadId"), true, "Market information saved."));
        }
        return batch(rows, "Market information saved.");
    }

    private JsonObject record(String collection, JsonObject d, String message) {
        JsonObject r = d.deepCopy();
        r.addProperty("CreatedOn", now());
        a(st, collection).add(r);
        return env(201, message, true);
    }

    // ---------------------------------------------------------------- campaigns

    /** The active campaigns with machines of these dealers; whole for the sync, else the list that the report screen reads. */
    private JsonObject campaigns(String key, Set<Integer> dealers, boolean whole) {
        JsonArray out = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonObject c : list(st, "campaigns")) {
            JsonArray machines = new JsonArray(), questions = new JsonArray();
            for (JsonObject m : list(c, "Machines")) {
                if (!dealers.contains(i(m, "DealerId"))) continue;
                // the app files each target machine under its campaign by this Id (CAMPAIGN_MACHINE_ID)
                JsonObject x = shape(m, "CustomerName:e,CustomerCode,MachineNo:e,MobileNo,TargetId:i");
                x.addProperty("Id", i(c, "CampaignId"));
                machines.add(x);
            }
            if (machines.size() == 0 || today.compareTo(s(c, "From")) < 0 || today.compareTo(s(c, "To")) > 0) continue;
            if (!whole) {
                out.add(obj("CampaignId", i(c, "CampaignId"), "CampaignName", s(c, "CampaignName"), "CampaignBanner", s(c, "CampaignBanner")));
                continue;
            }
            for (JsonObject q : list(c, "Questions")) {
                JsonObject x = shape(q, "Id:i,Question,QuestionTypeId:i,TLength:i");
                x.add("Details", shapeAll(list(q, "Details"), "Id:i,QuestionOption"));
                questions.add(x);
            }
            out.add(obj("CampaignId", i(c, "CampaignId"), "CampaignName", s(c, "CampaignName"), "CampaignBanner", s(c, "CampaignBanner"),
                    "CampaignTargets", obj("CampaignMachines", machines, "Info", arrayOf(c, "Info").deepCopy()),
                    "Questions", obj("CampaignQuestions", questions),
                    "TextTargets", obj("CTMapList", shapeAll(list(c, "Targets"), "Id:i,Target,TargetMeasurement,Value")),
                    "Objectives", obj("COMapList", shapeAll(list(c, "Objectives"), "Id:i,Objective"))));
        }
        return env(302, out.size() > 0 ? "Campaigns found." : "No active campaign.", obj(key, out));
    }

    private JsonObject campaignData(JsonObject d) {
        JsonArray status = new JsonArray();
        for (JsonObject v : list(d, "Campaigns")) {
            JsonObject checkIn = object(v, "CheckIn");
            int campaignId = i(checkIn, "CampaignId"), targetId = i(checkIn, "TargetId");
            JsonObject campaign = find(list(st, "campaigns"), "CampaignId", campaignId);
            JsonObject machine = campaign == null ? null : find(list(campaign, "Machines"), "TargetId", targetId);
            String machineNo = machine == null ? dec(s(v, "TargetId")) : s(machine, "MachineNo");
            int code;
            String message;
            if (machine == null) {
                code = 0;
                message = "Machine " + machineNo + " is not a target of this campaign.";
            } else if (visits(campaign, null).stream().anyMatch(x -> i(x, "TargetId") == targetId)) {
                code = 2;
                message = "Machine " + machineNo + " is already covered in this campaign.";
            } else {
                JsonObject visit = obj("CampaignId", campaignId, "TargetId", targetId, "MachineNo", machineNo, "DealerId", i(machine, "DealerId"),
                        "EngineerId", i(checkIn, "EngineerId"), "Day", LocalDate.now().toString(), "CreatedOn", now());
                for (String k : new String[]{"CheckIn", "Answers", "Remarks", "CheckOut"}) {
                    if (v.has(k)) visit.add(k, v.get(k).deepCopy());
                }
                a(st, "visits").add(visit);
                code = 1;
                message = "Campaign data submitted for machine " + machineNo + ".";
            }
            status.add(obj("Status", code, "MachineNo", machineNo, "ErrorMessage", message));
        }
        return env(201, "Campaign data received.", obj("SubmitStatus", status));
    }

    private JsonObject campaignDealers(JsonObject d) {
        JsonObject c = find(list(st, "campaigns"), "CampaignId", i(d, "CampaignId"));
        if (c == null) return env(404, "Campaign not found.", null);
        JsonArray out = new JsonArray();
        for (int id : campaignDealers(c, dealersOf(user(i(d, "UserId"))))) {
            out.add(obj("DealerId", id, "DealerName", enc(s(dealer(id), "DealerName"))));
        }
        return env(302, out.size() > 0 ? "Dealers found." : "No dealer found.", obj("ListOfDealer", out));
    }

    private JsonObject regionReport(JsonObject d) {
        JsonObject c = find(list(st, "campaigns"), "CampaignId", i(d, "CampaignId"));
        if (c == null) return env(404, "Campaign not found.", null);
        Set<Integer> dealers = campaignDealers(c, dealersOf(user(i(d, "UserId"))));
        JsonArray coverage = new JsonArray(), targets = new JsonArray();
        for (int id : dealers) {
            Set<Integer> one = Collections.singleton(id);
            coverage.add(obj("DealerName", s(dealer(id), "DealerName"), "MachineCovered", visits(c, one).size(),
                    "Average", percent(visits(c, one).size(), machines(c, one))));
        }
        for (JsonObject t : list(c, "Targets")) {
            JsonArray perDealer = new JsonArray();
            for (int id : dealers) {
                double achieved = achieved(c, t, Collections.singleton(id));
                perDealer.add(obj("DealerName", s(dealer(id), "DealerName"), "MachineCovered", achieved, "Average", percent(achieved, toDouble(s(t, "Value")))));
            }
            targets.add(obj("TargetName", s(t, "Target"), "RegionWiseBusinessTargets", perDealer));
        }
        return env(302, "Report data found.", obj("HOWiseCampaignMaster", campaignMaster(c, dealers),
                "RegionWiseMachineCoverage", coverage, "RegionWiseBusinessTargetsList", targets));
    }

    private JsonObject dealerReport(JsonObject d) {
        JsonObject c = find(list(st, "campaigns"), "CampaignId", i(d, "CampaignId"));
        if (c == null) return env(404, "Campaign not found.", null);
        Set<Integer> one = Collections.singleton(i(d, "DealerId"));
        Map<String, Integer> days = new LinkedHashMap<>(), engineers = new LinkedHashMap<>();
        for (JsonObject v : visits(c, one)) {
            days.merge(s(v, "Day"), 1, Integer::sum);
            engineers.merge(name(user(i(v, "EngineerId"))), 1, Integer::sum);
        }
        JsonArray perDay = new JsonArray(), perEngineer = new JsonArray(), targets = new JsonArray();
        for (Map.Entry<String, Integer> e : days.entrySet()) perDay.add(obj("Day", e.getKey(), "MachineCovered", e.getValue()));
        for (Map.Entry<String, Integer> e : engineers.entrySet()) {
            perEngineer.add(obj("SrNo", perEngineer.size() + 1, "ServiceEngineer", e.getKey(), "MachinesCovered", e.getValue()));
        }
        for (JsonObject t : list(c, "Targets")) {
            int achieved = (int) achieved(c, t, one);
            targets.add(obj("TargetName", s(t, "Target"), "DealerWiseBusinessTargets",
                    arr(obj("Achieved", achieved, "Pending", Math.max(0, (int) toDouble(s(t, "Value")) - achieved)))));
        }
        return env(302, "Report data found.", obj("DealerWiseCampaignMaster", campaignMaster(c, one), "DealerWiseMachineTargets", perDay,
                "DealerWiseBusinessTargetsList", targets, "DealerWiseEngineers", perEngineer));
    }

    private JsonObject campaignMaster(JsonObject c, Set<Integer> dealers) {
        LocalDate to = date(s(c, "To"), YMD);
        return obj("CampaignName", s(c, "CampaignName"), "DaysLeft", to == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), to)),
                "From", s(c, "From"), "To", s(c, "To"), "MachinesCovered", visits(c, dealers).size(),
                "NationalMachineCovered", percent(visits(c, null).size(), machines(c, null)),
                "ZoneMachineCovered", percent(visits(c, dealers).size(), machines(c, dealers)));
    }

    /** Dealers having target machines in the campaign, within the given scope. */
    private static Set<Integer> campaignDealers(JsonObject c, Set<Integer> scope) {
        Set<Integer> r = new LinkedHashSet<>();
        for (JsonObject m : list(c, "Machines")) {
            if (scope.contains(i(m, "DealerId"))) r.add(i(m, "DealerId"));
        }
        return r;
    }

    private static int machines(JsonObject c, Set<Integer> dealers) {
        int n = 0;
        for (JsonObject m : list(c, "Machines")) {
            if (dealers == null || dealers.contains(i(m, "DealerId"))) n++;
        }
        return n;
    }

    private List<JsonObject> visits(JsonObject c, Set<Integer> dealers) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject v : list(st, "visits")) {
            if (i(v, "CampaignId") == i(c, "CampaignId") && (dealers == null || dealers.contains(i(v, "DealerId")))) r.add(v);
        }
        return r;
    }

    /** Sum of the number answers given to the target's question. */
    private double achieved(JsonObject c, JsonObject target, Set<Integer> dealers) {
        double sum = 0;
        for (JsonObject v : visits(c, dealers)) {
            for (JsonObject answer : list(object(v, "Answers"), "CampaignAnswers")) {
                if (i(answer, "QuestionId") != i(target, "QuestionId")) continue;
                for (JsonObject value : list(answer, "Answers")) sum += toDouble(s(value, "Answer"));
            }
        }
        return sum;
    }

    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 10000 / whole) / 100.0;
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject service() {
        return st.getAsJsonObject("service");
    }

    private JsonObject sales() {
        return st.getAsJsonObject("sales");
    }

    private static JsonObject master(JsonObject group, String list, String key, int id) {
        return find(list(group, list), key, id);
    }

    private JsonObject user(int id) {
        return id == 0 ? null : find(list(st, "users"), "EmployeeId", id);
    }

    private JsonObject dealer(int id) {
        return find(list(st, "dealers"), "DealerId", id);
    }

    /** Dealers a user sees: his "Dealers" list (managers) or his own dealer. */
    private static Set<Integer> dealersOf(JsonObject u) {
        Set<Integer> r = new LinkedHashSet<>();
        for (JsonElement e : arrayOf(u, "Dealers")) r.add(e.getAsInt());
        if (r.isEmpty() && i(u, "DealerId") > 0) r.add(i(u, "DealerId"));
        return r;
    }

    private static String name(JsonObject u) {
        return (s(u, "FirstName") + " " + s(u, "LastName")).trim();
    }

    /** Dealer name as the sales screens read it: the encrypted name, "-", the dealer code. */
    private String salesDealerName(int id) {
        JsonObject dealer = dealer(id);
        return dealer == null ? "" : enc(s(dealer, "DealerName")) + "-" + s(dealer, "DealerCode");
    }

    // ---------------------------------------------------------------- encryption (the app's own scheme)

    private static String enc(String value) {
        return value.isEmpty() ? "" : Cryptography_Android.encryptMessage(value);
    }

    private static String dec(String value) {
        try {
            return clean(Cryptography_Android.decryptMessage(value));
        } catch (Throwable e) {
            return "";
        }
    }

    /** Login password/IMEI and ChangePassword values, encrypted as RequestParams does. */
    private static String loginDecrypt(String value) {
        try {
            return clean(Cryptography_Android.Decrypt(value, "YOUR_ENCRYPTION_KEY"));
        } catch (Throwable e) {
            return "";
        }
    }

    /** A failed decryption gives NUL characters. */
    private static String clean(String value) {
        return value == null || value.indexOf('\u0000') >= 0 ? "" : value;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject env(int code, String message, Object data) {
        return obj("MessageCode", code, "Message", message, "Data", data);
    }

    /** Batch answer: 201 when every row was saved, 191 when some were, 406 when none was. */
    private static JsonObject batch(JsonArray rows, String message) {
        int saved = 0;
        String failure = "Nothing to save.";
        for (JsonElement r : rows) {
            if (i(r.getAsJsonObject(), "Status") == 1) saved++;
            else failure = s(r.getAsJsonObject(), "Message");
        }
        if (saved > 0 && saved == rows.size()) return env(201, message, rows);
        return saved > 0 ? env(191, "Some records were not saved: " + failure, rows) : env(406, failure, rows);
    }

    /** Batch row: {Id, SalesLeadId, ServiceCallId, JobDetailId, Status, Message}, Id echoed from the request. */
    private static JsonObject row(JsonObject request, int salesLeadId, boolean saved, String message) {
        long id;
        try {
            id = Long.parseLong(s(request, "Id").trim());
        } catch (NumberFormatException e) {
            id = 0;
        }
        return obj("Id", id, "SalesLeadId", salesLeadId, "ServiceCallId", i(request, "ServiceCallId"), "JobDetailId", i(request, "JobDetailId"),
                "Status", saved ? 1 : 0, "Message", message);
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keyValues.length; k += 2) {
            Object v = keyValues[k + 1];
            o.add((String) keyValues[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonArray toArray(Iterable<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject e : items) a.add(e);
        return a;
    }

    /** New object with exactly the keys of the spec (see the key lists at the top). */
    private static JsonObject shape(JsonObject src, String spec) {
        JsonObject r = new JsonObject();
        for (String field : spec.split(",")) {
            String[] keyType = field.split(":"), outIn = keyType[0].split("=");
            String out = outIn[0], in = outIn[outIn.length - 1];
            char type = keyType.length > 1 ? keyType[1].charAt(0) : 's';
            if (type == 'i') r.addProperty(out, i(src, in));
            else if (type == 'b') r.addProperty(out, b(src, in));
            else if (type == 'e') r.addProperty(out, enc(s(src, in)));
            else r.addProperty(out, s(src, in));
        }
        return r;
    }

    private static JsonArray shapeAll(List<JsonObject> items, String spec) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(shape(o, spec));
        return a;
    }

    /** Array member of a state object, created when missing. */
    private static JsonArray a(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** Array member, or an empty array (the object is not changed). */
    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : arrayOf(o, key)) {
            if (e.isJsonObject()) r.add(e.getAsJsonObject());
        }
        return r;
    }

    private static JsonObject find(List<JsonObject> items, String key, int value) {
        for (JsonObject o : items) {
            if (i(o, key) == value) return o;
        }
        return null;
    }

    private static int nextId(List<JsonObject> items, String key, int first) {
        int max = first - 1;
        for (JsonObject o : items) max = Math.max(max, i(o, key));
        return max + 1;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject o, String key) {
        return toInt(s(o, key));
    }

    private static boolean b(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key)) || i(o, key) == 1;
    }

    private static int toInt(String value) {
        return (int) toDouble(value);
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Gives a master row the IsActive/CreatedOn/UpdatedOn the sales sync items carry. */
    private static JsonObject stamp(JsonObject o) {
        if (!o.has("IsActive")) o.addProperty("IsActive", 1);
        if (!o.has("CreatedOn")) o.addProperty("CreatedOn", STAMP);
        if (!o.has("UpdatedOn")) o.addProperty("UpdatedOn", s(o, "CreatedOn"));
        return o;
    }

    private static boolean newer(JsonObject o, String since) {
        return since.isEmpty() || s(o, "UpdatedOn").compareTo(since) > 0;
    }

    private static String now() {
        return LocalDateTime.now().format(ISO);
    }

    private static LocalDate date(String value, DateTimeFormatter format) {
        try {
            return LocalDate.parse(value.trim(), format);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocalDateTime dateTime(String value) {
        try {
            return LocalDateTime.parse(value.trim(), ISO);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- files

    private static byte[] base64(String value) {
        try {
            return Base64.getMimeDecoder().decode(value);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }

    private static String extension(String value, String fallback) {
        String e = value.replaceFirst("^\\.", "").trim().toLowerCase(Locale.US);
        return e.matches("[a-z0-9]{1,5}") ? e : fallback;
    }

    private static String mime(String path) {
        String p = path.toLowerCase(Locale.US);
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".pdf") ? "application/pdf"
                : p.endsWith(".txt") ? "text/plain; charset=utf-8" : "application/octet-stream";
    }

    /** A generated starting file for a path named in data.json: a plain picture, a one-line PDF or a text. */
    private void placeholder(String path) {
        if (path.isEmpty()) return;
        String title = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "").replace('_', ' ');
        String p = path.toLowerCase(Locale.US);
        byte[] bytes;
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
            BufferedImage image = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x1565C0));
            g.fillRect(0, 0, 640, 320);
            g.setColor(Color.WHITE);
            g.drawString(title, 24, 170);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, p.endsWith(".png") ? "png" : "jpg", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            bytes = out.toByteArray();
        } else if (p.endsWith(".pdf")) {
            bytes = pdf(title);
        } else {
            bytes = (title + "\n").getBytes(StandardCharsets.UTF_8);
        }
        files.put(path, bytes);
    }

    private static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 40 100 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int k = 0; k < objects.length; k++) {
            offsets[k] = b.length();
            b.append(k + 1).append(" 0 obj\n").append(objects[k]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) b.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
