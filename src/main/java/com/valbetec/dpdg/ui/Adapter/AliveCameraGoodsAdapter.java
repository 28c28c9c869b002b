/*
 * Binds each goods item to a row showing its title, its sales price prefixed with ￥ and its first
 * image, which Glide loads without any disk caching.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GoodsListData;

public class AliveCameraGoodsAdapter extends BGARecyclerViewAdapter<GoodsListData> {

    public AliveCameraGoodsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_alive_camera_goods);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GoodsListData model) {

        //标题标题
        helper.setText(R.id.tv_goodstitle, model.getGi_title());

        //购买价
        helper.setText(R.id.tv_price, "￥" + model.getGb_salesprice());

        //图片
        String image = model.getGi_imgs().split(",")[0];
        // gi_imgs holds comma-separated image URLs and only the first is shown, so "a.jpg,b.jpg"
        // gives "a.jpg". An empty gi_imgs splits to a single empty string, which falls back to the
        // default image.
        Glide.with(mContext)
                .load(image.equals("") ? "http://cdn.example/images/defaultimg.jpeg" : image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(helper.getImageView(R.id.iv_goodsimg));
    }
}
