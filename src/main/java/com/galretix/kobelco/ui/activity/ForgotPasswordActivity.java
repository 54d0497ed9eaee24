/*
 * Lets a user ask for a password reset by user name. A submit click checks that the name field is
 * not blank. If the network is up, it sends the trimmed name to the KBLEmployee/ForgotPassword
 * endpoint through the inherited apiCall, with this activity as the callback. The reply arrives in
 * onSuccess, matched by endpoint name, and its message is shown in a one-button dialog whose
 * button closes this screen.
 */
package com.galretix.kobelco.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseActivity;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read again and trimmed both during validation and when building the request.
     */
    private EditText edtUserName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        initViews();
    }

    private void initViews() {

        edtUserName = findViewById(R.id.edtUserName);

        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
    }

    // Handle click on View's
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (isDataValid()) {

                    proceedNext();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A name made only of spaces trims to length 0, so it is rejected with a toast just like an
     * empty field.
     */
    private boolean isDataValid() {
        boolean status = true;

        if (edtUserName.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.forgot_username));
            return false;
        }

        return status;
    }

    /**
     * When offline, no request is sent and only a toast appears, so the user stays here and can
     * retry.
     */
    public void proceedNext() {

        if (BaseApplication.getInstance().isNetworkAvailable()) {

            apiCall("KBLEmployee/ForgotPassword", RequestParams.getInstance().getForgotParams(edtUserName.getText().toString().trim()), this);
        } else {
            SnackToast.internetUnavailableToast(this);
        }
    }

    /**
     * The single button both dismisses the dialog and finishes this activity, so any reply that
     * shows this dialog also ends the screen.
     */
    private void authorized(String msg) {
        final AppAlertDialog dialog = new AppAlertDialog(this);
        dialog.setDialog(getString(R.string.title), msg);
        dialog.show2Buttons(false);
        dialog.show();

        dialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                dialog.dismiss();
                finish();
            }
        });
    }

    // Parsing begins
    @Override
    public void onSuccess(JSONObject response, String apiName) {
        try {
            // If reading a field fails, msg becomes the generic unexpected-error text. If the
            // failure happens before MessageCode is read, messageCode stays at 0.
            String data = null, msg = null;
            int messageCode = 0;
            try {
                data = response
                        .getString("Data");
                messageCode = response.getInt(getString(R.string.MessageCode));
                msg = response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
                msg = getString(R.string.toast_unexpected_error);
            }

            if (apiName.equalsIgnoreCase("KBLEmployee/ForgotPassword")) {

                DebugLog.showLogCat("Forgot Response", response + "");

                if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                    if (data.equalsIgnoreCase("true")) {
                        authorized(msg);
                    } else {
                        authorized(msg);
                    }
                } else {
                    authorized(msg);
                }
            }

            // Runs after this screen's own handling. Any exception above is only printed, and this
            // call is then skipped.
            super.onSuccess(response, apiName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
