/*
 * Binds the toolbar_top_base_my layout, a LinearLayout root with an ImageView and a title text
 * view, to typed fields. The inflate overloads lead to bind, which looks up both children and
 * either returns a binding or throws naming the first one missing.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ToolbarTopBaseMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconSet;

    /**
     * Not a child view: this is the root itself, cast in bind.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvTitle;

    private ToolbarTopBaseMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSet,
            @NonNull LinearLayout toolbar, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconSet = iconSet;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTopBaseMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTopBaseMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true the next
        // lines add root by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.toolbar_top_base_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTopBaseMyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_set;
            ImageView iconSet = ViewBindings.findChildViewById(rootView, id);
            if (iconSet == null) {
                break missingId;
            }

            // Unlike the lookups around it, this cast cannot break out. Because it comes after the
            // icon_set check, a missing icon_set is reported before a root of the wrong type would
            // throw ClassCastException.
            LinearLayout toolbar = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarTopBaseMyBinding((LinearLayout) rootView, iconSet, toolbar, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
