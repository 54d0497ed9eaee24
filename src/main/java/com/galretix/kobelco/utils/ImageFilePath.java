package com.galretix.kobelco.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Image helpers for the photo screens: a picked Uri to a file path, the camera intent that writes
 * to a new file, and a sampled, upright bitmap from a Uri.
 */
public class ImageFilePath {

    /**
     * A file Uri gives its own path. A content Uri gives the provider's file path when it has a
     * readable one; otherwise its content is copied into the cache folder under its display name
     * (which keeps the extension callers check) and that copy's path is returned.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0 && cursor.getString(dataIndex) != null && new File(cursor.getString(dataIndex)).canRead()) {
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                    name = cursor.getString(nameIndex);
                }
            }
        }
        File copy = new File(context.getCacheDir(), name == null ? "picked_image" : new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return copy.getAbsolutePath();
    }

    /**
     * Opens the camera to take a photo into a new JPEG file in the app's Pictures folder, shared
     * through the app's FileProvider. The result comes to the fragment's onActivityResult with
     * requestCode; the photo is then read from the returned path. Null when no file could be made
     * or no camera app is there.
     */
    public static String dispatchTakePictureIntent(Fragment fragment, int requestCode) {
        Context context = fragment.requireContext();
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File photoFile = File.createTempFile("IMG_" + timeStamp + "_", ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Uri photoURI = FileProvider.getUriForFile(context, "com.galretix.kobelco", photoFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fragment.startActivityForResult(takePictureIntent, requestCode);
            return photoFile.getAbsolutePath();
        } catch (IOException | ActivityNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the image scaled down by a power of two until it is no larger than about
     * maxWidth x maxHeight, then turns it upright by its EXIF orientation. Null when it cannot be
     * read.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage, int maxWidth, int maxHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream imageStream = context.getContentResolver().openInputStream(selectedImage)) {
                BitmapFactory.decodeStream(imageStream, null, options);
            }

            options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);
            options.inJustDecodeBounds = false;
            Bitmap img;
            try (InputStream imageStream = context.getContentResolver().openInputStream(selectedImage)) {
                img = BitmapFactory.decodeStream(imageStream, null, options);
            }
            if (img == null) {
                return null;
            }
            return rotateImageIfRequired(context, img, selectedImage);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Largest power of two that keeps both sides at or above the requested size, e.g. 4000 x 3000
     * to 500 x 500 gives 4 (1000 x 750).
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        while ((options.outHeight / (inSampleSize * 2)) >= reqHeight
                && (options.outWidth / (inSampleSize * 2)) >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {
        String path = getPath(context, selectedImage);
        if (path == null) {
            return img;
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }
}
