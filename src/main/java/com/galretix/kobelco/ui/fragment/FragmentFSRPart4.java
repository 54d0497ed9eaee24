/*
 * Collects up to fifteen photos and a customer signature for one service call, saves them as
 * Base64 JSON, and on final submission merges them with three earlier report parts into one
 * offline upload payload. Tapping an image slot launches the camera through ImageFilePath with
 * that slot's request code, and onActivityResult records the file path and shows a preview. Save
 * checks the required slots, then a background Runnable encodes every slot, stores the JSON in
 * shared preferences, records its key in the database and copies the job's start/end rows to the
 * offline table. Submit needs a prior Save in the same fragment instance and checks the device
 * clock against the stored end time. It then opens the final-status dialog, whose onDismissClick
 * builds, stores and writes the payload. When the screen is reopened, the saved JSON is decoded
 * back into bitmaps, so each slot holds either a fresh file path or a restored bitmap.
 */
package com.galretix.kobelco.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.squareup.picasso.Picasso;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.listner.OnDismissEndJobDialogListener;
import com.galretix.kobelco.model.request.startEndJob.StartEndJobMainModel;
import com.galretix.kobelco.model.request.startendfinaloffline.FsrWpor;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.dialog.FragmentFinalStatusJobDialog;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.ImageFilePath;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.MobileInfo;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every image slot and both buttons, and as the listener for the
 * final-status dialog's dismissal. Every database and preference call reads the call id from the
 * "service_call_id" argument, so the fragment must be created with that argument set.
 */
public class FragmentFSRPart4 extends BaseFragment implements View.OnClickListener, OnDismissEndJobDialogListener {

    /**
     * Request codes passed to the camera intent and matched again in onActivityResult. Each slot
     * needs its own value so that a result lands in exactly one path field.
     */
    static final int REQUEST_IMAGEVIEWOVERVIEWOFFAILUREAREA = 1;
    static final int REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA1 = 2;
    static final int REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA2 = 3;
    static final int REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA3 = 4;
    static final int REQUEST_IMAGEVIEWMACHINESNO = 5;
    static final int REQUEST_IMAGEVIEWJOBSITEVIEW = 6;
    static final int REQUEST_IMAGEVIEWFAILUREAREA = 7;
    static final int REQUEST_IMAGEVIEWSERVICEDIAGNO43 = 8;
    static final int REQUEST_IMAGEVIEWHYDOIL = 9;
    static final int REQUEST_IMAGEVIEWHOURMETER = 10;
    static final int REQUEST_IMAGEVIEWCOMPONENTSNO = 11;
    static final int REQUEST_IMAGEVIEWSERVICEDIAGNO44 = 12;
    static final int REQUEST_IMAGEVIEWHYDFILTERCASE = 13;
    static final int REQUEST_IMAGEVIEWHINODXDATA = 14;
    /**
     * A new slot needs a code that differs from 1 to 14 and 16, which are already in use here;
     * otherwise its result would also fill another slot.
     */
    private static final int REQUEST_IMAGEVIEWDSRREPORT = 16;
    /**
     * Root view inflated in onCreateView. initViews looks up every widget through it, so it must
     * be assigned before initViews runs.
     */
    View fragmentView;
    ImageView imageViewOverViewofFailureArea;
    ImageView imageViewMagnifiedViewofFailureArea1;
    ImageView imageViewMagnifiedViewofFailureArea2;
    ImageView imageViewMagnifiedViewofFailureArea3;
    ImageView imageViewMachineSNo;
    ImageView imageViewJobSiteView;
    ImageView imageViewFailureArea;
    ImageView imageViewServiceDiagNo43;
    ImageView imageViewHydOil;
    ImageView imageViewHourMeter;
    ImageView imageViewComponentSNo;
    ImageView imageViewServiceDiagNo44;
    ImageView imageViewHydFilterCase;
    ImageView imageViewHinoDXData;
    ImageView imageViewDSRReport;
    /**
     * Signature widget. Its bitmap is read directly when Save runs instead of going through a path
     * or bitmap field, and no saved signature is ever drawn back into it.
     */
    SignaturePad imageViewCustomerSignature;
    Button btnSave;
    Button btnSubmit;

    /**
     * File prepared for the capture most recently launched. Every slot tap overwrites it, so
     * onActivityResult can only attach the latest capture. It is kept in saved instance state so a
     * result still finds its file after the fragment is recreated while the camera is open.
     */
    String mCurrentPhotoPath;
    /**
     * Paths of photos captured in this session, one per slot. They are set in onActivityResult
     * only after the file is confirmed to exist, or restored from saved instance state. When
     * saving and when displaying, a non-null path takes precedence over the matching bitmap.
     */
    private String pathImageViewOverViewofFailureArea;
    private String pathImageViewMagnifiedViewofFailureArea1;
    private String pathImageViewMagnifiedViewofFailureArea2;
    private String pathImageViewMagnifiedViewofFailureArea3;
    private String pathImageViewMachineSNo;
    private String pathImageViewJobSiteView;
    private String pathImageViewFailureArea;
    private String pathImageViewServiceDiagNo43;
    private String pathImageViewHydOil;
    private String pathImageViewHourMeter;
    private String pathImageViewComponentSNo;
    private String pathImageViewServiceDiagNo44;
    private String pathImageViewHydFilterCase;
    private String pathImageViewHinoDXData;
    private String pathImageViewDSRReport;

