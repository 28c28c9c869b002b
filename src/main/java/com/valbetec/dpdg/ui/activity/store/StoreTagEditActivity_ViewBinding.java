/*
 * Binds the tag-edit activity's eleven view fields by id from the given root, defaulting to the
 * window's decor view. Debounced clicks from the add icon, save button and delete text all go to
 * the activity's single onViewClicked, which tells them apart by id. Each clickable view is kept
 * in its own field so unbind can detach its listener. unbind nulls every field and the target, and
 * fails if called twice.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

/**
 * 会员管理-标签修改和新增
 */
public class StoreTagEditActivity_ViewBinding implements Unbinder {
    private StoreTagEditActivity target;
    /**
     * Add icon, save button and delete text, in that order; each is held only so unbind can remove
     * its listener.
     */
    private View vie;
    private View view2;
    private View view3;

    public StoreTagEditActivity_ViewBinding(StoreTagEditActivity activity) {
        // Binding against the decor view means every id below must be present in the activity's
        // window; a missing one throws from the lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public StoreTagEditActivity_ViewBinding(StoreTagEditActivity target, View view) {
        super();
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        // The top-right button is bound as a field only; unlike the staff-list binding, it gets no
        // click listener here.
        target.tvTopRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_top_right_btn, "field \'tvTopRightBtn\'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        // Found untyped first because this view is both a field and a click source; castView then
        // checks that it is an ImageView.
        View tagAdd = Utils.findRequiredView(view, R.id.iv_tag_add, "field \'ivTagAdd\' and method \'onViewClicked\'");
        target.ivTagAdd = Utils.castView(tagAdd, R.id.iv_tag_add, "field \'ivTagAdd\'", ImageView.class);
        this.vie = tagAdd;
        // All three listeners forward the clicked view to the same method, so adding a clickable
        // id means extending both this binding and the switch in onViewClicked.
        tagAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlViewTags = Utils.findRequiredViewAsType(view, R.id.rl_view_tags, "field \'rlViewTags\'", RecyclerView.class);
        View save = Utils.findRequiredView(view, R.id.bt_save, "field \'btSave\' and method \'onViewClicked\'");
        target.btSave = Utils.castView(save, R.id.bt_save, "field \'btSave\'", Button.class);
        this.view2 = save;
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etGroupname = Utils.findRequiredViewAsType(view, R.id.et_groupname, "field \'etGroupname\'", EditText.class);
        View del = Utils.findRequiredView(view, R.id.tv_del, "field \'tvDel\' and method \'onViewClicked\'");
        target.tvDel = Utils.castView(del, R.id.tv_del, "field \'tvDel\'", TextView.class);
        this.view3 = del;
        del.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llTagsList = Utils.findRequiredViewAsType(view, R.id.ll_tags_list, "field \'llTagsList\'", LinearLayout.class);
        target.etGroupsort = Utils.findRequiredViewAsType(view, R.id.et_groupsort, "field \'etGroupsort\'", EditText.class);
        target.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field \'llTop\'", LinearLayout.class);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
        StoreTagEditActivity target = this.target;
        // Guards against a double unbind, since a non-null target marks an active binding.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.ivTagAdd = null;
        target.rlViewTags = null;
        target.btSave = null;
        target.etGroupname = null;
        target.tvDel = null;
        target.llTagsList = null;
        target.etGroupsort = null;
        target.llTop = null;
        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        this.vie.setOnClickListener(null);
        this.vie = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.target = null;
    }
}
