package com.galretix.kobelco.ui.salesfragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.AppTestBase;
import com.galretix.kobelco.R;
import com.galretix.kobelco.application.BaseApplication;
import com.galretix.kobelco.database.AppDatabase;
import com.galretix.kobelco.model.Navigation.POJOLeftMenu;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The steps the sales jobs' tests share: log in, mark the day, sync, open a menu item, read the server. */
public abstract class SalesSteps extends AppTestBase {

    static final String PW = "Test@123";

    /** The user has marked Time In for today on the server (as the attendance job does). */
    void timeInToday(int employeeId) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy"));
        JsonObject r = new JsonObject();
        r.addProperty("EmployeeId", employeeId);
        r.addProperty("AttId", 1);
        r.addProperty("FromDate", today);
        r.addProperty("ToDate", today);
        server.state().getAsJsonArray("attendance").add(r);
    }

    /** Logs in and taps the toolbar Sync, then waits for the whole sales chain to end. */
    MainActivity loggedInAndSynced(String user, int employeeId) {
        timeInToday(employeeId);
        MainActivity main = logIn(user, PW);
        sync(main);
        return main;
    }

    static void sync(MainActivity main) {
        ShadowToast.reset();
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> "App has been synchronized successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    static AppDatabase db() {
        return BaseApplication.getInstance().getAppDatabase();
    }

    static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** Taps the left-menu row with this label and returns the screen it shows. */
    static Fragment openMenu(MainActivity main, String label) {
        ListView menu = main.findViewById(R.id.listViewLeftMenu);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((POJOLeftMenu) menu.getAdapter().getItem(i)).getLeftMenuText().equals(label)) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return shown(main);
            }
        }
        throw new AssertionError("no menu item " + label);
    }

    /** The text of a list row's views, as shown. */
    static String rowText(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        StringBuilder text = new StringBuilder();
        collect(row, text);
        return text.toString();
    }

    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) text.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), text);
        }
    }

    JsonArray leads() {
        return server.state().getAsJsonArray("leads");
    }

    JsonObject lead(int salesLeadId) {
        for (int i = 0; i < leads().size(); i++) {
            JsonObject l = leads().get(i).getAsJsonObject();
            if (l.get("SalesLeadId").getAsInt() == salesLeadId) return l;
        }
        return null;
    }
}
