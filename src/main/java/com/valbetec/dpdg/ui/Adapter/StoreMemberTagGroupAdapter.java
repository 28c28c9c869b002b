/*
 * Lists member tag groups from TagGroupData in item_tag_group, highlighting checked groups the
 * same way StoreGuideTagGroupAdapter does.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.TagGroupData;

public class StoreMemberTagGroupAdapter extends BGARecyclerViewAdapter<TagGroupData> {

    public StoreMemberTagGroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_group);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TagGroupData model) {
        // An mtg_mid of "0" appends "(系统)" to the group name; mtg_mid must be non-null.
        viewHolderHelper.setText(R.id.tv_group_name, model.getMtg_name()+(model.getMtg_mid().equals("0")?"(系统)":""));

        // Both color properties are set in each branch, so recycled rows always reflect the
        // current item's checked flag.
        if(model.isIschecked()) {
            viewHolderHelper.setTextColor(R.id.tv_group_name, Color.parseColor("#0089fd"));
            viewHolderHelper.setBackgroundColor(R.id.ll_item, Color.parseColor("#ffffff"));
        } else {
            viewHolderHelper.setTextColor(R.id.tv_group_name, Color.parseColor("#999999"));
            viewHolderHelper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f5f5f5"));
        }
    }
}
