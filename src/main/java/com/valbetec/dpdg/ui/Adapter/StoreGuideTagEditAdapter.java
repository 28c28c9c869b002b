/*
 * Shows guide tags from GuideTagData as editable rows in item_tag_edit, each with a delete
 * control.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GuideTagData;

public class StoreGuideTagEditAdapter extends BGARecyclerViewAdapter<GuideTagData> {

    public StoreGuideTagEditAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_edit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuideTagData model) {
        viewHolderHelper.setText(R.id.et_tagname, model.getVgt_name());
        // Registers tv_del so its clicks go to the item child click listener set on this adapter.
        viewHolderHelper.setItemChildClickListener(R.id.tv_del);
        // Deleted tags stay in the list and are only hidden. The else branch is needed because a
        // recycled row may have been hidden by an earlier item.
        if(model.isIsdel()) {
            viewHolderHelper.setVisibility(R.id.ll_item, View.GONE);
        } else {
            viewHolderHelper.setVisibility(R.id.ll_item, View.VISIBLE);
        }
    }

}
