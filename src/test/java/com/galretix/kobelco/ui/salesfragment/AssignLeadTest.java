package com.galretix.kobelco.ui.salesfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The DSM assigns a lead waiting for him to one of his DSEs. */
public class AssignLeadTest extends SalesSteps {

    @Test
    public void dsmAssignsAWaitingLeadToADse() {
        MainActivity main = loggedInAndSynced("salesdsm1", 202);
        Fragment screen = openMenu(main, "Assign Lead");
        ListView leads = screen.getView().findViewById(R.id.listViewNewJobs);
        waitFor(() -> leads.getAdapter() != null);
        assertEquals(1, leads.getAdapter().getCount());
        assertTrue(rowText(leads, 0), rowText(leads, 0).contains("Omkar Earthmovers"));

        pickFromRow(main, screen, leads);
        assertTrue(dialogMessage().startsWith("Are you sure want to assign this lead to "));
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        waitFor(() -> "Lead assigned successfully.".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> leads.getAdapter().getCount() == 0);
        assertEquals(201, lead(5002).get("AssignTo").getAsInt());
        assertEquals(202, lead(5002).get("AssignedBy").getAsInt());
    }

    /** Taps the row's Assign button and picks the first DSE the picker offers. */
    private static void pickFromRow(MainActivity main, Fragment screen, ListView leads) {
        leads.getAdapter().getView(0, null, leads).findViewById(R.id.buttonAssign).performClick();
        shadowIdle();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        ListView dses = picker.getDialog().findViewById(R.id.list);
        dses.performItemClick(dses.getAdapter().getView(0, null, dses), 0, 0);
        shadowIdle();
    }
}
