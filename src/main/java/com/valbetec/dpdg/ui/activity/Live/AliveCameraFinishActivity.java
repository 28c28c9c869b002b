/*
 * Shows the summary screen after a live room ends, and lets the host share a QR code image to
 * WeChat. initView reads the login id and token from the "logininfo" preferences and the room id
 * from the intent, puts them in the model, and asks the presenter for room statistics and for the
 * share image. The presenter answers through getAliveRoomInfoResult, which fills the counters,
 * duration, avatar and a blurred background. It also answers through getShareImgResult, which
 * stores the QR code address in qrcodeurl. The share buttons read qrcodeurl, so they only work
 * after a successful share-image answer.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.mvp.contract.AliveCameraFinishContract;
import com.valbetec.dpdg.mvp.model.AliveCameraFinishModel;
import com.valbetec.dpdg.mvp.presenter.AliveCameraFinishPresenter;
import com.valbetec.dpdg.util.ImageUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AliveCameraFinishActivity extends BaseActivity<AliveCameraFinishPresenter> implements AliveCameraFinishContract.View {


    @BindView(R.id.play_head)
    ImageView playHead;
    @BindView(R.id.play_name)
    TextView playName;
    @BindView(R.id.play_ID)
    TextView playID;
    @BindView(R.id.play_seenum)
    TextView playSeenum;
    @BindView(R.id.play_follower)
    TextView playFollower;
    @BindView(R.id.play_order)
    TextView playOrder;
    @BindView(R.id.play_ing)
    TextView playIng;
    @BindView(R.id.play_like)
    TextView playLike;
    @BindView(R.id.play_deal)
    TextView playDeal;
    @BindView(R.id.play_time)
    TextView playTime;
    @BindView(R.id.play_wx)
    ImageView playWx;
    @BindView(R.id.play_py)
    ImageView playPy;
    @BindView(R.id.play_ok)
    Button playOk;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView42)
    TextView textView42;
    @BindView(R.id.textView43)
    TextView textView43;
    /**
     * Room id from the launching intent; it stays empty until initView runs.
     */
    String roomid = "";
    @BindView(R.id.play_dsrs)
    TextView playDsrs;
    @BindView(R.id.play_dsmoney)
    TextView playDsmoney;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    /**
     * Carries wxid, room id and token; all three are set in initView before either presenter
     * request starts.
     */
    AliveCameraFinishModel aliveCameraFinishModel = new AliveCameraFinishModel();
    /**
     * Built with this activity as its view, so its results come back to getAliveRoomInfoResult and
     * getShareImgResult.
     */
    AliveCameraFinishPresenter aliveCameraFinishPresenter = new AliveCameraFinishPresenter(this);
    /**
     * QR code image address from getShareImgResult. Empty means no successful answer yet, and
     * share clicks stop at a wait message while it is empty.
     */
    String qrcodeurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A transparent status bar with fitsSystemWindows(false) lets the layout, including the
        // blurred background, extend under the status bar.
        mImmersionBar.statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .init();
        Intent intent = getIntent();
        SharedPreferences userinfo = getSharedPreferences("logininfo", 0);
        String wxid = userinfo.getString("wxid", "");
        String alivetoken = userinfo.getString("alivetoken", "");

        // getExtras() must not be null here: the screen has to be started with a "roomid" extra.
        roomid = intent.getExtras().getString("roomid");

        aliveCameraFinishModel.setWxid(wxid);
        aliveCameraFinishModel.setRoomid(roomid);
        aliveCameraFinishModel.setToken(alivetoken);
        aliveCameraFinishPresenter.setModel(aliveCameraFinishModel);
        // The share buttons depend only on the getShareImg answer; the statistics answer only
        // fills the views.
        aliveCameraFinishPresenter.getAliveRoomInfo();
        aliveCameraFinishPresenter.getShareImg();
    }

    @Override
    public void getAliveRoomInfoResult(List<AliveRoomInfoData> data) {
        // Only the first entry is read, so the list must hold at least one room.
        AliveRoomInfoData from = data.get(0);

        playName.setText(from.getNick());
        playFollower.setText(from.getFans());
        playLike.setText(from.getGoods());
        playOrder.setText(from.getOrders());
        playDeal.setText(from.getOrdermoney());
        playIng.setText(from.getTotalmembers());
        // The same total-members value fills two views, and this one gets the 次 suffix.
        playSeenum.setText(from.getTotalmembers() + "次");
        playID.setText("直播ID:" + from.getRoomid());

        String duration = from.getDuration();
        playDsrs.setText(from.getRewardcount());
        // An empty reward amount is shown as "0"; the reward count gets no such default.
        playDsmoney.setText(from.getRewardmoney().equals("")?"0":from.getRewardmoney());

        // With no duration, the method stops after the counters are filled, leaving the time,
        // avatar and background unset. With no picture, only the background stays unset.
        if (duration.equals(""))
            return;

        // The value is treated as whole seconds; a non-numeric string makes Long.valueOf throw
        // NumberFormatException.
        long duration2 = Long.valueOf(duration);

        long temp = 0;
        // Splits the seconds into hours, minutes and seconds, and pads each part with a zero when
        // it is 0 to 9. For 3725: 3725/3600 = 1, 3725/60 % 60 = 62 % 60 = 2, 3725 % 60 = 5, shown
        // as "01:02:05". Hours of 10 or more print unpadded, so 36000 gives "10:00:00".
        temp = duration2 / 3600;
        String hh = (temp < 0 || temp >= 10) ? temp + "" :
                "0" + temp;
        temp = duration2 / 60 % 60;
        String mm = (temp < 0 || temp >= 10) ? temp + "" :
                "0" + temp;
        temp = duration2 % 60;
        String ss = (temp < 0 || temp >= 10) ? temp + "" :
                "0" + temp;

        playTime.setText(hh + ":" + mm + ":" + ss);

        // The avatar is cropped to a circle, and Glide caches it on disk with
        // DiskCacheStrategy.ALL.
        if (!from.getAvatar().equals(""))
            Glide.with(this)
                    .load(from.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new CropCircleTransformation(this))
                    .into(playHead);

        if(from.getPicture().equals(""))
            return;

        // The picture is fetched on an io thread and the bitmap is delivered on the main thread,
        // where views can be touched. Errors are only printed.
        Observable.just(from.getPicture())
                .subscribeOn(Schedulers.io())
                .map(RxImageUtils::GetLocalOrNetBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(s -> {
                    // The blur runs only after write-storage permission is granted. ivBg is
                    // null-checked because unbind sets the bound fields to null, and this callback
                    // can arrive after that. A null blur result leaves the background unset.
                    RxPermissionsUtils.requestWriteExternalStorage(this, () -> {
                        Bitmap bitmap = ImageUtil.GaussianBlur(s, 30, false);
                        if (ivBg != null && bitmap != null) {
                            ivBg.setImageBitmap(bitmap);
                        }
                    });


                }, Throwable::printStackTrace);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alive_camera_finish;
    }


    /**
     * play_ok just closes the screen; both share buttons take one path, and the clicked view's id
     * picks the WeChat scene at the end.
     */
    @OnClick({R.id.play_ok, R.id.play_wx, R.id.play_py})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.play_ok:
                finish();
                break;
            case R.id.play_wx:
            case R.id.play_py:
                // qrcodeurl is only set by a successful getShareImgResult, so until then a click
                // just asks the user to wait.
                if (qrcodeurl.equals("")) {
                    showToast("分享二维码生成中,请稍候再点击分享!");
                    return;
                }
                // The loading indicator is closed either inside the permission callback or on a
                // download error.
                showLoading("", null);
                if (!qrcodeurl.equals("")) {
                    Observable.just(qrcodeurl)
                            .subscribeOn(Schedulers.io())
                            .map(RxImageUtils::GetLocalOrNetBitmap)
                            .observeOn(AndroidSchedulers.mainThread())
                            .cache()
                            .subscribe(s -> RxPermissionsUtils.requestWriteExternalStorage(AliveCameraFinishActivity.this, () -> {
                                closeLoading();
                                WXImageObject imageObject = new WXImageObject(s);

                                WXMediaMessage msg = new WXMediaMessage();

                                msg.mediaObject = imageObject;

                                // The full QR bitmap is sent as the image, and an 80 by 80 scaled
                                // copy serves as its thumbnail.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(s, 80, 80, true);

                                // 设置缩略图
                                msg.setThumbImage(thumbBmp);


                                SendMessageToWX.Req req = new SendMessageToWX.Req();

                                // The current time in milliseconds serves as this request's
                                // transaction id.
                                req.transaction = String.valueOf(System.currentTimeMillis());


                                req.message = msg;
                                // play_wx sends to a single chat (WXSceneSession) and play_py
                                // sends to the timeline (WXSceneTimeline).
                                req.scene = view.getId() == R.id.play_wx ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                ApiConstant.WX_API.sendReq(req);
                            }), throwable -> closeLoading());
                }
                break;
        }
    }


    @Override
    public void getShareImgResult(int statu, String msg, Object data) {
        // Any positive statu counts as success, and data is then read as a Gson map with a
        // "qrcode" entry. On failure qrcodeurl keeps its old value, so share clicks keep showing
        // the wait message.
        if (statu > 0) {
            qrcodeurl = ((LinkedTreeMap) data).get("qrcode").toString();
        } else {
            showToast("分享二维码生成失败!");
        }


    }
}
