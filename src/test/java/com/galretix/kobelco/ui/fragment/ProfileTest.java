package com.galretix.kobelco.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.dialog.PhotoOptionsDialog;
import com.galretix.kobelco.fcm.ServiceSendFCMToken;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The profile's details and photo, and the service that sends the photo and the push token. */
public class ProfileTest extends AppTestBase {

    private JsonObject serverUser(String user) {
        for (JsonElement u : server.state().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("UserId").getAsString().equals(user)) return u.getAsJsonObject();
        }
        return null;
    }

    /** Runs the ServiceSendFCMToken start the app asked for, as the system would. */
    private void runSendService(String type) {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!ServiceSendFCMToken.class.getName().equals(started.getComponent().getClassName())
                || !type.equals(started.getStringExtra("type")));
        Robolectric.buildService(ServiceSendFCMToken.class, started).create().startCommand(0, 1);
    }

    /** Taps the camera icon and then a button of the PhotoOptionsDialog it opens. */
    private static void choosePhotoFrom(MainActivity main, FragmentProfile profile, int button) {
        profile.getView().findViewById(R.id.img_camera).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("PhotoOptionsDialog") != null);
        PhotoOptionsDialog options = (PhotoOptionsDialog) main.getSupportFragmentManager().findFragmentByTag("PhotoOptionsDialog");
        waitFor(() -> options.getView() != null);
        options.getView().findViewById(button).performClick();
    }

    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Width of the bitmap the view shows (the placeholder is one too). */
    private static int shownWidth(ImageView view) {
        Drawable d = view.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    @Test
    public void galleryPhotoIsShownAndStoredOnTheServer() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        waitFor(() -> shown(main) instanceof FragmentProfile && shown(main).getView() != null);
        FragmentProfile profile = (FragmentProfile) shown(main);
        assertEquals("Arun", ((TextView) profile.getView().findViewById(R.id.edtFName)).getText().toString());
        assertEquals("Western Earthmovers", ((TextView) profile.getView().findViewById(R.id.edtDealer)).getText().toString());
        assertEquals("arun.kumar@example.com", ((TextView) profile.getView().findViewById(R.id.edtEmail)).getText().toString());
        assertEquals("9820000101", ((TextView) profile.getView().findViewById(R.id.edtMobile)).getText().toString());

        choosePhotoFrom(main, profile, R.id.btnGallery);

        File picked = new File(app.getCacheDir(), "holiday.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            out.write(png(60, 40));
        }
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ImageView photo = profile.getView().findViewById(R.id.imageViewUser);
        waitFor(() -> shownWidth(photo) == 60);

        profile.getView().findViewById(R.id.buttonHome).performClick();
        runSendService("user_image");
        waitFor(() -> serverUser("engineer1").has("Image")
                && AppSharedPreference.getString("Image", "", app).equals(serverUser("engineer1").get("Image").getAsString()));
        byte[] sent = Base64.decode(AppSharedPreference.getString("user_image", "", app), Base64.DEFAULT);
        assertArrayEquals(sent, get(ApiConstants.SHOW_IMAGE_BASE + serverUser("engineer1").get("Image").getAsString()));
        waitFor(() -> shown(main) instanceof FragmentHome);
    }

    @Test
    public void cameraPhotoIsShown() throws Exception {
        MainActivity main = logIn("engineer1", "Test@123");
        waitFor(() -> shown(main) instanceof FragmentProfile && shown(main).getView() != null);
        FragmentProfile profile = (FragmentProfile) shown(main);
        choosePhotoFrom(main, profile, R.id.btnCamera);

        // the camera app writes the photo where the app's FileProvider Uri points
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.galretix.kobelco", output.getAuthority());
        File photo = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(photo)) {
            out.write(png(80, 50));
        }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        ImageView shown = profile.getView().findViewById(R.id.imageViewUser);
        waitFor(() -> shownWidth(shown) == 80);
        assertFalse(AppSharedPreference.getString("user_image", "", app).isEmpty());
    }

    @Test
    public void pushTokenIsSentAfterLogin() {
        // The token as LoginActivity stores it once FirebaseInstanceId hands it over; Google's
        // server cannot be reached here, so it is on the device from an earlier start.
        AppSharedPreference.putFcmString("regId", "push-token-engineer1", app);
        logIn("engineer1", "Test@123");
        runSendService("fcm");
        waitFor(() -> serverUser("engineer1").has("FCMToken"));
        assertEquals("push-token-engineer1", serverUser("engineer1").get("FCMToken").getAsString());
    }

    @Test
    public void photoOnTheServerIsLoadedOnANewPhone() throws Exception {
        // engineer2 set a photo from another phone
        HttpURLConnection post = (HttpURLConnection) new URL(ApiConstants.BASE_URL + "KBLEmployee/UpdateUserImage").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"Data\":{\"EmployeeId\":102,\"FileExtention\":\"png\",\"Image\":\""
                + java.util.Base64.getEncoder().encodeToString(png(30, 20)) + "\"}}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());

        MainActivity main = logIn("engineer2", "Test@123");
        waitFor(() -> shown(main) instanceof FragmentProfile && shown(main).getView() != null);
        ImageView photo = shown(main).getView().findViewById(R.id.imageViewUser);
        // Picasso hands its result over after a 200 ms batch delay, so the clock has to move on
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shownWidth(photo) == 30;
        });
        assertTrue(AppSharedPreference.getString("user_image", "", app).isEmpty());
    }
}
