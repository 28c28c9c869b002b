/*
 * Binds StoreStaffEditActivity's seven view fields to views under a root view. Clicks on the leave
 * button and the save button go to the activity's onViewClicked. The two clickable views are also
 * kept here so unbind can detach their listeners; unbind then clears every field and may run only
 * once.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreStaffEditActivity_ViewBinding implements Unbinder {
    private StoreStaffEditActivity target;

    /**
     * Held only so that unbind can remove the click listener set on this view.
     */
    private View view7f09057e;

    private View view7f090087;

    @UiThread
    public StoreStaffEditActivity_ViewBinding(StoreStaffEditActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreStaffEditActivity_ViewBinding(final StoreStaffEditActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The lookup throws if the id is missing, and castView throws if the view is not a
        // TextView; both name the field in the message.
        view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
        target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        view7f09057e = view;
        // The listener ignores further clicks until the main thread re-enables it, so a double tap
        // on save submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreStaffEditActivity target = this.target;
        // Throws on a repeated unbind, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.etName = null;
        target.etUsername = null;
        target.etPwd = null;
        target.btSave = null;

        // Listeners are removed before the references are dropped, so clicks after unbinding
        // cannot reach the activity whose fields are now null.
        view7f09057e.setOnClickListener(null);
        view7f09057e = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
