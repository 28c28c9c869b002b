/*
 * Lists members with their name and honorific, birthday, phone, checkbox and avatar, and forwards
 * taps on a row to a listener set from outside. While binding, it also collects into the public
 * list the view holder helpers of rows whose phone looks like a full number. The public
 * showBirthDay flag, read at bind time, decides whether the birthday line is visible, so rows must
 * be rebound after setShowBirthDay for a change to appear.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.MemberVipData;

import java.util.ArrayList;
import java.util.List;

public class BirthDayMemberAdapter extends BGARecyclerViewAdapter<MemberVipData> {

    /**
     * Helpers are added during fillData when the row's phone is 11 to 14 characters with no "**".
     * contains() keeps each helper object at most once, and because helpers are recycled, an entry
     * refers to a row view rather than to one member.
     */
    public List<BGAViewHolderHelper> list = new ArrayList<>();


    //监听器
    private OnRecyclerViewClickListener mOnClickListener = null;

    public void setOnClickListener(OnRecyclerViewClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnRecyclerViewClickListener {
        public void onItemClick(View view, BGAViewHolderHelper helper, MemberVipData model, int position);
    }

    public BirthDayMemberAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_member_info);
    }


    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MemberVipData model) {

        //判断是否是手机号
        if (model.getMi_phone().length() >= 11 && model.getMi_phone().length() <= 14
                && model.getMi_phone().indexOf("**") < 0 && !list.contains(helper)) {
            // Phones of 12 to 14 characters are collected here yet shown blank below, because the
            // phone line only displays values of at most 11 characters.
            list.add(helper);
        }

        //第一行显示真实姓名和尊称
        helper.getTextView(R.id.tv_nickname).setText((model.getMi_realname().length() > 1 ? model.getMi_realname() : model.getMi_name()) + (model.getMi_respectfully_name().length() > 0 ? "(" + model.getMi_respectfully_name() + ")" : ""));

        //第二行显示生日
        if (model.getMi_birthday().length() > 10)
            helper.getTextView(R.id.tv_birthday).setText("生日:" + (model.getMi_birthday_type().equals("1") ? "新历 " : "农历 ") + model.getMi_birthday().substring(0, 10));
        else
            helper.getTextView(R.id.tv_birthday).setText("");

        //第三行显示手机号
        helper.getTextView(R.id.tv_phone).setText(model.getMi_phone().length() > 11 ? "" : model.getMi_phone());

        //是否显示生日
        if (showBirthDay) {
            // Birthday text is filled only when mi_birthday is longer than 10 characters, keeping
            // the first 10 ("1990-05-01 00:00:00" gives "1990-05-01"), and cleared otherwise. Type
            // "1" shows 新历, anything else 农历.
            helper.setVisibility(R.id.tv_birthday, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.tv_birthday, View.GONE);
        }

        //判断是否勾选
        if (model.isIscheck()) {
            helper.setChecked(R.id.cb_check, true);
        } else {
            helper.setChecked(R.id.cb_check, false);
        }

        //加载图片
        Glide.with(mContext)
                .load(model.getMi_userheader().equals("") ? "http://cdn.example/images/defaultimg.jpeg" : model.getMi_userheader())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(helper.getImageView(R.id.im_headImage));


        //监听子项的点击
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnClickListener must be
                // called before rows can be tapped. The position is the one captured at this bind,
                // and each bind replaces the row's previous click handler.
                mOnClickListener.onItemClick(view, helper, getItem(position), position);
            }
        });


    }


    /**
     * Defaults to true, so birthdays show unless setShowBirthDay(false) is called before rows are
     * bound.
     */
    public boolean showBirthDay = true;

    public boolean isShowBirthDay() {
        return showBirthDay;
    }

    public void setShowBirthDay(boolean showBirthDay) {
        this.showBirthDay = showBirthDay;
    }
}
