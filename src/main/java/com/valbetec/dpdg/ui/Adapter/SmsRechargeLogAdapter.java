/*
 * Shows one SMS recharge record from SmsRechargeLogData in item_sms_recharge_log as a
 * money-and-count line and a shortened timestamp.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsRechargeLogData;

public class SmsRechargeLogAdapter extends BGARecyclerViewAdapter<SmsRechargeLogData> {

    public SmsRechargeLogAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sms_recharge_log);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SmsRechargeLogData model) {
        // A pay money of 10 and a count of 500 give "￥10/500条".
        viewHolderHelper.setText(R.id.tv_smscount, "￥" + model.getSurl_pay_money() + "/" + model.getSurl_count() + "条");
        // surl_addtime must be non-null and at least 16 characters long; only its first 16
        // characters are shown.
        viewHolderHelper.setText(R.id.tv_datetime, model.getSurl_addtime().substring(0, 16));
    }
}
