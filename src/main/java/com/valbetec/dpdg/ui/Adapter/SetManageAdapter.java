/*
 * Lists members in a manage list with name, phone and avatar. It registers the cancel_manage child
 * view for clicks that the adapter's owner handles.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.MemberVipData;

public class SetManageAdapter extends BGARecyclerViewAdapter<MemberVipData> {

    public SetManageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_set_manage);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MemberVipData model) {

        // Names of one character or less, and phones that are not exactly 11 characters long, are
        // shown as blank.
        String storeuser_name = (model.getMi_name() != null && model.getMi_name().length()>1) ? model.getMi_name() : "";
        String mi_phone = (model.getMi_phone() != null && model.getMi_phone().length()==11) ? model.getMi_phone() : "";
        TextView tv_manage = helper.getTextView(R.id.username);
        tv_manage.setText(storeuser_name);
        TextView usermobile = helper.getTextView(R.id.usermobile);
        usermobile.setText(mi_phone);
        // An empty avatar string loads a fixed default image instead. DiskCacheStrategy.ALL caches
        // both the downloaded data and the decoded result on disk.
        Glide.with(this.mContext)
                .load(model.getMi_userheader().equals("") ? "http://static.example/carpool/images/defaultimg.jpeg" : model.getMi_userheader())
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(helper.getImageView(R.id.image_headimg));
        helper.setItemChildClickListener(R.id.cancel_manage);
    }
}
