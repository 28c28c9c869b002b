/*
 * Binds the toolbar_webview_back layout, whose root is a Toolbar, to typed fields for an ImageView
 * and three text views: nest_item, tv_close and a title. Calls flow from either inflate overload
 * into bind. bind resolves the four children in field order and either returns a fully filled
 * binding or throws.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ToolbarWebviewBackBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView nestItem;

    /**
     * Same instance as rootView and getRoot(). bind casts the root once for this field and again
     * for the constructor.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    private ToolbarWebviewBackBinding(@NonNull Toolbar rootView, @NonNull ImageView ivMore,
            @NonNull TextView nestItem, @NonNull Toolbar toolbar, @NonNull TextView tvClose,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.nestItem = nestItem;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarWebviewBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller receives a detached root and must add it where
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarWebviewBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_webview_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarWebviewBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.nest_item;
            TextView nestItem = ViewBindings.findChildViewById(rootView, id);
            if (nestItem == null) {
                break missingId;
            }

            // Runs only after iv_more and nest_item are found, so their absence is reported before
            // a root that is not a Toolbar throws ClassCastException.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ToolbarWebviewBackBinding((Toolbar) rootView, ivMore, nestItem, toolbar,
                    tvClose, tvTitle);
        }
        // id holds the lookup that broke out. For example, it is tv_close if iv_more and nest_item
        // were found but tv_close was not. getResourceName turns that id into the full name shown
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
