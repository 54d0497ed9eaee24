package com.galretix.kobelco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.model.Navigation.POJOLeftMenu;
import com.galretix.kobelco.preferences.AppSharedPreference;
import com.galretix.kobelco.stubserver.StubServer;
import com.galretix.kobelco.ui.activity.LoginActivity;
import com.galretix.kobelco.ui.activity.MainActivity;
import com.galretix.kobelco.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the device and its user do around the app in the tests: the stand-in server on the port that
 * ApiConstants.BASE_URL names (the kobelco.server.url setting of the test run), the permissions a
 * user grants, the main looper, and the way from the launcher to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer server;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(java.net.URI.create(com.galretix.kobelco.constants.ApiConstants.BASE_URL).getPort());
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds, as the app's background answers arrive. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that from starts next, once it has started one. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The launcher's start: SplashActivity, then the login screen it opens after its delay. */
    public LoginActivity openLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Intent login = nextStarted(splash);
        return Robolectric.buildActivity(LoginActivity.class, login).setup().get();
    }

    /** Types the user name and password, presses Login, and returns the screen the answer opens. */
    public Intent submitLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.edtUserName)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBoxTerms)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        return nextStarted(login);
    }

    /** From the launcher to the main screen, logged in as user. */
    public MainActivity logIn(String user, String password) {
        Intent main = submitLogin(openLogin(), user, password);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    public static List<String> leftMenu(MainActivity main) {
        ListView menu = main.findViewById(R.id.listViewLeftMenu);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            labels.add(((POJOLeftMenu) menu.getAdapter().getItem(i)).getLeftMenuText());
        }
        return labels;
    }

    /** The toolbar Sync, until the master data (service roles) or the sales lists (sales roles) are in. */
    public static void syncMasterData(MainActivity main) {
        main.findViewById(R.id.imageViewSync).performClick();
        waitFor(() -> AppSharedPreference.getBoolean("APPSYNCSTATUS", false, main)
                || AppSharedPreference.getBoolean("APPSALESSYNCSTATUS", false, main));
    }

    /** The screen shown in the main frame. */
    public static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The screen shown in the main frame, once it is of the given class and has its views. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        waitFor(() -> type.isInstance(shown(main)) && shown(main).getView() != null);
        return type.cast(shown(main));
    }

    /** Taps the left-menu row with this label, as a user does, and returns the screen then shown. */
    public static Fragment openMenu(MainActivity main, String label) {
        ListView menu = main.findViewById(R.id.listViewLeftMenu);
        int position = leftMenu(main).indexOf(label);
        if (position < 0) throw new AssertionError("no menu row " + label);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        return shown(main);
    }

    /** Taps the left-menu row with this label and returns its screen, once it shows. */
    public static <T extends Fragment> T openMenu(MainActivity main, String label, Class<T> screen) {
        openMenu(main, label);
        return shown(main, screen);
    }
}
