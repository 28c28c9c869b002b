/*
 * Binds one sent-message log entry per row: time, recipient counts, content and coupons, and for
 * some entries the push channel and an action button.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsLogData;

public class SendSmsLogAdapter extends BGARecyclerViewAdapter<SmsLogData> {

    public SendSmsLogAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_send_sms_log);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SmsLogData model) {
        // Keeps the first 16 characters of the add time, so that string must be at least that
        // long.
        helper.setText(R.id.tv_sendtime,model.getDwns_addtime().substring(0,16));
        // An empty push count falls back to the user count.
        helper.setText(R.id.tv_sendnum,(model.getDwns_push_num().equals("") ?model.getDwns_user_num() : model.getDwns_push_num())+"条");
        helper.setText(R.id.tv_sendcontent,(model.getDwns_sendtype().equals("2") || model.getDwns_sendtype().equals("3")) ?model.getDwns_send_con() : model.getDwns_title());
        helper.setText(R.id.tv_sendvipnum,model.getDwns_user_num()+"位");
        helper.setText(R.id.tv_sendcoupon,model.getDwns_coupon_names().equals("") ? "无" : model.getDwns_coupon_names());
        if(model.getDwns_sendtype().equals("0")){
            helper.setVisibility(R.id.ll_sendtype,View.VISIBLE);
            // If both SMS content and title are present, the combined channel label is shown. SMS
            // content alone gives the SMS label, and anything else gives the official-account
            // label.
            helper.setText(R.id.tv_sendtype,(model.getDwns_sms_content().length() > 0 && model.getDwns_title().length() > 0) ? "公众号+短信模板推送" : model.getDwns_sms_content().length() > 0 ? "短信消息推送":"公众号消息推送");
        }else{
            helper.setVisibility(R.id.ll_sendtype,View.GONE);
        }
        if(model.getDwns_state().equals("0")){
            // For example, an addminute of "3" keeps the button visible and clickable, "6" hides
            // it, and an empty value shows it. Text that is not a number would make
            // Integer.valueOf throw.
            if(!model.getAddminute().equals("") && Integer.valueOf(model.getAddminute())>5){
                helper.setVisibility(R.id.tv_button,View.GONE);
            }else{
                helper.setVisibility(R.id.tv_button,View.VISIBLE);
                helper.setItemChildClickListener(R.id.tv_button);
            }
        }else{
            helper.setVisibility(R.id.tv_button,View.GONE);
        }
        helper.setItemChildClickListener(R.id.tv_member);
    }
}
