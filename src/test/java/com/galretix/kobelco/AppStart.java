package com.galretix.kobelco;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galretix.kobelco.ui.activity.LoginActivity;
import com.galretix.kobelco.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start on this machine, with Robolectric as its host: the stand-in server runs, the
 * launcher opens SplashActivity, and each screen reached is printed. The user's part, typing the
 * user name and password (-Duser, -Dpassword; engineer1 by default), follows the login screen.
 * Run: mvn -B test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        System.out.println("server: " + com.galretix.kobelco.constants.ApiConstants.BASE_URL);
        System.out.println("screen: SplashActivity");
        LoginActivity login = openLogin();
        System.out.println("screen: " + login.getClass().getSimpleName());
        Intent next = submitLogin(login, System.getProperty("user", "engineer1"), System.getProperty("password", "Test@123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        System.out.println("screen: " + main.getClass().getSimpleName() + " > " + shown.getClass().getSimpleName());
        System.out.println("menu: " + leftMenu(main));
    }
}
