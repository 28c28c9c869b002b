/*
 * Binds the toolbar_top_base layout, a LinearLayout root holding a title and left and right text
 * views, to typed fields. Inflating goes through the three-argument inflate, which calls bind.
 * bind can also be handed a view inflated elsewhere, and it either returns a binding with all
 * three children or throws.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ToolbarTopBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, taken from one cast of the root in bind rather than from a lookup.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopLeftBtn;

    @NonNull
    public final TextView tvTopRightBtn;

    private ToolbarTopBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
            @NonNull TextView tvTitle, @NonNull TextView tvTopLeftBtn,
            @NonNull TextView tvTopRightBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTopLeftBtn = tvTopLeftBtn;
        this.tvTopRightBtn = tvTopRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTopBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, root's layout params are not built from any parent,
        // and the caller must add the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTopBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_top_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTopBaseBinding bind(@NonNull View rootView) {
        // This cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with a missing-view error.
        LinearLayout toolbar = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_left_btn;
            TextView tvTopLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvTopLeftBtn == null) {
                break missingId;
            }

            id = R.id.tv_top_right_btn;
            TextView tvTopRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRightBtn == null) {
                break missingId;
            }

            return new ToolbarTopBaseBinding((LinearLayout) rootView, toolbar, tvTitle,
                    tvTopLeftBtn, tvTopRightBtn);
        }
        // Reached only through a break. id then holds the first of tv_title, tv_top_left_btn and
        // tv_top_right_btn that was not found, checked in that order.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException whose message ends with the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
