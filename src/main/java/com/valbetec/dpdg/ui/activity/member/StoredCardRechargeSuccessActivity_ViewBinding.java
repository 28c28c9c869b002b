/*
 * Binds the recharge-success screen's views into fields of the activity, routes clicks on two of
 * them to its onViewClicked method, and undoes both steps in unbind. The constructor looks up
 * every view by id under a root view and throws at once if one is absent or has the wrong type.
 * The two clickable views are also held in this class, so unbind can remove their listeners after
 * the activity fields are cleared. unbind may run only once per binding; a second call throws.
 */
package com.valbetec.dpdg.ui.activity.member;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.widget.CircleImageView;

public class StoredCardRechargeSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private StoredCardRechargeSuccessActivity target;

    /**
     * Held apart from the activity field, so unbind can still reach this view after it has nulled
     * that field.
     */
    private View viewBtShoukuan;

    private View viewLlUserinfo;

    public StoredCardRechargeSuccessActivity_ViewBinding(StoredCardRechargeSuccessActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public StoredCardRechargeSuccessActivity_ViewBinding(final StoredCardRechargeSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        // Throws if the id is missing; the description naming both the field and the method is
        // used only in that error message.
        view = Utils.findRequiredView(source, R.id.bt_shoukuan, "field 'btShoukuan' and method 'onViewClicked'");
        target.btShoukuan = Utils.castView(view, R.id.bt_shoukuan, "field 'btShoukuan'", Button.class);
        viewBtShoukuan = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both clickable views call this same handler and pass in the clicked view, so the
                // activity tells them apart by id.
                target.onViewClicked(clicked);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.imHeadImage = Utils.findRequiredViewAsType(source, R.id.im_headImage, "field 'imHeadImage'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_userinfo, "field 'llUserinfo' and method 'onViewClicked'");
        target.llUserinfo = Utils.castView(view, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
        viewLlUserinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
        target.tvCzk = Utils.findRequiredViewAsType(source, R.id.tv_czk, "field 'tvCzk'", TextView.class);
        target.llCzk = Utils.findRequiredViewAsType(source, R.id.ll_czk, "field 'llCzk'", LinearLayout.class);
        target.tvKaquan = Utils.findRequiredViewAsType(source, R.id.tv_kaquan, "field 'tvKaquan'", TextView.class);
        target.llKaquan = Utils.findRequiredViewAsType(source, R.id.ll_kaquan, "field 'llKaquan'", LinearLayout.class);
        target.tvInter = Utils.findRequiredViewAsType(source, R.id.tv_inter, "field 'tvInter'", TextView.class);
        target.llInter = Utils.findRequiredViewAsType(source, R.id.ll_inter, "field 'llInter'", LinearLayout.class);
        target.tvHd = Utils.findRequiredViewAsType(source, R.id.tv_hd, "field 'tvHd'", TextView.class);
        target.llHd = Utils.findRequiredViewAsType(source, R.id.ll_hd, "field 'llHd'", LinearLayout.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        StoredCardRechargeSuccessActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Every field set in the constructor is nulled here, so a field added there must be
        // cleared here too.
        target.tvTitle = null;
        target.toolbar = null;
        target.btShoukuan = null;
        target.tvMoney = null;
        target.imHeadImage = null;
        target.tvNickname = null;
        target.llUserinfo = null;
        target.tvPaymoney = null;
        target.tvCzk = null;
        target.llCzk = null;
        target.tvKaquan = null;
        target.llKaquan = null;
        target.tvInter = null;
        target.llInter = null;
        target.tvHd = null;
        target.llHd = null;
        target.tvTotalMoney = null;

        // The anonymous listeners capture the activity, so removing them keeps these views from
        // holding it after unbind.
        viewBtShoukuan.setOnClickListener(null);
        viewBtShoukuan = null;
        viewLlUserinfo.setOnClickListener(null);
        viewLlUserinfo = null;
    }
}
