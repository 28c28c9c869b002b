/*
 * Connects ModifyPwdActivity to its layout. The constructor looks up six views plus the submit
 * button by id, stores them in the activity's fields, and makes a tap on the button call
 * onViewClicked. unbind reverses all of that, and only once.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ModifyPwdActivity target;

    /**
     * The submit button's view, kept so unbind can remove its listener.
     */
    private View btnSubmitView;

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        // With no explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etOldpwd = Utils.findRequiredViewAsType(source, R.id.et_oldpwd, "field 'etOldpwd'", EditText.class);
        target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'etNewpwd'", EditText.class);
        target.etNewpwd1 = Utils.findRequiredViewAsType(source, R.id.et_newpwd1, "field 'etNewpwd1'", EditText.class);
        View view;
        // Looked up as a plain View and cast separately, because the same object is needed both
        // for the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.etOldpwd = null;
        target.etNewpwd = null;
        target.etNewpwd1 = null;
        target.btSubmit = null;

        // Removing the listener drops the anonymous class, which captures the activity, from the
        // button.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
