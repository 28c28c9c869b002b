/*
 * Connects AliveCameraFinishActivity to its layout. The constructor looks up each view by id
 * inside a root view, casts it to the field's type and stores it in the activity. It also attaches
 * click handlers to play_wx, play_py and play_ok, and all three forward to onViewClicked. unbind
 * undoes this once: it sets every bound field to null and removes the three listeners. The
 * one-argument constructor searches the window's decor view, so it can only find views after the
 * activity's content has been set.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbetec.dpdg.R;

public class AliveCameraFinishActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private AliveCameraFinishActivity target;

    /**
     * Holds the play_ok view so unbind can remove its click listener.
     */
    private View view2131231050;

    /**
     * Holds the play_wx view so unbind can remove its click listener.
     */
    private View view2131231100;

    /**
     * Holds the play_py view so unbind can remove its click listener.
     */
    private View view2131231084;

    /**
     * Binds against the decor view of the activity's window.
     */
    public AliveCameraFinishActivity_ViewBinding(AliveCameraFinishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AliveCameraFinishActivity_ViewBinding(final AliveCameraFinishActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup throws when the id is absent from the root view or the view has
        // another class, so the layout must contain every listed view. The quoted text names the
        // field for that error message.
        target.playHead = Utils.findRequiredViewAsType(source, R.id.play_head, "field 'playHead'", ImageView.class);
        target.playName = Utils.findRequiredViewAsType(source, R.id.play_name, "field 'playName'", TextView.class);
        target.playID = Utils.findRequiredViewAsType(source, R.id.play_ID, "field 'playID'", TextView.class);
        target.playSeenum = Utils.findRequiredViewAsType(source, R.id.play_seenum, "field 'playSeenum'", TextView.class);
        target.playFollower = Utils.findRequiredViewAsType(source, R.id.play_follower, "field 'playFollower'", TextView.class);
        target.playOrder = Utils.findRequiredViewAsType(source, R.id.play_order, "field 'playOrder'", TextView.class);
        target.playIng = Utils.findRequiredViewAsType(source, R.id.play_ing, "field 'playIng'", TextView.class);
        target.playLike = Utils.findRequiredViewAsType(source, R.id.play_like, "field 'playLike'", TextView.class);
        target.playDeal = Utils.findRequiredViewAsType(source, R.id.play_deal, "field 'playDeal'", TextView.class);
        target.playTime = Utils.findRequiredViewAsType(source, R.id.play_time, "field 'playTime'", TextView.class);
        // The view is fetched once and used three ways: cast into playWx, kept in a field for
        // unbind, and given the click listener.
        view = Utils.findRequiredView(source, R.id.play_wx, "field 'playWx' and method 'onViewClicked'");
        target.playWx = Utils.castView(view, R.id.play_wx, "field 'playWx'", ImageView.class);
        view2131231100 = view;
        // The anonymous listener captures the activity, which is why unbind must remove it.
        // DebouncingOnClickListener filters rapid repeat clicks before passing one on to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_py, "field 'playPy' and method 'onViewClicked'");
        target.playPy = Utils.castView(view, R.id.play_py, "field 'playPy'", ImageView.class);
        view2131231084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // play_ok is wired the same way; onViewClicked tells the three views apart by id.
        view = Utils.findRequiredView(source, R.id.play_ok, "field 'playOk' and method 'onViewClicked'");
        target.playOk = Utils.castView(view, R.id.play_ok, "field 'playOk'", Button.class);
        view2131231050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get no click handling and are only stored.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
        target.textView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'textView42'", TextView.class);
        target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
        target.playDsrs = Utils.findRequiredViewAsType(source, R.id.play_dsrs, "field 'playDsrs'", TextView.class);
        target.playDsmoney = Utils.findRequiredViewAsType(source, R.id.play_dsmoney, "field 'playDsmoney'", TextView.class);
        target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
        target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
        target.linearLayout4 = Utils.findRequiredViewAsType(source, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because target is already null.
     */
    @Override
    public void unbind() {
        AliveCameraFinishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playHead = null;
        target.playName = null;
        target.playID = null;
        target.playSeenum = null;
        target.playFollower = null;
        target.playOrder = null;
        target.playIng = null;
        target.playLike = null;
        target.playDeal = null;
        target.playTime = null;
        target.playWx = null;
        target.playPy = null;
        target.playOk = null;
        target.ivBg = null;
        target.textView44 = null;
        target.textView42 = null;
        target.textView43 = null;
        target.playDsrs = null;
        target.playDsmoney = null;
        target.linearLayout3 = null;
        target.textView45 = null;
        target.linearLayout4 = null;

        // Listeners are removed after the fields are cleared; otherwise the views would keep the
        // activity reachable through the listeners.
        view2131231100.setOnClickListener(null);
        view2131231100 = null;
        view2131231084.setOnClickListener(null);
        view2131231084 = null;
        view2131231050.setOnClickListener(null);
        view2131231050 = null;
    }
}
