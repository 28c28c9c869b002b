package com.valbetec.dpdg.ui.activity.store;

import android.os.Bundle;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.ui.fragment.StoreReportFragment;

public class ReportStoreActivity extends BaseActivity {

    /**
     * Holds the most recently initialised instance so other code can reach it; it is cleared when
     * that instance is destroyed.
     */
    public static ReportStoreActivity reportStoreActivity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_store;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        reportStoreActivity = this;
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new StoreReportFragment()).commit();
    }

    @Override
    protected void onDestroy() {
        if (reportStoreActivity == this) {
            reportStoreActivity = null;
        }
        super.onDestroy();
    }
}
