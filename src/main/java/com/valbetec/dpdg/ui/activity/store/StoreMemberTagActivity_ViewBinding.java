/*
 * Wires a StoreMemberTagActivity to its layout as a Butterknife Unbinder. The constructor looks up
 * every required view under a root view and stores each one in the activity's fields. It routes
 * clicks on five of those views to the activity's single onViewClicked method. The five clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind may be called only once after construction; it nulls the activity's view fields and this
 * object's references so that neither keeps the view tree alive.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreMemberTagActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private StoreMemberTagActivity target;

    /**
     * These five View fields hold the clickable views registered in the constructor. They are kept
     * only so unbind can remove their listeners, and they are separate from the activity's own
     * fields, which unbind also clears.
     */
    private View view7f09057e;

    private View view7f090234;

    private View view7f0904f1;

    private View view7f090156;

    private View view7f090159;

    @UiThread
    public StoreMemberTagActivity_ViewBinding(StoreMemberTagActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window. The
        // activity's content must already be set, because a missing required view makes the lookup
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreMemberTagActivity_ViewBinding(final StoreMemberTagActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws an IllegalStateException naming the quoted field when
        // the id is absent. The AsType and castView variants also throw when the view is not of
        // the given class, so a layout mismatch fails here rather than later as a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
        target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        view7f09057e = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked only once. The activity tells the five click
        // sources apart by the id of the clicked view, passed in as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlViewGroup = Utils.findRequiredViewAsType(source, R.id.rl_view_group, "field 'rlViewGroup'", RecyclerView.class);
        target.rlViewTags = Utils.findRequiredViewAsType(source, R.id.rl_view_tags, "field 'rlViewTags'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_add, "field 'llGroupAdd' and method 'onViewClicked'");
        target.llGroupAdd = Utils.castView(view, R.id.ll_group_add, "field 'llGroupAdd'", LinearLayout.class);
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_editgroup, "field 'tvEditgroup' and method 'onViewClicked'");
        target.tvEditgroup = Utils.castView(view, R.id.tv_editgroup, "field 'tvEditgroup'", TextView.class);
        view7f0904f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // veGuide and veMember are stored as plain View, so no type check is made for them.
        target.veGuide = Utils.findRequiredView(source, R.id.ve_guide, "field 'veGuide'");
        view = Utils.findRequiredView(source, R.id.fl_guide, "field 'flGuide' and method 'onViewClicked'");
        target.flGuide = Utils.castView(view, R.id.fl_guide, "field 'flGuide'", FrameLayout.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbMember = Utils.findRequiredViewAsType(source, R.id.rb_member, "field 'rbMember'", RadioButton.class);
        target.veMember = Utils.findRequiredView(source, R.id.ve_member, "field 'veMember'");
        view = Utils.findRequiredView(source, R.id.fl_member, "field 'flMember' and method 'onViewClicked'");
        target.flMember = Utils.castView(view, R.id.fl_member, "field 'flMember'", FrameLayout.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.rlTabbar = Utils.findRequiredViewAsType(source, R.id.rl_tabbar, "field 'rlTabbar'", RelativeLayout.class);
        target.rbGuide = Utils.findRequiredViewAsType(source, R.id.rb_guide, "field 'rbGuide'", RadioButton.class);
        target.llTagTip = Utils.findRequiredViewAsType(source, R.id.ll_tag_tip, "field 'llTagTip'", LinearLayout.class);
        target.tvTagTip = Utils.findRequiredViewAsType(source, R.id.tv_tag_tip, "field 'tvTagTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreMemberTagActivity target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.rlViewGroup = null;
        target.rlViewTags = null;
        target.llGroupAdd = null;
        target.tvTip = null;
        target.tvEditgroup = null;
        target.veGuide = null;
        target.flGuide = null;
        target.rbMember = null;
        target.veMember = null;
        target.flMember = null;
        target.llTab = null;
        target.rlTabbar = null;
        target.rbGuide = null;
        target.llTagTip = null;
        target.tvTagTip = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity after unbinding.
        view7f09057e.setOnClickListener(null);
        view7f09057e = null;
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f0904f1.setOnClickListener(null);
        view7f0904f1 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
    }
}
