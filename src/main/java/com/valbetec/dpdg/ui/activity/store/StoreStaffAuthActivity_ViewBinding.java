/*
 * Binds StoreStaffAuthActivity's four view fields to views found under a root view, with no click
 * listeners. unbind clears these fields again so the activity stops holding the views. Each lookup
 * throws if its view is missing or of the wrong type.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreStaffAuthActivity_ViewBinding implements Unbinder {
    private StoreStaffAuthActivity target;

    @UiThread
    public StoreStaffAuthActivity_ViewBinding(StoreStaffAuthActivity target) {
        // Searches from the window's decor view, so the layout must be set before this object is
        // constructed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreStaffAuthActivity_ViewBinding(StoreStaffAuthActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlMenuAuthList = Utils.findRequiredViewAsType(source, R.id.rl_menu_auth_list, "field 'rlMenuAuthList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreStaffAuthActivity target = this.target;
        // A second unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.rlMenuAuthList = null;
    }
}
