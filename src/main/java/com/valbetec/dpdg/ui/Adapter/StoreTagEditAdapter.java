/*
 * Shows member tags from TagData as editable rows in item_tag_edit, matching
 * StoreGuideTagEditAdapter.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.TagData;

public class StoreTagEditAdapter extends BGARecyclerViewAdapter<TagData> {

    public StoreTagEditAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_edit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TagData model) {
        viewHolderHelper.setText(R.id.et_tagname, model.getMta_name());
        // Registers tv_del so its clicks reach the adapter's item child click listener.
        viewHolderHelper.setItemChildClickListener(R.id.tv_del);
        // Deleted tags are hidden rather than removed. Setting VISIBLE in the else branch undoes a
        // hide left on a recycled row.
        if(model.isIsdel()) {
            viewHolderHelper.setVisibility(R.id.ll_item, View.GONE);
        } else {
            viewHolderHelper.setVisibility(R.id.ll_item, View.VISIBLE);
        }
    }

}
