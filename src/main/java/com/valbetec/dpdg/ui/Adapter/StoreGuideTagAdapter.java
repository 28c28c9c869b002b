/*
 * Lists guide tags from GuideTagData in the shared item_tag_name_list layout, showing each tag's
 * name and a signed score.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GuideTagData;

public class StoreGuideTagAdapter extends BGARecyclerViewAdapter<GuideTagData> {

    public StoreGuideTagAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_name_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuideTagData model) {
        // A vgt_mid of "0" appends "(系统默认)" to the name; vgt_mid must be non-null.
        viewHolderHelper.setText(R.id.tv_tag_name, model.getVgt_name()+(model.getVgt_mid().equals("0")?"(系统默认)":""));
        // A score that contains "-" is shown as it is; any other score gets a "+" prefix, so "5"
        // becomes "+5" and "-3" stays "-3".
        viewHolderHelper.setText(R.id.tv_tag_member_count, model.getVgt_score().indexOf("-") > -1 ?  model.getVgt_score(): ("+"+model.getVgt_score()));
    }
}
