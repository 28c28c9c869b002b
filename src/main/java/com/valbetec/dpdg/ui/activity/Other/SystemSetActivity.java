/*
 * Settings screen that shows or hides menu rows based on the stored login profile, saves a
 * voice-notice switch, opens web pages for the info rows, and handles logout, password change and
 * account switching. Switching accounts runs login again through LoginPresenter with the stored
 * credentials. The presenter calls back setDatas, which either saves a single account directly or
 * sorts several accounts into three role lists inside a dimmed full-screen popup, where tapping an
 * item calls saveLoginInfo. saveLoginInfo writes the chosen account into the "logininfo"
 * preferences and BaseConfig, sets an OK result and finishes after about a second. Logout and
 * password change clear those preferences and start LoginActivity for a result, after which
 * onActivityResult closes this screen.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.JPushInterface;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.bean.WechatInfoData;
import com.valbetec.dpdg.mvp.contract.LoginContract;
import com.valbetec.dpdg.mvp.model.LoginModel;
import com.valbetec.dpdg.mvp.presenter.LoginPresenter;
import com.valbetec.dpdg.ui.Adapter.LoginDataAdapter;
import com.valbetec.dpdg.ui.activity.LoginActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.DES;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LoginContract.View so LoginPresenter can deliver account lists to setDatas. Registers
 * itself as the popup's dismiss listener so the window dimming is undone however the popup closes.
 */
public class SystemSetActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, PopupWindow.OnDismissListener {

    @BindView(R.id.btn_changeusercount)
    Button btnChangeusercount;
    /**
     * Inflated popup content, kept for the activity's lifetime so a new PopupWindow can wrap it
     * again.
     */
    private View popwindow;
    /**
     * Set to null after each dismissal; popOrDismiss rebuilds it with the same settings on the
     * next show.
     */
    private PopupWindow popwindowdialog;
    TextView tvDialogCancle, tvDialogOk;
    RecyclerView rlViewBoss, rlViewShop, rlViewSales;
    LinearLayout llBossArea, llShopArea, llSalesArea, llDialogContent;
    LoginDataAdapter loginDataAdapterBoss, loginDataAdapterShop, loginDataAdapterSales;
    /**
     * Request code for LoginActivity. onActivityResult also passes it back to this screen's caller
     * as the result code.
     */
    int LOGINRESULTCODE = 10001;
    @BindView(R.id.ll_modifypwd)
    LinearLayout llModifypwd;
    @BindView(R.id.bt_loginout)
    Button btLoginout;

    @BindView(R.id.switchViewControl)
    SwitchView switchViewControl;

