/*
 * Shows a flat list of stores, each with its name and a checkbox that mirrors the item's ischecked
 * flag. This adapter registers no listeners, so toggling is left to whoever changes the flag and
 * rebinds the row.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.StoreListData;

public class ReportStoreListAdapter extends BGARecyclerViewAdapter<StoreListData> {

    public ReportStoreListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_store_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StoreListData model) {
        helper.setText(R.id.tv_storename,model.getStore_Name());
        helper.setChecked(R.id.cb_check,model.isIschecked());
    }
}
