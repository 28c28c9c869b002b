/*
 * Lists menu permissions from MenuAuthData in item_staff_menu_auth, each with a title, an optional
 * tip and a SwitchView that shows its state.
 */
package com.valbetec.dpdg.ui.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.bean.MenuAuthData;

public class StoreStaffAuthAdapter  extends BGARecyclerViewAdapter<MenuAuthData> {
    public StoreStaffAuthAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_staff_menu_auth);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MenuAuthData model) {
        viewHolderHelper.setText(R.id.tv_menu_title, model.getMsm_name());
        // An empty tip shows nothing; any other tip is shown as " (tip)" with a leading space.
        // msm_tip must be non-null.
        viewHolderHelper.setText(R.id.tv_menu_tip, model.getMsm_tip().equals("")?"":(" ("+model.getMsm_tip()+")"));
        // Only a state of "1" opens the switch; any other value closes it.
        if(model.getMsma_state().equals("1")) {
            ((SwitchView)viewHolderHelper.getView(R.id.switchView)).setOpened(true);
        } else {
            ((SwitchView)viewHolderHelper.getView(R.id.switchView)).setOpened(false);
        }
        // Registers the switch for item child clicks, so taps go to the adapter's listener instead
        // of being handled here.
        viewHolderHelper.setItemChildClickListener(R.id.switchView);
    }
}
