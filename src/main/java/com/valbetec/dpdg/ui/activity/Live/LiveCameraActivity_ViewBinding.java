/*
 * Connects a LiveCameraActivity to the views of its layout. The constructor looks up each required
 * view by resource id, checks its type and stores it in a field of the activity. For the clickable
 * views it also installs a listener that forwards to the activity's single onViewClicked method,
 * so the activity can tell the sources apart only through the view it is passed. Clickable views
 * are kept in this object's own fields so that unbind can later detach their listeners.
 * Construction must finish before the activity reads any bound field, and unbind clears everything
 * again and may run only once.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

import org.salient.artplayer.VideoView;

/**
 * Implementing Unbinder lets the owner keep this object and release every binding with one unbind
 * call.
 */
public class LiveCameraActivity_ViewBinding implements Unbinder {
  /**
   * The activity being populated. It is non-null from construction until unbind, which sets it to
   * null and relies on that null to reject a second call.
   */
  private LiveCameraActivity target;

  /**
   * Each field named view plus a number holds one view that received a click listener, 24 in all.
   * They are typed as plain View because unbind only needs setOnClickListener on them.
   */
  private View view2131689654;

  private View view2131689655;

  private View view2131689656;

  private View view2131689657;

  private View view2131689658;

  private View view2131689659;

  private View view2131689661;

  private View view2131689662;

  private View view2131689663;

  private View view2131689664;

  private View view2131689669;

  private View view2131689670;

  private View view2131689672;

  private View view2131689665;

  private View view2131689666;

  private View view2131689678;

  private View view2131689680;

  private View view2131689696;

  private View view2131689698;

  private View view2131689701;

  private View view2131689710;

  private View view2131689704;

  private View view2131689707;

  private View view2131689712;

