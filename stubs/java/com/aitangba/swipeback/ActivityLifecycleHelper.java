// Stand-in for aitangba SwipeBack's ActivityLifecycleHelper (com.aitangba.swipeback): keeps the
// stack of live activities so a swipe knows whether there is an activity under the current one.
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityLifecycleHelper() {
    }

    public static ActivityLifecycleHelper build() {
        return INSTANCE;
    }

    /** The activity started before this one and still alive, or null. */
    static Activity getPreviousActivity(Activity activity) {
        int index = INSTANCE.mActivities.indexOf(activity);
        return index > 0 ? INSTANCE.mActivities.get(index - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
