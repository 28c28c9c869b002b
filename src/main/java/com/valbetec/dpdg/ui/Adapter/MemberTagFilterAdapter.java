/*
 * Renders tag groups as rows, each holding a three-column grid of tags that the user can toggle.
 * The outer adapter binds one ShopTagData per row. For a group with tags it builds a fresh inner
 * MemberTagFilterAdapterItem over that group's TagData list. Tapping a tag flips its ischeck flag
 * and rebinds only that cell, which redraws it in the selected or unselected style.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.ShopTagData;
import com.valbetec.dpdg.bean.TagData;

public class MemberTagFilterAdapter extends BGARecyclerViewAdapter<ShopTagData> {

    public MemberTagFilterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_member_tag_filter);
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ShopTagData model) {
        // Groups with no tags hide the whole row, so no empty header or grid is shown.
        if(model.getTagData().size()>0){
            helper.setVisibility(R.id.ll_label_group, View.VISIBLE);
            helper.setText(R.id.tv_group_name,model.getMtg_name());
            RecyclerView tag_view = helper.getView(R.id.rl_view_taglist);
            // A zero change duration makes a toggled tag switch colour at once when
            // notifyItemChanged rebinds it.
            tag_view.getItemAnimator().setChangeDuration(0);
            tag_view.setLayoutManager(new GridLayoutManager(mContext, 3));
            //二级分类
            MemberTagFilterAdapterItem adapterItem = new MemberTagFilterAdapterItem(tag_view);
            tag_view.setAdapter(adapterItem);
            adapterItem.setData(model.getTagData());
            // The flag is stored on the TagData returned by getItem, so the next bind of that cell
            // reads the new state.
            adapterItem.setOnRVItemClickListener((parent, itemView, itemPosition) -> {
                TagData itemData = adapterItem.getItem(itemPosition);
                itemData.setIscheck(!itemData.isIscheck());
                adapterItem.notifyItemChanged(itemPosition);
            });
        }else{
            helper.setVisibility(R.id.ll_label_group, View.GONE);
        }
    }

    /**
     * Binds a single tag cell, and its look depends only on the ischeck flag.
     */
    public static class MemberTagFilterAdapterItem extends BGARecyclerViewAdapter<TagData> {
        public MemberTagFilterAdapterItem(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_member_tag_filter_item);
        }
        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, TagData model) {
            helper.setText(R.id.tv_name1,model.getMta_name());
            if(model.isIscheck()){
                helper.setBackgroundRes(R.id.ll_label, R.drawable.border_radius_bg_blue);
                helper.setTextColorRes(R.id.tv_name1, R.color.white);
            }else{
                helper.setBackgroundRes(R.id.ll_label, R.drawable.border_radius_grayc5c5c5);
                helper.setTextColorRes(R.id.tv_name1, R.color.gray_c5c5c5);
            }
        }
    }
}
