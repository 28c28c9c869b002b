/*
 * Fills each comment row with the commenter's nickname and the comment text; the position is not
 * used and no click handling is attached.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.AliveRoomCommentData;

public class AliveCommentListAdapter extends BGARecyclerViewAdapter<AliveRoomCommentData> {


    /**
     * Rows are inflated from item_alive_comment_list, whose text_peopleName and text_msg views
     * receive the two strings.
     */
    public AliveCommentListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_alive_comment_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AliveRoomCommentData model) {
        //用户名称
        helper.setText(R.id.text_peopleName, model.getNick());

        //评论内容
        helper.setText(R.id.text_msg, model.getContent());

    }
}
