/*
 * Plain stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api),
 * which needs the Play services app on the device. This one has nothing to connect to: connect()
 * reports onConnected on the main looper, and LocationServices.FusedLocationApi then works with
 * Android's LocationManager through the client's context.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks = listener;
            return this;
        }

        /**
         * Connecting cannot fail here, so the listener is never called.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks);
        }
    }

    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private GoogleApiClient(Context context, ConnectionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Like the real client, reports the connection later, not inside this call.
     */
    public void connect() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    /**
     * Drops a connection report that has not run yet.
     */
    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
    }
}
