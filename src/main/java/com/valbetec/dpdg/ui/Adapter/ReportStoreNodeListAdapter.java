/*
 * Draws a tree of store nodes, where each row nests another ReportStoreNodeListAdapter over its
 * subjson children, so binding recurses down through the nested lists. Binding also keeps the
 * static StoreReportFragment.nodeListSelector map in step. A checked node and all its direct
 * children are put in by id and name, an unchecked one removes them, and the node's checked flag
 * is pushed onto each child. Taps on a child's expand row or check row toggle that child's isopen
 * or ischecked flag and rebind it.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.NodeListData;
import com.valbetec.dpdg.ui.fragment.StoreReportFragment;

import java.util.List;

public class ReportStoreNodeListAdapter extends BGARecyclerViewAdapter<NodeListData> {

    public ReportStoreNodeListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_node_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, NodeListData model) {
        helper.setText(R.id.tv_nickname,model.getSs_name());
        // Vertical scrolling is turned off so the nested list does not scroll inside the outer
        // one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * 二级分类
          */
        RecyclerView view_subnode = helper.getView(R.id.rec_subnode);
        view_subnode.setLayoutManager(linearLayoutManager);
        // A new child adapter is made on every bind, replacing the listener that was set on the
        // previous one.
        ReportStoreNodeListAdapter adapter = new ReportStoreNodeListAdapter(view_subnode);
        view_subnode.setAdapter(adapter);
        if(model.isIschecked()){
            helper.setChecked(R.id.cb_check,true);
            StoreReportFragment.nodeListSelector.put(model.getSs_id(),model.getSs_name());
        }else{
            helper.setChecked(R.id.cb_check,false);
            StoreReportFragment.nodeListSelector.remove(model.getSs_id());
        }

        if(model.isIsopen()){
            helper.setVisibility(R.id.rec_subnode,View.VISIBLE);
            helper.setImageResource(R.id.iv_more,R.mipmap.xingcheng_jiantouup_icon);
        }else{
            helper.setVisibility(R.id.rec_subnode,View.GONE);
            helper.setImageResource(R.id.iv_more,R.mipmap.xingcheng_jiantoudown_icon);
        }
        // For example, a checked parent with two children marks both children checked and puts all
        // three into the selector, so a child cannot stay unchecked while its parent is checked.
        List<NodeListData> data2 = model.getSubjson();
        if(data2.size()>0){
            helper.setVisibility(R.id.iv_more,View.VISIBLE);
            for (int i = 0; i < data2.size(); i++) {
                data2.get(i).setIschecked(model.isIschecked());
                if(model.isIschecked()){
                    StoreReportFragment.nodeListSelector.put(data2.get(i).getSs_id(),data2.get(i).getSs_name());
                }else{
                    StoreReportFragment.nodeListSelector.remove(data2.get(i).getSs_id());
                }
            }
            adapter.setData(data2);
        }else{
            helper.setVisibility(R.id.rec_subnode,View.GONE);
            helper.setVisibility(R.id.iv_more,View.GONE);
            // With no children the nested list gets no data and the expand arrow is hidden.
            adapter.setData(null);
        }
        helper.setItemChildClickListener(R.id.ll_itemsub);
        helper.setItemChildClickListener(R.id.ll_check);
        // These listeners only handle taps inside the nested list, and the outer list's own taps
        // go to whatever listener its owner registered.
        adapter.setOnItemChildClickListener((parent, childView, pos2) -> {
            switch (childView.getId()) {
                case R.id.ll_itemsub:
                    List<NodeListData> subData1 = adapter.getData();
                    if (subData1.get(pos2).isIsopen()) {
                        subData1.get(pos2).setIsopen(false);
                    } else {
                        subData1.get(pos2).setIsopen(true);
                    }
                    break;
                case R.id.ll_check:
                    List<NodeListData> subData2 = adapter.getData();
                    if (subData2.get(pos2).isIschecked()) {
                        subData2.get(pos2).setIschecked(false);
                    } else {
                        subData2.get(pos2).setIschecked(true);
                    }
                    break;
            }
            adapter.notifyItemChanged(pos2);
        });
    }
}
