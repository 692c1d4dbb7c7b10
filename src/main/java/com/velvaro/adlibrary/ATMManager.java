/*
 * Wraps the IronSource interstitial SDK behind one shared instance. init starts the SDK, requests
 * the first interstitial and installs a listener that requests a new ad after a load failure, a
 * close or a show failure. isReady and show pass straight through to the SDK. mClickView is public
 * mutable state that GlobalClickListener reads and writes to remember which view last triggered an
 * ad.
 */
package com.velvaro.adlibrary;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class ATMManager {
    public static final String TEST_IRON_ID = "YOUR_IRONSOURCE_APP_KEY";
    private static final ATMManager INSTANCE = new ATMManager();
    private ATMManager(){
    }
    public static ATMManager getInstance(){
        return INSTANCE;
    }
    private static final String TAG = "ATMManager";
    public void init(Activity context,String appKey){
        IronSource.init(context,appKey);
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener(){

            @Override
            public void onInterstitialAdReady() {
                //广告缓存成功
                Log.e(TAG, "onInterstitialAdReady: ");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError e) {
                //广告缓存失败
                Log.e(TAG, "onInterstitialAdLoadFailed: "+e.getErrorMessage()+","+e.getErrorCode());
                // Retries at once on failure, with no delay or retry limit, so a persistent
                // failure keeps issuing load requests.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {
//                自然展示
                Log.e(TAG, "onInterstitialAdOpened: ");
            }

            // Closing an ad requests the next one, so isReady can become true again before a later
            // click.
            @Override
            public void onInterstitialAdClosed() {
//                如果想要再次自动加载在这里设置,依然会回调OnInterstitialAdReady等相关回调
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
//                自然是显示成功
                Log.e(TAG, "onInterstitialAdShowSucceeded: ");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError e) {
//                广告显示失败，开发者应该再次加载广告
                Log.e(TAG, "onInterstitialAdShowFailed: ");
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {
//                广告被点击
                Log.e(TAG, "onInterstitialAdClicked: ");
            }
        });

    }
    public boolean isReady(){
        return IronSource.isInterstitialReady();
    }
    public void show(){
        IronSource.showInterstitial();
    }
    /**
     * Holds the view whose click last showed an ad, or null once a click has passed through to
     * onViewClick.
     */
    public View mClickView;
}
