/*
 * Camera scanning is tied to the visible lifecycle: onStart makes this screen the scanner's
 * delegate, starts the camera and schedules decoding, and onStop releases the camera. Camera hits
 * arrive in onScanQRCodeSuccess. A gallery pick is decoded off the main thread in onActivityResult
 * and handled back on the main thread. Both routes end in setScanResult, and the gallery decode's
 * subscription is kept for disposal in onDestroy.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.util.RxPermissionsUtils;
import com.valbetec.dpdg.util.RxPhotoUtils;
import com.valbetec.dpdg.util.RxToast;
import com.valbetec.dpdg.util.StaticUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The scanner every screen starts for result (payment codes, member cards, coupons, web pages).
 * A camera scan or a picture from the gallery returns the decoded text as extra "result" with
 * RESULT_OK and closes the screen. Uses the layout of ScanQrcodeActivity.
 */
public class SimpleCaptureActivity extends BaseActivity implements QRCodeView.Delegate {

    QRCodeView mQRCodeView;
    Toolbar toolbar;
    TextView tvTitle;
    /**
     * Subscription of the gallery decode, kept so onDestroy can dispose it if the screen closes
     * before decoding ends.
     */
    Disposable subscribe;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mQRCodeView = findViewById(R.id.zxingview);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        toolbar.setNavigationOnClickListener(view -> finish());
        tvTitle.setText("扫一扫");
        // Storage permission is requested first and the picker opens only once it is granted;
        // onActivityResult handles the picker's reply under request code 5002.
        findViewById(R.id.rl_photo).setOnClickListener(view ->
                RxPermissionsUtils.requestWriteExternalStorage(this, () -> RxPhotoUtils.openLocalImage(this)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mQRCodeView.setDelegate(this);
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        // Runs on every onStart, so coming back from the gallery restarts the camera and resumes
        // spotting after a 1000 ms delay.
        mQRCodeView.startSpotDelay(1000);
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop, so it is not held while the gallery or
        // another screen is in front.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan frame is shown again for any returned result, whatever its request code.
        mQRCodeView.showScanRect();
        // 5002: 从相册选择的图片
        if (requestCode == 5002 && data != null) {
            // A null data intent, such as a cancelled pick, skips decoding entirely.
            final String picturePath = StaticUtil.getFilePath(data.getData());
            subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String result;
                try {
                    result = QRCodeDecoder.syncDecodeQRCode(picturePath);
                } catch (Exception e) {
                    // An exception and a null decode both become the empty string, because an
                    // RxJava 2 emitter rejects null values in onNext.
                    result = null;
                }
                emitter.onNext(result == null ? "" : result);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // An empty string means the picture held no readable code; the screen
                        // stays open for another try.
                        if (TextUtils.isEmpty(s)) {
                            RxToast.error("图片识别失败");
                        } else {
                            setScanResult(s);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscribe != null) subscribe.dispose();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration confirms the hit just before the screen closes.
        vibrator.vibrate(200);
        setScanResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        RxToast.error("打开相机出错");
    }

    /**
     * Shared end of the camera and gallery paths; it runs on the main thread in both cases.
     */
    private void setScanResult(String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
