package com.velvaro.adlibrary;

import android.view.View;

public abstract class GlobalClickListener implements View.OnClickListener{
    /**
     * A ready ad swallows a click on a new view; clicking that same view again runs onViewClick.
     */
    @Override
    public void onClick(View mClickView) {
        if (ATMManager.getInstance().isReady() && ATMManager.getInstance().mClickView != mClickView) {
            ATMManager.getInstance().mClickView = mClickView;
            ATMManager.getInstance().show();
        } else {
            ATMManager.getInstance().mClickView = null;
            onViewClick(mClickView);
        }
    }

    protected abstract void onViewClick(View mClickView);
}
