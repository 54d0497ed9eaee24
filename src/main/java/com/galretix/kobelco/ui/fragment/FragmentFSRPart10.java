/*
 * A single form page that collects camera photos, a customer signature, remarks, a download count
 * and up to three mobile numbers for one service call, whose id comes from the fragment arguments.
 * When the page opens, a worker thread looks up a stored preference key for the call, parses the
 * JSON kept under that key and decodes its images. It then hands the results to the UI thread to
 * fill the views. Each photo tile has two sources: a file path from a fresh camera capture, or a
 * bitmap decoded from earlier saved data. Display and save prefer the path. On Next the form is
 * validated, then encoded as JSON with base64 images on a worker thread, stored, and the fragment
 * is removed.
 */
package com.galretix.kobelco.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.squareup.picasso.Picasso;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.ImageFilePath;
import com.galretix.kobelco.utils.Logger;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles every photo tile and the Next
 * button, telling them apart by view id.
 */
public class FragmentFSRPart10 extends BaseFragment implements View.OnClickListener {

    /**
     * The photo ImageViews act both as thumbnails and as capture buttons; initViews registers this
     * fragment as their click listener.
     */
    ImageView imageViewJobsiteApplicationPhoto, imageViewCompleteMachinePictureWhole, imageViewMachineSerialNumber, imageViewMachineHourMeter;
    ImageView imageViewDamage1, imageViewDamage2, imageViewDamage3, imageViewDamage4;
    ImageView imageViewTrainingPhoto1, imageViewTrainingPhoto2;
    /**
     * The signature pad is never filled from saved data; its bitmap is read only at save time in
     * runnableInsertInDB.
     */
    SignaturePad imageViewCustomerSignature;
    View fragmentView;
    EditText edtRemarks, edtKDeskDownloads, edtMobileNumber1, edtMobileNumber2, edtMobileNumber3;
    Button btnNext;
    ImageView imageViewDSRReport;

    /**
     * Each request code links one camera launch to the tile that receives its result in
     * onActivityResult, so the codes must stay distinct from each other.
     */
    private static final int REQUEST_IMAGEVIEWJOBSITEAPPLICATIONPHOTO = 2;
    private static final int REQUEST_IMAGEVIEWCOMPLETEMACHINEPICTUREWHOLE = 3;
    private static final int REQUEST_IMAGEVIEWMACHINESERIALNUMBER = 4;
    private static final int REQUEST_IMAGEVIEWMACHINEHOURMETER = 5;
    private static final int REQUEST_IMAGEVIEWDAMAGE1 = 6;
    private static final int REQUEST_IMAGEVIEWDAMAGE2 = 7;
    private static final int REQUEST_IMAGEVIEWDAMAGE3 = 8;
    private static final int REQUEST_IMAGEVIEWDAMAGE4 = 9;
    private static final int REQUEST_IMAGEVIEWTRAININGPHOTO1 = 10;
    private static final int REQUEST_IMAGEVIEWTRAININGPHOTO2 = 11;
    private static final int REQUEST_IMAGEVIEWDSRREPORT = 16;

    /**
     * Holds the file path returned by the most recent camera launch. Every tile click overwrites
     * it, so only the latest launch is tracked. It is kept across recreation through the saved
     * instance state so that a camera result still finds its file.
     */
    private String mCurrentPhotoPath;

    /**
     * Each path is set only when a capture returns RESULT_OK and the file exists, and it stays
     * null until then. A non-null path wins over the matching bitmap when the tile is displayed
     * and when it is saved.
     */
    private String pathImageViewJobsiteApplicationPhoto, pathImageViewCompleteMachinePictureWhole,
            pathImageViewMachineSerialNumber, pathImageViewMachineHourMeter;
    private String pathImageViewDamage1, pathImageViewDamage2, pathImageViewDamage3, pathImageViewDamage4;
    private String pathImageViewTrainingPhoto1, pathImageViewTrainingPhoto2;
    private String pathImageViewDSRReport;

