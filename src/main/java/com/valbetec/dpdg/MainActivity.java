/*
 * Runs the app's main screen: a bottom tab bar that swaps seven fragments, held in a static list,
 * inside one container, with the visible tabs and the fragment in slot 2 chosen by role and menu
 * data. It also keeps one static Socket.IO connection to the push server, which logs in as the
 * current store on connect and again when the stored login changes. Each "sendmsg" push that
 * carries a new order number is recorded in shared preferences, spoken through MiniActivity and
 * passed to printData. printData fetches the receipt from the API and sends it either to BtService
 * or, through WifiPrint, to a WiFi printer stream. The static callbacks reach the screen through
 * mainActivity and fragments, which initView sets, so pushes depend on that having run.
 */
package com.valbetec.dpdg;

import android.Manifest.permission;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valbetec.dpdg.application.App;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.print.PrintUtil;
import com.valbetec.dpdg.service.BtService;
import com.valbetec.dpdg.service.ForegroundService;
import com.valbetec.dpdg.service.PrintService;
import com.valbetec.dpdg.service.StartReceiver;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.ui.fragment.MainFragment;
import com.valbetec.dpdg.ui.fragment.MemberFragment;
import com.valbetec.dpdg.ui.fragment.MyFragment;
import com.valbetec.dpdg.ui.fragment.ReportFragment;
import com.valbetec.dpdg.ui.fragment.StoreReportFragment;
import com.valbetec.dpdg.ui.fragment.WebViewFragment;
import com.valbetec.dpdg.util.PrinterUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIO;
import io.socket.SocketIOException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Index in fragments of the fragment now shown; toggleFragment hides this one before showing
     * the next, so it must match what is really visible.
     */
    int lastFragmentPositon = 0;
    /**
     * Slots: 0 MainFragment, 1 MemberFragment, 2 the report slot, 3 MyFragment, and 4 to 6 web
     * views for the case, crm and workerreport tabs. Slot 2 can hold a ReportFragment, a
     * StoreReportFragment or a WebViewFragment, tracked by reportName. The list is static so that
     * noticeGetKfMsg and clickPushListen can use it.
     */
    static ArrayList<Fragment> fragments;
    @BindView(R.id.rdb_home)
    RadioButton rdbHome;
    @BindView(R.id.rdb_pubish)
    RadioButton rdbPubish;
    @BindView(R.id.rdb_discover)
    RadioButton rdbDiscover;
    @BindView(R.id.rdb_my)
    RadioButton rdbMy;
    @BindView(R.id.rdb_case)
    RadioButton rdbCase;
    @BindView(R.id.rdb_crm)
    RadioButton rdbCrm;
    @BindView(R.id.include_layout)
    LinearLayout llMainBottomMenu;
    protected ImmersionBar mImmersionBar;
    /**
     * Holds the WiFi printer output stream; setWificallBackListener stores it and WifiPrint reads
     * it back.
     */
    private PrinterUtils printerUtils = new PrinterUtils();
    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * True between onResume and onPause of this screen.
     */
    public static boolean isForeground = false;
    private Vibrator mVibrator;
    MediaPlayer mp;
    /**
     * Set first thing in initView; the static socket callbacks, clickPushListen and
     * isWebviewDomain all go through it.
     */
    public static MainActivity mainActivity;
    /**
     * Shared by all callbacks; SocketConnect replaces it with a new instance whenever it is null
     * or not connected.
     */
    private static SocketIO socketIo;
    /**
     * When true, voicecall plays the ring sound; startApp only relaunches the app when it is
     * false.
     */
    public boolean AppIsStart = true;
    public boolean isRunBackground = false;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.rl_workerreport)
    RelativeLayout rlWorkerreport;
    @BindView(R.id.rdb_workerreport)
    RadioButton rdbWorkerreport;
    @BindView(R.id.rl_pubish)
    RelativeLayout rlPubish;
    @BindView(R.id.rl_crm)
    RelativeLayout rlCrm;
    @BindView(R.id.rl_case)
    RelativeLayout rlCase;
    @BindView(R.id.rl_discover)
    RelativeLayout rlDiscover;
    @BindView(R.id.rl_my)
    RelativeLayout rlMy;

    /**
     * Reconnect attempts since the last successful connect; onConnect resets it. onError and
     * onDisconnect share it with caps of 5 and 2, so after two failed error retries a disconnect
     * no longer reconnects.
     */
    private static int reConnectionCount = 0;
    /**
     * Identity last sent in a login message; loginChange compares against it so that an unchanged
     * login is not sent twice.
     */
    private static String lastFromUser = "";
    //接收系统消息
    private static IOCallback iocallback = new IOCallback() {
        // The new thread only posts to the static handler, so the parsing, preference writes,
        // speaking and printing run on the handler's thread rather than the socket's thread.
        @Override
        public void onMessage(JSONObject json, IOAcknowledge ack) {
            Log.i("IOCallback", "onMessage: " + json.toString());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // get throws JSONException when "pushtype" is absent; the catch
                                // below then drops the whole push.
                                String pushtype = json.get("pushtype").toString();
                                if (pushtype != null && pushtype.equals("sendmsg")) {
                                    //音频名称
                                    String noticetype = json.opt("noticetype") == null ? "" : json.opt("noticetype").toString();
                                    //返回的数据信息
                                    String message = json.get("message").toString();
                                    //是否启动 true是 false不是
                                    String voice = json.opt("voice") == null ? "false" : json.opt("voice").toString();
                                    //订单号
                                    String orderno = json.opt("orderno") == null ? "" : json.opt("orderno").toString();
                                    // A push with no order number does nothing at all, not even
                                    // the kfnotice refresh below.
                                    if (!orderno.equals("")) {
                                        //保存订单是否被打印
                                        SharedPreferences userSettings = mainActivity.getSharedPreferences("pushordervoice", 0);
                                        SharedPreferences.Editor editor = userSettings.edit();
                                        // Example: with ",A100,A101" stored and order "A10", the
                                        // search for ",A10," in ",A100,A101," fails, so A10 counts
                                        // as new even though it is a prefix of A100.
                                        String pushOrderNos = userSettings.getString("ordernos", "");
                                        // Duplicate check matches whole entries of a
                                        // comma-joined list such as ",A100,A101". An entry is
                                        // removed again when voicing or printing fails.
                                        if ((pushOrderNos + ",").indexOf("," + orderno + ",") < 0) {
                                            // The order is recorded and committed before speaking
                                            // or printing. A repeated push for the same order is
                                            // skipped unless the voicing or printing below fails.
                                            editor.putString("ordernos", pushOrderNos + "," + orderno);
                                            // commit writes synchronously and returns only after
                                            // the store is updated, so the record is in place
                                            // before speaking and printing start.
                                            editor.commit();

                                            //声音播报&打印
                                            if (voice.equals("true")) {
                                                // A failure while speaking or printing removes the
                                                // order from the record, so a later push retries it.
                                                try {
                                                    // Speaking comes before printing, so an exception
                                                    // from speakText skips printData too and goes
                                                    // straight to the catch.
                                                    if (message != null && !message.equals("")) {
                                                        MiniActivity.miniActivity.speakText(message);
                                                    }
                                                    // printData only starts an asynchronous request; a
                                                    // network failure later is handled by its own
                                                    // onError, not by this catch.
                                                    if (orderno != null) mainActivity.printData(orderno);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    mainActivity.forgetPushedOrder(orderno);
                                                }
                                            }

                                            // Runs only for a new order that carries this notice
                                            // type, after any speaking and printing.
                                            if (noticetype.equals("kfnotice")) {
                                                noticeGetKfMsg();
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A push missing "message" also ends here; since that field is
                                // read before the order is recorded, such a push leaves the record
                                // unchanged.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }).start();
        }

        // Plain string messages are ignored; only JSON pushes are handled.
        @Override
        public void onMessage(String data, IOAcknowledge ack) {         }

        @Override
        public void onError(SocketIOException socketIOException) {
            try {
                Log.i("IOCallback", "onError ");
                socketIOException.printStackTrace();
                // SocketConnect builds a fresh SocketIO rather than reusing the failed one; with
                // the cap of 5, at most five retries follow one another before a successful
                // connect resets the count.
                if (reConnectionCount < 5 && (socketIo == null || !socketIo.isConnected())) {
                    reConnectionCount++;
                    try {
                        SocketConnect();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDisconnect() {
            try {
                Log.i("IOCallback", "onDisconnect");
                // This path allows only two retries, counted in the same counter as onError.
                if (reConnectionCount < 2 && (socketIo == null || !socketIo.isConnected())) {
                    reConnectionCount++;
                    try {
                        SocketConnect();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnect() {
            // A successful connect restores the full retry budget for both onError and
            // onDisconnect.
            reConnectionCount = 0;
            Log.i("IOCallback", "onConnect");
            try {
                JSONObject json = new JSONObject();
                json.put("pushtype", "login");
                // The login identity is a fixed prefix plus the store id from BaseConfig; storing
                // it in lastFromUser stops loginChange from repeating this same login.
                json.put("fromuser", "dpsybv" + "shop" + BaseConfig.getSid());
                lastFromUser = "dpsybv" + "shop" + BaseConfig.getSid();
                socketIo.emit("message", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void on(String event, IOAcknowledge ack, Object... args) {
        }
    };


    /** Logs the connected channel in again as the stored login whenever that changes: a switch of account or store, or a log out. */
    private static final SharedPreferences.OnSharedPreferenceChangeListener loginChange = (preferences, key) -> {
        // Fires for any key change in the "logininfo" file, but only a changed "vs_id" gives a new
        // identity. A cleared vs_id gives the bare prefix, which differs from the stored one and
        // is sent as a new login.
        String fromUser = "dpsybv" + "shop" + preferences.getString("vs_id", "");
        if (socketIo != null && socketIo.isConnected() && !fromUser.equals(lastFromUser)) {
            try {
                lastFromUser = fromUser;
                socketIo.emit("message", new JSONObject().put("pushtype", "login").put("fromuser", fromUser));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Does nothing while a connection is up. Otherwise it connects asynchronously, with results
     * arriving in iocallback, and registers loginChange on the login preferences. pushUrl may
     * throw MalformedURLException, which the callbacks catch and print.
     */
    public static void SocketConnect() throws MalformedURLException {
        if (socketIo == null || !socketIo.isConnected()) {
            socketIo = new SocketIO(ApiConstant.pushUrl());
            socketIo.connect(iocallback);
            App.getInstance().getSharedPreferences("logininfo", 0).registerOnSharedPreferenceChangeListener(loginChange);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }


    @Override
    public void onBackPressed() {
        exit();
    }


    public void getMenuAuthInfoError() {

    }

    /**
     * Menu code to state; setMenuAuthData only adds or overwrites entries, and getMenuAuthMap
     * hands out this same map.
     */
    Map<String, String> MenuAuthMap = new HashMap<>();

    /**
     * Each menu's code and state go into the map, but the web view domains come from the first
     * entry only. They are a comma list where blanks and already known domains are skipped:
     * "a.com,,b.com" adds a.com and b.com. An empty list changes nothing.
     */
    public void setMenuAuthData(List<MenuAuthData> MenuAuthDataList) {
        for (int i = 0; i < MenuAuthDataList.size(); i++) {
            MenuAuthMap.put(MenuAuthDataList.get(i).getMsm_code(), MenuAuthDataList.get(i).getMsma_state());
        }

        if (MenuAuthDataList.size() > 0) {
            String[] domainStrs = MenuAuthDataList.get(0).getWebviewDomain().split(",");
            for (int i=0;i<domainStrs.length;i++) {
                if (!domainStrs[i].equals("") && !webviewDomainMap.containsKey(domainStrs[i])) {
                    webviewDomainMap.put(domainStrs[i], "true");
                }
            }
        }

    }

    /**
     * Names which kind of fragment is in slot 2, so that a new instance is built only when the
     * kind changes; "SalesManFragment" marks the WebViewFragment variant.
     */
    String reportName = "ReportFragment";

    /**
     * Picks ReportFragment when the flag is true and StoreReportFragment otherwise, then shows
     * slot 2 directly. It does not change the radio buttons.
     */
    public void setChangeReportMenu(boolean isJilin) {
        if (isJilin) {
            if (!reportName.equals("ReportFragment")) {
                ReportFragment reportFragment = new ReportFragment();
                fragments.set(2, reportFragment);
                reportName = "ReportFragment";
            }
        } else {
            if (!reportName.equals("StoreReportFragment")) {
                StoreReportFragment storeReportFragment = new StoreReportFragment();
                fragments.set(2, storeReportFragment);
                reportName = "StoreReportFragment";
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment showFragment = fragments.get(2);
        if (!showFragment.isAdded()) {

            // replace removes every fragment now in the container, so the other tabs lose isAdded
            // and are added afresh by toggleFragment on their next visit.
            ft.replace(R.id.fragment_container, showFragment);
        } else {

            ft.hide(fragments.get(lastFragmentPositon)).show(showFragment);
        }
        // commitAllowingStateLoss avoids the IllegalStateException thrown after
        // onSaveInstanceState, at the cost that the change may be lost if the state is restored.
        ft.commitAllowingStateLoss();
        lastFragmentPositon = 2;
    }

    public Map<String, String> getMenuAuthMap() {
        return MenuAuthMap;
    }


    /**
     * Only the keys are used, through isWebviewDomain; every put in this class stores "true".
     * initView seeds it and setMenuAuthData adds the server's domains.
     */
    Map<String, String> webviewDomainMap = new HashMap<>();

    public Map<String, String> getWebviewDomainMap() {
        return webviewDomainMap;
    }

    /**
     * Whether url's host is one of the web view domains or lies under one ("qq.com" takes
     * "wx.qq.com"). Only such pages open in the app's web views, which carry the login token and
     * the "wdd" bridge; other links go to the system browser. Before MainActivity starts, no host
     * is one.
     */
    public static boolean isWebviewDomain(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (mainActivity == null || host == null) {
            return false;
        }
        for (String domain : mainActivity.getWebviewDomainMap().keySet()) {
            // The leading dot keeps suffix matching to whole labels: "wx.qq.com" matches "qq.com",
            // but "notqq.com" does not.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With the first flag set, the home, pubish and discover tabs show and slot 2 becomes a
     * ReportFragment. Otherwise the case, crm and workerreport tabs show, and slot 2 gets a
     * WebViewFragment for role "salesman" or a StoreReportFragment for any other role. Slot 2 is
     * only replaced here, not displayed.
     */
    public void setShowBottomMenu(boolean isShowSalesMan, String accountRoleType) {
        if (isShowSalesMan) {
            rlHome.setVisibility(View.VISIBLE);
            rlPubish.setVisibility(View.VISIBLE);
            rlDiscover.setVisibility(View.VISIBLE);
            rlCase.setVisibility(View.GONE);
            rlCrm.setVisibility(View.GONE);
            rlWorkerreport.setVisibility(View.GONE);

            if (!reportName.equals("ReportFragment")) {
                ReportFragment reportFragment = new ReportFragment();
                fragments.set(2, reportFragment);
                reportName = "ReportFragment";
            }
        } else {
            rlHome.setVisibility(View.GONE);
            rlPubish.setVisibility(View.GONE);
            rlDiscover.setVisibility(View.GONE);
            rlCase.setVisibility(View.VISIBLE);
            rlCrm.setVisibility(View.VISIBLE);
            rlWorkerreport.setVisibility(View.VISIBLE);

            switch (accountRoleType) {
                case "salesman":
                    if (!reportName.equals("SalesManFragment")) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        fragments.set(2, webViewFragment);
                        reportName = "SalesManFragment";
                    }
                    break;
                default:
                    if (!reportName.equals("StoreReportFragment")) {
                        StoreReportFragment storeReportFragment = new StoreReportFragment();
                        fragments.set(2, storeReportFragment);
                        reportName = "StoreReportFragment";
                    }
                    break;
            }
        }
    }

    /**
     * Same effect as tapping the rl_my tab.
     */
    public void goTabMy() {
        toggleChecked(false, false, false, true, false, false, false);
        toggleFragment(3);
    }

    /**
     * Assumes slot 0 is the MainFragment that initFragments puts there.
     */
    public void payResult(int resultCode, String resultMessage) {
        ((MainFragment) fragments.get(0)).payResult(resultCode, resultMessage);
    }


    /**
     * Armed by the first back press and cleared two seconds later by the timer in exit.
     */
    boolean isExit = false;

    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 2秒后重置退出状态
            Observable.timer(2, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        // Observable.timer emits on RxJava's computation scheduler, so this reset
                        // runs off the main thread.
                        isExit = false;
                    });
        } else {
            try {
                // Any failure while closing MiniActivity is ignored, so finish still runs.
                MiniActivity.miniActivity.exit();
            } catch (Exception ex) {
            }
            finish();
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Set before anything else so that callbacks arriving during setup can already reach this
        // instance.
        mainActivity = this;
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        mImmersionBar.statusBarColor(R.color.colorPrimary0089fd)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
        // Built-in web view domains; setMenuAuthData later merges the server's list into the same
        // map.
        String[] domainStrs = "vendor.example,chinaums.com,qq.com,cib.com.cn,kuaidi100.com".split(",");
        for (int i=0;i<domainStrs.length;i++) {
            if (!domainStrs[i].equals("")) {
                webviewDomainMap.put(domainStrs[i], "true");
            }
        }
        initFragments();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the FragmentManager restores the old fragment instances into the
        // container. They are removed because fragments now holds new instances, and stale copies
        // would otherwise sit under the new ones.
        for (Fragment restored : fragmentManager.getFragments()) {
            if (restored.getId() == R.id.fragment_container) {
                transaction.remove(restored);
            }
        }
        // Only the home fragment is added here; toggleFragment adds each other tab the first time
        // it is opened.
        transaction.add(R.id.fragment_container, fragments.get(0)).commit();
        registerWeChat(this);
        //启动打印机
        startService(new Intent(this, PrintService.class));
    }

    Intent mForegroundService;

    //关闭通知栏
    public void removeIconToStatusbar() {
        // Stops ForegroundService whether or not it was running and confirms with a toast.
        mForegroundService = new Intent(this, ForegroundService.class);
        stopService(mForegroundService);
        showToast("服务已关闭");
    }

    /**
     * The static serviceIsLive flag keeps the service from being started twice. From API 26
     * startForegroundService is required, and the service must then promote itself to the
     * foreground. Each call also asks for the battery whitelist and registers a new StartReceiver
     * for boot completion.
     */
    public void addIconToStatusbar() {
        boolean isServiceWork = ForegroundService.serviceIsLive;
        if (!isServiceWork) {
            mForegroundService = new Intent(this, ForegroundService.class);
            mForegroundService.putExtra("Foreground", "前台服务已启动");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(mForegroundService);
            } else {
                startService(mForegroundService);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            //android 6.0以上手机填加电池白名单的判断方法
            if (!isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations();
            }
        }


        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.RECEIVE_BOOT_COMPLETED}, 1);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        registerReceiver(new StartReceiver(), filter);
    }

    /**
     * 判断手机当前是否已经添加电池优化的权限白名单
     *
     * @return 如果已经添加则返回true，否则返回false
     */

    public boolean isIgnoringBatteryOptimizations() {
        // Returns false when no PowerManager is available; the API itself needs level 23, which
        // addIconToStatusbar checks before calling.
        boolean isIgnoring = false;

        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {

            isIgnoring = powerManager.isIgnoringBatteryOptimizations(this.getPackageName());

        }

        return isIgnoring;

    }

    /**
     * 将 app 添加到电池优化白名单
     * 需要 android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS 权限。
     */

    public void requestIgnoreBatteryOptimizations() {
        // Exceptions, such as no activity handling the settings intent, are printed and ignored.
        try {

            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

            intent.setData(Uri.parse("package:" + this.getPackageName()));

            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 注册到微信
     */
    public void registerWeChat(Context context) {
        // The API object is kept in the static ApiConstant.WX_API for other screens; the third
        // argument asks the SDK to check the app signature.
        ApiConstant.WX_API = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        ApiConstant.WX_API.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Tab to slot: home 0, pubish 1, discover 2, my 3, case 4, crm 5, workerreport 6. Each case
     * sets the radio buttons first and then switches the fragment.
     */
    @OnClick({R.id.rl_home, R.id.rl_pubish, R.id.rl_discover, R.id.rl_my, R.id.rl_case, R.id.rl_crm, R.id.rl_workerreport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                toggleChecked(true, false, false, false, false, false, false);
                toggleFragment(0);
                break;
            case R.id.rl_workerreport:
                toggleChecked(false, false, false, false, false, false, true);
                toggleFragment(6);
                break;
            case R.id.rl_pubish:
                toggleChecked(false, true, false, false, false, false, false);
                toggleFragment(1);
                break;
            case R.id.rl_crm:
                toggleChecked(false, false, false, false, false, true, false);
                toggleFragment(5);
                break;
            case R.id.rl_case:
                toggleChecked(false, false, false, false, true, false, false);
                toggleFragment(4);
                break;
            case R.id.rl_discover:
                toggleChecked(false, false, true, false, false, false, false);
                toggleFragment(2);
                break;
            case R.id.rl_my:
                toggleChecked(false, false, false, true, false, false, false);
                toggleFragment(3);
                break;
            default:
                break;
        }
    }

    /**
     * Arguments in order: home, pubish, discover, my, case, crm, workerreport; every caller passes
     * exactly one true.
     */
    private void toggleChecked(boolean b1, boolean b2, boolean b3, boolean b4, boolean b5, boolean b6, boolean b7) {
        rdbHome.setChecked(b1);
        rdbPubish.setChecked(b2);
        rdbDiscover.setChecked(b3);
        rdbMy.setChecked(b4);
        rdbCase.setChecked(b5);
        rdbCrm.setChecked(b6);
        rdbWorkerreport.setChecked(b7);
    }

    /**
     * Forwards to slot 0, which must be the MainFragment.
     */
    public void getVoiceInfo(String msg) {
        ((MainFragment) fragments.get(0)).getVoiceInfo(msg);
    }


    /**
     * The order of the adds fixes the slot indices used by onViewClicked and toggleFragment. A new
     * list replaces any earlier one, so fragments from a previous instance are dropped.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        MainFragment homeFragment = new MainFragment();
        MyFragment myFragment = new MyFragment();
        fragments.add(homeFragment);
        MemberFragment memberFragment = new MemberFragment();
        fragments.add(memberFragment);
        fragments.add(new ReportFragment());


        fragments.add(myFragment);
        // The instance built by new only serves to call newInstance; the returned fragment is the
        // one stored.
        fragments.add(new WebViewFragment().newInstance("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=workercase"));
        fragments.add(new WebViewFragment().newInstance("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=workercrm"));
        fragments.add(new WebViewFragment().newInstance("https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=workerreport"));
    }

    //记住上次点击底部导航的Fragment状态
    private void toggleFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment showFragment = fragments.get(index);
        // Home and my use the colorPrimary0089fd status bar colour; every other tab uses
        // colorPrimary.
        int color = R.color.colorPrimary;
        if (index == 0 || index == 3) {
            color = R.color.colorPrimary0089fd;
        }
        if (!showFragment.isAdded()) {
            // A first visit adds the fragment beside the others instead of replacing them, so tabs
            // already opened stay in memory, hidden, with their state.
            ft.hide(fragments.get(lastFragmentPositon)).add(R.id.fragment_container, showFragment);
        } else {
            ft.hide(fragments.get(lastFragmentPositon)).show(showFragment);
            // Only a fragment that was already added is refreshed here; slots 4 to 6 get no
            // refresh.
            switch (index) {
                case 0:
                    ((MainFragment) fragments.get(0)).loadShopData();
                    break;
                case 1:
                    ((MemberFragment) fragments.get(1)).loadShopData();
                    break;
                case 2:
                    // Slot 2 can hold any of three types; a ClassCastException on the first cast
                    // falls through to StoreReportFragment, and a WebViewFragment fails both
                    // casts, so nothing is refreshed.
                    try {
                        ((ReportFragment) fragments.get(2)).loadShopData();
                    } catch (Exception ex) {
                        try {
                            ((StoreReportFragment) fragments.get(2)).loadShopData();
                        } catch (Exception e1) {

                        }
                    }

                    break;
                case 3:
                    ((MyFragment) fragments.get(3)).initUserInfo();
                    break;

            }
        }
        ft.commitAllowingStateLoss();
        // Updated after commit so that the next call hides the fragment just shown.
        lastFragmentPositon = index;
        mImmersionBar.statusBarColor(color)
                .fitsSystemWindows(true)
                .init();
    }

    //Android 6.0需要
    public void initPermission() {
        // Only the permissions not yet granted are requested, under code 123;
        // onRequestPermissionsResult ignores the answers.
        String permissions[] = {
                permission.INTERNET,
                permission.ACCESS_NETWORK_STATE,
                permission.MODIFY_AUDIO_SETTINGS,
                permission.WRITE_EXTERNAL_STORAGE,
                permission.READ_EXTERNAL_STORAGE,
                permission.WRITE_SETTINGS,
                permission.READ_PHONE_STATE,
                permission.ACCESS_WIFI_STATE,
                permission.CHANGE_WIFI_STATE,
                permission.SYSTEM_ALERT_WINDOW};

        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        // requestPermissions is skipped when everything is granted, since an empty request has
        // nothing to ask.
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }
        //权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android 11（版本号30）及以上的判断方式
            if (!Environment.isExternalStorageManager()) {
                // From API 30 all-files access is granted on a settings page rather than through a
                // dialog, so that page is opened with request code 2000.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 2000);
            }
        }

    }


    // 创建recevier
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    intent.getStringExtra(KEY_MESSAGE);
                    intent.getStringExtra(KEY_EXTRAS);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    public void registerMessageReceiver() {
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(MainActivity.this);

        // The flags are compared with ==, so only a launch whose flags are exactly
        // FLAG_ACTIVITY_NEW_TASK goes to the background; NEW_TASK combined with CLEAR_TOP, for
        // example, does not.
        if (getIntent().getFlags() == Intent.FLAG_ACTIVITY_NEW_TASK) {
            //以新任务启动时退到后台
            moveTaskToBack(false);
        }
        //获取振动服务
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Below API 23 mVibrator stays null.
            mVibrator = (Vibrator) getApplication().getSystemService(MainActivity.VIBRATOR_SERVICE);
        }

        // MiniActivity.miniActivity must already be set. Any ring still playing is stopped, and
        // the pool is made only once, with up to 10 streams, loading bohao2 into soundPoolId for
        // voicecall.
        if (MiniActivity.miniActivity.soundPool != null) {
            MiniActivity.miniActivity.soundPool.stop(MiniActivity.miniActivity.sound_code);
        }
        if (MiniActivity.miniActivity.soundPool == null) {
            MiniActivity.miniActivity.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
            MiniActivity.miniActivity.soundPoolId = MiniActivity.miniActivity.soundPool.load(this, R.raw.bohao2, 1);
        }
        // Runs on every creation, so missing permissions are asked for again each time.
        initPermission();
    }

    public void openDefaultWeb(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        // createChooser shows the picker each time, even when a default browser is set.
        startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }

    /**
     * Static, so push callbacks can call it; it needs initFragments to have run.
     */
    public static void noticeGetKfMsg() {
        ((MainFragment) fragments.get(0)).getIndustryShopMall(0);
    }

    /**
     * "kfnotice" refreshes the home fragment. Text containing "onlineorder" opens the order page
     * with the part after the first underscore as deskid: "onlineorder_12" gives deskid=12, while
     * no underscore makes split()[1] throw. Other text containing "http" opens as a URL, and the
     * onlineorder check comes first.
     */
    public static void clickPushListen(String extras) {

        MainFragment mainFragment = (MainFragment) fragments.get(0);
        if (extras.equals("kfnotice")) {
            mainFragment.getIndustryShopMall(1);
        } else if (extras.indexOf("onlineorder") > -1) {
            String orderurl = "https://eshop.vendor.example/mobile/dgAppCarousel.ashx?refType=caterorder&deskid=" + extras.split("_")[1];
            Intent intent = new Intent(mainActivity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            //将需要发送的参数添加到bundle
            bundle.putString("basebean", orderurl);
            intent.putExtras(bundle);
            mainFragment.startActivity(intent);
        } else if (extras.indexOf("http") > -1) {


            Intent intent = new Intent(mainActivity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            //将需要发送的参数添加到bundle
            bundle.putString("basebean", extras);
            intent.putExtras(bundle);
            mainFragment.startActivity(intent);
        }
    }

    /**
     * Auto print is on when either slot, printdevicetype with autoprint or printdevicetype1 with
     * autoprint1, is "bluetooth" or "wifi" with "1". Example: slot 0 bluetooth with "1" and slot 1
     * wifi with "0" prints by Bluetooth only. With neither set, no request is sent and the order
     * stays recorded.
     */
    public void printData(String orderno) {
        SharedPreferences preferences_login_set_bluetooth = getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
        boolean isprintbluetooth = false;
        if (preferences_login_set_bluetooth.getString("printdevicetype", "").equals("bluetooth") &&
                preferences_login_set_bluetooth.getString("autoprint", "").equals("1")
        ) {
            isprintbluetooth = true;
        }
        if (preferences_login_set_bluetooth.getString("printdevicetype1", "").equals("bluetooth") &&
                preferences_login_set_bluetooth.getString("autoprint1", "").equals("1")
        ) {
            isprintbluetooth = true;
        }
        boolean isprintwifi = false;
        if (preferences_login_set_bluetooth.getString("printdevicetype", "").equals("wifi") &&
                preferences_login_set_bluetooth.getString("autoprint", "").equals("1")
        ) {
            isprintwifi = true;
        }
        if (preferences_login_set_bluetooth.getString("printdevicetype1", "").equals("wifi") &&
                preferences_login_set_bluetooth.getString("autoprint1", "").equals("1")
        ) {
            isprintwifi = true;
        }
        if (isprintbluetooth || isprintwifi) {
            Map<String, String> map = new HashMap<>();
            // The server looks up the receipt by order number, merchant id and store id from
            // BaseConfig.
            map.put("method", "get.print.data");
            map.put("platform", "android");
            map.put("mid", BaseConfig.Mid);
            map.put("sid", BaseConfig.Sid);
            map.put("no", orderno);
            RxService.createApi(APIFunction.class)
                    .submitBaseEntity(map)
                    .compose(setThread())
                    .subscribe(new Observer<BaseEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // Only a positive code prints anything. A network error removes the
                            // order from the record.
                            if (baseEntity.getCode() > 0) {
                                String printJson = baseEntity.getMessage();
                                try {
                                    // The server message is Base64 of UTF-8 JSON. Each WiFi
                                    // worker copies its own receipt into printdatajson, which
                                    // WifiPrint reads, while it holds the print lock.
                                    printJson = new String(Base64.decode(printJson, Base64.DEFAULT), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                boolean PrintBluetooth = false;
                                // The settings are read again when the response arrives, so a
                                // change made during the request takes effect here.
                                SharedPreferences preferences_login_set_bluetooth = getSharedPreferences("SystemPrintSet", Context.MODE_PRIVATE);
                                if (preferences_login_set_bluetooth.getString("printdevicetype", "").equals("bluetooth") &&
                                        preferences_login_set_bluetooth.getString("autoprint", "").equals("1")
                                ) {
                                    PrintBluetooth = true;
                                }
                                if (preferences_login_set_bluetooth.getString("printdevicetype1", "").equals("bluetooth") &&
                                        preferences_login_set_bluetooth.getString("autoprint1", "").equals("1")
                                ) {
                                    PrintBluetooth = true;
                                }
                                boolean PrintWiFi = false;
                                if (preferences_login_set_bluetooth.getString("printdevicetype", "").equals("wifi") &&
                                        preferences_login_set_bluetooth.getString("autoprint", "").equals("1")
                                ) {
                                    PrintWiFi = true;
                                }
                                if (preferences_login_set_bluetooth.getString("printdevicetype1", "").equals("wifi") &&
                                        preferences_login_set_bluetooth.getString("autoprint1", "").equals("1")
                                ) {
                                    PrintWiFi = true;
                                }
                                if (PrintBluetooth) {
                                    try {
                                        // The receipt reaches BtService through the static
                                        // PrintUtil.Printjson; the intent carries only the action.
                                        PrintUtil.Printjson = printJson;
                                        final Intent intent = new Intent(getApplicationContext(), BtService.class);
                                        intent.setAction("action_print_58");
                                        startService(intent);

                                        TimerTask task = new TimerTask() {
                                            @Override
                                            public void run() {
                                            }
                                        };
                                        new Timer().schedule(task, 3000);
                                    } catch (Exception ex) {
                                    }
                                }
                                if (PrintWiFi) {
                                    try {
                                        final String receiptJson = printJson;
                                        new Thread(() -> {
                                            // networkTask doubles as the lock, so WiFi receipts
                                            // print one at a time, each from its own thread.
                                            synchronized (networkTask) {
                                                printdatajson = receiptJson;
                                                networkTask.run();
                                            }
                                        }).start();
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failing to fetch the receipt clears the order's record, so a
                            // repeated push tries again.
                            forgetPushedOrder(orderno);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Example: ",A100,A101" plus a comma gives ",A100,A101,"; replacing ",A100," with "," leaves
     * ",A101,", and dropping the last character gives ",A101". An absent order leaves the list as
     * it was, and "" stays "".
     */
    private void forgetPushedOrder(String orderno) {
        SharedPreferences pushed = getSharedPreferences("pushordervoice", 0);
        String list = (pushed.getString("ordernos", "") + ",").replace("," + orderno + ",", ",");
        pushed.edit().putString("ordernos", list.substring(0, list.length() - 1)).commit();
    }

    /**
     * new Handler() binds to the Looper of the thread that first loads this class; the socket
     * callback and setWificallBackListener post to it.
     */
    private static Handler handler = new Handler();
    /**
     * Runs WifiPrint and swallows any exception, including runtime ones such as an index error
     * from a bad receipt.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            try {
                WifiPrint();
            } catch (Exception ex) {
            }
        }
    };

    /**
     * Written only inside the networkTask lock in printData, just before WifiPrint reads it.
     */
    String printdatajson = "";


    /**
     * A non-null stream marks the printer as connected and becomes the stream WifiPrint writes to;
     * a null one sends message -1 instead.
     */
    public void setWificallBackListener(String linesstr, int linescount, Socket socket,
                                        OutputStream outputStream, int what) {
        if (outputStream != null) {
            handler.sendEmptyMessage(what);
            printerUtils.setIsconnected(true);
            printerUtils.setOutputStream(outputStream);
        } else {
            handler.sendEmptyMessage(-1);
        }
    }

    /**
     * Expects JSON with storename, title, subtitle, end and a "group" array; only the first group
     * is printed. Each key of that group is a section holding an array of row objects.
     */
    private void WifiPrint() {
        try {
            byte[] line = "- - - - - - - - - - - - - - - - - \n".getBytes("GB2312");
            printerUtils.setPrinterSize(0);
            OutputStream out_tw = null;
            JSONObject jsonObject = null;
            JSONArray jsonArray = null;
            String storename, title, subtitle, end = "";

            jsonObject = new JSONObject(printdatajson);
            storename = jsonObject.getString("storename");
            title = jsonObject.getString("title");
            subtitle = jsonObject.getString("subtitle");
            end = jsonObject.getString("end");
            jsonArray = jsonObject.getJSONArray("group");
            JSONObject jsonObj = jsonArray.getJSONObject(0);
            JSONObject tempObj1 = new JSONObject(jsonObj.toString());
            JSONArray tempJson;

            out_tw = printerUtils.getOutputStream();
            // Without a connected stream the receipt is dropped quietly after parsing, and nothing
            // retries it.
            if (out_tw == null) {
                return;
            }
            PrinterUtils.selectCommand(out_tw, PrinterUtils.RESET);
            //初始化宽行间距
            PrinterUtils.selectCommand(out_tw, PrinterUtils.LINE_SPACING_DEFAULT);
            //设置打印居中
            PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
            PrinterUtils.selectCommand(out_tw, PrinterUtils.LARGE);
            // Text goes out as GB2312 bytes; getBytes turns characters that encoding lacks into
            // replacement bytes.
            byte[] titleBytes = (storename + "\n").toString().getBytes("GB2312");
            out_tw.write(titleBytes, 0, titleBytes.length);

            if (!title.equals("")) {
                //设置打印居中
                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                //白字
                PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
                titleBytes = (title + "\n").toString().getBytes("GB2312");
                out_tw.write(titleBytes, 0, titleBytes.length);
            }
            if (!subtitle.equals("")) {
                //设置打印居中
                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                //白字
                PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
                titleBytes = (subtitle + "\n").toString().getBytes("GB2312");
                out_tw.write(titleBytes, 0, titleBytes.length);
            }
            //换行时是白的
            PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
            //设置打印左对齐
            PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_LEFT);
            // Sections print in key order, which Android's JSONObject keeps as insertion order;
            // each section starts with the dashed line.
            Iterator it = tempObj1.keys();
            while (it.hasNext()) {
                String key = null;
                key = (String) it.next();
                //设置打印居中
                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                PrinterUtils.selectCommand(out_tw, PrinterUtils.BOLD_CANCEL);
                PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
                out_tw.write(line, 0, line.length);
                tempJson = tempObj1.getJSONArray(key);
                for (int i = 0; i < tempJson.length(); i++) {

                    // In a row, "column", "title" and "style" control layout and every other key
                    // is printed. Column 1 or less prints the key alone, column 2 prints key and
                    // value through printTwoData, and column 3 or more collects keys for
                    // printThreeData.
                    JSONObject temp = new JSONObject(tempJson.get(i).toString());
                    int column = temp.optInt("column");
                    List<String> column3_list = new ArrayList<>();

                    // Both flags come from the same "style" value, so a row is either large
                    // ("large") or bold ("strong"), never both.
                    boolean bold = false;
                    if (temp.has("style")) {
                        if (temp.opt("style").equals("large")) {
                            bold = true;
                        }
                    }
                    Boolean isbold = false;
                    if (temp.has("style")) {
                        isbold = temp.opt("style").equals("strong");
                    }
                    Iterator it1 = temp.keys();
                    while (it1.hasNext()) {
                        String key1 = null;
                        key1 = (String) it1.next();
                        String value = temp.get(key1).toString();
                        if (isbold == false) {
                            //白字
                            PrinterUtils.selectCommand(out_tw, PrinterUtils.BOLD_CANCEL);
                        } else {
                            PrinterUtils.selectCommand(out_tw, PrinterUtils.BOLD);
                        }
                        if (bold == false) {
                            PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
                        } else {
                            PrinterUtils.selectCommand(out_tw, PrinterUtils.LARGE);
                        }
                        // Values of column 1 and column 3 rows are not printed, only their keys.
                        if (!(key1.equals("column") || key1.equals("title") || key1.equals("style"))) {
                            if (column <= 1) {
                                titleBytes = (key1 + "\n").toString().getBytes("GB2312");
                                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                                out_tw.write(titleBytes, 0, titleBytes.length);
                            } else if (column <= 2) {
                                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                                titleBytes = (PrinterUtils.printTwoData(key1, value) + "\n").toString().getBytes("GB2312");
                                out_tw.write(titleBytes, 0, titleBytes.length);
                            } else if (column >= 3) {
                                column3_list.add(key1);
                            }
                        } else {
                            if (key1.equals("title") && value.length() > 0) {
                                PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                                titleBytes = (value + "\n").toString().getBytes("GB2312");
                                out_tw.write(titleBytes, 0, titleBytes.length);
                            }
                        }
                        // The style is reset after each key so that the next key starts from plain
                        // text.
                        PrinterUtils.selectCommand(out_tw, PrinterUtils.BOLD_CANCEL);
                        PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
                    }
                    // A column 3 row needs at least three printable keys; with fewer, get throws
                    // and the rest of the receipt is never written.
                    if (column3_list.size() > 0) {
                        PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
                        titleBytes = (PrinterUtils.printThreeData(column3_list.get(0), column3_list.get(1), column3_list.get(2)) + "\n").toString().getBytes("GB2312");
                        out_tw.write(titleBytes, 0, titleBytes.length);
                    }
                }
            }
            PrinterUtils.selectCommand(out_tw, PrinterUtils.ALIGN_CENTER);
            PrinterUtils.selectCommand(out_tw, PrinterUtils.BOLD_CANCEL);
            PrinterUtils.selectCommand(out_tw, PrinterUtils.NORMAL);
            out_tw.write(line, 0, line.length);
            titleBytes = ("\n" + end + "\n").toString().getBytes("GB2312");
            out_tw.write(titleBytes, 0, titleBytes.length);

            out_tw.write(85);
            //cut
            out_tw.write(PrinterUtils.getCutPaperByte());
        } catch (JSONException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Stopping the sound and the vibrator share one try, so a failure on the sound also skips the
     * vibrator, but the timer is still cancelled.
     */
    public void stopvoicecall() {
        try {
            MiniActivity.miniActivity.soundPool.stop(MiniActivity.miniActivity.sound_code);
            mVibrator.cancel();
        } catch (Exception ex) {
        }

        try {
            try {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }
            } catch (Exception ex) {
            }
        } catch (Exception e) {
        }
    }

    public void startApp() {
        if (!AppIsStart) {
            // Launches the package's own launcher intent.
            startActivity(getPackageManager().getLaunchIntentForPackage("com.valbetec.dpdg"));
        }
    }

    /**
     * Pending auto stop for the ring; voicecall sets it, and stopvoicecall or the task itself
     * clears it.
     */
    Timer timer;

    //开启来电效果
    public void voicecall() {
        // Clears any ring, vibration and timer still running, so calls never stack.
        stopvoicecall();
        if (AppIsStart) {
            MiniActivity.miniActivity.soundPool.stop(MiniActivity.miniActivity.sound_code);
            // A loop value of 20 plays the sound 21 times at full volume and normal rate; the
            // stream id is kept for stop.
            MiniActivity.miniActivity.sound_code = MiniActivity.miniActivity.soundPool.play(MiniActivity.miniActivity.soundPoolId, 1, 1, 0, 20, 1);
        }
        // The pattern waits 100 ms, vibrates 100, waits 100 and vibrates 1000; repeat index 0
        // loops it until cancel.
        mVibrator.vibrate(new long[]{100, 100, 100, 1000}, 0);
        timer = new Timer();
        TimerTask task = new TimerTask() {   //延时处理任务
            @Override
            public void run() {
                MiniActivity.miniActivity.soundPool.stop(MiniActivity.miniActivity.sound_code);
                mVibrator.cancel();
                timer = null;
                Log.v("jiangwangli", "开始运行");
            }
        };
        // After 60,000 ms the task stops sound and vibration on the timer's own thread.
        timer.schedule(task, 1000 * 60);
    }

}
