/*
 * Binds one day's visit counts from ShopStaticReportData to item_shop_report_detail_xcx. It shares
 * the report model with the other report adapters but reads its rxd_ fields, each with a "0"
 * fallback.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.util.StringUtils;

/**
 * 小程序访问量
 */
public class ShopReportXcxAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportXcxAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_xcx);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ShopStaticReportData model) {
        // The date must be non-null and at least 10 characters long; it is cut to its first 10
        // characters.
        viewHolderHelper.setText(R.id.tv_date, model.getRsd_date().substring(0, 10));
        viewHolderHelper.setText(R.id.tv_rsd_weekday, model.getRsd_weekday());

        // The view ids do not match the fields: tv_getcount holds rxd_visit_uv and tv_usecount
        // holds rxd_visit_uv_new.
        viewHolderHelper.setText(R.id.tv_getcount, StringUtils.isNull(model.getRxd_visit_uv(), "0"));
        viewHolderHelper.setText(R.id.tv_usecount, StringUtils.isNull(model.getRxd_visit_uv_new(), "0"));
        viewHolderHelper.setText(R.id.tv_total_count, StringUtils.isNull(model.getRxd_visit_total(), "0"));
    }
}
