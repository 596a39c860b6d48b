/*
 * Wraps one interstitial ad: the constructor sets its unit id and starts a load, and each display
 * shows the ad, then loads the next.
 */
package face.app.pro.amira.dev;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleAd {

    /**
     * One request object is reused for every load.
     */
    AdRequest adRequest = new AdRequest.Builder().build();

    private InterstitialAd interstitial;

    public GoogleAd(Context context){
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(context.getString(R.string.ad_unit_id));
        interstitial.loadAd(adRequest);
    }

    public void loadInterstitial() {
        interstitial.loadAd(adRequest);
    }

    public void displayInterstitial() {
        interstitial.show();
        // Loading again right after showing gives a later display call an ad to show.
        loadInterstitial();
    }

}
