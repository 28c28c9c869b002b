/*
 * Hosts a ReportFragment in fragment_container and publishes the current instance through a static
 * field. The fragment is added only when the container is empty. On recreation the FragmentManager
 * restores the existing fragment, so a second copy is not stacked on top.
 */
package com.valbetec.dpdg.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.ui.fragment.ReportFragment;

public class ShopReportActivity extends BaseActivity {

    /**
     * Set to the most recently initialised instance; cleared when that instance is destroyed.
     */
    public static ShopReportActivity shopReportActivity;

    @Override
    public void initView(Bundle savedInstanceState) {
        shopReportActivity = this;
        FragmentManager fm = getSupportFragmentManager();
        // The container is empty only on a fresh start. After a configuration change it already
        // holds the restored ReportFragment.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction ft = fm.beginTransaction();//开启事务
            Fragment f0 = new ReportFragment();//创建首个Fragment
            ft.add(R.id.fragment_container, f0);//添加Fragment
            ft.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points here. An older instance destroyed after
        // a newer one has initialised does not wipe the newer reference.
        if (shopReportActivity == this) {
            shopReportActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_report;
    }

}
