/*
 * Binds a reduced daily sales row from ShopStaticReportData to item_shop_report_detail_sale2. It
 * shows the date, weekday, sale count and money totals with a ￥ prefix. Its stored-card recharge
 * logic matches ShopReportSaleAdapter, putting "0.00" and "0" in place of null or empty values.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;

/**
 * 营业员销售
 */
public class ShopReportYuanGongAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportYuanGongAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_sale2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ShopStaticReportData model) {
        // rsd_date must be non-null and at least 10 characters long, or substring throws.
        viewHolderHelper.setText(R.id.tv_date, model.getRsd_date().substring(0, 10));
        viewHolderHelper.setText(R.id.tv_rsd_weekday, model.getRsd_weekday());
        viewHolderHelper.setText(R.id.tv_salecount, model.getRsd_salecount());
        viewHolderHelper.setText(R.id.tv_salemoney, "￥" + model.getRsd_salemoney());

        String tmp_s = model.getRsd_storedcard_chongzhi_money();
        // Null is tested first so that equals is never called on a null value.
        viewHolderHelper.setText(R.id.tv_storedcard_chongzhi_money, "￥" +(tmp_s == null || tmp_s.equals("") ? "0.00" :tmp_s));

        String tmp = model.getRsd_storedcard_chongzhi_count();
        viewHolderHelper.setText(R.id.rsd_storedcard_chongzhi_count, tmp == null || tmp.equals("") ? "0": tmp );
        viewHolderHelper.setText(R.id.tv_total_salemoney, "￥" + model.getRsd_total_salemoney());
    }
}
