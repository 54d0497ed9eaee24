package com.galretix.kobelco.ui.salesfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.interfaces.OnDialogClickListener;
import com.galretix.kobelco.lov.ListViewFragment;
import com.galretix.kobelco.model.response.marketinformation.MainInfoData;
import com.galretix.kobelco.network.RequestParams;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Market information form: category, type of information and type are picked from the synced
 * SA_LIST_OF_* tables through ListViewFragment, and a remark is typed. Submit shows the entries in
 * a confirmation dialog, then posts them to KBLMarketInformation/InsertMarketInformation.
 */
public class FragmentMarketInformation extends BaseFragment implements View.OnClickListener, OnDialogClickListener {

    View fragmentView;
    private EditText edtCategory, edtTypeOfInformation, edtType, edtInformationRemarks;
    private Button btnSubmit;
    private int categoryId = 0, typeOfInfoId = 0, typeId = 0;

    /**
     * Marks a method whose int result is a file type constant.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface FileType {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_market_information, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        // MainActivity keeps one instance of this screen, so the ids of an earlier visit are
        // cleared along with the new, empty views.
        categoryId = 0;
        typeOfInfoId = 0;
        typeId = 0;
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_market_information));
    }

    private void initViews() {
        edtCategory = fragmentView.findViewById(R.id.edtCategory);
        edtCategory.setOnClickListener(this);
        edtTypeOfInformation = fragmentView.findViewById(R.id.edtTypeOfInformation);
        edtTypeOfInformation.setOnClickListener(this);
        edtType = fragmentView.findViewById(R.id.edtType);
        edtType.setOnClickListener(this);
        edtInformationRemarks = fragmentView.findViewById(R.id.edtInformationRemarks);
        btnSubmit = fragmentView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edtCategory) {
            keyboardHide();
            dropDownTag = "edtCategory";
            getDataCommon();
        } else if (v.getId() == R.id.edtTypeOfInformation) {
            keyboardHide();
            dropDownTag = "edtTypeOfInformation";
            getDataCommon();
        } else if (v.getId() == R.id.edtType) {
            keyboardHide();
            dropDownTag = "edtType";
            getDataCommon();
        } else if (v.getId() == R.id.btnSubmit) {
            keyboardHide();
            if (isDataValid()) {
                showConfirmDialog();
            }
        }
    }

    /**
     * The tags are the ones ListViewFragment maps to the market information tables.
     */
    @Override
    public void OnDialogClick(String tag, String value, int id) {
        if (tag.equalsIgnoreCase("edtCategory")) {
            edtCategory.setText(value);
            categoryId = id;
        } else if (tag.equalsIgnoreCase("edtTypeOfInformation")) {
            edtTypeOfInformation.setText(value);
            typeOfInfoId = id;
        } else if (tag.equalsIgnoreCase("edtType")) {
            edtType.setText(value);
            typeId = id;
        }
    }

    private void getDataCommon() {
        Bundle bundle = new Bundle();
        bundle.putString("tag", dropDownTag);
        FragmentManager fm = getFragmentManager();
        ListViewFragment listViewFragment = new ListViewFragment();
        listViewFragment.setTargetFragment(this, 0);
        listViewFragment.setArguments(bundle);
        listViewFragment.show(fm, "dialog");
    }

    /**
     * Every picker and a remark that is not blank after trimming are required. Each failure shows
     * its own toast.
     */
    private boolean isDataValid() {
        boolean valid = false;
        if (categoryId == 0) {
            ToastUtils.showToast(getContext(), "Please select category");
        } else if (typeOfInfoId == 0) {
            ToastUtils.showToast(getContext(), "Please select type of information");
        } else if (typeId == 0) {
            ToastUtils.showToast(getContext(), "Please select type");
        } else if (StringUtils.isNullOrEmpty(edtInformationRemarks.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter remarks");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Shows the entries for a last check. Submit posts them; Cancel returns to the form unchanged.
     */
    private void showConfirmDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_market_information);
        ((TextView) dialog.findViewById(R.id.textView1)).setText(edtCategory.getText().toString());
        ((TextView) dialog.findViewById(R.id.textView2)).setText(edtTypeOfInformation.getText().toString());
        ((TextView) dialog.findViewById(R.id.textView3)).setText(edtType.getText().toString());
        ((TextView) dialog.findViewById(R.id.textView4)).setText(edtInformationRemarks.getText().toString().trim());
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (BaseApplication.getInstance().isNetworkAvailable()) {
                    proceedNext();
                } else {
                    SnackToast.internetUnavailableToast(getContext());
                }
            }
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void proceedNext() {
        int employeeId = AppSharedPreference.getInt("EmployeeID", 0, getContext());
        apiCall("KBLMarketInformation/InsertMarketInformation", RequestParams.getInstance().getMarketInformationParams(
                categoryId, typeOfInfoId, typeId, edtInformationRemarks.getText().toString().trim(), employeeId), this);
    }

    @Override
    public void onSuccess(JSONObject response, String serviceName) {
        try {
            try {
                int messageCode = response.getInt(getString(R.string.MessageCode));
                String message = response.getString(getString(R.string.Message));
                if (serviceName.equalsIgnoreCase("KBLMarketInformation/InsertMarketInformation")) {
                    DebugLog.showLogCat("INSERT_MARKET_INFORMATION Response", "" + response.toString());
                    // Only 201 counts as saved. The first Data entry's message is shown when the
                    // server sends one, otherwise the envelope's message; then the screen closes.
                    // Any other code keeps the form as typed, so it can be sent again.
                    if (messageCode == StatusCode.CREATED) {
                        MainInfoData mainInfoData = new Gson().fromJson(response.toString(), MainInfoData.class);
                        if (mainInfoData.getData() != null && mainInfoData.getData().size() > 0
                                && !StringUtils.isNullOrEmpty(mainInfoData.getData().get(0).getMessage())) {
                            message = mainInfoData.getData().get(0).getMessage();
                        }
                        ToastUtils.showToast(getContext(), message);
                        ((MainActivity) getActivity()).removeFrag(1);
                    } else {
                        ToastUtils.showToast(getContext(), message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            super.onSuccess(response, serviceName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
