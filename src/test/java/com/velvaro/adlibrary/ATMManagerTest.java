/*
 * Robolectric tests of ATMManager against the IronSource stub, whose load results are posted to
 * the main looper. Each test decides when those tasks run, with idle or runOneTask, then checks
 * readiness, queued retries or where a click goes.
 */
package com.velvaro.adlibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ATMManagerTest {
    private final ATMManager manager = ATMManager.getInstance();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final View view = new View(activity);
    private View clicked;
    /**
     * Records the view that reaches onViewClick, so a test can tell a click that passed through
     * from one the manager held.
     */
    private final GlobalClickListener listener = new GlobalClickListener() {
        @Override
        protected void onViewClick(View view) {
            clicked = view;
        }
    };

    @Test
    public void initLoadsAndCloseReloads() {
        manager.init(activity, ATMManager.TEST_IRON_ID);
        looper.idle();
        manager.show();
        // The stub's show clears readiness, and readiness returns only after idling, so closing
        // must have queued a new load.
        assertFalse(manager.isReady());
        looper.idle();
        assertTrue(manager.isReady());
    }

    @Test
    public void failedLoadRetries() {
        manager.init(activity, "");
        looper.runOneTask();
        // The empty key makes the stub's load fail; a task still queued after that one run shows
        // the failure scheduled another attempt.
        assertFalse(looper.isIdle());
    }

    @Test
    public void readyAdTakesFirstClick() {
        manager.init(activity, ATMManager.TEST_IRON_ID);
        looper.idle();
        listener.onClick(view);
        assertSame(view, manager.mClickView);
        assertNull(clicked);
        looper.idle();
        listener.onClick(view);
        assertSame(view, clicked);
        assertNull(manager.mClickView);
    }

    @Test
    public void clickWithNoAdReadyPassesThrough() {
        manager.init(activity, ATMManager.TEST_IRON_ID);
        // The load posted by init has not run yet, so no ad is ready and the click passes straight
        // through.
        listener.onClick(view);
        assertSame(view, clicked);
        manager.show();
        looper.runOneTask();
        // runOneTask runs only the earliest task, the load from init, so something else must be
        // queued after the failed show.
        assertFalse(looper.isIdle());
    }
}
