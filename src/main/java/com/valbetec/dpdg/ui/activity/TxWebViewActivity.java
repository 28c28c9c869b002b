/*
 * Hosts a web page in an X5 WebView inside a native screen and links the page to device features.
 * initView builds the start URL, adding the login token when needed, then sets up the WebView and
 * its chrome, navigation and download clients. After each load, onPageFinished injects a
 * long-press script and runs the page's hooks. Pages call the native side through the "wdd"
 * object, whose wddJs method switches on a JSON command's method name to open scanners, payment,
 * sharing, maps, pickers and other screens. Results come back through onActivityResult,
 * onRequestPermissionsResult, payResult and the upload chain, which reply by loading javascript:
 * URLs named by the shared JsCallBack field, so each reply goes to whichever callback the latest
 * bridge call set.
 */
package com.valbetec.dpdg.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.AndroidBug5497Workaround;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BasePicture;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.WddJs;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.ui.activity.Live.CreateOpenLiveActivity;
import com.valbetec.dpdg.ui.activity.Other.PrintSmallActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsActivity;
import com.valbetec.dpdg.ui.activity.member.SendSmsLogActivity;
import com.valbetec.dpdg.ui.activity.member.SmsRechargeActivity;
import com.valbetec.dpdg.ui.activity.member.SmsTemplateClassActivity;
import com.valbetec.dpdg.util.Base64BitmapUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;
import com.valbetec.dpdg.util.RxPhotoUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate, and initView does all of the WebView setup and the
 * first load from the "basebean" extra.
 */
