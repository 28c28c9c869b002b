/*
 * Binds the toolbar_top_back layout, whose root is a Toolbar, to typed fields for its title and
 * right-hand text views. Both inflate overloads end in bind, which checks that every required
 * child exists before the object is built and throws naming the first one that is missing.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ToolbarTopBackBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same object as rootView, since bind fills both from one cast of the root.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopRightBtn;

    private ToolbarTopBackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle, @NonNull TextView tvTopRightBtn) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvTopRightBtn = tvTopRightBtn;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTopBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTopBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for root. Attaching is
        // done by hand just below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_top_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTopBackBinding bind(@NonNull View rootView) {
        // This cast comes before the lookups, so a root that is not a Toolbar throws
        // ClassCastException before any missing view is reported.
        Toolbar toolbar = (Toolbar) rootView;

        int id;
        // id is set just before each lookup, so a break leaves it naming the view that was not
        // found. The lines after the block then report that id's resource name.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_right_btn;
            TextView tvTopRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRightBtn == null) {
                break missingId;
            }

            return new ToolbarTopBackBinding((Toolbar) rootView, toolbar, tvTitle, tvTopRightBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
