/*
 * Runs the login screen: a first-run consent overlay, manual or automatic login through
 * LoginPresenter, and a popup for choosing one of several returned accounts grouped by role. The
 * presenter reports accounts to setDatas, which either saves a lone account at once or fills the
 * boss, shop and sales lists and shows the popup. Any chosen account reaches saveLoginInfo, which
 * writes it to the "logininfo" preferences, updates BaseConfig, sets a "loginsuccess" result and
 * finishes the screen about a second later. Registration opens a web page, or runs WeChat
 * authorization first: authResult, then getWechatUserInfo, then getWechatInfoResult, then
 * goRegister.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.LoginData;
import com.valbetec.dpdg.bean.WechatInfoData;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.mvp.contract.LoginContract;
import com.valbetec.dpdg.mvp.model.LoginModel;
import com.valbetec.dpdg.mvp.presenter.LoginPresenter;
import com.valbetec.dpdg.ui.Adapter.LoginDataAdapter;
import com.valbetec.dpdg.util.DES;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements LoginContract.View so the presenter can deliver login lists, the registration switch
 * and WeChat user info; it also listens for the role popup's dismissal to undo the window dimming.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, PopupWindow.OnDismissListener {

    /**
     * Assigned in initView, so it always points at the LoginActivity whose initView ran last.
     */
    public static LoginActivity loginActivity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    /**
     * Builds the whole screen state in one pass: consent text, consent overlay, role popup, the
     * three account lists, and the optional auto-login.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        tvTitle.setText("登录");

        loginActivity = this;

        // The model and presenter stored in these fields serve every later login, WeChat and
        // registration call; getOpenReg's answer arrives in getOpenRegResult.
        loginModel = new LoginModel();
        loginPresenter = new LoginPresenter(this);
        loginPresenter.getOpenReg();
        // The consent HTML links the service agreement and the privacy policy twice each; the font
        // colors are replaced by spans further down.
        String html="<p>请在使用前充分阅读并理解<font color='#F8B733'><a href='https://shop.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html'>《服务协议》</a></font>和<font color='#F8B733'><a href='https://shop.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html'>《隐私政策》</a></font>全部条款：</p>" +
                "<p>1.在浏览使用时，我们可能会申请系统设备权限收集设备信息（包括但不限于IMEI、IMSI、设备MAC地址、软件列表、设备序列号、android ID）、日志信息，用于推送和安全风控，并申请存储权限，用于缓存相关文件或图片；</p>" +
                "<p>2.我们可能会申请位置权限，用于帮助您在发布信息中展示位置或丰富信息推送维度。城市/区县位置无需使用位置权限，仅通过ip地址确定“城市频道”中的城市及相关信息，不会手机精确位置信息；</p>" +
                "<p>3.上述权限以及摄像头、麦克风、相册（存储）、GPS、日历等权限均不会默认或强制开启收集信息。您有权拒绝开启，拒绝授权不会影响App提供基本功能服务；</p>" +
                "<p>4.为实现信息分享、第三方登录、参加相关活动、综合统计分析等目的所必须，我们可能会调用剪切板并使用与功能相关的最小必要信息（口令、链接、统计参数等）。</p>" +
                "<p>更多详细信息，请您阅读上述<font color='#F8B733'><a href='https://shop.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html'>《服务协议》</a></font>、<font color='#F8B733'><a href='https://shop.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html'>《隐私政策》</a></font>的完整条款。使用本服务需要接入数据网络或WLAN网络，可能产生流量费用，具体详情需请您咨询当地运营商。</p>" +
                "<p>如您同意，请点击下方按钮开始接受我们的服务。";

        tvHtml.setText(Html.fromHtml(html));  // 设置可点击Html内容
        tvHtml.setClickable(true); // 设置TextView可点击
        tvHtml.setMovementMethod(LinkMovementMethod.getInstance()); // 开始响应点击事件

        // The instanceof check guards the cast below, because only a Spannable lets the code read
        // back the URLSpan ranges.
        CharSequence text = tvHtml.getText(); //获取tv中的文字。
        if (text instanceof Spannable) {//中间存在部分超链接，就使用Spannable来实现。
            int end = text.length();
            Spannable sp = (Spannable) tvHtml.getText(); //获取资源。
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class); //获取所有超链接
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops the default URLSpans, which would open the link outside the app,
            // and the HTML colors; each link range then gets a MyClickSpan, which opens
            // WebViewActivity instead, plus the same foreground color.
            style.clearSpans();//清除原有样式，改用自定义的点击事件和前景色。
            for (URLSpan urlspan : urls) {
                MyClickSpan myURLSpan = new MyClickSpan(urlspan.getURL());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F8B733")); //设置文本前景色
                // Start and end come from the original URLSpan, so the new click area covers
                // exactly the old link text.
                style.setSpan(myURLSpan, sp.getSpanStart(urlspan),
                        sp.getSpanEnd(urlspan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(foregroundColorSpan, sp.getSpanStart(urlspan),
                        sp.getSpanEnd(urlspan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            tvHtml.setText(style);
        }


        // The consent overlay stays visible until btn_tongyi stores "1" under yinsizhengce; a
        // missing key reads as "", so the first launch shows it.
        SharedPreferences prefs = getSharedPreferences("systemset", MODE_PRIVATE);
        String yinsizc = prefs.getString("yinsizhengce", "");
        if (yinsizc == null || !yinsizc.equals("1")) {
            rlYinsizc.setVisibility(View.VISIBLE);
        }
        // The popup content is inflated once and kept in popwindow; popOrDismiss rebuilds the
        // PopupWindow around this same view whenever the field has been nulled.
        popwindow =  getLayoutInflater().inflate(R.layout.dialog_login, null);

        if(popwindowdialog == null){
            // Full-screen and focusable; every dismissal reaches onDismiss, which restores the
            // window alpha and dim flag.
            popwindowdialog = new PopupWindow(popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));		//要为popwindow设置一个背景才有效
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

        // The OK button calls popOrDismiss while the popup is showing, so the tap closes it.
        tvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popOrDismiss();
            }
        });

        // Each of the three lists gets a layout manager that refuses vertical scrolling, so a drag
        // inside a list does not scroll that list on its own.
        LinearLayoutManager boss = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyelerview 滑动
                return false;
            }
        };
        rlViewBoss.setLayoutManager(boss);
        loginDataAdapterBoss= new LoginDataAdapter(rlViewBoss);
        rlViewBoss.setAdapter(loginDataAdapterBoss);

        LinearLayoutManager shop = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyelerview 滑动
                return false;
            }
        };
        rlViewShop.setLayoutManager(shop);
        loginDataAdapterShop= new LoginDataAdapter(rlViewShop);
        rlViewShop.setAdapter(loginDataAdapterShop);

        LinearLayoutManager sales = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyelerview 滑动
                return false;
            }
        };
        rlViewSales.setLayoutManager(sales);
        loginDataAdapterSales= new LoginDataAdapter(rlViewSales);
        rlViewSales.setAdapter(loginDataAdapterSales);

        // The tapped account is wrapped in a one-item list so saveLoginInfo(list, 0) follows the
        // same path as a single-account login.
        loginDataAdapterBoss.setOnRVItemClickListener((viewGroup, view, position)->{
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterBoss.getItem(position));
            saveLoginInfo(list, 0);
        });
        loginDataAdapterShop.setOnRVItemClickListener((viewGroup, view, position)->{
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterShop.getItem(position));
            saveLoginInfo(list, 0);
        });
        loginDataAdapterSales.setOnRVItemClickListener((viewGroup, view, position)->{
            List<LoginData> list = new ArrayList<>();
            list.add(loginDataAdapterSales.getItem(position));
            saveLoginInfo(list, 0);
        });

        // With the extra autologin set to "true", the OK button is hidden and CanBack is set, so
        // back or a dismissed popup finishes this screen instead of asking for a second press to
        // exit.
        Intent intent = getIntent();
        if(intent!=null){
            if (intent.getStringExtra("autologin")!=null&&intent.getStringExtra("autologin").equals("true")){

                tvDialogOk.setVisibility(View.GONE);
                CanBack = true;

                SharedPreferences prefs0 = getSharedPreferences("logininfo", 0);
                username = prefs0.getString("username", "");
                pwd =  prefs0.getString("usercode", "");

                // Auto-login needs a stored username longer than three characters: "" or "abc" is
                // skipped and the form is left for manual entry. The password is decrypted with
                // the same key saveLoginInfo encrypts it with.
                if(!username.isEmpty() && username.length()>3) {

                    pwd =DES.Decrypt(pwd,"DES_KEY_PLACEHOLDER");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(loginPhone.getWindowToken(), 0);
                    loginModel.setUsername(username);
                    loginModel.setPwd(pwd);
                    loginPresenter.setModel(loginModel);
                    loginPresenter.checkLogin();
                }
            }
        }

    }


    /**
     * One handler serves every bound clickable view and branches on the view id.
     */
    @OnClick({R.id.tv_telphone, R.id.ll_forget, R.id.tv_reg, R.id.login_OK, R.id.ll_fuwuxieyi,R.id.ll_yinsizc,R.id.login_pwd_show_or_hide,R.id.btn_bushiyong,R.id.btn_tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Declining consent closes MainActivity, MiniActivity and this screen through their
            // static references, so both references must be set.
            case R.id.btn_bushiyong:
                MainActivity.mainActivity.finish();
                MiniActivity.miniActivity.exit();
                finish();
                break;
            case R.id.btn_tongyi:
                // commit writes synchronously, so the consent flag is stored before the overlay is
                // hidden.
                SharedPreferences prefs = getSharedPreferences("systemset", 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("yinsizhengce", "1");
                editor.commit();
                rlYinsizc.setVisibility(View.GONE);
                break;
            case R.id.tv_telphone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:0000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_reg:
                // If the system user agent contains "apos" at an index above 0, registration opens
                // the web form. Otherwise the WeChat flow runs: it asks for authorization when no
                // user info is held yet, and goes straight to goRegister when it is. A match at
                // index 0 counts as not found.
                String userAgent = System.getProperty("http.agent").toLowerCase();
                int pos = userAgent.indexOf("apos");
                Intent intent2;
                Bundle bundle;
                if (pos > 0) {
                    intent2 = new Intent(this, WebViewActivity.class);
                    bundle = new Bundle();
                    bundle.putString("basebean", "https://shop.example/worker/pos_reg_plain.aspx");
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                } else {
                    //微信登录
                    if(wechatInfoData==null){
                        // The "snsapi_userinfo" scope asks for user-profile access; the resulting
                        // code is handed to authResult.
                        SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "dpdg_sdk_demo";
                        ApiConstant.WX_API.sendReq(req);
                    }else{
                        goRegister();
                    }
                }
                break;
            case R.id.ll_forget:
                // The password-reset screen gets the typed phone and uses request 1002, so a
                // returned "result" extra lands in the phone field in onActivityResult.
                Intent registerIntent = new Intent(this, ForgetPwdActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("phone",loginPhone.getText().toString());
                registerIntent.putExtras(bundle2);
                startActivityForResult(registerIntent,1002);
                break;
            case R.id.login_OK:
                // Manual login: an empty username or password shows a toast and stops. Otherwise
                // the keyboard is hidden and the model is loaded before checkLogin, whose accounts
                // arrive in setDatas.
                username = loginPhone.getText().toString();
                pwd = loginPwd.getText().toString();
                if (username.isEmpty() || pwd.isEmpty()) {
                    Toast.makeText(this, "请输入要登录的账号和密码!",Toast.LENGTH_SHORT).show();
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(loginPhone.getWindowToken(), 0);
                loginModel.setUsername(username);
                loginModel.setPwd(pwd);
                loginPresenter.setModel(loginModel);
                loginPresenter.checkLogin();
                break;
            case R.id.ll_fuwuxieyi:
                Intent fuwuIntent = new Intent(this, WebViewActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("basebean", "https://shop.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html");
                fuwuIntent.putExtras(bundle3);
                // Request 1002 here too, so a "result" extra sent back by the WebView would also
                // overwrite the phone field.
                startActivityForResult(fuwuIntent, 1002);
                break;
            case R.id.ll_yinsizc:
                Intent yinsiIntent = new Intent(this, WebViewActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putString("basebean", "https://shop.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html");
                yinsiIntent.putExtras(bundle4);
                startActivityForResult(yinsiIntent, 1002);
                break;
            case R.id.login_pwd_show_or_hide:
                // The caret position is saved first. The input type then switches between hidden
                // and visible password, the icon changes with it, and the saved position is
                // restored afterwards.
                int index = loginPwd.getSelectionStart();
                if(loginPwd.getInputType() !=(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)){
                    loginPwdShowOrHide.setBackgroundResource(R.mipmap.login_pwd_show);
                    loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    loginPwdShowOrHide.setBackgroundResource(R.mipmap.login_pwd_hide);
                    loginPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                loginPwd.setSelection(index);
                break;
        }
    }

    /**
     * True only in auto-login mode; onKeyDown and onDismiss use it to choose between finishing at
     * once and the double-press exit.
     */
    boolean CanBack = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes and nulls an open popup first, then either finishes or goes through exit;
        // the method returns CanBack as the handled flag.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(popwindowdialog!=null && popwindowdialog.isShowing()){
                popwindowdialog.dismiss();
                popwindowdialog =null;
            }
            if(CanBack) {
                finish();
            }else{
                exit();
            }
            return CanBack;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    boolean isExit = false;

    /**
     * A first call sets isExit and shows a toast, and an RxJava timer clears the flag two seconds
     * later. A call while the flag is still set closes both static activities and this one.
     * Example: presses at 0 s and 1.5 s exit; presses at 0 s and 2.5 s only toast twice.
     */
    private void exit() {
        if (isExit == false) {
            isExit = true; // 准备退出
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // 两秒后重置退出状态
           Observable.timer(2, TimeUnit.SECONDS).subscribe(
                   aLong -> isExit = false);
        } else {
            // Exceptions from the static activity references are swallowed, and finish runs again
            // after the block, so this screen closes even if they fail.
            try {
                MainActivity.mainActivity.finish();
                MiniActivity.miniActivity.exit();
                finish();
            } catch (Exception ex) {
            }
            finish();
        }

    }

    /**
     * These views are bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.btn_bushiyong)
    LinearLayout btnBushiyong;
    @BindView(R.id.btn_tongyi)
    LinearLayout btnTongyi;
    @BindView(R.id.login_list)
    ListView loginList;
    @BindView(R.id.rl_yinsizc)
    RelativeLayout rlYinsizc;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.login_OK)
    Button loginOK;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.imageView2)
    TextView imageView2;
    @BindView(R.id.login_pwd_show_or_hide)
    TextView loginPwdShowOrHide;
    @BindView(R.id.login_pwd)
    EditText loginPwd;
    @BindView(R.id.imageView3)
    TextView imageView3;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.ll_reg)
    LinearLayout llReg;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.ll_forget)
    LinearLayout llForget;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.ll_fuwuxieyi)
    TextView llFuwuxieyi;
    @BindView(R.id.ll_yinsizc)
    TextView llYinsizc;
    @BindView(R.id.html)
    TextView tvHtml;
    /**
     * loginModel carries the username, the password or the WeChat code to the presenter; username
     * and pwd are kept so saveLoginInfo can store them.
     */
    LoginPresenter loginPresenter;
    LoginModel loginModel;
    String username = "";
    String pwd = "";
    /**
     * The full account list from the last setDatas call; its size is saved as usercount.
     */
    List<LoginData> Alllist;

    /**
     * The popup's content view outlives each PopupWindow instance, so the adapters and area views
     * bound in initView stay valid after a rebuild.
     */
    private View popwindow;
    private PopupWindow popwindowdialog;

    TextView tvDialogCancle;
    TextView tvDialogOk;
    RecyclerView rlViewBoss;
    LinearLayout llBossArea;
    RecyclerView rlViewShop;
    LinearLayout llShopArea;
    RecyclerView rlViewSales;
    LinearLayout llSalesArea;
    LinearLayout llDialogContent;

    LoginDataAdapter loginDataAdapterBoss;
    LoginDataAdapter loginDataAdapterShop;
    LoginDataAdapter loginDataAdapterSales;

    /**
     * Refilled from scratch on each setDatas call and handed to the three adapters.
     */
    List<LoginData> bossListData = new ArrayList<>();
    List<LoginData> shopListData = new ArrayList<>();
    List<LoginData> salesListData = new ArrayList<> ();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * All three role lists are cleared on every call. With more than one account, each account is
     * sorted by loginidentity: "manage" goes to boss; "shopmanage", "shopnode" and "shop" go to
     * shop; "salesman" goes to sales. Any other identity stays only in Alllist. Example: manage,
     * shop, salesman, shop gives boss 1, shop 2 and sales 1, and all three areas are shown. A
     * single account skips the popup.
     */
    @Override
    public void setDatas(List<LoginData> data) {
        Alllist = data;
        shopListData.clear();
        bossListData.clear();
        salesListData.clear();
        if (data.size() > 1) {
            List<String> store = new ArrayList<String>();
            for (int i = 0; i < data.size(); i++) {
                store.add(data.get(i).getVs_name());
                switch (data.get(i).getLoginidentity()){
                    case "manage":
                        bossListData.add(data.get(i));
                        break;
                    case "shopmanage":
                    case "shopnode":
                    case "shop":
                        shopListData.add(data.get(i));
                        break;
                    case "salesman":
                        salesListData.add(data.get(i));
                        break;

                }
            }

            // An area with no accounts is hidden so its header does not appear in the popup.
            if (bossListData.size()>0) {
                llBossArea.setVisibility(View.VISIBLE);
            } else {
                llBossArea.setVisibility(View.GONE);
            }
            if (shopListData.size()>0) {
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

           // The popup is not showing at this point, so popOrDismiss opens it, creating a new one
           // if the field was nulled.
           popOrDismiss();
        }else {
            saveLoginInfo(data, 0);
        }
    }

    /**
     * Code 1 means success; the user info is kept so a later tap on tv_reg goes straight to
     * goRegister without authorizing again.
     */
    @Override
    public void getWechatInfoResult(int code, String message, WechatInfoData data) {

        if(code==1){
            wechatInfoData = data;
            goRegister();
        }else{
            showToast(message);
        }

    }

    /**
     * The system back action always goes through the double-press exit, whatever CanBack holds.
     */
    @Override
    public void onBackPressed() {

        exit();

    }

    /**
     * A value of 1 shows the register link and any other value hides it; exceptions are ignored.
     */
    @Override
    public void getOpenRegResult(int data) {
        try{
            if(data==1){
                llReg.setVisibility(View.VISIBLE);
            }else{
                llReg.setVisibility(View.GONE);
            }
        }catch (Exception e){}
    }

//******************************** 注册相关 start**************************************
    WechatInfoData  wechatInfoData;

    /**
     * Each WeChat field is passed through Uri.encode before it joins the query, so a nickname "a
     * b" becomes "a%20b"; the agus id is appended as it is.
     */
    private void  goRegister(){
        String source = "&openid="+Uri.encode(wechatInfoData.getOpenid())+ "&unionid="+Uri.encode(wechatInfoData.getUnionid())+"&nickname="+Uri.encode(wechatInfoData.getNickname())+"&headimgurl="+Uri.encode(wechatInfoData.getHeadimgurl());
        String url= "https://shop.example/worker/invite.aspx?id="+wechatInfoData.getAgus_id()+"&source=choose"+source;
        Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("basebean", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //微信授权结果
    public void authResult(String code) {
        // Puts the authorization code in the model and asks the presenter for the user profile,
        // which comes back in getWechatInfoResult.
        loginModel.setCode(code);
        loginPresenter.setModel(loginModel);
        loginPresenter.getWechatUserInfo();
    }

//******************************微信注册相关 end********************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 1002 with returned data is handled; its "result" extra replaces the phone
        // field.
        if(null != data){
            switch (requestCode) {
                case 1002:
                    Bundle b = data.getExtras();	//data为回传的Intent
                    String str = b.getString("result");	//str即为回传的值
                    loginPhone.setText(str);
                    break;
            }
        }
    }

    //保存登录信息到本地
    private void saveLoginInfo(List<LoginData> data, int index) {


        // Writes every field of data.get(index) to "logininfo", plus the typed username, the
        // DES-encrypted password that auto-login reads back, and the size of Alllist. commit is
        // synchronous, so the values are stored before BaseConfig is updated and the result is
        // set.
        SharedPreferences prefs = LoginActivity.this.getSharedPreferences(
                "logininfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("store_id", data.get(index).getStore_id());
        editor.putString("store_no", data.get(index).getStore_no());
        editor.putString("mid", data.get(index).getMid());
        editor.putString("store_name", data.get(index).getStore_name());
        editor.putString("mi_id", data.get(index).getMi_id());
        editor.putString("mi_name", data.get(index).getMi_name());
        editor.putString("vs_id", data.get(index).getVs_id());
        editor.putString("logintoken", data.get(index).getLogintoken());
        editor.putString("logindate", data.get(index).getLogindate());
        editor.putString("userheader", data.get(index).getMi_userheader());
        editor.putString("mi_phone", data.get(index).getMi_phone());
        editor.putString("vs_name", data.get(index).getVs_name());
        editor.putString("store_address", data.get(index).getStore_address());
        editor.putString("loginidentity", data.get(index).getLoginidentity());
        editor.putString("ismy", data.get(index).getIsmy());
        editor.putString("usercount", String.valueOf(Alllist.size()));
        editor.putString("username", username);
        editor.putString("store_ssid", data.get(index).getStore_ssid());
        editor.putString("store_ssno", data.get(index).getStore_ssno());
        editor.putString("ss_id", data.get(index).getSs_id());
        //保存登陆密码，
        editor.putString("usercode", DES.Encrypt(pwd,"DES_KEY_PLACEHOLDER"));
        editor.putString("wddtoken", data.get(index).getWddtoken());
        editor.putString("alivetoken", data.get(index).getAlivetoken());
        editor.putString("validtoken", data.get(index).getValidtoken());
        editor.putString("wxid", data.get(index).getWxid());
        editor.putString("erptoken", data.get(index).getErptoken());
        editor.commit();

        // BaseConfig gets mid, vs_id as the sid, mi_id and the login token.
        BaseConfig.setMid(data.get(index).getMid());
        BaseConfig.setSid(data.get(index).getVs_id());
        BaseConfig.setMiid(data.get(index).getMi_id());
        BaseConfig.setLoginToken(data.get(index).getLogintoken());

        Toast.makeText(LoginActivity.this, "登录" + data.get(index).getVs_name() + "成功!", Toast.LENGTH_SHORT).show();

        // The caller receives RESULT_OK with "result" set to "loginsuccess"; a background thread
        // then waits one second before calling finish.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        b.putString("result", "loginsuccess");
        intent.putExtras(b);
        setResult(RESULT_OK, intent);
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        };

        thread.start();

    }

    /**
     * When the activity is finishing, an open popup is dismissed and the field cleared; a stop
     * without finishing leaves it as it is.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //activity finish
        if(isFinishing()) {
            //销毁对应资源
            if(popwindowdialog!=null && popwindowdialog.isShowing()) {
                popwindowdialog.dismiss();
                popwindowdialog=null;

            }
        }
    }

    /**
     * Store status "0" opens the invite page built from wechatInfoData's agus id, so that field
     * must be set; "2" or any other status leaves the URL empty and opens nothing.
     */
    private void checkStoreStatus(LoginData data){
        String url = "";
        switch (data.getStore_status()) {
            case "0":
                //尚未注册订单商城
                url = "https://shop.example/worker/invite.aspx?id="+wechatInfoData.getAgus_id()+"&source=choose";
                break;
            case "2":
                url = "";
                break;
        }
        if(!url.equals("")){
            Intent intent = new Intent(this, WebViewActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putString("basebean", url);
            intent.putExtras(bundle2);
            startActivity(intent);
        }
    }

    /**
     * Handles three states. A showing popup is dismissed and nulled, and onDismiss undoes the
     * dimming. An existing hidden popup is shown at the bottom, using the toolbar's window, and
     * the screen is dimmed. A null popup is rebuilt as in initView and then shown. After any
     * dismissal the next call takes the rebuild branch.
     */
    private void popOrDismiss(){

        if(popwindowdialog!=null && popwindowdialog.isShowing()){
            popwindowdialog.dismiss();
            popwindowdialog =null;

        }
        else if(popwindowdialog!=null && !popwindowdialog.isShowing()){
            //当前未激活
            popwindowdialog.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Window alpha 0.3 together with FLAG_DIM_BEHIND darkens the screen behind the popup;
            // onDismiss sets alpha back to 1 and clears the flag.
            lp.alpha = (float) 0.3;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
        else if(popwindowdialog == null){
            popwindowdialog = new PopupWindow(popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));		//要为popwindow设置一个背景才有效
            popwindowdialog.setOutsideTouchable(true);
            popwindowdialog.setOnDismissListener(this);
            popwindowdialog.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = (float) 0.3;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Runs for every popup dismissal, whether by back, by the OK button or by an outside touch. In
     * auto-login mode it also finishes the screen, so closing the chooser leaves login.
     */
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        if(CanBack) {
            finish();
        }
    }

    /**
     * 无下划线的链接点击样式，点击后在WebView中打开链接
     */
    private class MyClickSpan extends ClickableSpan {
        /**
         * Holds the link taken from the original URLSpan; onClick opens it with request 1002, the
         * code onActivityResult handles.
         */
        String url;
        public MyClickSpan(String path){
            this.url=path;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            LoginActivity.this.startActivityForResult(intent, 1002);
        }
    }
}
