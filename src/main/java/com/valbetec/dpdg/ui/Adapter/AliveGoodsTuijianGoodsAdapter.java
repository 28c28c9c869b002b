/*
 * Binds goods rows the same way as the camera goods list (title, ￥ price and first image) in the
 * item_alive_goods_list layout, and adds a checkbox that mirrors each item's checked flag.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.GoodsListData;

public class AliveGoodsTuijianGoodsAdapter extends BGARecyclerViewAdapter<GoodsListData> {


    public AliveGoodsTuijianGoodsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_alive_goods_list);
    }

    /**
     * Each bind rewrites every view, so a recycled row never keeps another item's text, image or
     * check state.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, GoodsListData model) {

        //标题标题
        helper.setText(R.id.tv_goodstitle, model.getGi_title());

        //购买价
        helper.setText(R.id.tv_price, "￥" + model.getGb_salesprice());

        //图片
        String image = model.getGi_imgs().split(",")[0];
        // Only the first comma-separated URL of gi_imgs is used; an empty value yields an empty
        // first element and the default image.
        Glide.with(mContext)
                .load(image.equals("") ? "http://cdn.example/images/defaultimg.jpeg" : image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(helper.getImageView(R.id.iv_goodsimg));

        //是否选中
        helper.setChecked(R.id.cb_check, model.isIschecked());
    }
}
