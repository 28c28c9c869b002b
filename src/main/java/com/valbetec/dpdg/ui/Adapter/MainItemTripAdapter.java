/*
 * Binds one TripData to each row of the item_main_trip layout; the BGA base adapter calls fillData
 * for each position it shows. Most text is copied from the model, while the type badge, gender
 * icon and avatar are chosen from model values, and the avatar is loaded by Glide and cropped to a
 * circle.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.TripData;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MainItemTripAdapter extends BGARecyclerViewAdapter<TripData> {
    public MainItemTripAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_main_trip);
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, TripData model) {
        helper.setText(R.id.tv_startaddrname, model.getMi_departure());
        helper.setText(R.id.tv_endaddrname, model.getMi_destination());
        helper.setText(R.id.tv_nickname, model.getMi_name());
        // Only an mi_type of exactly "0" gets the first label on orange; any other value, empty
        // included, gets the second label on the primary color.
        if (model.getMi_type().equals("0")) {
            helper.setText(R.id.tv_type, "人找车");
            helper.setBackgroundColorRes(R.id.tv_type, R.color.orange_default);
        } else {
            helper.setText(R.id.tv_type, "车找人");
            helper.setBackgroundColorRes(R.id.tv_type, R.color.colorPrimary);
        }
        helper.setText(R.id.tv_distance, "距您："+model.getFarname());
        helper.setText(R.id.tv_timer, model.getTimermark());
        // A sex value of "1" picks the first icon; every other value gets the second.
        if (model.getMi_sex().equals("1")) {
            helper.setImageResource(R.id.iv_sex,R.mipmap.xingcheng_nanxing_icon);
        }
        else {
            helper.setImageResource(R.id.iv_sex,R.mipmap.xingcheng_nvxing_icon);
        }
        // An empty avatar string is swapped for a fixed default image URL before loading.
        Glide.with(mContext)
                .load(model.getMb_avatar().equals("") ? "http://images.example/carpool/images/defaultimg.jpeg" : model.getMb_avatar())
                .bitmapTransform(new CropCircleTransformation(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(helper.getImageView(R.id.iv_header));
    }
}
