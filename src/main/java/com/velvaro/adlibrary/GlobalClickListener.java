/*
 * Base click listener that may show an interstitial in place of the subclass's onViewClick.
 */
package com.velvaro.adlibrary;

import android.view.View;

public abstract class GlobalClickListener implements View.OnClickListener{
    @Override
    public void onClick(View view) {
        // With an ad ready, a first click on view A only shows the ad, and clicking A again runs
        // onViewClick and resets mClickView to null.
        if (ATMManager.getInstance().isReady() && ATMManager.getInstance().mClickView != view) {
            ATMManager.getInstance().mClickView = view;
            ATMManager.getInstance().show();
        } else {
            ATMManager.getInstance().mClickView = null;
            onViewClick(view);
        }
    }

    protected abstract void onViewClick(View view);
}
