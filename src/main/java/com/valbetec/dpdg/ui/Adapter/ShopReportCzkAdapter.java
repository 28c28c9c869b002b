/*
 * Shows one day per row of stored-card figures. These are the day's and total card counts, plus
 * the old-member monthly card user count, count and frequency, and two scales shown as
 * percentages.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;

public class ShopReportCzkAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportCzkAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_member2);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopStaticReportData model) {
        helper.setText(R.id.tv_date,model.getRsd_date().substring(0, 10));
        helper.setText(R.id.tv_rsd_weekday,model.getRsd_weekday());
        // Unlike the member report adapter, these values go straight to the views, with no "0"
        // default applied here.
        helper.setText(R.id.tv_fanscount, model.getRsd_storedcardcount());
        helper.setText(R.id.tv_total_fanscount, model.getRsd_total_storedcardcount());
        helper.setText(R.id.tv_rsd_old_member_month_storedcard_usercount, model.getRsd_old_member_month_storedcard_usercount());
        helper.setText(R.id.tv_rsd_old_member_month_storedcard_count, model.getRsd_old_member_month_storedcard_count());
        helper.setText(R.id.tv_rsd_old_member_month_storedcard_frequency, model.getRsd_old_member_month_storedcard_frequency());
        // Both scale values get a literal % appended to the string as received, with no
        // multiplication, so the string is shown as the percentage figure itself.
        helper.setText(R.id.tv_rsd_old_member_month_storedcard_money_scale, model.getRsd_old_member_month_storedcard_money_scale()+"%");
        helper.setText(R.id.tv_rsd_old_member_month_storedcard_scale, model.getRsd_old_member_month_storedcard_scale()+"%");
    }
}
