/*
 * Binds one day's collection breakdown from ShopStaticReportData to item_shop_report_detail_9. It
 * shows the date, the weekday, the sale total and seven per-channel payment amounts. Each amount
 * goes through StringUtils.isNull with a "0" fallback and is shown without a currency prefix.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.util.StringUtils;

/**
 * 收款明细
 */
public class ShopReportShoukuanAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportShoukuanAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_9);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ShopStaticReportData model) {
        // Requires a non-null date of at least 10 characters; only the first 10 characters are
        // kept.
        viewHolderHelper.setText(R.id.tv_date, model.getRsd_date().substring(0, 10));
        viewHolderHelper.setText(R.id.tv_rsd_weekday, model.getRsd_weekday());

        // The ids tv_2 to tv_9 are generic, so these pairings alone decide which payment getter
        // fills which column in the layout.
        viewHolderHelper.setText(R.id.tv_2, StringUtils.isNull(model.getRsd_salemoney(), "0"));
        viewHolderHelper.setText(R.id.tv_3, StringUtils.isNull(model.getRsd_wexin_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_4, StringUtils.isNull(model.getRsd_alipay_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_5, StringUtils.isNull(model.getRsd_xianjin_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_6, StringUtils.isNull(model.getRsd_shuaka_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_7, StringUtils.isNull(model.getRsd_kaquan_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_8, StringUtils.isNull(model.getRsd_chuzhika_pay(), "0"));
        viewHolderHelper.setText(R.id.tv_9, StringUtils.isNull(model.getRsd_intermoney_pay(), "0"));

    }
}
