/*
 * Scans a QR code with the live camera view, or decodes one from a gallery image, and hands the
 * decoded text back to the calling activity. onStart attaches this activity as the scan delegate
 * and starts the camera, and onStop stops it again. The gallery path asks for storage permission,
 * opens the picker, and decodes the picked file in onActivityResult off the main thread. The
 * camera path and a successful gallery decode both end in setResult(String), which packs the text
 * into the result intent and finishes. The gallery subscription is kept in a field so that
 * onDestroy can dispose it.
 */
package com.valbetec.dpdg.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ScanQrcodeActivity extends BaseActivity implements QRCodeView.Delegate {

    public static final int REQUEST_CODE = 111;

    @BindView(R.id.zxingview)
    QRCodeView mQRCodeView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the latest gallery-decode subscription; each new pick overwrites it, and onDestroy
     * disposes whichever one is current.
     */
    Disposable subscribe;

    @Override
    public void initView(Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qrcode;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delegate is set before scanning starts so that scan results and camera errors reach
        // this activity.
        mQRCodeView.setDelegate(this);
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        // Spotting begins 1000 ms after the camera starts.
        mQRCodeView.startSpotDelay(1000);
    }

    @Override
    protected void onStop() {
        // The camera is released each time the activity leaves the screen and restarted in
        // onStart.
        mQRCodeView.stopCamera();
        super.onStop();
    }


    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms pulse gives feedback for a successful camera scan.
        vibrator.vibrate(200);
    }

    @OnClick(R.id.rl_photo)
    public void onViewClicked() {
        // The local image picker opens only from the permission-granted callback.
        RxPermissionsUtils.requestWriteExternalStorage(this, () -> RxPhotoUtils.openLocalImage(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan rectangle is shown again on every result, whatever the request code.
        mQRCodeView.showScanRect();

        // 5002: image picked from the local gallery
        if (requestCode == 5002 && data != null) {
            showLoading();
            // The picked content Uri is turned into a file path because the decoder takes a path.
            final String picturePath = StaticUtil.getFilePath(data.getData());
            // Decoding runs on the io scheduler and the result is observed on the main thread, so
            // the toast and finish() happen on the UI thread.
            subscribe = Observable.create((ObservableOnSubscribe<String>) emitter -> {
                String result;
                try {
                    result = QRCodeDecoder.syncDecodeQRCode(picturePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decode exception is folded into null, and null into "", so exactly one
                    // value is emitted.
                    result = null;
                }
                emitter.onNext(result == null ? "" : result);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // An empty string means failure, whether the decoder returned null or
                        // threw. The loading hook is hidden on both branches.
                        if (TextUtils.isEmpty(s)) {
                            hiddeLoading();
                            RxToast.error("图片识别失败");
                        } else {
                            hiddeLoading();
                            setResult(s);
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending decode from calling setResult or finish after destroy.
        if (subscribe != null) subscribe.dispose();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        setResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        RxToast.error("识别异常");
    }

    /**
     * The text goes under "result_string" next to the int "result_type" 599. The result code -1
     * equals Activity.RESULT_OK.
     */
    private void setResult(String result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 599);
        bundle.putString("result_string", result);
        intent.putExtras(bundle);
        setResult(-1, intent);//这里的信息就是你所需要回传的信息
        finish();
    }


    private void initToolbar() {
        // Going back through the toolbar finishes without a result, so the caller receives
        // RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        tvTitle.setText("二维码");
    }

    public void hiddeLoading() {
    }

    public void showLoading() {
    }
}
