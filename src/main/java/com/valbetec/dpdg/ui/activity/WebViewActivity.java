/*
 * A WebView page talks to this screen by calling wddJs on the injected "wdd" object with a JSON
 * command. The bridge stores the command's callback name in JsCallBack, then acts directly,
 * changes views on the UI thread, or starts another screen or permission request. onActivityResult
 * and onRequestPermissionsResult finish those round trips and reply by loading a javascript: URL
 * that calls the stored callback. JsCallBack is one shared field, so a later command replaces the
 * callback that a still-pending reply will use. Full-screen video, file choosing and image uploads
 * also keep their own state in fields between calls.
 */
package com.valbetec.dpdg.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * In-app browser for the URL passed as "basebean" (android WebView). It shows the page title and
 * load progress, an error view, close and "more" (refresh, copy link) buttons, plays videos full
 * screen, and serves the "wdd" JS bridge like WebViewFragment. A page that closes itself through
 * the bridge with a "text" (the service-item pick in ScanPayActivity) hands that text back as
 * extra "result" with RESULT_OK.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pb_web_base)
    ProgressBar pbWebBase;
    @BindView(R.id.web_base)
    WebView webBase;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.LinearLayout2)
    LinearLayout LinearLayout2;
    @BindView(R.id.videoLayout)
    FrameLayout videoLayout;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.nest_item)
    TextView nestItem;

    /**
     * Request code for SimpleCaptureActivity; the scanned text it returns is passed to the page's
     * callback.
     */
    int SCANQRCODERESULTCODE = 10000;//扫描二维码
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Request code of the storage step in the image-picking permission chain; the camera step uses
     * REQUEST_CAMERA_CODE.
     */
    private int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    /**
     * File-chooser callback still waiting for an answer; each one gets a single onReceiveValue,
     * with null if a newer chooser replaces it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Shared list: filled from imgs by imageBrowser, and also passed to the picker as its
     * preselected paths.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Comma-joined server results of the current upload batch, reset before each batch starts.
     */
    private String uploadImages = "";
    /**
     * Picker limit from imagePic, kept across the permission round trip so
     * onRequestPermissionsResult can open the picker with it.
     */
    private int imagenum = 0;
    AlertDialog dialogMore;
    /**
     * Name of the page function that receives replies; an empty string means no reply is sent.
     */
    String JsCallBack = "";
    /**
     * Set by rightBarButtonItem and run by the right toolbar item.
     */
    String link = "";
    /**
     * Target of showmaplist, read later by showdaohanglist when a map app is chosen.
     */
    double latitudes = 0.0D;
    double longitude = 0.0D;
    String locationname = "";
    //全屏播放视频
    private View customView;
    /**
     * Together with customView, non-null only while a video is shown full screen.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        llError.setOnClickListener(v -> {
            llError.setVisibility(View.GONE);
            webBase.setVisibility(View.VISIBLE);
            webBase.reload();
        });
        // Without extras or a "basebean" URL, nothing is loaded; only the back button and the
        // error view are wired.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        String url = bundle.getString("basebean");
        if (url == null) {
            return;
        }
        //最后打开的网页,无参数的WebViewFragment加载它
        SharedPreferences.Editor editor = getSharedPreferences("webview", Context.MODE_PRIVATE).edit();
        // commit writes synchronously, so the URL is stored before loading begins.
        editor.putString("url", url);
        editor.commit();
        // indexOf <= 0 means "token" is absent or sits only at index 0, so "page?a=1" becomes
        // "page?a=1&token=T" and "page" becomes "page?token=T"; a URL with "token" anywhere after
        // the start is loaded unchanged.
        if (url.indexOf("token") <= 0) {
            if (url.indexOf("?") > -1) {
                url = url + "&token=" + BaseConfig.getLoginToken();
            } else {
                url = url + "?token=" + BaseConfig.getLoginToken();
            }
        }

        pbWebBase.setMax(100);
        WebSettings settings = webBase.getSettings();
        // The marker appended to the user agent lets pages detect that they run inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + ";App/WddApp/dgapp;");
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE every load and reload goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Page scripts reach InJavaScriptWdd as window.wdd; only its @JavascriptInterface method
        // is callable from JavaScript.
        webBase.addJavascriptInterface(new InJavaScriptWdd(), "wdd");
        webBase.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // A newer chooser request first answers the previous one with null, so that
                // request does not stay pending.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = filePathCallback;
                try {
                    startActivityForResult(fileChooserParams.createIntent(), REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Cleared so onActivityResult cannot answer a request already reported as
                    // failed; returning false tells WebView no chooser was shown.
                    uploadMessage = null;
                    Toast.makeText(WebViewActivity.this, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            //得到页面标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Titles that are bare URLs are ignored; others longer than 10 characters are cut,
                // e.g. a 14-character title shows its first 10 characters plus "...".
                if (!title.startsWith("http:") && !title.startsWith("https:")) {
                    if (tvTitle != null && !isFinishing()) {
                        if (title.length() > 10) {
                            title = title.substring(0, 10) + "...";
                        }
                        tvTitle.setText(title);
                    }
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (pbWebBase != null) {
                    pbWebBase.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(view.getContext()).setTitle("提示").setMessage(message)
                        .setPositiveButton("确定", null).setCancelable(false).create().show();
                // The alert is confirmed at once, so the page script continues while the dialog is
                // still on screen.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // OK, Cancel and back-cancelling each resolve result once; a button press
                // dismisses without triggering the cancel listener, and the page script waits
                // until result is resolved.
                new AlertDialog.Builder(view.getContext()).setTitle("提示").setMessage(message)
                        .setPositiveButton("确定", (dialog, which) -> result.confirm())
                        .setNeutralButton("取消", (dialog, which) -> result.cancel())
                        .setOnCancelListener(dialog -> result.cancel())
                        .create().show();
                return true;
            }

            //视频全屏播放
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one full-screen view at a time; a second request is turned down by
                // reporting it hidden straight away.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                customViewCallback = callback;
                videoLayout.addView(view);
                videoLayout.setVisibility(View.VISIBLE);
                webBase.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                // Video plays in landscape until hideCustomView resets the orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        webBase.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pbWebBase != null) {
                    pbWebBase.setVisibility(View.VISIBLE);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (pbWebBase != null) {
                    pbWebBase.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(WebViewActivity.this, "页面加载错误,请检查网络是否连接正常!", Toast.LENGTH_SHORT).show();
                // The error view replaces the page; tapping it hides itself and reloads.
                llError.setVisibility(View.VISIBLE);
                pbWebBase.setVisibility(View.GONE);
                webBase.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Newer WebView versions call this overload; it forwards to the String version so
                // both take the same route.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http(s) schemes and hosts outside isWebviewDomain go to whichever app
                // handles them, and a missing handler is ignored. Both branches return true, so
                // WebView never follows a link itself: allowed links are loaded here again with
                // the Referer header.
                if ((!url.startsWith("http:") && !url.startsWith("https:")) || !MainActivity.isWebviewDomain(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        //没有安装该app
                    }
                    return true;
                }
                view.loadUrl(url, refererHeaders());
                return true;
            }
        });
        // Downloads are handed to an external viewer instead of being saved by the WebView.
        webBase.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(downloadUrl));
            startActivity(intent);
        });
        webBase.loadUrl(url, refererHeaders());
    }

    /**
     * A new map on each call, with the fixed Referer sent on the first load and on every followed
     * link.
     */
    private Map<String, String> refererHeaders() {
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "http://www.webapp.example");
        return extraHeaders;
    }

    /**
     * Undoes onShowCustomView, restoring views and orientation and telling WebView the view is
     * gone; the null check makes extra calls do nothing.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        videoLayout.removeView(customView);
        videoLayout.setVisibility(View.GONE);
        webBase.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        customView = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full-screen video first, then steps through page history, and only finishes
        // when neither applies.
        if (customView != null) {
            hideCustomView();
        } else if (webBase.canGoBack()) {
            // Once the user has gone back, the close button appears so the whole screen can be
            // left in one tap.
            tvClose.setVisibility(View.VISIBLE);
            webBase.goBack();
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_close, R.id.iv_more, R.id.nest_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_more:
                // Kept in dialogMore so hideMoreButton can cancel the menu while it is open.
                dialogMore = new AlertDialog.Builder(this).setItems(new String[]{"刷新", "复制链接", "取消"}, (dialogInterface, which) -> {
                    switch (which) {
                        case 0:
                            webBase.reload();
                            break;
                        case 1:
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(webBase.getUrl());
                            Toast.makeText(WebViewActivity.this, "已复制到粘贴板", Toast.LENGTH_LONG).show();
                            break;
                        default:
                            break;
                    }
                }).show();
                break;
            case R.id.nest_item:
                // The stored link runs only if it contains "javascript", e.g. "javascript:save()";
                // any other value does nothing.
                if (link.contains("javascript")) {
                    webBase.loadUrl(link);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage != null) {
                // parseResult turns a cancelled or empty pick into null; the field is then cleared
                // so the request is answered once.
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else if (requestCode == SCANQRCODERESULTCODE) {
            if (intent != null && intent.getExtras() != null) {
                String result = intent.getExtras().getString("result");
                // The scan is quoted as a JSON string literal, so a result like a"b reaches the
                // page as cb("a\"b"); an empty scan or missing callback sends nothing.
                if (!JsCallBack.equals("") && result != null && !result.equals("")) {
                    webBase.loadUrl("javascript:" + JsCallBack + "(" + JSONObject.quote(result) + ")");
                }
            }
        } else if (requestCode == 1001) {
            // 1001 is used for the SMS recharge screen and for pages opened by openLink; either
            // return calls the page's onBack().
            webBase.loadUrl("javascript:onBack()");
        } else if (requestCode == REQUEST_CAMERA_CODE) {
            // Paths chosen in the picker opened by showPicSelect; an empty list cancels the upload
            // with a toast.
            if (intent != null && intent.getStringArrayListExtra("select_result") != null) {
                ArrayList<String> list = intent.getStringArrayListExtra("select_result");
                if (list.isEmpty()) {
                    Toast.makeText(this, "已取消上传图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                uploadImages = "";
                // The batch starts at index 0 and UploadFileImgs walks the rest one by one.
                UploadFileImgs(list, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first requested permission is checked; each request here asks for a single one.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Both image codes share one chain: storage granted leads to a camera request under
        // REQUEST_CAMERA_CODE, camera granted opens the picker with imagenum, and a denial at
        // either step only shows a toast.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2 || requestCode == REQUEST_CAMERA_CODE) {
            if (!granted) {
                showToast("请允许授权使用完整功能!");
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
            } else {
                showPicSelect(imagenum);
            }
        } else if (requestCode == 11 || requestCode == 12) {
            // 11 and 12 come from the location command's fine and coarse requests; a grant of
            // either one leads to getposition.
            if (granted) {
                getposition();
            } else {
                showToast("请允许授权定位使用完整功能!");
            }
        }
    }

    // 自定义JS接口
    final class InJavaScriptWdd {

        /**
         * WebView calls this on its own background thread, not the UI thread, so view work is
         * posted with runOnUiThread; the return value is always "" and replies go through
         * JsCallBack.
         */
        @JavascriptInterface
        public String wddJs(String args) {
            // args must be JSON with a non-null method, because switching on a null String throws
            // NullPointerException.
            WddJs wddJs = new Gson().fromJson(args, WddJs.class);
            // Every command overwrites JsCallBack, including commands that never reply.
            JsCallBack = wddJs.jsCallBack == null ? "" : wddJs.jsCallBack;
            Log.d("WebViewActivity", "wddJs: " + wddJs.method);
            switch (wddJs.method) {
                case "startWechat":
                    runOnUiThread(() -> Toast.makeText(WebViewActivity.this, "正在启动微信", Toast.LENGTH_SHORT).show());
                    // 微信的包名为com.tencent.mm
                    Intent intentWechat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    // Does nothing when the package has no launch intent, e.g. when it is not
                    // installed.
                    if (intentWechat != null) {
                        startActivity(intentWechat);
                    }
                    break;
                case "startQrcode":
                    Intent intent = new Intent(WebViewActivity.this, SimpleCaptureActivity.class);
                    // The scanner opens only after camera permission is granted; its result is
                    // handled under SCANQRCODERESULTCODE.
                    RxPermissionsUtils.requestCamera(WebViewActivity.this, () -> {
                        startActivityForResult(intent, SCANQRCODERESULTCODE);
                    });
                    break;
                // Accepted but ignored, so these methods do not fall through to the runapperror
                // reply.
                case "showPic":
                case "showPop":
                    break;
                case "goSendSms":
                    // One-entry map from text to link, passed to SendSmsActivity as a
                    // SerializableMap after sendsmsinfo's type is saved as "system".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(wddJs.text, wddJs.link);
                    SharedPreferences.Editor sp = getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE).edit();
                    sp.putString("type", "system");
                    sp.commit();
                    SerializableMap myMap = new SerializableMap();
                    myMap.setMap(map);
                    Intent intentDetail = new Intent(WebViewActivity.this, SendSmsActivity.class);
                    intentDetail.putExtra("frompage", "webview");
                    intentDetail.putExtra("smscontent", "");
                    intentDetail.putExtra("sendSmsMemberList", myMap);
                    startActivityForResult(intentDetail, 1000);
                    break;
                case "goSmsTemplate":
                    startActivityForResult(new Intent(WebViewActivity.this, SmsTemplateClassActivity.class), 1005);
                    break;
                case "goPushLog":
                    Intent smsloglist = new Intent(WebViewActivity.this, SendSmsLogActivity.class);
                    smsloglist.putExtra("dwns_id", "0");
                    smsloglist.putExtra("sendtype", "wechat");
                    startActivity(smsloglist);
                    break;
                case "goSmsRecharge":
                    startActivityForResult(new Intent(WebViewActivity.this, SmsRechargeActivity.class), 1001);
                    break;
                case "runJs":
                    // funjs is loaded as a URL, so a "javascript:" value runs in the page and
                    // anything else navigates.
                    runOnUiThread(() -> webBase.loadUrl(wddJs.funjs));
                    break;
                case "showMoreButton":
                    runOnUiThread(() -> ivMore.setVisibility(View.VISIBLE));
                    break;
                case "hideMoreButton":
                    runOnUiThread(() -> {
                        ivMore.setVisibility(View.GONE);
                        if (dialogMore != null) {
                            dialogMore.cancel();
                        }
                    });
                    break;
                case "rightBarButtonItem":
                    // link is set here on the bridge thread; the visible text is set on the UI
                    // thread, and the item replaces the more button.
                    link = wddJs.link;
                    runOnUiThread(() -> {
                        nestItem.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.GONE);
                        nestItem.setText(wddJs.text);
                    });
                    break;
                case "imagePic":
                    // imageNum must parse as an integer; Integer.valueOf throws
                    // NumberFormatException otherwise.
                    imagenum = Integer.valueOf(wddJs.imageNum);
                    // Storage permission is asked first, then the camera, then the picker opens;
                    // the permission branches continue in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    } else if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
                    } else {
                        showPicSelect(imagenum);
                    }
                    break;
                case "sharemsg":
                    String shareImage = wddJs.imageUrl;
                    runOnUiThread(() -> DialogUtil.showDialogList(WebViewActivity.this, new String[]{"分享给微信好友", "分享到微信朋友圈"}, (dialog, which) -> {
                        // A value holding both "data:image" and "base64" is decoded in place and
                        // shared as an image; any other value is fetched on an IO thread and
                        // shared as a page card after storage permission is granted.
                        if (shareImage.indexOf("data:image") > -1 && shareImage.indexOf("base64") > -1) {
                            showdialog(Base64BitmapUtil.base64ToBitmap(shareImage), which);
                        } else {
                            Observable.just(shareImage)
                                    .subscribeOn(Schedulers.io())
                                    .flatMapMaybe(RxImageUtils::loadBitmap)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bmap -> RxPermissionsUtils.requestWriteExternalStorage(WebViewActivity.this, () -> {
                                        showdialogmsg(bmap, which, wddJs);
                                    }));
                        }
                    }).show());
                    break;
                case "longTouchImg":
                    String touchImage = wddJs.imageUrl;
                    runOnUiThread(() -> DialogUtil.showDialogList(WebViewActivity.this, new String[]{"分享给微信好友", "分享到微信朋友圈", "保存到相册"}, (dialog, which) -> {
                        // Same split as sharemsg, but both paths go to showdialog, whose third
                        // item saves the image instead of sharing it.
                        if (touchImage.indexOf("data:image") > -1 && touchImage.indexOf("base64") > -1) {
                            showdialog(Base64BitmapUtil.base64ToBitmap(touchImage), which);
                        } else {
                            Observable.just(touchImage)
                                    .subscribeOn(Schedulers.io())
                                    .flatMapMaybe(RxImageUtils::loadBitmap)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(bmap -> RxPermissionsUtils.requestWriteExternalStorage(WebViewActivity.this, () -> {
                                        showdialog(bmap, which);
                                    }));
                        }
                    }).show());
                    break;
                case "wechatPay":
                    // "webviewpay" is stored in BaseConfig before the pay request is sent, and the
                    // loading view is shown for 5000 ms.
                    BaseConfig.setPaytype("webviewpay");
                    runOnUiThread(() -> showLoading("正在启用微信支付", 5000));
                    PayReq request = new PayReq();
                    request.appId = wddJs.appid;
                    request.partnerId = wddJs.partnerid;
                    request.prepayId = wddJs.prepayid;
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = wddJs.noncestr;
                    request.timeStamp = wddJs.timestamp;
                    request.sign = wddJs.sign;
                    ApiConstant.WX_API.sendReq(request);
                    break;
                case "copy":
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(wddJs.text);
                    runOnUiThread(() -> Toast.makeText(WebViewActivity.this, "复制成功", Toast.LENGTH_LONG).show());
                    break;
                case "getcopytext":
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // An empty clipboard is replied as "", and the text is quoted as a JSON string
                    // literal.
                    String str = clip.getText() == null ? "" : clip.getText().toString();
                    // Copied to a local so the UI-thread task uses this command's callback even if
                    // JsCallBack changes first.
                    final String copyCallBack = JsCallBack;
                    if (!copyCallBack.equals("")) {
                        // 剪贴板内容作为JS字符串字面量传入
                        runOnUiThread(() -> webBase.loadUrl("javascript:" + copyCallBack + "(" + JSONObject.quote(str) + ")"));
                    }
                    break;
                case "imageBrowser":
                    imagePaths.clear();
                    // imgs is split on commas, e.g. "a.jpg,b.jpg" gives two paths; poi must parse
                    // as an integer.
                    for (String img : wddJs.imgs.split(",")) {
                        imagePaths.add(img);
                    }
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(WebViewActivity.this);
                    previewIntent.setCurrentItem(Integer.valueOf(wddJs.poi));
                    previewIntent.setPhotoPaths(imagePaths);
                    startActivityForResult(previewIntent, REQUEST_PREVIEW_CODE);
                    break;
                case "location":
                    // Fine location is requested first, then coarse; getposition runs once both
                    // are held.
                    if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
                    } else if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WebViewActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 12);
                    } else {
                        getposition();
                    }
                    break;
                case "showmaplist":
                    // lat and lng must be numeric strings, since Double.parseDouble throws on
                    // anything else.
                    latitudes = Double.parseDouble(wddJs.lat);
                    longitude = Double.parseDouble(wddJs.lng);
                    locationname = wddJs.text;
                    runOnUiThread(() -> showdaohanglist());
                    break;
                case "close":
                    //页面带回的数据(如服务项目选择的JSON)交给打开本页的界面
                    if (wddJs.text != null && !wddJs.text.equals("")) {
                        // Only a non-empty text sets RESULT_OK; otherwise the caller gets the
                        // default RESULT_CANCELED.
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("result", wddJs.text);
                        setResult(RESULT_OK, resultIntent);
                    }
                    runOnUiThread(() -> finish());
                    break;
                case "H5back":
                    runOnUiThread(() -> onBackPressed());
                    break;
                case "openLink":
                    // Links outside isWebviewDomain go to an external app, and a missing handler
                    // is ignored.
                    if (!MainActivity.isWebviewDomain(wddJs.link)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wddJs.link)));
                        } catch (Exception e) {
                            //没有可打开该链接的应用
                        }
                        break;
                    }
                    // tabType "tx" opens TxWebViewActivity, anything else another WebViewActivity;
                    // request code 1001 makes this page's onBack() run on return.
                    Intent intentweb = new Intent(WebViewActivity.this, wddJs.tabType != null && wddJs.tabType.equals("tx") ? TxWebViewActivity.class : WebViewActivity.class);
                    Bundle bundleweb = new Bundle();
                    bundleweb.putString("basebean", wddJs.link);
                    intentweb.putExtras(bundleweb);
                    startActivityForResult(intentweb, 1001);
                    break;
                case "gotobluetoothprint":
                    Intent intentprint = new Intent(WebViewActivity.this, PrintSmallActivity.class);
                    Bundle bundleprint = new Bundle();
                    bundleprint.putString("basedata", wddJs.text);
                    intentprint.putExtras(bundleprint);
                    startActivityForResult(intentprint, 1008);
                    break;
                default:
                    // Unknown methods are reported back by calling the page's runapperror with the
                    // method name.
                    runOnUiThread(() -> webBase.loadUrl("javascript:runapperror(\"" + wddJs.method + "\")"));
                    break;
            }
            return "";
        }
    }

    /**
     * which 0 shares the image to a chat and 1 to the timeline, while 2 saves it under IMAGESAVE2
     * and asks the media scanner to index that directory. The bitmap is recycled at the end, so
     * callers must not use it afterwards.
     */
    public void showdialog(Bitmap bmap, int which) {
        WXImageObject imgObj = new WXImageObject(bmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        msg.setThumbImage(Bitmap.createScaledBitmap(bmap, 80, 80, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        switch (which) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 2:
                //保存到相册
                String filename = System.currentTimeMillis() + ".jpeg";
                // The file name comes from the current time in milliseconds, e.g.
                // 1700000000000.jpeg.
                File file = new File(ApiConstant.IMAGESAVE2);
                RxPhotoUtils.savePhotoToSDCard(bmap, file.getAbsolutePath(), filename, this);
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                localIntent.setData(Uri.fromFile(file));
                sendBroadcast(localIntent);
                break;
            default:
                break;
        }
        bmap.recycle();
    }

    /**
     * Shares a web page card with title, text, link and an 80x80 thumbnail; which 0 goes to a chat
     * and any other value to the timeline, and bmap is recycled afterwards.
     */
    public void showdialogmsg(Bitmap bmap, int which, WddJs wddJs) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = wddJs.title;
        msg.description = wddJs.text;
        msg.setThumbImage(Bitmap.createScaledBitmap(bmap, 80, 80, true));
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = wddJs.link;
        msg.mediaObject = webpage;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        ApiConstant.WX_API.sendReq(req);
        bmap.recycle();
    }

    /**
     * 图片选择
     */
    private void showPicSelect(Integer maxtotal) {
        // Multi-select with a camera entry, at most maxtotal pictures and imagePaths preselected;
        // the chosen paths come back under REQUEST_CAMERA_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        intent.setMaxTotal(maxtotal);
        intent.setSelectedPaths(imagePaths);
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    //逐张图片上传,全部上传后把地址(逗号分隔)交给页面回调
    private void UploadFileImgs(ArrayList<String> filepaths, Integer listcounts) {
        // Each call uploads the file at index listcounts, and the next call starts only from
        // onNext or onError, so files go one at a time. A failed file only shows a toast; after
        // the last one the callback gets the successful results, e.g. three files with the second
        // failing give 'u1,u3'. Nothing is sent if no file succeeded or no callback is set, and an
        // index past the end stops here.
        if (filepaths.size() <= listcounts) {
            return;
        }
        File file = new File(filepaths.get(listcounts));
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file);
        // key 拼成 Files";filename="+file.getName()，后台据此解析出 filename
        params.put("Files\";filename=\"" + file.getName(), imageBody);
        RxService.createApi(APIFunction.class).upload(params).compose(setThread())
                .subscribe(new Observer<BasePicture>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BasePicture s) {
                        if (s.isSuccess()) {
                            uploadImages = uploadImages + (uploadImages.equals("") ? "" : ",") + s.getResult();
                        }
                        // The last index decides whether to reply or move on, so the callback is
                        // called once per batch.
                        if (listcounts >= filepaths.size() - 1) {
                            if (!JsCallBack.equals("") && !uploadImages.equals("")) {
                                webBase.loadUrl("javascript:" + JsCallBack + "('" + uploadImages + "')");
                            }
                        } else {
                            UploadFileImgs(filepaths, listcounts + 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("图片上传失败");
                        if (listcounts >= filepaths.size() - 1) {
                            if (!JsCallBack.equals("") && !uploadImages.equals("")) {
                                webBase.loadUrl("javascript:" + JsCallBack + "('" + uploadImages + "')");
                            }
                        } else {
                            UploadFileImgs(filepaths, listcounts + 1);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * If neither GPS nor network location is enabled, location settings open and no reply is sent.
     * Otherwise the last GPS fix is used, then the network fix, then 0 for both; the callback gets
     * longitude first, so no fix gives cb(0.0,0.0).
     */
    private void getposition() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Toast.makeText(this, "请打开网络或GPS定位功能!", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
            return;
        }
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            final double lon = location != null ? location.getLongitude() : 0;// 经度
            final double lat = location != null ? location.getLatitude() : 0;// 纬度
            // Copied to a local so the UI-thread task uses the callback stored when getposition
            // ran.
            final String positionCallBack = JsCallBack;
            runOnUiThread(() -> webBase.loadUrl("javascript:" + positionCallBack + "(" + lon + "," + lat + ")"));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void showdaohanglist() {
        // 导航地图选择列表项
        new AlertDialog.Builder(this).setItems(new String[]{"百度地图", "高德地图", "腾讯地图", "取消"}, (dialog, which) -> {
            // Each of the three map apps is opened through its own URI scheme at latitudes,
            // longitude and locationname, if installed; otherwise a dialog offers its store page.
            // "取消" and any other index return without doing anything.
            String pkg;
            String name;
            String uri;
            switch (which) {
                case 0:
                    pkg = "com.baidu.BaiduMap";
                    name = "百度地图";
                    uri = "baidumap://map/marker?location=" + latitudes + "," + longitude + "&title=" + locationname
                            + "&content=" + locationname + "&traffic=on&src=com.valbetec.dpdg";
                    break;
                case 1:
                    pkg = "com.autonavi.minimap";
                    name = "高德地图";
                    uri = "androidamap://navi?sourceApplication=yitu8_driver&lat=" + latitudes + "&lon=" + longitude + "&dev=1&style=0";
                    break;
                case 2:
                    pkg = "com.tencent.map";
                    name = "腾讯地图";
                    uri = "qqmap://map/marker?marker=coord:" + latitudes + "," + longitude + ";title:" + locationname
                            + ";addr:" + locationname + "&referer=com.valbetec.dpdg";
                    break;
                default:
                    return;
            }
            if (TxWebViewActivity.isAvilible(this, pkg)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.setPackage(pkg);
                startActivity(intent);
            } else {
                DialogUtil.showDialogMessage(this, "提示", "您尚未安装" + name + ",是否立即安装?", new String[]{"取消", "确定"}, (dialog1, which1) -> {
                    if (which1 == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    }
                }).show();
            }
        }).show();
    }
}