    /**
     * Dismisses a showing popup only when the activity is really finishing, so its window does not
     * outlive the activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing() && (popwindowdialog != null && popwindowdialog.isShowing())) {
            popwindowdialog.dismiss();
            popwindowdialog = null;
        }
    }

    @Override
    public void initView(Bundle bundle) {
        tvTitle.setText("系统设置");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // "logininfo" holds the session written by saveLoginInfo; "systemSetSp" holds only the
        // voice-notice flag, and its editor is kept for the switch handler.
        SharedPreferences sp = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        systemSetSp = getSharedPreferences("systemSetSp", MODE_PRIVATE);
        spedit = systemSetSp.edit();
        String mi_id = sp.getString("mi_id", "");
        String ismy = sp.getString("ismy", "");

        // An ismy value of "0" hides both the profile row and the password row.
        if (ismy.equals("0")) {
            llMyinfo.setVisibility(View.GONE);
            llModifypwd.setVisibility(View.GONE);
        }
        // Without a usable member id ("" or "0") there is no profile page, so the row is hidden;
        // onViewClicked checks the same condition again.
        if (mi_id.equals("") || mi_id.equals("0")) {
            llMyinfo.setVisibility(View.GONE);
        }
        // usercount is the size of the last account list saved by saveLoginInfo. For example, 3
        // shows the switch-account button, while 1 or the default "0" hides it.
        String usercount = sp.getString("usercount", "0");
        if (Integer.valueOf(usercount) > 1) {
            btnChangeusercount.setVisibility(View.VISIBLE);
        } else {
            btnChangeusercount.setVisibility(View.GONE);
        }

        // A missing flag or "1" means notices are on. "0" leaves the switch in its layout default.
        String voiceflag = systemSetSp.getString("voicenotice","");
        if (systemSetSp == null || voiceflag == null || voiceflag.equals("") || voiceflag.equals("1")) {
            switchViewControl.setOpened(true);
        }

        // The popup fills the screen and is focusable. Its content background is transparent, and
        // touches outside close it, which calls onDismiss.
        popwindow = getLayoutInflater().inflate(R.layout.dialog_login, null);
        if (popwindowdialog == null) {
            popwindowdialog = new PopupWindow(popwindow, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popwindow.setBackgroundDrawable(new ColorDrawable(0));
            popwindowdialog.setOutsideTouchable(true);
            popwindowdialog.setOnDismissListener(this);
        }
        tvDialogCancle = popwindow.findViewById(R.id.tv_dialog_cancle);
        tvDialogOk = popwindow.findViewById(R.id.tv_dialog_ok);
        rlViewBoss = popwindow.findViewById(R.id.rl_view_boss);
        llBossArea = popwindow.findViewById(R.id.ll_boss_area);
        rlViewShop = popwindow.findViewById(R.id.rl_view_shop);
        llShopArea = popwindow.findViewById(R.id.ll_shop_area);
        rlViewSales = popwindow.findViewById(R.id.rl_view_sales);
        llSalesArea = popwindow.findViewById(R.id.ll_sales_area);
        llDialogContent = popwindow.findViewById(R.id.ll_dialog_content);
        // While the popup is showing, this call takes the dismiss branch of popOrDismiss.
        tvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popOrDismiss();
            }
        });

        // Each role list gets a layout manager that never scrolls vertically, so it lays out all
        // of its rows without scrolling on its own; the same is done for the shop and sales lists.
        LinearLayoutManager managerBoss = new LinearLayoutManager(SystemSetActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlViewBoss.setLayoutManager(managerBoss);
        loginDataAdapterBoss = new LoginDataAdapter(rlViewBoss);
        rlViewBoss.setAdapter(loginDataAdapterBoss);

        LinearLayoutManager managerShop = new LinearLayoutManager(SystemSetActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlViewShop.setLayoutManager(managerShop);
        loginDataAdapterShop = new LoginDataAdapter(rlViewShop);
        rlViewShop.setAdapter(loginDataAdapterShop);

        LinearLayoutManager managerSales = new LinearLayoutManager(SystemSetActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlViewSales.setLayoutManager(managerSales);
        loginDataAdapterSales = new LoginDataAdapter(rlViewSales);
        rlViewSales.setAdapter(loginDataAdapterSales);

        // A tapped account is wrapped in a one-item list and saved at index 0. Alllist still holds
        // the full result, so usercount stays the total account count.
        loginDataAdapterBoss.setOnRVItemClickListener((ViewGroup parent, View view, int position) -> {
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterBoss.getItem(position));
            saveLoginInfo(list, 0);
        });
        loginDataAdapterShop.setOnRVItemClickListener((ViewGroup parent, View view, int position) -> {
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterShop.getItem(position));
            saveLoginInfo(list, 0);
        });
        loginDataAdapterSales.setOnRVItemClickListener((ViewGroup parent, View view, int position) -> {
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterSales.getItem(position));
            saveLoginInfo(list, 0);
        });
    }

    /**
     * Back first closes a showing popup, otherwise it finishes the screen. In both cases it
     * returns false without passing the key to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popwindowdialog != null && popwindowdialog.isShowing()) {
                popwindowdialog.dismiss();
                popwindowdialog = null;
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the presenter's login result. Alllist keeps the whole list for usercount, and the
     * three role lists are cleared first so repeated switches don't pile up entries. For example,
     * accounts with identities manage, shop and salesman land in one list each and all three areas
     * show. Identities outside the listed cases go into no list. A single account skips the popup
     * and is saved directly, so the list is expected to hold at least one entry.
     */
    @Override
    public void setDatas(List<LoginData> datas) {
        Alllist = datas;
        shopListData.clear();
        bossListData.clear();
        salesListData.clear();
        if (datas.size() > 1) {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                names.add(datas.get(i).getVs_name());
                String loginidentity = datas.get(i).getLoginidentity();
                switch (loginidentity) {
                    case "manage":
                        bossListData.add(datas.get(i));
                        break;
                    // Three identity values share the shop list.
                    case "shop":
                    case "shopmanage":
                    case "shopnode":
                        shopListData.add(datas.get(i));
                        break;
                    case "salesman":
                        salesListData.add(datas.get(i));
                        break;
                }
            }

            // Areas with no accounts are hidden, so the popup shows only the roles present.
            if (bossListData.size() > 0) {
                llBossArea.setVisibility(View.VISIBLE);
            } else {
                llBossArea.setVisibility(View.GONE);
            }
            if (shopListData.size() > 0) {
                llShopArea.setVisibility(View.VISIBLE);
            } else {
                llShopArea.setVisibility(View.GONE);
            }
            if (salesListData.size() > 0) {
                llSalesArea.setVisibility(View.VISIBLE);
            } else {
                llSalesArea.setVisibility(View.GONE);
            }
            loginDataAdapterBoss.setData(bossListData);
            loginDataAdapterShop.setData(shopListData);
            loginDataAdapterSales.setData(salesListData);
            popOrDismiss();
        } else {
            saveLoginInfo(datas, 0);
        }
    }

    /**
     * Copies the account at index into "logininfo" without clearing it, so keys such as username
     * and usercode stay for later switches. commit writes synchronously before the BaseConfig
     * fields are updated.
     */
    private void saveLoginInfo(List<LoginData> list, int index) {
        SharedPreferences sp = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor spedit = sp.edit();
        spedit.putString("store_id", list.get(index).getStore_id());
        spedit.putString("mid", list.get(index).getMid());
        spedit.putString("store_name", list.get(index).getStore_name());
        spedit.putString("mi_id", list.get(index).getMi_id());
        spedit.putString("mi_name", list.get(index).getMi_name());
        spedit.putString("vs_id", list.get(index).getVs_id());
        spedit.putString("logintoken", list.get(index).getLogintoken());
        spedit.putString("logindate", list.get(index).getLogindate());
        spedit.putString("userheader", list.get(index).getMi_userheader());
        spedit.putString("mi_phone", list.get(index).getMi_phone());
        spedit.putString("vs_name", list.get(index).getVs_name());
        spedit.putString("store_address", list.get(index).getStore_address());
        spedit.putString("loginidentity", list.get(index).getLoginidentity());
        spedit.putString("ismy", list.get(index).getIsmy());
        // Uses Alllist rather than list, so it needs setDatas to have run first. It records how
        // many accounts the login returned, which initView reads to show the switch button.
        spedit.putString("usercount", String.valueOf(Alllist.size()));
        spedit.putString("store_ssid",list.get(index).getStore_ssid());
        spedit.putString("ss_id",list.get(index).getSs_id());
        spedit.putString("wddtoken",list.get(index).getWddtoken());
        spedit.putString("alivetoken",list.get(index).getAlivetoken());
        spedit.putString("wxid",list.get(index).getWxid());
        spedit.commit();

        // Updates the BaseConfig session values, which are not read from the preferences.
        BaseConfig.setMid(list.get(index).getMid());
        BaseConfig.setSid(list.get(index).getVs_id());
        BaseConfig.setMiid(list.get(index).getMi_id());
        BaseConfig.setLoginToken(list.get(index).getLogintoken());
        Toast.makeText(SystemSetActivity.this, "登录" + list.get(index).getVs_name() + "成功!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", "loginsuccess");
        intent.putExtras(bundle);
        // The caller receives RESULT_OK with result "loginsuccess" in the extras.
        setResult(RESULT_OK, intent);
        // A background thread waits about one second before finish so the success toast can be
        // seen first.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        }.start();
    }

    // Toggles the account picker popup, recreating it if it was released
    private void popOrDismiss() {
        // Dropping the reference after dismissal means the next call builds a fresh PopupWindow
        // around the same content view.
        if (popwindowdialog != null && popwindowdialog.isShowing()) {
            popwindowdialog.dismiss();
            popwindowdialog = null;
        } else {
            if (popwindowdialog != null && !popwindowdialog.isShowing()) {
                // Shows the popup anchored to the toolbar's window at the bottom and dims the
                // activity to 0.3 alpha; onDismiss sets it back to 1.
                popwindowdialog.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            } else if (popwindowdialog == null) {
                // Rebuild path with the same settings as initView, used after back, OK or onStop
                // released the previous instance.
                popwindowdialog = new PopupWindow(popwindow, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                popwindow.setBackgroundDrawable(new ColorDrawable(0));
                popwindowdialog.setOutsideTouchable(true);
                popwindowdialog.setOnDismissListener(this);
                popwindowdialog.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Full account list from the last setDatas call; saveLoginInfo reads its size.
     */
    List<LoginData> Alllist;


    /**
     * Role lists reused across calls and handed to the three adapters.
     */
    List<LoginData> bossListData = new ArrayList<>();
    List<LoginData> shopListData = new ArrayList<>();
    List<LoginData> salesListData = new ArrayList<>();


    /**
     * Required by LoginContract.View; this screen ignores the result.
     */
    @Override
    public void getOpenRegResult(int status) {

    }

    /**
     * Required by LoginContract.View; this screen ignores the WeChat result.
     */
    @Override
    public void getWechatInfoResult(int status, String msg, WechatInfoData wddloginResultData) {

    }

    /**
     * Runs on every dismissal, including outside taps. It restores full alpha and removes the dim
     * flag added when the popup was shown.
     */
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_set;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_myinfo)
    LinearLayout llMyinfo;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_fuwuxieyi)
    LinearLayout llFuwuxieyi;
    @BindView(R.id.ll_quanxian)
    LinearLayout llQuanxian;

    LoginModel loginModel = new LoginModel();
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    SharedPreferences systemSetSp;
    SharedPreferences.Editor spedit;

    /**
     * Rows that open a web page only set url, and the shared tail starts WebViewActivity with it
     * under "basebean". Rows that act directly leave url empty, so nothing is opened.
     */
    @OnClick({R.id.switchViewControl, R.id.btn_changeusercount, R.id.ll_modifypwd, R.id.ll_myinfo, R.id.bt_loginout, R.id.ll_about, R.id.ll_yinsi, R.id.ll_fuwuxieyi, R.id.ll_quanxian, R.id.ll_feedback})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String url = "";
        switch (view.getId()) {
            // Saves the switch state as "1" or "0" in "systemSetSp", which initView reads to
            // restore the switch.
            case R.id.switchViewControl:
                if (switchViewControl.isOpened()) {
                    spedit.putString("voicenotice", "1");
                } else {
                    spedit.putString("voicenotice", "0");
                }
                spedit.commit();
                break;
            // Logs in again with the saved username and password. The presenter's answer arrives
            // in setDatas, which either saves the only account or shows the role picker.
            case R.id.btn_changeusercount:
                LoginPresenter loginPresenter = new LoginPresenter(this);
                SharedPreferences sp = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                String username = sp.getString("username", "");
                String pwd = sp.getString("usercode", "");
                // The stored password is kept encrypted and is decrypted here before it is passed
                // to the login model.
                String mima = DES.Decrypt(pwd, "DES_KEY_PLACEHOLDER");

                LoginModel model = new LoginModel();
                model.setUsername(username);
                model.setPwd(mima);
                loginPresenter.setModel(model);
                loginPresenter.checkLogin();
                break;
            case R.id.ll_modifypwd:
                intent = new Intent(this, ModifyPwdActivity.class);
                // Request code 1001 is handled in onActivityResult, where a returned result forces
                // a new login.
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_myinfo:
                SharedPreferences systemSetSpinfo = getSharedPreferences("logininfo", MODE_PRIVATE);
                String mi_id = systemSetSpinfo.getString("mi_id", "");
                // Same member-id rule as initView; only a real id gets the profile page.
                if (mi_id.equals("") || mi_id.equals("0")) {
                    showToast("无此功能!");
                } else {
                    url = "https://store.example/mobile/dgAppCarousel.ashx?refType=memberinfo";
                }
                break;
            case R.id.bt_loginout:
                // The member id and JPush registration id are collected before confirming, so the
                // logout request can send both.
                SharedPreferences sharedPreferences = getSharedPreferences("logininfo", MODE_PRIVATE);
                String mi_idd = sharedPreferences.getString("mi_id", "");
                String token = JPushInterface.getRegistrationID(SystemSetActivity.this);
                loginModel.setMi_id(mi_idd);
                loginModel.setJpushtoken(token);
                AlertDialog alertDialog = new AlertDialog.Builder(SystemSetActivity.this).setMessage(getResources().getString(R.string.loginout_now))
                        .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginPresenter loginPresenter = new LoginPresenter(SystemSetActivity.this);
                                loginPresenter.setModel(loginModel);
                                loginPresenter.outLogin();
                                SharedPreferences sp = getSharedPreferences("logininfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor spedit = sp.edit();
                                spedit.clear();
                                spedit.commit();

                                Intent intent = new Intent(SystemSetActivity.this, LoginActivity.class);
                                startActivityForResult(intent, LOGINRESULTCODE);
                            }
                        }).create();
                alertDialog.show();

                break;
            case R.id.ll_about:
                url = "https://store.example/mobile/shoppingguide/appwebimage.aspx?type=about";
                break;
            case R.id.ll_yinsi:
                url = "https://store.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";
                break;
            case R.id.ll_fuwuxieyi:
                url = "https://store.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html";
                break;
            case R.id.ll_quanxian:
                url = "https://store.example/mobile/dgAppCarousel.ashx?refType=appquanxian&apptype=dpsyb";
                break;
            case R.id.ll_feedback:
                url = "https://store.example/mobile/dgAppCarousel.ashx?refType=feedback";
                break;
        }

        if (url != "") {
            // Shared tail for the rows that set a url: the page address goes to WebViewActivity in
            // the bundle.
            intent = new Intent(this, WebViewActivity.class);
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * ButterKnife binds the annotated views and the onViewClicked handler after the base class has
     * created the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Acts only when the finished activity returned data. After a new login it sends result "1",
     * with LOGINRESULTCODE as the result code, to this screen's caller and closes. After a
     * password change (1001) it clears the session and sends the user to log in again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            if (requestCode == LOGINRESULTCODE) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("result", "1");
                intent.putExtras(bundle);
                setResult(requestCode, intent);
                finish();
            } else if (requestCode == 1001) {
                SharedPreferences.Editor spedit = getSharedPreferences("logininfo", MODE_PRIVATE).edit();
                spedit.clear();
                spedit.commit();
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, LOGINRESULTCODE);
            }
        }
    }
}
