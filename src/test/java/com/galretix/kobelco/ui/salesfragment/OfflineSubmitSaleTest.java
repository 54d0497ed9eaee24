package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.galretix.kobelco.sales_services.OfflineSubmitSale;
import com.galretix.kobelco.sales_services.OfflineSubmitSaleReceiver;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

/** MainActivity's two-hour alarm, OfflineSubmitSaleReceiver and the OfflineSubmitSale upload. */
public class OfflineSubmitSaleTest extends SalesSteps {

    @Test
    public void theTwoHourAlarmUploadsWhatWaits() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        waitingLead("20260101090003", "9822200006", "Deccan Builders");
        editWaits(5001, "Second visit");

        OfflineSubmitSale upload = fireAlarm(main);
        waitFor(() -> shadowOf(upload).isStoppedBySelf());
        assertEquals("9822200006", Cryptography_Android.decryptMessage(lead(5004).get("MobileNo").getAsString()));
        assertEquals("Second visit", lead(5001).get("Remarks").getAsString());
        assertTrue(db().getSalesCreateDataFromOffline().isEmpty());
        assertTrue(db().getSalesUpdateDataFromOfflineForPush().isEmpty());
    }

    @Test
    public void aRefusedInsertKeepsItsLeadAndHoldsBackTheUpdates() throws Exception {
        MainActivity main = loggedInAndSynced("dse1", 201);
        waitingLead("20260101090004", "98222", "Short Number Co");
        editWaits(5001, "Third visit");

        OfflineSubmitSale upload = fireAlarm(main);
        waitFor(() -> shadowOf(upload).isStoppedBySelf());
        assertEquals(1, db().getSalesCreateDataFromOffline().size());
        assertEquals(1, db().getSalesUpdateDataFromOfflineForPush().size());
        assertEquals("Interested in the 22T class", lead(5001).get("Remarks").getAsString());
    }

    private static void editWaits(int salesLeadId, String remarks) throws Exception {
        JSONObject edit = new JSONObject(db().getSalesUpdateDataFromOffline().get(0).getOfflineData()).put("Remarks", remarks);
        db().updateSalesLeadDetail(edit.toString(), salesLeadId, 3, 1);
    }

    /** Fires the sales alarm MainActivity set; the system then starts the service the receiver asks for. */
    private OfflineSubmitSale fireAlarm(MainActivity main) {
        ShadowAlarmManager alarms = shadowOf(main.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().stream()
                .filter(a -> OfflineSubmitSaleReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        shadowIdle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OfflineSubmitSale.class.getName(), started.getComponent().getClassName());
        ServiceController<OfflineSubmitSale> service = Robolectric.buildService(OfflineSubmitSale.class, started).create().startCommand(0, 1);
        return service.get();
    }
}