    /**
     * Filled either by runnableFetchData on the worker thread or from the saved instance state,
     * then pushed into the EditTexts by runnableShowData on the UI thread.
     */
    String Remarks, KDeskDownloads, MobileNumber1, MobileNumber2, MobileNumber3;

    /**
     * Gate for the signature check in isDataValid; it starts false on each new instance and is not
     * restored from saved data.
     */
    boolean sign=false;

    /**
     * Runs on the thread started in onActivityCreated, so database access, JSON parsing and base64
     * decoding all stay off the main thread. It writes only fields, never views, and leaves the
     * view updates to runnableShowData.
     */
    private final Runnable runnableFetchData = new Runnable() {
        @Override
        public void run() {

            // The database gives back the preference key that runnableInsertInDB stored for this
            // call id, or an empty value when the call has not been saved yet.
            String dataPDI = BaseApplication.getInstance().getAppDatabase().getDataPDI(getArguments().getInt("service_call_id"));

            // With no key the parse is skipped, but control still reaches the runOnUiThread call
            // below, so the progress dialog is dismissed either way.
            if (!StringUtils.isNullOrEmpty(dataPDI)){

                // An empty default makes new JSONObject throw a JSONException, which the catch
                // below absorbs, leaving every field unset.
                String sharedPrefData = AppSharedPreference.getString(dataPDI, "", getContext());

                try {
                    JSONObject object=new JSONObject(sharedPrefData);

                    // org.json's getString throws when a key is absent, so a missing key stops the
                    // reading at that point and leaves that key and every later one unread.
                    String JobSiteViewImage=object.getString("JobSiteViewImage");
                    String MachineWholeImage=object.getString("MachineWholeImage");
                    String MachineSNoImage=object.getString("MachineSNoImage");
                    String HourMeterImage=object.getString("HourMeterImage");
                    String DamageOrShortageImage1=object.getString("DamageOrShortageImage1");
                    String DamageOrShortageImage2=object.getString("DamageOrShortageImage2");
                    String DamageOrShortageImage3=object.getString("DamageOrShortageImage3");
                    String DamageOrShortageImage4=object.getString("DamageOrShortageImage4");
                    String TrainingImage1=object.getString("TrainingImage1");
                    String TrainingImage2=object.getString("TrainingImage2");

                    // The text values go into fields rather than views because this code is not on
                    // the UI thread.
                    Remarks=object.getString("Remarks");
                    KDeskDownloads=object.getString("NoOfKDeskDownloads");
                    MobileNumber1=object.getString("MobileNo1");
                    MobileNumber2=object.getString("MobileNo2");
                    MobileNumber3=object.getString("MobileNo3");

                    String DSRReportImage=object.getString("DSRReportImage");

                    // Empty strings are skipped, so decoding runs only for images that were
                    // actually stored; each image follows the same pattern.
                    if (!StringUtils.isNullOrEmpty(JobSiteViewImage)){
                        bitmapImageViewJobsiteApplicationPhoto = ImageConversion.convertToBitmap(JobSiteViewImage);
                    }

                    if (!StringUtils.isNullOrEmpty(MachineWholeImage)){
                        bitmapImageViewCompleteMachinePictureWhole = ImageConversion.convertToBitmap(MachineWholeImage);
                    }

                    if (!StringUtils.isNullOrEmpty(MachineSNoImage)){
                        bitmapImageViewMachineSerialNumber = ImageConversion.convertToBitmap(MachineSNoImage);
                    }

                    if (!StringUtils.isNullOrEmpty(HourMeterImage)){
                        bitmapImageViewMachineHourMeter = ImageConversion.convertToBitmap(HourMeterImage);
                    }

                    if (!StringUtils.isNullOrEmpty(DamageOrShortageImage1)){
                        bitmapImageViewDamage1 = ImageConversion.convertToBitmap(DamageOrShortageImage1);
                    }

                    if (!StringUtils.isNullOrEmpty(DamageOrShortageImage2)){
                        bitmapImageViewDamage2 = ImageConversion.convertToBitmap(DamageOrShortageImage2);
                    }

                    if (!StringUtils.isNullOrEmpty(DamageOrShortageImage3)){
                        bitmapImageViewDamage3 = ImageConversion.convertToBitmap(DamageOrShortageImage3);
                    }

                    if (!StringUtils.isNullOrEmpty(DamageOrShortageImage4)){
                        bitmapImageViewDamage4 = ImageConversion.convertToBitmap(DamageOrShortageImage4);
                    }

                    if (!StringUtils.isNullOrEmpty(TrainingImage1)){
                        bitmapImageViewTrainingPhoto1 = ImageConversion.convertToBitmap(TrainingImage1);
                    }

                    if (!StringUtils.isNullOrEmpty(TrainingImage2)){
                        bitmapImageViewTrainingPhoto2 = ImageConversion.convertToBitmap(TrainingImage2);
                    }

                    if (!StringUtils.isNullOrEmpty(DSRReportImage)){
                        bitmapImageViewDSRReportImage = ImageConversion.convertToBitmap(DSRReportImage);
                    }

                }catch (JSONException e){
                    // After a parse failure the fields keep whatever values were read before the
                    // throw, and the display step below still runs.
                    e.printStackTrace();
                }
            }

            // The fragment may have been detached while the worker ran; with no activity there is
            // nothing to post to, so the runnable simply ends.
            if (getActivity() == null){
                return;
            }

            getActivity().runOnUiThread(runnableShowData);
        }
    };

