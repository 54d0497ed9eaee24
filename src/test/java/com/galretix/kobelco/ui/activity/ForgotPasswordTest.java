package com.galretix.kobelco.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The forgot-password link of the login screen asks the server to send the password. */
public class ForgotPasswordTest extends AppTestBase {

    @Test
    public void forgotPasswordLinkSendsTheReminder() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.txtForgotPass).performClick();
        Intent forgot = nextStarted(login);
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();

        ((TextView) screen.findViewById(R.id.edtUserName)).setText("engineer1");
        screen.findViewById(R.id.btnSubmit).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        assertEquals("Your password has been sent to your registered email id.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg)).getText().toString());
        JsonObject mail = server.state().getAsJsonArray("outbox").get(0).getAsJsonObject();
        assertEquals("arun.kumar@example.com", mail.get("To").getAsString());
    }
}
