/*
 * Binds the toolbar_top_base_white layout, a LinearLayout root, to typed fields for an ImageView,
 * two RelativeLayouts, a second text view and a title. bind is the single place views are
 * resolved. It looks up five children in a fixed order, casts the root into toolbar between those
 * lookups, and throws on the first child it cannot find. Both inflate overloads end there.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ToolbarTopBaseWhiteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final RelativeLayout rlKefuIcon;

    @NonNull
    public final RelativeLayout rlKfWdcount;

    /**
     * Refers to the root, not a looked-up child, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvKfWdcount;

    @NonNull
    public final TextView tvTitle;

    private ToolbarTopBaseWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKefu,
            @NonNull RelativeLayout rlKefuIcon, @NonNull RelativeLayout rlKfWdcount,
            @NonNull LinearLayout toolbar, @NonNull TextView tvKfWdcount,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivKefu = ivKefu;
        this.rlKefuIcon = rlKefuIcon;
        this.rlKfWdcount = rlKfWdcount;
        this.toolbar = toolbar;
        this.tvKfWdcount = tvKfWdcount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTopBaseWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTopBaseWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attaching is a separate addView on parent, which then
        // must not be null.
        View root = inflater.inflate(R.layout.toolbar_top_base_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTopBaseWhiteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing child. For
        // example, a layout lacking both rl_kf_wdcount and tv_title reports rl_kf_wdcount, because
        // it is checked first.
        int id;
        missingId: {
            id = R.id.iv_kefu;
            ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.rl_kefu_icon;
            RelativeLayout rlKefuIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlKefuIcon == null) {
                break missingId;
            }

            id = R.id.rl_kf_wdcount;
            RelativeLayout rlKfWdcount = ViewBindings.findChildViewById(rootView, id);
            if (rlKfWdcount == null) {
                break missingId;
            }

            // This cast sits among the lookups, so ClassCastException for a root that is not a
            // LinearLayout is thrown only once iv_kefu, rl_kefu_icon and rl_kf_wdcount have all
            // been found.
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.tv_kf_wdcount;
            TextView tvKfWdcount = ViewBindings.findChildViewById(rootView, id);
            if (tvKfWdcount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarTopBaseWhiteBinding((LinearLayout) rootView, ivKefu, rlKefuIcon,
                    rlKfWdcount, toolbar, tvKfWdcount, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child surfaces here as a NullPointerException carrying its resource name, so
        // no binding is ever returned with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