    /**
     * Runs on the UI thread. A path restored from the saved instance state in onCreateView beats
     * the bitmap decoded from storage, so a photo taken before recreation is not replaced by older
     * stored data.
     */
    private final Runnable runnableShowData = new Runnable() {
        @Override
        public void run() {
            // Closes the dialog opened in onActivityCreated.
            dismissProgressDialog();

            setImageToImageView(pathImageViewJobsiteApplicationPhoto,
                    bitmapImageViewJobsiteApplicationPhoto, imageViewJobsiteApplicationPhoto);

            setImageToImageView(pathImageViewCompleteMachinePictureWhole,
                    bitmapImageViewCompleteMachinePictureWhole, imageViewCompleteMachinePictureWhole);

            setImageToImageView(pathImageViewMachineSerialNumber,
                    bitmapImageViewMachineSerialNumber, imageViewMachineSerialNumber);

            setImageToImageView(pathImageViewMachineHourMeter,
                    bitmapImageViewMachineHourMeter, imageViewMachineHourMeter);

            setImageToImageView(pathImageViewDamage1,
                    bitmapImageViewDamage1, imageViewDamage1);

            setImageToImageView(pathImageViewDamage2,
                    bitmapImageViewDamage2, imageViewDamage2);

            setImageToImageView(pathImageViewDamage3,
                    bitmapImageViewDamage3, imageViewDamage3);

            setImageToImageView(pathImageViewDamage4,
                    bitmapImageViewDamage4, imageViewDamage4);

            setImageToImageView(pathImageViewTrainingPhoto1,
                    bitmapImageViewTrainingPhoto1, imageViewTrainingPhoto1);

            setImageToImageView(pathImageViewTrainingPhoto2,
                    bitmapImageViewTrainingPhoto2, imageViewTrainingPhoto2);

            setImageToImageView(pathImageViewDSRReport,
                    bitmapImageViewDSRReportImage, imageViewDSRReport);

            // After a skipped or failed fetch these values may be null, which TextView.setText
            // shows as empty text.
            edtRemarks.setText(Remarks);
            edtKDeskDownloads.setText(KDeskDownloads);
            edtMobileNumber1.setText(MobileNumber1);
            edtMobileNumber2.setText(MobileNumber2);
            edtMobileNumber3.setText(MobileNumber3);
        }
    };

