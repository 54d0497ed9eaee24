/*
 * Shows short user messages, through Toast helpers that take a Context and Snackbar helpers that
 * attach to a View. Each call builds a new Toast or Snackbar, and nothing is kept between calls.
 */
package com.galretix.kobelco.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class SnackToast {

    public static void volleyError(Context context) {
        // Uses the same text as internetUnavailableToast, so both show an identical
        // network-failure message.
        Toast.makeText(context, "Oops! Network Failure, kindly check your internet connectivity and try again.", Toast.LENGTH_SHORT).show();
    }
    public static void msgToast(Context context,String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void internetUnavailableToast(Context context) {
        Toast.makeText(context, "Oops! Network Failure, kindly check your internet connectivity and try again.", Toast.LENGTH_SHORT).show();
    }

    public static void syncToast(Context context) {
        Toast.makeText(context, "Please synchronize the app and proceed further.", Toast.LENGTH_SHORT).show();
    }

    public static void syncCampaignToast(Context context) {
        // Unlike the other toast helpers, this one catches failures from makeText or show and only
        // prints them.
        try {
            Toast.makeText(context, "Please synchronize the campaign and proceed further.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void permissionToast(Context context) {
        Toast.makeText(context, "Kobelco App need your permission, kindly click on allow button.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Snackbar.make searches up from view for a suitable parent and throws
     * IllegalArgumentException if none is found.
     */
    public static void internetUnavailable(View view) {
        // snackBar is final so the anonymous listener can capture it; the Hide action dismisses
        // the bar before the long duration ends.
        final Snackbar snackBar = Snackbar.make(view, "Internet unavailable. Please connect to internet.", Snackbar.LENGTH_LONG);
        snackBar.setAction("Hide", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public static void connectionUnreachable(View view) {
        final Snackbar snackBar = Snackbar.make(view, "Connection unreachable. Please try again.", Snackbar.LENGTH_LONG);
        snackBar.setAction("Hide", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public static void connectionTimeout(View view) {
        final Snackbar snackBar = Snackbar.make(view, "Connection timeout. Please try again.", Snackbar.LENGTH_LONG);
        snackBar.setAction("Hide", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    public static void invalidUser(View view) {
        final Snackbar snackBar = Snackbar.make(view, "Invalid user. Please login with right credentials.", Snackbar.LENGTH_LONG);
        snackBar.setAction("Hide", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }

    /**
     * Shows the same long Snackbar with a Hide action as the fixed-text helpers above, but with
     * the caller's message.
     */
    public static void errorMessage(View view, String message) {
        final Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackBar.setAction("Hide", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackBar.dismiss();
            }
        });
        snackBar.show();
    }
}
