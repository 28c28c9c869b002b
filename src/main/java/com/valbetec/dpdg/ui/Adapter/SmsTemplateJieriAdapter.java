package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsTemplateClassData;

public class SmsTemplateJieriAdapter extends BGARecyclerViewAdapter<SmsTemplateClassData> {

    public SmsTemplateJieriAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_jieri_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SmsTemplateClassData model) {
        viewHolderHelper.setText(R.id.tv_jieriname, model.getDasc_name());

        //格式化日期
        if (!model.getDasc_date().equals("")) {
            // An empty date clears tv_jieridate. Otherwise the first 10 characters are
            // shown.
            viewHolderHelper.setText(R.id.tv_jieridate, model.getDasc_date().substring(0, 10));
        } else {
            viewHolderHelper.setText(R.id.tv_jieridate, "");
        }

        //计算倒计时
        viewHolderHelper.setText(R.id.tv_jieritimer, "");
        if (!model.getDaytimer().equals("")) {
            // daytimer must be an integer string, or this throws NumberFormatException. 0 shows
            // "今天", a positive value shows the days left, and a negative value leaves it empty.
            int timer = Integer.valueOf(model.getDaytimer()).intValue();
            if (timer == 0) {
                viewHolderHelper.setText(R.id.tv_jieritimer, "今天");
            }
            if (timer > 0) {
                viewHolderHelper.setText(R.id.tv_jieritimer, "距离节日还有" + timer + "天");
            }
        }
    }
}