    /**
     * Decoded from stored base64 by runnableFetchData and used only when the matching path is
     * null. Validation accepts either source.
     */
    private Bitmap bitmapImageViewJobsiteApplicationPhoto, bitmapImageViewCompleteMachinePictureWhole,
            bitmapImageViewMachineSerialNumber, bitmapImageViewMachineHourMeter;
    private Bitmap bitmapImageViewDamage1, bitmapImageViewDamage2, bitmapImageViewDamage3, bitmapImageViewDamage4;
    private Bitmap bitmapImageViewTrainingPhoto1, bitmapImageViewTrainingPhoto2;
    private Bitmap bitmapImageViewDSRReportImage;

    /**
     * Started by onClick only after isDataValid passes. It builds one JSON object with every image
     * encoded as base64, stores it in preferences under a key derived from the call id, and then
     * records that key in the database.
     */
    private final Runnable runnableInsertInDB = new Runnable() {
        @Override
        public void run() {

            JSONObject finalJsonObject = new JSONObject();

            // The signature has no file, so a null path makes saveFileToJson encode the pad's
            // current bitmap directly.
            saveFileToJson(finalJsonObject, "CustomerSignature", null, imageViewCustomerSignature.getSignatureBitmap());

            // These JSON keys must match the ones runnableFetchData reads, or the stored data will
            // not load back into the tiles.
            saveFileToJson(finalJsonObject, "JobSiteViewImage",
                    pathImageViewJobsiteApplicationPhoto, bitmapImageViewJobsiteApplicationPhoto);

            saveFileToJson(finalJsonObject, "MachineWholeImage",
                    pathImageViewCompleteMachinePictureWhole,bitmapImageViewCompleteMachinePictureWhole);

            saveFileToJson(finalJsonObject, "MachineSNoImage",
                    pathImageViewMachineSerialNumber, bitmapImageViewMachineSerialNumber);

            saveFileToJson(finalJsonObject, "HourMeterImage",
                    pathImageViewMachineHourMeter, bitmapImageViewMachineHourMeter);

            saveFileToJson(finalJsonObject, "DamageOrShortageImage1",
                    pathImageViewDamage1, bitmapImageViewDamage1);

            saveFileToJson(finalJsonObject, "DamageOrShortageImage2",
                    pathImageViewDamage2, bitmapImageViewDamage2);

            saveFileToJson(finalJsonObject, "DamageOrShortageImage3",
                    pathImageViewDamage3, bitmapImageViewDamage3);

            saveFileToJson(finalJsonObject, "DamageOrShortageImage4",
                    pathImageViewDamage4, bitmapImageViewDamage4);

            saveFileToJson(finalJsonObject, "TrainingImage1",
                    pathImageViewTrainingPhoto1, bitmapImageViewTrainingPhoto1);

            saveFileToJson(finalJsonObject, "TrainingImage2",
                    pathImageViewTrainingPhoto2, bitmapImageViewTrainingPhoto2);

            try {
                // The text values are read from the EditTexts at save time, not from the string
                // fields, so the user's latest edits are what get stored.
                finalJsonObject.put("Remarks", edtRemarks.getText().toString());
                finalJsonObject.put("NoOfKDeskDownloads", edtKDeskDownloads.getText().toString());
                finalJsonObject.put("MobileNo1", edtMobileNumber1.getText().toString());
                finalJsonObject.put("MobileNo2", edtMobileNumber2.getText().toString());
                finalJsonObject.put("MobileNo3", edtMobileNumber3.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            saveFileToJson(finalJsonObject, "DSRReportImage",
                    pathImageViewDSRReport, bitmapImageViewDSRReportImage);

            Logger.e("finalJsonObject===", finalJsonObject.toString());

            // The comparison below treats a returned value equal to this call id as an existing
            // row. For example, if call 42 was saved before and the lookup returns 42, the row is
            // updated; any other value leads to an insert.
            int KServiceCallId = BaseApplication.getInstance().getAppDatabase().getServiceCallIdFromPDITable(
                    getArguments().getInt("service_call_id")
            );

            // The database row holds only this preference key, and the form JSON is stored under
            // it in SharedPreferences. runnableFetchData follows the same two steps in reverse.
            // For example, call 42 gives the key "call_id_10_42".
            String hash = "call_id_10_" + getArguments().getInt("service_call_id");

            // The key depends only on the call id, so saving the same call again overwrites its
            // earlier JSON. The preference write comes before the database step, so the JSON is
            // stored before the row refers to it.
            AppSharedPreference.putString(hash,
                    finalJsonObject.toString(), getContext());

            // Choosing update over insert keeps repeated saves of one call from creating a second
            // row for it.
            if (KServiceCallId == getArguments().getInt("service_call_id")) {
                BaseApplication.getInstance().getAppDatabase().updatePDITable(
                        getArguments().getInt("service_call_id"), hash
                );
            } else {
                BaseApplication.getInstance().getAppDatabase().insertPDISubmit(
                        getArguments().getInt("service_call_id"), hash
                );
            }

            // Same detach guard as in runnableFetchData.
            if (getActivity() == null){
                return;
            }

            getActivity().runOnUiThread(runnableDataInserted);
        }
    };

    /**
     * Posted to the UI thread once storage finishes. It closes the dialog, confirms with a toast,
     * and asks MainActivity to remove the fragment.
     */
    private final Runnable runnableDataInserted = new Runnable() {
        @Override
        public void run() {
            dismissProgressDialog();
            ToastUtils.showToast(getContext(), getString(R.string.ImageSubmittedSuccessfully));
            ((MainActivity)getActivity()).removeFrag(1);
        }
    };

    /**
     * initViews runs before the restore block, and the restored paths are shown later by
     * runnableShowData once onActivityCreated starts the fetch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ((MainActivity)getActivity()).setOrientation(true);

        fragmentView = inflater.inflate(R.layout.fragment_fsrpart10, container, false);

        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);

        // Must follow inflate, because initViews looks up every view inside fragmentView.
        initViews();

        // Null on first creation and non-null when the fragment is recreated, for example after
        // rotation while the camera app is in front.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            pathImageViewJobsiteApplicationPhoto = savedInstanceState.getString("pathImageViewJobsiteApplicationPhoto");
            pathImageViewCompleteMachinePictureWhole = savedInstanceState.getString("pathImageViewCompleteMachinePictureWhole");
            pathImageViewMachineSerialNumber = savedInstanceState.getString("pathImageViewMachineSerialNumber");
            pathImageViewMachineHourMeter = savedInstanceState.getString("pathImageViewMachineHourMeter");
            pathImageViewDamage1 = savedInstanceState.getString("pathImageViewDamage1");
            pathImageViewDamage2 = savedInstanceState.getString("pathImageViewDamage2");
            pathImageViewDamage3 = savedInstanceState.getString("pathImageViewDamage3");
            pathImageViewDamage4 = savedInstanceState.getString("pathImageViewDamage4");
            pathImageViewTrainingPhoto1 = savedInstanceState.getString("pathImageViewTrainingPhoto1");
            pathImageViewTrainingPhoto2 = savedInstanceState.getString("pathImageViewTrainingPhoto2");

            Remarks = savedInstanceState.getString("Remarks");
            KDeskDownloads = savedInstanceState.getString("KDeskDownloads");
            MobileNumber1 = savedInstanceState.getString("MobileNumber1");
            MobileNumber2 = savedInstanceState.getString("MobileNumber2");
            MobileNumber3 = savedInstanceState.getString("MobileNumber3");
            pathImageViewDSRReport = savedInstanceState.getString("pathImageViewDSRReport");
        }

        return fragmentView;
    }

    /**
     * Binds every view and registers this fragment as the click listener for each photo tile and
     * the Next button. The EditTexts get no listeners; their contents are read only in isDataValid
     * and at save time.
     */
    private void initViews() {

        imageViewCustomerSignature = fragmentView.findViewById(R.id.imageViewCustomerSignature);
        // A stroke's start sets sign and clearing the pad resets it. Finishing a stroke does not
        // change it.
        imageViewCustomerSignature.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                sign=true;
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                sign=false;
            }
        });
        // Clicking a tile starts a camera capture through onClick, and the result comes back
        // through onActivityResult.
        imageViewJobsiteApplicationPhoto = fragmentView.findViewById(R.id.imageViewJobsiteApplicationPhoto);
        imageViewJobsiteApplicationPhoto.setOnClickListener(this);
        imageViewCompleteMachinePictureWhole = fragmentView.findViewById(R.id.imageViewCompleteMachinePictureWhole);
        imageViewCompleteMachinePictureWhole.setOnClickListener(this);
        imageViewMachineSerialNumber = fragmentView.findViewById(R.id.imageViewMachineSerialNumber);
        imageViewMachineSerialNumber.setOnClickListener(this);
        imageViewMachineHourMeter = fragmentView.findViewById(R.id.imageViewMachineHourMeter);
        imageViewMachineHourMeter.setOnClickListener(this);
        imageViewDamage1 = fragmentView.findViewById(R.id.imageViewDamage1);
        imageViewDamage1.setOnClickListener(this);
        imageViewDamage2 = fragmentView.findViewById(R.id.imageViewDamage2);
        imageViewDamage2.setOnClickListener(this);
        imageViewDamage3 = fragmentView.findViewById(R.id.imageViewDamage3);
        imageViewDamage3.setOnClickListener(this);
        imageViewDamage4 = fragmentView.findViewById(R.id.imageViewDamage4);
        imageViewDamage4.setOnClickListener(this);
        imageViewTrainingPhoto1 = fragmentView.findViewById(R.id.imageViewTrainingPhoto1);
        imageViewTrainingPhoto1.setOnClickListener(this);
        imageViewTrainingPhoto2 = fragmentView.findViewById(R.id.imageViewTrainingPhoto2);
        imageViewTrainingPhoto2.setOnClickListener(this);

