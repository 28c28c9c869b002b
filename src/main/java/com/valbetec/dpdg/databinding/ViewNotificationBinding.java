/*
 * Binds the view_notification layout, a RelativeLayout root holding an ImageView, a ProgressBar
 * and a text view, to typed fields. Both inflate overloads call bind, which resolves the three
 * children by id in order. It returns a binding only when all three are present, and otherwise
 * throws with the missing id's name.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbetec.dpdg.R;

public final class ViewNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Found by the id pb_download beneath the root. bind fails with ClassCastException if that
     * view cannot be assigned to ProgressBar.
     */
    @NonNull
    public final ProgressBar pbDownload;

    @NonNull
    public final TextView tvDownloadState;

    private ViewNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull ProgressBar pbDownload, @NonNull TextView tvDownloadState) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.pbDownload = pbDownload;
        this.tvDownloadState = tvDownloadState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives root layout params from parent without adding it.
        // The addView below attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotificationBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it at the failed id. For example, with
        // iv_image present and pb_download absent, the message names pb_download and
        // tv_download_state is never looked up.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.pb_download;
            ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
            if (pbDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_state;
            TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadState == null) {
                break missingId;
            }

            return new ViewNotificationBinding((RelativeLayout) rootView, ivImage, pbDownload,
                    tvDownloadState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
