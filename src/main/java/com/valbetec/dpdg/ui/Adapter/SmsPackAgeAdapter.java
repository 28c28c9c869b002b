/*
 * Shows one SMS package option from SmsPackAgeData in item_sms_package, with its price under a ￥
 * prefix.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsPackAgeData;

public class SmsPackAgeAdapter extends BGARecyclerViewAdapter<SmsPackAgeData> {

    public SmsPackAgeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sms_package);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SmsPackAgeData model) {
        viewHolderHelper.setText(R.id.tv_money, "￥" + model.getDsp_money());
        // The count view shows dsp_tip exactly as returned; no number is formatted or computed
        // here.
        viewHolderHelper.setText(R.id.tv_count, model.getDsp_tip());
    }
}
