/*
 * Converts between Bitmaps and Base64 strings, with one decoder and two encoders that differ in
 * image format.
 */
package com.galretix.kobelco.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageConversion {

    public static Bitmap convertToBitmap(String image) {
        // Decode Base64 (String) to Bitmap
        byte[] decode = Base64.decode(image, 0);
        // BitmapFactory returns null when the bytes are not an image it can decode.
        Bitmap img = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return img;
    }

    public static String BitmapToBase64(Bitmap bitmap){
        String encodedImage="";
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 50 is lossy and drops transparency, and DEFAULT Base64 inserts line
            // breaks into the output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] array = stream.toByteArray();
            encodedImage = Base64.encodeToString(array, Base64.DEFAULT);
        }

        return encodedImage;
    }


    public static String encodeToBase64(Bitmap bitmap){

        String encoded = "";
        if (bitmap != null) {
            byte[] data = null;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 is ignored; a null bitmap yields an empty
            // string.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            data = byteArrayOutputStream.toByteArray();

            encoded = Base64.encodeToString(data, Base64.DEFAULT);
        }
        return encoded;

    }



}
