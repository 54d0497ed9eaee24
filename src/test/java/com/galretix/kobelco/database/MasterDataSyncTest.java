package com.galretix.kobelco.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.model.response.salessync.SalesListOfDealer;
import com.galretix.kobelco.model.response.sync.ListOfJob;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.StringUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The master-data sync path into the AppDatabase that BaseApplication creates, and the rules on it. */
@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {

    // the text fields the server sends with every call
    private static final String JOB = "MachineSerialNo:'M1',Model:'SK140',ContactPerson:'p',ContactNo:'1',"
            + "DealerReportNo:'r',CustomerName:'c',PrimaryNumber:'1',CallCreateDate:'Dec 01 2026 9:00AM',DeliveryDate:'',";

    private static final String SYNC = "{MessageCode:302,Message:'ok',Data:{"
            + "ListOfAttType:[{Id:1,AttType:'Time In',IsParent:0},{Id:2,AttType:'Time Out',IsParent:0},"
            + "{Id:3,AttType:'Leave',IsParent:0},{Id:4,AttType:'Weekly Off',IsParent:0},"
            + "{Id:8,AttType:'Schedule',IsParent:0},{Id:9,AttType:'Work From Home',IsParent:0}],"
            + "ListOfJob:[{ServiceCallId:11,JobDetailId:21,CallStatusOnMobile:2,IsAcceptReject:'',CallTypeId:2," + JOB
            + "CallType:'Breakdown',CallSubTypeId:3,CallSubType:'Warranty',HMR:120},"
            + "{ServiceCallId:12,JobDetailId:22,CallStatusOnMobile:2,IsAcceptReject:'A',CallTypeId:1," + JOB
            + "CallType:'PDI',CallSubType:'PDI'}],"
            + "ListOfJobStatus:[{Id:3,JobStatus:'Pending'},{Id:4,JobStatus:'Completed'}],"
            + "ListOfReason:[{Id:1,Reason:'Parts awaited'}],"
            + "ListOfMachineStatus:[{Id:1,Name:'Running'}],ListOfFSRAtt:[{Id:4,Name:'Bucket'}],"
            + "ListOfFailureCategory:[{FailureCategoryId:7,FailureCategory:'Engine'}],"
            + "ListOfCompetitionModel:[{CompetitionId:1,CompetitionModelId:5,CompetitionModelName:'SK200',IsActive:1}]}}";

    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    private void sync() throws Exception {
        ParseData.getInstance().parseSyncData(new JSONObject(SYNC), context);
    }

    @Test
    public void syncFillsTheTablesTheScreensRead() throws Exception {
        sync();
        ArrayList<ListOfJob> fresh = db().getServiceCall(2, "");
        assertEquals(1, fresh.size());
        assertEquals(11, fresh.get(0).getServiceCallId());
        assertEquals("Breakdown", fresh.get(0).getCallType());
        assertEquals(12, db().getServiceCall(2, "A").get(0).getServiceCallId());
        assertEquals(1, db().getId("Time In", "ATTTYPEID"));
        assertEquals(4, db().getJobStatusId("Completed", "JOBID"));
        assertEquals("Parts awaited", db().getReason().get(0).getReason());
        assertEquals("Running", db().getMachineStatusName(1));
        assertEquals("Bucket", db().getAttNameNew(4));
        assertEquals(7, db().getFailureCategoryId("Engine"));
        assertEquals(1, db().getDataForCompetitionModels().size());
        assertTrue(AppSharedPreference.getBoolean("APPSYNCSTATUS", false, context));

        // a second sync replaces the lists instead of adding to them
        sync();
        assertEquals(1, db().getServiceCall(2, "").size());
    }

    @Test
    public void attendanceGateOpensOnlyForWorkingTypes() throws Exception {
        sync();
        assertTrue(StringUtils.isOpenOrBlock(1));
        assertTrue(StringUtils.isOpenOrBlock(8));
        assertTrue(StringUtils.isOpenOrBlock(9));
        assertFalse(StringUtils.isOpenOrBlock(2));
        assertEquals("Time Out", StringUtils.isOpenOrBlockAttName(2));
        assertFalse(StringUtils.isOpenOrBlock(3));
        assertFalse(StringUtils.isOpenOrBlock(4));
        assertFalse(StringUtils.isOpenOrBlock(0));
        assertEquals("", StringUtils.isOpenOrBlockAttName(0));
        assertTrue(StringUtils.isNullOrEmpty(" "));
        assertFalse(StringUtils.isNullOrEmpty("x"));
    }

    @Test
    public void getIdFromTableChecksExistenceInBothForms() throws Exception {
        sync();
        assertEquals(11, db().getIdFromTable(11, "SERVICECALLID", "LIST_OF_JOB"));
        assertEquals(0, db().getIdFromTable(99, "SERVICECALLID", "LIST_OF_JOB"));
        assertEquals("Pending", db().getIdFromTable("Pending", "JOBSTATUS", "LIST_OF_JOB_STATUS"));
        assertEquals("", db().getIdFromTable("Lost", "JOBSTATUS", "LIST_OF_JOB_STATUS"));
    }

    @Test
    public void salesListUpsertUpdatesKnownIdsAndInsertsNewOnes() {
        db().updateSalesListOfDealer(dealers(dealer(5, "North Motors")));
        db().updateSalesListOfDealer(dealers(dealer(5, "North Motors Ltd"), dealer(6, "South Cranes")));
        ArrayList<SalesListOfDealer> stored = db().getDataForDealer();
        assertEquals(2, stored.size());
        assertEquals("North Motors Ltd", stored.get(0).getDealerName());
        assertEquals(6, stored.get(1).getDealerId());
    }

    private static SalesListOfDealer dealer(int id, String name) {
        SalesListOfDealer dealer = new SalesListOfDealer();
        dealer.setDealerId(id);
        dealer.setDealerName(name);
        dealer.setIsActive(1);
        return dealer;
    }

    private static ArrayList<SalesListOfDealer> dealers(SalesListOfDealer... items) {
        ArrayList<SalesListOfDealer> list = new ArrayList<>();
        java.util.Collections.addAll(list, items);
        return list;
    }
}
