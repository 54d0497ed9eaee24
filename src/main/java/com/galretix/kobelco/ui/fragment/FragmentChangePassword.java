/*
 * Lets the signed-in user change their password and, once the server accepts the change, updates
 * the locally stored password hash. The submit button drives the flow: onClick runs isDataValid,
 * which checks the three fields against local rules and the stored hash, then proceedNext posts
 * the request through the inherited apiCall with this fragment as the callback. The reply comes
 * back in onSuccess, which refreshes the stored hash, clears the fields and shows the server's
 * message in a dialog. The fields filled in by initViews are shared by every later step, so
 * initViews must run before any of them.
 */
package com.galretix.kobelco.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.dialog.AppAlertDialog;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentChangePassword extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    Button buttonSubmit;
    EditText etOldPass, etNewPass, etConfirmPass;

    public FragmentChangePassword() {
    }


    /**
     * Casts the host to MainActivity, so this fragment only works inside that activity. The layout
     * is inflated before initViews because initViews looks up its views in fragmentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_change_password, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        return fragmentView;
    }

    /**
     * The title is set here as well as at creation so it is restored whenever the fragment comes
     * back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_change_password));

    }

    private void initViews() {
        etOldPass = fragmentView.findViewById(R.id.editTextOldPassword);
        etNewPass = fragmentView.findViewById(R.id.editTextNewPassword);
        etConfirmPass = fragmentView.findViewById(R.id.editTextConfirmPassword);
        buttonSubmit = fragmentView.findViewById(R.id.btnSubmit);
        buttonSubmit.setOnClickListener(this);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one toast and returns
     * false. The new and confirm fields are checked against the pattern after trimming, but the
     * match against each other compares the untrimmed text. The old password is verified locally,
     * with no server call.
     */
    private boolean isDataValid() {
        boolean isValid = false;
        if (etOldPass.getText().toString().length() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.old_password));
        } else if (etNewPass.getText().toString().length() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.new_password));
        } else if (!(isValidPassword(etNewPass.getText().toString().trim()))) {
            ToastUtils.showToast(getActivity(), "Your password must be at least 8 characters long and contain at least 1 special character, 1 upper case letter, 1 lower case letter and 1 number.");
        } else if (etConfirmPass.getText().toString().length() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.confirm_password));
        } else if (!(isValidPassword(etConfirmPass.getText().toString().trim()))) {
            ToastUtils.showToast(getActivity(), "Your password must be at least 8 characters long and contain at least 1 special character, 1 upper case letter, 1 lower case letter and 1 number.");
        } else if (!StringUtils.passwordHash(AppSharedPreference.getString("app_username", "", getActivity()), etOldPass.getText().toString()).equals(AppSharedPreference.getString("app_password", "", getActivity()))) {
            ToastUtils.showToast(getActivity(), getString(R.string.Password_not_match));
        } else if (!etNewPass.getText().toString().equals(etConfirmPass.getText().toString())) {
            ToastUtils.showToast(getActivity(), getString(R.string.New_password_not_match));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The employee id defaults to 0 if the preference is missing. Both passwords are trimmed
     * before they are sent.
     */
    private void proceedNext() {
        int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
        apiCall("KBLEmployee/ChangePassword",
                RequestParams.getInstance().getChangePasswordParams(employeeId, etOldPass.getText().toString().trim(), etNewPass.getText().toString().trim()),
                FragmentChangePassword.this);
    }

    /**
     * The pattern needs at least 8 characters of any kind, with at least one ASCII letter, one
     * digit and one of the listed symbols. It never checks upper versus lower case. For example,
     * "abcdefg1!" matches and "abcdefgh1" fails for lack of a symbol.
     */
    public boolean isValidPassword(String string) {
        String PASSWORD_PATTERN = "^(?=.*?[a-zA-Z])(?=.*?[0-9])(?=.*?[!@\"`;,./#$%:&*()_+=|<>?{}\\\\[\\\\]~-]).{8,}$";
        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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
     * Shows a one-button dialog with the given text. Pressing the button dismisses it and calls
     * removeFrag(1) on the host activity.
     */
    private void authorized(String internetMsg) {
        final AppAlertDialog pDialog = new AppAlertDialog(getActivity());
        pDialog.setDialog(getString(R.string.title), internetMsg);
        pDialog.show2Buttons(false);
        pDialog.show();
        pDialog.setListener1(new AppAlertDialog.OnButton1ClickListener() {
            @Override
            public void onButton1Click() {
                pDialog.dismiss();
                ((MainActivity) getActivity()).removeFrag(1);
            }
        });

    }

    /**
     * Only replies for the change-password URL are handled here. A JSONException from reading the
     * code or message skips the handling but still reaches super.onSuccess, while any other
     * exception is caught by the outer block.
     */
    @Override
    public void onSuccess(JSONObject response, String url) {
        try {
            try {
                int messageCode = response.getInt(getString(R.string.MessageCode));
                String message = response.getString(getString(R.string.Message));

                if (url.equalsIgnoreCase("KBLEmployee/ChangePassword")) {
                    DebugLog.showLogCat("ChangePassword Response", "" + response.toString());
                    // On an accepted status the stored hash is replaced with one built from the
                    // trimmed new password, so the next old-password check in isDataValid uses it.
                    // Both branches show the server's message.
                    if (messageCode == StatusCode.FOUND || messageCode == StatusCode.CREATED || messageCode == StatusCode.ACCEPTED) {
                        AppSharedPreference.putString("app_password", StringUtils.passwordHash(AppSharedPreference.getString("app_username", "", getActivity()), etNewPass.getText().toString().trim()), getActivity());
                        etOldPass.setText("");
                        etNewPass.setText("");
                        etConfirmPass.setText("");
                        authorized(message);
                    } else {
                        authorized(message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onSuccess(response, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
