package com.valbetec.dpdg.ui.activity.Live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.alivc.live.AliLiveBeautyManager;
import com.alivc.live.AliLiveConfig;
import com.alivc.live.AliLiveConstants;
import com.alivc.live.AliLiveEngine;
import com.alivc.live.AliLiveRTMPConfig;
import com.alivc.live.AliLiveRenderView;
import com.alivc.live.detect.TaoFaceFilter;
import com.alivc.live.filter.TaoBeautyFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.AliveRoomCommentData;
import com.valbetec.dpdg.bean.AliveRoomInLogData;
import com.valbetec.dpdg.bean.AliveRoomInfoData;
import com.valbetec.dpdg.bean.AliveRoomMemberData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.http.ApiConstant;
import com.valbetec.dpdg.mvp.contract.LiveCameraContract;
import com.valbetec.dpdg.mvp.model.LiveCameraModel;
import com.valbetec.dpdg.mvp.presenter.LiveCameraPresenter;
import com.valbetec.dpdg.ui.Adapter.AliveCameraGoodsAdapter;
import com.valbetec.dpdg.ui.Adapter.AliveCommentListAdapter;
import com.valbetec.dpdg.ui.Adapter.AliveMemberListAdapter;
import com.valbetec.dpdg.ui.activity.MiniActivity;
import com.valbetec.dpdg.util.Base64BitmapUtil;
import com.valbetec.dpdg.util.DateUtil;
import com.valbetec.dpdg.util.DialogUtil;
import com.valbetec.dpdg.util.RxImageUtils;
import com.valbetec.dpdg.util.RxPermissionsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.exo.ExoPlayer;

/**
 * liveCameraPresenter is built with this instance as its view. Some callbacks wrap their view work
 * in runOnUiThread and others touch views directly, so a new callback must be checked for the
 * thread it is invoked on before it changes any view.
 */
public class LiveCameraActivity extends BaseActivity<LiveCameraPresenter> implements LiveCameraContract.View {

    /**
     * Each of these labels shows the number held by the matching beauty SeekBar; initAliveSet and
     * onSeekBarChangeListener write the same value to the label and to the stored preference, so
     * the two stay in step.
     */
    @BindView(R.id.bigeye)
    TextView bigeye;
    /**
     * Container that initMpush fills with the render view created by the engine; the camera
     * preview is drawn into this layout, not into the mSurfaceView field.
     */
    @BindView(R.id.camera_surface1)
    LinearLayout mSurfaceView1;
    @BindView(R.id.tv_live_in)
    TextView tvLiveIn;
    @BindView(R.id.tv_confirm_start_text)
    TextView tvConfirmStartText;
    @BindView(R.id.image_user)
    ImageView imageUser;
    @BindView(R.id.llayout_user_info)
    LinearLayout llayoutUserInfo;
    @BindView(R.id.ruddy)
    TextView ruddy;
    @BindView(R.id.skin)
    TextView skin;
    @BindView(R.id.shortenface)
    TextView shortenface;
    @BindView(R.id.thinface)
    TextView thinface;
    @BindView(R.id.white)
    TextView white;
    @BindView(R.id.cheekpink)
    TextView cheekpink;
    /**
     * Plays the external source when isVideo is true; initAliveSet hides it in camera mode.
     */
    @BindView(R.id.videoplayer)
    VideoView mVideopPlayer;
    /**
     * Preview player inside rl_video, used while this device is not the current pushing device;
     * setConfigSet starts it 10 seconds after scheduling and clears it once pushing starts here.
     */
    @BindView(R.id.yulanvideo)
    VideoView yulanvideo;

    /**
     * False during the first onStart, so pushRestart does nothing then; set true right after, so
     * every later onStart rebuilds the engine.
     */
    boolean ALiveIsInit = false;

