/*
 * Lists login accounts by name with a status label. Accounts whose user_from is "jianban" get a
 * label and color chosen by store_status, and all others show "已认证" in #55c465.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.LoginData;

public class LoginDataAdapter extends BGARecyclerViewAdapter<LoginData> {


    public LoginDataAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_login_text);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LoginData model) {
        //设置名称
        helper.setText(R.id.tv_name, model.getVs_name());
        // The label is made visible on every bind because the default branch below hides it, and a
        // recycled row would otherwise stay hidden.
        helper.setVisibility(R.id.tv_state, View.VISIBLE);
        // 如果是门店，判断是否认证
        if (model.getUser_from().equals("jianban")) {
            // Statuses "0" and "2" both use #772524 and differ only in text; "1" uses #55c465, the
            // same as non-store accounts.
            switch (model.getStore_status()) {
                case "0":
                    helper.setText(R.id.tv_state, "待付费");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#772524"));
                    break;
                case "1":
                    helper.setText(R.id.tv_state, "已认证");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#55c465"));
                    break;
                case "2":
                    helper.setText(R.id.tv_state, "未认证");
                    helper.setTextColor(R.id.tv_state, Color.parseColor("#772524"));
                    break;
                // Any store_status other than "0", "1" or "2" hides the label entirely.
                default:
                    helper.setVisibility(R.id.tv_state, View.GONE);
                    break;
            }
        } else {
            helper.setText(R.id.tv_state, "已认证");
            helper.setTextColor(R.id.tv_state, Color.parseColor("#55c465"));
        }
    }
}
