package com.galretix.kobelco.network;

import android.util.LruCache;

/**
 * Singleton in-memory cache. FragmentProfile keeps the new profile photo here under "user_image"
 * until it is written to preferences. Size counts entries, not bytes.
 */
public class Cache {

    private static volatile Cache soleInstance;

    private final LruCache<Object, Object> lru = new LruCache<>(1024);

    private Cache() {
    }

    public static Cache getInstance() {
        if (soleInstance == null) {
            synchronized (Cache.class) {
                if (soleInstance == null) {
                    soleInstance = new Cache();
                }
            }
        }
        return soleInstance;
    }

    public LruCache<Object, Object> getLru() {
        return lru;
    }
}