    boolean showDialog = false;
    /**
     * Push-status strip; setConfigSet shows it with green text when pushing starts and red text
     * when a server stop request ends the push.
     */
    @BindView(R.id.ll_tuiliuzhong)
    LinearLayout llTuiliuzhong;
    @BindView(R.id.ll_reback)
    LinearLayout llReback;
    @BindView(R.id.ll_jiesu)
    LinearLayout llJiesu;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.ll_live_in)
    LinearLayout llLiveIn;
    @BindView(R.id.rLayout_pop)
    RelativeLayout rLayoutPop;
    @BindView(R.id.tv_alivestate)
    TextView tvAlivestate;
    /**
     * Banner whose text setConfigSet picks from isaliveed and the lrv_main value; after pushing
     * starts here it is hidden again 4 seconds later.
     */
    @BindView(R.id.rl_jiweichange_tip)
    RelativeLayout rlJiweichangeTip;
    @BindView(R.id.tv_jiweichange_tip)
    TextView tvJiweichangeTip;
    @BindView(R.id.ll_confirm_start)
    LinearLayout llConfirmStart;
    /**
     * Start panel shown by initView while aliveisstart is false; updateRoomStateResult hides it
     * when the countdown begins.
     */
    @BindView(R.id.rl_startpush)
    RelativeLayout rlStartpush;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    /**
     * Countdown overlay, visible from a successful start request until daojishi reaches zero.
     */
    @BindView(R.id.rl_startdaojishi)
    RelativeLayout rlStartdaojishi;
    @BindView(R.id.ll_fanhui)
    LinearLayout llFanhui;

     boolean mAsync = true;
    @BindView(R.id.camera_surface)
    SurfaceView mSurfaceView;

    /**
     * Launch extras; initView reads every setting from it, and showNetWorkError writes the current
     * toggles back into it before returning it as the activity result.
     */
    Bundle pageBundle;

    @BindView(R.id.btn_exit)
    ImageButton btnExit;//退出按钮

    @BindView(R.id.btn_showmore)
    ImageButton btnShowmore;//设置

    @BindView(R.id.btn_share)
    ImageButton btnShare;//分享按钮

    @BindView(R.id.rl_beauty_set)
    RelativeLayout rlBeautySet;
    @BindView(R.id.rl_camera_set)
    RelativeLayout rlCameraSet;
    @BindView(R.id.btn_meiyanshow)
    ImageButton btnMeiyanshow;
    @BindView(R.id.btn_qingping)
    ImageButton btnQingping;
    @BindView(R.id.btn_meiyan)
    TextView btnMeiyan;

    @BindView(R.id.switchViewMeiYan)
    SwitchView switchViewMeiYan;
    /**
     * Empty until getShareImgResult succeeds; the share button refuses to open the share list
     * while it is empty.
     */
    String qrcodeurl = "";
    @BindView(R.id.btn_chongxinlj)
    ImageButton btnChongxinlj;
    @BindView(R.id.btn_showgoods)
    ImageButton btnShowgoods;
    @BindView(R.id.ll_goods_list)
    LinearLayout llGoodsList;
    @BindView(R.id.btn_tuijiansp)
    ImageButton btnTuijiansp;
    @BindView(R.id.btn_duijiao)
    TextView btnDuijiao;
    @BindView(R.id.btn_jingxiang)
    TextView btnJingxiang;
    @BindView(R.id.btn_fanzhuan)
    TextView btnFanzhuan;
    @BindView(R.id.btn_shanguangdeng)
    TextView btnShanguangdeng;
    @BindView(R.id.btn_jingyin)
    TextView btnJingyin;
    /**
     * True means mirroring is currently off: the mirror button sets it true after disabling
     * mirroring and false after enabling it, and switching to the camera state where bool_fanzhuan
     * is true resets it to false.
     */
    boolean isPushMirror = false;

    @BindView(R.id.scroll_comment)
    ScrollView scrollComment;
    @BindView(R.id.rl_area_top)
    RelativeLayout rlAreaTop;
    @BindView(R.id.fl_area_comment)
    FrameLayout flAreaComment;

    @BindView(R.id.iv_add_goods)
    ImageView ivAddGoods;
    @BindView(R.id.ll_buying)
    LinearLayout llBuying;
    @BindView(R.id.tv_buying)
    TextView tvBuying;
    @BindView(R.id.tv_onlinecount)
    TextView tvOnlinecount;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    /**
     * Set true the first time this device starts pushing in setConfigSet; when the device later
     * stops being current, it selects which of the two tip texts is shown.
     */
    boolean isaliveed = false;
    private Handler mHandler = new Handler();
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Created in initMpush and set to null after destroy in pushRestart and onBackPressed; it
     * stays null in external-video mode. setConfigSet and the SeekBar listener check it for null
     * before use.
     */
    AliLiveEngine mAlivcLivePusher;
    /**
     * Rebuilt on each initAliveSet call; the focus and flash buttons write their state into this
     * object.
     */
    AliLiveConfig mAlivcLivePushConfig;
    /**
     * Taken from the engine in initMpush and replaced on every rebuild, so it belongs to the
     * current engine instance.
     */
    AliLiveBeautyManager beautyManager;
    TaoBeautyFilter taoBeautyFilter;
    TaoFaceFilter taoFaceFilter;

    /**
     * Toggle state seeded from launch extras in initView; showNetWorkError puts bool_meiyan,
     * bool_jingyin and bool_fanzhuan back into pageBundle.
     */
    boolean bool_meiyan = true;
    boolean bool_jingyin = false;
    /**
     * True is the camera state in which the flash may be used: the flash button refuses to act
     * while it is false, and initView drops a stored flash flag unless this is also true.
     */
    boolean bool_fanzhuan = false;
    boolean bool_shanguangdeng = false;
    /**
     * When true, initView swaps the width and height of rl_video and requests landscape
     * orientation.
     */
    boolean bool_hengping = true;
    /**
     * Selects the push profile in initAliveSet: 1 gives 720P, 2 or 3 give 1080P, any other value
     * gives 540P.
     */
    int fenbianlv = 1;
    private String logo = "";
    private String play_ispay = "0";
    private String play_paymoney = "";
    private String play_back_paymoney = "";
    private String valid_code = "";
    private String play_free_timer = "";
    private String task_push_id = "";
    private String class_id = "";
    private String videosrc = "";
    private String pushGuid = "";
    /**
     * Set in initView; in external-video mode it is the address played, and in camera mode
     * setConfigSet replaces it with the server's push address before calling startPush.
     */
    String mPushUrl = "";
    String alivetitle = "";
    String alivelogo = "";

    /**
     * Id of the newest comment received; getRoomCommentListResult stores it in the model so the
     * next poll can continue after it.
     */
    int lastCommentId = 0;
    /**
     * Id of the newest entry-log record shown; a poll result whose first id is not greater than
     * this value is ignored.
     */
    int lastInLogId = 0;
    int baseTimer = 0;
    /**
     * Polls the presenter every 5 seconds from initView; cancelled and set to null in
     * onBackPressed (camera mode) and onDestroy.
     */
    Timer timer = new Timer();
    /**
     * When true the top area and comment area are hidden and each timer tick skips all its
     * requests.
     */
    boolean clearingScreenLayout = false;
    /**
     * Dialog from showNetWorkError; pushRestart cancels it if it is showing.
     */
    AlertDialog NetWorkErrorDialog = null;
    /**
     * Request parameters shared by all presenter calls; each change is followed by setModel so the
     * presenter sees the updated copy.
     */
    LiveCameraModel liveCameraModel = new LiveCameraModel();
    LiveCameraPresenter liveCameraPresenter = new LiveCameraPresenter(this);

    /**
     * Latest comment batch, set on a worker thread in getRoomCommentListResult and consumed by
     * runnableComment on the main thread.
     */
    private List<AliveRoomCommentData> commentList = new ArrayList<>();

    private final static String TAG = "alivepush";


    /**
     * Created while the activity object is constructed on the main thread, so runnableComment
     * posted to it runs on the main thread.
     */
    private Handler handlerComment = new Handler();

    /**
     * Holds the server's lrv_main value; "1" allows goods recommendation and makes the exit
     * buttons end the whole live session instead of handing over.
     */
    String ismainjiwei = "0";
    /**
     * Mirrors mAlivcLivePushConfig.autoFocus for the focus button; the toggle changes only this
     * flag, the config field and the icon.
     */
    private boolean autofocus = true;
    private boolean isVideo = false;

    /**
     * False until daojishi counts down to zero; it gates the comment poll and the updateRoomState
     * call in initView.
     */
    private boolean aliveisstart = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_camera;
    }


    /**
     * Appends the batch in commentList to the comment adapter on the main thread, keeping the list
     * near 50 rows.
     */
    Runnable runnableComment = new Runnable() {
        @Override
        public void run() {
            //评论超过50条时先移除最早的评论
            List<AliveRoomCommentData> adapterData = aliveCommentListAdapter.getData();
            // Trim step: with 60 rows, 10 are removed from the front, leaving 50 before the new
            // batch is added.
            if (adapterData.size() >= 50) {
                int length = adapterData.size();
                for (int i = 0; i < length - 50; i++) {
                    try {
                        adapterData.remove(0);
                    } catch (Exception e) {

                    }
                }
                // The kept rows plus the new batch become the adapter data, e.g. 50 kept plus 8
                // new gives 58 rows; the next pass trims back to 50 before appending.
                adapterData.addAll(commentList);
                aliveCommentListAdapter.setData(adapterData);
            } else {
                // Under 50 rows nothing is trimmed and the batch is simply appended.
                aliveCommentListAdapter.addMoreData(commentList);
            }

            // Scrolls the outer ScrollView to the bottom 2 seconds after the update; any
            // exception, e.g. from a view already gone, is swallowed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        scrollComment.fullScroll(ScrollView.FOCUS_DOWN);
                    } catch (Exception e) {

                    }
                }
            }, 2000);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void getRoomCommentListComplete() {
    }

    @Override
    public void getRoomMemberInLogComplete() {

    }

    @Override
    public void getRoomMemberListComplete() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //直播推流start
    @Override
    protected void onStart() {
        // Runs pushRestart before setting ALiveIsInit, so the first start only marks the screen
        // ready while later starts rebuild the engine.
        super.onStart();

        pushRestart();
        ALiveIsInit = true;
    }

    /**
     * Tears down and rebuilds the engine, but only when an engine exists, the first onStart has
     * passed and this device is current (iscurrentjiwei "1"). Used by onStart and by the reconnect
     * button.
     */
    private void pushRestart() {
        //直播推流start
        showDialog = false;
        if (mAlivcLivePusher != null && ALiveIsInit) {
            if (iscurrentjiwei.equals("1")) {//当前机位在主播机位才会推流,否则不推流
                if (NetWorkErrorDialog != null && NetWorkErrorDialog.isShowing()) {
                    // Replaces the cancel listener with a no-op first, so cancelling the network
                    // dialog here does not run its retry or finish logic.
                    NetWorkErrorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                        }
                    });
                    NetWorkErrorDialog.cancel();
                }

                //销毁掉再重新建立
                if (mAlivcLivePusher != null) {
                    //1. 结束推流
                    try {
                        // Stop push, stop preview, destroy: each step runs on the engine before it
                        // is released, and failures of the first two are swallowed so destroy
                        // still runs.
                        if (mAlivcLivePusher.isPublishing()) {
                            mAlivcLivePusher.stopPush();
                        }
                    } catch (Exception e) {

                    }
                    //2. 结束预览
                    try {
                        mAlivcLivePusher.stopPreview();
                    } catch (Exception e) {

                    }
                    //3. 销毁推流
                    mAlivcLivePusher.destroy();
                    // Nulling the field means the setProgress calls in initAliveSet reach the
                    // SeekBar listener while the engine is null, so they do not rewrite the stored
                    // values.
                    mAlivcLivePusher = null;
                }

                // Recreates config, engine and preview; pushing does not resume here, but the next
                // setConfigSet that finds this device current and the new engine not publishing
                // calls startPush.
                initAliveSet();
            }
        }
    }

    /**
     * Main setup: reads extras, chooses camera or external-video mode, builds the engine, user
     * info and lists, fills the model, fires the first requests and starts the polling timer.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //设置状态栏透明
        mImmersionBar.statusBarColor(R.color.transparent).fitsSystemWindows(false).init();
        //获取当前用户的信息
        sp = getSharedPreferences("logininfo", MODE_PRIVATE);

        // All seven SeekBars share one listener, which tells them apart by view id.
        beautyCheekpinkSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautyWhiteSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautySkinSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautyRuddySeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautyThinfaceSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautyShortenfaceSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        beautyBigeyeSeekbar.setOnSeekBarChangeListener(onSeekBarChangeListener);

        // Every setting below is read from these extras; the string keys must match those written
        // by the launching screen.
        pageBundle = getIntent().getExtras();
        pushGuid = pageBundle.getString("pushguid");
        alivetitle = pageBundle.getString("alivetitle");
        alivelogo = pageBundle.getString("alivelogo");

        bool_meiyan = pageBundle.getBoolean("bool_meiyan");
        // The switch reflects the stored beauty flag; initMpush enables or disables the beauty
        // module from the same flag.
        switchViewMeiYan.setOpened(bool_meiyan);

        bool_jingyin = pageBundle.getBoolean("bool_jingyin");
        // Only the mute icon is set here; the engine's mute state is applied later by
        // AliveStartPush and setConfigSet.
        if (bool_jingyin) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_jingyin);
            btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_open_jingyin);
            btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        bool_fanzhuan = pageBundle.getBoolean("bool_fanzhuan");
        bool_shanguangdeng = pageBundle.getBoolean("bool_shanguangdeng");
        // Flash stays on only if both flags are true; otherwise bool_shanguangdeng is forced false
        // so initAliveSet does not enable the flash.
        if (bool_shanguangdeng && bool_fanzhuan) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_open_sanguangdeng);
            btnShanguangdeng.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            bool_shanguangdeng = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_sanguangdeng);
            btnShanguangdeng.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }

        bool_hengping = pageBundle.getBoolean("bool_hengping");
        // Landscape mode swaps rl_video's size, e.g. 200 wide by 300 high becomes 300 wide by 200
        // high.
        if (bool_hengping) {
            RelativeLayout rlvideo = findViewById(R.id.rl_video);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlvideo.getLayoutParams();
            int width = params.width;
            params.width = params.height;
            params.height = width;
            rlvideo.setLayoutParams(params);
        }
        // A liro_state of "1" only changes the start button text; the start request itself is the
        // same.
        if (pageBundle.getString("liro_state").equals("1")) {
            tvConfirmStartText.setText("恢复直播");
        }
        // aliveisstart is false when this runs, so the start panel is shown and the return and end
        // buttons stay hidden until the countdown ends.
        if (!aliveisstart) {
            rlStartpush.setVisibility(View.VISIBLE);
        } else {
            llFanhui.setVisibility(View.VISIBLE);
            llJiesu.setVisibility(View.VISIBLE);
        }

        fenbianlv = pageBundle.getInt("fenbianlv");
        play_ispay = pageBundle.getString("play_ispay");
        play_paymoney = pageBundle.getString("play_paymoney");
        play_back_paymoney = pageBundle.getString("play_back_paymoney");
        play_free_timer = pageBundle.getString("play_free_timer");
        logo = pageBundle.getString("logo");
        task_push_id = pageBundle.getString("task_push_id");
        class_id = pageBundle.getString("class_id");
        valid_code = pageBundle.getString("valid_code");
        videosrc = pageBundle.getString("videosrc");

        // Marks on the shared MiniActivity instance that a live session screen is open.
        MiniActivity.miniActivity.AliveIsStaring = true;
        Log.d(TAG, "LiveCameraActivity get bundle:  pushGuid:" + pushGuid + " alivetitle:" + alivetitle + " alivelogo:" + alivelogo + " bool_meiyan:" + bool_meiyan + " bool_jingyin:" + bool_jingyin + " bool_fanzhuan:"
                + bool_fanzhuan + " bool_shanguangdeng:" + bool_shanguangdeng + " bool_hengping:" + bool_hengping + " fenbianlv:" + fenbianlv + " play_ispay:" + play_ispay + " play_paymoney:" + play_paymoney +
                " play_back_paymoney:" + play_back_paymoney + " play_free_timer" + play_free_timer + " logo:" + logo + " task_push_id:" + task_push_id + " class_id:" + class_id
                + " videosrc:" + videosrc);

        if (videosrc.equals("")) {
            isVideo = false;
            mPushUrl = "rtmp://video-center.alivecdn.com/zhibo/" + pushGuid + "?vhost=live.stream.example";
        } else {
            if (videosrc.length() >= 7) {
                if (videosrc.startsWith("rtmp://")) {
                    isVideo = true;
                    mPushUrl = videosrc;
                } else {
                    isVideo = false;
                    mPushUrl = "rtmp://video-center.alivecdn.com/zhibo/" + pushGuid + "?vhost=live.stream.example";
                }
            } else {
                isVideo = false;
                mPushUrl = "rtmp://video-center.alivecdn.com/zhibo/" + pushGuid + "?vhost=live.stream.example";
            }
        }

        Log.d("alivepush", "isVideo: " + isVideo + " mPushUrl:" + mPushUrl);
        // Builder reused by the exit and return buttons, which set title, message and buttons on
        // it before each show.
        dialogConfirm = new DialogAliveConfirm.Builder(this);
        // The engine and user info are set up before the adapters, and the adapters before the
        // timer, so poll results always find adapters in place.
        initAliveSet();
        initUserInfo();
        initViewSet();

        // wxid and alivetoken come from the logininfo preferences and go into the model for every
        // request.
        String wxid = sp.getString("wxid", "");
        String aliveToken = sp.getString("alivetoken", "");

        liveCameraModel.setRoomid(pushGuid);
        liveCameraModel.setWxid(wxid);
        liveCameraModel.setToken(aliveToken);
        // The entry-log window starts at the current time, and updatestatetype "start" marks the
        // next updateRoomState as a start request.
        liveCameraModel.setInlogbegintime(DateUtil.getTodayDateTimeStr());
        liveCameraModel.setUpdatestatetype("start");

        liveCameraPresenter.setModel(liveCameraModel);
        llGoodsList.setVisibility(View.VISIBLE);

        // The first room-info and share-image requests run on a worker thread; the room-state
        // update is skipped while aliveisstart is false.
        new Thread(new Runnable() {//子线程访问网络数据
            @Override
            public void run() {
                liveCameraPresenter.getAliveRoomInfo();
                if (aliveisstart)
                    liveCameraPresenter.updateRoomState();
                liveCameraPresenter.getShareImg();
            }
        }).start();

        // First tick runs immediately, then every 5000 ms; each tick starts its own thread for the
        // presenter calls.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                new Thread(new Runnable() {//子线程访问网络数据
                    @Override
                    public void run() {
                        // Clearing the screen pauses all polling; the hidden views are not updated
                        // until it is switched off again.
                        if (!clearingScreenLayout) {
                            if (true) {
                                liveCameraPresenter.getRoomMemberList();
                            }

                            // Comments are polled only after the start countdown has finished;
                            // daojishi makes the first comment request itself.
                            if (aliveisstart)
                                liveCameraPresenter.getRoomCommentList();
                            liveCameraPresenter.getRoomMemberInLog();
                            liveCameraPresenter.getMyTjGoodsList();

                        }
                    }
                }).start();
            }
        }, 0, 5000);

        // Requested after all views are set up; an orientation change can recreate the activity.
        if (bool_hengping)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Builds the three lists: members scroll horizontally, comments stack vertically inside a
     * ScrollView, goods sit in a horizontal row.
     */
    private void initViewSet() {
        //列表
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        llMemberList.setLayoutManager(layoutmanager);

        //设置Adapter
        aliveMemberListAdapter = new AliveMemberListAdapter(llMemberList);
        llMemberList.setAdapter(aliveMemberListAdapter);

        // Vertical scrolling is turned off so the outer scroll_comment ScrollView handles the
        // comment scrolling that runnableComment drives.
        LinearLayoutManager layoutmanager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置RecyclerView 布局
        rvCommentList.setLayoutManager(layoutmanager2);

        //设置Adapter
        aliveCommentListAdapter = new AliveCommentListAdapter(rvCommentList);
        rvCommentList.setAdapter(aliveCommentListAdapter);

        // Horizontal scrolling is turned off on the goods row, so items beyond the visible width
        // cannot be scrolled into view.
        LinearLayoutManager layoutmanager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        //设置RecyclerView 布局
        layoutmanager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoodsList.setLayoutManager(layoutmanager3);

        //设置Adapter
        aliveCameraGoodsAdapter = new AliveCameraGoodsAdapter(rvGoodsList);
        rvGoodsList.setAdapter(aliveCameraGoodsAdapter);

        // Tapping any goods item opens the recommendation screen only when ismainjiwei is "1";
        // other devices get a toast.
        aliveCameraGoodsAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            if (ismainjiwei.equals("1")) {
                showClassGoodsList();
            } else {
                showToast("您无权限进行商品推荐");
            }
        });
        // animation_in shows the entry banner and animation_out hides it 4 seconds later in
        // getRoomMemberInLogResult.
        animation_in = AnimationUtils.loadAnimation(this, R.anim.anim_list_in);
        animation_out = AnimationUtils.loadAnimation(this, R.anim.applaud_animation);
    }

    /**
     * Shows the stored avatar at once; getAliveRoomInfoResult replaces it with the room's avatar
     * when that is non-empty.
     */
    private void initUserInfo() {
        String userheader = sp.getString("userheader", "");
        if (!userheader.isEmpty()) {
            Glide.with(this).load(userheader).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CropCircleTransformation(this)).into(imageUser);
        }
    }

    /**
     * Three seconds after the call it applies stored whitening and smoothing, then two seconds
     * later the mute state; any exception, such as a null engine, ends the step silently.
     */
    private void AliveStartPush() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //3秒后检查推流状态并设置美颜参数
                try {

                    // The isPublishing result is discarded; the call only runs inside the try,
                    // where a null engine throws and skips the settings below.
                    mAlivcLivePusher.isPublishing();
                    showDialog = false;
                    //设置美白和磨皮参数
                    int whiteValue = GetBeautyPara("White", 70);
                    int buffingValue = GetBeautyPara("Buffing", 40);
                    float white = whiteValue / 100f;
                    float buffing = buffingValue / 100f;
                    beautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting, white);
                    beautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing, buffing);

                    // Mute is applied 2 seconds after the beauty settings, i.e. 5 seconds after
                    // AliveStartPush was called.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean isMute = bool_jingyin;
                                if (isMute) {
                                    mAlivcLivePusher.setMute(true);
                                } else {
                                    mAlivcLivePusher.setMute(false);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }, 2000);
                } catch (Exception e) {

                }
            }
        }, 3000);
    }

    /**
     * Reads one beauty value from the alivebeautypara preferences, using plusInt when the key is
     * missing or empty: with nothing stored, ("White", 70) returns 70; with "55" stored it returns
     * 55. A non-numeric stored value makes parseInt throw NumberFormatException.
     */
    private int GetBeautyPara(String key, int plusInt) {
        SharedPreferences shareparas = getSharedPreferences("alivebeautypara", MODE_PRIVATE);
        // Values are stored as strings, matching the putString calls in onSeekBarChangeListener.
        String strValue = shareparas.getString(key, String.valueOf(plusInt));
        if (strValue.equals(""))
            strValue = String.valueOf(plusInt);
        return Integer.parseInt(strValue);
    }

    private Animation animation_in;
    private Animation animation_out;

    SharedPreferences sp;


    /**
     * Request code 10005 comes from showClassGoodsList; the goods list is refreshed whatever
     * resultCode is returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10005) {
            //刷新推荐产品列表
            liveCameraPresenter.getMyTjGoodsList();
        }
    }


    /**
     * Single ButterKnife click handler for all toolbar and panel views; several cases return early
     * with a toast instead of breaking.
     */
    @OnClick({R.id.btn_exit, R.id.btn_share, R.id.btn_showmore, R.id.rl_beauty_set, R.id.rl_camera_set
            , R.id.ll_reback, R.id.ll_jiesu, R.id.ll_confirm_start, R.id.ll_fanhui,
            R.id.btn_chongxinlj, R.id.btn_qingping, R.id.btn_meiyan, R.id.btn_meiyanshow, R.id.btn_duijiao, R.id.btn_jingxiang, R.id.btn_fanzhuan, R.id.btn_shanguangdeng, R.id.btn_jingyin, R.id.switchViewMeiYan, R.id.btn_showgoods,
            R.id.btn_tuijiansp, R.id.ll_goods_list, R.id.iv_add_goods, R.id.rv_goods_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the beauty panel background closes it; btn_meiyanshow opens it again.
            case R.id.rl_beauty_set:
                rlBeautySet.setVisibility(View.GONE);
                break;
            case R.id.btn_meiyanshow:
                rlBeautySet.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_showgoods:
                // Toggles the goods row between VISIBLE and GONE.
                if (llGoodsList.getVisibility() == View.VISIBLE) {
                    llGoodsList.setVisibility(View.GONE);
                } else {
                    llGoodsList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_chongxinlj:
                // The reconnect dialog calls pushRestart, which only acts when this device is
                // current.
                DialogUtil.showDialogMessage(LiveCameraActivity.this, "提示", "确认重新连接推流吗？(建议出现黑屏,断流再执行此操作)", new String[]{"取消", "重新连接"}, (dialogInterface, i) -> {
                    // Only the positive button rebuilds the engine.
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        //先销毁掉,然后再执行init方法
                        pushRestart();
                    }
                }).show();
                break;
            // All four goods entry points share the ismainjiwei permission check used by the goods
            // item click listener.
            case R.id.ll_goods_list:
            case R.id.rv_goods_list:
            case R.id.btn_tuijiansp:
            case R.id.iv_add_goods:
                if (ismainjiwei.equals("1")) {
                    showClassGoodsList();
                } else {
                    showToast("您无权限进行商品推荐");
                }
                break;
            case R.id.btn_fanzhuan:
                // Each press calls switchCamera and flips bool_fanzhuan; switching to the true
                // state also sets isPushMirror false and shows the mirror-on icon.
                if (bool_fanzhuan) {
                    mAlivcLivePusher.switchCamera();
                    bool_fanzhuan = false;
                    showToast("已切换至前置摄像头");
                } else {
                    mAlivcLivePusher.switchCamera();
                    bool_fanzhuan = true;
                    showToast("已切换至后置摄像头");
                    isPushMirror = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_jingxiang_open);
                    btnJingxiang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.btn_jingxiang:
                // The mirror, settings-panel buttons and panel close are blocked in external-video
                // mode, where no camera engine exists.
                if (isVideo) {
                    showToast("你正在使用外部推流，此功能失效");
                    return;
                }
                // Because isPushMirror true means mirroring is off, this branch turns mirroring on
                // for preview and push, then flips the flag.
                if (isPushMirror) {//打开镜像
                    mAlivcLivePusher.setPreviewMode(
                            AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                            AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeAllEnabled);
                    isPushMirror = false;
                    showToast("镜像已开启");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_jingxiang_open);
                    btnJingxiang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {//关闭镜像
                    mAlivcLivePusher.setPreviewMode(
                            AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                            AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeAllDisable);
                    isPushMirror = true;
                    showToast("镜像已关闭");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_jingxiang);
                    btnJingxiang.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.btn_jingyin:
                // Mute is toggled on the engine immediately; bool_jingyin is also what
                // AliveStartPush and setConfigSet reapply later.
                if (bool_jingyin) {
                    mAlivcLivePusher.setMute(false);
                    bool_jingyin = false;
                    showToast("已取消静音");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open_jingyin);
                    btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    mAlivcLivePusher.setMute(true);
                    bool_jingyin = true;
                    showToast("已静音");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_jingyin);
                    btnJingyin.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.btn_duijiao:
                // Only the config field, the flag and the icon change here; the engine is not
                // called.
                if (autofocus) {
                    autofocus = false;
                    mAlivcLivePushConfig.autoFocus = false;
                    showToast("已关闭自动对焦功能");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_duijiao);
                    btnDuijiao.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

                } else {
                    autofocus = true;
                    mAlivcLivePushConfig.autoFocus = true;
                    showToast("已开启自动对焦功能");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open_duijiao);
                    btnDuijiao.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            case R.id.btn_shanguangdeng:
                // Flash is refused while bool_fanzhuan is false; otherwise the config field and
                // the engine's flash are both switched.
                if (!bool_fanzhuan) {
                    showToast("使用前置摄像头无法使用闪光灯");
                    return;
                }
                if (bool_shanguangdeng) {
                    mAlivcLivePushConfig.flash = false;
                    mAlivcLivePusher.setCameraFlash(false);
                    bool_shanguangdeng = false;
                    showToast("已关闭闪光灯");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_close_sanguangdeng);
                    btnShanguangdeng.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    mAlivcLivePushConfig.flash = true;
                    mAlivcLivePusher.setCameraFlash(true);
                    bool_shanguangdeng = true;
                    showToast("已开启闪光灯");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_open_sanguangdeng);
                    btnShanguangdeng.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                break;
            // Sends updateRoomState with the type still "start"; updateRoomStateResult then runs
            // the 5-second countdown, and the loading indicator is given a 10000 limit.
            case R.id.ll_confirm_start:
                showLoading("请稍后...", 10000);
                liveCameraPresenter.updateRoomState();
                break;
            case R.id.btn_meiyan:
            case R.id.switchViewMeiYan:
                // The text button and the switch share one toggle; Basic turns the beauty module
                // on and Off turns it off.
                if (bool_meiyan) {
                    beautyManager.enable(AliLiveBeautyManager.EnableType.Off);
                    bool_meiyan = false;
                    switchViewMeiYan.setOpened(false);
                    showToast("已关闭美颜");
                } else {
                    beautyManager.enable(AliLiveBeautyManager.EnableType.Basic);
                    bool_meiyan = true;
                    switchViewMeiYan.setOpened(true);
                    showToast("已开启美颜");
                }
                break;
            case R.id.btn_qingping:
                // Hiding these areas also stops the timer's polling, because each tick checks
                // clearingScreenLayout.
                if (clearingScreenLayout) {
                    clearingScreenLayout = false;
                    rlAreaTop.setVisibility(View.VISIBLE);
                    flAreaComment.setVisibility(View.VISIBLE);
                } else {
                    clearingScreenLayout = true;
                    rlAreaTop.setVisibility(View.GONE);
                    flAreaComment.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_share:
                // The share image URL arrives asynchronously from getShareImg, so sharing waits
                // until it is known.
                if (qrcodeurl.equals("")) {
                    showToast("分享二维码生成中,请稍候再点击分享!");
                    return;
                }

                DialogUtil.showDialogList(LiveCameraActivity.this, new String[]{"分享给微信好友", "分享到微信朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If qrcodeurl is a data URI and alivelogo contains base64, the bitmap
                        // decoded from alivelogo is shared; otherwise the image at qrcodeurl is
                        // loaded first. which 0 is the first list item and picks the chat scene in
                        // showdialog.
                        if (qrcodeurl.indexOf("data:image") > -1 && alivelogo.indexOf("base64") > -1) {
                            Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(alivelogo);
                            showdialog(bitmap, which);
                        } else {
                            //获取分享二维码图片
                            showLoading("", null);
                            // Loads the bitmap on the io scheduler and delivers it on the main
                            // thread; on error only the loading indicator is closed.
                            Observable.just(qrcodeurl).
                                    subscribeOn(Schedulers.io()).
                                    map(RxImageUtils::GetLocalOrNetBitmap).
                                    observeOn(AndroidSchedulers.mainThread()).
                                    cache().
                                    subscribe(bitmap -> {
                                        // The write-storage permission is requested before
                                        // sharing; the callback closes loading and sends the
                                        // share.
                                        RxPermissionsUtils.requestWriteExternalStorage(LiveCameraActivity.this, () -> {
                                            closeLoading();
                                            showdialog(bitmap, which);
                                        });

                                    }, throwable -> closeLoading());
                        }
                    }
                }).show();
                break;
            case R.id.ll_jiesu:
            case R.id.btn_exit:
                // With ismainjiwei "1" confirming ends the whole session through CloseAlive;
                // otherwise confirming asks the presenter to hand over and leaves the screen.
                if (ismainjiwei.equals("1")) {
                    //主播机位退出直播间时,结束本次直播
                    dialogConfirm.setTitle("当前有" + tvPeopleNum.getText() + "观看直播")
                            .setMessage("关闭后将直接停止推流，不可续播，您确定要结束本次直播吗?")
                            .setCancleButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setConfrimButton("关闭直播", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    CloseAlive();
                                }
                            }).create().show();
                } else {
                    //当前为台下机位,退出时应执行切换机位,即下播当前手机
                    DialogUtil.showDialogMessage(LiveCameraActivity.this, "提示", "立即退出当前直播间?退出后将切换给主机位", new String[]{"取消", "确定退出"}, (dialogInterface, i) -> {
                        // Only the positive button triggers the hand-over; onBackPressed then
                        // stops any push and finishes.
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            //中转当前机位
                            liveCameraPresenter.CloseAliveChangeJiwei();
                            onBackPressed();
                        }
                    }).show();
                }
                break;
            case R.id.btn_showmore:
                // Camera settings do not apply to an external stream, so the panel never opens in
                // that mode.
                if (isVideo) {
                    showToast("你正在使用外部推流，此功能失效");
                    return;
                }
                rlCameraSet.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_camera_set:
                if (isVideo) {
                    showToast("你正在使用外部推流，此功能失效");
                    return;
                }
                rlCameraSet.setVisibility(View.GONE);
                break;
            case R.id.ll_fanhui:
                // Leaves the screen after confirmation without sending any room-state update, so
                // the session is not ended.
                dialogConfirm.setTitle("返回上一级页面?")
                        .setMessage("不会结束直播")
                        .setCancleButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setConfrimButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onBackPressed();
                            }
                        }).create().show();
                break;
            // Leaves straight away through onBackPressed, which releases the engine and finishes.
            case R.id.ll_reback:
                onBackPressed();
                break;
        }
    }

    /**
     * Shows a short loading dialog, then opens the goods recommendation screen for this room; its
     * result arrives in onActivityResult with code 10005.
     */
    private void showClassGoodsList() {
        try {
            DialogUtil.showLoading(this, "加载中...", 1200).show();
        } catch (Exception e) {

        }
        Intent intent = new Intent(LiveCameraActivity.this, AliveGoodsTuijianActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("roomid", pushGuid);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10005);
    }

    /**
     * Switches the model's type to "end" before updateRoomState, so updateRoomStateResult takes
     * the finish-screen branch instead of the countdown.
     */
    private void CloseAlive() {
        showLoading("请稍候...", null);
        liveCameraModel.setUpdatestatetype("end");
        liveCameraPresenter.setModel(liveCameraModel);
        liveCameraPresenter.updateRoomState();
    }

    /**
     * Sends the bitmap to WeChat as an image message with an 80 by 80 thumbnail through the shared
     * ApiConstant.WX_API.
     */
    private void showdialog(Bitmap bmp, int which) {
        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 80, 80, true);
        msg.setThumbImage(thumbBmp);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
        req.message = msg;
        // which 0 shares to a chat session; any other index shares to the timeline.
        req.scene = which == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        ApiConstant.WX_API.sendReq(req);
    }


    /**
     * Sets up the media side: in external-video mode a looping ExoPlayer plays mPushUrl; in camera
     * mode it builds the RTMP config, fills the beauty controls from preferences and creates the
     * engine.
     */
    private void initAliveSet() {
        // The external stream uses the shared MediaPlayerManager; onDestroy releases it and
        // onBackPressed gives it the back press first.
        if (isVideo) {
            //自带视频播放器
            MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(this));
            MediaPlayerManager.instance().setLooping(true);

            mVideopPlayer.setVisibility(View.VISIBLE);
            mSurfaceView.setVisibility(View.GONE);
            mVideopPlayer.setUp(mPushUrl);
            mVideopPlayer.start();
        } else {//阿里直播推流
            //普通推流
            //===============固定配置
            AliLiveRTMPConfig rtmpConfig = new AliLiveRTMPConfig();
            // Bitrates are fixed for every session, and the engine's automatic reconnect is
            // allowed 5 retries.
            rtmpConfig.videoInitBitrate = 1000;
            rtmpConfig.videoTargetBitrate = 1500;
            rtmpConfig.videoMinBitrate = 600;
            rtmpConfig.autoReconnectRetryCount = 5;
            mAlivcLivePushConfig = new AliLiveConfig(rtmpConfig);
            //推流分辨率
            if (fenbianlv == 1) {
                // See fenbianlv: 1 picks 720P, 2 and 3 both pick 1080P, anything else 540P.
                mAlivcLivePushConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_720P;
            } else if (fenbianlv == 2) {
                mAlivcLivePushConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_1080P;
            } else if (fenbianlv == 3) {
                mAlivcLivePushConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_1080P;
            } else {
                mAlivcLivePushConfig.videoPushProfile = AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P;
            }
            // The flash is only preset here; autoFocus is set true on every rebuild.
            if (bool_shanguangdeng)
                mAlivcLivePushConfig.flash = true;//闪光灯
            mAlivcLivePushConfig.autoFocus = true;//自动聚焦
            //美颜处理
            int cheekPink = GetBeautyPara("CheekPink", 15);
            // Defaults when nothing is stored: cheek 15, white 70, buffing 40, ruddy 40, thin face
            // 40, shorten face 50, big eye 30. Only white and buffing are ever passed to the
            // engine; the rest are shown and stored.
            beautyCheekpinkSeekbar.setProgress(cheekPink);
            cheekpink.setText(String.valueOf(cheekPink));
            int whiteValue = GetBeautyPara("White", 70);
            beautyWhiteSeekbar.setProgress(whiteValue);
            white.setText(String.valueOf(whiteValue));
            int buffingValue = GetBeautyPara("Buffing", 40);
            beautySkinSeekbar.setProgress(buffingValue);
            skin.setText(String.valueOf(buffingValue));
            int ruddyValue = GetBeautyPara("Ruddy", 40);
            beautyRuddySeekbar.setProgress(ruddyValue);
            ruddy.setText(String.valueOf(ruddyValue));
            int thinfaceValue = GetBeautyPara("ThinFace", 40);
            beautyThinfaceSeekbar.setProgress(thinfaceValue);
            thinface.setText(String.valueOf(thinfaceValue));
            int shortenfaceValue = GetBeautyPara("ShortenFace", 50);
            beautyShortenfaceSeekbar.setProgress(shortenfaceValue);
            shortenface.setText(String.valueOf(shortenfaceValue));
            int bigeyeValue = GetBeautyPara("BigEye", 30);
            beautyBigeyeSeekbar.setProgress(bigeyeValue);
            bigeye.setText(String.valueOf(bigeyeValue));

            // The VideoView is hidden before the camera render view is created.
            mVideopPlayer.setVisibility(View.GONE);
            initMpush();
        }

    }

    /**
     * Creates the engine from mAlivcLivePushConfig, attaches its render view, starts preview,
     * applies the beauty flag and starts the chronometer; pushing itself is started later in
     * setConfigSet.
     */
    private void initMpush() {
        mSurfaceView.setVisibility(View.VISIBLE);
        //初始化推流
        mAlivcLivePusher = AliLiveEngine.create(this, mAlivcLivePushConfig);

        // The local variable shares the field's name; the render view goes into mSurfaceView1,
        // while the field set visible above is the bound SurfaceView.
        AliLiveRenderView mSurfaceView = mAlivcLivePusher.createRenderView(false);
        mSurfaceView1.addView(mSurfaceView);
        // 摄像头镜像设置：仅前置摄像头开启镜像
        mAlivcLivePusher.setPreviewMode(AliLiveConstants.AliLiveRenderMode.AliLiveRenderModeAuto,
                AliLiveConstants.AliLiveRenderMirrorMode.AliLiveRenderMirrorModeOnlyFront);
        //开始预览
        mAlivcLivePusher.startPreview(mSurfaceView);  // 开始预览
        //初始化美颜模块
        beautyManager = mAlivcLivePusher.getBeautyManager();
        // Beauty on or off follows bool_meiyan as read from extras or changed by the toggle before
        // a rebuild.
        if (bool_meiyan) {
            beautyManager.enable(AliLiveBeautyManager.EnableType.Basic);
        } else {
            beautyManager.enable(AliLiveBeautyManager.EnableType.Off);
        }

        //开启计时
        chronometer.setFormat("%H:%M:%S");//设置time格式
        // Counts from now; getAliveRoomInfoResult later resets the base so the display includes
        // time already broadcast.
        chronometer.start();//开始计时

    }

    /**
     * Saves the current toggles into pageBundle and shows a single-button dialog; pressing it or
     * cancelling checks the network and either returns or asks again.
     */
    private void showNetWorkError() {
        pageBundle.putBoolean("bool_meiyan", bool_meiyan);
        pageBundle.putBoolean("bool_jingyin", bool_jingyin);
        pageBundle.putBoolean("bool_fanzhuan", bool_fanzhuan);
        // With a network, the screen finishes with result code -100 and the saved extras; without
        // one, the dialog is shown again after 1 second.
        NetWorkErrorDialog = DialogUtil.showDialogMessage(this, "提示", "直播已被中断,请检查网络连接是否正常!", new String[]{"重试"}, (dialogInterface, i) -> {
            showDialog = false;
            //网络可用时带参数返回上一页,否则1秒后再次提示
            boolean intentTrue = goToNetWork();
            if (intentTrue) {

                Intent intent = new Intent();
                intent.putExtras(pageBundle);
                setResult(-100, intent);
                finish();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showNetWorkError();
                    }
                }, 1000);
            }
        });
        // Cancelling runs the same check as the button, so the dialog cannot be dismissed while
        // the network is down.
        NetWorkErrorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showDialog = false;
                //网络可用时带参数返回上一页,否则1秒后再次提示
                boolean intentTrue = goToNetWork();
                if (intentTrue) {

                    Intent intent = new Intent();
                    intent.putExtras(pageBundle);
                    setResult(-100, intent);
                    finish();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNetWorkError();
                        }
                    }, 1000);
                }
            }
        });
        NetWorkErrorDialog.show();

    }

    /**
     * True only when an active network exists and reports itself available; no active network
     * gives false.
     */
    private boolean goToNetWork() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(
                CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    private DialogAliveConfirm.Builder dialogConfirm;

    /**
     * Beauty sliders; their 0 to 100 progress is divided by 100 before reaching the engine.
     */
    @BindView(R.id.beauty_cheekpink_seekbar)
    SeekBar beautyCheekpinkSeekbar;
    @BindView(R.id.beauty_white_seekbar)
    SeekBar beautyWhiteSeekbar;
    @BindView(R.id.beauty_skin_seekbar)
    SeekBar beautySkinSeekbar;
    @BindView(R.id.beauty_ruddy_seekbar)
    SeekBar beautyRuddySeekbar;
    @BindView(R.id.beauty_thinface_seekbar)
    SeekBar beautyThinfaceSeekbar;
    @BindView(R.id.beauty_shortenface_seekbar)
    SeekBar beautyShortenfaceSeekbar;
    @BindView(R.id.beauty_bigeye_seekbar)
    SeekBar beautyBigeyeSeekbar;

    /**
     * Shows elapsed broadcast time, started in initMpush, rebased in getAliveRoomInfoResult and
     * stopped in onBackPressed.
     */
    @BindView(R.id.chronometer)
    Chronometer chronometer;

    /**
     * Shared listener for all seven beauty SeekBars: it updates the label, stores the value and,
     * for white and buffing only, passes it to the engine.
     */
    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        //进度条改变事件
        /**
         * 用户拖动滚动条滑块时触发。
         * @param seekBar —— 拖动的滚动条对象。
         * @param progress —— 当前的进度值。
         * @param fromUser —— 如果当前操作是用户引起的则为true；如果当前操作是程序引起的则为false（例如程序中调用setProgress方法）。
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            try {
                // Nothing is stored while the engine is null, which covers the setProgress calls
                // in initAliveSet after a rebuild.
                if (mAlivcLivePusher != null) {
                    int mId = seekBar.getId();
                    // Uses the same alivebeautypara file that GetBeautyPara reads, so stored
                    // values seed the sliders on the next rebuild.
                    SharedPreferences shareparas = getApplication().getSharedPreferences("alivebeautypara", MODE_PRIVATE);
                    SharedPreferences.Editor ed = shareparas.edit();
                    // E.g. progress 55 becomes 0.55 for setBeautyParam, and "55" is stored.
                    float fProgress = progress / 100f;
                    if (beautyCheekpinkSeekbar.getId() == mId) {//腮红
                        cheekpink.setText(String.valueOf(progress));
                        ed.putString("CheekPink", String.valueOf(progress));
                    } else if (beautyWhiteSeekbar.getId() == mId) {//美白
                        beautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting, fProgress);
                        white.setText(String.valueOf(progress));
                        ed.putString("White", String.valueOf(progress));
                    } else if (beautySkinSeekbar.getId() == mId) {//磨皮
                        beautyManager.setBeautyParam(AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing, fProgress);
                        skin.setText(String.valueOf(progress));
                        ed.putString("Buffing", String.valueOf(progress));
                    } else if (beautyRuddySeekbar.getId() == mId) {//红润
                        ruddy.setText(String.valueOf(progress));
                        ed.putString("Ruddy", String.valueOf(progress));
                    } else if (beautyThinfaceSeekbar.getId() == mId) {//美形
                        thinface.setText(String.valueOf(progress));
                        ed.putString("ThinFace", String.valueOf(progress));
                    } else if (beautyShortenfaceSeekbar.getId() == mId) {//美形
                        shortenface.setText(String.valueOf(progress));
                        ed.putString("ShortenFace", String.valueOf(progress));
                    } else if (beautyBigeyeSeekbar.getId() == mId) {//美形
                        bigeye.setText(String.valueOf(progress));
                        ed.putString("BigEye", String.valueOf(progress));
                    }
                    // commit writes synchronously on every progress change; an unmatched id still
                    // commits an empty edit.
                    ed.commit();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        /**
         * 当触碰滚动条时触发该事件。
         * @param seekBar 被触碰的滚动条对象。
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        /**
         * 当滚动条停止触碰时触发该事件。
         * @param seekBar 停止触碰的滚动条对象。
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * 销毁视频、定时器
     */
    @Override
    protected void onDestroy() {
        // Releases the player first, then runs the same teardown as the back button before
        // cancelling the timer and finishing destruction.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        // In camera mode this stops push and preview, destroys the engine and cancels the timer,
        // so the timer check below finds null.
        onBackPressed();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


    /**
     * 停止推流、定时器并关闭页面
     */
    @Override
    public void onBackPressed() {
        // Camera mode: stops the chronometer, tears the engine down in stop push, stop preview,
        // destroy order, cancels polling and finishes. External-video mode: the player may consume
        // the press, and then the screen stays open with the timer running.
        if (!isVideo) {
            chronometer.stop();//关闭计时
            if (mAlivcLivePusher != null) {
                //1. 结束推流
                try {
                    if (mAlivcLivePusher.isPublishing()) {
                        mAlivcLivePusher.stopPush();
                    }
                } catch (Exception e) {

                }
                //2. 结束预览
                try {
                    mAlivcLivePusher.stopPreview();
                } catch (Exception e) {

                }

                //3. 销毁推流
                mAlivcLivePusher.destroy();
                mAlivcLivePusher = null;
            }

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else {
            if (MediaPlayerManager.instance().backPress()) {
                return;
            }
        }
        finish();
    }


    /**
     * Sets the avatar and, in camera mode, rebases the chronometer from the room's duration; the
     * work is posted to the main thread.
     */
    @Override
    public void getAliveRoomInfoResult(List<AliveRoomInfoData> DataList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the first entry is used; an empty list throws inside the posted runnable.
                AliveRoomInfoData data = DataList.get(0);
                if (!data.getAvatar().equals("")) {
                    Glide.with(LiveCameraActivity.this).load(data.getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CropCircleTransformation(LiveCameraActivity.this)).into(imageUser);
                }
                if (!isVideo) {
                    // An empty duration counts as 0 seconds; a non-numeric one throws
                    // NumberFormatException.
                    String Duration = data.getDuration().equals("") ? "0" : data.getDuration();
                    long Duration0 = Long.valueOf(Duration);
                    // Duration is in seconds: "90" puts the base 90000 ms before now, so the
                    // chronometer shows 90 seconds already elapsed.
                    chronometer.setBase(SystemClock.elapsedRealtime() - Duration0 * 1000);//时间都是毫秒的形式，所以开始时间*1000.
                    chronometer.start();//开始计时
                }
            }
        });

    }

    /**
     * Advances the comment cursor and hands the batch to runnableComment; empty results change
     * nothing.
     */
    @Override
    public void getRoomCommentListResult(List<AliveRoomCommentData> list) {
        if (list.size() > 0) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (list.size() > 0) {
                        // The last element is taken as the newest: its addtime and id become the
                        // model's begin time and last comment id for the next poll.
                        liveCameraModel.setBegintime(list.get(list.size() - 1).getAddtime());
                        lastCommentId = Integer.valueOf(list.get(list.size() - 1).getId());
                        liveCameraModel.setRoomLastCommentId(lastCommentId);
                        liveCameraPresenter.setModel(liveCameraModel);
                        commentList = list;
                        // The view update is posted to the main-thread handler because this code
                        // runs on a worker thread.
                        handlerComment.post(runnableComment);
                    }
                }
            }).start();

        }
    }


    private void showCommentList(List<AliveRoomCommentData> list, int listId) {
        List<AliveRoomCommentData> dataList = new ArrayList<>();
        dataList.add(list.get(listId));
        aliveCommentListAdapter.addMoreData(dataList);
    }

    AliveMemberListAdapter aliveMemberListAdapter;

    @BindView(R.id.ll_member_list)
    RecyclerView llMemberList;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    AliveCommentListAdapter aliveCommentListAdapter;
    AliveCameraGoodsAdapter aliveCameraGoodsAdapter;

    /**
     * Updates the viewer total and, when members are present, the online count and the member
     * avatars; any exception is swallowed.
     */
    @Override
    public void getRoomMemberListResult(List<AliveRoomMemberData> list, String members) {
        try {
            // A null members value is shown as 0.
            tvPeopleNum.setText((members == null ? "0" : members) + "人");
            if (list != null) {
                if (list.size() > 0) {//修改在线人数
                    // The online count is read from the first member record, defaulting to 0 when
                    // it is null.
                    tvOnlinecount.setText("在线人数:" + (list.get(0).getOnlineusercount() != null ? list.get(0).getOnlineusercount() : "0") + "人");
                    aliveMemberListAdapter.setData(list);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the entry banner only for a first record whose id is newer than lastInLogId, then
     * moves the cursor and time forward.
     */
    @Override
    public void getRoomMemberInLogResult(List<AliveRoomInLogData> list) {
        try {
            if (list.size() > 0) {
                // Only the first record's id is compared, so it is taken as the newest; a
                // non-numeric id throws and is swallowed.
                if (Integer.parseInt(list.get(0).getId()) > lastInLogId) {
                    // Names the first visitor and, when there are more, the total count, e.g.
                    // three records add the count 3.
                    tvLiveIn.setText("欢迎" + list.get(0).getNick() + (list.size() > 1 ? ("等" + list.size() + "人") : "") + "进入直播间!");
                    lastInLogId = Integer.parseInt(list.get(0).getId());
                    liveCameraModel.setInlogbegintime(list.get(0).getAddtime());
                    liveCameraModel.setRoomLastInLogId(lastInLogId);
                    liveCameraPresenter.setModel(liveCameraModel);
                    llLiveIn.setVisibility(View.VISIBLE);
                    llLiveIn.startAnimation(animation_in);

                    // The banner animates out and becomes invisible 4 seconds after it appeared.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                llLiveIn.startAnimation(animation_out);
                                llLiveIn.setVisibility(View.INVISIBLE);
                            } catch (Exception e) {

                            }
                        }
                    }, 4000);
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Handles both start and end requests, told apart by the model's updatestatetype; a negative
     * success shows the server message.
     */
    @Override
    public void updateRoomStateResult(int success, String msg, Object data) {
        closeLoading();
        if (success >= 0) {
            // After the end request the finish screen opens with the room id and onBackPressed
            // releases the engine and closes this screen.
            if (liveCameraModel.getUpdatestatetype().equals("end")) {
                //结束直播,跳转到直播结束页面并关闭当前页面
                Intent intent = new Intent(this, AliveCameraFinishActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("roomid", pushGuid);
                intent.putExtras(bundle);
                startActivity(intent);
                onBackPressed();
            } else {
                // A successful start shows 5 and begins the countdown; the start panel is hidden
                // so it cannot be pressed again.
                tvDaojishi.setText("5");
                startdaojishi = 5;
                rlStartdaojishi.setVisibility(View.VISIBLE);
                rlStartpush.setVisibility(View.GONE);
                daojishi();
            }
        } else {
            showToast(msg);
        }
    }

    /**
     * Seconds left in the start countdown; reset to 5 by each successful start request.
     */
    int startdaojishi = 5;

    /**
     * Counts down once per second by re-scheduling itself: 5, 4, 3, 2, 1, 0, i.e. five seconds. At
     * zero it marks the session started, shows the return and end buttons, hides the overlay and
     * makes the first comment request.
     */
    private void daojishi() {
        //开播倒计时,结束后显示直播中的操作按钮
        if (startdaojishi > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        try {
                            startdaojishi--;
                            tvDaojishi.setText("" + startdaojishi);
                            daojishi();
                        } catch (Exception e) {

                        }
                    });

                }
            }, 1000);
        } else {
            // From here on the timer's ticks also poll comments.
            aliveisstart = true;
            llFanhui.setVisibility(View.VISIBLE);
            llJiesu.setVisibility(View.VISIBLE);
            rlStartdaojishi.setVisibility(View.GONE);
            liveCameraPresenter.getRoomCommentList();
        }
    }

    /**
     * Replaces the goods row with the latest recommended goods.
     */
    @Override
    public void getMyTjGoodsListResult(List<GoodsListData> list) {
        aliveCameraGoodsAdapter.setData(list);
    }

    /**
     * Only success greater than 0 is accepted here, unlike updateRoomStateResult, which accepts 0.
     */
    @Override
    public void getShareImgResult(int success, String msg, Object data) {
        if (success > 0) {
            // Gson delivers an untyped object as a LinkedTreeMap; its qrcode entry becomes the
            // share image URL.
            qrcodeurl = ((LinkedTreeMap) data).get("qrcode").toString();
        } else {
            showToast("分享二维码生成失败!");
        }
    }

    /**
     * Empty until setConfigSet runs; pushRestart rebuilds the engine only when it is "1".
     */
    String iscurrentjiwei = "";

    /**
     * Applies the server's device configuration: ends the screen for a finished session, stops or
     * starts pushing depending on whether this device is current, and switches between the remote
     * preview and the local push view. Does nothing until the engine exists, so external-video
     * mode ignores it.
     */
    @Override
    public void setConfigSet(JsonObject jsonObject) {

        // A missing key makes get return null and getAsString throw; the catch below then skips
        // the rest of the update.
        if (jsonObject != null) {
            if (mAlivcLivePusher != null) {
                try {
                    // iscurrentjiwei and lrv_main are stored before any branching, so pushRestart
                    // and the permission checks see the newest values.
                    iscurrentjiwei = jsonObject.get("iscurrentjiwei").getAsString();//当前设备是否为活动状态的机位
                    jsonObject.get("currentplaystreamguid").getAsString();
                    jsonObject.get("currentpushstreamguid").getAsString();
                    String playUrl = jsonObject.get("currentplaystreamurl").getAsString();//当前手机机位播放地址
                    String pushuri = jsonObject.get("currentpushstreamurl").getAsString();//当前手机机位推流地址
                    String isstoppush = jsonObject.get("stoppush").getAsString();//停止推流
                    String jiweiid = jsonObject.get("lrv_id").getAsString();
                    String jiweimain = jsonObject.get("lrv_main").getAsString();
                    // alivestate is optional and defaults to "1"; "2" on a device whose lrv_main
                    // is "0" ends the screen.
                    String alivestate = jsonObject.has("alivestate") ? jsonObject.get("alivestate").getAsString() : "1";
                    ismainjiwei = jiweimain;
                    // Both the button and cancelling the dialog lead to onBackPressed.
                    if (alivestate.equals("2") && jiweimain.equals("0")) {
                        //直播已经结束,退出当前页面
                        AlertDialog dialog = DialogUtil.showDialogMessage(this, "提示", "该直播已结束！", new String[]{"确定"}, (dialogInterface, i) -> {
                            onBackPressed();
                        });
                        dialog.setOnCancelListener(dialogInterface -> {
                            onBackPressed();
                        });
                        dialog.show();
                    }
                    // This device is not current: a server stop request ends local pushing, the
                    // remote preview is scheduled, and a tip is shown.
                    if (!iscurrentjiwei.equals("1")) {
                        // The stop runs 1 second later on the main thread and checks isPublishing
                        // again, so a push that already ended is left alone.
                        if (isstoppush.equals("1") && mAlivcLivePusher.isPublishing()) {
                            //关闭本地推流
                            TimerTask toproom = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(() -> {
                                        try {
                                            if (mAlivcLivePusher.isPublishing()) {
                                                mAlivcLivePusher.stopPush();
                                                llTuiliuzhong.setVisibility(View.VISIBLE);
                                                tvAlivestate.setText("●本地预览,未推流");
                                                tvAlivestate.setTextColor(Color.RED);
                                                showToast("当前机位推流已结束!");
                                            }
                                        } catch (Exception e) {

                                        }
                                    });
                                }
                            };
                            Timer timerTop = new Timer();
                            timerTop.schedule(toproom, 1000);
                        }
                        // Setting INVISIBLE now marks the preview as scheduled, so later polls,
                        // which only act on GONE, do not schedule it again; 10 seconds later the
                        // task plays playUrl and makes the area visible.
                        if (rlVideo.getVisibility() == View.GONE) {//手机不是当前机位时,开启预览效果
                            //10秒后开启视频预览
                            rlVideo.setVisibility(View.INVISIBLE);
                            TimerTask toproom2 = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(() -> {
                                        try {
                                            if (rlVideo.getVisibility() == View.GONE || rlVideo.getVisibility() == View.INVISIBLE) {
                                                //自带视频播放器
                                                MediaPlayerManager.instance().setMediaPlayer(new ExoPlayer(LiveCameraActivity.this));
                                                MediaPlayerManager.instance().setLooping(true);
                                                yulanvideo.setUp(playUrl);
                                                yulanvideo.start();
                                                rlVideo.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {

                                        }
                                    });
                                }
                            };
                            Timer timer2 = new Timer();
                            timer2.schedule(toproom2, 10000);
                        }
                        // The text depends on whether this device ever pushed in this screen.
                        if (isaliveed) {
                            tvJiweichangeTip.setText("管理员已经切换成其他手机为主播机位，已经关闭您的直播画面！");
                            rlJiweichangeTip.setVisibility(View.VISIBLE);
                        } else {
                            tvJiweichangeTip.setText("您现在还未直播，请准备就绪，不要退出直播间，留意管理员指令！");
                            rlJiweichangeTip.setVisibility(View.VISIBLE);
                        }

                    } else {
                        //当前机位已切换为自己机位,应该开启推流
                        mPushUrl = pushuri;
                        // This device is current: pushing to the server address starts only if the
                        // engine is not already publishing, so repeated polls do not restart it.
                        if (!mAlivcLivePusher.isPublishing()) {
                            isaliveed = true;
                            if (mAsync) {
                                mAlivcLivePusher.startPush(mPushUrl);
                            } else {
                                mAlivcLivePusher.startPush(mPushUrl);
                            }
                            // The stored mute state is applied right after the push starts.
                            boolean isMute = bool_jingyin;
                            if (isMute) {
                                mAlivcLivePusher.setMute(true);
                            } else {
                                mAlivcLivePusher.setMute(false);
                            }
                            showToast("直播推流已开始!");
                            llTuiliuzhong.setVisibility(View.VISIBLE);
                            tvAlivestate.setText("●直播推流中...");
                            tvAlivestate.setTextColor(Color.GREEN);

                            // Records this device's lrv_id in the model and reports the push state
                            // to the server.
                            liveCameraModel.setLrv_id(jiweiid);
                            liveCameraPresenter.setModel(liveCameraModel);
                            liveCameraPresenter.updatePushState();

                            // An lrv_main other than "1" means this device was switched in;
                            // otherwise the plain started text is shown. Either tip hides 4
                            // seconds later.
                            if (!jiweimain.equals("1")) {
                                //刚切换机位到当前手机时提示
                                tvJiweichangeTip.setText("管理员已经将您切换成主播，您当前手机已经是主播机位，正在推送你的直播画面...");
                                rlJiweichangeTip.setVisibility(View.VISIBLE);
                            } else {
                                tvJiweichangeTip.setText("直播已开始,正在推送您的直播画面...");
                                rlJiweichangeTip.setVisibility(View.VISIBLE);
                            }
                            TimerTask toprojiwei = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(() -> {
                                        try {
                                            rlJiweichangeTip.setVisibility(View.GONE);
                                        } catch (Exception e) {

                                        }
                                    });
                                }
                            };
                            Timer timerTopJiwei = new Timer();
                            timerTopJiwei.schedule(toprojiwei, 4000);
                        }

                        // Stops and hides the remote preview once this device pushes;
                        // AliveStartPush then re-applies beauty and mute 3 and 5 seconds later, on
                        // every call of this branch.
                        if (rlVideo.getVisibility() == View.VISIBLE) {
                            yulanvideo.setUp("");
                            yulanvideo.pause();
                            rlVideo.setVisibility(View.GONE);
                        }
                        //启动直播推流的时候设置美颜和静音
                        AliveStartPush();

                    }
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            }
        }

    }
}
