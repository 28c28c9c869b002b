/*
 * Lists SMS template texts from SmsTemplateData in item_sms_template_list, each row with a
 * checkbox.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.SmsTemplateData;

public class SmsTemplateListAdapter extends BGARecyclerViewAdapter<SmsTemplateData> {

    public SmsTemplateListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_sms_template_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SmsTemplateData model) {
        viewHolderHelper.setText(R.id.tv_smsmcon,model.getDast_con());
        // The checkbox is set from the model's flag on every bind, so a recycled row shows its own
        // item's state; to change the selection, update the model and rebind.
        viewHolderHelper.setChecked(R.id.cb_check,model.isIschecked());
    }
}
