/*
 * Gives typed access to 35 child views of the activity_print_small layout and to its
 * RelativeLayout root. inflate builds the view tree, attaches it to a parent if asked, and hands
 * the root to bind. bind looks up each view by id, in alphabetical order of the id names, and
 * calls the constructor only after every lookup has succeeded. A binding is therefore never partly
 * filled: either all fields point into this one tree or bind throws before any instance exists. No
 * state is kept between calls, so each bind call repeats the full set of lookups.
 */
package com.valbetec.dpdg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;

/**
 * Each public field references a widget inside the inflated tree, so reading or changing it acts
 * on what is displayed; the class itself adds no listeners and sets no values.
 */
public final class ActivityPrintSmallBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the single view that stands for the whole
   * inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView although named like a button, as are btnCancleBt, btnLink and
   * btnResearch; only btnPrint and btnSaveset are typed Button.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnCancleBt;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final TextView btnResearch;

  @NonNull
  public final Button btnSaveset;

  /**
   * etIp and etPort are plain EditText fields, and nothing here restricts, parses or checks their
   * text, so any number format or port range has to be enforced by whatever reads them.
   */
  @NonNull
  public final EditText etIp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final LinearLayout llLink;

  /**
   * llPrintBluetooth and llPrintWifi are RelativeLayouts while the other ll fields are
   * LinearLayouts; each declared type has to match the layout file, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llPrintBluetooth;

  @NonNull
  public final RelativeLayout llPrintWifi;

  @NonNull
  public final LinearLayout llPrintchange;

  @NonNull
  public final LinearLayout llPrintchange1;

  @NonNull
  public final LinearLayout llPrintset;

  @NonNull
  public final LinearLayout llPrintset1;

  @NonNull
  public final LinearLayout llPrinttype;

  @NonNull
  public final LinearLayout llPrinttype1;

  @NonNull
  public final LinearLayout llWifiSet;

  @NonNull
  public final LinearLayout llYpd;

  @NonNull
  public final ImageView printTypeOne;

  @NonNull
  public final ImageView printTypeTwo;

  /**
   * Two separate RadioButton fields; nothing in this class groups them so that checking one clears
   * the other.
   */
  @NonNull
  public final RadioButton rdbPayhou;

  @NonNull
  public final RadioButton rdbPayqian;

  /**
   * This class sets neither an adapter nor a layout manager on recList or recPdlist, and a
   * RecyclerView shows no items until both are set.
   */
  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final RecyclerView recPdlist;

  /**
   * SwitchView is a ch.ielse.view widget, not an Android framework class; bind only finds the four
   * switch fields and leaves their on or off state as inflation produced it.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final SwitchView switchView1;

  @NonNull
  public final SwitchView switchViewControl;

  @NonNull
  public final SwitchView switchViewControl1;

  @NonNull
  public final TextView tvPdname;

  @NonNull
  public final TextView tvPrintName;

  @NonNull
  public final TextView tvPrintName1;

  @NonNull
  public final TextView tvPrinttype;

  @NonNull
  public final TextView tvPrinttype1;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Private, so only bind builds instances, after each view has been found. The 35 views share a
   * handful of types, so two same-typed arguments swapped at the call in bind would still compile.
   * The parameter order here and the argument order there must therefore be kept in step whenever
   * views are added or removed.
   */
  private ActivityPrintSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnCancleBt, @NonNull TextView btnLink, @NonNull Button btnPrint,
      @NonNull TextView btnResearch, @NonNull Button btnSaveset, @NonNull EditText etIp,
      @NonNull EditText etPort, @NonNull LinearLayout llLink,
      @NonNull RelativeLayout llPrintBluetooth, @NonNull RelativeLayout llPrintWifi,
      @NonNull LinearLayout llPrintchange, @NonNull LinearLayout llPrintchange1,
      @NonNull LinearLayout llPrintset, @NonNull LinearLayout llPrintset1,
      @NonNull LinearLayout llPrinttype, @NonNull LinearLayout llPrinttype1,
      @NonNull LinearLayout llWifiSet, @NonNull LinearLayout llYpd,
      @NonNull ImageView printTypeOne, @NonNull ImageView printTypeTwo,
      @NonNull RadioButton rdbPayhou, @NonNull RadioButton rdbPayqian,
      @NonNull RecyclerView recList, @NonNull RecyclerView recPdlist,
      @NonNull SwitchView switchView, @NonNull SwitchView switchView1,
      @NonNull SwitchView switchViewControl, @NonNull SwitchView switchViewControl1,
      @NonNull TextView tvPdname, @NonNull TextView tvPrintName, @NonNull TextView tvPrintName1,
      @NonNull TextView tvPrinttype, @NonNull TextView tvPrinttype1,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnCancleBt = btnCancleBt;
    this.btnLink = btnLink;
    this.btnPrint = btnPrint;
    this.btnResearch = btnResearch;
    this.btnSaveset = btnSaveset;
    this.etIp = etIp;
    this.etPort = etPort;
    this.llLink = llLink;
    this.llPrintBluetooth = llPrintBluetooth;
    this.llPrintWifi = llPrintWifi;
    this.llPrintchange = llPrintchange;
    this.llPrintchange1 = llPrintchange1;
    this.llPrintset = llPrintset;
    this.llPrintset1 = llPrintset1;
    this.llPrinttype = llPrinttype;
    this.llPrinttype1 = llPrinttype1;
    this.llWifiSet = llWifiSet;
    this.llYpd = llYpd;
    this.printTypeOne = printTypeOne;
    this.printTypeTwo = printTypeTwo;
    this.rdbPayhou = rdbPayhou;
    this.rdbPayqian = rdbPayqian;
    this.recList = recList;
    this.recPdlist = recPdlist;
    this.switchView = switchView;
    this.switchView1 = switchView1;
    this.switchViewControl = switchViewControl;
    this.switchViewControl1 = switchViewControl1;
    this.tvPdname = tvPdname;
    this.tvPrintName = tvPrintName;
    this.tvPrintName1 = tvPrintName1;
    this.tvPrinttype = tvPrinttype;
    this.tvPrinttype1 = tvPrinttype1;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's root get no LayoutParams until
    // the view is later added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; the parent, if any, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_print_small, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each step stores its id in id before searching, so when a lookup breaks out the variable
    // holds exactly the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.btn_cancle;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class fails here with ClassCastException instead of coming back as null. Only a view that
      // is truly absent takes the break.
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_cancle_bt;
      TextView btnCancleBt = ViewBindings.findChildViewById(rootView, id);
      if (btnCancleBt == null) {
        break missingId;
      }

      id = R.id.btn_link;
      TextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_research;
      TextView btnResearch = ViewBindings.findChildViewById(rootView, id);
      if (btnResearch == null) {
        break missingId;
      }

      id = R.id.btn_saveset;
      Button btnSaveset = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveset == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_print_bluetooth;
      RelativeLayout llPrintBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llPrintBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_print_wifi;
      RelativeLayout llPrintWifi = ViewBindings.findChildViewById(rootView, id);
      if (llPrintWifi == null) {
        break missingId;
      }

      id = R.id.ll_printchange;
      LinearLayout llPrintchange = ViewBindings.findChildViewById(rootView, id);
      if (llPrintchange == null) {
        break missingId;
      }

      id = R.id.ll_printchange1;
      LinearLayout llPrintchange1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrintchange1 == null) {
        break missingId;
      }

      id = R.id.ll_printset;
      LinearLayout llPrintset = ViewBindings.findChildViewById(rootView, id);
      if (llPrintset == null) {
        break missingId;
      }

      id = R.id.ll_printset1;
      LinearLayout llPrintset1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrintset1 == null) {
        break missingId;
      }

      id = R.id.ll_printtype;
      LinearLayout llPrinttype = ViewBindings.findChildViewById(rootView, id);
      if (llPrinttype == null) {
        break missingId;
      }

      id = R.id.ll_printtype1;
      LinearLayout llPrinttype1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrinttype1 == null) {
        break missingId;
      }

      id = R.id.ll_wifi_set;
      LinearLayout llWifiSet = ViewBindings.findChildViewById(rootView, id);
      if (llWifiSet == null) {
        break missingId;
      }

      id = R.id.ll_ypd;
      LinearLayout llYpd = ViewBindings.findChildViewById(rootView, id);
      if (llYpd == null) {
        break missingId;
      }

      id = R.id.print_type_one;
      ImageView printTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (printTypeOne == null) {
        break missingId;
      }

      id = R.id.print_type_two;
      ImageView printTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (printTypeTwo == null) {
        break missingId;
      }

      id = R.id.rdb_payhou;
      RadioButton rdbPayhou = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayhou == null) {
        break missingId;
      }

      id = R.id.rdb_payqian;
      RadioButton rdbPayqian = ViewBindings.findChildViewById(rootView, id);
      if (rdbPayqian == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.rec_pdlist;
      RecyclerView recPdlist = ViewBindings.findChildViewById(rootView, id);
      if (recPdlist == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.switchView1;
      SwitchView switchView1 = ViewBindings.findChildViewById(rootView, id);
      if (switchView1 == null) {
        break missingId;
      }

      id = R.id.switchViewControl;
      SwitchView switchViewControl = ViewBindings.findChildViewById(rootView, id);
      if (switchViewControl == null) {
        break missingId;
      }

      id = R.id.switchViewControl1;
      SwitchView switchViewControl1 = ViewBindings.findChildViewById(rootView, id);
      if (switchViewControl1 == null) {
        break missingId;
      }

      id = R.id.tv_pdname;
      TextView tvPdname = ViewBindings.findChildViewById(rootView, id);
      if (tvPdname == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_print_name1;
      TextView tvPrintName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintName1 == null) {
        break missingId;
      }

      id = R.id.tv_printtype;
      TextView tvPrinttype = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinttype == null) {
        break missingId;
      }

      id = R.id.tv_printtype1;
      TextView tvPrinttype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinttype1 == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded; casting rootView to RelativeLayout throws
      // ClassCastException if bind is given a root of any other type.
      return new ActivityPrintSmallBinding((RelativeLayout) rootView, btnCancle, btnCancleBt,
          btnLink, btnPrint, btnResearch, btnSaveset, etIp, etPort, llLink, llPrintBluetooth,
          llPrintWifi, llPrintchange, llPrintchange1, llPrintset, llPrintset1, llPrinttype,
          llPrinttype1, llWifiSet, llYpd, printTypeOne, printTypeTwo, rdbPayhou, rdbPayqian,
          recList, recPdlist, switchView, switchView1, switchViewControl, switchViewControl1,
          tvPdname, tvPrintName, tvPrintName1, tvPrinttype, tvPrinttype1, tvSearchTitle);
    }
    // Example: if both et_port and tv_pdname are missing, the lookup for et_port comes first and
    // breaks, so tv_pdname is never searched for and the message names a resource ending in
    // id/et_port. getResourceName gives the full package:type/entry name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; a mismatch between this class and the layout
    // shows up at inflate or bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
