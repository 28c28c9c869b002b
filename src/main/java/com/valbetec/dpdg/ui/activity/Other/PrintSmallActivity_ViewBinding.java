/*
 * Connects PrintSmallActivity to its layout. The constructor finds 38 views by id, stores each in
 * a field of the activity, and gives 19 of them a debounced click listener. Each listener forwards
 * the tapped view to the activity's single onViewClicked method. unbind runs once: it nulls every
 * field it set, detaches the 19 listeners and clears its own references, so the activity no longer
 * holds the layout's views through this binding.
 */
package com.valbetec.dpdg.ui.activity.Other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

public class PrintSmallActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind clears it, and a null value marks the binding as already
     * undone.
     */
    private PrintSmallActivity target;

    /**
     * These 19 fields keep exactly the views that got click listeners, in the order they are
     * bound, so unbind can detach each one. Views bound without a listener are not kept here.
     */
    private View tvTopRightBtnView;
    private View btnPrintView;
    private View printTypeOneView;
    private View printTypeTwoView;
    private View btnLinkView;
    private View llPrinttypeView;
    private View llPrintchangeView;
    private View btnCancleView;
    private View switchViewView;
    private View llPrinttype1View;
    private View llPrintchange1View;
    private View switchView1View;
    private View btnCancleBtView;
    private View btnResearchView;
    private View btnSavesetView;
    private View switchViewControlView;
    private View switchViewControl1View;
    private View rdbPayqianView;
    private View rdbPayhouView;

    public PrintSmallActivity_ViewBinding(PrintSmallActivity target) {
        // Convenience form for an activity. The search root is its window's decor view, so every
        // id below must exist somewhere in the inflated content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another class makes the helper throw. A
     * layout edit that removes or retypes any of these ids therefore stops construction partway,
     * with later target fields still unset.
     */
    public PrintSmallActivity_ViewBinding(final PrintSmallActivity target, View source) {
        this.target = target;

        // Fields without listeners are found and cast in one step. Only views that also need a
        // listener go through findRequiredView and then castView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The local variable view is reused for every clickable lookup, so each view is stored in
        // its field and tracking field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_top_right_btn, "field 'tvTopRightBtn' and method 'onViewClicked'");
        target.tvTopRightBtn = Utils.castView(view, R.id.tv_top_right_btn, "field 'tvTopRightBtn'", TextView.class);
        tvTopRightBtnView = view;
        // ButterKnife's debouncing shares one enabled flag across its listeners and turns it back
        // on with a posted runnable. Two taps landing before that runs, even on different views
        // here, produce a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class forwards to the same method. That method receives
                // the tapped view, so the sources can only be told apart by its id.
                target.onViewClicked(p0);
            }
        });
        // Bound without a click listener, like every view found through findRequiredViewAsType
        // here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPdname = Utils.findRequiredViewAsType(source, R.id.tv_pdname, "field 'tvPdname'", TextView.class);
        target.llLink = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'llLink'", LinearLayout.class);
        // Both RecyclerViews, rec_list here and rec_pdlist below, are only bound; no adapter or
        // layout manager is set in this class.
        target.recList = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onViewClicked'");
        target.btnPrint = Utils.castView(view, R.id.btn_print, "field 'btnPrint'", Button.class);
        btnPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recPdlist = Utils.findRequiredViewAsType(source, R.id.rec_pdlist, "field 'recPdlist'", RecyclerView.class);
        target.llYpd = Utils.findRequiredViewAsType(source, R.id.ll_ypd, "field 'llYpd'", LinearLayout.class);
        // Setting an OnClickListener makes a View clickable, so these two ImageViews react to taps
        // even if the layout does not mark them clickable.
        view = Utils.findRequiredView(source, R.id.print_type_one, "field 'printTypeOne' and method 'onViewClicked'");
        target.printTypeOne = Utils.castView(view, R.id.print_type_one, "field 'printTypeOne'", ImageView.class);
        printTypeOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_type_two, "field 'printTypeTwo' and method 'onViewClicked'");
        target.printTypeTwo = Utils.castView(view, R.id.print_type_two, "field 'printTypeTwo'", ImageView.class);
        printTypeTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
        // The ip and port inputs are bound as EditText with no listener or input check here.
        target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
        target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
        // btn_link is cast to TextView, not Button. Since Button extends TextView, either tag in
        // the layout passes, but the target field must accept a TextView.
        view = Utils.findRequiredView(source, R.id.btn_link, "field 'btnLink' and method 'onViewClicked'");
        target.btnLink = Utils.castView(view, R.id.btn_link, "field 'btnLink'", TextView.class);
        btnLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrinttype = Utils.findRequiredViewAsType(source, R.id.tv_printtype, "field 'tvPrinttype'", TextView.class);
        // ll_printtype is a LinearLayout with a listener, so a tap inside it that no child
        // consumes reaches onViewClicked with this layout as the view.
        view = Utils.findRequiredView(source, R.id.ll_printtype, "field 'llPrinttype' and method 'onViewClicked'");
        target.llPrinttype = Utils.castView(view, R.id.ll_printtype, "field 'llPrinttype'", LinearLayout.class);
        llPrinttypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both of these containers are cast to RelativeLayout despite their ll_ prefix; changing
        // either tag in the layout breaks the typed lookup.
        target.llPrintWifi = Utils.findRequiredViewAsType(source, R.id.ll_print_wifi, "field 'llPrintWifi'", RelativeLayout.class);
        target.llPrintBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_print_bluetooth, "field 'llPrintBluetooth'", RelativeLayout.class);
        target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_printchange, "field 'llPrintchange' and method 'onViewClicked'");
        target.llPrintchange = Utils.castView(view, R.id.ll_printchange, "field 'llPrintchange'", LinearLayout.class);
        llPrintchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_cancle and btn_cancle_bt are distinct ids with separate listeners, so onViewClicked
        // sees them as different views.
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
        target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
        btnCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWifiSet = Utils.findRequiredViewAsType(source, R.id.ll_wifi_set, "field 'llWifiSet'", LinearLayout.class);
        // switchView is the ch.ielse SwitchView. Only a click listener is attached here; this
        // class binds no state-change callback for it or the other SwitchViews.
        view = Utils.findRequiredView(source, R.id.switchView, "field 'switchView' and method 'onViewClicked'");
        target.switchView = Utils.castView(view, R.id.switchView, "field 'switchView'", SwitchView.class);
        switchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view and the next four ids repeat the earlier group with a 1 suffix. Each is its
        // own field, so the activity can drive the two groups independently.
        target.tvPrinttype1 = Utils.findRequiredViewAsType(source, R.id.tv_printtype1, "field 'tvPrinttype1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_printtype1, "field 'llPrinttype1' and method 'onViewClicked'");
        target.llPrinttype1 = Utils.castView(view, R.id.ll_printtype1, "field 'llPrinttype1'", LinearLayout.class);
        llPrinttype1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrintName1 = Utils.findRequiredViewAsType(source, R.id.tv_print_name1, "field 'tvPrintName1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_printchange1, "field 'llPrintchange1' and method 'onViewClicked'");
        target.llPrintchange1 = Utils.castView(view, R.id.ll_printchange1, "field 'llPrintchange1'", LinearLayout.class);
        llPrintchange1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.switchView1, "field 'switchView1' and method 'onViewClicked'");
        target.switchView1 = Utils.castView(view, R.id.switchView1, "field 'switchView1'", SwitchView.class);
        switchView1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle_bt, "field 'btnCancleBt' and method 'onViewClicked'");
        target.btnCancleBt = Utils.castView(view, R.id.btn_cancle_bt, "field 'btnCancleBt'", TextView.class);
        btnCancleBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_research, "field 'btnResearch' and method 'onViewClicked'");
        target.btnResearch = Utils.castView(view, R.id.btn_research, "field 'btnResearch'", TextView.class);
        btnResearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_saveset and btn_print are the only views cast to Button; the other tappable text
        // items are cast to TextView.
        view = Utils.findRequiredView(source, R.id.btn_saveset, "field 'btnSaveset' and method 'onViewClicked'");
        target.btnSaveset = Utils.castView(view, R.id.btn_saveset, "field 'btnSaveset'", Button.class);
        btnSavesetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // switchViewControl and switchViewControl1 are each followed by a bound, non-clickable
        // LinearLayout: ll_printset and ll_printset1.
        view = Utils.findRequiredView(source, R.id.switchViewControl, "field 'switchViewControl' and method 'onViewClicked'");
        target.switchViewControl = Utils.castView(view, R.id.switchViewControl, "field 'switchViewControl'", SwitchView.class);
        switchViewControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPrintset = Utils.findRequiredViewAsType(source, R.id.ll_printset, "field 'llPrintset'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.switchViewControl1, "field 'switchViewControl1' and method 'onViewClicked'");
        target.switchViewControl1 = Utils.castView(view, R.id.switchViewControl1, "field 'switchViewControl1'", SwitchView.class);
        switchViewControl1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPrintset1 = Utils.findRequiredViewAsType(source, R.id.ll_printset1, "field 'llPrintset1'", LinearLayout.class);
        // For a RadioButton, performClick updates the checked state before calling the listener,
        // so onViewClicked already sees the tapped rdb_payqian or rdb_payhou as checked.
        view = Utils.findRequiredView(source, R.id.rdb_payqian, "field 'rdbPayqian' and method 'onViewClicked'");
        target.rdbPayqian = Utils.castView(view, R.id.rdb_payqian, "field 'rdbPayqian'", RadioButton.class);
        rdbPayqianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rdb_payhou, "field 'rdbPayhou' and method 'onViewClicked'");
        target.rdbPayhou = Utils.castView(view, R.id.rdb_payhou, "field 'rdbPayhou'", RadioButton.class);
        rdbPayhouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Meant to run once, after the constructor has finished; it undoes both the field assignments
     * and the listeners.
     */
    @Override
    public void unbind() {
        PrintSmallActivity target = this.target;
        // A second call throws IllegalStateException rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 38 activity fields are reset, including the clickable ones, so activity code
        // touching them after unbind sees null.
        target.tvTitle = null;
        target.tvTopRightBtn = null;
        target.toolbar = null;
        target.tvPdname = null;
        target.llLink = null;
        target.recList = null;
        target.btnPrint = null;
        target.recPdlist = null;
        target.llYpd = null;
        target.printTypeOne = null;
        target.printTypeTwo = null;
        target.tvSearchTitle = null;
        target.etIp = null;
        target.etPort = null;
        target.btnLink = null;
        target.tvPrinttype = null;
        target.llPrinttype = null;
        target.llPrintWifi = null;
        target.llPrintBluetooth = null;
        target.tvPrintName = null;
        target.llPrintchange = null;
        target.btnCancle = null;
        target.llWifiSet = null;
        target.switchView = null;
        target.tvPrinttype1 = null;
        target.llPrinttype1 = null;
        target.tvPrintName1 = null;
        target.llPrintchange1 = null;
        target.switchView1 = null;
        target.btnCancleBt = null;
        target.btnResearch = null;
        target.btnSaveset = null;
        target.switchViewControl = null;
        target.llPrintset = null;
        target.switchViewControl1 = null;
        target.llPrintset1 = null;
        target.rdbPayqian = null;
        target.rdbPayhou = null;

        // Detaching each listener removes the anonymous class that captures the activity, so views
        // that outlive the activity do not keep it reachable. Each tracking field is nulled right
        // after its listener is removed.
        tvTopRightBtnView.setOnClickListener(null);
        tvTopRightBtnView = null;
        btnPrintView.setOnClickListener(null);
        btnPrintView = null;
        printTypeOneView.setOnClickListener(null);
        printTypeOneView = null;
        printTypeTwoView.setOnClickListener(null);
        printTypeTwoView = null;
        btnLinkView.setOnClickListener(null);
        btnLinkView = null;
        llPrinttypeView.setOnClickListener(null);
        llPrinttypeView = null;
        llPrintchangeView.setOnClickListener(null);
        llPrintchangeView = null;
        btnCancleView.setOnClickListener(null);
        btnCancleView = null;
        switchViewView.setOnClickListener(null);
        switchViewView = null;
        llPrinttype1View.setOnClickListener(null);
        llPrinttype1View = null;
        llPrintchange1View.setOnClickListener(null);
        llPrintchange1View = null;
        switchView1View.setOnClickListener(null);
        switchView1View = null;
        btnCancleBtView.setOnClickListener(null);
        btnCancleBtView = null;
        btnResearchView.setOnClickListener(null);
        btnResearchView = null;
        btnSavesetView.setOnClickListener(null);
        btnSavesetView = null;
        switchViewControlView.setOnClickListener(null);
        switchViewControlView = null;
        switchViewControl1View.setOnClickListener(null);
        switchViewControl1View = null;
        rdbPayqianView.setOnClickListener(null);
        rdbPayqianView = null;
        // rdbPayhouView is the last of the 19. A new clickable binding needs its own tracking
        // field, its listener in the constructor, and matching lines here.
        rdbPayhouView.setOnClickListener(null);
        rdbPayhouView = null;
    }
}
