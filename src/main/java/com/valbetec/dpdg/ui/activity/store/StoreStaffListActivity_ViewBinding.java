/*
 * Wires the staff-list activity to its layout. The constructor looks up five required views by id
 * from the given root, which is the window's decor view by default, and assigns them to the
 * activity's fields. Debounced clicks on the top-right button go to onViewClicked. unbind reverses
 * this by nulling those fields, detaching the listener and dropping the target, so a binding can
 * be unbound only once.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

/**
 * 雇员列表
 */
public class StoreStaffListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call
     * is detected.
     */
    private StoreStaffListActivity target;
    /**
     * Top-right button, kept so unbind can remove its click listener.
     */
    private View vie;

    public StoreStaffListActivity_ViewBinding(StoreStaffListActivity activity) {
        // Uses the decor view as the lookup root, so every bound id must exist somewhere in the
        // activity's window.
        this(activity, activity.getWindow().getDecorView());
    }

    public StoreStaffListActivity_ViewBinding(StoreStaffListActivity target, View view) {
        super();
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        // Looked up untyped first because this view is both a field and a click source; the
        // description string names both for the error raised when the id is missing.
        View topRightBtn = Utils.findRequiredView(view, R.id.tv_top_right_btn, "field \'tvTopRightBtn\' and method \'onViewClicked\'");
        target.tvTopRightBtn = Utils.castView(topRightBtn, R.id.tv_top_right_btn, "field \'tvTopRightBtn\'", TextView.class);
        this.vie = topRightBtn;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, so a burst of taps reaches onViewClicked once.
        topRightBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.rvDataDetailMemberRecycler = Utils.findRequiredViewAsType(view, R.id.rv_data_detail_member_recycler, "field \'rvDataDetailMemberRecycler\'", RecyclerView.class);
        target.llDataDetailMember = Utils.findRequiredViewAsType(view, R.id.ll_data_detail_member, "field \'llDataDetailMember\'", LinearLayout.class);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
        StoreStaffListActivity target = this.target;
        // A second unbind fails fast instead of silently nulling fields that are already cleared.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.rvDataDetailMemberRecycler = null;
        target.llDataDetailMember = null;
        this.vie.setOnClickListener(null);
        this.vie = null;
        this.target = null;
    }
}
