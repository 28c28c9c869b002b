/*
 * Prepares a live broadcast before the camera screen opens. On start it asks the presenter for an
 * unfinished room of the logged-in user. If one exists, its settings are copied into fields and
 * the user chooses to resume it or end it; if none exists, a new room is requested. The user then
 * sets a title, an uploaded cover, camera toggles and popup panels for payment mode, push team,
 * category, logo, external stream and admins. Each panel edits plain fields that startAlive saves
 * to the "aliveinfo" preferences and sends to the server before LiveCameraActivity is launched. A
 * single shared model is refilled and handed to the presenter before every request, and results
 * come back through the View callbacks.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.base.BasePicture;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.LeiBieData;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.bean.TuiSongData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.CreateOpenLiveContract;
import com.valbetec.dpdg.mvp.model.CreateOpenLiveModel;
import com.valbetec.dpdg.mvp.presenter.CreateOpenLivePresenter;
import com.valbetec.dpdg.ui.Adapter.SetManageAdapter;
import com.valbetec.dpdg.ui.activity.SimpleCaptureActivity;
import com.valbetec.dpdg.ui.activity.WebViewActivity;
import com.valbetec.dpdg.util.Base64BitmapUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.ImageUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;
import com.valbetec.dpdg.util.RxUtils;
import com.valbetec.dpdg.util.ToastUtil;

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

public class CreateOpenLiveActivity extends BaseActivity<CreateOpenLivePresenter> implements CreateOpenLiveContract.View, PopupWindow.OnDismissListener, View.OnClickListener {
    /**
     * Serves as the photo-picker request code and also as the request code for the CAMERA
     * permission asked by the image buttons; onActivityResult reads it only as the picker result.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    /**
     * Handed to the picker as the already-selected paths so it can show their checked state.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Server paths from each successful upload in the current batch; onActivityResult clears it
     * before every new batch.
     */
    private ArrayList<String> uploadImageList = new ArrayList<>();

    /**
     * The same upload paths joined by commas, for example "a" after one upload and "a,b" after
     * two; this string is what uploadSuccess receives.
     */
    private String uploadImages = "";
    // 添加一个私有变量 记录 权限
    private int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    /**
     * Created in initView and used for the prompt that offers to resume or end an unfinished room.
     */
    private DialogAliveConfirm.Builder dialogConfirm;
    /**
     * The "aliveinfo" preferences: createLiveRoomResult resets them to defaults, startAlive writes
     * the current settings, and AlivePlayer reads several of them back when resuming.
     */
    private SharedPreferences spalive;
    /**
     * Read from the "logininfo" preferences in initView; an empty wxid ends the screen there, and
     * both values are copied into the model before most presenter calls.
     */
    private String wxid = "";
    private String alivetoken = "";
    /**
     * Empty means no room is known yet; filled from the unfinished room or from
     * createLiveRoomResult, and emptied again after a successful room-state update. Many branches
     * test it against "".
     */
    private String aliveroomid = "";
    /**
     * One model object is reused for every request, so values set for an earlier call (miid,
     * phone, direction) stay in it unless overwritten; each caller sets what it needs, then calls
     * setModel before the request.
     */
    private CreateOpenLiveModel createOpenLiveModel = new CreateOpenLiveModel();
    private CreateOpenLivePresenter createOpenLivePresenter = new CreateOpenLivePresenter(this);

    @BindView(R.id.iv_select_img)
    ImageView ivSelectImg;
    @BindView(R.id.live_mianfeizhibo)
    RelativeLayout liveMianFeiZhiBo;
    @BindView(R.id.tv_mianfeizhibo)
    TextView tvMianFeiZhiBo;
    @BindView(R.id.live_shezhiguanli)
    RelativeLayout liveSheZhiGuanLi;
    @BindView(R.id.live_jingzhuntuisong)
    RelativeLayout liveJingZhunTuiSong;
    @BindView(R.id.centre_back)
    ImageView centreBack;
    @BindView(R.id.centre_bag)
    ImageView centreBag;
    @BindView(R.id.centre_friend)
    ImageView centreFriend;
    @BindView(R.id.centre_item_text)
    TextView centreItemText;
    @BindView(R.id.centre_weixin)
    ImageView centreWeixin;
    @BindView(R.id.centre_mine)
    Button centreMine;
    @BindView(R.id.centre_alive)
    Button centreAlive;
    @BindView(R.id.iv_live_hengshuping)
    ImageView ivLiveHengshuping;
    @BindView(R.id.iv_live_meiyan)
    ImageView ivLiveMeiyan;
    @BindView(R.id.iv_live_paizhao)
    ImageView ivLivePaizhao;
    @BindView(R.id.iv_live_jingyin)
    ImageView ivLiveJingyin;
    @BindView(R.id.iv_live_shanguang)
    ImageView ivLiveShanguang;
    @BindView(R.id.tv_live_gaoqing)
    TextView tvLiveGaoqing;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.ll_live_zhiboleibie_count)
    RelativeLayout llLiveZhiBoLeiBieCount;
    @BindView(R.id.tv_live_zhiboleibie_count)
    TextView tvLiveZhiBoLeiBieCount;
    @BindView(R.id.ll_live_fufeizhibo_count)
    RelativeLayout llLiveFuFeiZhiBoCount;
    @BindView(R.id.ll_live_jingzhuntuisong_count)
    RelativeLayout llLiveJingZhunTuiSongCount;
    @BindView(R.id.ll_live_waibutuiliu_count)
    RelativeLayout llLiveWaiBuTuiLiuCount;
    @BindView(R.id.ll_live_shezhiguanli_count)
    RelativeLayout llLiveSheZhiGuanLiCount;
    @BindView(R.id.ll_live_logoset_count)
    RelativeLayout llLiveLogoSetCount;
    @BindView(R.id.ll_live_tuijianshangpin_count)
    RelativeLayout llLiveTuiJianShangPinCount;
    @BindView(R.id.tv_live_fufeizhibo_count)
    TextView tvLiveFuFeiZhiBoCount;
    @BindView(R.id.tv_live_jingzhuntuisong_count)
    TextView tvLiveJingZhunTuiSongCount;
    @BindView(R.id.tv_live_waibutuiliu_count)
    TextView tvLiveWaiBuTuiLiuCount;
    @BindView(R.id.tv_live_shezhiguanli_count)
    TextView tvLiveSheZhiGuanLiCount;
    @BindView(R.id.tv_live_logoset_count)
    TextView tvLiveLogoSetCount;
    @BindView(R.id.tv_live_tuijianshangpin_count)
    TextView tvLiveTuiJianShangPinCount;
    @BindView(R.id.live_tuijianshangpin)
    RelativeLayout liveTuiJianShangPin;
    @BindView(R.id.live_logoset)
    RelativeLayout liveLogoSet;
    @BindView(R.id.live_zhiboleibie)
    RelativeLayout liveZhiBoLeiBie;
    @BindView(R.id.live_waibutuiliu)
    RelativeLayout liveWaiBuTuiLiu;
    /**
     * Server path of the cover image; startAlive refuses to continue while it is empty.
     */
    private String picUrl = "";
    /**
     * These camera flags and fenbianlv mirror the toggle buttons and are passed to
     * LiveCameraActivity in AlivePlayer.
     */
    boolean bool_meiyan = false;
    boolean bool_jingyin = false;
    boolean bool_fanzhuan = false;
    boolean bool_shanguangdeng = false;
    boolean bool_hengping = false;
    /**
     * 1 while the quality label reads the high-definition text, 2 after it is switched to the
     * ultra-definition text.
     */
    int fenbianlv = 1;
    /**
     * Share image returned by getShareImgResult; it may be an inline base64 data URI or an address
     * to download.
     */
    private String qrcodeurl = "";

    //==============================================================================================
    private String otherSetType = "setmanage";
    /**
     * Content view and window of the panel being shown; both are null while no panel is open, and
     * popOrDismiss uses that to choose between showing and closing.
     */
    private View popwindow;
    private PopupWindow popwindowdialog;
    private TextView tvClose;
    //设定管理视图控件
    private EditText etShezhiguanliAdminSearch;
    private LinearLayout llShenzhiguanliNobody;
    private LinearLayout llShengzhiguanliMobileSearch;
    private ImageView imageHeadimg;
    private TextView usernName;
    private TextView userMobile;
    private Button setManage;
    private LinearLayout recycleShegnzhiguanli;
    private RecyclerView recyclerSetManage;
    private SetManageAdapter setManageAdapter;
    /**
     * True when the user leaves with the back key or back button; updateRoomStateResult then skips
     * the finish page and only closes.
     */
    private boolean isBack = false;//是否是返回
    /**
     * True while a remove-admin request is in flight, so setLiveManagerParaResult treats the reply
     * as a removal of the row at cancelRemovePostion.
     */
    private boolean isCancelManager = false; //是否是取消管理员
    private int cancelRemovePostion = 0;//取消管理员从列表移除
    /**
     * Set when the user closes a panel with its close button, so a late admin-list reply does not
     * go on to add a manager.
     */
    private boolean isPopDismiss = false; //是否消失
    /**
     * True while the logo panel has been opened, so the next upload is stored as the logo instead
     * of the cover; uploadSuccess resets it.
     */
    private boolean isLogoSet = false;  //LogoSet
    private int SCANQRCODERESULTCODE = 8967;
    //直播参数
    private String logo = "";
    private String play_ispay = "0";
    private String play_paymoney = "0.00";
    private String play_back_paymoney = "0.00";
    private String valid_code = "";
    private String play_free_timer = "0";
    private String task_push_id = "0";
    private String class_id = "0";
    private String videosrc = "";
    private String TAG = "CreateOpenLive";
    /**
     * Chooses which bundle AlivePlayer builds: true takes the resume branch that prefers saved
     * preferences.
     */
    private boolean isContinue = false;//是否续播
    //付费设置视图控件
    private SwitchView switchMianfeizhibo;
    private SwitchView switchJiamizhibo;
    private RelativeLayout reJiamizhibo;
    private EditText etJiamizhiboiamizhibo;
    private SwitchView switchFufeizhibo;
    private LinearLayout llFufeizhibo;
    private EditText etFufeizhiboRuchang;
    private EditText etRufeizhiboHuifang;
    private EditText etFufeizhiboSetshichang;
    //Logo设置视图控件
    private ImageView ivLiveLogosetUpload;
    private Button btLiveLogosetUpload;
    //外部推流视图控件
    private EditText etWaibutuiliu;
    private Button btLiveWaibutuiliuNiantie;
    private ImageButton btLiveWaibutuiliuSaomiao;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back with a room open marks isBack and asks the server to update the room
        // state, whose result handler closes the screen without the finish page. The key event is
        // still handed to the base class afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && !aliveroomid.equals("")) {
            isBack = true;
            createOpenLiveModel.setRoomid(aliveroomid);
            createOpenLivePresenter.setModel(createOpenLiveModel);
            createOpenLivePresenter.updateRoomState();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // Layout resource this screen is built from.
        return R.layout.activity_create_open_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Toggles the current panel. When one is open it is dismissed, both references are dropped so
     * the next call takes the show branch, and the summary row on the main screen is refreshed
     * from the fields the panel edited. When none is open, popwindow must already hold the
     * inflated layout from popwindow(int).
     */
    private void popOrDismiss() {
        if (popwindowdialog != null) {//判断是否正在打开
            // Set before dismissing so a pending admin-list reply sees the panel as closed and
            // stops before adding anyone.
            isPopDismiss = true;
            popwindowdialog.dismiss();
            popwindowdialog = null;
            popwindow = null;
            switch (otherSetType) {
                case "mianfeizhibo":
                    // Example: play_ispay "0" with valid_code "" shows the free label; "0" with
                    // code "1234" shows the encrypted label; "1" shows the paid label whatever the
                    // code.
                    if (play_ispay.equals("0") && valid_code.equals("")) {
                        tvMianFeiZhiBo.setText("免费直播");//免费直播
                    } else if (play_ispay.equals("0") && !valid_code.equals("")) {
                        tvMianFeiZhiBo.setText("加密直播");//加密直播
                    } else if (play_ispay.equals("1")) {
                        tvMianFeiZhiBo.setText("付费直播");//付费直播
                    }
                    break;
                case "jingzhuntuisong":
                    // Only one team can be chosen, so the badge shows "1" for any team id and is
                    // hidden for "0".
                    if (task_push_id.equals("0")) {
                        llLiveJingZhunTuiSongCount.setVisibility(View.GONE);
                        tvLiveJingZhunTuiSongCount.setText("0");
                    } else {
                        llLiveJingZhunTuiSongCount.setVisibility(View.VISIBLE);
                        tvLiveJingZhunTuiSongCount.setText("1");
                    }
                    break;
                case "waibutuiliu":
                    // The stream address is kept only if the field still holds text when the panel
                    // closes; emptying the field and closing sets videosrc back to "" and hides
                    // the badge.
                    if (videosrc.equals("")) {
                        llLiveWaiBuTuiLiuCount.setVisibility(View.GONE);
                        tvLiveWaiBuTuiLiuCount.setText("0");
                    } else {
                        if (etWaibutuiliu.getText().toString().trim().equals("")) {
                            llLiveWaiBuTuiLiuCount.setVisibility(View.GONE);
                            tvLiveWaiBuTuiLiuCount.setText("0");
                            videosrc = "";
                        } else {
                            llLiveWaiBuTuiLiuCount.setVisibility(View.VISIBLE);
                            tvLiveWaiBuTuiLiuCount.setText("1");
                            videosrc = etWaibutuiliu.getText().toString().trim();
                        }
                    }
                    break;
                case "setmanage":
                    // The admin badge is updated by liveSheZhiGuanLiResult, so nothing is
                    // refreshed here.
                    break;
                case "logoset":
                    if (logo.equals("")) {
                        llLiveLogoSetCount.setVisibility(View.GONE);
                        tvLiveLogoSetCount.setText("0");
                    } else {
                        llLiveLogoSetCount.setVisibility(View.VISIBLE);
                        tvLiveLogoSetCount.setText("1");
                    }
                    break;
                case "zhiboleibie":
                    if (class_id.equals("0")) {
                        llLiveZhiBoLeiBieCount.setVisibility(View.GONE);
                        tvLiveZhiBoLeiBieCount.setText("0");
                    } else {
                        llLiveZhiBoLeiBieCount.setVisibility(View.VISIBLE);
                        tvLiveZhiBoLeiBieCount.setText("1");
                    }
                    break;
            }
        } else {//判断是否显示
            isPopDismiss = false;
            // Full-screen and focusable, so the edit fields inside the panel can receive keyboard
            // input; outside touches and the listener below let the window close itself through
            // onDismiss.
            popwindowdialog = new PopupWindow(popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 让popwindow背景颜色透明
            popwindowdialog.setOutsideTouchable(true);
            popwindowdialog.setOnDismissListener(this);
            // centreBag only supplies the window to attach to; the panel is placed at the bottom
            // of the screen.
            popwindowdialog.showAtLocation(centreBag, Gravity.BOTTOM, 0, 0);
            // 设置背景颜色变暗
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDismiss() {
        if (popwindowdialog != null) {//判断是否正在打开
            popwindowdialog.dismiss();
            popwindowdialog = null;
            popwindow = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when the activity is actually finishing is a still-open panel dismissed, so the
        // window does not outlive the activity.
        if (isFinishing() && popwindowdialog != null) {//防止Popupwindow内存泄漏
            popwindowdialog.dismiss();
            popwindowdialog = null;
            popwindow = null;
        }
    }

    //==============================================================================================


    @Override
    public void initView(Bundle savedInstanceState) {
        //设为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Admin lists are created here rather than at declaration, before any panel can use them.
        memberInfoList = new ArrayList<>();
        memberShezhiguanliList = new ArrayList<>();
        mImmersionBar.statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
        dialogConfirm = new DialogAliveConfirm.Builder(this);
        //参数 name 指定该SharedPreferences的名称 mode 指定操作模式 MODE_PRIVATE：私有模式（只有当前应用程序才可以对该SharedPreferences进行读写）
        String FILENAME = "aliveinfo";
        spalive = getSharedPreferences(FILENAME, Activity.MODE_PRIVATE);
        String FILENAME_login = "logininfo";
        SharedPreferences spalive_login = getSharedPreferences(FILENAME_login, Activity.MODE_PRIVATE);
        wxid = spalive_login.getString("wxid", "");
        alivetoken = spalive_login.getString("alivetoken", "");
        // An empty wxid means there is no login record, so the user is asked to log in again and
        // the screen is closed.
        if (wxid.equals("")) {
            showToast("数据不完整,请重新登录!");
            finish();
        }

        // Math.random() is in [0, 1), so the value is a whole number from 1 to 100000; for example
        // 0.42 gives 42001.
        String guid = String.valueOf((int) (Math.random() * 100000 + 1));
        createOpenLiveModel.setGuid(guid);
        showLoading("请稍候...", null);
        // The title field and picUrl are still empty here, so the query carries blank name and
        // picture.
        createOpenLiveModel.setName(etTitle.getText().toString());
        createOpenLiveModel.setPicture(picUrl);
        createOpenLiveModel.setWxid(wxid);
        createOpenLiveModel.setAlivetoken(alivetoken);

        createOpenLivePresenter.setModel(createOpenLiveModel);
        //首先去查询有无未结束直播间
        createOpenLivePresenter.getOpenLiveInfo();
        // Rotation 270 marks portrait on the orientation button; the toggle uses 0 for landscape.
        ivLiveHengshuping.setRotation(270);//默认竖屏播放

    }

    @Override
    public void getOpenLiveInfoResult(List<AliveRoomInfoData> result) {
        try {
            closeLoading();
            if (result != null && result.size() > 0) {
                String title = result.get(0).getName();
                //封面
                picUrl = result.get(0).getPicture();
                aliveroomid = result.get(0).getRoomid();
                play_ispay = result.get(0).getLiro_play_ispay();
                // Empty money or timer values fall back to the field defaults; for example a
                // paymoney of "" becomes "0.00".
                play_paymoney = result.get(0).getLiro_play_paymoney().equals("") ? "0.00" : result.get(0).getLiro_play_paymoney();
                play_back_paymoney = result.get(0).getLiro_play_back_paymoney().equals("") ? "0.00" : result.get(0).getLiro_play_back_paymoney();
                play_free_timer = result.get(0).getLiro_play_free_timer().equals("") ? "0" : result.get(0).getLiro_play_free_timer();
                logo = result.get(0).getLiro_logo();
                task_push_id = result.get(0).getLiro_task_push_id().equals("") ? "0" : result.get(0).getLiro_task_push_id();
                class_id = result.get(0).getLiro_class_id().equals("") ? "0" : result.get(0).getLiro_class_id();
                String liro_fangxiang = result.get(0).getLiro_fangxiang();
                // Only "heng" switches to landscape and records that direction in the model; any
                // other value leaves portrait.
                if (liro_fangxiang.equals("heng")) {
                    bool_hengping = true;
                    createOpenLiveModel.setFangxiang("heng");
                }
                Log.d(TAG, "getOpenLiveInfoResult,title:" + title + " picUrl:" + picUrl + " aliveroomid:" + aliveroomid + " play_ispay:" + play_ispay + " play_paymoney:" + play_paymoney + " play_back_paymoney:" + play_back_paymoney + " play_free_timer:" + play_free_timer + " logo:" + logo + " task_push_id:" + task_push_id + " class_id:" + class_id);
                etTitle.setText(title);
                if (picUrl.length() > 0) {
                    Glide.with(this).load(picUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSelectImg);
                    // The cover is fetched as a bitmap on an IO thread, then on the main thread
                    // blurred with radius 30 and shown on centreBag as the background, once
                    // storage permission is granted.
                    Observable.just(picUrl)
                            .subscribeOn(Schedulers.io())
                            .map(RxImageUtils::GetLocalOrNetBitmap)
                            .observeOn(AndroidSchedulers.mainThread())     //在主线程中更新ui
                            .cache()
                            .subscribe(bitmap -> {
                                RxPermissionsUtils.requestWriteExternalStorage(CreateOpenLiveActivity.this, () -> {
                                    Bitmap gaussianBitmap = ImageUtil.GaussianBlur(bitmap, 30, false);
                                    centreBag.setImageBitmap(gaussianBitmap);
                                });
                            }, Throwable::printStackTrace);
                }
                dialogConfirm.setTitle("您有未关闭的直播间")
                        .setMessage("是否要续播?(不直播请结束,以免消耗流量)")
                        .setCancleButton("结束", (dialogInterface, i) -> {
                            // Ending the room leaves isBack false, so a successful state update
                            // opens the finish page for this room before closing.
                            dialogInterface.dismiss();
                            //退出房间
                            createOpenLiveModel.setRoomid(aliveroomid);
                            createOpenLivePresenter.setModel(createOpenLiveModel);
                            createOpenLivePresenter.updateRoomState();

                        }).setConfrimButton("续播", (dialogInterface, i) -> {
                    dialogInterface.dismiss();

                    // Resuming takes the branch that reads saved preferences; if AlivePlayer has
                    // to ask for a permission, the retry from onRequestPermissionsResult runs with
                    // isContinue false.
                    isContinue = true;
                    //续播
                    AlivePlayer();
                }).create().show();

            } else {
                //没有未关闭的,创建直播间
                ivSelectImg.setImageResource(R.mipmap.xj);
                etTitle.setText("");
                aliveroomid = "";
                createOpenLivePresenter.createLiveRoom();
            }
        } catch (Exception ex) {
            //没有未关闭的,创建直播间
            createOpenLivePresenter.createLiveRoom();
        }
    }

    @Override
    public void submitOpenLiveResult(int code, String msg, Object data) {

    }

    @Override
    public void updateRoomStateResult(int code, String msg, Object data) {
        Log.d(TAG, "updateRoomStateResult,code:" + code + " message:" + msg + " result:" + data.toString());
        if (code >= 0) {
            // Only an ended room (not a back press) goes on to the finish page, which receives the
            // room id before it is cleared below.
            if (!isBack) {//不是返回不进入倒数页
                Intent intent2 = new Intent(this, AliveCameraFinishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("roomid", aliveroomid);
                intent2.putExtras(bundle);
                startActivity(intent2);
            }
            aliveroomid = "";
            if (etTitle != null)
                etTitle.setText("");
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void liveSheZhiGuanLiResult(List<MemberVipData> data) {
        Log.d(TAG, "liveSheZhiGuanLiResult: " + data.size());
        if (data != null && data.size() > 0) {
            llLiveSheZhiGuanLiCount.setVisibility(View.VISIBLE);
            tvLiveSheZhiGuanLiCount.setText(data.size() + "");
            memberShezhiguanliList.clear();
            memberShezhiguanliList.addAll(data);
            setManageAdapter.setData(data);
            recycleShegnzhiguanli.setVisibility(View.VISIBLE);
            llShenzhiguanliNobody.setVisibility(View.GONE);
        } else {
            llLiveSheZhiGuanLiCount.setVisibility(View.GONE);
            tvLiveSheZhiGuanLiCount.setText("0");
            // While a removal is pending the list stays visible, so an empty reply does not flip
            // it to the empty view.
            if (!isCancelManager) {
                recycleShegnzhiguanli.setVisibility(View.GONE);
                llShenzhiguanliNobody.setVisibility(View.VISIBLE);
            }
        }
        //1,判断弹窗是否已关闭
        if (isPopDismiss) {
            return;
        }
        //2,判断是否已经是列表里的用户
        boolean isNobody = false;
        // A match is found by phone number; for example a searched member with the same phone as
        // any listed admin stops the add and shows a toast.
        for (int i = 0; i < data.size(); i++) {
            MemberVipData memberVipData = data.get(i);
            if (mMemberData != null && mMemberData.getMi_phone().equals(memberVipData.getMi_phone())) {
                isNobody = true;
                break;
            }
        }
        if (isNobody) {
            showToast("此会员已经是管理员");
            return;
        }
        // Clearing the flag makes setLiveManagerParaResult treat the coming reply as an add.
        isCancelManager = false;
        if (mMemberData != null) {
            createOpenLiveModel.setWxid(wxid);
            createOpenLiveModel.setAlivetoken(alivetoken);
            createOpenLiveModel.setRoomid(aliveroomid);
            createOpenLiveModel.setMiid(mi_id);
            createOpenLivePresenter.setModel(createOpenLiveModel);
            createOpenLivePresenter.setLiveMamager();
        }

    }

    @Override
    public void setLiveManagerParaResult(int code, String msg, Object data) {
        if (code == 0) {
            Map dicJk = (Map) data;
            double isadd = (double) dicJk.get("isadd");
            if (isCancelManager) {
                setManageAdapter.removeItem(cancelRemovePostion);
                memberShezhiguanliList.remove(cancelRemovePostion);
                isCancelManager = false;
                // Example: removing the second of two admins leaves one row, so the list stays
                // visible; removing the last one leaves none and shows the empty view.
                if (isadd == 0) {
                    List<MemberVipData> data1 = setManageAdapter.getData();
                    if (data1 != null && data1.size() > 0) {
                        llShenzhiguanliNobody.setVisibility(View.GONE);
                        recycleShegnzhiguanli.setVisibility(View.VISIBLE);
                    } else {
                        llShenzhiguanliNobody.setVisibility(View.VISIBLE);
                        recycleShegnzhiguanli.setVisibility(View.GONE);
                    }
                }
            } else {
                if (isadd == 1) {//添加
                    llShenzhiguanliNobody.setVisibility(View.GONE);
                    recycleShegnzhiguanli.setVisibility(View.VISIBLE);
                    setManageAdapter.addMoreData(memberInfoList);  //刷新界面
                    memberShezhiguanliList.add(memberInfoList.get(0));
                }
            }
        } else {
            showToast(msg);
        }
        DialogUtil.closeLoading();
    }


    private LinearLayout llTuisong;
    private LinearLayout llTuisongNull;
    private LinearLayout llLeiBie;
    private LinearLayout llLeiBieNull;
    /**
     * Result of the last phone search (the list given to setMemberInfo); mMemberData is its first
     * entry and mi_id that entry's id, or "0" when the search found nobody.
     */
    private List<MemberVipData> memberInfoList;
    private MemberVipData mMemberData;
    private String mi_id;
    private List<MemberVipData> memberShezhiguanliList;

    @Override
    public void getTuiSongResult(List<TuiSongData> dataList) {
        if (dataList != null && dataList.size() > 0) {
            llTuisong.setVisibility(View.VISIBLE);
            llTuisongNull.setVisibility(View.GONE);
            LayoutInflater lila = this.getLayoutInflater();
            llTuisong.removeAllViews();
            // Rows from an earlier load are discarded so the map only holds switches that are on
            // screen.
            if (tuiSongSwitchMap.size() > 0) {
                tuiSongSwitchMap.clear();
            }
            for (int i = 0; i < dataList.size(); i++) {
                TuiSongData tuiSongData = dataList.get(i);
                String mnt_id = tuiSongData.getMnt_id();
                String mnt_name = tuiSongData.getMnt_name();
                RelativeLayout re = (RelativeLayout) lila.inflate(R.layout.item_layout_jingzhuntuisong, null);
                TextView tv_item_tuisong = (TextView) re.findViewById(R.id.tv_item_tuisong);
                SwitchView sv_item_tuisong = (SwitchView) re.findViewById(R.id.switch_item_tuisong);
                tv_item_tuisong.setText(mnt_name);
                sv_item_tuisong.setTag(mnt_id);
                // A row starts open only when its id matches the chosen team; an empty id or "0"
                // selection leaves every row closed.
                if (mnt_id.equals("") || task_push_id.equals("0")) {
                    sv_item_tuisong.setOpened(false);
                } else {
                    if (task_push_id.equals(mnt_id)) {
                        sv_item_tuisong.setTag(task_push_id);
                        sv_item_tuisong.setOpened(true);
                    } else {
                        sv_item_tuisong.setOpened(false);
                    }
                }
                sv_item_tuisong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Walks every registered switch: the tapped one toggles, all others close.
                        // Example: with task_push_id "5", tapping 5 sets "0" and closes it;
                        // tapping 7 sets "7", opens 7 and closes 5.
                        for (String key : tuiSongSwitchMap.keySet()) {
                            SwitchView switchView = tuiSongSwitchMap.get(key);
                            if (view.getTag().equals(switchView.getTag())) {
                                if (!task_push_id.equals("0") && task_push_id.equals(switchView.getTag())) {
                                    task_push_id = "0";
                                    switchView.setOpened(false);
                                } else {
                                    task_push_id = (String) view.getTag();
                                    switchView.setOpened(true);
                                }
                            } else {
                                switchView.setOpened(false);
                            }
                        }
                    }
                });

                llTuisong.addView(re);
                tuiSongSwitchMap.put(mnt_id, sv_item_tuisong);
            }
        } else {
            llTuisong.setVisibility(View.GONE);
            llTuisongNull.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getLeiBieResult(List<LeiBieData> dataList) {
        if (dataList != null && dataList.size() > 0) {
            llLeiBie.setVisibility(View.VISIBLE);
            llLeiBieNull.setVisibility(View.GONE);
            LayoutInflater lila = this.getLayoutInflater();
            llLeiBie.removeAllViews();
            for (int i = 0; i < dataList.size(); i++) {
                LeiBieData leibieData = dataList.get(i);
                String lrc_id = leibieData.getLrc_id();
                String lrc_name = leibieData.getLrc_name();
                RelativeLayout re = (RelativeLayout) lila.inflate(R.layout.item_layout_jingzhuntuisong, null);
                TextView tv_item_tuisong = (TextView) re.findViewById(R.id.tv_item_tuisong);
                SwitchView sv_item_tuisong = (SwitchView) re.findViewById(R.id.switch_item_tuisong);
                tv_item_tuisong.setText(lrc_name);
                sv_item_tuisong.setTag(lrc_id);
                if (lrc_id.equals("") || class_id.equals("0")) {
                    sv_item_tuisong.setOpened(false);
                } else {
                    // The current category is shown open when the panel opens; "0" means no
                    // category was chosen.
                    if (class_id.equals(lrc_id)) {
                        sv_item_tuisong.setOpened(true);
                    } else {
                        sv_item_tuisong.setOpened(false);
                    }
                }
                sv_item_tuisong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (String key : tuiSongSwitchMap.keySet()) {
                            SwitchView switchView = tuiSongSwitchMap.get(key);
                            if (view.getTag().equals(switchView.getTag())) {
                                if (!class_id.equals("0") && class_id.equals(switchView.getTag())) {
                                    class_id = "0";
                                    switchView.setOpened(false);
                                } else {
                                    class_id = (String) view.getTag();
                                    switchView.setOpened(true);
                                }
                            } else {
                                switchView.setOpened(false);
                            }
                        }
                    }
                });
                llLeiBie.addView(re);
                tuiSongSwitchMap.put(lrc_id, sv_item_tuisong);
            }
        } else {
            llLeiBie.setVisibility(View.GONE);
            llLeiBieNull.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void updateRoomSetResult(int code, String msg, Object data) {
        Log.d(TAG, "updateRoomSetResult,code:" + code + " message:" + msg + " result:" + data.toString());
        if (code >= 0) {

            if (isShare) {
                createOpenLiveModel.setWxid(wxid);
                createOpenLiveModel.setAlivetoken(alivetoken);
                createOpenLiveModel.setRoomid(aliveroomid);
                createOpenLiveModel.setMiid(mi_id);
                createOpenLivePresenter.setModel(createOpenLiveModel);
                createOpenLivePresenter.getShareImg();
            } else {
                isContinue = false;
                AlivePlayer();
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void createLiveRoomResult(int code, String msg, Object data) {
        closeToast();
        if (code == 0) {
            // The id arrives as a parsed number such as "4521.0"; removing ".0" and parsing gives
            // "4521".
            aliveroomid = String.valueOf(Integer.parseInt(data.toString().replace(".0", "")));
            Log.d(TAG, "createLiveRoomResult,roomid:" + aliveroomid);
            //清空设置
            SharedPreferences.Editor editor = spalive.edit();
            editor.putString("alivetitle", "");
            editor.putString("alivepic", "");
            editor.putBoolean("bool_meiyan", false);
            editor.putBoolean("bool_jingyin", false);
            editor.putBoolean("bool_fanzhuan", false);
            editor.putBoolean("bool_shanguangdeng", false);
            editor.putBoolean("bool_hengping", false);
            editor.putInt("fenbianlv", 0);
            editor.putString("play_ispay", "0");        // 0：免费 1：付费
            editor.putString("play_paymoney", "0.00");// 付费直播时 入场金额
            editor.putString("play_back_paymoney", "0.00");        //付费直播时 回放金额
            editor.putString("play_free_timer", "0");
            editor.putString("logo", "");                       // logo 地址
            editor.putString("task_push_id", "0");        //精准推送 推送团队id
            editor.putString("class_id", "0");                 //  平台推荐 分类id  0为不推荐
            editor.putString("valid_code", "");     //      验证码
            editor.putString("videosrc", "");            // 外部拉流地址
            // commit writes synchronously, so the reset is on disk before the user can start a
            // broadcast.
            editor.commit();
        } else if (code == -4007) {
            DialogUtil.showDialogMessage(this, "提示", msg, new String[]{"取消", "去充值"}, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) { //确定按钮
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                    bundle.putString("basebean", "https://eshop.example/mobile/appCarousel.ashx?refType=aliveflow");
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                }
            }).show();
        }else {
            showToast(msg);
        }
    }

    @Override
    public void setMemberInfo(List<MemberVipData> data) {
        if (data.size() > 0) {
            mMemberData = data.get(0);
            llShengzhiguanliMobileSearch.setVisibility(View.VISIBLE);
            usernName.setText(mMemberData.getMi_name());
            userMobile.setText(mMemberData.getMi_phone());
            String photoUrl = data.get(0).getMi_userheader();
            if (photoUrl.equals("")) {
                photoUrl = "http://web.example/app/carpool/images/defaultimg.jpeg";
            }
            Glide.with(this).load(photoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageHeadimg);
            mi_id = data.get(0).getMi_id();
            memberInfoList = data;
        } else {
            llShengzhiguanliMobileSearch.setVisibility(View.GONE);
            mi_id = "0";
            memberInfoList = null;
        }
    }

    //==============================================================================================

    //------------检查授予权限 只有在当前安卓版本大于api23才会进行检查要是小于api 23  直接就是动态授予--------
    private void AlivePlayer() {
        int permission1 = getPackageManager().checkPermission("android.permission.RECORD_AUDIO", getPackageName());
        //麦克风权限
        boolean record = permission1 == PackageManager.PERMISSION_GRANTED;
        int permission2 = getPackageManager().checkPermission(Manifest.permission.CAMERA, getPackageName());
        boolean camera = permission2 == PackageManager.PERMISSION_GRANTED;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!record) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 10001);
            } else if (!camera) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10002);
            }
        }
        if (record && camera) {
            Intent intent = new Intent(this, LiveCameraActivity.class);
            Bundle bundle = new Bundle();
            // Resume prefers the saved title, cover, resolution and stream address from the
            // preferences, falling back to the current fields; the other settings come from the
            // fields loaded from the unfinished room.
            if (isContinue) {//续播
                bundle.putString("pushguid", aliveroomid);
                bundle.putString("alivetitle", spalive.getString("alivetitle", etTitle.getText().toString()));
                bundle.putString("alivelogo", spalive.getString("alivepic", picUrl));
                bundle.putBoolean("bool_meiyan", bool_meiyan);
                bundle.putBoolean("bool_jingyin", bool_jingyin);
                bundle.putBoolean("bool_fanzhuan", bool_fanzhuan);
                bundle.putBoolean("bool_shanguangdeng", bool_shanguangdeng);
                bundle.putBoolean("bool_hengping", bool_hengping);
                bundle.putInt("fenbianlv", spalive.getInt("fenbianlv", fenbianlv));
                bundle.putString("play_ispay", play_ispay);        // 0：免费 1：付费
                bundle.putString("play_paymoney", play_paymoney);// 付费直播时 入场金额
                bundle.putString("play_back_paymoney", play_back_paymoney);        //付费直播时 回放金额
                bundle.putString("play_free_timer", play_free_timer);
                bundle.putString("logo", logo);                       // logo 地址
                bundle.putString("task_push_id", task_push_id);        //精准推送 推送团队id
                bundle.putString("class_id", class_id);                 //  平台推荐 分类id  0为不推荐
                bundle.putString("valid_code", valid_code);     //      验证码
                bundle.putString("videosrc", spalive.getString("videosrc", videosrc));            // 外部拉流地址
            } else {
                bundle.putString("alivetitle", etTitle.getText().toString());
                bundle.putString("aliveroomid", aliveroomid);
                bundle.putString("pushguid", aliveroomid);
                bundle.putString("alivelogo", picUrl);
                bundle.putBoolean("bool_meiyan", bool_meiyan);
                bundle.putBoolean("bool_jingyin", bool_jingyin);
                bundle.putBoolean("bool_fanzhuan", bool_fanzhuan);
                bundle.putBoolean("bool_shanguangdeng", bool_shanguangdeng);
                bundle.putBoolean("bool_hengping", bool_hengping);
                bundle.putInt("fenbianlv", fenbianlv);
                bundle.putString("play_ispay", play_ispay);        // 0：免费 1：付费
                bundle.putString("play_paymoney", play_paymoney);// 付费直播时 入场金额
                bundle.putString("play_back_paymoney", play_back_paymoney);        //付费直播时 回放金额
                bundle.putString("play_free_timer", play_free_timer);
                bundle.putString("logo", logo);                       // logo 地址
                bundle.putString("task_push_id", task_push_id);        //精准推送 推送团队id
                bundle.putString("class_id", class_id);                 //  平台推荐 分类id  0为不推荐
                bundle.putString("valid_code", valid_code);     //      验证码
                bundle.putString("videosrc", videosrc);                 // 外部拉流地址
            }
            // "1" tells the camera screen this is a resumed broadcast.
            bundle.putString("liro_state", isContinue ? "1" : "0"); // 续播时显示"恢复直播"
            intent.putExtras(bundle);
            // Request 10003 is matched in onActivityResult, which closes this screen when the
            // camera screen returns.
            startActivityForResult(intent, 10003);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 10001 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("直播需要用到您的麦克风权限,请允许使用!");
            } else {
                isContinue = false;
                AlivePlayer();
            }
        }
        if (requestCode == 10002 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("直播需要用到您的摄像头权限,请允许使用!");
            } else {
                isContinue = false;
                AlivePlayer();
            }

        }
    }

    /**
     * Receives the comma-joined upload paths; the picker allows one image, so this is normally a
     * single path. isLogoSet decides whether it becomes the logo or the cover, and the preview is
     * loaded off the main thread.
     */
    private void uploadSuccess(String msg) {
        if (isLogoSet) {
            logo = msg;
            Observable.just(msg)
                    .subscribeOn(Schedulers.io())
                    .map(RxImageUtils::GetLocalOrNetBitmap)
                    .observeOn(AndroidSchedulers.mainThread())     //在主线程中更新ui
                    .cache()
                    .subscribe(bitmap -> {

                        RxPermissionsUtils.requestWriteExternalStorage(CreateOpenLiveActivity.this, () -> {
                            ivLiveLogosetUpload.setImageBitmap(bitmap);
                        });

                    }, Throwable::printStackTrace);
        } else {
            picUrl = msg;
            Observable.just(msg)
                    .subscribeOn(Schedulers.io())
                    .map(RxImageUtils::GetLocalOrNetBitmap)
                    .observeOn(AndroidSchedulers.mainThread())     //在主线程中更新ui
                    .cache()
                    .subscribe(bitmap -> {

                        RxPermissionsUtils.requestWriteExternalStorage(CreateOpenLiveActivity.this, () -> {
                            ivSelectImg.setImageBitmap(bitmap);
                        });

                    }, Throwable::printStackTrace);
        }
        // Reset so the next upload goes to the cover unless the logo panel is opened again.
        isLogoSet = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: the paths are under "select_result". An empty list means the user
        // cancelled; otherwise the upload accumulators are reset and the upload chain starts at
        // index 0.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (data != null && data.getStringArrayListExtra("select_result") != null) {
                ArrayList<String> list = data.getStringArrayListExtra("select_result");
                if (list.isEmpty()) {
                    Toast.makeText(this, "已取消上传图片", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    uploadImageList.clear();
                    uploadImages = "";
                    UploadFileImgs(list, 0);

                }
                try {
                    // While the upload runs, the first picked file is compressed locally and
                    // blurred as the background; this is skipped for logo uploads.
                    Bitmap bt = uploadFileYasuo(new File(list.get(0)));
                    //高斯模糊
                    Bitmap gaussianBitmap = ImageUtil.GaussianBlur(bt, 30, false);
                    if (!isLogoSet)
                        centreBag.setImageBitmap(gaussianBitmap);
                } catch (Exception ex) {
                    throw ex;
                }
            }
        } else if (requestCode == SCANQRCODERESULTCODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = bundle.getString("result");
                if (!result.equals("")) {
                    if (result.startsWith("rtmp://")) {
                        etWaibutuiliu.setText(result.trim());
                        etWaibutuiliu.setSelection(etWaibutuiliu.getText().length());
                        videosrc = result.trim();
                    } else {
                        showToast("请检查地址链接格式是否rtmp://开头");
                        videosrc = "";
                    }
                } else {
                    showToast("扫描数据有误");
                }
            }
        } else if (requestCode == 10003) {
            finish();
        } else if (requestCode == 10005) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                int goodcount = bundle.getInt("goodlist");
                if (goodcount > 0) {
                    llLiveTuiJianShangPinCount.setVisibility(View.VISIBLE);
                    tvLiveTuiJianShangPinCount.setText(goodcount + "");
                } else {
                    llLiveTuiJianShangPinCount.setVisibility(View.GONE);
                    tvLiveTuiJianShangPinCount.setText("0");
                }
            }
        }

    }

    /**
     * Compressed temp file from the last upload, deleted once its upload succeeds.
     */
    private File compressFile;
    /**
     * Maps an item id to its switch so a tap can close every other switch.
     */
    private Map<String, SwitchView> tuiSongSwitchMap = new HashMap<>();
    /**
     * Set by the share and start buttons to tell updateRoomSetResult what to do after the settings
     * are saved.
     */
    private boolean isShare = false;


    @OnClick({R.id.centre_back, R.id.iv_select_img, R.id.centre_friend, R.id.centre_weixin,
            R.id.centre_mine, R.id.iv_live_hengshuping, R.id.iv_live_meiyan, R.id.iv_live_paizhao, R.id.centre_alive,R.id.centre_share,
            R.id.iv_live_jingyin, R.id.iv_live_shanguang, R.id.tv_live_gaoqing, R.id.live_mianfeizhibo, R.id.live_shezhiguanli,
            R.id.live_jingzhuntuisong, R.id.live_logoset, R.id.live_zhiboleibie, R.id.live_waibutuiliu, R.id.live_tuijianshangpin})
    public void onViewClicked(View view) {
        // Toggle buttons keep their state in isSelected; each hides the previous toast before
        // showing the new one so quick taps do not queue messages. Panel buttons first create a
        // room if none exists, then set otherSetType, which popwindow reads to bind the right
        // views.
        switch (view.getId()) {
            case R.id.centre_back:
                // With a room open, back asks the server to update the room and closes in the
                // result; with no room it closes at once.
                if (!aliveroomid.equals("")) {
                    isBack = true;
                    createOpenLiveModel.setRoomid(aliveroomid);//退出房间
                    createOpenLivePresenter.setModel(createOpenLiveModel);
                    createOpenLivePresenter.updateRoomState();
                } else {
                    finish();
                }
                break;
            case R.id.centre_share:
                isShare = true;
                startAlive();
                break;
            case R.id.centre_alive:
                isShare = false;
                startAlive();//开始直播
                break;
            case R.id.iv_select_img:
                int REQUEST_MAX_NUMBER = 1;
                // On API 23 and up one tap asks for at most one missing permission, storage before
                // camera; the picker opens only once both are granted and the button is tapped
                // again.
                if (Integer.valueOf(android.os.Build.VERSION.SDK) > 22) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
                    } else {
                        showPicSelect(REQUEST_MAX_NUMBER);
                    }
                } else {
                    showPicSelect(REQUEST_MAX_NUMBER);
                }
                break;
            case R.id.iv_live_hengshuping: //横屏竖屏切换
                if (ivLiveHengshuping.isSelected()) {
                    ivLiveHengshuping.setRotation(270);
                    ivLiveHengshuping.setSelected(false);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"竖屏直播",Toast.LENGTH_SHORT);
                    bool_hengping = false;
                    // The direction string is stored in the model and sent with later requests.
                    createOpenLiveModel.setFangxiang("su");
                } else {
                    ivLiveHengshuping.setRotation(0);
                    ivLiveHengshuping.setSelected(true);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"横屏直播",Toast.LENGTH_SHORT);
                    bool_hengping = true;
                    createOpenLiveModel.setFangxiang("heng");
                }
                break;
            case R.id.iv_live_meiyan:
                if (ivLiveMeiyan.isSelected()) {
                    ivLiveMeiyan.setSelected(false);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"美颜已关闭",Toast.LENGTH_SHORT);
                    bool_meiyan = false;
                } else {
                    ivLiveMeiyan.setSelected(true);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"美颜已开启",Toast.LENGTH_SHORT);
                    bool_meiyan = true;
                }
                break;
            case R.id.iv_live_paizhao:
                if (ivLivePaizhao.isSelected()) {
                    ivLivePaizhao.setSelected(false);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"前置相机",Toast.LENGTH_SHORT);
                    bool_fanzhuan = false;

                } else {
                    ivLivePaizhao.setSelected(true);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"后置相机",Toast.LENGTH_SHORT);
                    bool_fanzhuan = true;
                }
                break;
            case R.id.iv_live_jingyin:
                if (ivLiveJingyin.isSelected()) {
                    ivLiveJingyin.setSelected(false);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"取消静音",Toast.LENGTH_SHORT);
                    bool_jingyin = false;
                } else {
                    ivLiveJingyin.setSelected(true);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"已静音",Toast.LENGTH_SHORT);
                    bool_jingyin = true;
                }
                break;
            case R.id.iv_live_shanguang:
                if (ivLiveShanguang.isSelected()) {
                    ivLiveShanguang.setSelected(false);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"闪光灯已关闭",Toast.LENGTH_SHORT);
                    bool_shanguangdeng = false;
                } else {
                    ivLiveShanguang.setSelected(true);
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"闪光灯已开启",Toast.LENGTH_SHORT);
                    bool_shanguangdeng = true;
                }
                break;
            case R.id.tv_live_gaoqing:
                // Compares the label text itself; for example the high-definition label switches
                // to ultra and sets fenbianlv to 2.
                if (tvLiveGaoqing.getText().equals("高清")) {
                    tvLiveGaoqing.setText("超清");
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"超清模式",Toast.LENGTH_SHORT);
                    fenbianlv = 2;
                } else {
                    tvLiveGaoqing.setText("高清");
                    ToastUtil.missToast(this);
                    ToastUtil.showToast(this,"高清模式",Toast.LENGTH_SHORT);
                    fenbianlv = 1;
                }
                break;
            case R.id.live_jingzhuntuisong:
                createLiveRoom();
                otherSetType = "jingzhuntuisong";
                popwindow(R.layout.layout_jingzhuntuisong);
                //团队查询
                createOpenLiveModel.setWxid(wxid);
                createOpenLiveModel.setAlivetoken(alivetoken);
                createOpenLiveModel.setRoomid(aliveroomid);
                createOpenLiveModel.setMiid(mi_id);
                createOpenLivePresenter.setModel(createOpenLiveModel);
                createOpenLivePresenter.getTuiSong();
                break;
            case R.id.live_logoset:
                createLiveRoom();
                otherSetType = "logoset";
                popwindow(R.layout.layout_logoset);
                break;
            case R.id.live_zhiboleibie:
                createLiveRoom();
                otherSetType = "zhiboleibie";
                popwindow(R.layout.layout_zhiboleibie);
                //直播类别查询
                createOpenLiveModel.setWxid(wxid);
                createOpenLiveModel.setAlivetoken(alivetoken);
                createOpenLiveModel.setRoomid(aliveroomid);
                createOpenLiveModel.setMiid(mi_id);
                createOpenLivePresenter.setModel(createOpenLiveModel);
                createOpenLivePresenter.getLeiBie();
                break;
            case R.id.live_waibutuiliu:
                createLiveRoom();
                otherSetType = "waibutuiliu";
                popwindow(R.layout.layout_waibutuiliu);
                break;
            case R.id.live_mianfeizhibo:
                createLiveRoom();
                otherSetType = "mianfeizhibo";
                popwindow(R.layout.layout_mianfeizhibo);
                break;
            case R.id.live_shezhiguanli:
                createLiveRoom();
                otherSetType = "setmanage";
                popwindow(R.layout.layout_shezhiguanli);
                // Clearing the searched member makes this first list load only display admins and
                // not add anyone.
                mMemberData = null;
                createOpenLiveModel.setRoomid(aliveroomid);
                createOpenLivePresenter.setModel(createOpenLiveModel);
                createOpenLivePresenter.getLiveSheZhiGuanLi();
                break;
            case R.id.live_tuijianshangpin:
                createLiveRoom();
                otherSetType = "tuijianshangpin";
                showClassGoodsList();
                break;
        }

    }

    //分享图片到微信, position 0 为好友, 其他为朋友圈
    private void showdialog(Bitmap bitmap, int position) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 80, 80, true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = position == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        ApiConstant.WX_API.sendReq(req);
    }

    /**
     * Multi-select mode is capped by the given maximum, 1 from both callers, with the in-picker
     * camera enabled.
     */
    private void showPicSelect(Integer integer) {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true); // 是否显示拍照
        intent.setMaxTotal(integer); // 最多选择照片数量
        intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    //直播参数准备
    private void startAlive() {
        String guid = String.valueOf((int) (Math.random() * 100000 + 1));
        String title = etTitle.getText().toString();
        if (title.equals("")) {
            showToast("请输入本次直播的主题！");
            return;
        }
        if (picUrl.equals("")) {
            showToast("请上传本次直播的图片！");
            return;
        }
        SharedPreferences.Editor editor = spalive.edit();
        editor.putString("alivetitle", title);
        editor.putString("alivepic", picUrl);
        editor.putBoolean("bool_meiyan", bool_meiyan);
        editor.putBoolean("bool_jingyin", bool_jingyin);
        editor.putBoolean("bool_fanzhuan", bool_fanzhuan);
        editor.putBoolean("bool_shanguangdeng", bool_shanguangdeng);
        editor.putBoolean("bool_hengping", bool_hengping);
        editor.putInt("fenbianlv", fenbianlv);
        editor.putString("play_ispay", play_ispay);        // 0：免费 1：付费
        editor.putString("play_paymoney", play_paymoney);// 付费直播时 入场金额
        editor.putString("play_back_paymoney", play_back_paymoney);        //付费直播时 回放金额
        editor.putString("play_free_timer", play_free_timer);
        editor.putString("logo", logo);                       // logo 地址
        editor.putString("task_push_id", task_push_id);        //精准推送 推送团队id
        editor.putString("class_id", class_id);                 //  平台推荐 分类id  0为不推荐
        editor.putString("valid_code", valid_code);     //      验证码
        editor.putString("videosrc", videosrc);                 // 外部拉流地址
        Log.d(TAG, "startAlive,title:" + title + " picUrl:" + picUrl + " aliveroomid:" + aliveroomid + " play_ispay:" + play_ispay + " play_paymoney:" + play_paymoney + " play_back_paymoney:" + play_back_paymoney + " play_free_timer:" + play_free_timer + " logo:" + logo + " task_push_id:" + task_push_id + " class_id:" + class_id + " videosrc:" + videosrc);
        editor.commit();
        createOpenLiveModel.setRoomid(aliveroomid);
        createOpenLiveModel.setGuid(guid);
        createOpenLiveModel.setName(title);
        createOpenLiveModel.setPicture(picUrl);
        createOpenLiveModel.setWxid(wxid);
        createOpenLiveModel.setAlivetoken(alivetoken);
        //=========================
        createOpenLiveModel.setPlay_ispay(play_ispay);        // 0：免费 1：付费
        createOpenLiveModel.setPlay_paymoney(play_paymoney);// 付费直播时 入场金额
        createOpenLiveModel.setPlay_back_paymoney(play_back_paymoney);        //付费直播时 回放金额
        createOpenLiveModel.setPlay_free_timer(play_free_timer);
        createOpenLiveModel.setLogo(logo);                       // logo 地址
        createOpenLiveModel.setTask_push_id(task_push_id);        //精准推送 推送团队id
        createOpenLiveModel.setClass_id(class_id);                 //  平台推荐 分类id  0为不推荐
        createOpenLiveModel.setValid_code(valid_code);     //      验证码
        createOpenLiveModel.setVideosrc(videosrc);                 // 外部拉流地址
        //=========================
        createOpenLivePresenter.setModel(createOpenLiveModel);
        createOpenLivePresenter.updateRoomSet();
    }

    //逐张上传图片
    private void UploadFileImgs(ArrayList<String> imgs, Integer i) {
        // Uploads images one at a time by calling itself with the next index when each request
        // ends; an index past the end does nothing. Successes append to both accumulators,
        // failures are skipped, and after the last index uploadSuccess receives the joined paths.
        // Example: three images where the second fails give "a,c".
        if (imgs.size() > i) {
            String url = imgs.get(i);
            File file = new File(url);
            showLoading("正在上传第" + (i + 1) + "张/共" + imgs.size() + "张", 0);
            RxService.createApi(APIFunction.class)
                    .upload(uploadHeadImgParams(file))
                    .compose(setThread())
                    .subscribe(new Observer<BasePicture>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BasePicture value) {
                            if (value.isSuccess()) {
                                String imgpath = value.getResult();
                                uploadImageList.add(imgpath);
                                uploadImages += (uploadImages.equals("") ? "" : ",") + imgpath;
                                //删除缓存
                                if (compressFile != null) {
                                    // The temp file exists only for the upload, so it is removed
                                    // once the server has it.
                                    if (compressFile.exists() && compressFile.isFile()) {
                                        compressFile.delete();
                                    }
                                }
                            }
                            if (i >= imgs.size() - 1) {
                                showLoading(null, 0);
                                showToast("上传成功");
                                uploadSuccess(uploadImages);
                            } else {
                                showLoading(null, 0);
                                UploadFileImgs(imgs, i + 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showLoading(null, 0);
                            showToast("上传失败");
                            // A failure on the last image still reports the earlier successes; if
                            // none succeeded, nothing is reported.
                            if (i < imgs.size() - 1) {
                                UploadFileImgs(imgs, i + 1);
                            } else if (!uploadImages.equals("")) {
                                uploadSuccess(uploadImages);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    //上传图片参数
    public Map<String, RequestBody> uploadHeadImgParams(File imgPath) {
        Bitmap bitmap = uploadFileYasuo(imgPath);
        File compressFile = RxImageUtils.saveBitmapFile(bitmap, ApiConstant.NET_DATA_PATH + "/" + imgPath.getName());
        this.compressFile = compressFile;
        Map<String, RequestBody> requestBody = new HashMap<>();
        // key 中拼入 multipart 的文件名
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data;charset=utf-8"), compressFile);
        requestBody.put("Files\";filename=\"" + compressFile.getName(), file);
        return requestBody;
    }

    /**
     * Images 500 pixels wide or less, and undecodable files (null), are returned unchanged. Wider
     * images are scaled using a third of the width and quality 50 when their pixel data exceeds
     * 50,000,000 bytes, otherwise half the width and quality 90. Example: 4000x3000 at 4 bytes per
     * pixel is 48,000,000 bytes, so the half-width, quality-90 path is taken.
     */
    public Bitmap uploadFileYasuo(File file) {
        Bitmap bm = RxImageUtils.getBitmap(file);
        //小于500宽度的图片，不进行压缩
        if (bm != null) {
            int fileSize = bm.getByteCount();
            if (bm.getWidth() > 500) {
                if (fileSize > 50000000) {
                    bm = RxImageUtils.compressByScale(bm, bm.getWidth() / 3);
                    return RxImageUtils.compressByQuality(bm, 50);
                } else {
                    bm = RxImageUtils.compressByScale(bm, bm.getWidth() / 2);
                    return RxImageUtils.compressByQuality(bm, 90);
                }
            }
        }
        return bm;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_waibutuiliu_niantie:
                ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = cbm.getPrimaryClip();
                if (clipData == null || clipData.getItemCount() <= 0) {
                    showToast("请先复制内容");
                    return;
                }
                CharSequence text = clipData.getItemAt(0).getText();
                if (TextUtils.isEmpty(text)) {
                    showToast("请黏贴内容");
                } else {
                    //2,判断链接格式是否是rtmp://开头
                    if (text.toString().startsWith("rtmp://")) {
                        etWaibutuiliu.setText(text.toString());
                        videosrc = text.toString();
                        etWaibutuiliu.setSelection(text.length());
                    } else {
                        showToast("请检查地址链接格式是否rtmp://开头");
                    }
                }
                break;
            case R.id.set_manage:
                // Requires a room and a found member (mi_id neither "" nor "0"). It reloads the
                // admin list first; liveSheZhiGuanLiResult then checks for duplicates and sends
                // the add.
                if (!aliveroomid.equals("") && (!mi_id.equals("") && !mi_id.equals("0"))) {
                    Log.d(TAG, "aliveroomid: " + aliveroomid + " mi_id:" + mi_id);
                    createOpenLiveModel.setRoomid(aliveroomid);
                    createOpenLivePresenter.setModel(createOpenLiveModel);
                    createOpenLivePresenter.getLiveSheZhiGuanLi();
                }
                break;
            case R.id.iv_live_logoset_upload:
            // Same permission chain as the cover button; because the logo panel set isLogoSet, the
            // picked image is uploaded as the logo.
            case R.id.bt_live_logoset_upload:
                //相册
                int REQUEST_MAX_NUMBER = 1;
                if (Integer.valueOf(android.os.Build.VERSION.SDK) > 22) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //申请WRITE_EXTERNAL_STORAGE权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_CODE);
                    } else {
                        showPicSelect(REQUEST_MAX_NUMBER);
                    }
                } else {
                    showPicSelect(REQUEST_MAX_NUMBER);
                }
                break;
            case R.id.live_waibutuiliu_saomiao:
                startActivityForResult(new Intent(this, SimpleCaptureActivity.class), SCANQRCODERESULTCODE);
                break;
            // The three switches act as one choice. Free clears the code field, whose watcher then
            // sets valid_code to ""; encrypted keeps play_ispay "0" and shows the code field; paid
            // sets "1" and shows the price fields.
            case R.id.switch_mianfeizhibo:
                play_ispay = "0";
                etJiamizhiboiamizhibo.setText("");
                switchMianfeizhibo.setOpened(true);     //设置是否开启。
                switchJiamizhibo.setOpened(false);     //设置是否开启。
                reJiamizhibo.setVisibility(View.GONE);
                switchFufeizhibo.setOpened(false);     //设置是否开启。
                llFufeizhibo.setVisibility(View.GONE);
                break;
            case R.id.switch_jiamizhibo:
                play_ispay = "0";
                switchMianfeizhibo.setOpened(false);     //设置是否开启。
                switchJiamizhibo.setOpened(true);     //设置是否开启。
                reJiamizhibo.setVisibility(View.VISIBLE);
                switchFufeizhibo.setOpened(false);     //设置是否开启。
                llFufeizhibo.setVisibility(View.GONE);
                break;
            case R.id.switch_fufeizhibo:
                play_ispay = "1";
                switchMianfeizhibo.setOpened(false);     //设置是否开启。
                switchJiamizhibo.setOpened(false);     //设置是否开启。
                reJiamizhibo.setVisibility(View.GONE);
                switchFufeizhibo.setOpened(true);     //设置是否开启。
                llFufeizhibo.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void getShareImgResult(int code, String msg, Object data) {
        if (code > 0) {
            qrcodeurl = ((LinkedTreeMap) data).get("qrcode").toString();
            if (qrcodeurl.equals("")) {
                ToastUtil.missToast(this);
                ToastUtil.showToast(this, "分享二维码生成中,请稍候再点击分享!", Toast.LENGTH_SHORT);
                return;
            }
            DialogUtil.showDialogList(this, new String[]{"分享给微信好友", "分享到微信朋友圈"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A base64 data URI is decoded in place; anything else is downloaded on an IO
                    // thread, and which (0 or 1) picks chat or timeline in showdialog.
                    if (qrcodeurl.indexOf("data:image") > -1 && qrcodeurl.indexOf("base64") > -1) {
                        Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(qrcodeurl);
                        showdialog(bitmap, which);
                    } else {
                        showLoading("", null);
                        Observable.just(qrcodeurl)
                                .subscribeOn(Schedulers.io())
                                .map(RxImageUtils::GetLocalOrNetBitmap)
                                .observeOn(AndroidSchedulers.mainThread())     //在主线程中更新ui
                                .cache()
                                .subscribe(bitmap -> {
                                    RxPermissionsUtils.requestWriteExternalStorage(CreateOpenLiveActivity.this, () -> {
                                        closeLoading();
                                        showdialog(bitmap, which);
                                    });
                                }, throwable -> closeLoading());
                    }
                }
            }).show();
        } else {
            showToast("分享二维码生成失败!");
        }
    }

    /**
     * Shows a short loading dialog, ignoring any error from it, then opens the goods screen for
     * this room; request 10005 carries the goods count back to onActivityResult.
     */
    private void showClassGoodsList() {
        try {
            DialogUtil.showLoading(this, "加载中...", 1200).show();
        } catch (Exception ex) {

        }
        Intent intent2 = new Intent(this, AliveGoodsTuijianActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("roomid", aliveroomid);
        intent2.putExtras(bundle);
        startActivityForResult(intent2, 10005);
    }

    /**
     * Inflates the panel layout, binds its views by otherSetType, fills them from the current
     * fields and attaches listeners, then calls popOrDismiss to show it. The text watchers copy
     * edits into the fields as the user types, so values survive closing the panel.
     */
    private void popwindow(int layout) {
        isPopDismiss = false;//弹框
        popwindow = this.getLayoutInflater().inflate(layout, null);
        switch (otherSetType) {
            case "mianfeizhibo":
                switchMianfeizhibo = (SwitchView) popwindow.findViewById(R.id.switch_mianfeizhibo);
                switchJiamizhibo = (SwitchView) popwindow.findViewById(R.id.switch_jiamizhibo);
                reJiamizhibo = (RelativeLayout) popwindow.findViewById(R.id.re_jiamizhibo);
                etJiamizhiboiamizhibo = (EditText) popwindow.findViewById(R.id.et_jiamizhibo);
                switchFufeizhibo = (SwitchView) popwindow.findViewById(R.id.switch_fufeizhibo);
                llFufeizhibo = (LinearLayout) popwindow.findViewById(R.id.ll_fufeizhibo);  //付费面板
                etFufeizhiboRuchang = (EditText) popwindow.findViewById(R.id.et_fufeizhibo_ruchang);
                etRufeizhiboHuifang = (EditText) popwindow.findViewById(R.id.et_fufeizhibo_huifang);
                etFufeizhiboSetshichang = (EditText) popwindow.findViewById(R.id.et_fufeizhibo_setshichang);
                switchMianfeizhibo.setOnClickListener(this);
                switchJiamizhibo.setOnClickListener(this);
                switchFufeizhibo.setOnClickListener(this);
                // Here valid_code "0" also counts as no code, so such a room opens with the free
                // switch on.
                if (play_ispay.equals("0") && (valid_code.equals("") || valid_code.equals("0"))) {
                    switchMianfeizhibo.setOpened(true);     //设置是否开启。
                    switchJiamizhibo.setOpened(false);     //设置是否开启。
                    switchFufeizhibo.setOpened(false);     //设置是否开启。
                    tvMianFeiZhiBo.setText("免费直播");//免费直播
                } else if (play_ispay.equals("0") && !valid_code.equals("") && !valid_code.equals("0")) {
                    switchMianfeizhibo.setOpened(false);     //设置是否开启。
                    switchJiamizhibo.setOpened(true);     //设置是否开启。
                    switchFufeizhibo.setOpened(false);     //设置是否开启。
                    tvMianFeiZhiBo.setText("加密直播");//加密直播
                    reJiamizhibo.setVisibility(View.VISIBLE);
                    etJiamizhiboiamizhibo.setText(valid_code);
                } else if (play_ispay.equals("1")) {
                    switchMianfeizhibo.setOpened(false);     //设置是否开启。
                    switchJiamizhibo.setOpened(false);     //设置是否开启。
                    switchFufeizhibo.setOpened(true);     //设置是否开启。
                    tvMianFeiZhiBo.setText("付费直播");//付费直播
                    llFufeizhibo.setVisibility(View.VISIBLE);  //付费面板
                    etFufeizhiboRuchang.setText(play_paymoney);
                    etRufeizhiboHuifang.setText(play_back_paymoney);
                    etFufeizhiboSetshichang.setText(play_free_timer);
                }

                //信息设置回写
                etJiamizhiboiamizhibo.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit becomes the room code at once; trimming means a field holding
                        // only spaces gives "".
                        String code = etJiamizhiboiamizhibo.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: valid_code");
                        valid_code = code;
                    }
                });

                //信息设置回写
                etFufeizhiboRuchang.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String play_paymoneyTemp = etFufeizhiboRuchang.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: " + play_paymoneyTemp);
                        play_paymoney = play_paymoneyTemp;


                    }
                });
                //信息设置回写
                etRufeizhiboHuifang.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String play_back_paymoneyTemp = etRufeizhiboHuifang.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: " + play_back_paymoneyTemp);
                        play_back_paymoney = play_back_paymoneyTemp;


                    }
                });
                //信息设置回写
                etFufeizhiboSetshichang.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String play_free_timerTemp = etFufeizhiboSetshichang.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: " + play_free_timerTemp);
                        play_free_timer = play_free_timerTemp;


                    }
                });
                break;
            case "jingzhuntuisong":
                llTuisongNull = (LinearLayout) popwindow.findViewById(R.id.ll_tuisong_null);
                llTuisong = (LinearLayout) popwindow.findViewById(R.id.ll_tuisong);

                break;
            case "logoset":
                // Stays true while the logo panel is in use, so uploads started from it go to the
                // logo.
                isLogoSet = true;
                ivLiveLogosetUpload = (ImageView) popwindow.findViewById(R.id.iv_live_logoset_upload);
                btLiveLogosetUpload = (Button) popwindow.findViewById(R.id.bt_live_logoset_upload);
                ivLiveLogosetUpload.setOnClickListener(this);
                btLiveLogosetUpload.setOnClickListener(this);
                // An existing logo is downloaded off the main thread and shown as the panel's
                // preview.
                if (!logo.equals("")) {
                    Observable.just(logo)
                            .subscribeOn(Schedulers.io())
                            .map(RxImageUtils::GetLocalOrNetBitmap)
                            .observeOn(AndroidSchedulers.mainThread())     //在主线程中更新ui
                            .cache()
                            .subscribe(bitmap -> {
                                RxPermissionsUtils.requestWriteExternalStorage(CreateOpenLiveActivity.this, () -> {
                                    ivLiveLogosetUpload.setImageBitmap(bitmap);
                                });
                            }, Throwable::printStackTrace);
                }
                break;
            case "zhiboleibie":
                llLeiBieNull = (LinearLayout) popwindow.findViewById(R.id.ll_leibie_null);
                llLeiBie = (LinearLayout) popwindow.findViewById(R.id.ll_leibie);
                break;
            case "waibutuiliu":
                etWaibutuiliu = (EditText) popwindow.findViewById(R.id.et_waibutuiliu);
                btLiveWaibutuiliuNiantie = (Button) popwindow.findViewById(R.id.live_waibutuiliu_niantie);
                btLiveWaibutuiliuSaomiao = (ImageButton) popwindow.findViewById(R.id.live_waibutuiliu_saomiao);
                btLiveWaibutuiliuNiantie.setOnClickListener(this);
                btLiveWaibutuiliuSaomiao.setOnClickListener(this);
                // A saved address is shown in the field. In the else branch videosrc is already
                // empty, so it simply stays "".
                if (!videosrc.equals("")) {
                    etWaibutuiliu.setText(videosrc);
                } else {
                    if (videosrc.startsWith("rtmp://") && !etWaibutuiliu.getText().toString().trim().equals("")) {
                        videosrc = etWaibutuiliu.getText().toString().trim();
                    } else {
                        videosrc = "";
                    }
                }

                //信息设置回写
                etWaibutuiliu.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String videosrcTemp = etWaibutuiliu.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: " + videosrcTemp);
                        if (!videosrcTemp.isEmpty()) {
                            if (videosrcTemp.length() >= 7 && videosrcTemp.startsWith("rtmp://")) {
                                videosrc = videosrcTemp;
                            } else {
                                showToast("请检查地址链接格式是否rtmp://开头");
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
            case "setmanage":
                etShezhiguanliAdminSearch = (EditText) popwindow.findViewById(R.id.et_shezhiguanli_admin_search);
                llShenzhiguanliNobody = (LinearLayout) popwindow.findViewById(R.id.ll_shenzhiguanli_nobody);
                llShengzhiguanliMobileSearch = (LinearLayout) popwindow.findViewById(R.id.ll_shengzhiguanli_mobile_search);
                imageHeadimg = (ImageView) popwindow.findViewById(R.id.image_headimg);
                usernName = (TextView) popwindow.findViewById(R.id.username);
                userMobile = (TextView) popwindow.findViewById(R.id.usermobile);
                setManage = (Button) popwindow.findViewById(R.id.set_manage);
                setManage.setOnClickListener(this);
                recycleShegnzhiguanli = (LinearLayout) popwindow.findViewById(R.id.recycle_shegnzhiguanli);
                recyclerSetManage = (RecyclerView) popwindow.findViewById(R.id.recycler_set_manage);
                // Vertical scrolling is switched off for the admin list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(RxUtils.getContext()) {

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }


                };
                recyclerSetManage.setLayoutManager(layoutManager);
                setManageAdapter = new SetManageAdapter(recyclerSetManage);
                recyclerSetManage.setAdapter(setManageAdapter);
                setManageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.cancel_manage:
                            //取消管理员
                            DialogUtil.showDialogMessage(CreateOpenLiveActivity.this, "提示", "确定要取消管理吗?",
                                    new String[]{"取消", "确定"}, (dialogInterface, i) -> {
                                        // Confirming remembers the row position and sends
                                        // setLiveMamager for that row's member;
                                        // setLiveManagerParaResult then removes the row.
                                        if (i == DialogInterface.BUTTON_POSITIVE) { //确定按钮
                                            isCancelManager = true;
                                            this.cancelRemovePostion = position;
                                            createOpenLiveModel.setWxid(wxid);
                                            createOpenLiveModel.setAlivetoken(alivetoken);
                                            createOpenLiveModel.setRoomid(aliveroomid);
                                            createOpenLiveModel.setMiid(setManageAdapter.getItem(position).getMi_id());
                                            createOpenLivePresenter.setModel(createOpenLiveModel);
                                            createOpenLivePresenter.setLiveMamager();
                                        }
                                    }).show();
                            break;
                        default:
                            break;
                    }

                });
                //信息设置回写
                etShezhiguanliAdminSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String mobile = etShezhiguanliAdminSearch.getText().toString().trim();
                        Log.d(TAG, "onTextChanged: " + mobile);
                        // A search starts once the trimmed text reaches 11 characters, and again
                        // on each later change; shorter text hides the result row.
                        if (!mobile.isEmpty() && mobile.length() >= 11) {

                            createOpenLiveModel.setAlivetoken(alivetoken);
                            createOpenLiveModel.setWxid(wxid);
                            createOpenLiveModel.setPhone(mobile);
                            createOpenLiveModel.setRoomid(aliveroomid);
                            Log.d(TAG, "wxid:" + wxid + " phone:" + mobile + " aliveroomid" + aliveroomid);

                            createOpenLivePresenter.setModel(createOpenLiveModel);
                            createOpenLivePresenter.getMemberInfo();

                        } else {
                            llShengzhiguanliMobileSearch.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                break;
        }
        // Every panel layout must contain a TextView with id iv_close, since each one's close
        // button goes through popOrDismiss.
        tvClose = (TextView) popwindow.findViewById(R.id.iv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popOrDismiss();
            }
        });
        //显示弹窗
        popOrDismiss();

    }

    private void createLiveRoom() {
        // Requests a room only when none is known, with a blank name and picture. The id arrives
        // later in createLiveRoomResult, so calls made right after this one still see an empty
        // aliveroomid.
        if (aliveroomid.equals("")) {
            String guid = String.valueOf((int) (Math.random() * 100000 + 1));
            createOpenLiveModel.setGuid(guid);
            createOpenLiveModel.setName("");
            showLoading("请稍候...", null);
            createOpenLiveModel.setPicture("");
            createOpenLiveModel.setWxid(wxid);
            createOpenLiveModel.setAlivetoken(alivetoken);
            createOpenLivePresenter.setModel(createOpenLiveModel);
            createOpenLivePresenter.createLiveRoom();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
