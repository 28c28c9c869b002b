/*
 * Lists staff from GuideData in item_staff_list with a name, a phone number, an authorize button
 * and an edit button. Button visibility depends on BaseConfig.getSid() and on the menu permission
 * map from MainActivity.mainActivity, which must be non-null whenever a non-manager row is bound.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.MainActivity;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseConfig;
import com.valbetec.dpdg.bean.GuideData;

import java.util.Map;

public class StoreStaffListAdapter extends BGARecyclerViewAdapter<GuideData> {

    public StoreStaffListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_staff_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuideData model) {
        viewHolderHelper.setText(R.id.tv_name, model.getVs_user());
        viewHolderHelper.setText(R.id.tv_phone, model.getMi_phone());
        // Both buttons are registered for child clicks, even on rows where they end up hidden.
        viewHolderHelper.setItemChildClickListener(R.id.btn_auth);
        viewHolderHelper.setItemChildClickListener(R.id.btn_edit);

        // Hides both buttons when the row's vs_id equals BaseConfig.getSid() or when isshopmanage
        // is "1".
        if(BaseConfig.getSid().equals(model.getVs_id()) || model.getIsshopmanage().equals("1")){
            viewHolderHelper.setVisibility(R.id.btn_auth, View.GONE);
            viewHolderHelper.setVisibility(R.id.btn_edit, View.GONE);
        } else {
            Map<String, String> menuAuthMap = MainActivity.mainActivity.getMenuAuthMap();
            // The authorize button shows only when staffmanageauth maps to "1"; a missing key or
            // any other value hides it, while edit stays visible.
            if(menuAuthMap.containsKey("staffmanageauth") && menuAuthMap.get("staffmanageauth").equals("1")) {
                viewHolderHelper.setVisibility(R.id.btn_auth, View.VISIBLE);
            } else {
                viewHolderHelper.setVisibility(R.id.btn_auth, View.GONE);
            }
            viewHolderHelper.setVisibility(R.id.btn_edit, View.VISIBLE);
        }

    }
}
