/*
 * A form screen for one service call that collects up to sixteen camera photos, a customer
 * signature and five text fields, then saves them all as one JSON string. When the activity is
 * created, a worker thread reads any earlier saved JSON for the call, decodes its Base64 images
 * into bitmaps and its text into fields, and posts runnableShowData to the UI thread to fill the
 * views. Tapping a photo slot starts the camera with that slot's request code, and
 * onActivityResult routes the result file path back to the slot. Next runs isDataValid, and if it
 * passes, a second worker thread encodes every slot to Base64, stores the JSON in shared
 * preferences and records its key in the database before closing the screen. A photo path taken on
 * this screen always wins over a restored bitmap, both for display and for saving.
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
 * Fragment for this form page; it is its own click listener, so onClick tells the Next button and
 * the sixteen photo slots apart by view id.
 */
public class FragmentFSRPart9 extends BaseFragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; initViews looks up every child in it, so it must be set
     * before initViews runs.
     */
    View fragmentView;
    /**
     * One distinct request code per photo slot, 1 through 16; onActivityResult matches on it alone
     * to pick the path field and ImageView. A new slot needs its own unused code plus matching
     * branches in onClick and onActivityResult and keys in onSaveInstanceState and onCreateView.
     */
    private static final int REQUEST_IMAGEVIEWMACHINEWHOLE = 1;
    private static final int REQUEST_IMAGEVIEWSERIALNUMBER = 2;
    private static final int REQUEST_IMAGEVIEWJOBSITE = 3;
    private static final int REQUEST_IMAGEVIEWHOURMETERANALOG = 4;
    private static final int REQUEST_IMAGEVIEWHOURMETERDIGITAL = 5;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO1 = 6;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO41 = 7;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO42 = 8;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO43 = 9;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO44 = 10;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO37 = 11;
    private static final int REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO38 = 12;
    private static final int REQUEST_IMAGEVIEWOLDFILTERIMAGE = 13;
    private static final int REQUEST_IMAGEVIEWNEWFILTERIMAGE = 14;
    private static final int REQUEST_IMAGEVIEWDELAYLETTERIMAGE = 15;
    private static final int REQUEST_IMAGEVIEWDSRREPORT = 16;

    /**
     * File path of the photo taken for each slot on this screen. It stays null until a capture
     * returns RESULT_OK with an existing file, and once set it takes precedence over the slot's
     * restored bitmap in display, validation and saving.
     */
    private String pathImageViewMachineWhole, pathImageViewSerialNumber, pathImageViewJobSite, pathImageViewHourMeterAnalog;
    private String pathImageViewHourMeterDigital, pathImageViewServiceDaiagnosisNo1, pathImageViewServiceDaiagnosisNo41;
    private String pathImageViewServiceDaiagnosisNo42, pathImageViewServiceDaiagnosisNo43, pathImageViewServiceDaiagnosisNo44;
    private String pathImageViewServiceDaiagnosisNo37, pathImageViewServiceDaiagnosisNo38, pathImageViewOldFilterImage;
    /**
     * mCurrentPhotoPath is the file path from the most recent camera launch, shared by all slots;
     * onActivityResult only knows which slot it belongs to from the request code. It is written to
     * the saved-state bundle, so it survives if the fragment is recreated while the camera is
     * open.
     */
    private String pathImageViewNewFilterImage, pathImageViewDelayLetterImage, pathImageViewDSRReport, mCurrentPhotoPath;
    /**
     * Text values read from the stored JSON by runnableFetchData and copied into the EditTexts by
     * runnableShowData; they are also carried through the saved-state bundle.
     */
    String Remarks, KDeskDownloads, MobileNumber1, MobileNumber2, MobileNumber3;

    /**
     * Each ImageView is both the thumbnail of its slot and the tap target that starts the camera
     * for it.
     */
    ImageView imageViewMachineWhole, imageViewSerialNumber, imageViewJobSite, imageViewHourMeterAnalog;
    ImageView imageViewHourMeterDigital, imageViewServiceDaiagnosisNo1, imageViewServiceDaiagnosisNo41;
    ImageView imageViewServiceDaiagnosisNo42, imageViewServiceDaiagnosisNo43, imageViewServiceDaiagnosisNo44;
    ImageView imageViewServiceDaiagnosisNo37, imageViewServiceDaiagnosisNo38, imageViewOldFilterImage;
    ImageView imageViewNewFilterImage, imageViewDelayLetterImage, imageViewDSRReport;
    /**
     * Input fields; runnableInsertInDB reads their current text directly when saving, not the
     * String fields above.
     */
    EditText edtKDeskDownloads, edtMobileNumber1, edtMobileNumber2, edtMobileNumber3, edtRemarks;
    Button btnNext;

    /**
     * Bitmaps decoded from earlier saved Base64 data. They are used only when the matching path
     * field is null, and they are not put in the saved-state bundle, so after recreation they come
     * back only through the next background fetch.
     */
    private Bitmap bitmapImageViewMachineWhole, bitmapImageViewSerialNumber, bitmapImageViewJobSite, bitmapImageViewHourMeterAnalog;
    private Bitmap bitmapImageViewServiceDaiagnosisNo1, bitmapImageViewServiceDaiagnosisNo41;
    private Bitmap bitmapImageViewServiceDaiagnosisNo42, bitmapImageViewServiceDaiagnosisNo43, bitmapImageViewServiceDaiagnosisNo44;
    private Bitmap bitmapImageViewServiceDaiagnosisNo37, bitmapImageViewServiceDaiagnosisNo38, bitmapImageViewOldFilterImage;
    private Bitmap bitmapImageViewNewFilterImage, bitmapImageViewDelayLetterImage, bitmapImageViewDSRReportImage;

    /**
     * Signature pad; its bitmap is read at save time and stored under the CustomerSignature key.
     */
    SignaturePad imageViewCustomerSignature;
    /**
     * The only signature flag isDataValid reads. It turns true on the first stroke and back to
     * false when the pad is cleared.
     */
    boolean sign = false;
    /**
     * True when onCreateView received a saved-state bundle. runnableShowData checks it so the
     * stored JSON text does not overwrite the fields' restored contents.
     */
    private boolean textRestored = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new Thread(runnableFetchData).start();
        showProgressDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        System.out.println("onCreateView");
        fragmentView = inflater.inflate(R.layout.fragment_fsrpart9, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Binding has to come before the bundle restore only in the sense that both must finish
        // before runnableShowData reads the views and fields.
        initViews();
        // On recreation, restores the shared camera path, the sixteen slot paths and the five text
        // values, twenty-two keys in all. The key strings must match onSaveInstanceState exactly,
        // since a mismatch yields null and the slot then looks empty. The restored paths are drawn
        // later by runnableShowData, not here.
        if (savedInstanceState != null) {
            textRestored = true;
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
            pathImageViewMachineWhole = savedInstanceState.getString("pathImageViewMachineWhole");
            pathImageViewSerialNumber = savedInstanceState.getString("pathImageViewSerialNumber");
            pathImageViewJobSite = savedInstanceState.getString("pathImageViewJobSite");
            pathImageViewHourMeterAnalog = savedInstanceState.getString("pathImageViewHourMeterAnalog");
            pathImageViewHourMeterDigital = savedInstanceState.getString("pathImageViewHourMeterDigital");
            pathImageViewServiceDaiagnosisNo1 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo1");
            pathImageViewServiceDaiagnosisNo41 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo41");
            pathImageViewServiceDaiagnosisNo42 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo42");
            pathImageViewServiceDaiagnosisNo43 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo43");
            pathImageViewServiceDaiagnosisNo44 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo44");
            pathImageViewServiceDaiagnosisNo37 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo37");
            pathImageViewServiceDaiagnosisNo38 = savedInstanceState.getString("pathImageViewServiceDaiagnosisNo38");
            pathImageViewOldFilterImage = savedInstanceState.getString("pathImageViewOldFilterImage");
            pathImageViewNewFilterImage = savedInstanceState.getString("pathImageViewNewFilterImage");
            pathImageViewDelayLetterImage = savedInstanceState.getString("pathImageViewDelayLetterImage");
            pathImageViewDSRReport = savedInstanceState.getString("pathImageViewDSRReport");
            Remarks = savedInstanceState.getString("Remarks");
            KDeskDownloads = savedInstanceState.getString("KDeskDownloads");
            MobileNumber1 = savedInstanceState.getString("MobileNumber1");
            MobileNumber2 = savedInstanceState.getString("MobileNumber2");
            MobileNumber3 = savedInstanceState.getString("MobileNumber3");
        }
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.title_fsr_9));
    }

    /**
     * Binds every view from fragmentView and wires listeners; fragmentView must already be
     * inflated. All photo slots and the Next button share this fragment as their click listener.
     */
    private void initViews() {
        imageViewCustomerSignature = fragmentView.findViewById(R.id.imageViewCustomerSignature);
        // onStartSigning sets the sign flag and onClear resets it. Finishing a stroke leaves it
        // as it is.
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
        // Each photo slot follows the same pattern, lookup then click registration, so onClick
        // receives taps for all sixteen.
        imageViewMachineWhole = fragmentView.findViewById(R.id.imageViewMachineWhole);
        imageViewMachineWhole.setOnClickListener(this);

        imageViewSerialNumber = fragmentView.findViewById(R.id.imageViewSerialNumber);
        imageViewSerialNumber.setOnClickListener(this);

        imageViewJobSite = fragmentView.findViewById(R.id.imageViewJobSite);
        imageViewJobSite.setOnClickListener(this);

        imageViewHourMeterAnalog = fragmentView.findViewById(R.id.imageViewHourMeterAnalog);
        imageViewHourMeterAnalog.setOnClickListener(this);

        imageViewHourMeterDigital = fragmentView.findViewById(R.id.imageViewHourMeterDigital);
        imageViewHourMeterDigital.setOnClickListener(this);

        imageViewServiceDaiagnosisNo1 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo1);
        imageViewServiceDaiagnosisNo1.setOnClickListener(this);

        imageViewServiceDaiagnosisNo41 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo41);
        imageViewServiceDaiagnosisNo41.setOnClickListener(this);

        imageViewServiceDaiagnosisNo42 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo42);
        imageViewServiceDaiagnosisNo42.setOnClickListener(this);

        imageViewServiceDaiagnosisNo43 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo43);
        imageViewServiceDaiagnosisNo43.setOnClickListener(this);

        imageViewServiceDaiagnosisNo44 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo44);
        imageViewServiceDaiagnosisNo44.setOnClickListener(this);

        imageViewServiceDaiagnosisNo37 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo37);
        imageViewServiceDaiagnosisNo37.setOnClickListener(this);

        imageViewServiceDaiagnosisNo38 = fragmentView.findViewById(R.id.imageViewServiceDaiagnosisNo38);
        imageViewServiceDaiagnosisNo38.setOnClickListener(this);

        imageViewOldFilterImage = fragmentView.findViewById(R.id.imageViewOldFilterImage);
        imageViewOldFilterImage.setOnClickListener(this);

        imageViewNewFilterImage = fragmentView.findViewById(R.id.imageViewNewFilterImage);
        imageViewNewFilterImage.setOnClickListener(this);

        imageViewDelayLetterImage = fragmentView.findViewById(R.id.imageViewDelayLetterImage);
        imageViewDelayLetterImage.setOnClickListener(this);

        edtKDeskDownloads = fragmentView.findViewById(R.id.edtKDeskDownloads);
        edtMobileNumber1 = fragmentView.findViewById(R.id.edtMobileNumber1);
        edtMobileNumber2 = fragmentView.findViewById(R.id.edtMobileNumber2);
        edtMobileNumber3 = fragmentView.findViewById(R.id.edtMobileNumber3);

        imageViewDSRReport = fragmentView.findViewById(R.id.imageViewDSRReport);
        imageViewDSRReport.setOnClickListener(this);

        // The remarks field is bound to the overall maintenance remarks view, which matches the
        // prompt text isDataValid shows for it.
        edtRemarks = fragmentView.findViewById(R.id.edtOverallMaintenanceRemarks);
        edtKDeskDownloads = fragmentView.findViewById(R.id.edtKDeskDownloads);
        edtMobileNumber1 = fragmentView.findViewById(R.id.edtMobileNumber1);
        edtMobileNumber2 = fragmentView.findViewById(R.id.edtMobileNumber2);
        edtMobileNumber3 = fragmentView.findViewById(R.id.edtMobileNumber3);
        // Next is the only control that starts saving, and only after validation passes.
        btnNext = fragmentView.findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNext) {
            if (isDataValid()) {
                // The worker is started before the progress dialog is shown; runnableDataInserted,
                // which dismisses it, is posted back to the UI thread and so runs after this
                // handler returns.
                new Thread(runnableInsertInDB).start();
                showProgressDialog();
            }
        } else if (id == R.id.imageViewMachineWhole) {
            // Whatever dispatchTakePictureIntent returns becomes the pending path; if that is
            // null, onActivityResult shows "Path Not Found" for this request.
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWMACHINEWHOLE);
        } else if (id == R.id.imageViewSerialNumber) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERIALNUMBER);
        } else if (id == R.id.imageViewJobSite) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWJOBSITE);
        } else if (id == R.id.imageViewHourMeterAnalog) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWHOURMETERANALOG);
        } else if (id == R.id.imageViewHourMeterDigital) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWHOURMETERDIGITAL);
        } else if (id == R.id.imageViewServiceDaiagnosisNo1) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO1);
        } else if (id == R.id.imageViewServiceDaiagnosisNo41) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO41);
        } else if (id == R.id.imageViewServiceDaiagnosisNo42) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO42);
        } else if (id == R.id.imageViewServiceDaiagnosisNo43) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO43);
        } else if (id == R.id.imageViewServiceDaiagnosisNo44) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO44);
        } else if (id == R.id.imageViewServiceDaiagnosisNo37) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO37);
        } else if (id == R.id.imageViewServiceDaiagnosisNo38) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO38);
        } else if (id == R.id.imageViewOldFilterImage) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWOLDFILTERIMAGE);
        } else if (id == R.id.imageViewNewFilterImage) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWNEWFILTERIMAGE);
        } else if (id == R.id.imageViewDelayLetterImage) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWDELAYLETTERIMAGE);
        } else if (id == R.id.imageViewDSRReport) {
            mCurrentPhotoPath = ImageFilePath.dispatchTakePictureIntent(FragmentFSRPart9.this, REQUEST_IMAGEVIEWDSRREPORT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the result code, so a null pending path shows the toast even for a
        // cancelled capture, and no slot is touched.
        if (mCurrentPhotoPath == null) {
            ToastUtils.showToast(getContext(), "Path Not Found");
            return;
        }
        if (requestCode == REQUEST_IMAGEVIEWMACHINEWHOLE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            // Requiring the file to exist means a path field is only set to a file that was
            // present when the result arrived.
            if (imgFile.exists()) {
                pathImageViewMachineWhole = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewMachineWhole);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERIALNUMBER && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewSerialNumber = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewSerialNumber);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWJOBSITE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewJobSite = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewJobSite);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWHOURMETERANALOG && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHourMeterAnalog = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHourMeterAnalog);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWHOURMETERDIGITAL && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewHourMeterDigital = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewHourMeterDigital);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO1 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo1 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo1);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO41 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo41 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo41);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO42 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo42 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo42);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO43 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo43 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo43);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO44 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo44 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo44);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO37 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo37 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo37);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWSERVICEDAIAGNOSISNO38 && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewServiceDaiagnosisNo38 = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewServiceDaiagnosisNo38);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWOLDFILTERIMAGE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewOldFilterImage = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewOldFilterImage);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWNEWFILTERIMAGE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewNewFilterImage = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewNewFilterImage);
            }
        }
        if (requestCode == REQUEST_IMAGEVIEWDELAYLETTERIMAGE && resultCode == Activity.RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            if (imgFile.exists()) {
                pathImageViewDelayLetterImage = mCurrentPhotoPath;
                setImageToImageView(imgFile, imageViewDelayLetterImage);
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
        outState.putString("pathImageViewMachineWhole", pathImageViewMachineWhole);
        outState.putString("pathImageViewSerialNumber", pathImageViewSerialNumber);
        outState.putString("pathImageViewJobSite", pathImageViewJobSite);
        outState.putString("pathImageViewHourMeterAnalog", pathImageViewHourMeterAnalog);
        outState.putString("pathImageViewHourMeterDigital", pathImageViewHourMeterDigital);
        outState.putString("pathImageViewServiceDaiagnosisNo1", pathImageViewServiceDaiagnosisNo1);
        outState.putString("pathImageViewServiceDaiagnosisNo41", pathImageViewServiceDaiagnosisNo41);
        outState.putString("pathImageViewServiceDaiagnosisNo42", pathImageViewServiceDaiagnosisNo42);
        outState.putString("pathImageViewServiceDaiagnosisNo43", pathImageViewServiceDaiagnosisNo43);
        outState.putString("pathImageViewServiceDaiagnosisNo44", pathImageViewServiceDaiagnosisNo44);
        outState.putString("pathImageViewServiceDaiagnosisNo37", pathImageViewServiceDaiagnosisNo37);
        outState.putString("pathImageViewServiceDaiagnosisNo38", pathImageViewServiceDaiagnosisNo38);
        outState.putString("pathImageViewOldFilterImage", pathImageViewOldFilterImage);
        outState.putString("pathImageViewNewFilterImage", pathImageViewNewFilterImage);
        outState.putString("pathImageViewDelayLetterImage", pathImageViewDelayLetterImage);
        outState.putString("pathImageViewDSRReport", pathImageViewDSRReport);
        outState.putString("Remarks", Remarks);
        outState.putString("KDeskDownloads", KDeskDownloads);
        outState.putString("MobileNumber1", MobileNumber1);
        outState.putString("MobileNumber2", MobileNumber2);
        outState.putString("MobileNumber3", MobileNumber3);
        super.onSaveInstanceState(outState);
    }

    /**
     * Returns false and shows a toast for the first failed rule. The serial number check is a
     * separate if, and all later checks form one else-if chain, so at most two toasts appear. An
     * image counts as present if it has either a fresh path or a restored bitmap. For example,
     * with both the serial number and job site images missing, two toasts appear and false is
     * returned. With only the old filter image missing, one toast appears. The required items are
     * the serial number, job site, analog hour meter, old filter, new filter and DSR report
     * images, plus the signature, KDesk downloads, mobile number 1 and remarks.
     */
    private boolean isDataValid() {
        boolean isValid = true;
        if ((pathImageViewSerialNumber == null && bitmapImageViewSerialNumber == null) && isValid) {
            ToastUtils.showToast(getContext(), "Please capture serial number image");
            isValid = false;
        }
        // The remaining checks run even when the serial number image is missing
        if (pathImageViewJobSite == null && bitmapImageViewJobSite == null) {
            ToastUtils.showToast(getContext(), "Please capture JobSite image");
            isValid = false;
        } else if (pathImageViewHourMeterAnalog == null && bitmapImageViewHourMeterAnalog == null) {
            ToastUtils.showToast(getContext(), getString(R.string.HourMeter));
            isValid = false;
        } else if (pathImageViewOldFilterImage == null && bitmapImageViewOldFilterImage == null) {
            ToastUtils.showToast(getContext(), "Please capture Old Filter image");
            isValid = false;
        } else if (pathImageViewNewFilterImage == null && bitmapImageViewNewFilterImage == null) {
            ToastUtils.showToast(getContext(), "Please capture New Filter image");
            isValid = false;
        } else if (!sign) {
            ToastUtils.showToast(getContext(), getString(R.string.CustomerSignature));
            isValid = false;
        } else if (edtKDeskDownloads.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter KDesk Downloads");
            BaseApplication.showKeyBoard(edtKDeskDownloads, getContext());
            isValid = false;
        } else if (edtMobileNumber1.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter mobile number 1");
            BaseApplication.showKeyBoard(edtMobileNumber1, getContext());
            isValid = false;
        } else if (edtMobileNumber1.getText().toString().trim().length() < 10) {
            ToastUtils.showToast(getContext(), "Please enter 10 digit mobile number 1");
            BaseApplication.showKeyBoard(edtMobileNumber1, getContext());
            isValid = false;
        } else if (pathImageViewDSRReport == null && bitmapImageViewDSRReportImage == null) {
            ToastUtils.showToast(getContext(), "Please capture DSR Report image");
            isValid = false;
        } else if (edtRemarks.getText().toString().trim().length() == 0) {
            ToastUtils.showToast(getContext(), "Please enter Overall Maintenance Remarks");
            BaseApplication.showKeyBoard(edtRemarks, getContext());
            isValid = false;
        }
        return isValid;
    }

    /**
     * Runs on a worker thread started in onActivityCreated. It asks the database for the
     * preference key tied to this call's service_call_id argument, then reads the JSON stored
     * under that key, with an empty default. Empty or missing JSON skips parsing, and the UI is
     * still updated so the dialog is dismissed.
     */
    private final Runnable runnableFetchData = () -> {
        // Bundle.getInt returns 0 when service_call_id is absent, so the fragment expects the
        // caller to supply that argument.
        String localRequestId = BaseApplication.getInstance().getAppDatabase().getDataPM(getArguments().getInt("service_call_id"));
        String jsonString = AppSharedPreference.getString(localRequestId, "", getContext());
        if (!StringUtils.isNullOrEmpty(jsonString)) {
            JSONObject savedobject = null;
            try {
                // getString throws JSONException for any missing key, which ends the whole try
                // block. All fifteen image strings are read before the five text values, and
                // decoding starts only after that. So if, say, "MobileNo3" is missing, Remarks
                // through MobileNumber2 are set but no bitmap is decoded.
                savedobject = new JSONObject(jsonString);

                String MachineWholeImageBase64 = savedobject.getString("MachineWholeImage");
                String SerialNumberImageBase64 = savedobject.getString("MachineSNoImage");
                String JobSiteImageBase64 = savedobject.getString("JobSiteViewImage");
                String HourMeterAnalogImageBase64 = savedobject.getString("HourMeterImage");
                String ServiceDaiagnosisNo1Base64 = savedobject.getString("ServiceDiagNo1Image");
                String ServiceDaiagnosisNo41Base64 = savedobject.getString("ServiceDiagNo41Image");
                String ServiceDaiagnosisNo42Base64 = savedobject.getString("ServiceDiagNo42Image");
                String ServiceDaiagnosisNo43Base64 = savedobject.getString("ServiceDiagNo43Image");
                String ServiceDaiagnosisNo44Base64 = savedobject.getString("ServiceDiagNo44Image");
                String ServiceDaiagnosisNo37Base64 = savedobject.getString("ServiceDiagNo37Image");
                String ServiceDaiagnosisNo38Base64 = savedobject.getString("ServiceDiagNo38Image");
                String OldFilterBase64 = savedobject.getString("OldFilterImage");
                String NewFilterBase64 = savedobject.getString("NewFilterImage");
                String DelayLetterBase64 = savedobject.getString("DelayLaterImage");
                String DSRReportBase64 = savedobject.getString("DSRReportImage");

                Remarks = savedobject.getString("Remarks");
                KDeskDownloads = savedobject.getString("NoOfKDeskDownloads");
                MobileNumber1 = savedobject.getString("MobileNo1");
                MobileNumber2 = savedobject.getString("MobileNo2");
                MobileNumber3 = savedobject.getString("MobileNo3");

                // Each non-empty Base64 string is decoded into its slot's bitmap; empty ones leave
                // the bitmap null, so that slot shows nothing unless a fresh path exists.
                if (!StringUtils.isNullOrEmpty(MachineWholeImageBase64))
                    bitmapImageViewMachineWhole = ImageConversion.convertToBitmap(MachineWholeImageBase64);
                if (!StringUtils.isNullOrEmpty(SerialNumberImageBase64))
                    bitmapImageViewSerialNumber = ImageConversion.convertToBitmap(SerialNumberImageBase64);
                if (!StringUtils.isNullOrEmpty(JobSiteImageBase64))
                    bitmapImageViewJobSite = ImageConversion.convertToBitmap(JobSiteImageBase64);
                if (!StringUtils.isNullOrEmpty(HourMeterAnalogImageBase64))
                    bitmapImageViewHourMeterAnalog = ImageConversion.convertToBitmap(HourMeterAnalogImageBase64);
                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo1Base64))
                    bitmapImageViewServiceDaiagnosisNo1 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo1Base64);

                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo41Base64))
                    bitmapImageViewServiceDaiagnosisNo41 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo41Base64);
                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo42Base64))
                    bitmapImageViewServiceDaiagnosisNo42 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo42Base64);
                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo43Base64))
                    bitmapImageViewServiceDaiagnosisNo43 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo43Base64);
                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo44Base64))
                    bitmapImageViewServiceDaiagnosisNo44 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo44Base64);

                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo37Base64))
                    bitmapImageViewServiceDaiagnosisNo37 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo37Base64);
                if (!StringUtils.isNullOrEmpty(ServiceDaiagnosisNo38Base64))
                    bitmapImageViewServiceDaiagnosisNo38 = ImageConversion.convertToBitmap(ServiceDaiagnosisNo38Base64);

                if (!StringUtils.isNullOrEmpty(OldFilterBase64))
                    bitmapImageViewOldFilterImage = ImageConversion.convertToBitmap(OldFilterBase64);
                if (!StringUtils.isNullOrEmpty(NewFilterBase64))
                    bitmapImageViewNewFilterImage = ImageConversion.convertToBitmap(NewFilterBase64);
                if (!StringUtils.isNullOrEmpty(DelayLetterBase64))
                    bitmapImageViewDelayLetterImage = ImageConversion.convertToBitmap(DelayLetterBase64);
                if (!StringUtils.isNullOrEmpty(DSRReportBase64))
                    bitmapImageViewDSRReportImage = ImageConversion.convertToBitmap(DSRReportBase64);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // If the fragment is detached by the time loading ends, nothing is posted and the fetched
        // values are not shown.
        if (getActivity() == null)
            return;
        // Fields written on the worker thread are read by runnableShowData only after this post,
        // so they are handed to the UI thread through the message queue.
        getActivity().runOnUiThread(this.runnableShowData);
    };


    /**
     * Runs on the UI thread. It dismisses the loading dialog and draws each slot, preferring a
     * fresh or restored path over a decoded bitmap. When nothing was stored, the text fields are
     * null, and TextView.setText(null) shows an empty field.
     */
    private final Runnable runnableShowData = () -> {
        dismissProgressDialog();
        setImageToImageView(pathImageViewMachineWhole, bitmapImageViewMachineWhole, imageViewMachineWhole);
        setImageToImageView(pathImageViewSerialNumber, bitmapImageViewSerialNumber, imageViewSerialNumber);
        setImageToImageView(pathImageViewJobSite, bitmapImageViewJobSite, imageViewJobSite);
        setImageToImageView(pathImageViewHourMeterAnalog, bitmapImageViewHourMeterAnalog, imageViewHourMeterAnalog);
        setImageToImageView(pathImageViewServiceDaiagnosisNo1, bitmapImageViewServiceDaiagnosisNo1, imageViewServiceDaiagnosisNo1);
        setImageToImageView(pathImageViewServiceDaiagnosisNo41, bitmapImageViewServiceDaiagnosisNo41, imageViewServiceDaiagnosisNo41);
        setImageToImageView(pathImageViewServiceDaiagnosisNo42, bitmapImageViewServiceDaiagnosisNo42, imageViewServiceDaiagnosisNo42);
        setImageToImageView(pathImageViewServiceDaiagnosisNo43, bitmapImageViewServiceDaiagnosisNo43, imageViewServiceDaiagnosisNo43);
        setImageToImageView(pathImageViewServiceDaiagnosisNo44, bitmapImageViewServiceDaiagnosisNo44, imageViewServiceDaiagnosisNo44);
        setImageToImageView(pathImageViewServiceDaiagnosisNo37, bitmapImageViewServiceDaiagnosisNo37, imageViewServiceDaiagnosisNo37);
        setImageToImageView(pathImageViewServiceDaiagnosisNo38, bitmapImageViewServiceDaiagnosisNo38, imageViewServiceDaiagnosisNo38);
        setImageToImageView(pathImageViewOldFilterImage, bitmapImageViewOldFilterImage, imageViewOldFilterImage);
        setImageToImageView(pathImageViewNewFilterImage, bitmapImageViewNewFilterImage, imageViewNewFilterImage);
        setImageToImageView(pathImageViewDelayLetterImage, bitmapImageViewDelayLetterImage, imageViewDelayLetterImage);
        setImageToImageView(pathImageViewDSRReport, bitmapImageViewDSRReportImage, imageViewDSRReport);
        // After recreation the EditTexts already hold the user's restored text.
        if (!textRestored) {
            edtRemarks.setText(Remarks);
            edtKDeskDownloads.setText(KDeskDownloads);
            edtMobileNumber1.setText(MobileNumber1);
            edtMobileNumber2.setText(MobileNumber2);
            edtMobileNumber3.setText(MobileNumber3);
        }
    };

    // Setting the Image from a file path, or from a bitmap when there is no path
    private void setImageToImageView(String imagePath, Bitmap bitmapImage, ImageView imageView) {
        // If both the path and the bitmap are null, the ImageView keeps whatever drawable it
        // already had, such as the layout's placeholder.
        if (imagePath != null) {
            setImageToImageView(new File(imagePath), imageView);
        } else if (bitmapImage != null) {
            imageView.setImageBitmap(bitmapImage);
        }
    }

    // Setting the Image from File
    private void setImageToImageView(File imgFile, ImageView imageView) {
        // Picasso loads the file asynchronously. RGB_565 uses 2 bytes per pixel instead of 4, and
        // resize(0, 300) sets the height to 300 while the 0 width keeps the aspect ratio. For
        // example, a 4000×3000 photo is shown as 400×300.
        Picasso.get()
                .load("file://" + imgFile.getPath())
                .config(Bitmap.Config.RGB_565)
                .resize(0, 300)
                .into(imageView);
    }

    /**
     * Runs on a worker thread after validation passes. It encodes the signature and every photo
     * slot to Base64, adds the current text of the five fields, stores the JSON in shared
     * preferences, records the key in the database, and then posts runnableDataInserted. The JSON
     * keys must match the ones runnableFetchData reads, or a saved form will not load back.
     */
    private final Runnable runnableInsertInDB = () -> {
        JSONObject finalJsonObject = new JSONObject();
        // The signature is passed with no path, so saveFileToJson always takes the pad's bitmap;
        // validation has already required that a stroke was started.
        saveFileToJson(finalJsonObject, "CustomerSignature", null, imageViewCustomerSignature.getSignatureBitmap());
        saveFileToJson(finalJsonObject, "MachineWholeImage", pathImageViewMachineWhole, bitmapImageViewMachineWhole);
        saveFileToJson(finalJsonObject, "MachineSNoImage", pathImageViewSerialNumber, bitmapImageViewSerialNumber);
        saveFileToJson(finalJsonObject, "JobSiteViewImage", pathImageViewJobSite, bitmapImageViewJobSite);
        saveFileToJson(finalJsonObject, "HourMeterImage", pathImageViewHourMeterAnalog, bitmapImageViewHourMeterAnalog);
        // This slot has no restored bitmap, so only a photo taken on this screen is written.
        saveFileToJson(finalJsonObject, "HourMeterDigitalImage", pathImageViewHourMeterDigital, null);
        saveFileToJson(finalJsonObject, "ServiceDiagNo1Image", pathImageViewServiceDaiagnosisNo1, bitmapImageViewServiceDaiagnosisNo1);
        saveFileToJson(finalJsonObject, "ServiceDiagNo41Image", pathImageViewServiceDaiagnosisNo41, bitmapImageViewServiceDaiagnosisNo41);
        saveFileToJson(finalJsonObject, "ServiceDiagNo42Image", pathImageViewServiceDaiagnosisNo42, bitmapImageViewServiceDaiagnosisNo42);
        saveFileToJson(finalJsonObject, "ServiceDiagNo43Image", pathImageViewServiceDaiagnosisNo43, bitmapImageViewServiceDaiagnosisNo43);
        saveFileToJson(finalJsonObject, "ServiceDiagNo44Image", pathImageViewServiceDaiagnosisNo44, bitmapImageViewServiceDaiagnosisNo44);
        saveFileToJson(finalJsonObject, "ServiceDiagNo37Image", pathImageViewServiceDaiagnosisNo37, bitmapImageViewServiceDaiagnosisNo37);
        saveFileToJson(finalJsonObject, "ServiceDiagNo38Image", pathImageViewServiceDaiagnosisNo38, bitmapImageViewServiceDaiagnosisNo38);
        saveFileToJson(finalJsonObject, "OldFilterImage", pathImageViewOldFilterImage, bitmapImageViewOldFilterImage);
        saveFileToJson(finalJsonObject, "NewFilterImage", pathImageViewNewFilterImage, bitmapImageViewNewFilterImage);
        saveFileToJson(finalJsonObject, "DelayLaterImage", pathImageViewDelayLetterImage, bitmapImageViewDelayLetterImage);
        saveFileToJson(finalJsonObject, "DSRReportImage", pathImageViewDSRReport, bitmapImageViewDSRReportImage);
        try {
            // Text is saved as typed, untrimmed, even though validation trimmed it when checking
            // lengths.
            finalJsonObject.put("Remarks", edtRemarks.getText().toString());
            finalJsonObject.put("NoOfKDeskDownloads", edtKDeskDownloads.getText().toString());
            finalJsonObject.put("MobileNo1", edtMobileNumber1.getText().toString());
            finalJsonObject.put("MobileNo2", edtMobileNumber2.getText().toString());
            finalJsonObject.put("MobileNo3", edtMobileNumber3.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.e("finalJsonObject===", finalJsonObject.toString());
        // Looks up whether a database row already exists for this call before the preference is
        // written; the value decides between update and insert below.
        int localRequestId = BaseApplication.getInstance().getAppDatabase().getServiceCallIdFromPMTable(getArguments().getInt("service_call_id"));
        // The preference is written before the database row, so the row only ever points at a key
        // that already holds data. For example, call 57 stores the JSON under "call_id_9_57".
        String key = "call_id_9_" + getArguments().getInt("service_call_id");
        AppSharedPreference.putString(key, finalJsonObject.toString(), getContext());
        // A result equal to the call id means a row already exists, so it is updated in place; any
        // other value, such as 0, leads to an insert. Either way the row stores the same key, so
        // saving twice leaves one key holding the latest JSON.
        if (localRequestId == getArguments().getInt("service_call_id")) {
            BaseApplication.getInstance().getAppDatabase().updatePMTable(getArguments().getInt("service_call_id"), key);
        } else {
            BaseApplication.getInstance().getAppDatabase().insertPMSubmit(getArguments().getInt("service_call_id"), key);
        }
        // If the fragment has been detached, the data is still saved, but the confirmation and
        // screen removal are skipped.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(this.runnableDataInserted);
    };

    private final Runnable runnableDataInserted = () -> {
        // Runs on the UI thread after the save. It dismisses the dialog started from onClick,
        // confirms the save, and asks MainActivity.removeFrag(1) to leave the screen.
        dismissProgressDialog();
        ToastUtils.showToast(getContext(), getString(R.string.ImageSubmittedSuccessfully));
        ((MainActivity) getActivity()).removeFrag(1);
    };

    //Converting To Base64 from Image File or Bitmap and Inserting in Json Object
    private void saveFileToJson(JSONObject finalJsonObject, String key, String imagePath, Bitmap bitmapImage) {
        Bitmap bmp = null;
        if (imagePath != null) {
            File imgFile = new File(imagePath);
            Uri photoURI = Uri.fromFile(imgFile);
            bmp = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), photoURI, 500, 500);
        } else if (bitmapImage != null) {
            bmp = bitmapImage;
        }
        try {
            // A JSONException only skips this key; the other slots and the text fields are still
            // written.
            finalJsonObject.put(key, ImageConversion.BitmapToBase64(bmp));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
