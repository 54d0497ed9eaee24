package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.LoginActivity;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The change-password screen, its checks, and logging in afterwards. */
public class ChangePasswordTest extends AppTestBase {

    private static void submit(FragmentChangePassword screen, String old, String fresh, String confirm) {
        ((TextView) screen.getView().findViewById(R.id.editTextOldPassword)).setText(old);
        ((TextView) screen.getView().findViewById(R.id.editTextNewPassword)).setText(fresh);
        ((TextView) screen.getView().findViewById(R.id.editTextConfirmPassword)).setText(confirm);
        screen.getView().findViewById(R.id.btnSubmit).performClick();
    }

    private String serverPassword(String user) {
        for (JsonElement u : server.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserId").getAsString().equals(user)) {
                return u.getAsJsonObject().get("Password").getAsString();
            }
        }
        return null;
    }

    private static String dialogText() {
        return ShadowDialog.getLatestDialog() instanceof AppAlertDialog
                ? ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewMsg)).getText().toString() : "";
    }

    @Test
    public void newPasswordLogsInAndTheOldOneIsRefused() {
        MainActivity main = logIn("engineer1", "Test@123");
        FragmentChangePassword screen = openMenu(main, "Change Password", FragmentChangePassword.class);
        submit(screen, "Test@123", "Fresh#2027", "Fresh#2027");

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppAlertDialog);
        assertEquals("Password changed successfully.", dialogText());
        assertEquals("Fresh#2027", serverPassword("engineer1"));
        assertFalse(AppSharedPreference.getString("app_password", "", main).contains("Fresh#2027"));   // no plain password kept

        LoginActivity withOld = openLogin();
        ((TextView) withOld.findViewById(R.id.edtPassword)).setText("Test@123");
        ((CheckBox) withOld.findViewById(R.id.checkBoxTerms)).setChecked(true);
        withOld.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && dialogText().equals("Invalid username or password."));
        assertNull(shadowOf(withOld).getNextStartedActivity());

        assertEquals(MainActivity.class.getName(),
                submitLogin(openLogin(), "engineer1", "Fresh#2027").getComponent().getClassName());

        // without a network the login checks the password against the kept hash
        shadowOf((android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(MainActivity.class.getName(),
                submitLogin(openLogin(), "engineer1", "Fresh#2027").getComponent().getClassName());
    }

    @Test
    public void passwordRulesAreCheckedBeforeTheServerIsAsked() {
        MainActivity main = logIn("engineer1", "Test@123");
        FragmentChangePassword screen = openMenu(main, "Change Password", FragmentChangePassword.class);

        // the complexity rule: 8 characters or more, with a letter, a digit and a special character
        assertTrue(screen.isValidPassword("Fresh#2027"));
        assertFalse(screen.isValidPassword("Fr#2027"));
        assertFalse(screen.isValidPassword("Fresh2027"));
        assertFalse(screen.isValidPassword("Fresh#Day"));
        assertFalse(screen.isValidPassword("2027#2028"));

        submit(screen, "", "Fresh#2027", "Fresh#2027");
        assertEquals("Please enter old password.", ShadowToast.getTextOfLatestToast());
        submit(screen, "Test@123", "Fresh2027", "Fresh2027");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your password must be at least 8 characters long"));
        submit(screen, "Test@123", "Fresh#2027", "");
        assertEquals("Please enter confirm password.", ShadowToast.getTextOfLatestToast());
        submit(screen, "Wrong@123", "Fresh#2027", "Fresh#2027");
        assertEquals("Old password is incorrect.", ShadowToast.getTextOfLatestToast());
        submit(screen, "Test@123", "Fresh#2027", "fresh#2027");
        assertEquals("New password and confirm password do not match.", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Test@123", serverPassword("engineer1"));
    }
}
