/*
 * Plain stand-in for uCrop's UCrop (com.yalantis.ucrop), the image crop library, with only what
 * the app reads: the request and error result codes and the output Uri / error of a result intent.
 * The app never launches a crop screen (its startCrop hands the picked image straight on), so
 * there is no crop activity here.
 */
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
