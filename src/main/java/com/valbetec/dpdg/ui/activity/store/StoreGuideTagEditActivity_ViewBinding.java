/*
 * Fills StoreGuideTagEditActivity's annotated fields with views found under a source view and
 * sends clicks on the add icon and the save button to its onViewClicked; unbind undoes this. The
 * constructor must run before the activity uses those fields, and unbind may be called only once.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class StoreGuideTagEditActivity_ViewBinding implements Unbinder {
    private StoreGuideTagEditActivity target;

    private View view7f0901c6;
    private View view7f090087;

    @UiThread
    public StoreGuideTagEditActivity_ViewBinding(StoreGuideTagEditActivity target) {
        // The window's decor view is used as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreGuideTagEditActivity_ViewBinding(final StoreGuideTagEditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // a different type, rather than leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTopRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etGroupname = Utils.findRequiredViewAsType(source, R.id.et_groupname, "field 'etGroupname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_tag_add, "field 'ivTagAdd' and method 'onViewClicked'");
        target.ivTagAdd = Utils.castView(view, R.id.iv_tag_add, "field 'ivTagAdd'", ImageView.class);
        // Kept so that unbind can detach the listener later.
        view7f0901c6 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlViewTags = Utils.findRequiredViewAsType(source, R.id.rl_view_tags, "field 'rlViewTags'", RecyclerView.class);
        target.llTagsList = Utils.findRequiredViewAsType(source, R.id.ll_tags_list, "field 'llTagsList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreGuideTagEditActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.etGroupname = null;
        target.ivTagAdd = null;
        target.rlViewTags = null;
        target.llTagsList = null;
        target.btSave = null;

        // Removing the listeners means the views no longer hold a reference back to the activity.
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
