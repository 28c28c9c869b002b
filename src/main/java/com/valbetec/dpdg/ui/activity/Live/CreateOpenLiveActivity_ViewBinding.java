/*
 * Connects the views of CreateOpenLiveActivity's layout to the activity's fields and routes their
 * clicks back to it. The two-argument constructor looks up each required view by id, casts it to
 * the field's widget class and stores it on the target. Twenty of those views also get a listener
 * that forwards every click to the single target.onViewClicked(View). Those twenty are kept in the
 * view8A9View fields so that unbind can detach them later. unbind undoes the work: it clears the
 * target's 37 view fields and every listener, and it may run only once per binding.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

/**
 * CreateOpenLiveActivity_ViewBinding
 */

public class CreateOpenLiveActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private CreateOpenLiveActivity target;

    /**
     * Each clickable view is kept here, in the order the constructor binds them, only so unbind
     * can remove its listener. view8A9View19 is the share view, which has no field on the
     * activity.
     */
    private View view8A9View;
    private View view8A9View1;
    private View view8A9View2;
    private View view8A9View3;
    private View view8A9View4;
    private View view8A9View5;
    private View view8A9View6;
    private View view8A9View7;
    private View view8A9View8;
    private View view8A9View9;
    private View view8A9View10;
    private View view8A9View11;
    private View view8A9View12;
    private View view8A9View13;
    private View view8A9View14;
    private View view8A9View15;
    private View view8A9View16;
    private View view8A9View17;
    private View view8A9View18;
    private View view8A9View19;

    /**
     * Uses the window's decor view as the search root, so this must run after the activity's
     * content view is set; otherwise the required lookups below find nothing and throw.
     */
    public CreateOpenLiveActivity_ViewBinding(CreateOpenLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If a view is missing from source, or is not of the expected widget class, Butter Knife's
     * Utils throws IllegalStateException carrying the quoted description. A layout change that
     * drops or retypes an id therefore fails here at bind time instead of later as a null or cast
     * error. For example, if R.id.centre_back were absent, the message would name "field
     * 'centreBack' and method 'onViewClicked'".
     */
    public CreateOpenLiveActivity_ViewBinding(final CreateOpenLiveActivity target, View source) {
        this.target = target;

        View view;
        // Views bound with findRequiredViewAsType only fill a field and get no listener, as with
        // centreBag here.
        target.centreBag = Utils.findRequiredViewAsType(source, R.id.centre_bag, "field 'centreBag'", ImageView.class);
        // Clickable views take three steps: find the view untyped, cast it into the activity
        // field, then keep it in a view8A9View field and attach the listener. The view8A9View
        // field must be set here, because unbind dereferences each of them without a null check.
        view = Utils.findRequiredView(source, R.id.centre_back, "field 'centreBack' and method 'onViewClicked'");
        target.centreBack = Utils.castView(view, R.id.centre_back, "field 'centreBack'", ImageView.class);
        view8A9View = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run its
        // posted re-enable step, so a quick double tap reaches onViewClicked once. doClick passes
        // on only the tapped view, and that view is all the shared handler gets to tell the
        // buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_img, "field 'ivSelectImg' and method 'onViewClicked'");
        target.ivSelectImg = Utils.castView(view, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
        view8A9View1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // centreItemText and etTitle are bound for the activity to read or fill, but they are not
        // clickable, so they skip the listener step.
        target.centreItemText = Utils.findRequiredViewAsType(source, R.id.centre_item_text, "field 'centreItemText'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.centre_alive, "field 'centreAlive' and method 'onViewClicked'");
        target.centreAlive = Utils.castView(view, R.id.centre_alive, "field 'centreAlive'", Button.class);
        // Buttons follow the same path. The class given to castView decides what the field may
        // hold, here Button for centreAlive and centreMine, so the layout must declare that class
        // or a subclass under each id.
        view8A9View2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.centre_mine, "field 'centreMine' and method 'onViewClicked'");
        target.centreMine = Utils.castView(view, R.id.centre_mine, "field 'centreMine'", Button.class);
        view8A9View3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.centre_weixin, "field 'centreWeixin' and method 'onViewClicked'");
        target.centreWeixin = Utils.castView(view, R.id.centre_weixin, "field 'centreWeixin'", ImageView.class);
        view8A9View4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.centre_friend, "field 'centreFriend' and method 'onViewClicked'");
        target.centreFriend = Utils.castView(view, R.id.centre_friend, "field 'centreFriend'", ImageView.class);
        view8A9View5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_meiyan, "field 'ivLiveMeiyan' and method 'onViewClicked'");
        target.ivLiveMeiyan = Utils.castView(view, R.id.iv_live_meiyan, "field 'ivLiveMeiyan'", ImageView.class);
        view8A9View6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_paizhao, "field 'ivLivePaizhao' and method 'onViewClicked'");
        target.ivLivePaizhao = Utils.castView(view, R.id.iv_live_paizhao, "field 'ivLivePaizhao'", ImageView.class);
        view8A9View7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_jingyin, "field 'ivLiveJingyin' and method 'onViewClicked'");
        target.ivLiveJingyin = Utils.castView(view, R.id.iv_live_jingyin, "field 'ivLiveJingyin'", ImageView.class);
        view8A9View8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_shanguang, "field 'ivLiveShanguang' and method 'onViewClicked'");
        target.ivLiveShanguang = Utils.castView(view, R.id.iv_live_shanguang, "field 'ivLiveShanguang'", ImageView.class);
        view8A9View9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_hengshuping, "field 'ivLiveHengshuping' and method 'onViewClicked'");
        target.ivLiveHengshuping = Utils.castView(view, R.id.iv_live_hengshuping, "field 'ivLiveHengshuping'", ImageView.class);
        view8A9View10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_gaoqing, "field 'tvLiveGaoqing' and method 'onViewClicked'");
        target.tvLiveGaoqing = Utils.castView(view, R.id.tv_live_gaoqing, "field 'tvLiveGaoqing'", TextView.class);
        view8A9View11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, most clickable RelativeLayout rows are followed by a RelativeLayout and a
        // TextView with the row's name plus a Count suffix. Those two are bound without listeners,
        // so only the row itself receives clicks.
        view = Utils.findRequiredView(source, R.id.live_shezhiguanli, "field 'liveSheZhiGuanLi' and method 'onViewClicked'");
        target.liveSheZhiGuanLi = Utils.castView(view, R.id.live_shezhiguanli, "field 'liveSheZhiGuanLi'", RelativeLayout.class);
        view8A9View12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveSheZhiGuanLiCount = Utils.findRequiredViewAsType(source, R.id.ll_live_shezhiguanli_count, "field 'llLiveSheZhiGuanLiCount'", RelativeLayout.class);
        target.tvLiveSheZhiGuanLiCount = Utils.findRequiredViewAsType(source, R.id.tv_live_shezhiguanli_count, "field 'tvLiveSheZhiGuanLiCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_tuijianshangpin, "field 'liveTuiJianShangPin' and method 'onViewClicked'");
        target.liveTuiJianShangPin = Utils.castView(view, R.id.live_tuijianshangpin, "field 'liveTuiJianShangPin'", RelativeLayout.class);
        view8A9View13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveTuiJianShangPinCount = Utils.findRequiredViewAsType(source, R.id.ll_live_tuijianshangpin_count, "field 'llLiveTuiJianShangPinCount'", RelativeLayout.class);
        target.tvLiveTuiJianShangPinCount = Utils.findRequiredViewAsType(source, R.id.tv_live_tuijianshangpin_count, "field 'tvLiveTuiJianShangPinCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_logoset, "field 'liveLogoSet' and method 'onViewClicked'");
        target.liveLogoSet = Utils.castView(view, R.id.live_logoset, "field 'liveLogoSet'", RelativeLayout.class);
        view8A9View14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveLogoSetCount = Utils.findRequiredViewAsType(source, R.id.ll_live_logoset_count, "field 'llLiveLogoSetCount'", RelativeLayout.class);
        target.tvLiveLogoSetCount = Utils.findRequiredViewAsType(source, R.id.tv_live_logoset_count, "field 'tvLiveLogoSetCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_waibutuiliu, "field 'liveWaiBuTuiLiu' and method 'onViewClicked'");
        target.liveWaiBuTuiLiu = Utils.castView(view, R.id.live_waibutuiliu, "field 'liveWaiBuTuiLiu'", RelativeLayout.class);
        view8A9View15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveWaiBuTuiLiuCount = Utils.findRequiredViewAsType(source, R.id.ll_live_waibutuiliu_count, "field 'llLiveWaiBuTuiLiuCount'", RelativeLayout.class);
        target.tvLiveWaiBuTuiLiuCount = Utils.findRequiredViewAsType(source, R.id.tv_live_waibutuiliu_count, "field 'tvLiveWaiBuTuiLiuCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_mianfeizhibo, "field 'liveMianFeiZhiBo' and method 'onViewClicked'");
        target.liveMianFeiZhiBo = Utils.castView(view, R.id.live_mianfeizhibo, "field 'liveMianFeiZhiBo'", RelativeLayout.class);
        view8A9View16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The liveMianFeiZhiBo row is followed by three plain bindings, tvMianFeiZhiBo and the
        // FuFeiZhiBo pair, none of which receive clicks.
        target.tvMianFeiZhiBo = Utils.findRequiredViewAsType(source, R.id.tv_mianfeizhibo, "field 'tvMianFeiZhiBo'", TextView.class);
        target.llLiveFuFeiZhiBoCount = Utils.findRequiredViewAsType(source, R.id.ll_live_fufeizhibo_count, "field 'llLiveFuFeiZhiBoCount'", RelativeLayout.class);
        target.tvLiveFuFeiZhiBoCount = Utils.findRequiredViewAsType(source, R.id.tv_live_fufeizhibo_count, "field 'tvLiveFuFeiZhiBoCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_jingzhuntuisong, "field 'liveJingZhunTuiSong' and method 'onViewClicked'");
        target.liveJingZhunTuiSong = Utils.castView(view, R.id.live_jingzhuntuisong, "field 'liveJingZhunTuiSong'", RelativeLayout.class);
        view8A9View17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveJingZhunTuiSongCount = Utils.findRequiredViewAsType(source, R.id.ll_live_jingzhuntuisong_count, "field 'llLiveJingZhunTuiSongCount'", RelativeLayout.class);
        target.tvLiveJingZhunTuiSongCount = Utils.findRequiredViewAsType(source, R.id.tv_live_jingzhuntuisong_count, "field 'tvLiveJingZhunTuiSongCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_zhiboleibie, "field 'liveZhiBoLeiBie' and method 'onViewClicked'");
        target.liveZhiBoLeiBie = Utils.castView(view, R.id.live_zhiboleibie, "field 'liveZhiBoLeiBie'", RelativeLayout.class);
        view8A9View18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLiveZhiBoLeiBieCount = Utils.findRequiredViewAsType(source, R.id.ll_live_zhiboleibie_count, "field 'llLiveZhiBoLeiBieCount'", RelativeLayout.class);
        target.tvLiveZhiBoLeiBieCount = Utils.findRequiredViewAsType(source, R.id.tv_live_zhiboleibie_count, "field 'tvLiveZhiBoLeiBieCount'", TextView.class);
        // The share view has only a method binding. It is found but never cast or stored on the
        // activity, so its only reference is view8A9View19, kept for unbind.
        view = Utils.findRequiredView(source, R.id.centre_share, "method 'onViewClicked'");
        view8A9View19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target into a local before clearing the field lets the rest of unbind keep
        // working on it after this.target is null.
        CreateOpenLiveActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views, so code that touches
        // them after unbind sees null.
        target.centreBag = null;
        target.centreBack = null;
        target.ivSelectImg = null;
        target.centreItemText = null;
        target.etTitle = null;
        target.centreAlive = null;
        target.centreMine = null;
        target.centreWeixin = null;
        target.centreFriend = null;
        target.ivLiveMeiyan = null;
        target.ivLivePaizhao = null;
        target.ivLiveJingyin = null;
        target.ivLiveShanguang = null;
        target.ivLiveHengshuping = null;
        target.tvLiveGaoqing = null;
        target.liveSheZhiGuanLi = null;
        target.llLiveSheZhiGuanLiCount = null;
        target.tvLiveSheZhiGuanLiCount = null;
        target.liveTuiJianShangPin = null;
        target.llLiveTuiJianShangPinCount = null;
        target.tvLiveTuiJianShangPinCount = null;
        target.liveLogoSet = null;
        target.llLiveLogoSetCount = null;
        target.tvLiveLogoSetCount = null;
        target.liveWaiBuTuiLiu = null;
        target.llLiveWaiBuTuiLiuCount = null;
        target.tvLiveWaiBuTuiLiuCount = null;
        target.liveMianFeiZhiBo = null;
        target.tvMianFeiZhiBo = null;
        target.llLiveFuFeiZhiBoCount = null;
        target.tvLiveFuFeiZhiBoCount = null;
        target.liveJingZhunTuiSong = null;
        target.llLiveJingZhunTuiSongCount = null;
        target.tvLiveJingZhunTuiSongCount = null;
        target.liveZhiBoLeiBie = null;
        target.llLiveZhiBoLeiBieCount = null;
        target.tvLiveZhiBoLeiBieCount = null;


        // Each anonymous listener holds the activity through target, so removing the listeners
        // matters. Otherwise a view that outlives the binding would keep the activity reachable
        // and still forward taps to it.
        view8A9View.setOnClickListener(null);
        view8A9View = null;
        view8A9View1.setOnClickListener(null);
        view8A9View1 = null;
        view8A9View2.setOnClickListener(null);
        view8A9View2 = null;
        view8A9View3.setOnClickListener(null);
        view8A9View3 = null;
        view8A9View4.setOnClickListener(null);
        view8A9View4 = null;
        view8A9View5.setOnClickListener(null);
        view8A9View5 = null;
        view8A9View6.setOnClickListener(null);
        view8A9View6 = null;
        view8A9View7.setOnClickListener(null);
        view8A9View7 = null;
        view8A9View8.setOnClickListener(null);
        view8A9View8 = null;
        view8A9View9.setOnClickListener(null);
        view8A9View9 = null;
        view8A9View10.setOnClickListener(null);
        view8A9View10 = null;
        view8A9View11.setOnClickListener(null);
        view8A9View11 = null;
        view8A9View12.setOnClickListener(null);
        view8A9View12 = null;
        view8A9View13.setOnClickListener(null);
        view8A9View13 = null;
        view8A9View14.setOnClickListener(null);
        view8A9View14 = null;
        view8A9View15.setOnClickListener(null);
        view8A9View15 = null;
        view8A9View16.setOnClickListener(null);
        view8A9View16 = null;
        view8A9View17.setOnClickListener(null);
        view8A9View17 = null;
        view8A9View18.setOnClickListener(null);
        view8A9View18 = null;
        view8A9View19.setOnClickListener(null);
        view8A9View19 = null;
    }
}
