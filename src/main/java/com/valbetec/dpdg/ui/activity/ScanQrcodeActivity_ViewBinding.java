/*
 * Connects ScanQrcodeActivity's title, toolbar and QR view fields to views in a layout tree, and
 * routes clicks on rl_photo to onViewClicked. The one-argument constructor uses the activity's
 * decor view as the root. unbind clears the fields and the listener, and a second call throws.
 */
package com.valbetec.dpdg.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.valbetec.dpdg.R;

public class ScanQrcodeActivity_ViewBinding implements Unbinder {
  private ScanQrcodeActivity target;

  /**
   * The photo row is kept so that unbind can detach its click listener.
   */
  private View rlPhoto;

  public ScanQrcodeActivity_ViewBinding(ScanQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQrcodeActivity_ViewBinding(final ScanQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", QRCodeView.class);
    view = Utils.findRequiredView(source, R.id.rl_photo, "method 'onViewClicked'");
    rlPhoto = view;
    // The debouncing listener drops back-to-back clicks, so a double tap opens the picker only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanQrcodeActivity target = this.target;
    // Unbinding is one-shot. Clearing target first makes any later call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.mQRCodeView = null;

    rlPhoto.setOnClickListener(null);
    rlPhoto = null;
  }
}
