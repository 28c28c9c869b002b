/*
 * Plays a splash animation, then either forwards to MiniActivity or shows a consent panel with the
 * service terms. When the animation ends, start() reads the "yinsizhengce" flag from the
 * "systemset" preferences, and any value other than "1" sends it to InitYinsizc. InitYinsizc
 * renders the HTML terms, swaps their links for MyClickSpan spans that open WebViewActivity, and
 * reveals rlYinsizc. The agree button stores "1" and calls start() again, which then forwards and
 * finishes. The decline button just finishes.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.mvp.contract.SplashContract;
import com.valbetec.dpdg.mvp.model.SplashModel;
import com.valbetec.dpdg.mvp.presenter.SplashPresenter;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.html)
    TextView tvHtml;
    @BindView(R.id.rl_yinsizc)
    RelativeLayout rlYinsizc;
    SplashModel splashModel;
    SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers through SplashActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.splashModel = new SplashModel();
        this.splashPresenter = new SplashPresenter(this);
        // Navigation happens only from this animation's end listener, never directly from
        // initView.
        startAnimation(this.imageView);
    }

    public void start() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = getSharedPreferences("systemset", 0);
        String yinsizhengce = preferences.getString("yinsizhengce", "");
        // A missing key reads as the default "", so a first launch always shows the consent panel
        // and stops here.
        if (yinsizhengce == null || !yinsizhengce.equals("1")) {
            InitYinsizc();
            return;
        }
        Intent intent = new Intent(this, MiniActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MiniActivity does not
        // return here.
        finish();
    }

    public void InitYinsizc() {
        this.tvHtml.setText(Html.fromHtml("<p>请在使用前充分阅读并理解<font color='#F8B733'><a href='https://app.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html'>《服务协议》</a></font>和<font color='#F8B733'><a href='https://app.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html'>《隐私政策》</a></font>全部条款：</p>" +
                "<p>1.在浏览使用时，我们可能会申请系统设备权限收集设备信息（包括但不限于IMEI、IMSI、设备MAC地址、软件列表、设备序列号、android ID）、日志信息，用于推送和安全风控，并申请存储权限，用于缓存相关文件或图片；</p>" +
                "<p>2.我们可能会申请位置权限，用于帮助您在发布信息中展示位置或丰富信息推送维度。城市/区县位置无需使用位置权限，仅通过ip地址确定“城市频道”中的城市及相关信息，不会手机精确位置信息；</p>" +
                "<p>3.上述权限以及摄像头、麦克风、相册（存储）、GPS、日历等权限均不会默认或强制开启收集信息。您有权拒绝开启，拒绝授权不会影响App提供基本功能服务；</p>" +
                "<p>4.为实现信息分享、第三方登录、参加相关活动、综合统计分析等目的所必须，我们可能会调用剪切板并使用与功能相关的最小必要信息（口令、链接、统计参数等）。</p>" +
                "<p>更多详细信息，请您阅读上述<font color='#F8B733'><a href='https://app.example/mobile/%E7%94%A8%E6%88%B7%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html'>《服务协议》</a></font>、<font color='#F8B733'><a href='https://app.example/mobile/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html'>《隐私政策》</a></font>的完整条款。使用本服务需要接入数据网络或WLAN网络，可能产生流量费用，具体详情需请您咨询当地运营商。</p>" +
                "<p>如您同意，请点击下方按钮开始接受我们的服务。"));
        this.tvHtml.setClickable(true);
        // LinkMovementMethod is what routes taps on the text to a span's onClick. Without it the
        // links would not respond.
        this.tvHtml.setMovementMethod(LinkMovementMethod.getInstance());

        // Replace the HTML links with spans that open the in-app WebView
        CharSequence text = this.tvHtml.getText();
        // If the text is not Spannable, the original links from Html.fromHtml are left in place.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable s = (Spannable) this.tvHtml.getText();
            URLSpan[] spans = s.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops every span, including the HTML font colours. That is why each link
            // gets a ForegroundColorSpan with the same #F8B733 colour alongside its click span.
            style.clearSpans();
            for (URLSpan urlSpan : spans) {
                SplashActivity.MyClickSpan myClickSpan = new SplashActivity.MyClickSpan(urlSpan.getURL());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F8B733"));
                // The copy keeps the original characters, so the old span's start and end offsets
                // are still valid in the builder.
                style.setSpan(myClickSpan, s.getSpanStart(urlSpan), s.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(colorSpan, s.getSpanStart(urlSpan), s.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            this.tvHtml.setText(style);
        }
        // The consent panel is made visible only after its text is ready.
        rlYinsizc.setVisibility(View.VISIBLE);
        return;
    }

    @OnClick({R.id.btn_tongyi, R.id.btn_bushiyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bushiyong /* 2131296404 */:
                // Declining stores nothing, so the next launch asks again.
                finish();
                return;
            case R.id.btn_tongyi /* 2131296429 */:
                SharedPreferences preferences = getSharedPreferences("systemset", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("yinsizhengce", "1");
                // commit() writes the flag synchronously before start() reads it back, so start()
                // sees "1" and forwards.
                editor.commit();
                start();
                return;
            default:
                return;
        }
    }

    public void startAnimation(View iv) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation2) {
            }

            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationEnd(Animation animation2) {
                // When the animation ends, start() decides between the consent panel and
                // MiniActivity.
                SplashActivity.this.start();
            }
        });
        iv.startAnimation(animation);
    }


    /**
     * A click span that keeps the link's URL and opens it in the in-app WebViewActivity instead of
     * the URLSpan default.
     */
    private class MyClickSpan extends ClickableSpan {
        String url;

        public MyClickSpan(String url) {
            this.url = "";
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            super.updateDrawState(ds);
        }

        @Override
        public void onClick(View widget) {
            // The URL travels to WebViewActivity under the "basebean" extra, started with request
            // code 1002.
            Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("basebean", url);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1002);
        }
    }

}
