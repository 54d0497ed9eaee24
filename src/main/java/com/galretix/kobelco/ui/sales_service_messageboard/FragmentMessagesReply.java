/*
 * Shows one message-board entry and lets the user send a reply, optionally with an image from the
 * gallery. onCreateView reads the entry passed by the list fragments and decrypts it for display.
 * "Text" entries show the message plus a remarks line; other types show only the remarks. A picked
 * image is downsampled, checked against a 7 MB limit on disk, previewed, and its path is kept in
 * selectedFilePath. The Reply button validates the text, then UploadData builds the JSON payload
 * off the main thread, Base64-encoding any image, and posts it to
 * KBLMessageBroadcaster/InsertMessageReply. onSuccess shows the server's message and calls
 * removeFrag(1) when the code is CREATED.
 */
package com.galretix.kobelco.ui.sales_service_messageboard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.salesfragment.FragmentMarketInformation;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.DebugLog;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.ImageFilePath;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.StringUtils;
import com.galretix.kobelco.utils.ToastUtils;
import com.galretix.kobelco.network.StatusCode;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMessagesReply extends BaseFragment implements View.OnClickListener {

    public static final int IMAGE = 1;
    static final int REQUEST_IMAGEVIEW_GALLERY = 2;
    View fragmentView;
    private TextView textViewMessage, textViewRemark;
    private EditText edtReply;
    private ImageView imageViewGallery;
    private Button btnReply;
    /**
     * These defaults remain when no arguments are given, so an empty TypeOfMessage leads to the
     * non-text display branch.
     */
    private int MessageId = 0;
    private String Message = "";
    private String TypeOfMessage = "";
    private String Remarks = "";
    /**
     * selectedFilePath is set only after a picked image passes the size check; UploadData reads it
     * to decide whether to attach a file.
     */
    String mCurrentGalleryPath, selectedFilePath;
    Bitmap selectedBitmap;
    double fileSizeMb = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_msg_reply, container, false);
        ((MainActivity) getActivity()).toolbarEnable(false);
        ((MainActivity) getActivity()).showSync(false);
        // Must run before the text is set below, because it binds textViewMessage and
        // textViewRemark.
        initViews();

        if (getArguments() != null) {
            MessageId = getArguments().getInt("MessageId");
            Message = getArguments().getString("Message");
            TypeOfMessage = getArguments().getString("TypeOfMessage");
            Remarks = getArguments().getString("Remarks");
        }

        if (TypeOfMessage.equalsIgnoreCase("Text")) {
            textViewMessage.setText(Cryptography_Android.decryptMessage(Message));
            textViewRemark.setVisibility(View.VISIBLE);
            textViewRemark.setText("Remarks : " + Cryptography_Android.decryptMessage(Remarks));
        } else {
            textViewRemark.setVisibility(View.GONE);
            // Non-text entries hide the remarks line and show the decrypted remarks in the main
            // text view instead of the message.
            textViewMessage.setText(Cryptography_Android.decryptMessage(Remarks));
        }


        return fragmentView;
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the gallery chooser, so the title is
        // restored each time.
        super.onResume();
        ((MainActivity) getActivity()).updateTitle("Message Reply");
    }

    private void initViews() {
        textViewMessage = fragmentView.findViewById(R.id.textViewMessage);
        textViewRemark = fragmentView.findViewById(R.id.textViewRemark);
        edtReply = fragmentView.findViewById(R.id.edtReply);
        imageViewGallery = fragmentView.findViewById(R.id.imageViewGallery);
        imageViewGallery.setOnClickListener(this);
        btnReply = fragmentView.findViewById(R.id.btnReply);
        btnReply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the image view and the reply button, told apart by view id.
        if (view.getId() == R.id.imageViewGallery) {
            galleryIntent(REQUEST_IMAGEVIEW_GALLERY);
        } else if (view.getId() == R.id.btnReply) {
            if (isDataValid()) {
                UploadData uploadData = new UploadData();
                // A new task is created per tap because an AsyncTask instance can be executed only
                // once.
                uploadData.execute();
            }
        }
    }

    /**
     * A reply made only of whitespace is rejected: the user gets a toast and the keyboard reopens
     * on edtReply. An attached image alone does not count as a reply.
     */
    private boolean isDataValid() {
        boolean valid = true;
        if (StringUtils.isNullOrEmpty(edtReply.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "Please enter reply");
            valid = false;
            BaseApplication.showKeyBoard(edtReply, getContext());
        }
        return valid;
    }

    private void galleryIntent(int code) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        // The chosen image comes back through onActivityResult under REQUEST_IMAGEVIEW_GALLERY.
        startActivityForResult(Intent.createChooser(intent, "Select File"), code);
    }

    /**
     * Finds the largest power of two that keeps both halved sides at least the requested size. For
     * a 4000x3000 image and 500x500: halves are 2000x1500; size 2 passes, size 4 passes, then
     * 500/375 fails the height test, so 4 is returned and the decode is 1000x750. Images already
     * within bounds return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private Bitmap decodeSampledBitmapFromResource(String FilePath,
                                                   int reqWidth, int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(FilePath, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        options.inJustDecodeBounds = false;

        // The second pass decodes with the sample size. It returns null for an unreadable file,
        // which onActivityResult checks.
        return BitmapFactory.decodeFile(FilePath, options);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGEVIEW_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            mCurrentGalleryPath = ImageFilePath.getPath(getActivity(), data.getData());

            File imgFile = new File(mCurrentGalleryPath);
            if (imgFile.exists()) {
                selectedBitmap = decodeSampledBitmapFromResource(mCurrentGalleryPath, 500, 500);
                if (selectedBitmap == null) {
                    return;
                }
                ByteBuffer byteBuffer = ByteBuffer.allocate(selectedBitmap.getRowBytes() * selectedBitmap.getHeight());
                selectedBitmap.copyPixelsToBuffer(byteBuffer);
                byteBuffer.array();
                // The limit uses the file's length on disk, not the decoded bitmap. Exactly
                // 7,340,032 bytes gives 7.0 and passes, because the test is strictly greater than
                // 7.
                fileSizeMb = getFileSize(imgFile.length());
                if (fileSizeMb > 7) {
                    // A rejected image leaves selectedFilePath and the preview as they were, so an
                    // earlier accepted image would still be sent.
                    fileSizeMb = 0;
                    ToastUtils.showToast(getContext(), "Please select file less than 7 MB");
                } else {
                    selectedBitmap = rotateAfterBitmap(selectedBitmap, mCurrentGalleryPath);
                    imageViewGallery.setImageBitmap(selectedBitmap);
                    selectedFilePath = mCurrentGalleryPath;
                }
            }
        }
    }

    /**
     * Uses binary units: 1,048,576 bytes gives 1.0.
     */
    public static double getFileSize(long bytes) {
        double kilobytes = (bytes / 1024.0);
        double megabytes = (kilobytes / 1024.0);
        return megabytes;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface FileType {
    }

    @FragmentMarketInformation.FileType
    public static int getFileType(String file) {
        // Matches anywhere in the lower-cased text, so ".PNG" and ".jpeg" give IMAGE; anything
        // else gives 0.
        if (file.toLowerCase().contains("png") || file.toLowerCase().contains("jpg") || file.toLowerCase().contains("jpeg")) {
            return IMAGE;
        } else {
            return 0;
        }
    }

    /**
     * Only image extensions produce data. Other types return an empty string, so the payload
     * carries the extension with an empty File. The image is resampled from the file to 500x500
     * again rather than reusing selectedBitmap.
     */
    private String getFileBase64(File fileSelected, String ext) {
        String base64 = "";
        switch (getFileType(ext)) {
            case IMAGE:
                Bitmap image = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(fileSelected), 500, 500);
                base64 = ImageConversion.BitmapToBase64(image);
                break;
        }
        return base64;
    }

    private void UpdateReply(JSONObject jsonObject) {
        // The endpoint string doubles as the friendlyName that onSuccess compares against.
        apiCall("KBLMessageBroadcaster/InsertMessageReply", jsonObject, this);
    }

    @Override
    public void onSuccess(JSONObject response, String friendlyName) {
        try {
            // If either key is missing, messageCode stays 0, which is not CREATED, so the else
            // branch shows the toast with a possibly null message.
            int messageCode = 0;
            String message = null;
            try {
                messageCode = response.getInt(getString(R.string.MessageCode));
                message = response.getString(getString(R.string.Message));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (friendlyName.equalsIgnoreCase("KBLMessageBroadcaster/InsertMessageReply")) {
                DebugLog.showLogCat("INSERT_MESSAGE_REPLY Response", "" + response.toString());
                if (messageCode == StatusCode.CREATED) {
                    ToastUtils.showToast(getContext(), message);
                    ((MainActivity) getActivity()).removeFrag(1);
                } else {
                    ToastUtils.showToast(getContext(), message);
                }
            }
            // The base handler is still called after this fragment's own handling, for every
            // response.
            super.onSuccess(response, friendlyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class UploadData extends AsyncTask<Void, JSONObject, JSONObject> {
        String edtFinalRemarks1 = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The reply text is read in onPreExecute on the UI thread, so doInBackground never
            // touches the EditText.
            edtFinalRemarks1 = edtReply.getText().toString().trim();
        }

        @Override
        public JSONObject doInBackground(Void... voids) {
            JSONObject finalJSON = new JSONObject();
            try {
                JSONObject data = new JSONObject();

                data.put("MessageId", MessageId);
                data.put("EmployeeId", AppSharedPreference.getInt("EmployeeID", 0, getContext()));
                data.put("Reply", edtFinalRemarks1);

                // Three outcomes: no path gives empty File and FileExtention; a path whose file no
                // longer exists adds neither key; otherwise both are filled. For "/x/photo.jpg"
                // the extension is ".jpg", and with no dot it is "".
                if (!StringUtils.isNullOrEmpty(selectedFilePath)) {
                    String fileString = "";
                    File fileSelected = new File(selectedFilePath);
                    if (fileSelected.exists()) {
                        int dotIndex = fileSelected.getAbsolutePath().lastIndexOf(".");
                        String ext = dotIndex >= 0 ? fileSelected.getAbsolutePath().substring(dotIndex) : "";
                        fileString = getFileBase64(fileSelected, ext);
                        data.put("FileExtention", ext);
                        data.put("File", fileString);
                    }
                } else {
                    data.put("FileExtention", "");
                    data.put("File", "");
                }
                finalJSON.put("Data", data);
                System.out.println("FinalJSON" + finalJSON.toString());
            } catch (JSONException ex2) {
                ex2.printStackTrace();
            }
            return finalJSON;
        }

        @Override
        public void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            // Connectivity is checked only after the payload is built, so the image is encoded
            // even when offline.
            if (BaseApplication.getInstance().isNetworkAvailable()) {
                UpdateReply(jsonObject);
            } else {
                SnackToast.internetUnavailableToast(getContext());
            }

        }
    }

}
