/*
 * Shows each room member as a circular avatar, loading the user's header image through Glide with
 * a circle-crop transformation; no text is bound.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.AliveRoomMemberData;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class AliveMemberListAdapter extends BGARecyclerViewAdapter<AliveRoomMemberData> {


    public AliveMemberListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_alive_member);
    }

    /**
     * An empty userheader falls back to the default image. Unlike the goods adapters, the avatar
     * is cached on disk with DiskCacheStrategy.ALL, so a member who appears again reuses the
     * downloaded image.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AliveRoomMemberData model) {

        //头像
        Glide.with(mContext)
                .load(model.getUserheader().equals("") ? "http://cdn.example/images/defaultimg.jpeg" : model.getUserheader())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new CropCircleTransformation(mContext))
                .into(helper.getImageView(R.id.image_headimg));
    }
}
