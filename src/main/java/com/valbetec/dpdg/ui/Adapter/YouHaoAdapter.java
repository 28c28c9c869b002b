/*
 * Fills each row of item_youhao_item from a YouHaoData item: its name goes into tv_name and ll_bar
 * is shown only when the item is checked. Taps on ll_youhao go to the adapter's item-child click
 * listener.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.YouHaoData;

public class YouHaoAdapter extends BGARecyclerViewAdapter<YouHaoData> {

    public YouHaoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_youhao_item) ;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position,YouHaoData model) {
        helper.setText(R.id.tv_name, model.getYh_name()) ;
        if(model.isIscheck()) {
            helper.setVisibility(R.id.ll_bar, View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the bar's space, so the row's layout does not shift
            // when the check state changes.
            helper.setVisibility(R.id.ll_bar, View.INVISIBLE);
        }
        helper.setItemChildClickListener(R.id.ll_youhao);
    }
}
