package com.galretix.kobelco.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galretix.kobelco.R;
import com.galretix.kobelco.interfaces.OnButtonClicked;

import java.util.Objects;

/**
 * Asks where a photo comes from. Tapping the camera or gallery button closes the dialog and passes
 * that button's view id (R.id.btnCamera or R.id.btnGallery) to the listener; Cancel only closes.
 */
public class PhotoOptionsDialog extends DialogFragment implements View.OnClickListener {

    private OnButtonClicked onButtonClicked;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_photo_select, container, false);
        Window window = getDialog().getWindow();
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        view.findViewById(R.id.btnCamera).setOnClickListener(this);
        view.findViewById(R.id.btnGallery).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.btnCancel && onButtonClicked != null) {
            onButtonClicked.onButtonCLick(v.getId());
        }
    }

    public void setonButtonClickListener(OnButtonClicked onButtonClicked) {
        this.onButtonClicked = onButtonClicked;
    }
}
