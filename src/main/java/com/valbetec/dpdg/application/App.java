/*
 * Application class that sets up process-wide state at startup. attachBaseContext installs
 * MultiDex, and getResources sets the font scale of the returned configuration to 1.0. onCreate
 * stores the instance for getInstance, initialises RxUtils and AppInfo, registers two activity
 * lifecycle callbacks and sets a StrictMode VM policy. It then starts push only when a stored
 * login exists, and starts AdvanceLoadX5Service, whose onCreate prepares the QbSdk web core.
 */
package com.valbetec.dpdg.application;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.aitangba.swipeback.ActivityLifecycleHelper;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.sdk.QbSdk;
import com.valbetec.dpdg.base.AppInfo;
import com.valbetec.dpdg.util.MyLifecycleHandler;
import com.valbetec.dpdg.util.RxUtils;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    /**
     * Set in onCreate, so getInstance returns null before that.
     */
    private static App instance;
    /**
     * A process-wide timestamp. This class only stores it; callers decide its unit and meaning.
     */
    private static long lastCheckCodeTime;

    public static long getLastCheckCodeTime() {
        return lastCheckCodeTime;
    }

    public static void setLastCheckCodeTime(long lastCheckCodeTime) {
        App.lastCheckCodeTime = lastCheckCodeTime;
    }

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed as the base context is attached, before onCreate runs, so that classes in
        // secondary dex files can load for the code that follows.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration f = res.getConfiguration();
        // Sets the font scale to 1.0 on the configuration object each time resources are
        // requested.
        f.fontScale = (float) 1.0;
        res.updateConfiguration(null, null);
        return res;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxUtils.init(App.this);
        MyLifecycleHandler handler = new MyLifecycleHandler();
        registerActivityLifecycleCallbacks(handler);
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.build());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        AppInfo.init(getApplicationContext());


        // JPush is started only for a stored login. An mi_id that is absent (the default is
        // empty), empty or "0" skips its init.
        SharedPreferences sharedPreferences = getSharedPreferences("logininfo", MODE_PRIVATE);
        String mi_id = sharedPreferences.getString("mi_id", "");
        if (!mi_id.equals("") && !mi_id.equals("0")) {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
        }
        // The QbSdk setup runs in this service's onCreate. Because onBind returns null, the
        // service can be started but not bound.
        Intent intent1 = new Intent(this, AdvanceLoadX5Service.class);
        startService(intent1);
    }

    public static class AdvanceLoadX5Service extends Service {

        @Override
        public void onCreate() {
            super.onCreate();
            // initX5 runs first with the callback cb. preinitX5WebCore then calls preInit only if
            // the core is not yet initialised.
            initX5();
            preinitX5WebCore();
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        private void preinitX5WebCore() {
            if (!QbSdk.isTbsCoreInited()) {
                QbSdk.preInit(getApplicationContext(), null);
            }
        }

        private void initX5() {
            QbSdk.initX5Environment(getApplicationContext(), cb);
            Log.d("gggbbb", "预加载中...");
        }


        /**
         * Callback passed to initX5Environment. Only the view-init result is logged.
         */
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                com.tencent.mm.opensdk.utils.Log.e("0912", " onViewInitFinished is " + b);
            }
        };
    }


}
