/*
 * Binds one daily shop sales report row, a ShopStaticReportData, to the
 * item_shop_report_detail_sale layout inside a RecyclerView. The BGARecyclerViewAdapter base calls
 * fillData once for each bound row. Money fields get a ￥ prefix. The two stored-card recharge
 * fields fall back to "0.00" and "0" when null or empty, while every other field is written
 * exactly as the model returns it.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.util.StringUtils;

public class ShopReportSaleAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportSaleAdapter(RecyclerView recyclerView) {
        // The layout resource is fixed here, so every view id written in fillData must exist in
        // item_shop_report_detail_sale.
        super(recyclerView, R.layout.item_shop_report_detail_sale);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ShopStaticReportData model) {
        // rsd_date must be non-null and at least 10 characters long, or substring throws; a
        // 19-character value shows only its first 10 characters.
        viewHolderHelper.setText(R.id.tv_date, model.getRsd_date().substring(0, 10));
        viewHolderHelper.setText(R.id.tv_salecount, model.getRsd_salecount());
        viewHolderHelper.setText(R.id.tv_ordermoney, "￥" + model.getRsd_ordermoney());
        viewHolderHelper.setText(R.id.tv_salemoney, "￥" + model.getRsd_salemoney());

        String tmp_s = model.getRsd_storedcard_chongzhi_money();
        // The null check runs before equals, so equals is never called on null; an empty amount
        // shows "￥0.00" rather than a bare "￥".
        viewHolderHelper.setText(R.id.tv_storedcard_chongzhi_money, "￥" +(tmp_s == null || tmp_s.equals("") ? "0.00" :tmp_s));

        String tmp = model.getRsd_storedcard_chongzhi_count();
        viewHolderHelper.setText(R.id.rsd_storedcard_chongzhi_count, tmp == null || tmp.equals("") ? "0": tmp );
        viewHolderHelper.setText(R.id.tv_total_salemoney, "￥" + model.getRsd_total_salemoney());
        viewHolderHelper.setText(R.id.rsd_weekday, model.getRsd_weekday());
        // Only the goods count goes through StringUtils.subZeroAndDot; the neighbouring counts and
        // averages are shown unchanged.
        viewHolderHelper.setText(R.id.rsd_ordergoodsnum, StringUtils.subZeroAndDot(model.getRsd_ordergoodsnum()));
        viewHolderHelper.setText(R.id.rsd_chuzhika_pay, "￥" + model.getRsd_chuzhika_pay());
        viewHolderHelper.setText(R.id.rsd_avggoodsprice, model.getRsd_avggoodsprice());
        viewHolderHelper.setText(R.id.rsd_avgorderprice, model.getRsd_avgorderprice());
        viewHolderHelper.setText(R.id.rsd_yhje, "￥" + model.getYhje());
        viewHolderHelper.setText(R.id.tv_rsd_total_chuzhika_pay, "￥" +model.getRsd_total_chuzhika_pay());
        viewHolderHelper.setText(R.id.tv_rsd_total_storedcard_chongzhi_money, "￥" +model.getRsd_total_storedcard_chongzhi_money());
    }
}
