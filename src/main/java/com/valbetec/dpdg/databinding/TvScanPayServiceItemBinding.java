/*
 * Binds the tv_scan_pay_service_item layout, whose whole content is a single TextView root, so the
 * binding exposes only getRoot and does no child lookups.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbetec.dpdg.R;

import java.util.Objects;

public final class TvScanPayServiceItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TvScanPayServiceItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TvScanPayServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvScanPayServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the view is added by hand rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.tv_scan_pay_service_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvScanPayServiceItemBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is caught here as a NullPointerException with
        // the message rootView. A root that is not a TextView fails in the cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new TvScanPayServiceItemBinding((TextView) rootView);
    }
}
