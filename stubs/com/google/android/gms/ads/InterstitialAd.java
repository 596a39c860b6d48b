// Stand-in for Google's mobile ads library, which no registry here serves: a full-screen ad that
// shows nothing. It keeps only whether an ad is loaded; show() uses it up and logs that it would
// have shown, and the next loadAd restores it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is dropped here, while the real class throws in loadAd if none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("InterstitialAd", "loaded");
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown");
        }
    }
}
