/*
 * Shows one day per row of member figures. These are new and total fans, daily and cumulative
 * paying users, and old-member monthly payment counts, frequency and two percentage scales.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopStaticReportData;
import com.valbetec.dpdg.util.StringUtils;

public class ShopReportMemberAdapter extends BGARecyclerViewAdapter<ShopStaticReportData> {

    public ShopReportMemberAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_shop_report_detail_member);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopStaticReportData model) {
        // substring(0, 10) needs a date string of at least ten characters.
        helper.setText(R.id.tv_date,model.getRsd_date().substring(0, 10));
        helper.setText(R.id.tv_rsd_weekday,model.getRsd_weekday());
        // The two fan counts are set directly, while every figure below passes through
        // StringUtils.isNull with "0" as the second argument.
        helper.setText(R.id.tv_fanscount, model.getRsd_fanscount());
        helper.setText(R.id.tv_total_fanscount, model.getRsd_total_fanscount());
        helper.setText(R.id.tv_dayusecount, StringUtils.isNull(model.getRsd_pay_usercount(),"0"));
        helper.setText(R.id.tv_leiusecount, StringUtils.isNull(model.getRsd_total_pay_usercount(),"0"));

        helper.setText(R.id.tv_rsd_old_member_month_pay_usercount, StringUtils.isNull(model.getRsd_old_member_month_pay_usercount(),"0"));
        helper.setText(R.id.tv_rsd_old_member_month_pay_count, StringUtils.isNull(model.getRsd_old_member_month_pay_count(),"0"));
        helper.setText(R.id.tv_rsd_old_member_month_pay_frequency, StringUtils.isNull(model.getRsd_old_member_month_pay_frequency(),"0"));
        // The % sign is appended after that call, so a result of 12.5 is shown as 12.5%.
        helper.setText(R.id.tv_rsd_old_member_month_order_money_scale, StringUtils.isNull(model.getRsd_old_member_month_order_money_scale(),"0")+"%");
        helper.setText(R.id.tv_rsd_old_member_month_pay_scale, StringUtils.isNull(model.getRsd_old_member_month_pay_scale(),"0")+"%");
    }
}