    /**
     * Bitmaps decoded from the Base64 JSON of an earlier Save, filled only in onActivityCreated.
     * For slots captured before the screen was reopened, they let validation pass and previews
     * show without the original file. They are not put into saved instance state.
     */
    private Bitmap bitmapImageViewOverViewofFailureArea;
    private Bitmap bitmapImageViewMagnifiedViewofFailureArea1;
    private Bitmap bitmapImageViewMagnifiedViewofFailureArea2;
    private Bitmap bitmapImageViewMagnifiedViewofFailureArea3;
    private Bitmap bitmapImageViewMachineSNo;
    private Bitmap bitmapImageViewJobSiteView;
    private Bitmap bitmapImageViewFailureArea;
    private Bitmap bitmapImageViewServiceDiagNo43;
    private Bitmap bitmapImageViewHydOil;
    private Bitmap bitmapImageViewHourMeter;
    private Bitmap bitmapImageViewComponentSNo;
    private Bitmap bitmapImageViewServiceDiagNo44;
    private Bitmap bitmapImageViewHydFilterCase;
    private Bitmap bitmapImageViewHinoDXData;
    private Bitmap bitmapImageViewDSRReport;

    /**
     * True once the customer has started a stroke and false again after the pad is cleared.
     * Restoring saved data never sets it, so a reopened screen must be signed again before it
     * passes validation.
     */
    boolean sign = false;
    /**
     * Set only by runnableDataInserted after the background save finishes. Because it lives only
     * in this instance, a newly created fragment must Save again before Submit is accepted.
     */
    boolean isSave = false;

    /**
     * Public no-argument constructor that the fragment framework uses when it recreates the
     * fragment. Any input arrives through the arguments bundle.
     */
    public FragmentFSRPart4() {
    }

