/*
 * Binds VoiceCallActivity's views to its fields with ButterKnife and sends taps on five layouts to
 * its onViewClicked. The two-argument constructor looks each id up under a root view and stores
 * the match on the activity. The five clickable layouts are also kept in private fields and given
 * debouncing listeners. unbind clears the activity's thirteen view fields and detaches those
 * listeners, and it may run only once.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class VoiceCallActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private VoiceCallActivity target;

  /**
   * Kept so unbind can detach this view's listener; the four fields below serve their own views
   * the same way.
   */
  private View guaduanClickView;

  private View jietingClickView;

  private View jingyinClickView;

  private View overClickView;

  private View miantiClickView;

  public VoiceCallActivity_ViewBinding(VoiceCallActivity target) {
    // Searching from the decor view means this only finds the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceCallActivity_ViewBinding(final VoiceCallActivity target, View source) {
    this.target = target;

    // Views with no click handler are only looked up; a missing id or a wrong type throws
    // IllegalStateException naming the quoted field.
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvYaoqingtip = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingtip, "field 'tvYaoqingtip'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_guaduan, "field 'llGuaduan' and method 'onViewClicked'");
    target.llGuaduan = Utils.castView(view, R.id.ll_guaduan, "field 'llGuaduan'", LinearLayout.class);
    guaduanClickView = view;
    // Each listener forwards the tapped view unchanged, so onViewClicked tells the five apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jieting, "field 'llJieting' and method 'onViewClicked'");
    target.llJieting = Utils.castView(view, R.id.ll_jieting, "field 'llJieting'", LinearLayout.class);
    jietingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups are interleaved with clickable ones; since each can throw, a failure partway
    // leaves the earlier activity fields already assigned.
    target.llJietingbar = Utils.findRequiredViewAsType(source, R.id.ll_jietingbar, "field 'llJietingbar'", LinearLayout.class);
    target.ivJingyin = Utils.findRequiredViewAsType(source, R.id.iv_jingyin, "field 'ivJingyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingyin, "field 'llJingyin' and method 'onViewClicked'");
    target.llJingyin = Utils.castView(view, R.id.ll_jingyin, "field 'llJingyin'", LinearLayout.class);
    jingyinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_over, "field 'llOver' and method 'onViewClicked'");
    target.llOver = Utils.castView(view, R.id.ll_over, "field 'llOver'", LinearLayout.class);
    overClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivYangshengqi = Utils.findRequiredViewAsType(source, R.id.iv_yangshengqi, "field 'ivYangshengqi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mianti, "field 'llMianti' and method 'onViewClicked'");
    target.llMianti = Utils.castView(view, R.id.ll_mianti, "field 'llMianti'", LinearLayout.class);
    miantiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJietingbarSuccess = Utils.findRequiredViewAsType(source, R.id.ll_jietingbar_success, "field 'llJietingbarSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read and nulled first, so a repeat call throws before touching anything.
    VoiceCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, VoiceCallActivity code that reads these fields, such as setVoiceData on a later
    // poll, gets null.
    target.ivTouxiang = null;
    target.tvNickname = null;
    target.tvYaoqingtip = null;
    target.tvTimer = null;
    target.llGuaduan = null;
    target.llJieting = null;
    target.llJietingbar = null;
    target.ivJingyin = null;
    target.llJingyin = null;
    target.llOver = null;
    target.ivYangshengqi = null;
    target.llMianti = null;
    target.llJietingbarSuccess = null;

    // Detaching each listener removes the view's reference to the activity through the captured
    // target.
    guaduanClickView.setOnClickListener(null);
    guaduanClickView = null;
    jietingClickView.setOnClickListener(null);
    jietingClickView = null;
    jingyinClickView.setOnClickListener(null);
    jingyinClickView = null;
    overClickView.setOnClickListener(null);
    overClickView = null;
    miantiClickView.setOnClickListener(null);
    miantiClickView = null;
  }
}
