/*
 * Shows one day per row of stored-card top-up figures: the date, weekday, amount and count.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;

public class ShopReportChuzhiAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportChuzhiAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_chuzhi_detail_sale);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopStaticReportData model) {

        // Keeps the first ten characters of the date, such as the yyyy-MM-dd part of a longer
        // timestamp.
        helper.setText(R.id.tv_date,model.getRsd_date().substring(0, 10));
        helper.setText(R.id.tv_rsd_weekday,model.getRsd_weekday());
        String rsd_storedcard_chongzhi_money = model.getRsd_storedcard_chongzhi_money();
        String rsd_storedcard_chongzhi_count = model.getRsd_storedcard_chongzhi_count();

        // Null or empty amounts show as 0.00 and null or empty counts as 0, so a day with no
        // top-ups still prints zeros.
        if(rsd_storedcard_chongzhi_money==null ? true : rsd_storedcard_chongzhi_money.equals("")){
            rsd_storedcard_chongzhi_money = "0.00";
        }
        if(rsd_storedcard_chongzhi_count==null ? true : rsd_storedcard_chongzhi_count.equals("")){
            rsd_storedcard_chongzhi_count = "0";
        }
        // The amount string is shown as given after the ￥ sign, without rounding or reformatting.
        helper.setText(R.id.rsd_storedcard_chongzhi_money,"￥"+rsd_storedcard_chongzhi_money);
        helper.setText(R.id.rsd_storedcard_chongzhi_count,rsd_storedcard_chongzhi_count);
    }
}