        edtRemarks = fragmentView.findViewById(R.id.edtRemarks);
        edtKDeskDownloads = fragmentView.findViewById(R.id.edtKDeskDownloads);
        edtMobileNumber1 = fragmentView.findViewById(R.id.edtMobileNumber1);
        edtMobileNumber2 = fragmentView.findViewById(R.id.edtMobileNumber2);
        edtMobileNumber3 = fragmentView.findViewById(R.id.edtMobileNumber3);

        imageViewDSRReport = fragmentView.findViewById(R.id.imageViewDSRReport);
        imageViewDSRReport.setOnClickListener(this);
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    /**
     * The worker thread is started before the dialog is shown. Its dismissal arrives through
     * runOnUiThread from a background thread, which posts to the main queue, so it cannot run
     * before this method returns and the dialog is shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        new Thread(runnableFetchData).start();
        showProgressDialog();
    }

    /**
     * Each block checks its own request code and RESULT_OK, then checks that the file exists,
     * since a camera may return OK without writing it. On success that tile's path is replaced and
     * its thumbnail reloaded. A cancelled capture leaves the tile as it was. For example, tapping
     * Damage2 sets mCurrentPhotoPath and uses request 7; a result with code 7, RESULT_OK and an
     * existing file sets pathImageViewDamage2 and shows the photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This check comes before any request code is looked at, so a missing path ends handling
        // for every result with only a toast.
        if (mCurrentPhotoPath == null){
            ToastUtils.showToast(getContext(), "Path Not Found");
            return;
        }

        if (requestCode == REQUEST_IMAGEVIEWJOBSITEAPPLICATIONPHOTO) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewJobsiteApplicationPhoto = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewJobsiteApplicationPhoto);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWCOMPLETEMACHINEPICTUREWHOLE) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewCompleteMachinePictureWhole = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewCompleteMachinePictureWhole);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWMACHINESERIALNUMBER) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewMachineSerialNumber = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewMachineSerialNumber);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWMACHINEHOURMETER) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewMachineHourMeter = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewMachineHourMeter);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWDAMAGE1) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewDamage1 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewDamage1);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWDAMAGE2) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewDamage2 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewDamage2);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWDAMAGE3) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewDamage3 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewDamage3);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWDAMAGE4) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewDamage4 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewDamage4);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWTRAININGPHOTO1) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewTrainingPhoto1 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewTrainingPhoto1);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWTRAININGPHOTO2) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewTrainingPhoto2 = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewTrainingPhoto2);
                }
            }
        }

        if (requestCode == REQUEST_IMAGEVIEWDSRREPORT) {

            if (resultCode == Activity.RESULT_OK) {

                File imgFile = new File(mCurrentPhotoPath);

                if (imgFile.exists()) {
                    pathImageViewDSRReport = mCurrentPhotoPath;
                    setImageToImageView(imgFile, imageViewDSRReport);
                }
            }
        }

    }

    /**
     * The checks are independent ifs rather than else-ifs, but each compares against a different
     * id, so a single click matches at most one branch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnNext){
            if (isDataValid()){
                new Thread(runnableInsertInDB).start();
                // Shown after the thread starts, for the same ordering reason as in
                // onActivityCreated; runnableDataInserted dismisses it.
                showProgressDialog();
            }
        }
        if (v.getId() == R.id.imageViewJobsiteApplicationPhoto) {
            // dispatchTakePictureIntent returns the target file path, which is kept here until
            // onActivityResult reads it for this request code.
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWJOBSITEAPPLICATIONPHOTO);
        }
        if (v.getId() == R.id.imageViewCompleteMachinePictureWhole) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWCOMPLETEMACHINEPICTUREWHOLE);
        }
        if (v.getId() == R.id.imageViewMachineSerialNumber) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMACHINESERIALNUMBER);
        }
        if (v.getId() == R.id.imageViewMachineHourMeter) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWMACHINEHOURMETER);
        }
        if (v.getId() == R.id.imageViewDamage1) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDAMAGE1);
        }
        if (v.getId() == R.id.imageViewDamage2) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDAMAGE2);
        }
        if (v.getId() == R.id.imageViewDamage3) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDAMAGE3);
        }
        if (v.getId() == R.id.imageViewDamage4) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDAMAGE4);
        }
        if (v.getId() == R.id.imageViewTrainingPhoto1) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWTRAININGPHOTO1);
        }
        if (v.getId() == R.id.imageViewTrainingPhoto2) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWTRAININGPHOTO2);
        }
        if (v.getId() == R.id.imageViewDSRReport) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(this, REQUEST_IMAGEVIEWDSRREPORT);
        }
    }

    /**
     * Resets the title on each resume, including the return from the camera app.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_10));
    }

    /**
     * Runs the checks in a fixed order and shows a toast for the first one that fails, so only one
     * problem is reported per tap. A photo passes if it has either a fresh path or a stored
     * bitmap. The whole-machine photo, the damage photos, the remarks and mobile numbers 2 and 3
     * are not checked here.
     */
    private boolean isDataValid() {

        boolean isSuccess = false;

        if (pathImageViewJobsiteApplicationPhoto == null && bitmapImageViewJobsiteApplicationPhoto == null) {
            ToastUtils.showToast(getContext(), "Please capture image of Jobsite (Application)");
        }
        else if (pathImageViewMachineSerialNumber == null && bitmapImageViewMachineSerialNumber == null) {
            ToastUtils.showToast(getContext(), getString(R.string.MachineSerialNumber));
        }
        else if (pathImageViewMachineHourMeter == null && bitmapImageViewMachineHourMeter == null) {
            ToastUtils.showToast(getContext(), getString(R.string.HourMeter));
        }
        else if (pathImageViewTrainingPhoto1 == null && bitmapImageViewTrainingPhoto1 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.training_1));
        }
        else if (pathImageViewTrainingPhoto2 == null && bitmapImageViewTrainingPhoto2 == null) {
            ToastUtils.showToast(getContext(), getString(R.string.training_2));
        }
        else if (!sign) {
            ToastUtils.showToast(getContext(), getString(R.string.CustomerSignature));
        }
        else if (edtKDeskDownloads.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter KDesk Downloads");
            BaseApplication.showKeyBoard(edtKDeskDownloads, getContext());
        }
        else if (edtMobileNumber1.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter mobile number 1");
            BaseApplication.showKeyBoard(edtMobileNumber1, getContext());
        }
        else if (edtMobileNumber1.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter 10 digit mobile number 1");
            BaseApplication.showKeyBoard(edtMobileNumber1, getContext());
        }
        else if (pathImageViewDSRReport == null && bitmapImageViewDSRReportImage == null) {
            ToastUtils.showToast(getContext(), "Please capture DSR Report image");
        }
        else {
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * Only paths and strings are saved, not bitmaps. On recreation the stored images are decoded
     * again by runnableFetchData.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putString("pathImageViewJobsiteApplicationPhoto", pathImageViewJobsiteApplicationPhoto);
        outState.putString("pathImageViewCompleteMachinePictureWhole", pathImageViewCompleteMachinePictureWhole);
        outState.putString("pathImageViewMachineSerialNumber", pathImageViewMachineSerialNumber);
        outState.putString("pathImageViewMachineHourMeter", pathImageViewMachineHourMeter);

        outState.putString("pathImageViewDamage1", pathImageViewDamage1);
        outState.putString("pathImageViewDamage2", pathImageViewDamage2);
        outState.putString("pathImageViewDamage3", pathImageViewDamage3);
        outState.putString("pathImageViewDamage4", pathImageViewDamage4);

        outState.putString("pathImageViewTrainingPhoto1", pathImageViewTrainingPhoto1);
        outState.putString("pathImageViewTrainingPhoto2", pathImageViewTrainingPhoto2);

        outState.putString("Remarks", Remarks);
        outState.putString("KDeskDownloads", KDeskDownloads);
        outState.putString("MobileNumber1", MobileNumber1);
        outState.putString("MobileNumber2", MobileNumber2);
        outState.putString("MobileNumber3", MobileNumber3);
        outState.putString("pathImageViewDSRReport", pathImageViewDSRReport);

        super.onSaveInstanceState(outState);
    }

    /**
     * Picasso loads the file through a file URI. RGB_565 uses 2 bytes per pixel instead of 4 for
     * ARGB_8888. A width of 0 in resize keeps the aspect ratio at a height of 300, so a 4000x3000
     * photo is shown at 400x300.
     */
    private void setImageToImageView(File imgFile, ImageView imageView) {

        Picasso.get().load("file://" + imgFile.getPath())
                .config(Bitmap.Config.RGB_565)
                .resize(0, 300)
                .into(imageView);
    }

    /**
     * A path wins over a bitmap. When both are null the tile is left unchanged and keeps whatever
     * the layout gives it.
     */
    private void setImageToImageView(String filePath, Bitmap bitmap, ImageView imageView) {
        if (filePath != null){
            File imageFile = new File(filePath);
            setImageToImageView(imageFile, imageView);
        }
        else if (bitmap != null){
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Puts one image under key as base64. A path is decoded and sampled through
     * ImageFilePath.handleSamplingAndRotationBitmap with 500 by 500 as its size arguments;
     * otherwise the given bitmap is encoded as it is. It runs on the save worker thread, so this
     * decoding stays off the main thread.
     */
    private void saveFileToJson(JSONObject finalJsonObject, String key, String filePath, Bitmap bitmap){

        Bitmap bitmapFinal;

        if (filePath != null){
            File imageFile = new File(filePath);
            Uri imageUri = Uri.fromFile(imageFile);
            bitmapFinal = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), imageUri, 500, 500);
        }
        else {
            bitmapFinal = bitmap;
        }

        try {
            finalJsonObject.put(key, ImageConversion.BitmapToBase64(bitmapFinal));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
