/*
 * Shows the user's profile fields read from shared preferences and lets the user replace the
 * profile picture with a camera shot or a gallery pick. onCreateView inflates the layout, and
 * initViews binds the views and calls setData to fill them. Tapping the camera icon opens a dialog
 * that starts a capture or a picker, and onActivityResult sends the returned image through
 * startCrop to handleCropResult. That method decodes the image and puts the bitmap in a shared LRU
 * cache under "user_image", then reads it back, which also stores an encoded copy in preferences
 * under the same key.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseFragment;
import com.galretix.kobelco.constants.ApiConstants;
import com.galretix.kobelco.dialog.PhotoOptionsDialog;
import com.galretix.kobelco.fcm.ServiceSendFCMToken;
import com.galretix.kobelco.network.Cache;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.utils.Cryptography_Android;
import com.galretix.kobelco.utils.ImageConversion;
import com.galretix.kobelco.utils.ImageFilePath;
import com.galretix.kobelco.utils.StringUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class FragmentProfile extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes that onActivityResult matches to tell a camera capture result from a gallery
     * pick result.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int PICK_IMAGE_REQUEST = 2;

    CircularImageView ivUser;

    View fragmentView;

    ImageView img_camera;

    private EditText edtMobile, edtEmail, edtDealer, edtRole, edtLName, edtFName;

    /**
     * Path returned when the capture intent is sent; the capture result is read from this file,
     * not from the result intent, so the path is also written to and restored from the
     * saved-instance bundle.
     */
    private String mCurrentCameraPath;

    Button buttonSave;

    /**
     * Reached only from onActivityResult on UCrop.RESULT_ERROR; shows the carried error message in
     * a long toast, or a generic short toast when the intent holds no error.
     */
    private void handleCropError(@NonNull Intent intent) {
        final Throwable cropError = UCrop.getError(intent);
        if (cropError != null) {
            Log.e("FragmentProfile", "handleCropError: ", cropError);
            Toast.makeText(getContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The image is decoded through ImageFilePath.handleSamplingAndRotationBitmap with 500 by 500
     * passed as the target size; a null bitmap ends silently, while a null uri shows a toast.
     */
    private void handleCropResult(Uri resultUri) {
        if (resultUri != null) {
            Bitmap bitmap = ImageFilePath.handleSamplingAndRotationBitmap(getContext(), resultUri, 500, 500);
            if (bitmap == null) {
                return;
            }
            saveBitmapToCache(bitmap);
            // Reading back through retrieveBitmapFromCache also writes the encoded picture to
            // preferences, and setData and the save button later check that preference.
            ivUser.setImageBitmap(retrieveBitmapFromCache());
        } else {
            Toast.makeText(getContext(), R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    private void initViews() {
        ivUser = fragmentView.findViewById(R.id.imageViewUser);

        buttonSave = fragmentView.findViewById(R.id.buttonHome);
        buttonSave.setOnClickListener(this);

        edtFName = fragmentView.findViewById(R.id.edtFName);
        edtLName = fragmentView.findViewById(R.id.edtLName);
        edtRole = fragmentView.findViewById(R.id.edtRole);
        edtDealer = fragmentView.findViewById(R.id.edtDealer);
        edtEmail = fragmentView.findViewById(R.id.edtEmail);
        edtMobile = fragmentView.findViewById(R.id.edtMobile);

        img_camera = fragmentView.findViewById(R.id.img_camera);
        img_camera.setOnClickListener(this);

        // Must run after every view above is bound, because it writes into each of them.
        setData();

    }

    private void setData() {
        // Dealer, email and contact number are stored encrypted and decrypted here; an exception
        // from any call stops the fields after it from being filled, but the picture logic below
        // still runs.
        try {
            edtFName.setText(AppSharedPreference.getString("FirstName", "", getActivity()));
            edtLName.setText(AppSharedPreference.getString("LastName", "", getActivity()));

            edtRole.setText(AppSharedPreference.getString("RoleName", "", getActivity()));
            edtDealer.setText(Cryptography_Android.decryptMessage(AppSharedPreference.getString("DealerName", "", getActivity())));
            edtEmail.setText(Cryptography_Android.decryptMessage(AppSharedPreference.getString("EmailId", "", getActivity())));
            edtMobile.setText(Cryptography_Android.decryptMessage(AppSharedPreference.getString("ContactNumber", "", getActivity())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no "Image" value the placeholder shows; with "Image" set but no local "user_image",
        // Picasso loads SHOW_IMAGE_BASE plus the image name and falls back to the placeholder on
        // error; with both set, the local bitmap is shown.
        if (StringUtils.isNullOrEmpty(AppSharedPreference.getString("Image", "", getActivity()))) {
            ivUser.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_placeholder, getActivity().getApplicationContext().getTheme()));
        } else {
            if (StringUtils.isNullOrEmpty(AppSharedPreference.getString("user_image", "", getActivity()))) {
                Picasso.get().load(ApiConstants.SHOW_IMAGE_BASE + AppSharedPreference.getString("Image", "", getActivity())).error(getResources().getDrawable(R.drawable.ic_user_placeholder, getActivity().getApplicationContext().getTheme())).into(ivUser);
            } else {
                ivUser.setImageBitmap(ImageConversion.convertToBitmap(AppSharedPreference.getString("user_image", "", getActivity())));
            }
        }

    }

    private void showPhotoOptionsDialog() {
        PhotoOptionsDialog photoOptionsDialog = new PhotoOptionsDialog();
        // Camera keeps the returned file path for the capture result; gallery opens a chooser for
        // any image type.
        photoOptionsDialog.setonButtonClickListener(buttonId -> {
            if (buttonId == R.id.btnCamera) {
                mCurrentCameraPath = ImageFilePath.dispatchTakePictureIntent(FragmentProfile.this, REQUEST_IMAGE_CAPTURE);
            } else if (buttonId == R.id.btnGallery) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
            }
        });
        photoOptionsDialog.show(getActivity().getSupportFragmentManager(), PhotoOptionsDialog.class.getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A gallery result is used only when it is OK and carries a data uri.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = data.getData();

                    if (resultUri != null) {
                        startCrop(resultUri);
                    }

                }
            } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
                // A null path throws here and is caught below; if nothing exists at the path the
                // method returns without changing the picture.
                final File imageFile = new File(mCurrentCameraPath);
                if (!imageFile.exists()) {
                    return;
                }

                startCrop(Uri.fromFile(imageFile));
            } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
                handleCropResult(UCrop.getOutput(data));
            } else if (resultCode == UCrop.RESULT_ERROR) {
                handleCropError(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_camera) {
            showPhotoOptionsDialog();
        } else if (v.getId() == R.id.buttonHome) {
            // When a local picture exists, ServiceSendFCMToken is started with type "user_image"
            // before moving to the home fragment; otherwise it only moves home.
            if (!StringUtils.isNullOrEmpty(AppSharedPreference.getString("user_image", "", getActivity()))) {
                Intent intent = new Intent(getActivity(), ServiceSendFCMToken.class);
                intent.putExtra("type", "user_image");
                getActivity().startService(intent);
                ((MainActivity) getActivity()).displayView(((MainActivity) getActivity()).fragmentHome, null);
            } else {
                ((MainActivity) getActivity()).displayView(((MainActivity) getActivity()).fragmentHome, null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path only while the field is still null, so a value already set on this
        // instance is kept.
        if (savedInstanceState != null && mCurrentCameraPath == null) {
            mCurrentCameraPath = savedInstanceState.getString("current_camera_path");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("current_camera_path", mCurrentCameraPath);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((MainActivity) getActivity()).setOrientation(true);
        fragmentView = inflater.inflate(R.layout.fragment_profile, container, false);
        ((MainActivity) getActivity()).toolbarEnable(true);
        ((MainActivity) getActivity()).showSync(false);
        // Sets "FirstTimeShow" to true each time the view is created.
        AppSharedPreference.putBoolean("FirstTimeShow", true, getContext());
        initViews();
        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).updateTitle(getString(R.string.left_menu_profile));
    }

    public Bitmap retrieveBitmapFromCache() {
        // Reads the bitmap stored under "user_image" in the shared LRU cache and writes its
        // encoded string to preferences under the same key.
        Bitmap bitmap = (Bitmap) Cache.getInstance().getLru().get("user_image");
        String image = ImageConversion.encodeToBase64(bitmap);
        AppSharedPreference.putString("user_image", image, getActivity());
        return bitmap;
    }

    private void startCrop(@NonNull Uri uri) {
        // Hands the uri straight to handleCropResult, so gallery and camera images go through the
        // same decode and cache step.
        handleCropResult(uri);
    }

    public void saveBitmapToCache(Bitmap bitmap) {
        // Overwrites any bitmap already held under "user_image".
        Cache.getInstance().getLru().put("user_image", bitmap);
    }
}
