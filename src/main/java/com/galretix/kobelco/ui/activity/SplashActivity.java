package com.galretix.kobelco.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.galretix.kobelco.R;
import com.galretix.kobelco.preferences.AppSharedPreference;

public class SplashActivity extends AppCompatActivity {

    private static final long SPLASH_SCREEN_MS = 3000;

    private Handler mSplashHandler;
    private long mTimeBeforeDelay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashHandler = new Handler();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Remove any callbacks we may have set to finish the timer.
        mSplashHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The delay is the time passed since the last resume, capped at SPLASH_SCREEN_MS.
        // On a fresh start this is large, so the full splash time is used.
        long delayMs = System.currentTimeMillis() - mTimeBeforeDelay;
        delayMs = (delayMs > SPLASH_SCREEN_MS) ? SPLASH_SCREEN_MS : delayMs;
        mSplashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppSharedPreference.putBoolean("IS_AGING_API_CALL", true, SplashActivity.this);

                SplashActivity.this.startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(0, 0);
                SplashActivity.this.finish();
            }
        }, delayMs);

        mTimeBeforeDelay = System.currentTimeMillis();
    }

}
