/*
 * Signs a user in, either online against the KBLEmployee/ValidateCredential endpoint or, without a
 * network, by matching the entered name and a hash of the password against values kept in shared
 * preferences. A login click first requires the "don't keep activities" developer option to be
 * off, then storage permissions, then a filled name, password and terms box, before proceedNext
 * runs. The permission callback repeats the last two steps. onSuccess compares the app version
 * with the server's, refuses a different user on a device that already holds a stored name, and
 * passes the reply to afterLogin. afterLogin stores the login through ParseData and lets only
 * listed roles with an active flag open MainActivity.
 */
package com.galretix.kobelco.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseActivity;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.fcm.ServiceSendFCMToken;
import com.galretix.kobelco.model.response.BaseModel;
import com.galretix.kobelco.network.ParseData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;
import com.galretix.kobelco.utils.RoleId;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText edtUserName;
    private EditText edtPassword;
    /**
     * Login is refused until this box is checked.
     */
    private CheckBox checkBoxTerms;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // initialize and set onClickListener on forgot password Text view

        initViews();
        getToken();
    }

    /**
     * Fetches the Firebase instance ID asynchronously each time this screen is created,
     * independent of any login. On success the token is stored under regId in the FCM preferences;
     * on failure only the error is logged and nothing is stored.
     */
    private void getToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("getInstanceId failed", task.getException().toString());
                        return;
                    }

                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    Log.e("token form login", token);
                    AppSharedPreference.putFcmString("regId", token, getApplicationContext());

                });

    }

    private void initViews() {
        // initialize views
        edtUserName = findViewById(R.id.edtUserName);
        edtPassword = findViewById(R.id.edtPassword);

        checkBoxTerms = findViewById(R.id.checkBoxTerms);

        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);

        TextView txtViewTermCond = findViewById(R.id.txtViewReadTerms);
        txtViewTermCond.setOnClickListener(this);

        TextView txtAppVersion = findViewById(R.id.txtAppVersion);
        TextView txtForgotPass = findViewById(R.id.txtForgotPass);
        txtForgotPass.setOnClickListener(this);
        txtAppVersion.setText("Version " + getAppVersion(this));

        // check if already logged in user then auto filled id; the password is kept only as a hash
        if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("app_username", "", this))) {
            edtUserName.setText(AppSharedPreference.getString("app_username", "", this));
            edtUserName.setSelection(edtUserName.getText().length());
        }


    }

    // Handle click on View's
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:

                // This check comes first: while the option is on, only a dialog offering developer
                // settings appears and no login is attempted.
                if (isFinishActivitiesOptionEnabled(LoginActivity.this)) {
                    showDontKeepActivityDialog();
                } else {

                    //checking and requesting for permissions at runtime
                    if (!checkAllPermissionGranted(getStoragePermissionsArray())) {
                        // The answer arrives in onRequestPermissionsResult under request code 4,
                        // which runs validation and login itself, so the user need not click again
                        // after granting.
                        ActivityCompat.requestPermissions(this, getStoragePermissionsArray(), 4);
                    } else {
                        if (isDataValid()) {

                            proceedNext();
                        }
                    }

                }
                break;

            case R.id.txtForgotPass:
                Intent intent = new Intent(this, ForgotPasswordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, then password, then the terms box, and toasts only the first failure. Trimmed
     * blank input counts as empty.
     */
    private boolean isDataValid() {
        boolean status = true;

        if (edtUserName.getText().toString().trim().length() == 0) {
            status = false;
            ToastUtils.showToast(this, getString(R.string.forgot_username));
        } else if (edtPassword.getText().toString().trim().length() == 0) {
            status = false;
            ToastUtils.showToast(this, getString(R.string.login_password));
        } else if (!checkBoxTerms.isChecked()) {
            status = false;
            ToastUtils.showToast(this, "Please accept the terms and conditions");
        }
        return status;
    }

    //Method which will process the calling of api
    public void proceedNext() {

        // Online, the trimmed name and password are sent together with the installed version code.
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            apiCall("KBLEmployee/ValidateCredential", RequestParams.getInstance().getLoginParams(edtUserName.getText().toString().trim()
                    , edtPassword.getText().toString().trim(), String.valueOf(BaseApplication.getInstance().getAppVersionCode())), this);
        } else {
            // Offline, the name must match the stored one ignoring case, and
            // StringUtils.passwordHash of name and password must equal the stored hash. With no
            // stored name the user gets a no-internet toast; otherwise a not-authorized dialog is
            // shown.
            if (edtUserName.getText().toString().trim().equalsIgnoreCase(AppSharedPreference.getString("app_username", "", this))
                    && StringUtils.passwordHash(edtUserName.getText().toString().trim(), edtPassword.getText().toString().trim()).equals(AppSharedPreference.getString("app_password", "", this))) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else if (StringUtils.isNullOrEmpty(AppSharedPreference.getString("app_username", "", this))) {
                SnackToast.internetUnavailableToast(LoginActivity.this);
            } else {
                authorized(getString(R.string.authorized));
            }
        }
    }

    // Parsing begins
    @Override
    public void onSuccess(JSONObject response, String apiName) {

        try {
            // If MessageCode is missing, messageCode stays 0 and msg stays null; the exception is
            // only printed.
            String  msg = null;
            int messageCode = 0;
            try {

                messageCode = response.getInt(getString(R.string.MessageCode));
                msg = response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (apiName.equalsIgnoreCase("KBLEmployee/ValidateCredential")) {

                DebugLog.showLogCat("Login Response", "" + response);

                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {

                    // The whole reply is mapped to BaseModel with Gson. Only the first user detail
                    // entry supplies the version fields.
                    BaseModel userDetailsModelResponse = new Gson().fromJson(response.toString(), BaseModel.class);
                    if (userDetailsModelResponse.getData().getUserDetailList().size() > 0) {

                        // A server VersionCode of 0 shows the message and returns, which also
                        // skips super.onSuccess.
                        if (userDetailsModelResponse.getData().getUserDetailList().get(0).VersionCode == 0) {
                            authorized(msg);
                            return;
                        } else {
                            // An update is flagged unless both the code and the name (ignoring
                            // case) match. Example: server 12 and "1.2" against installed 12 and
                            // "1.3" sets AppUpdate to true and stores DownloadLink as AppLink.
                            if (BaseApplication.getInstance().getAppVersionCode() == userDetailsModelResponse.getData().getUserDetailList().get(0).VersionCode &&
                                    BaseApplication.getInstance().getAppVersionName().equalsIgnoreCase(userDetailsModelResponse.getData().getUserDetailList().get(0).VersionName)) {
                                AppSharedPreference.putBoolean("AppUpdate", false, this);
                            } else {
                                AppSharedPreference.putBoolean("AppUpdate", true, this);
                                AppSharedPreference.putString("AppLink", userDetailsModelResponse.getData().getUserDetailList().get(0).DownloadLink, this);
                            }

                            // The flag is read back from preferences. When it is set, the update
                            // dialog is shown and the method returns before login, skipping
                            // super.onSuccess.
                            if (AppSharedPreference.getBoolean("AppUpdate", false, this)) {
                                appUpdate();
                                return;
                            } else {
                                // A device with a stored name accepts only that name, ignoring
                                // case. For example, stored "abc" lets "ABC" in, but "xyz" gets
                                // the device-authorized message. With no stored name, any user
                                // proceeds.
                                if (!edtUserName.getText().toString().trim().equalsIgnoreCase(AppSharedPreference.getString("app_username", "", this))) {
                                    if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("app_username", "", this))) {
                                        authorized(getString(R.string.device_authorized));
                                    } else {
                                        afterLogin(userDetailsModelResponse);

                                    }
                                } else {
                                    afterLogin(userDetailsModelResponse);
                                }

                            }
                        }
                    } else {
                        authorized(msg);
                    }

                } else {

                    authorized(msg);
                }
            }

            // Reached only on paths that did not return above. An exception anywhere in this
            // method is printed and swallowed, so this call is skipped too.
            super.onSuccess(response, apiName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //method called after login api
    public void afterLogin(BaseModel userDetailsModelResponse) {
        //method to parse login to store value in shared preference
        ParseData.getInstance().parseLogin(userDetailsModelResponse, edtUserName.getText().toString().trim(), edtPassword.getText().toString().trim(), this);

        // RoleId is read from preferences after parseLogin has run, defaulting to 0. Only the
        // eleven listed role constants pass; any other role gets the not-authorized dialog and
        // stays on this screen.
        if (AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_DSE
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_DSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_ASM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_RSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_DSE
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_DSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_ASM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_RSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_ZSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_NSM
                || AppSharedPreference.getInt("RoleId", 0, this) == RoleId.ROLE_SALES_DP)

        {

            // Active users start ServiceSendFCMToken with type "fcm", then open MainActivity. This
            // screen is finished, so back does not return here.
            if (AppSharedPreference.getBoolean("IsActive", false, this)) {
                Intent service = new Intent(LoginActivity.this, ServiceSendFCMToken.class);
                service.putExtra("type", "fcm");
                LoginActivity.this.startService(service);

                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                authorized(getString(R.string.not_active));
                // Called after the not-active dialog is already showing.
                deleteTable();
            }
        } else {
            authorized(getString(R.string.not_authorized));
        }
    }

    //delete stored preferences and table data when the user is not active
    private void deleteTable() {
        // Clears all shared preferences first, including the stored name and hash used for offline
        // login, then deletes data from each named table in turn.
        AppSharedPreference.clearAllPreferences(this);
        BaseApplication.getInstance().getAppDatabase().deleteData("START_END_JOB");
        BaseApplication.getInstance().getAppDatabase().deleteData("START_END_JOB_OFFLINE");
        BaseApplication.getInstance().getAppDatabase().deleteData("FSR_WPOR");
        BaseApplication.getInstance().getAppDatabase().deleteData("PDI_IMAGE");
        BaseApplication.getInstance().getAppDatabase().deleteData("PM_IMAGE");
        BaseApplication.getInstance().getAppDatabase().deleteData("OFFLINE_DATA");
        BaseApplication.getInstance().getAppDatabase().deleteData("DASHBOARD_REPORT_FINAL");
        BaseApplication.getInstance().getAppDatabase().deleteData("DASHBOARD_REPORT");

    }

    //overriding onBackpress
    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the login screen is
        // still on top when the app comes back.
        this.moveTaskToBack(true);
    }

    //dialog to alert user interface for checking dont keep activity option
    private void showDontKeepActivityDialog() {
        final AppAlertDialog dialog = new AppAlertDialog(this);
        dialog.setDialog(getString(R.string.dontKeepActivityEnabled)
                , getString(R.string.dontKeepActivityEnabledMessage));
        dialog.show2Buttons(false);
        dialog.show();
        dialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                dialog.dismiss();
                showDeveloperOptionsScreen();
            }
        });
    }

    //opening developer options screen
    private void showDeveloperOptionsScreen() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        // NO_HISTORY keeps the settings screen off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        startActivity(intent);
    }

    //method to make alert dialog
    private void authorized(String msg) {
        // The button only dismisses the dialog; the user stays on the login screen to try again.
        final AppAlertDialog dialog = new AppAlertDialog(this);
        dialog.setDialog(getString(R.string.title), msg);
        dialog.show2Buttons(false);
        dialog.show();

        dialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                dialog.dismiss();
            }
        });
    }


    //getting result for runtime permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 4:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length >= 4
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    // The first four results must all be granted, so a partial grant only shows
                    // the permission toast. On full grant, the same validate-then-login path as a
                    // click runs.
                    if (isDataValid()) {

                        proceedNext();
                    }
                } else {
                    Toast.makeText(this, R.string.app_permission, Toast.LENGTH_SHORT).show();
                }
                break;
            default: {
            }
        }
    }

    /**
     * method to check if the "don't keep activities" developer option is enabled
     */
    public boolean isFinishActivitiesOptionEnabled(Context context) {
        // The global setting reads 1 when the option is on. An absent setting defaults to 0,
        // meaning off.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1;
    }

    //method to alert user of app Update
    public void appUpdate() {
        // The dialog cannot be cancelled by back or an outside touch, so its button, which opens
        // the stored link, is the only way out.
        final AppAlertDialog dialog = new AppAlertDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setDialog(getString(R.string.title), getString(R.string.update_msg));
        dialog.show2Buttons(false);
        dialog.show();
        dialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                installApp();
                dialog.dismiss();
            }
        });
    }

    //method to open the stored app download link
    public void installApp() {
        String appLink = AppSharedPreference.getString("AppLink", "", this);
        try {
            // The AppLink saved during the last version check is opened with ACTION_VIEW. A
            // failure, such as no app able to handle the link, is printed and ignored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // Acts only for a focused EditText outside android.webkit, on finger up or move. The raw
        // touch point is shifted into the view's parent coordinates. For example, with the view's
        // left at 40, right at 400 and screen x at 40, a touch at raw x 500 gives 500 + 40 − 40 =
        // 500. That is past 400, so the keyboard is hidden.
        if (view != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + view.getLeft() - scrcoords[0];
            float y = event.getRawY() + view.getTop() - scrcoords[1];
            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }



    /**
     * Throws a NullPointerException with a fixed message whenever it is called.
     */
    private void causeCrash() {
        throw new NullPointerException("Fake null pointer exception");
    }
}
