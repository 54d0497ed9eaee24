/*
 * Shared base for fragments that bundles a blocking network POST, runtime storage-permission
 * checks, date helpers, file download and viewing, keyboard hiding, scrolling to a nested view and
 * EXIF-based bitmap rotation. A request goes from apiCall through callNetwork to NetworkCall, and
 * the reply reaches whichever NetworkCallback was passed in. The single pDialog is opened by
 * showProgressDialog and closed by dismissProgressDialog, which the base onSuccess and onError
 * call. A download is served from a cached file in the app's external "temp" folder if one exists;
 * otherwise LongOperation fetches it on a background thread and then opens it through openFile.
 */
package com.galretix.kobelco.application;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.galretix.kobelco.network.NetworkCall;
import com.galretix.kobelco.network.NetworkCallback;
import com.galretix.kobelco.utils.SnackToast;
import com.galretix.kobelco.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public class BaseFragment extends Fragment implements NetworkCallback {
    /**
     * Request body and URL are saved only when a request is actually sent; networkCallback is
     * replaced on every apiCall, even when offline.
     */
    JSONObject postOld;
    String url;
    ProgressDialog pDialog;
    NetworkCallback networkCallback;
    public String dropDownTag = "";
    public ProgressDialog progressDialog = null;



    /**
     * When offline, only a toast is shown: no dialog opens and no request goes out. Online, the
     * dialog is shown before the call starts, so the callback must end up dismissing it.
     */
    public void apiCall(String url, JSONObject postOld, NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
        if (BaseApplication.getInstance().isNetworkAvailable()) {
            this.url = url;
            this.postOld = postOld;
            showProgressDialog();
            callNetwork(url, postOld);
        } else {
            SnackToast.internetUnavailableToast(getActivity());
        }
    }

    /**
     * A new NetworkCall is built per request, and its listener is the callback given to apiCall
     * rather than this fragment. So the base onSuccess and onError, which close the dialog, run
     * only when the caller passes this fragment or a subclass that calls super.
     */
    private void callNetwork(String url, JSONObject postOld) {
        NetworkCall call = new NetworkCall(getActivity());
        call.setNetwrokListener(networkCallback);
        call.makeNetworkCallPost(url, postOld);
    }

    /**
     * Every permission must be granted, and an empty array yields true. Once one check fails, &&
     * short-circuits, so later permissions are not queried.
     */
    public boolean checkAllPermissionGranted(String[] storageCallPermissionsArray) {
        boolean allPermissionGranted = true;
        for (String permission : storageCallPermissionsArray) {
            allPermissionGranted = allPermissionGranted &&
                    (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED);
        }
        return allPermissionGranted;
    }

    /**
     * Returns false while the request with code 106 is pending; the user's answer arrives later
     * through the fragment's onRequestPermissionsResult, so callers must retry from there.
     */
    @TargetApi(23)
    public boolean checkPermission() {
        if (checkAllPermissionGranted(getStorageCallPermissionsArray())) {
            return true;
        } else {
            requestPermissions(getStorageCallPermissionsArray(), 106);
            return false;
        }

    }


    /**
     * Returns true when the first time is after or equal to the second, and false when it is
     * earlier or either string fails to parse. For example, "…T10:00" against "…T09:30" with the
     * same date gives true. Parsing uses the default locale and time zone and ignores any text
     * after the minutes.
     */
    public boolean comparedDate(String startDate, String endDate) {
        DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");


        try {
            Date endDate1 = f.parse(startDate);
            Date newEndDate1 = f.parse(endDate);

            System.out.println("Date1 : " + f.format(endDate1));
            System.out.println("Date2 : " + f.format(newEndDate1));

            if (endDate1.after(newEndDate1)) {
                Log.e("comparedDate", "Date1 is after Date2");
                return true;
            }

            if (endDate1.before(newEndDate1)) {
                Log.e("comparedDate", "Date1 is before Date2");
                return false;
            }

            if (endDate1.equals(newEndDate1)) {
                Log.e("comparedDate", "Date1 is equal to Date2");
                return true;
            }

        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return false;
    }


    /**
     * Creates the shared-storage folder named by downloadDirectory; mkdirs's result is not
     * checked. downloadFile writes elsewhere, to the app-specific "temp" folder.
     */
    public void createFolder() {
        File folder = new File(downloadDirectory);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    /**
     * Expects showProgressDialog to have run first, because pDialog is created only there.
     */
    public void dismissProgressDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    /**
     * A file is cached by name alone: if a file with that name already exists it is opened as is
     * and never fetched again. The progressDialog handed to LongOperation is replaced inside
     * onPreExecute.
     */
    public void downloadFile(String fileName, String fileUrl) {
        Uri uri = Uri.fromFile(new File(requireContext().getExternalFilesDir("temp"), fileName));
        File file = new File(uri.getPath());
        if (file.exists()) {
            openFile(requireContext(), file);
        } else {
            new LongOperation(requireContext(), file, progressDialog).execute(fileUrl);
        }
    }

    /**
     * The authority must match a FileProvider declared for the app, and the file must lie under
     * one of its configured paths. Any failure, including a file outside those paths or no app
     * able to view the MIME type, ends in the same toast.
     */
    private void openFile(Context context, File file) {
        try {
            Uri uriPath = FileProvider.getUriForFile(context,
                    "com.galretix.kobelco",
                    file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriPath, context.getContentResolver().getType(uriPath));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "No application found to view attachment.");
        }
    }

    /**
     * Built from shared external storage when the fragment is constructed.
     */
    String downloadDirectory = Environment.getExternalStorageDirectory().toString() + "/Kobelco/Downloads";

    /**
     * Inner (non-static) class so onPostExecute can reach openFile. onPreExecute and onPostExecute
     * run on the main thread around doInBackground, which returns "success" or "error".
     */
    public class LongOperation extends AsyncTask<String, Void, String> {

        private Context context;
        private PowerManager.WakeLock wl = null;
        private ProgressDialog progressDialog;
        private File file;
        PowerManager pm;

        public LongOperation(Context context, File file, ProgressDialog progressDialog){
            this.context = context;
            this.file = file;
            this.progressDialog= progressDialog;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The tag is the class's toString text. The wake lock expires on its own after ten
            // minutes if onPostExecute is never reached.
            wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, String.valueOf(BaseFragment.class));
            wl.acquire(10*60*1000L /*10 minutes*/);

            // Overwrites the dialog passed to the constructor, so only this newly shown dialog is
            // dismissed later.
            progressDialog = ProgressDialog.show(context, "", "Please wait !!");

        }

        @Override
        public String doInBackground(String... sUrl) {
            // Becomes "success" only after the whole body has been copied; every other path
            // returns "error".
            String result = "error";
            try {
                // Downloader code
                URL url = new URL(sUrl[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                // Because gzip is requested explicitly, the connection does not decompress on its
                // own, which is why the stream is wrapped below when the server answers with gzip.
                connection.setRequestProperty("Accept-Encoding", "gzip");

                // Any status other than 200 leaves no file and returns "error".
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // A failure to open the response stream counts as a download error
                    InputStream connectionInput = "gzip".equalsIgnoreCase(connection.getContentEncoding())
                            ? new GZIPInputStream(connection.getInputStream()) : connection.getInputStream();
                    // Both streams close on exit. A partial file is deleted on IOException so
                    // downloadFile will not later treat it as cached.
                    try (InputStream inputStream = connectionInput;
                         OutputStream outputStream = new FileOutputStream(file)) {

                        byte[] buffer = new byte[4096];
                        int bytesRead;

                        // Copies in 4096-byte chunks until read signals end of stream with -1.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                        result = "success";
                    } catch (IOException e) {
                        e.printStackTrace();
                        file.delete();
                    }
                }
                // Any exception thrown earlier, such as a bad URL, a connect failure or a
                // malformed gzip header, skips this and falls into the empty catch, leaving
                // "error".
                connection.disconnect();
            } catch (Exception e) {

            }
            return result;
        }

        @Override
        public void onPostExecute(String result) {
            // On failure the toast reads "Download error: error", since result is the literal
            // string.
            wl.release();
            progressDialog.dismiss();
            if (result.equals("error")) {
                ToastUtils.showToast(context, "Download error: " + result);
            } else {
                ToastUtils.showToast(context, "File downloaded");
                openFile(context, file);
            }
        }
    }

    /**
     * Month-first with dashes, using the device's default time zone; getNewCurrentDate gives
     * year-first, matching the date part of comparedDate's pattern.
     */
    public String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        DateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        String currentDate = df.format(date);
        return currentDate;
    }

    public String getNewCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(date);
        return currentDate;
    }

    /**
     * From API 33, the granular media-read permissions are used; below that, the legacy
     * external-storage read and write permissions.
     */
    public String[] getStorageCallPermissionsArray() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissionCamera = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            return permissionCamera;
        } else {
            String[] permissionCamera = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            return permissionCamera;
        }

    }

    /**
     * Does nothing when no view has focus; needs the fragment to be attached, since getActivity is
     * dereferenced.
     */
    public void keyboardHide() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Subclasses override this to handle the response and must call super to close the dialog.
     */
    @Override
    public void onSuccess(JSONObject response, String url) {
        dismissProgressDialog();
    }

    /**
     * Exceptions from showing the error message, for example when the fragment is detached, are
     * caught and only logged.
     */
    @Override
    public void onError(VolleyError error) {
        dismissProgressDialog();
        try {
            SnackToast.volleyError(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls vertically only, to the view's top measured in the ScrollView's content. For
     * example, a view at top 40 inside a layout at top 0 gives y = 40.
     */
    public void scrollToView(ScrollView scrollView, View view) {
        Point childOffset = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, childOffset);
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    private void getDeepChildOffset(ViewGroup viewGroup,
                                    final ViewParent parent, final View child, Point accumulatedOffset) {
        // Each ancestor is cast to ViewGroup, so the view must be a descendant of viewGroup;
        // climbing past the view tree's root fails this cast.
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(viewGroup)) {
            return;
        }
        getDeepChildOffset(viewGroup, parentGroup.getParent(), parentGroup,
                accumulatedOffset);
    }


    /**
     * Reuses one dialog per fragment; it cannot be cancelled by back or touch, so only
     * dismissProgressDialog closes it.
     */
    public void showProgressDialog() {
        if (pDialog == null) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        } else if (!pDialog.isShowing()) {
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.show();
        }
    }


    public void timeout() {
        Toast toast = Toast.makeText(getActivity(), "Connection timeout! Please try again.", Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * Null or empty input is false; otherwise the whole text must match Android's EMAIL_ADDRESS
     * pattern.
     */
    public boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    /**
     * Reads the EXIF orientation from the file at path fn. Only pure 90, 180 and 270 rotations are
     * applied; mirrored, normal or undefined orientations, and unreadable files, return the bitmap
     * unchanged.
     */
    public static Bitmap rotateAfterBitmap(Bitmap bitmap, String fn) {
        try {
            ExifInterface ei = new ExifInterface(fn);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns a new bitmap with filtering on; for 90 or 270 the width and height swap, for example
     * 400x300 becomes 300x400. The source is not recycled.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

}