    /**
     * Looks up the signature pad, the fifteen image slots and the two buttons, and wires their
     * listeners. It must run after fragmentView is inflated.
     */
    private void initViews() {
        imageViewCustomerSignature = fragmentView.findViewById(R.id.imageViewCustomerSignature);
        // Only the start and clear events change state. A stroke that is started and then cleared
        // counts as unsigned again, and onSigned has no effect.
        imageViewCustomerSignature.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                sign = true;
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                sign = false;
            }
        });
        // Every image slot and both buttons send their clicks to onClick in this fragment, which
        // chooses the action by comparing view ids.
        imageViewOverViewofFailureArea = fragmentView.findViewById(R.id.imageViewOverViewofFailureArea);
        imageViewOverViewofFailureArea.setOnClickListener(this);
        imageViewMagnifiedViewofFailureArea1 = fragmentView.findViewById(R.id.imageViewMagnifiedViewofFailureArea1);
        imageViewMagnifiedViewofFailureArea1.setOnClickListener(this);
        imageViewMagnifiedViewofFailureArea2 = fragmentView.findViewById(R.id.imageViewMagnifiedViewofFailureArea2);
        imageViewMagnifiedViewofFailureArea2.setOnClickListener(this);
        imageViewMagnifiedViewofFailureArea3 = fragmentView.findViewById(R.id.imageViewMagnifiedViewofFailureArea3);
        imageViewMagnifiedViewofFailureArea3.setOnClickListener(this);
        imageViewMachineSNo = fragmentView.findViewById(R.id.imageViewMachineSNo);
        imageViewMachineSNo.setOnClickListener(this);
        imageViewJobSiteView = fragmentView.findViewById(R.id.imageViewJobSiteView);
        imageViewJobSiteView.setOnClickListener(this);
        imageViewFailureArea = fragmentView.findViewById(R.id.imageViewFailureArea);
        imageViewFailureArea.setOnClickListener(this);
        imageViewServiceDiagNo43 = fragmentView.findViewById(R.id.imageViewServiceDiagNo43);
        imageViewServiceDiagNo43.setOnClickListener(this);
        imageViewHydOil = fragmentView.findViewById(R.id.imageViewHydOil);
        imageViewHydOil.setOnClickListener(this);
        imageViewHourMeter = fragmentView.findViewById(R.id.imageViewHourMeter);
        imageViewHourMeter.setOnClickListener(this);
        imageViewComponentSNo = fragmentView.findViewById(R.id.imageViewComponentSNo);
        imageViewComponentSNo.setOnClickListener(this);
        imageViewServiceDiagNo44 = fragmentView.findViewById(R.id.imageViewServiceDiagNo44);
        imageViewServiceDiagNo44.setOnClickListener(this);
        imageViewHydFilterCase = fragmentView.findViewById(R.id.imageViewHydFilterCase);
        imageViewHydFilterCase.setOnClickListener(this);
        imageViewHinoDXData = fragmentView.findViewById(R.id.imageViewHinoDXData);
        imageViewHinoDXData.setOnClickListener(this);
        imageViewDSRReport = fragmentView.findViewById(R.id.imageViewDSRReport);
        imageViewDSRReport.setOnClickListener(this);
        btnSave = fragmentView.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);
        btnSubmit = fragmentView.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * Checks the required items in a fixed order and shows a toast only for the first one missing.
     * A slot counts as filled if it has either a fresh path or a restored bitmap. Eight photo
     * slots and the signature are required. The failure area, both service diagnosis images,
     * hydraulic oil, component serial, filter case and Hino DX slots are optional.
     */
    private boolean isDataValid() {

        if (pathImageViewOverViewofFailureArea == null && bitmapImageViewOverViewofFailureArea == null) {
            ToastUtils.showToast(getContext(), getString(R.string.CaptureOverViewOfFailureArea));
            return false;
        } else if (pathImageViewMagnifiedViewofFailureArea1 == null && bitmapImageViewMagnifiedViewofFailureArea1 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.MagnifiedView1));
            return false;
        } else if (pathImageViewMagnifiedViewofFailureArea2 == null && bitmapImageViewMagnifiedViewofFailureArea2 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.MagnifiedView2));
            return false;
        } else if (pathImageViewMagnifiedViewofFailureArea3 == null && bitmapImageViewMagnifiedViewofFailureArea3 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.MagnifiedView3));
            return false;
        } else if (pathImageViewMachineSNo == null && bitmapImageViewMachineSNo == null) {
            ToastUtils.showToast(getContext(), getString(R.string.MachineSNo));
            return false;
        } else if (pathImageViewJobSiteView == null && bitmapImageViewJobSiteView == null) {
            ToastUtils.showToast(getContext(), getString(R.string.JobSite));
            return false;
        } else if (pathImageViewHourMeter == null && bitmapImageViewHourMeter == null) {
            ToastUtils.showToast(getContext(), getString(R.string.HourMeter));
            return false;
        } else if (pathImageViewDSRReport == null && bitmapImageViewDSRReport == null) {
            ToastUtils.showToast(getContext(), "Please capture DSR Report image");
            return false;
        } else if (!sign) {
            ToastUtils.showToast(getContext(), getString(R.string.CustomerSignature));
            return false;
        }
        return true;
    }

    /**
     * Encodes one slot as Base64 under the given key in the JSON being built. A file path is
     * decoded from disk with 500 by 500 passed as the size bounds. Otherwise the given bitmap is
     * used as it is, so a restored bitmap is re-encoded without going back to a file.
     */
    private void saveFileToJson(JSONObject finalJsonObject, String key, String pathX, Bitmap bitmapX) {
        Bitmap bitmap = bitmapX;
        // A fresh capture overrides a bitmap restored from an earlier Save, so retaking a photo
        // replaces the old image in the new JSON.
        if (pathX != null) {
            bitmap = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(new File(pathX)), 500, 500);

        }

        // If put throws, the exception is only printed and the key is left out. onActivityCreated
        // reads each key with getString, so one missing key there means no bitmaps are restored at
        // all.
        try {
            finalJsonObject.put(key, ImageConversion.BitmapToBase64(bitmap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread started by the Save button and does all encoding and storage off the
     * UI thread. The steps are: build the JSON for all sixteen entries, store it in preferences,
     * record its key in the database, copy the job's start/end rows to the offline table, delete
     * the original row, and finally post runnableDataInserted back to the UI thread.
     */
    private final Runnable runnableInsertInDB = new Runnable() {
        public void run() {
            JSONObject finalJsonObject = new JSONObject();
            // The signature goes in with a null path, so saveFileToJson encodes the pad's current
            // bitmap directly.
            saveFileToJson(finalJsonObject, "CustomerSignature", null, imageViewCustomerSignature.getSignatureBitmap());
            saveFileToJson(finalJsonObject, "OverViewOfFailureAreaImage", pathImageViewOverViewofFailureArea, bitmapImageViewOverViewofFailureArea);
            saveFileToJson(finalJsonObject, "FailureImage1", pathImageViewMagnifiedViewofFailureArea1, bitmapImageViewMagnifiedViewofFailureArea1);
            saveFileToJson(finalJsonObject, "FailureImage2", pathImageViewMagnifiedViewofFailureArea2, bitmapImageViewMagnifiedViewofFailureArea2);
            saveFileToJson(finalJsonObject, "FailureImage3", pathImageViewMagnifiedViewofFailureArea3, bitmapImageViewMagnifiedViewofFailureArea3);
            saveFileToJson(finalJsonObject, "MachineSNoImage", pathImageViewMachineSNo, bitmapImageViewMachineSNo);
            saveFileToJson(finalJsonObject, "JobSiteViewImage", pathImageViewJobSiteView, bitmapImageViewJobSiteView);
            saveFileToJson(finalJsonObject, "FailureAreaAddImage", pathImageViewFailureArea, bitmapImageViewFailureArea);
            saveFileToJson(finalJsonObject, "ServiceDiagNo43Image", pathImageViewServiceDiagNo43, bitmapImageViewServiceDiagNo43);
            saveFileToJson(finalJsonObject, "HydEGOilFilterConditionImage", pathImageViewHydOil, bitmapImageViewHydOil);
            saveFileToJson(finalJsonObject, "HourMeterImage", pathImageViewHourMeter, bitmapImageViewHourMeter);
            saveFileToJson(finalJsonObject, "ComponentSNoImage", pathImageViewComponentSNo, bitmapImageViewComponentSNo);
            saveFileToJson(finalJsonObject, "ServiceDiagNo44Image", pathImageViewServiceDiagNo44, bitmapImageViewServiceDiagNo44);
            saveFileToJson(finalJsonObject, "HydFilterCasePressImage", pathImageViewHydFilterCase, bitmapImageViewHydFilterCase);
            saveFileToJson(finalJsonObject, "HinoDXDataImage", pathImageViewHinoDXData, bitmapImageViewHinoDXData);
            saveFileToJson(finalJsonObject, "DSRReportImage", pathImageViewDSRReport, bitmapImageViewDSRReport);
            Logger.e("finalJsonObject===", finalJsonObject.toString());
            // The key combines a fixed prefix with the call id, so call 42 is stored under
            // "call_id_4_42". A later Save of the same call overwrites the earlier JSON.
            AppSharedPreference.putString("call_id_4_" + getArguments().getInt("service_call_id"), finalJsonObject.toString(), getContext());

            // Stores the same preference key against the call under the "FSRWPORPART4" tag.
            // onActivityCreated asks for that tag to find the JSON again, and onDismissClick reads
            // the key back through getF4.
            BaseApplication.getInstance().getAppDatabase().updateFsrWporSubmitDataPart(getArguments().getInt("service_call_id"),
                    "call_id_4_" + getArguments().getInt("service_call_id"), "FSRWPORPART4");

            //insert data for offline end time
            ArrayList<StartEndJobMainModel> startEndJobMainModelArrayLis = BaseApplication.getInstance().getAppDatabase().getJobStartEndData(getArguments().getInt("service_call_id"));
            // The rows copied here are what Submit later reads through getJobStartEndDataOffline.
            // Without a completed Save, Submit finds nothing to compare against.
            BaseApplication.getInstance().getAppDatabase().insertJobStartEndOfflineSubmit(startEndJobMainModelArrayLis);
            BaseApplication.getInstance().getAppDatabase().delete_job_row(getArguments().getInt("service_call_id"));

            // If the fragment has been detached by the time the work finishes, it returns without
            // the UI update. In that case the progress dialog is not dismissed from here and
            // isSave stays false.
            if (getActivity() == null)
                return;

            getActivity().runOnUiThread(runnableDataInserted);
        }
    };
    /**
     * Runs on the UI thread only after every database write in runnableInsertInDB has returned.
     * Setting isSave here, rather than when the button is tapped, means Submit cannot run before
     * the data is stored.
     */
    final private Runnable runnableDataInserted = () -> {
        dismissProgressDialog();
        ToastUtils.showToast(getContext(), "Details save successfully.");
        isSave = true;
    };

    @Override
    public void onClick(View view) {

        // Validation runs on the UI thread before the worker starts, so nothing is written when a
        // required slot is empty. The progress dialog is shown right after the thread starts and
        // is dismissed by runnableDataInserted.
        if (view.getId() == R.id.btnSave) {
            if (isDataValid()) {
                // Each tap starts a new thread. Tapping again while a save is still running starts
                // a second save of the same data under the same key.
                Thread thread = new Thread(runnableInsertInDB);
                thread.start();
                showProgressDialog();
            }
        } else if (view.getId() == R.id.btnSubmit) {

            // Submit depends on the rows copied during Save, so it is refused until this instance
            // has completed a Save.
            if (isSave) {
                ArrayList<StartEndJobMainModel> startEndJobMainModelArrayList = BaseApplication.getInstance().getAppDatabase().getJobStartEndDataOffline(getArguments().getInt("service_call_id"));
                // If no offline start/end row exists for the call, the branch ends with no toast
                // and no dialog.
                if (startEndJobMainModelArrayList.size() >= 1) {
                    // The stored end time of the first offline row is used as the lower bound for
                    // the current device time.
                    String startTimeStr = startEndJobMainModelArrayList.get(0).getEndJob();
                    Date startTime = null, endTime = null;
                    String todayDate = MobileInfo.getTodayDate();
                    // SimpleDateFormat.parse reads from the start of the text and ignores anything
                    // after the seconds, such as fractional seconds. Re-formatting both values
                    // below therefore compares them at whole-second precision in this pattern.
                    SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

                    try {
                        startTime = simpleDateFormat1.parse(startTimeStr);
                        endTime = simpleDateFormat1.parse(todayDate);
                    } catch (final ParseException e) {
                        e.printStackTrace();
                        Log.e("ParseException", "" + e.toString());
                        ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                        return;
                    }
                    // The current time is passed first and the stored end time second. Whenever
                    // comparedDate returns false for this pair, Submit stops before the dialog
                    // opens.
                    if (!comparedDate(simpleDateFormat1.format(endTime), simpleDateFormat1.format(startTime))) {
                        ToastUtils.showToast(getContext(), "Mobile date and time is invalid.");
                        return;
                    }
                    // The dialog collects the final job status. Its dismissal comes back to
                    // onDismissClick, which does the real submission.
                    FragmentFinalStatusJobDialog fragmentStartJobDialog = FragmentFinalStatusJobDialog.newInstance(getArguments().getInt("service_call_id"));
                    fragmentStartJobDialog.show(getFragmentManager(), "final_status_dialog");
                    // The listener is attached after show(). It is not part of the dialog's
                    // arguments, so it must be set on every new dialog instance.
                    fragmentStartJobDialog.setCatalogCloseListner(FragmentFSRPart4.this);


                }


            } else {
                ToastUtils.showToast(getContext(), "Please save details first.");
            }
        } else if (view.getId() == R.id.imageViewOverViewofFailureArea) {
            // Launches the camera for this slot and records the file it will write to. Every slot
            // branch below follows the same pattern with its own request code.
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWOVERVIEWOFFAILUREAREA);

        } else if (view.getId() == R.id.imageViewMagnifiedViewofFailureArea1) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA1);

        } else if (view.getId() == R.id.imageViewMagnifiedViewofFailureArea2) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA2);

        } else if (view.getId() == R.id.imageViewMagnifiedViewofFailureArea3) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA3);

        } else if (view.getId() == R.id.imageViewMachineSNo) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMACHINESNO);

        } else if (view.getId() == R.id.imageViewJobSiteView) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWJOBSITEVIEW);

        } else if (view.getId() == R.id.imageViewFailureArea) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWFAILUREAREA);

        } else if (view.getId() == R.id.imageViewServiceDiagNo43) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWSERVICEDIAGNO43);

        } else if (view.getId() == R.id.imageViewHydOil) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWHYDOIL);

        } else if (view.getId() == R.id.imageViewHourMeter) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWHOURMETER);

        } else if (view.getId() == R.id.imageViewComponentSNo) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWCOMPONENTSNO);

        } else if (view.getId() == R.id.imageViewServiceDiagNo44) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWSERVICEDIAGNO44);

        } else if (view.getId() == R.id.imageViewHydFilterCase) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWHYDFILTERCASE);

        } else if (view.getId() == R.id.imageViewHinoDXData) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWHINODXDATA);

        } else if (view.getId() == R.id.imageViewDSRReport) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDSRREPORT);

        }
    }

    /**
     * Loads a captured file into a slot through Picasso at a height of 300 pixels, with a width of
     * 0 so the aspect ratio is kept. For example, a 4000 by 3000 photo is shown at 400 by 300.
     * With RGB_565 at two bytes per pixel, that preview takes about 240,000 bytes instead of
     * 480,000 with four bytes per pixel.
     */
    private void setImageToImageView(File file, ImageView imageView) {
        Picasso.get()
                .load("file://" + file.getPath())
                .config(Bitmap.Config.RGB_565)
                .resize(0, 300)
                .into(imageView);
    }

    /**
     * Shows a fresh capture if one exists, otherwise the restored bitmap. If both are null, the
     * image view is left as it is.
     */
    private void setImageToImageView(String path, Bitmap bitmap, ImageView imageView) {
        if (path != null) {
            setImageToImageView(new File(path), imageView);
        } else {
            if (bitmap != null)
                imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Refreshes all fifteen previews from the current path and bitmap fields. It is called once
     * from onActivityCreated, after both the saved-instance paths and the restored bitmaps are in
     * place.
     */
    private void showData() {

        setImageToImageView(pathImageViewOverViewofFailureArea, bitmapImageViewOverViewofFailureArea, imageViewOverViewofFailureArea);
        setImageToImageView(pathImageViewMagnifiedViewofFailureArea1, bitmapImageViewMagnifiedViewofFailureArea1, imageViewMagnifiedViewofFailureArea1);
        setImageToImageView(pathImageViewMagnifiedViewofFailureArea2, bitmapImageViewMagnifiedViewofFailureArea2, imageViewMagnifiedViewofFailureArea2);
        setImageToImageView(pathImageViewMagnifiedViewofFailureArea3, bitmapImageViewMagnifiedViewofFailureArea3, imageViewMagnifiedViewofFailureArea3);
        setImageToImageView(pathImageViewMachineSNo, bitmapImageViewMachineSNo, imageViewMachineSNo);
        setImageToImageView(pathImageViewJobSiteView, bitmapImageViewJobSiteView, imageViewJobSiteView);
        setImageToImageView(pathImageViewFailureArea, bitmapImageViewFailureArea, imageViewFailureArea);
        setImageToImageView(pathImageViewServiceDiagNo43, bitmapImageViewServiceDiagNo43, imageViewServiceDiagNo43);
        setImageToImageView(pathImageViewHydOil, bitmapImageViewHydOil, imageViewHydOil);
        setImageToImageView(pathImageViewHourMeter, bitmapImageViewHourMeter, imageViewHourMeter);
        setImageToImageView(pathImageViewComponentSNo, bitmapImageViewComponentSNo, imageViewComponentSNo);
        setImageToImageView(pathImageViewServiceDiagNo44, bitmapImageViewServiceDiagNo44, imageViewServiceDiagNo44);
        setImageToImageView(pathImageViewHydFilterCase, bitmapImageViewHydFilterCase, imageViewHydFilterCase);
        setImageToImageView(pathImageViewHinoDXData, bitmapImageViewHinoDXData, imageViewHinoDXData);
        setImageToImageView(pathImageViewDSRReport, bitmapImageViewDSRReport, imageViewDSRReport);
    }

    /**
     * Runs after onCreateView, so the image views and any paths restored from saved instance state
     * already exist. It adds bitmaps decoded from the last Save of this call and then draws every
     * slot.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the string recorded under the "FSRWPORPART4" tag for this call. That string is
        // used as the preference key of the saved JSON; when it is null or empty, nothing is
        // restored and only current paths are shown.
        String callidstoreoffline = BaseApplication.getInstance().getAppDatabase().getDataHMR(getArguments().getInt("service_call_id"), "FSRWPORPART4");
        if (!StringUtils.isNullOrEmpty(callidstoreoffline)) {
            String jsonString = AppSharedPreference.getString(callidstoreoffline, "", getContext());

            try {
                // All fifteen values are read before any bitmap is assigned. If the stored text is
                // not a JSON object or lacks any one key, the catch is reached with every bitmap
                // still unset.
                JSONObject jsonObject = new JSONObject(jsonString);
                String OverViewOfFailureAreaImage = jsonObject.getString("OverViewOfFailureAreaImage");
                String FailureImage1 = jsonObject.getString("FailureImage1");
                String FailureImage2 = jsonObject.getString("FailureImage2");
                String FailureImage3 = jsonObject.getString("FailureImage3");
                String MachineSNoImage = jsonObject.getString("MachineSNoImage");
                String JobSiteViewImage = jsonObject.getString("JobSiteViewImage");
                String FailureAreaAddImage = jsonObject.getString("FailureAreaAddImage");
                String ServiceDiagNo43Image = jsonObject.getString("ServiceDiagNo43Image");
                String HydEGOilFilterConditionImage = jsonObject.getString("HydEGOilFilterConditionImage");
                String HourMeterImage = jsonObject.getString("HourMeterImage");
                String ComponentSNoImage = jsonObject.getString("ComponentSNoImage");
                String ServiceDiagNo44Image = jsonObject.getString("ServiceDiagNo44Image");
                String HydFilterCasePressImage = jsonObject.getString("HydFilterCasePressImage");
                String HinoDXDataImage = jsonObject.getString("HinoDXDataImage");
                String DSRReportImage = jsonObject.getString("DSRReportImage");

                // An empty value leaves that slot's bitmap null, so an optional slot saved without
                // an image stays blank and still counts as missing if it is required.
                if (!StringUtils.isNullOrEmpty(OverViewOfFailureAreaImage))
                    bitmapImageViewOverViewofFailureArea = ImageConversion.convertToBitmap(OverViewOfFailureAreaImage);

                if (!StringUtils.isNullOrEmpty(FailureImage1))
                    bitmapImageViewMagnifiedViewofFailureArea1 = ImageConversion.convertToBitmap(FailureImage1);

                if (!StringUtils.isNullOrEmpty(FailureImage2))
                    bitmapImageViewMagnifiedViewofFailureArea2 = ImageConversion.convertToBitmap(FailureImage2);

                if (!StringUtils.isNullOrEmpty(FailureImage3))
                    bitmapImageViewMagnifiedViewofFailureArea3 = ImageConversion.convertToBitmap(FailureImage3);

                if (!StringUtils.isNullOrEmpty(MachineSNoImage))
                    bitmapImageViewMachineSNo = ImageConversion.convertToBitmap(MachineSNoImage);

                if (!StringUtils.isNullOrEmpty(JobSiteViewImage))
                    bitmapImageViewJobSiteView = ImageConversion.convertToBitmap(JobSiteViewImage);

                if (!StringUtils.isNullOrEmpty(FailureAreaAddImage))
                    bitmapImageViewFailureArea = ImageConversion.convertToBitmap(FailureAreaAddImage);

                if (!StringUtils.isNullOrEmpty(ServiceDiagNo43Image))
                    bitmapImageViewServiceDiagNo43 = ImageConversion.convertToBitmap(ServiceDiagNo43Image);

                if (!StringUtils.isNullOrEmpty(HydEGOilFilterConditionImage))
                    bitmapImageViewHydOil = ImageConversion.convertToBitmap(HydEGOilFilterConditionImage);

                if (!StringUtils.isNullOrEmpty(HourMeterImage))
                    bitmapImageViewHourMeter = ImageConversion.convertToBitmap(HourMeterImage);

                if (!StringUtils.isNullOrEmpty(ComponentSNoImage))
                    bitmapImageViewComponentSNo = ImageConversion.convertToBitmap(ComponentSNoImage);

                if (!StringUtils.isNullOrEmpty(ServiceDiagNo44Image))
                    bitmapImageViewServiceDiagNo44 = ImageConversion.convertToBitmap(ServiceDiagNo44Image);

                if (!StringUtils.isNullOrEmpty(HydFilterCasePressImage))
                    bitmapImageViewHydFilterCase = ImageConversion.convertToBitmap(HydFilterCasePressImage);

                if (!StringUtils.isNullOrEmpty(HinoDXDataImage))
                    bitmapImageViewHinoDXData = ImageConversion.convertToBitmap(HinoDXDataImage);

                if (!StringUtils.isNullOrEmpty(DSRReportImage))
                    bitmapImageViewDSRReport = ImageConversion.convertToBitmap(DSRReportImage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Called even when nothing was restored, so previews of paths kept across recreation are
        // still drawn.
        showData();
    }

    /**
     * Handles camera results for every slot. The file path was chosen when the capture was
     * launched, so it is taken from mCurrentPhotoPath rather than from the returned Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // This check runs for every result, whatever its request code. When no pending path is
        // known, it shows a toast and returns before the superclass handler.
        if (mCurrentPhotoPath == null) {
            ToastUtils.showToast(getContext(), "Path Not Found");
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // The checks below are separate if statements, but the request codes differ, so at most
        // one of them matches. A cancelled result or a file that does not exist leaves that slot's
        // previous path and preview unchanged.
        if (requestCode == REQUEST_IMAGEVIEWOVERVIEWOFFAILUREAREA && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewOverViewofFailureArea = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewOverViewofFailureArea);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA1 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewMagnifiedViewofFailureArea1 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewMagnifiedViewofFailureArea1);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA2 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewMagnifiedViewofFailureArea2 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewMagnifiedViewofFailureArea2);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWMAGNIFIEDVIEWOFFAILUREAREA3 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewMagnifiedViewofFailureArea3 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewMagnifiedViewofFailureArea3);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWMACHINESNO && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewMachineSNo = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewMachineSNo);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWJOBSITEVIEW && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewJobSiteView = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewJobSiteView);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWFAILUREAREA && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewFailureArea = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewFailureArea);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDIAGNO43 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDiagNo43 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDiagNo43);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWHYDOIL && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHydOil = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHydOil);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWHOURMETER && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHourMeter = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHourMeter);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWCOMPONENTSNO && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewComponentSNo = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewComponentSNo);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDIAGNO44 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDiagNo44 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDiagNo44);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWHYDFILTERCASE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHydFilterCase = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHydFilterCase);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWHINODXDATA && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHinoDXData = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHinoDXData);
            }

        }
        if (requestCode == REQUEST_IMAGEVIEWDSRREPORT && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewDSRReport = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewDSRReport);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        // The view is inflated without attaching it to the container, and it is stored in
        // fragmentView for initViews.
        fragmentView = inflater.inflate(R.layout.fragment_fsrpart4, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        initViews();
        // Restores only the file paths, and the pending capture path, after recreation. Bitmaps
        // restored from a Save are rebuilt from preferences in onActivityCreated instead.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            pathImageViewOverViewofFailureArea = savedInstanceState.getString("pathImageViewOverViewofFailureArea");
            pathImageViewMagnifiedViewofFailureArea1 = savedInstanceState.getString("pathImageViewMagnifiedViewofFailureArea1");
            pathImageViewMagnifiedViewofFailureArea2 = savedInstanceState.getString("pathImageViewMagnifiedViewofFailureArea2");
            pathImageViewMagnifiedViewofFailureArea3 = savedInstanceState.getString("pathImageViewMagnifiedViewofFailureArea3");
            pathImageViewMachineSNo = savedInstanceState.getString("pathImageViewMachineSNo");
            pathImageViewJobSiteView = savedInstanceState.getString("pathImageViewJobSiteView");
            pathImageViewFailureArea = savedInstanceState.getString("pathImageViewFailureArea");
            pathImageViewServiceDiagNo43 = savedInstanceState.getString("pathImageViewServiceDiagNo43");
            pathImageViewHydOil = savedInstanceState.getString("pathImageViewHydOil");
            pathImageViewHourMeter = savedInstanceState.getString("pathImageViewHourMeter");
            pathImageViewComponentSNo = savedInstanceState.getString("pathImageViewComponentSNo");
            pathImageViewServiceDiagNo44 = savedInstanceState.getString("pathImageViewServiceDiagNo44");
            pathImageViewHydFilterCase = savedInstanceState.getString("pathImageViewHydFilterCase");
            pathImageViewHinoDXData = savedInstanceState.getString("pathImageViewHinoDXData");
            pathImageViewDSRReport = savedInstanceState.getString("pathImageViewDSRReport");
        }

        return fragmentView;
    }

    /**
     * Runs when the final-status dialog is dismissed with a choice. It builds the payload from the
     * four stored report parts, stores it for offline upload, writes it to a file, and closes the
     * flow for some job statuses.
     */
    @Override
    public void onDismissClick(String jobStatus, int jobStatusId, int reasonId, String final_comment) {
        // Records the current device time as the job's offline end time, together with the
        // status, reason and comment from the dialog, before the payload is built.
        BaseApplication.getInstance().getAppDatabase().updateStartEndJobOffline(MobileInfo.getTodayDate(), getArguments().getInt("service_call_id"), jobStatusId, reasonId, final_comment);
        //Get data from Table
        ArrayList<FsrWpor> fsrWpors = BaseApplication.getInstance().getAppDatabase().getDataFromFSRWPOR(getArguments().getInt("service_call_id"));
        // Requires at least one stored row for the call; only the first row is used. The first
        // three values are parsed directly as JSON text.
        String json1 = fsrWpors.get(0).getF1();
        String json2 = fsrWpors.get(0).getF2();
        String json3 = fsrWpors.get(0).getF3();
        // The fourth value is not JSON itself but the preference key recorded during Save, so the
        // JSON is read from shared preferences.
        String json4 = AppSharedPreference.getString(fsrWpors.get(0).getF4(), "", getContext());
        JSONObject jsonObjectMain = null;
        try {
            JSONObject jsonObject1 = new JSONObject(json1);
            JSONObject jsonObject2 = new JSONObject(json2);
            JSONObject jsonObject3 = new JSONObject(json3);
            JSONObject jsonObject4 = new JSONObject(json4);

            jsonObjectMain = new JSONObject();

            // Stored under "LoginEmployeeId" below. The default 0 is used when no employee id has
            // been saved.
            int loginEmpId = AppSharedPreference.getInt("EmployeeID", 0, getActivity());
            JSONObject[] allJSON = new JSONObject[]{jsonObject1, jsonObject2, jsonObject3, jsonObject4};
            // Copies every key of the four parts into one object in order. A key that appears in
            // more than one part takes its value from the later part, so part four wins over parts
            // one to three.
            for (JSONObject js : allJSON) {
                Iterator keys = js.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    jsonObjectMain.put(key, js.get(key));
                }
            }

            // These fixed fields are written after the merge, so they replace any value of the
            // same name from the parts. Most are sent empty, NoOfKDeskDownloads as 0, and the
            // checklist as an empty array.
            jsonObjectMain.put("LoginEmployeeId", loginEmpId);
            jsonObjectMain.put("FinalEndTime", MobileInfo.getTodayDate());
            jsonObjectMain.put("OtherFrontAtt", "");
            jsonObjectMain.put("ServiceDiagNo1Image", "");
            jsonObjectMain.put("MachineWholeImage", "");
            jsonObjectMain.put("HourMeterDigitalImage", "");
            jsonObjectMain.put("DamageOrShortageImage1", "");
            jsonObjectMain.put("DamageOrShortageImage2", "");
            jsonObjectMain.put("DamageOrShortageImage3", "");
            jsonObjectMain.put("DamageOrShortageImage4", "");
            jsonObjectMain.put("ServiceDiagNo41Image", "");
            jsonObjectMain.put("ServiceDiagNo42Image", "");
            jsonObjectMain.put("ServiceDiagNo37Image", "");
            jsonObjectMain.put("ServiceDiagNo38Image", "");
            jsonObjectMain.put("OldFilterImage", "");
            jsonObjectMain.put("NewFilterImage", "");
            jsonObjectMain.put("Remarks", "");
            jsonObjectMain.put("TrainingImage1", "");
            jsonObjectMain.put("TrainingImage2", "");
            jsonObjectMain.put("NoOfKDeskDownloads", 0);
            jsonObjectMain.put("MobileNo1", "");
            jsonObjectMain.put("MobileNo2", "");
            jsonObjectMain.put("MobileNo3", "");
            jsonObjectMain.put("ListofServiceCallChecklist", new JSONArray());
            jsonObjectMain.put("DelayLaterImage", "");

            Logger.e("=====>", "" + jsonObjectMain.toString());
            // JobStatusId is removed after the log line, so the logged text may still show it
            // while the stored payload does not.
            jsonObjectMain.remove("JobStatusId");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // Wraps the single merged record as {"Data": {"ListOfJobDetailFinal": [record]}}.
        JSONObject jsonObjectGobal = new JSONObject();
        JSONObject jsonObject5 = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObjectMain);
            jsonObject5.put("ListOfJobDetailFinal", jsonArray);
            jsonObjectGobal.put("Data", jsonObject5);


        } catch (Exception e) {
            e.printStackTrace();
        }

        //finalJson
        Logger.e("Final Json===>", jsonObjectGobal.toString());

        // Clears the saved part-four JSON for this call, so reopening this screen afterwards
        // restores no bitmaps.
        AppSharedPreference.putString("call_id_4_" + getArguments().getInt("service_call_id"), "", getContext());

        // The same payload text goes both into the offline submit table and into the file written
        // by BaseApplication.
        BaseApplication.getInstance().getAppDatabase().insertOfflineDataSubmit(getArguments().getInt("service_call_id"), jsonObjectGobal.toString());
        BaseApplication.getInstance().writeToFile(getArguments().getInt("service_call_id"),jsonObjectGobal.toString());

        // The status is read back from the database rather than from the dialog arguments. The
        // screen is closed with a toast only when the name matches the partially-completed string
        // resource or "Completed", ignoring case; any other status leaves this screen open.
        int jobstatusId = BaseApplication.getInstance().getAppDatabase().getJobStatusId(getArguments().getInt("service_call_id"));
        String jobstatusName = BaseApplication.getInstance().getAppDatabase().getJobStatusName(jobstatusId);
        if (jobstatusName.equalsIgnoreCase(getString(R.string.partiallyCompleted))) {
            ToastUtils.showToast(getContext(), "Call submitted successfully.");
            ((MainActivity) getActivity()).removeFrag(5);
        } else if (jobstatusName.equalsIgnoreCase("Completed")) {
            ToastUtils.showToast(getContext(), "Call submitted successfully.");
            ((MainActivity) getActivity()).removeFrag(5);
        }
    }

    /**
     * Sets the toolbar title each time the fragment resumes, so it is restored after returning
     * from the camera or the dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_4));
    }

    /**
     * Saves the pending capture path and every slot's file path, which onCreateView reads back
     * when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Without this value, a capture whose result arrives after recreation would hit the null
        // check in onActivityResult, and the photo would not be attached.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putString("pathImageViewOverViewofFailureArea", pathImageViewOverViewofFailureArea);
        outState.putString("pathImageViewMagnifiedViewofFailureArea1", pathImageViewMagnifiedViewofFailureArea1);
        outState.putString("pathImageViewMagnifiedViewofFailureArea2", pathImageViewMagnifiedViewofFailureArea2);
        outState.putString("pathImageViewMagnifiedViewofFailureArea3", pathImageViewMagnifiedViewofFailureArea3);
        outState.putString("pathImageViewMachineSNo", pathImageViewMachineSNo);
        outState.putString("pathImageViewJobSiteView", pathImageViewJobSiteView);
        outState.putString("pathImageViewFailureArea", pathImageViewFailureArea);
        outState.putString("pathImageViewServiceDiagNo43", pathImageViewServiceDiagNo43);
        outState.putString("pathImageViewHydOil", pathImageViewHydOil);
        outState.putString("pathImageViewHourMeter", pathImageViewHourMeter);
        outState.putString("pathImageViewComponentSNo", pathImageViewComponentSNo);
        outState.putString("pathImageViewServiceDiagNo44", pathImageViewServiceDiagNo44);
        outState.putString("pathImageViewHydFilterCase", pathImageViewHydFilterCase);
        outState.putString("pathImageViewHinoDXData", pathImageViewHinoDXData);
        outState.putString("pathImageViewDSRReport", pathImageViewDSRReport);

        super.onSaveInstanceState(outState);
    }
}
