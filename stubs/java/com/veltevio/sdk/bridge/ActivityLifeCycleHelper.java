/*
 * Tracks the most recently created or resumed activity through application lifecycle callbacks,
 * registered only once, and clears it when that activity is destroyed.
 * ApplicationUtils.setApplication must run before startSupervision.
 */
package com.veltevio.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.veltevio.sdk.util.ApplicationUtils;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class ActivityLifeCycleHelper {

    private static Activity sCurrent;
    private static boolean sStarted;

    // Follows the activity in front, for IBridgeApi.getActivity
    public static void startSupervision() {
        if (sStarted) {
            return;
        }
        sStarted = true;
        ApplicationUtils.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                sCurrent = activity;
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                sCurrent = activity;
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
                if (sCurrent == activity) {
                    sCurrent = null;
                }
            }
        });
    }

    public static Activity getCurrentActivity() {
        return sCurrent;
    }
}