public  class TxWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.pb_web_base)
    ProgressBar pbWebBase;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_base)
    WebView webBase;
    /**
     * Request code for the QR scanner screen; onActivityResult matches it and passes the scanned
     * text to JsCallBack.
     */
    int SCANQRCODERESULTCODE=10000;//扫描二维码，唯一识别码
    /**
     * Assigned in every initView, so it refers to the most recently set-up instance of this
     * screen.
     */
    public static TxWebViewActivity TxWebViewActivity_2;
    /**
     * Target of the text button set by the rightBarButtonItem command; onViewClicked loads it only
     * when it contains "javascript".
     */
    String link="";
    @BindView(R.id.nest_item)
    TextView nestItem;
    /**
     * Activity-result code for the photo picker. The same number 10 is also used as the camera
     * permission request code, but that arrives through onRequestPermissionsResult, a separate
     * callback.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Paths shown by the imageBrowser preview; showPicSelect also passes this list as the
     * already-selected paths.
     */
    private ArrayList<String> imagePaths = new  ArrayList<>();
    /**
     * Server IDs of images uploaded in the current batch; onActivityResult clears it before each
     * new batch.
     */
    private ArrayList<String> uploadImageList = new  ArrayList<>();
    /**
     * Comma-joined upload IDs sent to the page when a batch ends, growing from "12" to "12,15" as
     * uploads succeed.
     */
    private String uploadImages="";
    /**
     * Permission request code for the storage request made by the imagePic command;
     * onRequestPermissionsResult goes on to the camera check when it sees this code.
     */
    private int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * Callback for the single-Uri file chooser variants, answered in onActivityResult under
     * FILECHOOSER_RESULTCODE below API 21.
     */
    private ValueCallback mUploadMessage;
    /**
     * Pending callback from onShowFileChooser. It must get exactly one answer, which is why a
     * leftover one is sent null before it is replaced.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * Last options dialog built by the more button, kept so the hideMoreButton command can cancel
     * it while open.
     */
    AlertDialog dialogMore;
    /**
     * Set just before goBack so that shouldOverrideUrlLoading does not pass a non-web URL to
     * another app during back navigation; both overrides clear it again.
     */
    boolean isGoback = false;
    /**
     * Picker limit remembered from imagePic so the permission callbacks can open the picker with
     * the same count after a grant.
     */
    private int imagenum = 0;
    /**
     * Name of the page's JavaScript function for the next native reply. Every wddJs call
     * overwrites it, and the scanner, payment, location, clipboard and upload results all call
     * whatever name it holds at that moment.
     */
    String JsCallBack = "";
    String pwd = "";
    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stored before anything else, so the static reference is set even when the intent carries
        // no URL.
        TxWebViewActivity_2=this;
        initToolbar();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String url = bundle.getString("basebean");
            // Without a "basebean" URL the method returns before any WebView setup, and nothing is
            // loaded.
            if (url == null) {
                return;
            }
            if (url.indexOf("token") <= 0) {
                if (url.indexOf("?") > -1) {
                    //如果包含
                    url = url+"&"+"token="+BaseConfig.getLoginToken();
                } else {
                    url = url+"?"+"token="+BaseConfig.getLoginToken();
                }
            }
            // Set to INVISIBLE rather than GONE: onPageFinished shows it two seconds later only
            // while it is still INVISIBLE, so a GONE set by the page stays.
            ivMore.setVisibility(View.INVISIBLE);
            // Matches the 0 to 100 scale that onProgressChanged reports.
            pbWebBase.setMax(100);
            WebSettings webSetting = webBase.getSettings();
            if (Build.VERSION.SDK_INT >= 19) {
                // Pages are always fetched from the network; the same cache mode is also set again
                // later without the SDK check.
                webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
            // Adds an app marker to the default user agent so that served pages can tell they run
            // inside this app.
            webSetting.setUserAgentString(webSetting.getUserAgentString()+";App/WddApp/dgapp;");
            webSetting.setJavaScriptEnabled(true);
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSetting.setDatabaseEnabled(true);
            webSetting.setSavePassword(true);
            webSetting.setDomStorageEnabled(true);
            webSetting.setAppCacheEnabled(false);
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            if (Build.VERSION.SDK_INT >= 21) {
            }
            // Makes an InJavaScriptWdd object visible to pages as window.wdd. The injected
            // long-press script and page code call wdd.wddJs with a JSON string.
            webBase.addJavascriptInterface(new TxWebViewActivity.InJavaScriptWdd(), "wdd");
            // 1024*1024*8 is 8,388,608 bytes.
            webSetting.setAppCacheMaxSize(1024*1024*8);

            webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // This chrome client handles file upload requests, the page title and load progress,
            // and it replaces JavaScript alert and confirm with native dialogs.
            webBase.setWebChromeClient(new WebChromeClient() {
                // Single-Uri chooser variant: it stores the callback and opens a system picker
                // limited to images. The answer comes back under FILECHOOSER_RESULTCODE.
                protected void openFileChooser(ValueCallback uploadMsg) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                }

                // Multi-Uri chooser. The intent comes from the page's own accept parameters, and
                // onActivityResult parses the result under REQUEST_SELECT_FILE.
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // A chooser still pending would otherwise never get an answer; sending null
                    // releases it before the new callback is stored.
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }

                    uploadMessage = filePathCallback;

                    Intent intent = fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE);
                    } catch (ActivityNotFoundException e) {
                        uploadMessage = null;
                        Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                }

                protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
                }

                // Same handling again; acceptType and capture are ignored.
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
                }

                // Titles that are only a URL are skipped. Other titles over 10 characters are cut,
                // so a 14-character title shows its first 10 characters followed by "...".
                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    if (!s.startsWith("http:") && !s.startsWith("https:")) {
                        // The callback can arrive after finish has started, when the title view
                        // should no longer be updated.
                        if (tvTitle!=null && !isFinishing()) {
                            if(s.length()>10){
                                s=s.substring(0,10)+"...";
                            }
                            tvTitle.setText(s);
                        }
                    }
                    super.onReceivedTitle(webView, s);
                }

                @Override
                public void onProgressChanged(WebView webView, int i) {
                    if (pbWebBase != null) {
                        pbWebBase.setProgress(i);
                    }
                    super.onProgressChanged(webView, i);
                }

                // The alert text is shown in a dialog with one button. The dialog cannot be
                // cancelled and its key listener consumes every key, so Back cannot close it and
                // only the button dismisses it.
                @Override
                public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(webView.getContext());
                    localBuilder.setTitle("提示").setMessage(s1).setPositiveButton("确定", null);
                    localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent) {
                            return true;
                        }
                    });
                    localBuilder.setCancelable(false);
                    localBuilder.create().show();
                    // The JS result is confirmed right away, so the page script goes on without
                    // waiting for the dialog.
                    jsResult.confirm();
                    return true;
                }


                // Prompts keep the engine's default handling.
                public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {

                    return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
                }

                // The first button confirms and the second cancels. A cancel by touching outside
                // also cancels, so each way of closing the dialog answers the page. Keys are
                // consumed, so Back does nothing while it is open.
                public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(webView.getContext());
                    localBuilder.setTitle("提示").setMessage(s1).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                                jsResult.confirm();
                            }
                        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt) {
                                jsResult.cancel();
                            }
                        });
                    localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface paramAnonymousDialogInterface) {
                                jsResult.cancel();
                            }
                        });
                    localBuilder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent) {
                            return true;
                        }
                    });
                    localBuilder.create().show();
                    return true;
                }

                @Override
                public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
                    return super.onJsBeforeUnload(webView, s, s1, jsResult);
                }
            });
            // Every in-app load sends this fixed Referer header; both URL overrides build the same
            // map again for their own loads.
            Map extraHeaders = new HashMap();
            extraHeaders.put("Referer", "http://www.webshop.example");
            webBase.setWebViewClient(new WebViewClient() {
                // After each page finishes: images are turned back on if they were off, the
                // progress bar hides, the long-press script and the page's onPageFinish hook run,
                // and the more button appears two seconds later.
                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    if (webBase != null && webBase.getSettings() != null) {
                        if (!webBase.getSettings().getLoadsImagesAutomatically()) {
                            webBase.getSettings().setLoadsImagesAutomatically(true);
                        }
                    }
                    if (pbWebBase != null) {
                        pbWebBase.setVisibility(View.GONE);
                    }
                    // Every img gets a touchstart that starts a 1200 ms timer and a touchend that
                    // clears it. A touch held past 1200 ms sends a longTouchImg message with the
                    // image source to wddJs. One shared timer variable serves all images, and the
                    // script runs again on every page finish.
                    try {
                        // 长按图片时通过 window.wdd.wddJs 回调 longTouchImg
                        String js = "var touchStartTimer;" +
                                "var TouchStartImgObjs=document.getElementsByTagName(\"img\");" +
                                "for(var i=0;i<TouchStartImgObjs.length;i++){" +
                                "TouchStartImgObjs[i].ontouchstart=function(){" +
                                "var message={method:'longTouchImg',popType:'image',imageUrl:this.src,jsCallBack:'getAppUserInfoCallBack'};" +
                                "touchStartTimer=setTimeout(function(){" +
                                "window.wdd.wddJs(JSON.stringify(message))" +
                                "},1200)" +
                                "};" +
                                "TouchStartImgObjs[i].ontouchend=function(){" +
                                "clearTimeout(touchStartTimer)" +
                                "}" +
                                "};";
                        // Exceptions from the injection are caught and ignored, so the steps after
                        // it still run.
                        webBase.loadUrl("javascript:"+js);
                    } catch (Exception e) {
                    }
                    try {
                        if (webBase != null) {
                            // Runs the page's own onPageFinish function, if the page defines one.
                            webBase.loadUrl("javascript:onPageFinish()");
                        }
                    } catch (Exception e) {
                    }
                    // Shows the more button two seconds after load. A GONE set by hideMoreButton
                    // or rightBarButtonItem is left alone, because only INVISIBLE is changed.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                if (ivMore != null) {
                                    if (ivMore.getVisibility() == View.INVISIBLE) {
                                        ivMore.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }, 2000);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    // The progress bar shows at the start of each navigation and hides in
                    // onPageFinished.
                    if (pbWebBase != null) {
                        pbWebBase.setVisibility(View.VISIBLE);
                    }

                    super.onPageStarted(webView, s, bitmap);
                }

                // Request variant. Allowed http or https URLs, as judged by
                // MainActivity.isWebviewDomain, load in place with the Referer header. Anything
                // else, such as a tel: link or a site outside the list, goes to the system through
                // ACTION_VIEW unless isGoback is set. It always returns true, so the engine never
                // loads a URL on its own.
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                    Map extraHeaders = new HashMap();
                    extraHeaders.put("Referer", "http://www.webshop.example");
                    String url = "";
                    // Below API 21 the request's string form is used as the URL.
                    if (Build.VERSION.SDK_INT >= 21) {
                        //api 21新加方法
                        Uri uri = webResourceRequest.getUrl();
                        url = uri.toString();
                    } else {
                        //老版本方法
                        url = webResourceRequest.toString();
                    }
                    if ((url.startsWith("http:") || url.startsWith("https:")) && MainActivity.isWebviewDomain(url)) {
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        // During back navigation, URLs that would leave the WebView are dropped
                        // instead of opening another app.
                        if (!isGoback) {
                            try {
                                //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                //没有安装该app
                            }
                        } else {
                            isGoback=false;
                        }
                    }
                    // Cleared on every path, so the flag set by one back press affects only the
                    // next override.
                    isGoback=false;
                    return true;

                }

                // String variant for engines that call this form, with the same allow-list,
                // Referer and isGoback rules as the request variant.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if ((url.startsWith("http:") || url.startsWith("https:")) && MainActivity.isWebviewDomain(url)) {
                        Map extraHeaders = new HashMap();
                        extraHeaders.put("Referer", "http://www.webshop.example");
                        view.loadUrl(url, extraHeaders);
                    } else {
                        if (!isGoback) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                //没有安装该app
                            }
                        }else{
                            isGoback=false;
                        }
                    }
                    isGoback=false;
                    return true;
                }
            });

            // A null extension means the X5 core is not active. A toast says so and a diagnostic
            // page is requested before the main URL.
            if (webBase.getX5WebViewExtension() == null) {
                Toast.makeText(this, "未启用 X5内核", Toast.LENGTH_LONG).show();
                webBase.loadUrl("http://debugtbs.qq.com/?type=1&url=http://soft.tbs.imtt.qq.com/17421/tbs_res_imtt_tbs_release_tbs_core_3.8.0.2059_043906_20180119_142303.tbs");
            }

            webBase.setDownloadListener(new DownloadListener() {
                // Downloads are passed to an external app by URL; with no app to handle it, the
                // download is skipped without a message.
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            });
            // Resizes the window for the keyboard and keeps the keyboard hidden at start; the main
            // URL then loads with the Referer header.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            webBase.loadUrl(url, extraHeaders);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }
    /**
     * File chooser results go to uploadMessage on API 21 and above, and to mUploadMessage below
     * it. Scanner, child page and photo picker results are checked after that, each by its own
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == TxWebViewActivity.REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                // parseResult gives null for a cancelled pick, which tells the page that no file
                // was chosen.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                Uri result = null;
                // A cancel or a missing intent sends null, so the page's file input is released.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        if (intent!=null && requestCode==SCANQRCODERESULTCODE) {
            Bundle bundle = intent.getExtras();
            // The scanner returns its text under "result". It is passed to JsCallBack as a quoted
            // JS string, so abc"1 becomes "abc\"1".
            String result = bundle.getString("result");
            if (!JsCallBack.equals("") && !result.equals("")) {
                webBase.loadUrl("javascript:"+JsCallBack+"("+JSONObject.quote(result)+")");
            }
        }
        // Request code 1001 is used both by openLink child pages and by goSmsRecharge. On return
        // the page's onBack function runs whatever the result was.
        if (requestCode == 1001) {
            webBase.loadUrl("javascript:onBack()");
        }
        // Photo picker result. An empty selection only shows a cancel toast; otherwise the
        // previous batch state is cleared and uploads start at index 0.
        if (requestCode==REQUEST_CAMERA_CODE){
            if (intent!=null && intent.getStringArrayListExtra("select_result")!=null) {
                try {
                    ArrayList<String> list = intent.getStringArrayListExtra("select_result");
                    //上传图片
                    if (list.isEmpty()) {
                        Toast.makeText(this,"已取消上传图片",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    uploadImageList.clear();
                    uploadImages="";
                    //==============    选择图片之后： 上传图片到服务器
                    UploadFileImgs(list,0);
                } catch (Exception e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Back first steps through the WebView history, showing the close button and setting isGoback;
     * the screen finishes only when there is no history left.
     */
    @Override
    public void onBackPressed() {
        if (webBase.canGoBack()) {
            isGoback=true;
            tvClose.setVisibility(View.VISIBLE);
            webBase.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            finish();//结束退出程序
        }
    }
    private void initToolbar() {
        // The toolbar's navigation button behaves the same way as the Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webBase.canGoBack()) {
                    isGoback=true;
                    tvClose.setVisibility(View.VISIBLE);
                    webBase.goBack(); // goBack()表示返回WebView的上一页面
                } else {
                    finish();//结束退出程序
                }
            }
        });
    }

    /**
     * tv_close finishes at once, iv_more shows a refresh/copy-link/cancel menu, and nest_item runs
     * the link set by rightBarButtonItem.
     */
    @OnClick({R.id.tv_close, R.id.iv_more, R.id.nest_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_more:
                final TxWebViewActivity activity=TxWebViewActivity.this;
                // Items by index: 0 reloads, 1 copies the current URL, and 2 (cancel) falls to
                // default and does nothing. The dialog is kept so hideMoreButton can cancel it.
                dialogMore = new AlertDialog.Builder(this).setItems(new String[]{"刷新", "复制链接", "取消"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                webBase.reload();
                                break;
                            case 1:
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setText(webBase.getUrl());
                                Toast.makeText(activity,"已复制到粘贴板",Toast.LENGTH_LONG).show();
                                break;
                            default:
                                break;
                        }
                    }
                })
                        .show();
                break;
            case R.id.nest_item:
                // Only links containing "javascript" are loaded, so a plain page URL set by the
                // page does nothing here.
                if (link.contains("javascript")) {
                    webBase.loadUrl(link);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
    }

    /**
     * The bridge object that pages see as window.wdd.
     */
    final class InJavaScriptWdd {
        /**
         * Parses the JSON command into WddJs, stores its jsCallBack in JsCallBack and switches on
         * method. It returns an empty string, so results reach the page only through later
         * javascript: loads. Bridge calls arrive off the main thread, which is why view work is
         * posted with runOnUiThread.
         */
        @JavascriptInterface
        public String wddJs(String data) {
            Gson gson = new Gson();
            WddJs wddjs = gson.fromJson(data,WddJs.class);
            // Overwritten on every call, even for methods that never reply, so a reply still
            // pending goes to the newest callback name.
            JsCallBack = wddjs.jsCallBack;
            Log.d("2222222222222222","wddJs: "+wddjs.method);
            switch (wddjs.method) {
                case "startQrcode":
                    JsCallBack=wddjs.jsCallBack;
                    final Intent intent = new Intent(TxWebViewActivity.this, SimpleCaptureActivity.class);
                    // The scanner opens only once the camera permission helper runs its callback.
                    RxPermissionsUtils.requestCamera(TxWebViewActivity.this, () -> {
                        startActivityForResult(intent, SCANQRCODERESULTCODE);
                    });
                    break;
                case "wechatPay":
                    // Records the pay type in BaseConfig before the request is sent; payResult
                    // later sends the outcome code to JsCallBack.
                    BaseConfig.setPaytype("webviewpay");
                    showLoading("正在启用微信支付",5*1000);
                    PayReq request = new PayReq();
                    request.appId = wddjs.appid;
                    request.partnerId = wddjs.partnerid;
                    request.prepayId= wddjs.prepayid;
                    // The other request fields come from the page's JSON; packageValue is the
                    // fixed "Sign=WXPay" string.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr= wddjs.noncestr;
                    request.timeStamp= wddjs.timestamp;
                    request.sign=wddjs.sign;
                    ApiConstant.WX_API.sendReq(request);
                    break;
                case "imageBrowser":
                    imagePaths.clear();
                    // imgs is a comma list and poi is a string index. For example "a.jpg,b.jpg"
                    // with poi "1" opens the preview on b.jpg. The path list is replaced on each
                    // call.
                    String[] strarr= wddjs.imgs.split(",");
                    for (Integer i = 0; i < strarr.length; i++) {
                        imagePaths.add(strarr[i]);
                    }
                    Integer postion = Integer.valueOf(wddjs.poi);
                    PhotoPreviewIntent phitent = new PhotoPreviewIntent(TxWebViewActivity.this);
                    phitent.setCurrentItem(postion);
                    phitent.setPhotoPaths(imagePaths);
                    startActivityForResult(phitent, REQUEST_PREVIEW_CODE);
                    break;
                case "hideMoreButton":
                    // The dialog is cancelled here and again on the UI thread. The UI thread also
                    // hides the button with GONE, which stops onPageFinished from showing it
                    // again.
                    if (dialogMore!=null) {
                        dialogMore.cancel();
                        dialogMore.closeOptionsMenu();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ivMore != null) {
                                ivMore.setVisibility(View.GONE);
                            }
                            if (dialogMore!=null) {
                                dialogMore.cancel();
                                dialogMore.closeOptionsMenu();
                            }
                        }
                    });
                    break;
                case "showMoreButton":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivMore.setVisibility(View.VISIBLE);
                        }
                    });
                    break;
                case "close":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    break;
                case "location":
                    // Build.VERSION.SDK is the API level as a string; above 22, runtime
                    // permissions apply. Fine location is requested first (code 11), then coarse
                    // (code 12), and getposition runs once both are granted.
                    if (Integer.valueOf(Build.VERSION.SDK) > 22) {
                        if (ContextCompat.checkSelfPermission(TxWebViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(TxWebViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
                        } else if (ContextCompat.checkSelfPermission(TxWebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(TxWebViewActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 12);
                        } else {
                            getposition();
                        }
                    } else {
                        getposition();
                    }
                    break;
                case "copy":
                    //把数据写入剪切板
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the page's text to the clipboard.
                    clip.setText(wddjs.text);
                    Toast.makeText(TxWebViewActivity.this,"复制成功",Toast.LENGTH_LONG).show();
                    break;
                case "sharemsg":
                    // A data URI containing base64 is decoded directly and sent through
                    // showdialog. Any other URL is loaded on the io thread and then, on the main
                    // thread after storage permission, shared by showdialogmsg with the title,
                    // text and link.
                    String ShopMallImageQrcode = wddjs.imageUrl;
                    DialogUtil.showDialogList(TxWebViewActivity.this, new String[]{"分享给微信好友", "分享到微信朋友圈"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (ShopMallImageQrcode.indexOf("data:image") > -1 && ShopMallImageQrcode.indexOf("base64") > -1) {
                                Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(ShopMallImageQrcode);
                                showdialog(bitmap, which);
                            } else {
                                Observable.just(ShopMallImageQrcode)
                                        .subscribeOn(Schedulers.io())
                                        .flatMapMaybe(RxImageUtils::loadBitmap)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bitmap -> {
                                            RxPermissionsUtils.requestWriteExternalStorage(TxWebViewActivity.this, () -> {
                                                showdialogmsg(bitmap, which, wddjs);
                                            });
                                        });
                            }
                        }
                    }).show();
                    break;
                case "imagePic":
                    // imageNum is a numeric string and becomes the picker maximum. The permission
                    // chain is storage (code 7), then camera (code 10), then the picker; each
                    // granted step continues in onRequestPermissionsResult.
                    Integer num = Integer.valueOf(wddjs.imageNum);
                    imagenum = num;
                    if (Integer.valueOf(Build.VERSION.SDK) > 22) {
                        if (ContextCompat.checkSelfPermission(TxWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(TxWebViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                        } else {
                            if (ContextCompat.checkSelfPermission(TxWebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(TxWebViewActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                            } else {
                                showPicSelect(num);
                            }
                        }
                    } else {
                        showPicSelect(num);
                    }
                    break;
                case "openLink":
                    // Links outside the allowed domains open in another app. Allowed links open in
                    // a new instance of this screen, and its return runs onBack under code 1001.
                    if (!MainActivity.isWebviewDomain(wddjs.link)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wddjs.link)));
                        } catch (Exception e) {
                            //没有可打开该链接的应用
                        }
                        break;
                    }
                    Intent intent2 = new Intent(TxWebViewActivity.this, TxWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("basebean", wddjs.link);
                    intent2.putExtras(bundle);
                    startActivityForResult(intent2, 1001);
                    break;
                case "H5back":
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    });
                    break;
                case "rightBarButtonItem":
                    // The link is stored before the UI update, so a tap on the new button finds
                    // it.
                    link = wddjs.link;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                nestItem.setVisibility(View.VISIBLE);
                                ivMore.setVisibility(View.GONE);
                                nestItem.setText(wddjs.text);
                            } catch (Exception e) {
                            }
                        }
                    });
                    break;
                case "showmaplist":
                    // Double.parseDouble throws NumberFormatException on a non-numeric lat or lng
                    // before the list opens.
                    latitudes = Double.parseDouble(wddjs.lat);
                    longitude = Double.parseDouble(wddjs.lng);
                    locationname = wddjs.text;
                    showdaohanglist();
                    break;
                case "getcopytext":
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    CharSequence cliptext = clipboard.getText();
                    // A clipboard with no text gives an empty string. The reply is quoted with
                    // JSONObject.quote, so quotes and newlines stay valid inside the JS call.
                    String copythext = cliptext == null ? "" : cliptext.toString();
                    if (!JsCallBack.equals("")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    webBase.loadUrl("javascript:"+JsCallBack+"("+JSONObject.quote(copythext)+")");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                    break;
                case "startWechat":
                    Toast.makeText(TxWebViewActivity.this,"正在启动微信",Toast.LENGTH_SHORT).show();
                    Intent intent4 = new Intent();
                    intent4.setAction(Intent.ACTION_MAIN);
                    intent4.addCategory(Intent.CATEGORY_LAUNCHER);
                    // The package manager's launch intent replaces the one built above. It is null
                    // when the package is not installed, and then nothing starts.
                    intent4 = TxWebViewActivity.this.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent4 != null) {
                        startActivity(intent4);
                    }
                    break;
                case "goPushLog":
                    Intent intenthis = new Intent(TxWebViewActivity.this, SendSmsLogActivity.class);
                    // Opens the send log with the fixed extras dwns_id "0" and sendtype "wechat".
                    intenthis.putExtra("dwns_id", "0");
                    intenthis.putExtra("sendtype", "wechat");
                    startActivity(intenthis);
                    break;
                case "gotobluetoothprint":
                    Intent intent5 = new Intent(TxWebViewActivity.this, PrintSmallActivity.class);
                    Bundle bundle4 = new Bundle();
                    // The page's text is forwarded as the "basedata" extra of the print screen.
                    bundle4.putString("basedata", wddjs.text);
                    intent5.putExtras(bundle4);
                    startActivityForResult(intent5, 1008);
                    break;
                // These two methods are accepted and ignored, so they do not reach the runapperror
                // default.
                case "showPic":
                case "showPop":
                    break;
                // This command comes from the script injected in onPageFinished. Items 0 and 1
                // share to chat or timeline and item 2 saves to the gallery; all three go through
                // showdialog after the bitmap is decoded or loaded.
                case "longTouchImg":
                    try {
                        String ShopMallImageQrcode1 = wddjs.imageUrl;
                        DialogUtil.showDialogList(TxWebViewActivity.this, new String[]{"分享给微信好友", "分享到微信朋友圈", "保存到相册"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (ShopMallImageQrcode1.indexOf("data:image") > -1 && ShopMallImageQrcode1.indexOf("base64") > -1) {
                                    Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(ShopMallImageQrcode1);
                                    showdialog(bitmap, which);
                                } else {
                                    Observable.just(ShopMallImageQrcode1)
                                            .subscribeOn(Schedulers.io())
                                            .flatMapMaybe(RxImageUtils::loadBitmap)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(bitmap -> {
                                                RxPermissionsUtils.requestWriteExternalStorage(TxWebViewActivity.this, () -> {
                                                    showdialog(bitmap, which);
                                                });
                                            });
                                }
                            }
                        }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "goSendSms":
                    Map parm = new HashMap();
                    // The map holds one entry, text mapped to link, wrapped in SerializableMap so
                    // it can travel as an intent extra.
                    parm.put(wddjs.text,wddjs.link);
                    SharedPreferences sharedPreferences = getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("type", "system");
                    // commit writes synchronously, so "type"="system" is stored before
                    // SendSmsActivity starts.
                    editor.commit();
                    SerializableMap myMap=new SerializableMap();
                    myMap.setMap(parm);
                    Intent intentsendsms = new Intent(TxWebViewActivity.this, SendSmsActivity.class);
                    intentsendsms.putExtra("frompage","webview");
                    intentsendsms.putExtra("smscontent","");
                    intentsendsms.putExtra("sendSmsMemberList",myMap);
                    startActivityForResult(intentsendsms,1000);
                    break;
                case "runJs":
                    // funjs is loaded as a URL exactly as given, so it needs its own javascript:
                    // prefix to run as script.
                    String DataMap = wddjs.funjs;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webBase.loadUrl(DataMap);
                        }
                    });
                    Log.e("====","============================");
                    break;
                case "goSmsRecharge":
                    Intent intentreg = new Intent(TxWebViewActivity.this, SmsRechargeActivity.class);
                    startActivityForResult(intentreg,1001);
                    break;
                case "goSmsTemplate":
                    Intent intentsms = new Intent(TxWebViewActivity.this, SmsTemplateClassActivity.class);
                    startActivityForResult(intentsms,1005);
                    break;
                case "goShopReport":
                    Intent intent1 = new Intent(TxWebViewActivity.this, ShopReportActivity.class);
                    Bundle bundle1 = new Bundle();
                    // The text and vsid fields become the "type" and "vs_id" extras.
                    bundle1.putString("type", wddjs.text);
                    bundle1.putString("vs_id", wddjs.vsid);
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, 1005);
                    break;
                case "goAlive":
                    //进入直播间
                    Intent intentalive = new Intent(TxWebViewActivity.this, CreateOpenLiveActivity.class);
                    startActivity(intentalive);
                    break;
                default:
                    // Unknown methods call the page's runapperror function with the method name,
                    // for example runapperror("foo").
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                webBase.loadUrl("javascript:runapperror(\""+wddjs.method+"\")");
                            } catch (Exception e) {
                            }
                        }
                    });
                    break;
            }
            return "";
        }
    }
    /**
     * Reads the last known fix without requesting updates: GPS first, then network, and 0,0 when
     * neither has one. The reply passes longitude first, so longitude 1.5 and latitude 2.5 give
     * JsCallBack(1.5,2.5).
     */
    private void getposition(){
        LocationManager locationmanager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean locakGPS = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean loakwang = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers off it opens location settings and sends nothing to the page, which
        // has to ask again.
        if(!locakGPS && !loakwang){
            Toast.makeText(TxWebViewActivity.this,"请打开网络或GPS定位功能!",Toast.LENGTH_SHORT).show();
            Intent intentlocatoin = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intentlocatoin, 0);
        }else{
            try {
                Location myLocation = locationmanager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (myLocation == null) {
                    myLocation = locationmanager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                final Double longitudes; //经度
                final Double latitudes; //纬度
                longitudes = myLocation != null ? myLocation.getLongitude() : 0; //经度
                latitudes = myLocation != null ? myLocation.getLatitude() : 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webBase.loadUrl("javascript:"+JsCallBack+"("+String.valueOf(longitudes)+","+String.valueOf(latitudes)+")");
                    }
                });
            } catch (SecurityException e) {
                // A SecurityException is only logged, and the page gets no reply.
                e.printStackTrace();
            }
        }
    }

    /**
     * Target coordinates and label for showdaohanglist, set by the showmaplist command.
     */
    double latitudes = 0.0,longitude = 0.0;
    String locationname = "";

    /**
     * Gets a payment result code: per the toasts, 0 is success, -1 an error and -2 a cancel by the
     * user; other codes show no toast. The code goes to JsCallBack as a quoted string, such as
     * JsCallBack('-2').
     */
    public void payResult(int code,String err) {
        showLoading(null, 0);
        switch (code) {
            case 0:
                Toast.makeText(TxWebViewActivity.this,"支付成功",Toast.LENGTH_LONG).show();
                break;
            case -1:
                Toast.makeText(TxWebViewActivity.this,"支付异常",Toast.LENGTH_LONG).show();
                break;
            case -2:
                Toast.makeText(TxWebViewActivity.this,"您取消了支付",Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
        if (!JsCallBack.equals("")) {
            webBase.loadUrl("javascript:"+JsCallBack+"('"+code+"')");
        }
    }

    /**
     * Each map item checks whether its app's package is installed. An installed app gets a deep
     * link with latitude, longitude and label; otherwise a dialog offers the app's store page.
     * Index 3, cancel, does nothing.
     */
    public void showdaohanglist() {
        new AlertDialog.Builder(this).setItems(new String[]{"百度地图", "高德地图", "腾讯地图", "取消"},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case 0:
                                if (isAvilible(TxWebViewActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名
                                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("baidumap://map/marker?" + "location=" + latitudes + "," + longitude + "&title=" + locationname + "&content=" + locationname + "&traffic=on" + "&src=" + "com.valbetec.dpdg"));
                                    intent.setPackage("com.baidu.BaiduMap");
                                    startActivity(intent); //启动调用
                                }else{
                                    DialogUtil.showDialogMessage(TxWebViewActivity.this,"提示","您尚未安装百度地图,是否立即安装?",new String[]{"取消","确定"},(dialog1, which1) -> {
                                        if (which1 == DialogInterface.BUTTON_POSITIVE){
                                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                           startActivity(intent);
                                        }
                                    }).show();
                                }
                                break;
                            case 1:
                                // The navigation URI is built field by field, so latitude 1.5 and
                                // longitude 2.5 give ...&lat=1.5&lon=2.5&dev=1&style=0.
                                if (isAvilible(TxWebViewActivity.this, "com.autonavi.minimap")) {//传入指定应用包名
                                    StringBuffer stringBuffer  = new StringBuffer("androidamap://navi?sourceApplication=").append("yitu8_driver").append("&lat=")
                                            .append(latitudes).append("&lon=").append(longitude)
                                            .append("&dev=").append(1).append("&style=").append(0);
                                    Intent intent2 = new Intent("android.intent.action.VIEW",android.net.Uri.parse(stringBuffer.toString()));
                                    intent2.addCategory("android.intent.category.DEFAULT");
                                    intent2.setPackage("com.autonavi.minimap");
                                    startActivity(intent2); //启动调用
                                }else{
                                    DialogUtil.showDialogMessage(TxWebViewActivity.this,"提示","您尚未安装高德地图,是否立即安装?",new String[]{"取消","确定"},(dialog1, which1) -> {
                                        if (which1 == DialogInterface.BUTTON_POSITIVE){
                                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    }).show();
                                }
                                break;
                            case 2:
                                if (isAvilible(TxWebViewActivity.this, "com.tencent.map")) {//传入指定应用包名
                                    Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("qqmap://map/marker?marker=coord:"+latitudes+","+longitude+";title:"+locationname+";addr:"+locationname+"&referer=com.valbetec.dpdg"));
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setPackage("com.tencent.map");
                                    startActivity(intent); //启动调用
                                }else{
                                    DialogUtil.showDialogMessage(TxWebViewActivity.this,"提示","您尚未安装腾讯地图,是否立即安装?",new String[]{"取消","确定"},(dialog1, which1) -> {
                                        if (which1 == DialogInterface.BUTTON_POSITIVE){
                                            Uri uri = Uri.parse("market://details?id=com.tencent.map");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    }).show();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Collects the name of every installed package and checks whether the given name is among
     * them; a null list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //逐一取出包名，存入列表
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    //获取网络定位经纬度
    public static Location getNetWorkLocation(Context context) {
        //1.拿到locationManager
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns null when coarse location permission is missing, when the network provider is
        // off, or when that provider has no cached fix.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        //2.查找到服务信息
        boolean isNetEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Location location = null;
        if (isNetEnabled) {
            //网络是否可用
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        return location;
    }

    /**
     * Builds an image message with an 80x80 thumbnail and a transaction id taken from the current
     * time in milliseconds. which 0 and 1 send it with scene 0 or 1, matching the dialog's chat
     * and timeline items. which 2 saves a JPEG named by the current time under
     * ApiConstant.IMAGESAVE2 and broadcasts a media scan of that folder. The bitmap is recycled at
     * the end, so callers must not use it afterwards.
     */
    public void showdialog(final Bitmap bitmap, int which) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 80, 80, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        switch (which) {
            case 0:
                req.scene = 0;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 1:
                req.scene = 1;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 2:
                String filename = System.currentTimeMillis()+".jpeg";
                File filepath = new File(ApiConstant.IMAGESAVE2);
                RxPhotoUtils.savePhotoToSDCard(bitmap, filepath.getAbsolutePath(), filename,TxWebViewActivity.this);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(filepath);
                intent.setData(uri);
                sendBroadcast(intent);
                break;
            default:
                break;
        }
        bitmap.recycle();
    }

    /**
     * Link-sharing version of showdialog: the message carries a title, a description and an 80x80
     * thumbnail. Only items 0 and 1 send anything, and the bitmap is recycled afterwards.
     */
    public void showdialogmsg(final Bitmap bitmap, int which,WddJs js ) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title=js.title;
        msg.description=js.text;
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 80, 80, true));

        WXWebpageObject wby = new WXWebpageObject();
        wby.webpageUrl=js.link;
        // This replaces imgObj, so the bitmap remains only as the thumbnail of a link card for
        // js.link.
        msg.mediaObject=wby;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        switch (which) {
            case 0:
                req.scene = 0;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 1:
                req.scene = 1;
                ApiConstant.WX_API.sendReq(req);
                break;
            default:
                break;
        }
        bitmap.recycle();
    }
    /**
     * The first if has no braces, so its nested if/else, including the denial toast, runs only for
     * code 7. Code 7 moves on to the camera check or the picker, code 10 opens the picker with
     * imagenum, and codes 11 and 12 retry getposition.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2)
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
            } else {
                showPicSelect(imagenum);
            }
        } else {
            showToast("请允许授权使用完整功能!");
        }
        if (requestCode == 10) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPicSelect(imagenum);
            } else {
                showToast("请允许授权使用完整功能!");
            }
        }
        if (requestCode==11) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getposition();
            } else {
                showToast("请允许授权定位使用完整功能!");
            }
        }
        if (requestCode==12) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getposition();
            } else {
                showToast("请允许授权定位使用完整功能!");
            }
        }
    }

    /**
     * Opens a multi-select picker with a camera option, capped at imagenum and preselecting
     * imagePaths; the result returns under REQUEST_CAMERA_CODE.
     */
    private void showPicSelect(Integer imagenum) {
        PhotoPickerIntent intent = new PhotoPickerIntent(TxWebViewActivity.this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true); // 是否显示拍照
        intent.setMaxTotal(imagenum); // 最多选择照片数量
        intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    /**
     * Prepares one file as a multipart part. A bitmap wider than 500 px is scaled and recompressed
     * into ApiConstant.NET_DATA_PATH, and compressFile records that copy so the upload handler can
     * delete it. Narrower images, and files that do not decode, upload as they are.
     */
    public Map<String, RequestBody> uploadHeadImgParams(File file) {
        File realfile = file;
        Bitmap bimap = RxImageUtils.getBitmap(realfile);
        if (bimap != null) {
            if (bimap.getWidth() > 500) {
                Bitmap rebimap = null;
                // A getByteCount over 50,000,000 selects a third of the width at quality 50;
                // otherwise it is half the width at quality 90. A 4000x3000 bitmap at 4 bytes per
                // pixel is 48,000,000 bytes, so it gets width 2000 at quality 90.
                int maxSize = bimap.getByteCount();
                // 大图缩到 1/3 并降低质量，其余缩到 1/2
                if (maxSize > 50000000) {
                    rebimap = RxImageUtils.compressByQuality(RxImageUtils.compressByScale(bimap, bimap.getWidth() / 3), 50);
                } else {
                    rebimap = RxImageUtils.compressByQuality(RxImageUtils.compressByScale(bimap, bimap.getWidth() / 2), 90);
                }
                realfile = RxImageUtils.saveBitmapFile(rebimap, ApiConstant.NET_DATA_PATH + "/" + realfile.getName());
                compressFile = realfile;
            }
        }
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), realfile);
        params.put("Files\";filename=\"" + realfile.getName(), requestBody);
        return params;
    }

    /**
     * Set only when uploadHeadImgParams writes a compressed copy.
     */
    File compressFile;
    /**
     * Uploads the list one file at a time. Each call sends item fileindex, and its handler starts
     * the next index, so requests never overlap. A success adds the server ID to uploadImageList
     * and uploadImages; a failure shows a toast and moves on. After the last index the page gets
     * JsCallBack('id1,id2') if at least one upload succeeded. An index past the end does nothing.
     */
    private void UploadFileImgs(ArrayList<String> list,Integer fileindex) {            //上传一个文件数组
        if (list.size() > fileindex) {
            String filepath = list.get(fileindex);
            File file = new File(filepath);
            // The progress text counts from 1, so index 1 of three files reads as file 2 of 3.
            showLoading("正在上传第"+(fileindex+1)+"张/共"+list.size()+"张", 0);
            RxService.createApi(APIFunction.class).upload(uploadHeadImgParams(file)).compose(setThread())
                    .subscribe(new Observer<BasePicture>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(BasePicture response) {
                            if (response.isSuccess()) {
                                String imageid = response.getResult();
                                uploadImageList.add(imageid); //添加数据
                                // A comma is added only between IDs, so the string goes "" then
                                // "7" then "7,9".
                                uploadImages+=uploadImages.equals("")?"":",";
                                uploadImages+=imageid;
                                if (compressFile!=null) {
                                    if (compressFile.exists()) {
                                        if (compressFile.isFile()) {
                                            compressFile.delete();
                                        }
                                    }
                                }
                            }
                            // Index list.size()-1 is the last file, and reaching it ends the
                            // chain.
                            if (fileindex>=list.size()-1) {
                                //停止递归
                                // 完成图片上传后，回调JS方法
                                showLoading(null, 0);
                                showToast("上传成功");
                                if (!JsCallBack.equals("") && !uploadImages.equals("")) {
                                    webBase.loadUrl("javascript:"+JsCallBack+"('"+uploadImages+"')");
                                }
                            }else{
                                //                              再次递归上传
                                showLoading(null, 0);
                                UploadFileImgs(list,fileindex+1);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            showLoading(null, 0);
                            showToast("上传失败");
                            // A failed last file still reports the IDs gathered so far, but only
                            // when there are any.
                            if (fileindex>=list.size()-1) {
                                if (!JsCallBack.equals("") && !uploadImages.equals("")) {
                                    webBase.loadUrl("javascript:"+JsCallBack+"('"+uploadImages+"')");
                                }
                            }else{
                                UploadFileImgs(list,fileindex+1);
                            }
                        }
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
