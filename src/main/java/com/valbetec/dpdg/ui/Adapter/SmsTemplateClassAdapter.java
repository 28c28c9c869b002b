/*
 * Lists SMS template categories from SmsTemplateClassData in item_sms_template_class_list.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsTemplateClassData;

public class SmsTemplateClassAdapter extends BGARecyclerViewAdapter<SmsTemplateClassData> {

    public SmsTemplateClassAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sms_template_class_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SmsTemplateClassData model) {
        // Only dasc_name is shown, written into the same view id that SmsTemplateJieriAdapter uses
        // for the name.
        viewHolderHelper.setText(R.id.tv_jieriname, model.getDasc_name());
    }
}