  public LiveCameraActivity_ViewBinding(LiveCameraActivity target) {
    // Binds against the whole window. The decor view is the root of the window's hierarchy, so
    // every id inflated by setContentView lies under it. The content view must already be set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Here source is the root searched for every id. The target parameter is final because the
   * anonymous listeners capture it. They therefore reach the activity through their own reference
   * rather than through the field, which is why unbind removes them explicitly instead of relying
   * on the field being null.
   */
  public LiveCameraActivity_ViewBinding(final LiveCameraActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable element: it is found once, cast into the
    // activity field, remembered in this object, and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source, and
    // the quoted description appears in the message. The class argument makes it also fail when
    // the view has another type. mSurfaceView1 is bound as a LinearLayout, so the element with id
    // camera_surface1 must be a LinearLayout.
    target.mSurfaceView1 = Utils.findRequiredViewAsType(source, R.id.camera_surface1, "field 'mSurfaceView1'", LinearLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface, "field 'mSurfaceView'", SurfaceView.class);
    // mVideopPlayer here and yulanvideo further down are both artplayer VideoView instances, bound
    // from separate ids.
    target.mVideopPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideopPlayer'", VideoView.class);
    // Clickable views use two steps. An untyped findRequiredView comes first, so the same
    // reference can be both cast into the field and given a listener. The description names both
    // the field and the method, so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    // castView checks the type of the already-found view and throws, quoting the description, if
    // btn_exit is not an ImageButton.
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", ImageButton.class);
    // Remembered so that unbind can detach this listener later. Without the stored reference the
    // listener would stay on the view.
    view2131689654 = view;
    // ButterKnife's DebouncingOnClickListener keeps one shared enabled flag for all such listeners
    // and re-enables it only after the current main-thread work. A second tap in that window, on
    // this view or on any other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this constructor forwards the clicked view unchanged. The same
        // onViewClicked therefore serves all 24 clickable views and must branch on v itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_showmore, "field 'btnShowmore' and method 'onViewClicked'");
    target.btnShowmore = Utils.castView(view, R.id.btn_showmore, "field 'btnShowmore'", ImageButton.class);
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qingping, "field 'btnQingping' and method 'onViewClicked'");
    target.btnQingping = Utils.castView(view, R.id.btn_qingping, "field 'btnQingping'", ImageButton.class);
    view2131689656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageButton.class);
    view2131689657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuijiansp, "field 'btnTuijiansp' and method 'onViewClicked'");
    target.btnTuijiansp = Utils.castView(view, R.id.btn_tuijiansp, "field 'btnTuijiansp'", ImageButton.class);
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A RelativeLayout container is used as a click target. Taps inside rl_camera_set that no
    // child consumes reach onViewClicked with the container as v.
    view = Utils.findRequiredView(source, R.id.rl_camera_set, "field 'rlCameraSet' and method 'onViewClicked'");
    target.rlCameraSet = Utils.castView(view, R.id.rl_camera_set, "field 'rlCameraSet'", RelativeLayout.class);
    view2131689659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The TextView-typed buttons start here. castView accepts any subclass of TextView, so the
    // layout may declare a Button or similar at these ids.
    view = Utils.findRequiredView(source, R.id.btn_meiyan, "field 'btnMeiyan' and method 'onViewClicked'");
    target.btnMeiyan = Utils.castView(view, R.id.btn_meiyan, "field 'btnMeiyan'", TextView.class);
    view2131689661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jingyin, "field 'btnJingyin' and method 'onViewClicked'");
    target.btnJingyin = Utils.castView(view, R.id.btn_jingyin, "field 'btnJingyin'", TextView.class);
    view2131689662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fanzhuan, "field 'btnFanzhuan' and method 'onViewClicked'");
    target.btnFanzhuan = Utils.castView(view, R.id.btn_fanzhuan, "field 'btnFanzhuan'", TextView.class);
    view2131689663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shanguangdeng, "field 'btnShanguangdeng' and method 'onViewClicked'");
    target.btnShanguangdeng = Utils.castView(view, R.id.btn_shanguangdeng, "field 'btnShanguangdeng'", TextView.class);
    view2131689664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These display-only views get no listener. They have no matching field in this object, and
    // unbind only sets them to null in the activity.
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_goods_list, "field 'rvGoodsList' and method 'onViewClicked'");
    target.rvGoodsList = Utils.castView(view, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    view2131689669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_goods, "field 'ivAddGoods' and method 'onViewClicked'");
    target.ivAddGoods = Utils.castView(view, R.id.iv_add_goods, "field 'ivAddGoods'", ImageView.class);
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_list, "field 'llGoodsList' and method 'onViewClicked'");
    target.llGoodsList = Utils.castView(view, R.id.ll_goods_list, "field 'llGoodsList'", LinearLayout.class);
    view2131689672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_showgoods, "field 'btnShowgoods' and method 'onViewClicked'");
    target.btnShowgoods = Utils.castView(view, R.id.btn_showgoods, "field 'btnShowgoods'", ImageButton.class);
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every lookup is required. If any id is missing or has the wrong type, the constructor throws
    // at that point: fields bound earlier stay set, later ones stay unset, and listeners are
    // already attached to the earlier views.
    target.llayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.llayout_user_info, "field 'llayoutUserInfo'", LinearLayout.class);
    target.llMemberList = Utils.findRequiredViewAsType(source, R.id.ll_member_list, "field 'llMemberList'", RecyclerView.class);
    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tv_buying, "field 'tvBuying'", TextView.class);
    target.llBuying = Utils.findRequiredViewAsType(source, R.id.ll_buying, "field 'llBuying'", LinearLayout.class);
    target.tvLiveIn = Utils.findRequiredViewAsType(source, R.id.tv_live_in, "field 'tvLiveIn'", TextView.class);
    target.llLiveIn = Utils.findRequiredViewAsType(source, R.id.ll_live_in, "field 'llLiveIn'", LinearLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    target.scrollComment = Utils.findRequiredViewAsType(source, R.id.scroll_comment, "field 'scrollComment'", ScrollView.class);
    target.rLayoutPop = Utils.findRequiredViewAsType(source, R.id.rLayout_pop, "field 'rLayoutPop'", RelativeLayout.class);
    target.rlAreaTop = Utils.findRequiredViewAsType(source, R.id.rl_area_top, "field 'rlAreaTop'", RelativeLayout.class);
    target.flAreaComment = Utils.findRequiredViewAsType(source, R.id.fl_area_comment, "field 'flAreaComment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chongxinlj, "field 'btnChongxinlj' and method 'onViewClicked'");
    target.btnChongxinlj = Utils.castView(view, R.id.btn_chongxinlj, "field 'btnChongxinlj'", ImageButton.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Seven SeekBar and TextView pairs are bound here without listeners. Any progress handling for
    // them has to be attached by the activity itself.
    target.beautyCheekpinkSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_cheekpink_seekbar, "field 'beautyCheekpinkSeekbar'", SeekBar.class);
    target.cheekpink = Utils.findRequiredViewAsType(source, R.id.cheekpink, "field 'cheekpink'", TextView.class);
    target.beautyWhiteSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_white_seekbar, "field 'beautyWhiteSeekbar'", SeekBar.class);
    target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
    target.beautySkinSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_skin_seekbar, "field 'beautySkinSeekbar'", SeekBar.class);
    target.skin = Utils.findRequiredViewAsType(source, R.id.skin, "field 'skin'", TextView.class);
    target.beautyRuddySeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_ruddy_seekbar, "field 'beautyRuddySeekbar'", SeekBar.class);
    target.ruddy = Utils.findRequiredViewAsType(source, R.id.ruddy, "field 'ruddy'", TextView.class);
    target.beautyThinfaceSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_thinface_seekbar, "field 'beautyThinfaceSeekbar'", SeekBar.class);
    target.thinface = Utils.findRequiredViewAsType(source, R.id.thinface, "field 'thinface'", TextView.class);
    target.beautyShortenfaceSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_shortenface_seekbar, "field 'beautyShortenfaceSeekbar'", SeekBar.class);
    target.shortenface = Utils.findRequiredViewAsType(source, R.id.shortenface, "field 'shortenface'", TextView.class);
    target.beautyBigeyeSeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_bigeye_seekbar, "field 'beautyBigeyeSeekbar'", SeekBar.class);
    target.bigeye = Utils.findRequiredViewAsType(source, R.id.bigeye, "field 'bigeye'", TextView.class);
    // rl_beauty_set is another container acting as a click target. Its stored view, like every
    // stored clickable view, is released in unbind.
    view = Utils.findRequiredView(source, R.id.rl_beauty_set, "field 'rlBeautySet' and method 'onViewClicked'");
    target.rlBeautySet = Utils.castView(view, R.id.rl_beauty_set, "field 'rlBeautySet'", RelativeLayout.class);
    view2131689680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meiyanshow, "field 'btnMeiyanshow' and method 'onViewClicked'");
    target.btnMeiyanshow = Utils.castView(view, R.id.btn_meiyanshow, "field 'btnMeiyanshow'", ImageButton.class);
    view2131689666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // SwitchView comes from the ch.ielse library. Its taps go through the same debounced path to
    // onViewClicked as the plain buttons, rather than through any toggle callback of its own.
    view = Utils.findRequiredView(source, R.id.switchViewMeiYan, "field 'switchViewMeiYan' and method 'onViewClicked'");
    target.switchViewMeiYan = Utils.castView(view, R.id.switchViewMeiYan, "field 'switchViewMeiYan'", SwitchView.class);
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duijiao, "field 'btnDuijiao' and method 'onViewClicked'");
    target.btnDuijiao = Utils.castView(view, R.id.btn_duijiao, "field 'btnDuijiao'", TextView.class);
    view2131689698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second VideoView must also be found under source, so the layout has to contain both
    // video views at the same time.
    target.yulanvideo = Utils.findRequiredViewAsType(source, R.id.yulanvideo, "field 'yulanvideo'", VideoView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.llTuiliuzhong = Utils.findRequiredViewAsType(source, R.id.ll_tuiliuzhong, "field 'llTuiliuzhong'", LinearLayout.class);
    target.tvAlivestate = Utils.findRequiredViewAsType(source, R.id.tv_alivestate, "field 'tvAlivestate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jingxiang, "field 'btnJingxiang' and method 'onViewClicked'");
    target.btnJingxiang = Utils.castView(view, R.id.btn_jingxiang, "field 'btnJingxiang'", TextView.class);
    view2131689701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOnlinecount = Utils.findRequiredViewAsType(source, R.id.tv_onlinecount, "field 'tvOnlinecount'", TextView.class);
    target.tvJiweichangeTip = Utils.findRequiredViewAsType(source, R.id.tv_jiweichange_tip, "field 'tvJiweichangeTip'", TextView.class);
    target.rlJiweichangeTip = Utils.findRequiredViewAsType(source, R.id.rl_jiweichange_tip, "field 'rlJiweichangeTip'", RelativeLayout.class);
    // ll_confirm_start, ll_reback, ll_fanhui and ll_jiesu are LinearLayout containers that also
    // forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_confirm_start, "field 'llConfirmStart' and method 'onViewClicked'");
    target.llConfirmStart = Utils.castView(view, R.id.ll_confirm_start, "field 'llConfirmStart'", LinearLayout.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reback, "field 'llReback' and method 'onViewClicked'");
    target.llReback = Utils.castView(view, R.id.ll_reback, "field 'llReback'", LinearLayout.class);
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlStartpush is bound only. Between the clickable bindings around it, it gets no listener and
    // no stored field here.
    target.rlStartpush = Utils.findRequiredViewAsType(source, R.id.rl_startpush, "field 'rlStartpush'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fanhui, "field 'llFanhui' and method 'onViewClicked'");
    target.llFanhui = Utils.castView(view, R.id.ll_fanhui, "field 'llFanhui'", LinearLayout.class);
    view2131689707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiesu, "field 'llJiesu' and method 'onViewClicked'");
    target.llJiesu = Utils.castView(view, R.id.ll_jiesu, "field 'llJiesu'", LinearLayout.class);
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These last three display bindings finish the set of activity fields that unbind clears.
    // After the constructor returns, every listed field holds a view of the checked type.
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.rlStartdaojishi = Utils.findRequiredViewAsType(source, R.id.rl_startdaojishi, "field 'rlStartdaojishi'", RelativeLayout.class);
    target.tvConfirmStartText = Utils.findRequiredViewAsType(source, R.id.tv_confirm_start_text, "field 'tvConfirmStartText'", TextView.class);
  }

  /**
   * Undoes construction. It sets the activity's bound fields to null and then removes each
   * installed click listener.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null below.
    LiveCameraActivity target = this.target;
    // A second call fails loudly instead of doing nothing. The caller must make sure unbind runs
    // at most once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above. This also drops this object's own
    // reference to the activity.
    this.target = null;

    // After this, reading any bound field in the activity yields null. Code that runs after unbind
    // must not touch these views, or it gets a NullPointerException.
    target.mSurfaceView1 = null;
    target.mSurfaceView = null;
    target.mVideopPlayer = null;
    target.btnExit = null;
    target.btnShowmore = null;
    target.btnQingping = null;
    target.btnShare = null;
    target.btnTuijiansp = null;
    target.rlCameraSet = null;
    target.btnMeiyan = null;
    target.btnJingyin = null;
    target.btnFanzhuan = null;
    target.btnShanguangdeng = null;
    target.imageUser = null;
    target.chronometer = null;
    target.tvPeopleNum = null;
    target.rvGoodsList = null;
    target.ivAddGoods = null;
    target.llGoodsList = null;
    target.btnShowgoods = null;
    target.llayoutUserInfo = null;
    target.llMemberList = null;
    target.tvBuying = null;
    target.llBuying = null;
    target.tvLiveIn = null;
    target.llLiveIn = null;
    target.rvCommentList = null;
    target.scrollComment = null;
    target.rLayoutPop = null;
    target.rlAreaTop = null;
    target.flAreaComment = null;
    target.btnChongxinlj = null;
    target.beautyCheekpinkSeekbar = null;
    target.cheekpink = null;
    target.beautyWhiteSeekbar = null;
    target.white = null;
    target.beautySkinSeekbar = null;
    target.skin = null;
    target.beautyRuddySeekbar = null;
    target.ruddy = null;
    target.beautyThinfaceSeekbar = null;
    target.thinface = null;
    target.beautyShortenfaceSeekbar = null;
    target.shortenface = null;
    target.beautyBigeyeSeekbar = null;
    target.bigeye = null;
    target.rlBeautySet = null;
    target.btnMeiyanshow = null;
    target.switchViewMeiYan = null;
    target.btnDuijiao = null;
    target.yulanvideo = null;
    target.rlVideo = null;
    target.llTuiliuzhong = null;
    target.tvAlivestate = null;
    target.btnJingxiang = null;
    target.tvOnlinecount = null;
    target.tvJiweichangeTip = null;
    target.rlJiweichangeTip = null;
    target.llConfirmStart = null;
    target.llReback = null;
    target.rlStartpush = null;
    target.llFanhui = null;
    target.llJiesu = null;
    target.tvDaojishi = null;
    target.rlStartdaojishi = null;
    target.tvConfirmStartText = null;

    // Passing null removes the anonymous listener, which holds the activity through the captured
    // target. Each stored view is treated this way, then its field is cleared so this object no
    // longer references the view.
    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;
    view2131689656.setOnClickListener(null);
    view2131689656 = null;
    view2131689657.setOnClickListener(null);
    view2131689657 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689659.setOnClickListener(null);
    view2131689659 = null;
    view2131689661.setOnClickListener(null);
    view2131689661 = null;
    view2131689662.setOnClickListener(null);
    view2131689662 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
    view2131689664.setOnClickListener(null);
    view2131689664 = null;
    view2131689669.setOnClickListener(null);
    view2131689669 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689680.setOnClickListener(null);
    view2131689680 = null;
    view2131689666.setOnClickListener(null);
    view2131689666 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
    view2131689698.setOnClickListener(null);
    view2131689698 = null;
    view2131689701.setOnClickListener(null);
    view2131689701 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689707.setOnClickListener(null);
    view2131689707 = null;
    // The last of the 24 pairs. Each pair is independent, so the order of clearing does not
    // matter, but every stored field must be non-null here, as the constructor guarantees.
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
  }
}
