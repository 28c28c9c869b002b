/*
 * Renders each YouQiangData item in item_youqiang_item as a label with its name in tv_name1. The
 * isIschecked flag switches between accent text on a themed rounded border and default text on a
 * gray one. Taps on ll_label are handed to the adapter's item-child click listener.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.YouQiangData;

public class YouQiangAdapter extends BGARecyclerViewAdapter<YouQiangData> {

    public YouQiangAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_youqiang_item) ;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position,YouQiangData model) {
        helper.setText(R.id.tv_name1, model.getYq_name()) ;
        helper.setItemChildClickListener(R.id.ll_label);
        // Both states set colour and background explicitly, since a recycled view keeps whatever
        // style its previous item left.
        if(model.isIschecked()){
            helper.setTextColorRes(R.id.tv_name1, R.color.colorAccent);
            helper.setBackgroundRes(R.id.ll_label, R.drawable.border_radius100_theme);
        }else {
            helper.setTextColorRes(R.id.tv_name1, R.color.colordefault);
            helper.setBackgroundRes(R.id.ll_label, R.drawable.border_radius100_gray) ;
        }
    }
}
