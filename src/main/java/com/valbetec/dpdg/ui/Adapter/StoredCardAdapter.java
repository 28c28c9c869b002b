/*
 * Binds each StoredCardData item to a RecyclerView row built from item_stored_card_rule: the name
 * goes into tv_name and the checked flag picks which check drawable iv_checked shows. Taps on
 * iv_info are reported through the adapter's item-child click listener rather than handled here.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.StoredCardData;

public class StoredCardAdapter extends BGARecyclerViewAdapter<StoredCardData> {
    public StoredCardAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_stored_card_rule) ;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, StoredCardData model) {
        helper.setText(R.id.tv_name, model.getScr_name()) ;
        // Both branches set the image because rows are recycled, so setting only the checked case
        // would leave a stale tick on a reused row.
        if(model.isIscheck()){
            helper.getImageView(R.id.iv_checked).setImageResource(R.drawable.ssdk_oks_classic_check_checked);
        }else {
            helper.getImageView(R.id.iv_checked).setImageResource(R.drawable.ssdk_oks_classic_check_default);
        }
        helper.setItemChildClickListener(R.id.iv_info);
    }
}
