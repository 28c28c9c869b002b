/*
 * Binds the view_line layout, a LinearLayout whose children are not referenced, so the binding
 * only holds and returns the root.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbetec.dpdg.R;

import java.util.Objects;

public final class ViewLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The addView below attaches when asked, and it needs a
        // non-null parent then.
        View root = inflater.inflate(R.layout.view_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLineBinding bind(@NonNull View rootView) {
        // bind does no child lookups, so a null root is caught here with the message rootView, and
        // a root that is not a LinearLayout fails on the cast.
        Objects.requireNonNull(rootView, "rootView");

        return new ViewLineBinding((LinearLayout) rootView);
    }
}
