package com.galretix.kobelco.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.dialog.AppAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** From the launcher to the main screen through the login screen and the stand-in server. */
public class LoginTest extends AppTestBase {

    @Test
    public void engineerReachesTheMainScreenWithTheServiceMenu() {
        MainActivity main = logIn("engineer1", "Test@123");
        assertEquals(Arrays.asList("Profile", "Attendance", "Service Calls", "Offline Data", "Market Information",
                "Campaign", "Message Board", "Change Password"), leftMenu(main));
    }

    @Test
    public void untickedTermsAndWrongPasswordAreRefused() {
        LoginActivity login = openLogin();
        ((TextView) login.findViewById(R.id.edtUserName)).setText("engineer1");
        ((TextView) login.findViewById(R.id.edtPassword)).setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        ((CheckBox) login.findViewById(R.id.checkBoxTerms)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) refusal.findViewById(R.id.textViewMsg)).getText().toString().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
