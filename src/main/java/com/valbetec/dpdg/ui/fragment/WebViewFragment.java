/*
 * Hosts an H5 page in a WebView and bridges it to native features. Setup builds the page URL,
 * adding the login token and the JPush registration ID, then configures the WebView and loads the
 * page. The page calls the bridge object "wdd", whose one method reads a JSON command and switches
 * on its method field: scanning, photo picking and upload, WeChat share and pay, clipboard,
 * location, map navigation and opening other screens. Results go back to the page by loading
 * "javascript:" URLs that call the function named in JsCallBack. Each bridge call overwrites that
 * one shared field, so a late async result goes to the newest callback name.
 */
package com.valbetec.dpdg.ui.fragment;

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
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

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
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.base.BaseFragment;
import com.valbetec.dpdg.base.BasePicture;
import com.valbetec.dpdg.base.SerializableMap;
import com.valbetec.dpdg.bean.WddJs;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.ui.activity.Other.PrintSmallActivity;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.TxWebViewActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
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
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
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

public class WebViewFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and finishCreateView reads, so the page URL travels in
     * the fragment arguments.
     */
    private static final String ARG_Url = "ARGUrl";
    @BindView(R.id.tv_top_left_btn)
    TextView tvTopLeftBtn;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.pb_web_base)
    ProgressBar pbWebBase;
    @BindView(R.id.web_base)
    WebView webBase;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.LinearLayout2)
    LinearLayout LinearLayout2;
    Unbinder unbinder;
    /**
     * Working page URL. After finishCreateView it holds the final URL with its token and
     * jpushtoken query parameters.
     */
    String url = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the view that BaseFragment returns. Until this line runs, every @BindView
        // field is still null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views. This is why the WebView callbacks check pbWebBase and
        // tvTitle for null before they use them.
        unbinder.unbind();
    }


    /**
     * Arguments set here survive fragment recreation, so finishCreateView can read the URL again
     * without the caller passing it.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_Url, url);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Pending callback from the openFileChooser overloads below. Each overload stores it and
     * launches an image picker under FILECHOOSER_RESULTCODE.
     */
    private ValueCallback mUploadMessage;
    private final static int FILECHOOSER_RESULTCODE = 2;

    @Override
    public void finishCreateView(Bundle state) {

        // Returning true consumes every touch on the error panel, and only the finger release
        // acts. The release hides the panel, shows the progress bar and WebView again, and steps
        // back off the blank page that onReceivedError loads.
        llError.setOnTouchListener((v, event) -> {
            if(event.getAction()==MotionEvent.ACTION_UP){
                llError.setVisibility(View.GONE);
                pbWebBase.setVisibility(View.VISIBLE);
                webBase.setVisibility(View.VISIBLE);
                webBase.goBack();
            }
            return  true;
        });
        //首先看是不是跳转过来的
        getActivity().getIntent().getExtras();
        String jpushid = JPushInterface.getRegistrationID(getActivity());
        // Arguments from newInstance win. Without them the URL comes from the "url" entry of the
        // private "webview" preferences, which defaults to an empty string.
        if(getArguments()!=null){
            url = getArguments().getString(ARG_Url);
        }else{
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("webview",Context.MODE_PRIVATE);
            url = sharedPreferences.getString("url","");
        }

        // Null happens only when arguments exist but have no ARG_Url entry, because getString
        // returns null for a missing key. Nothing is configured or loaded then.
        if (url == null) {
            return;
        }
        if (url.indexOf("token") <= 0) {
            if (url.indexOf("?") > -1) {
                url = url + "&token=" + BaseConfig.getLoginToken();
            } else {
                url = url + "?token=" + BaseConfig.getLoginToken();
            }
        }
        url = url + "&jpushtoken=" + jpushid;

        /***********************************************************************
         * webView的一些基本设置
         *********************************************************************/
        if (url.length() > 0) {

            // WebChromeClient reports progress as 0 to 100, so a maximum of 100 lets
            // onProgressChanged pass the value through unchanged.
            pbWebBase.setMax(100);

            WebSettings settings = webBase.getSettings();
            // Pages always load from the network. The same LOAD_NO_CACHE mode is set again below,
            // and the application cache is turned off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            // JavaScript must be on for both directions of the bridge: page calls to wdd.wddJs and
            // the "javascript:" callback URLs this fragment loads.
            settings.setJavaScriptEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setDatabaseEnabled(true);
            settings.setSavePassword(true);// 保存密码
            settings.setDomStorageEnabled(true);// 使用HTML5存储功能
            settings.setAppCacheEnabled(false);// 不使用应用缓存
            /**
             * 5.0上HTTPS混合模式mixedcontent可允许https模式下通过http加载部分内容
             */
            if (Build.VERSION.SDK_INT >= 21)
            {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Exposes InJavaScriptWdd to page scripts as the global "wdd". The page calls
            // wdd.wddJs(jsonString) and gets a string back.
            webBase.addJavascriptInterface(new InJavaScriptWdd(), "wdd");
            //设置缓存
            settings.setAppCacheMaxSize(8 * 1024 * 1024);
            //设置缓存模式,一共有四种模式
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The chrome client handles file choosers, the page title, the progress bar, and
            // JavaScript alert and confirm dialogs.
            webBase.setWebChromeClient(new WebChromeClient()
            {
                // The openFileChooser overloads are not public WebChromeClient overrides. Each one
                // keeps the callback in mUploadMessage and opens an image-only GET_CONTENT
                // chooser.
                protected void openFileChooser(ValueCallback valueCallback, String acceptType) {
                    mUploadMessage = valueCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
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
                        Toast.makeText(getContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                        return false;
                    }
                    return true;
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    mUploadMessage = valueCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
                }

                protected void openFileChooser(ValueCallback<Uri> valueCallback) {
                    mUploadMessage = valueCallback;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(Intent.createChooser(intent, "File Chooser"),FILECHOOSER_RESULTCODE);
                }

                //得到页面标题
                @Override
                public void onReceivedTitle(WebView view, String title)
                {
                    // Titles that are only URLs are ignored. Longer titles are cut to their first
                    // 10 characters plus "...", so a 12-character title shows 10 characters and
                    // the dots.
                    if(!title.startsWith("http:")&&!title.startsWith("https:")) {
                        if(tvTitle!=null) {
                            if(title.length()>10){
                                title=title.substring(0,10)+"...";
                            }
                            tvTitle.setText(title);
                        }
                    }
                    super.onReceivedTitle(view, title);
                }

                @Override
                public void onProgressChanged(WebView view, int progress)
                {
                    if (pbWebBase != null)
                    {
                        pbWebBase.setProgress(progress);
                    }
                    super.onProgressChanged(view, progress);
                }

                // The key listener consumes every key, including back, and the dialog cannot be
                // cancelled, so only its OK button closes it. result.confirm() runs as soon as the
                // dialog is shown, so the page's alert() returns without waiting for the user.
                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         final JsResult result)
                {

                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setTitle("提示")
                            .setMessage(message).setPositiveButton("确定", null);

                    builder.setOnKeyListener(((dialog, keyCode, event) -> true));
                    // 屏蔽掉物理返回建
                    builder.setCancelable(false);


                    AlertDialog dialog = builder.create();
                    dialog.show();
                    result.confirm();

                    return true;
                }

                @Override
                public boolean onJsPrompt(WebView view, String url,
                                          String message, String defaultValue, JsPromptResult result)
                {
                    return super.onJsPrompt(view, url, message, defaultValue,
                            result);
                }

                // The page's confirm() blocks until a result is given. OK confirms, which gives
                // true in JS, while the neutral Cancel button or a cancel event gives false.
                // Returning true tells WebView this dialog supplies the result.
                @Override
                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
                {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
                    dialog.setTitle("提示").setMessage(message)
                            .setPositiveButton("确定", (dialog1, which) -> result.confirm())
                            .setNeutralButton("取消", (dialogInterface, i) -> result.cancel());
                    dialog.setOnCancelListener(dialogInterface -> result.cancel());
                    dialog.setOnKeyListener(((dialogInterface, i, keyEvent) -> true));
                    dialog.create().show();

                    return true;
                }

                @Override
                public boolean onJsBeforeUnload(WebView view, String url,
                                                String message, JsResult result)
                {

                    return super.onJsBeforeUnload(view, url, message, result);
                }
            });
            // The first load sends this Referer header. shouldOverrideUrlLoading adds the same
            // header when it reloads in-domain links.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer","http://www.webapp.example");
            // 仅WebView自己处理 不打开系统浏览器
            webBase.setWebViewClient(new WebViewClient()
            {

                @Override
                public void onPageFinished(WebView view, String url)
                {

                    super.onPageFinished(view, url);
                    // If automatic image loading is off, it is turned back on once the page has
                    // finished. The progress bar hides at the same point.
                    if (webBase != null && webBase.getSettings() != null && !webBase.getSettings().getLoadsImagesAutomatically())
                    {
                        webBase.getSettings().setLoadsImagesAutomatically(true);
                    }
                    if (pbWebBase != null)
                    {
                        pbWebBase.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon)
                {
                    if (pbWebBase != null)
                    {
                        pbWebBase.setVisibility(View.VISIBLE);
                    }
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
                {
                    // On API 21 and later the request is passed to the String overload, so both
                    // entry points share one routing rule.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //5.0以上走这个方法
                        return shouldOverrideUrlLoading(view, request.getUrl().toString());
                    } else {
                        //5.0以下走这个方法
                        view.loadUrl(request.toString());
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Shows a toast and the error panel, hides the progress bar and WebView, then
                    // loads a blank HTML page so the failed page's content is not left on screen.
                    // A tap on the panel undoes this.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Toast.makeText(getActivity(),"页面加载错误,请检查网络是否连接正常!",Toast.LENGTH_SHORT).show();
                    llError.setVisibility(View.VISIBLE);
                    pbWebBase.setVisibility(View.GONE);
                    webBase.setVisibility(View.GONE);
                    webBase.loadData("<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<head><title></title></head>\n" +
                            "<body></html>", "text/html", "utf-8");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    // Any non-http(s) scheme, or an http(s) URL that MainActivity.isWebviewDomain
                    // rejects, is handed to an external app with ACTION_VIEW. If no app can open
                    // it, the exception is swallowed. For example, "tel:123" leaves the WebView,
                    // while an accepted https link is reloaded here with the Referer header. Both
                    // branches return true, so WebView never loads the URL by itself.
                    if ((!url.startsWith("http:") && !url.startsWith("https:")) || !MainActivity.isWebviewDomain(url))
                    {
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        }
                        catch (Exception e)
                        {
                        }
                        return true;
                    }else{
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer","http://www.webapp.example");
                        view.loadUrl(url,extraHeaders);//加载url
                        return true;
                    }
                }

                @Override
                public void onReceivedSslError(WebView view,
                                               SslErrorHandler handler, SslError error)
                {
                    // 证书错误时取消加载
                    handler.cancel();
                }

            });

            // Downloads are not saved by the WebView. The download URL is handed to ACTION_VIEW,
            // so another app chooses what to do with it.
            webBase.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downloadUrl);
                intent.setData(content_url);
                startActivity(intent);
            });

            // 载入页面
            webBase.loadUrl(url,extraHeaders);

        }

        // The flag is read only at this point, so hideToolbar() must be called before the view is
        // created, for example right after newInstance, or it has no effect.
        if(hideToolbar){
            toolbar.setVisibility(View.GONE);
        }

    }


    /**
     * Applies the same token and jpushtoken rules as finishCreateView, but to the argument only,
     * and leaves the url field unchanged. webBase must already be bound, so call this only between
     * onCreateView and onDestroyView.
     */
    public void loadUrl(String url){
        String jpushid = JPushInterface.getRegistrationID(getActivity());
        if (url == null) {
            return;
        }
        if (url.indexOf("token") <= 0) {
            if (url.indexOf("?") > -1) {
                url = url + "&token=" + BaseConfig.getLoginToken();
            } else {
                url = url + "?token=" + BaseConfig.getLoginToken();
            }
        }
        url = url + "&jpushtoken=" + jpushid;

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer","http://www.webapp.example");
        webBase.loadUrl(url,extraHeaders);

    }


    /**
     * Set by hideToolbar() and read once at the end of finishCreateView.
     */
    private boolean hideToolbar=false;
    public void  hideToolbar(){
         hideToolbar=true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }


    // 自定义JS接口
    final class InJavaScriptWdd {

        /*
         * JS调用android的方法
         *
         * @JavascriptInterface仍然必不可少
         */

        @JavascriptInterface
        public String wddJs(String args) {
            // Parses the page's JSON into WddJs and records its callback name for later async
            // results. Each call replaces the previous name, even for commands that never answer.
            // The switch works on the method string.
            WddJs wddJs = new Gson().fromJson(args, WddJs.class);
            JsCallBack = wddJs.jsCallBack;
            Log.d("2222222222222222", "wddJs: "+wddJs.method);
            switch (wddJs.method)
            {

                case "startWechat":
                    Toast.makeText(getActivity(), "正在启动微信", Toast.LENGTH_SHORT).show();
                    Intent it = new Intent();
                    it.setAction("android.intent.action.MAIN");
                    it.addCategory(Intent.CATEGORY_LAUNCHER);
                    // 微信的包名为com.tencent.mm
                    Intent intent2 = getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    if (intent2 != null) startActivity(intent2);
                    break;

                case "startQrcode":
                    JsCallBack = wddJs.jsCallBack;
                    Intent intent=new Intent(getActivity(), SimpleCaptureActivity.class);
                    // The scanner opens only after camera permission is granted. Its text comes
                    // back in onActivityResult under SCANQRCODERESULTCODE as the "result" extra.
                    RxPermissionsUtils.requestCamera(getActivity(),()->{
                        startActivityForResult(intent,SCANQRCODERESULTCODE);
                    });
                    break;

                case "showPic":
                case "showPop":
                    break;

                case "goSendSms":

                    // The recipient map has one entry, with the page's text as key and its link as
                    // value. commit() writes "type" = "system" synchronously, so it is stored
                    // before SendSmsActivity starts.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(wddJs.text, wddJs.link);
                    SharedPreferences.Editor sp = getActivity().getSharedPreferences("sendsmsinfo", Context.MODE_PRIVATE).edit();
                    sp.putString("type", "system");
                    sp.commit();
                    SerializableMap myMap = new SerializableMap();
                    myMap.setMap(map);
                    Intent intentDetail = new Intent(getActivity(), SendSmsActivity.class);
                    intentDetail.putExtra("frompage", "webview");
                    intentDetail.putExtra("smscontent", "");
                    intentDetail.putExtra("sendSmsMemberList", myMap);
                    startActivityForResult(intentDetail, 1000);
                    break;

                case "goSmsTemplate":
                    Intent smsTemplate = new Intent(getActivity(), SmsTemplateClassActivity.class);
                    startActivityForResult(smsTemplate, 1005);
                    break;

                case "goPushLog":
                    Intent smsloglist = new Intent(getActivity(), SendSmsLogActivity.class);
                    smsloglist.putExtra("dwns_id", "0");
                    smsloglist.putExtra("sendtype", "wechat");
                    startActivity(smsloglist);
                    break;

                case "goSmsRecharge":
                    Intent smsRecharge = new Intent(getActivity(), SmsRechargeActivity.class);
                    // Request code 1001 makes onActivityResult call the page's onBack() when this
                    // screen returns.
                    startActivityForResult(smsRecharge, 1001);
                    break;

                case "runJs":
                    String funjs = wddJs.funjs;
                    // funjs goes straight to loadUrl, so the page must send a complete URL such as
                    // "javascript:doIt()". It is posted to the UI thread because WebView methods
                    // must run on the WebView's own thread.
                    getActivity().runOnUiThread(() -> webBase.loadUrl(funjs));
                    Log.e("====", "============================");
                    break;

                case "showMoreButton":

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                    break;
                case "hideMoreButton":

                    // If dialogMore exists, it is cancelled both on the bridge thread and again on
                    // the UI thread.
                    if (dialogMore != null) {
                        dialogMore.cancel();
                        dialogMore.closeOptionsMenu();
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialogMore != null) {
                                dialogMore.cancel();
                                dialogMore.closeOptionsMenu();
                            }
                        }
                    });
                    break;


                case "rightBarButtonItem":
                    link=wddJs.link;
                    break;
                case "imagePic":

                    // Integer.valueOf throws NumberFormatException when imageNum is not numeric.
                    // The count becomes the picker's maximum and is also kept in imagenum.
                    Integer imageNum=Integer.valueOf(wddJs.imageNum);
                    imagenum=imageNum;


                    // Build.VERSION.SDK is parsed as a number, and values above 22 mean runtime
                    // permissions apply. Storage is checked first, then camera. A missing
                    // permission is only requested and the picker does not open, so the page must
                    // call again once both are granted.
                    if (Integer.valueOf(Build.VERSION.SDK) > 22) {
                        if (ContextCompat.checkSelfPermission(
                                getActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(
                                            getActivity(),
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                        } else {
                            if(ContextCompat.checkSelfPermission(
                                    getActivity(),
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED){
                                ActivityCompat
                                        .requestPermissions(
                                                getActivity(),
                                                new String[]{Manifest.permission.CAMERA},
                                                REQUEST_CAMERA_CODE);
                            }else{
                                showPicSelect(imageNum);
                            }
                        }
                    } else {
                        showPicSelect(imageNum);
                    }

                    break;
                case "sharemsg":

                    // The image is either a base64 data URI, which is decoded at once and shared
                    // as a plain image through showdialog, or a URL. A URL is fetched on an IO
                    // thread, returned to the main thread, and after storage permission is granted
                    // it is shared as a titled webpage card through showdialogmsg. Load errors are
                    // only printed.
                    String ShopMallImageQrcode=wddJs.imageUrl;

                    DialogUtil.showDialogList(getActivity(), new String[]{"分享给微信好友", "分享到微信朋友圈"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            // The image counts as inline data only if it contains both
                            // "data:image" and "base64". Any other string is treated as a URL to
                            // fetch.
                            if (ShopMallImageQrcode.indexOf("data:image") > -1 && ShopMallImageQrcode.indexOf("base64") > -1) {

                                Bitmap bmap= Base64BitmapUtil.base64ToBitmap(ShopMallImageQrcode);
                                showdialog(bmap, which);

                            } else {
                                Observable
                                        .just(ShopMallImageQrcode)
                                        //在IO线程进行网络请求
                                        .subscribeOn(Schedulers.io())
                                        //加载数据
                                        .flatMapMaybe(url -> RxImageUtils.loadBitmap(url))
                                        //回到主线程去处理请求到的图片
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bmap -> RxPermissionsUtils.requestWriteExternalStorage(getActivity(),()->{
                                            showdialogmsg(bmap, which,wddJs);
                                        }), Throwable::printStackTrace);
                            }

                        }
                    }).show();

                    break;

                case "longTouchImg":

                    try {

                        // Same decode-or-fetch flow as sharemsg, with a third option. Index 2
                        // saves to the album through showdialog, and both sources always go
                        // through showdialog, never the webpage card.
                        String ShopMallImageQrcode2=wddJs.imageUrl;

                        DialogUtil.showDialogList(getActivity(), new String[]{"分享给微信好友", "分享到微信朋友圈", "保存到相册"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {


                                if (ShopMallImageQrcode2.indexOf("data:image") > -1 && ShopMallImageQrcode2.indexOf("base64") > -1) {

                                    Bitmap bmap= Base64BitmapUtil.base64ToBitmap(ShopMallImageQrcode2);
                                    showdialog(bmap, which);

                                } else {
                                    Observable
                                            .just(ShopMallImageQrcode2)
                                            //在IO线程进行网络请求
                                            .subscribeOn(Schedulers.io())
                                            //加载数据
                                            .flatMapMaybe(url -> RxImageUtils.loadBitmap(url))
                                            //回到主线程去处理请求到的图片
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(bmap -> RxPermissionsUtils.requestWriteExternalStorage(getActivity(),()->{
                                                showdialog(bmap, which);
                                            }));
                                }

                            }
                        }).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "wechatPay":

                    // The pay type is recorded in BaseConfig before the request is sent. Every
                    // PayReq field except packageValue comes from the page, and packageValue is
                    // the fixed "Sign=WXPay" that WeChat app payment expects.
                    BaseConfig.setPaytype("webviewpay");

                    showLoading("正在启用微信支付",5000);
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

                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(wddJs.text);
                    Toast.makeText(getActivity(), "复制成功", Toast.LENGTH_LONG).show();

                    break;
                case "getcopytext":

                    ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Missing clipboard text becomes "". JSONObject.quote wraps the text in quotes
                    // and escapes it, so a"b arrives as the JS string literal "a\"b" and cannot
                    // break the callback call.
                    String str =  clip.getText() == null ? "" : clip.getText().toString();
                    if(!JsCallBack.equals("")) {
                        getActivity().runOnUiThread(new Runnable() {


                            @Override
                            public void run() {
                                try {
                                    // 剪贴板内容作为JS字符串字面量传入
                                    webBase.loadUrl("javascript:" + JsCallBack + "(" + JSONObject.quote(str) + ")");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                    break;

                case "imageBrowser":

                    // imagePaths is rebuilt from the comma-separated imgs list. For example,
                    // "a.jpg,b.jpg" with poi "1" opens the preview on b.jpg. The same list later
                    // becomes the picker's preselected paths in showPicSelect.
                    imagePaths.clear();
                    String[] newimgsarray = wddJs.imgs.split(",");
                    for (Integer i = 0; i < newimgsarray.length; i++) {
                        imagePaths.add(newimgsarray[i]);
                    }
                    Integer poi = Integer.valueOf(wddJs.poi);
                    PhotoPreviewIntent previewIntent = new PhotoPreviewIntent(getActivity());
                    previewIntent.setCurrentItem(poi);
                    previewIntent.setPhotoPaths(imagePaths);
                    startActivityForResult(previewIntent, REQUEST_PREVIEW_CODE);



                    break;

                case "location":

                    // Uses the same permission chain as imagePic. Fine location is checked first,
                    // then coarse location, with request codes 11 and 12. getposition runs only
                    // when both are already granted, or on API 22 and below.
                    if (Integer.valueOf(Build.VERSION.SDK) > 22) {
                        if (ContextCompat.checkSelfPermission(
                                getActivity(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat
                                    .requestPermissions(
                                            getActivity(),
                                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                         11);
                        } else {
                            if(ContextCompat.checkSelfPermission(
                                    getActivity(),
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED){
                                ActivityCompat
                                        .requestPermissions(
                                                getActivity(),
                                                new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                                                12);
                            }else{
                                getposition();
                            }
                        }
                    } else {
                        getposition();
                    }




                    break;

                case "showmaplist":
                    // parseDouble throws NumberFormatException for values that are not numeric.
                    // The parsed values fill the fields that showdaohanglist reads.
                    latitudes = Double.parseDouble(wddJs.lat);
                    longitude = Double.parseDouble(wddJs.lng);
                    locationname = wddJs.text;
                    showdaohanglist();
                    break;
                case "close":
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Closes the whole host activity, not just this page.
                            getActivity().finish();
                        }
                    });
                    break;
                case "H5back":
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Goes back in the WebView history, or closes the activity when there
                            // is no history.
                            onBackPressed();
                        }
                    });
                    break;

                case "openLink":
                    //跳转页面
                    if (!MainActivity.isWebviewDomain(wddJs.link)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wddJs.link)));
                        } catch (Exception e) {
                            //没有可打开该链接的应用
                        }
                        break;
                    }
                    if(wddJs.tabType!=null && wddJs.tabType.equals("tx")) {
                        Intent intentweb = new Intent(getActivity(), TxWebViewActivity.class);
                        Bundle bundleweb = new Bundle();
                        bundleweb.putString("basebean", wddJs.link);
                        intentweb.putExtras(bundleweb);
                        startActivityForResult(intentweb, 1001);
                    }else{
                        Intent intentweb = new Intent(getActivity(), WebViewActivity.class);
                        Bundle bundleweb = new Bundle();
                        bundleweb.putString("basebean", wddJs.link);
                        intentweb.putExtras(bundleweb);
                        startActivityForResult(intentweb, 1001);
                    }
                    break;

                case "gotobluetoothprint":
                    //跳转页面
                    Intent intentweb2 = new Intent(getActivity(), PrintSmallActivity.class);
                    Bundle bundleweb2 = new Bundle();
                    bundleweb2.putString("basedata", wddJs.text);
                    intentweb2.putExtras(bundleweb2);
                    startActivityForResult(intentweb2, -1);
                    break;
                default:

                    // Any method not listed here is reported to the page by calling its
                    // runapperror function with the method name.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                webBase.loadUrl("javascript:runapperror(\"" + wddJs.method + "\")");
                            }catch (Exception e){}
                        }
                    });

            }

            // Every command returns an empty string. Results reach the page only through the
            // "javascript:" callbacks.
            return ""; // 有时候需要返回值，则要以字符串的形式

        }
    }





    //扫码、选图、选文件的结果交回页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The checks are separate ifs, not an else chain, so every branch whose condition matches
        // runs.
        super.onActivityResult(requestCode, resultCode, intent);
        // parseResult turns the result code and intent into a Uri array, or null when the user
        // cancelled. The callback is cleared so the next chooser can open.
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        }
        // Sends the scanned text, quoted as a JS string, to the current JsCallBack. This is
        // whatever name the most recent bridge call set, which may not be the one that started the
        // scan.
        if (intent != null && requestCode == SCANQRCODERESULTCODE) {
            String result = intent.getExtras().getString("result");
            if (!JsCallBack.equals("") && !result.equals("")) {
                webBase.loadUrl("javascript:" + JsCallBack + "(" + JSONObject.quote(result) + ")");
            }
        }
        // Request code 1001 is used by SMS recharge and by openLink. onBack() is called whatever
        // the result code is.
        if (requestCode == 1001) {
            webBase.loadUrl("javascript:onBack()");
        }
        // The photo picker returns its paths as "select_result". An empty list only shows a toast.
        // Otherwise both upload accumulators are reset and the sequential upload starts at index
        // 0.
        if (requestCode == REQUEST_CAMERA_CODE && intent != null && intent.getStringArrayListExtra("select_result") != null) {
            ArrayList<String> list = intent.getStringArrayListExtra("select_result");
            if (list.isEmpty()) {
                Toast.makeText(getActivity(), "已取消上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImageList.clear();
            uploadImages = "";
            UploadFileImgs(list, 0);
        }
    }

    /**
     * Not a framework override. H5back reaches it, and it finishes the host activity once the
     * WebView has no history left.
     */
    public void onBackPressed() {
        if (webBase.canGoBack()) {
            webBase.goBack();
        } else {
            getActivity().finish();
        }
    }


    /**
     * which is the index chosen in the share dialog: 0 sends to a chat, 1 to Moments, and 2 saves
     * the bitmap as "<millis>.jpeg" in ApiConstant.IMAGESAVE2 and asks the media scanner to scan
     * that directory. The thumbnail is an 80x80 scaled copy, and the transaction is the current
     * time in milliseconds. The bitmap is recycled at the end, so callers must not use it again.
     */
    public void showdialog(Bitmap bmap,int which){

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
                //发送到微信聊天界面
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 1:
                //发送到微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 2:
                //保存到相册
                String filename = System.currentTimeMillis() + ".jpeg";
                File file = new File(ApiConstant.IMAGESAVE2);
                RxPhotoUtils.savePhotoToSDCard(bmap,file.getAbsolutePath(),filename, getActivity());
                //发送广播通知系统相册更新
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                localIntent.setData(uri);
                getActivity().sendBroadcast(localIntent);
                break;
        }
        bmap.recycle();

    }


    /**
     * mediaObject is first set to the image and then replaced by a webpage object. The message is
     * therefore a link card with the page's title, the text as description, the 80x80 thumbnail
     * and the link. A which value other than 0 or 1 sends nothing, and the bitmap is recycled
     * either way.
     */
    public void showdialogmsg(Bitmap bmap,int which,WddJs wddJs){

        WXImageObject imgObj = new WXImageObject(bmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title=wddJs.title;
        msg.description=wddJs.text;



        //设置缩略图
        msg.setThumbImage(Bitmap.createScaledBitmap(bmap, 80, 80, true));


        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = wddJs.link;
        msg.mediaObject = webpage;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
        req.message = msg;
        switch (which) {
            case 0:
                //发送到微信聊天界面
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ApiConstant.WX_API.sendReq(req);
                break;
            case 1:
                //发送到微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ApiConstant.WX_API.sendReq(req);
                break;

        }
        bmap.recycle();

    }


    /**
     * Request code for the QR scanner, matched in onActivityResult.
     */
    int SCANQRCODERESULTCODE=10000;

    String link="";


    /**
     * 图片选择
     */
    private void showPicSelect(Integer maxtotal) {
        // Opens a multi-select picker with a camera entry, limited to the count the page asked
        // for, with imagePaths preselected. The selection comes back under REQUEST_CAMERA_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(getActivity());
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true);
        intent.setMaxTotal(maxtotal);
        intent.setSelectedPaths(imagePaths);
        startActivityForResult(intent, REQUEST_CAMERA_CODE);

    }



    /**
     * 上传头像 参数
     *
     * @param file
     * @return
     */
    public Map<String, RequestBody> uploadHeadImgParams(File file) {
        // Each file becomes one part typed as multipart/form-data. For example, file /x/a.jpg
        // gives the map key Files";filename="a.jpg.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), file);
        // key 拼成 Files";filename="+file.getName()，后台据此解析出 filename
        params.put("Files\";filename=\"" + file.getName(), imageBody);
        return params;
    }


    //逐张图片上传逻辑
    private void UploadFileImgs(ArrayList<String> filepaths, Integer listcounts) {
        // An index past the end stops the chain, so an empty list starts no upload at all.
        if (filepaths.size() > listcounts) {
            String item = filepaths.get(listcounts);
            File file = new File(item);
            Map<String, RequestBody> params = uploadHeadImgParams(file);
            RxService.createApi(APIFunction.class).upload(params).compose(setThread())
                    .subscribe(new Observer<BasePicture>() {

                        @Override
                        public void onComplete() {
                        }

                        @Override

                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BasePicture s) {

                            if (s.isSuccess()) {
                                String printnews = s.getResult();
                                uploadImageList.add(printnews);
                                uploadImages = uploadImages + (uploadImages.equals("") ? "" : ",") + printnews;
                            }
                            // The last index ends the chain, whether this upload succeeded or not.
                            // Any other index starts the next upload, so requests never overlap.
                            if (listcounts >= filepaths.size() - 1) {
                                if(!JsCallBack.equals("") && !uploadImages.equals("")){
                                    webBase.loadUrl("javascript:"+JsCallBack+"('"+uploadImages+"')");
                                }
                            }else {
                                UploadFileImgs(filepaths, listcounts + 1);
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            if (listcounts >= filepaths.size() - 1) {
                                if(!JsCallBack.equals("") && !uploadImages.equals("")){
                                    webBase.loadUrl("javascript:"+JsCallBack+"('"+uploadImages+"')");
                                }
                            }else {
                                UploadFileImgs(filepaths, listcounts + 1);
                            }
                        }
                    });
        }

    }

    /**
     * compose作用：
     * 网络请求的线程切换和统一的出错处理需要在发起网络请求和处理网络请求数据的地方调用
     * 这两句割裂的代码，也就是说如果添加发起网络请求的代码就要在 onNext方法中处理网络访问结果的同时加入线程切换和错误处理的代码。
     * 所以RxJava提供了这样的方法：.compose()
     * <p/>
     * compose是RxJava实现转换器Transformer的操作符
     * 也就是说，我们可以自己封装一些转换器，使用compose进行”管道“转换
     */
    public <T> ObservableTransformer<T, T> setThread() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }



    /**
     * Request codes for ActivityCompat.requestPermissions in the imagePic chain.
     */
    private int MY_PERMISSIONS_REQUEST_CALL_PHONE2=7;
    private int WRITE_EXTERNAL_STORAGE_REQUEST_CODE=1;

    /**
     * Used both as the camera permission request code and as the picker's activity request code.
     * These are separate callback paths, so the shared value does not clash.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Shared by imageBrowser, which fills it, and showPicSelect, which uses it as the preselected
     * paths.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Reset before each upload batch. The successful upload results are collected in
     * uploadImageList and joined in uploadImages.
     */
    private ArrayList<String> uploadImageList = new ArrayList<>();
    private String uploadImages="";


    /**
     * Cancelled by hideMoreButton when it is not null.
     */
    AlertDialog dialogMore;

    /**
     * Destination that showmaplist stores and that showdaohanglist reads when it builds the map
     * app URIs.
     */
    double latitudes = 0.0D;
    double longitude = 0.0D;
    String  locationname="";
    /**
     * Name of the page function that receives results. It is set on every bridge call and used by
     * the scan, clipboard, upload and location results.
     */
    String JsCallBack = "";
    String pwd = "";


    /**
     * If both GPS and network providers are off, the user gets a toast and the location settings
     * screen, and no callback is made. Otherwise the last known GPS fix is used, falling back to
     * the network fix, then to 0,0. The callback receives longitude first: lon 113.3 and lat 23.1
     * give "javascript:cb(113.3,23.1)". A SecurityException from a missing permission is only
     * printed.
     */
    private void getposition(){

        LocationManager   mLocationManager = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gPS = mLocationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWork = mLocationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Location mLocation = null;
        if (!gPS && !netWork) {
            // 提示用户打开定位服务；
            Toast.makeText(getActivity(), "请打开网络或GPS定位功能!", Toast.LENGTH_SHORT).show();
            // 返回开启GPS导航设置界面
            Intent intent = new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);

            return;
        } else {

            try {
                // 获取最近的位置信息
                mLocation = mLocationManager
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (mLocation == null) {
                    mLocation = mLocationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                Double lat = (double) 0;
                Double lon = (double) 0;
                if (mLocation != null) {
                    lon = mLocation.getLongitude();// 经度

                    lat = mLocation.getLatitude();// 纬度
                }

                Double finalLon = lon;
                Double finalLat = lat;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webBase.loadUrl("javascript:" + JsCallBack + "(" + String.valueOf(finalLon) + "," + String.valueOf(finalLat) + ")");
                    }
                });


            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }

    }



    /**
     * Gathers the package name of every installed package the platform reports, then checks
     * whether the list contains packageName. A null package list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> pName = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        return pName.contains(packageName);
    }


    /**
     * Offers three map apps plus Cancel, at index 3. Each app index checks whether that app is
     * installed, then opens it with a marker or navigation URI built from latitudes, longitude and
     * locationname. If the app is missing, a dialog asks to open the app store page for that
     * package, and only the positive button does so.
     */
    public void showdaohanglist() {

        // 导航地图选择列表项
        String[] cities = {"百度地图", "高德地图", "腾讯地图", "取消"};
        new AlertDialog.Builder(getActivity()).setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        boolean isbaidu = isAvilible(getActivity(), "com.baidu.BaiduMap");//传入指定应用包名
                        if(isbaidu){
                            // locationname is put into the URI without encoding. A destination at
                            // 23.1,113.3 gives location=23.1,113.3 followed by the same name as
                            // both title and content.
                            Intent intents = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("baidumap://map/marker?" +
                                            "location=" + latitudes + "," + longitude +
                                            "&title=" +  locationname + "&content=" + locationname +
                                            "&traffic=on&src=com.valbetec.dpdg"));
                            intents.setPackage("com.baidu.BaiduMap");
                            startActivity(intents);
                        }else{
                            DialogUtil.showDialogMessage(getActivity(), "提示", "您尚未安装百度地图,是否立即安装?", new String[]{"取消", "确定"}, (dialog1, which1) -> {
                                if (which1 == DialogInterface.BUTTON_POSITIVE) {
                                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                }
                            }).show();
                        }
                        break;
                    case 1:
                        boolean isgaode = isAvilible(getActivity(), "com.autonavi.minimap");//传入指定应用包名
                        if(isgaode){
                            // This URI sends only coordinates with fixed dev=1 and style=0, not
                            // the destination name. For example, it gives
                            // "...&lat=23.1&lon=113.3&dev=1&style=0".
                            StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=")
                                    .append("yitu8_driver")
                                    .append("&lat=")
                                    .append(latitudes)
                                    .append("&lon=")
                                    .append(longitude)
                                    .append("&dev=")
                                    .append(1)
                                    .append("&style=")
                                    .append(0);
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setPackage("com.autonavi.minimap");
                            startActivity(intent);
                        }else{
                            DialogUtil.showDialogMessage(getActivity(), "提示", "您尚未安装高德地图,是否立即安装?", new String[]{"取消", "确定"}, (dialog12, which12) -> {
                                if (which12 == DialogInterface.BUTTON_POSITIVE) {
                                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                }
                            }).show();
                        }
                        break;
                    case 2:
                        boolean isqq = isAvilible(getActivity(), "com.tencent.map");//传入指定应用包名
                        if(isqq){
                            // The marker is given as coord:lat,lng, with the name as both title
                            // and address, joined by semicolons.
                            Intent intent2 = new Intent(Intent.ACTION_VIEW,
                                    android.net.Uri.parse("qqmap://map/marker?marker=coord:" + latitudes + "," + longitude
                                            + ";title:" +  locationname + ";addr:" +  locationname + "&referer=com.valbetec.dpdg"));
                            intent2.addCategory(Intent.CATEGORY_DEFAULT);
                            intent2.setPackage("com.tencent.map");
                            startActivity(intent2);
                        }else{
                            DialogUtil.showDialogMessage(getActivity(), "提示", "您尚未安装腾讯地图,是否立即安装?", new String[]{"取消", "确定"}, (dialog1, which1) -> {
                                if (which1 == DialogInterface.BUTTON_POSITIVE) {
                                    Uri uri = Uri.parse("market://details?id=" + "com.tencent.map");
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                }
                            }).show();
                        }

                        break;
                    case 3:
                        break;
                    default:
                        break;
                }
            }
        }).show();


    }

    /**
     * Pending WebView file chooser callback. onShowFileChooser sets it, and onActivityResult
     * answers and clears it. It is also cleared when no chooser activity exists.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code for onShowFileChooser's intent, matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;


    /**
     * Last image count from an imagePic command.
     */
    private int imagenum=0;
}
