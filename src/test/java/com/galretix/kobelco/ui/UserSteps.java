package com.galretix.kobelco.ui;

import static com.galretix.kobelco.AppTestBase.waitFor;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.ui.activity.MainActivity;

/** What a user does on the main screen: the toolbar sync, a left-menu row, and the screen it shows. */
public final class UserSteps {

    private UserSteps() {
    }

    /** Taps the toolbar sync and waits until the master data is stored (service roles). */
    public static void syncMasterData(MainActivity main) {
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> AppSharedPreference.getBoolean("APPSYNCSTATUS", false, main));
    }

    /** Taps the left-menu row with this label and returns the screen then shown in the frame. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(MainActivity main, String label, Class<T> screen) {
        ListView menu = main.findViewById(R.id.listViewLeftMenu);
        int position = AppTestBase.leftMenu(main).indexOf(label);
        View row = menu.getAdapter().getView(position, null, menu);
        menu.performItemClick(row, position, position);
        waitFor(() -> screen.isInstance(shown(main)) && shown(main).getView() != null);
        return (T) shown(main);
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }
}
