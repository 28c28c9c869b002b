package com.valbetec.dpdg.ui.Adapter;

import android.bluetooth.BluetoothDevice;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;

/**
 * Lists found Bluetooth devices by name only; it shares the row layout of the printer link list.
 */
public class SearchBleAdapter extends BGARecyclerViewAdapter<BluetoothDevice> {

    public SearchBleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_bluetooth);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BluetoothDevice model) {
        helper.setText(R.id.tv_tag, model.getName());
    }
}
