/*
 * Shows one day per row with the date cut to its first ten characters, the weekday, and the counts
 * of coupons received and used.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.util.StringUtils;

public class ShopReportCouponAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportCouponAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_coupon);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopStaticReportData model) {
        helper.setText(R.id.tv_date,model.getRsd_date().substring(0,10));
        helper.setText(R.id.tv_rsd_weekday,model.getRsd_weekday());
        // Both counts go through StringUtils.isNull with "0" as the second argument, the same call
        // the member report adapter uses for its counts.
        helper.setText(R.id.tv_getcount, StringUtils.isNull(model.getRsd_receive_couponcount(),"0"));
        helper.setText(R.id.tv_usecount,StringUtils.isNull(model.getRsd_use_couponcount(),"0"));
    }
}
