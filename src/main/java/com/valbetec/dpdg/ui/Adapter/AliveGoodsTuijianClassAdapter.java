/*
 * Shows each goods category as a row with its name and a marker view whose visibility follows the
 * model's checked flag.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GoodsClassData;

public class AliveGoodsTuijianClassAdapter extends BGARecyclerViewAdapter<GoodsClassData> {


    public AliveGoodsTuijianClassAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_alive_goods_class);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GoodsClassData model) {
        //名称
        helper.setText(R.id.tv_name, model.getGc_name());

        //是否选中
        if (model.isIschecked()) {
            helper.setVisibility(R.id.view, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so a row's layout does not
            // shift when its category is selected or cleared.
            helper.setVisibility(R.id.view, View.INVISIBLE);
        }
    }
}
