/*
 * Shows one day per row with the date cut to ten characters, the weekday, and the new-visitor UV
 * and total visit figures from the rmd fields.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;

public class ShopReportMpAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportMpAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_member3);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopStaticReportData model) {
        helper.setText(R.id.tv_date,model.getRsd_date().substring(0, 10));
        helper.setText(R.id.tv_rsd_weekday,model.getRsd_weekday());
        // The visit figures are written into the views with the fan-count ids, tv_fanscount and
        // tv_total_fanscount.
        helper.setText(R.id.tv_fanscount, model.getRmd_visit_uv_new());
        helper.setText(R.id.tv_total_fanscount, model.getRmd_visit_total());
    }
}
