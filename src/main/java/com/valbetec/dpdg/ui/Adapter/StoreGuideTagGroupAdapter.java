/*
 * Lists guide tag groups from GuideTagGroupData in item_tag_group as a selectable column that
 * highlights checked groups.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GuideTagGroupData;

public class StoreGuideTagGroupAdapter extends BGARecyclerViewAdapter<GuideTagGroupData> {

    public StoreGuideTagGroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_group);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuideTagGroupData model) {
        viewHolderHelper.setText(R.id.tv_group_name, model.getName());

        // Checked groups get blue text on white, and unchecked ones get gray text on light gray.
        // Both branches set both colors, so a recycled row never keeps an earlier item's
        // highlight.
        if(model.isIschecked()) {
            viewHolderHelper.setTextColor(R.id.tv_group_name, Color.parseColor("#0089fd"));
            viewHolderHelper.setBackgroundColor(R.id.ll_item, Color.parseColor("#ffffff"));
        } else {
            viewHolderHelper.setTextColor(R.id.tv_group_name, Color.parseColor("#999999"));
            viewHolderHelper.setBackgroundColor(R.id.ll_item, Color.parseColor("#f5f5f5"));
        }
    }
}
