/*
 * Binds each coupon to a row showing its value, name, minimum spend, validity period and a
 * checkbox, and passes taps on a row to the listener along with the row's helper, item and
 * position.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.CouponData;

public class CouponLIstAdapter extends BGARecyclerViewAdapter<CouponData> {

    BGAViewHolderHelper couponlisthelper;

    //监听器
    private OnRecyclerViewClickListener mOnClickListener = null;

    public void setOnClickListener(OnRecyclerViewClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnRecyclerViewClickListener {
        public void onItemClick(View view, BGAViewHolderHelper helper, CouponData model, int position);
    }

    public CouponLIstAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_coupon_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, CouponData model) {

        // 优惠金额（折扣券显示类型值）
        if (model.getC_type().equals("1")) {
            // Type "1" is a discount coupon, so a c_type_val of 8 shows "8折"; every other type is
            // shown as an amount, such as "￥8".
            helper.setText(R.id.tv_money, model.getC_type_val() + "折");
        } else {
            helper.setText(R.id.tv_money, "￥" + model.getC_type_val());
        }

        // 名称
        helper.setText(R.id.tv_couponname, model.getC_name());

        // 最低消费金额
        if (!model.getC_money().equals("") && Float.parseFloat(model.getC_money()) > 0) {
            // c_money must be empty or numeric. An empty value clears the line, 100 shows
            // "满100元可用", 0 or less clears it, and a non-numeric value throws
            // NumberFormatException.
            helper.setText(R.id.tv_maxmoney, "满" + model.getC_money() + "元可用");
        } else {
            helper.setText(R.id.tv_maxmoney, "");
        }

        //有效期时间
        if (model.getCl_startdate().equals("")) {
            helper.setText(R.id.tv_date, "");
        } else {
            // The period is shown only when a start date exists; the end date is appended as it
            // is, even if empty.
            helper.setText(R.id.tv_date, model.getCl_startdate() + "至" + model.getCl_enddate());
        }

        // 是否勾选
        helper.setChecked(R.id.cb_check, model.getChecked().equals("1"));

        //监听子项的点击
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Called without a null check, so the listener must be set before a row is tapped.
                mOnClickListener.onItemClick(view, helper, getItem(position), position);
            }
        });

    }
}
