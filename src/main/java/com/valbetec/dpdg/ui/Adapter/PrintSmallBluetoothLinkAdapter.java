/*
 * Lists Bluetooth devices for printer pairing and marks the state of each one. Unbonded devices
 * show no state text or tick, and bonded ones show as paired. The bonded one whose address equals
 * mConnectedDeviceAddress shows as connected with a tick. The address starts as the default stored
 * by PrintUtil and can be replaced through setConnectedDeviceAddress before rows are rebound.
 */
package com.valbetec.dpdg.ui.Adapter;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.print.PrintUtil;

public class PrintSmallBluetoothLinkAdapter extends BGARecyclerViewAdapter<BluetoothDevice> {

    /**
     * Becomes true once a row for the connected bonded device is bound, and nothing in this class
     * sets it back to false.
     */
    public boolean islinkbluetooth=false;
    /**
     * Field initializers run after the superclass constructor, so mContext is read at that point.
     */
    String mConnectedDeviceAddress = PrintUtil.getDefaultBluethoothDeviceAddress(mContext);

    public PrintSmallBluetoothLinkAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_bluetooth);
    }

    public void setConnectedDeviceAddress(String mConnectedDeviceAddress) {
        this.mConnectedDeviceAddress = mConnectedDeviceAddress;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, BluetoothDevice bluetoothDevice) {
        helper.setText(R.id.tv_tag, bluetoothDevice.getName());
        // Null and empty addresses both become the 未知地址 placeholder text before the comparison
        // below.
        String address = bluetoothDevice.getAddress() == null ? "未知地址" : bluetoothDevice.getAddress();
        address = TextUtils.isEmpty(address) ? "未知地址" : address;
        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
            helper.setVisibility(R.id.tv_state, View.VISIBLE);
            if (address.equals(mConnectedDeviceAddress)) {
                islinkbluetooth=true;
                helper.setImageResource(R.id.img_check, R.mipmap.icon_checked);
                helper.setText(R.id.tv_state, "已连接");
            } else {
                helper.setImageResource(R.id.img_check, 0);
                helper.setText(R.id.tv_state, "已配对");
            }
        }else{
            helper.setImageResource(R.id.img_check, 0);
            helper.setVisibility(R.id.tv_state, View.GONE);
        }
    }
}
