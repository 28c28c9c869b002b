/*
 * Lists member tags from TagData in the shared item_tag_name_list layout.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.TagData;

public class StoreMemberTagAdapter extends BGARecyclerViewAdapter<TagData> {

    public StoreMemberTagAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_tag_name_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TagData model) {
        viewHolderHelper.setText(R.id.tv_tag_name, model.getMta_name());
        // mta_people is shown as returned, without the sign prefix the guide tag list adds to the
        // same view.
        viewHolderHelper.setText(R.id.tv_tag_member_count, model.getMta_people());
    }
}
