/*
 * Shows and edits one staff member's menu permissions. initView takes the member's vs_id from the
 * launching intent and asks the presenter for the permission list, which comes back through
 * setDatas into the adapter. Each switch toggle updates the tapped item and sends one permission
 * change through the same shared model object.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.MenuAuthData;
import com.valbetec.dpdg.mvp.contract.StoreStaffAuthContract;
import com.valbetec.dpdg.mvp.model.StoreStaffAuthModel;
import com.valbetec.dpdg.mvp.presenter.StoreStaffAuthPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreStaffAuthAdapter;

import java.util.List;

public class StoreStaffAuthActivity extends BaseActivity<StoreStaffAuthPresenter> implements StoreStaffAuthContract.View {

    /**
     * The presenter and model live for the whole activity. The one model is reused for the list
     * request and for every toggle, so values set for one toggle stay until a later toggle
     * overwrites them.
     */
    StoreStaffAuthPresenter storeStaffAuthPresenter = new StoreStaffAuthPresenter(this);
    StoreStaffAuthModel storeStaffAuthModel = new StoreStaffAuthModel();
    StoreStaffAuthAdapter storeStaffAuthAdapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_menu_auth_list)
    RecyclerView rlMenuAuthList;

    @Override
    public void setDatas(List<MenuAuthData> list) {
        storeStaffAuthAdapter.setData(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("权限授权");
        toolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        storeStaffAuthModel.setVs_id(intent.getStringExtra("vs_id"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlMenuAuthList.setLayoutManager(layoutManager);
        // The adapter is created before getMenuAuthList is requested, so setDatas finds it already
        // in place.
        storeStaffAuthAdapter = new StoreStaffAuthAdapter(rlMenuAuthList);
        rlMenuAuthList.setAdapter(storeStaffAuthAdapter);

        storeStaffAuthPresenter.setModel(storeStaffAuthModel);
        storeStaffAuthPresenter.getMenuAuthList();

        // Each child click must come from a SwitchView, since the view is cast without checking
        // its id. Turning a switch on stores msma_state "1" on the item and state "true" on the
        // model. Turning it off stores "0" and "false".
        storeStaffAuthAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean isOpened = ((SwitchView)view).isOpened();
            MenuAuthData data = storeStaffAuthAdapter.getItem(position);
            data.setMsma_state((isOpened ? "1" : "0"));
            storeStaffAuthModel.setMsm_code(data.getMsm_code());
            storeStaffAuthModel.setMsm_id(data.getMsm_id());
            storeStaffAuthModel.setState(isOpened + "");
            storeStaffAuthPresenter.setModel(storeStaffAuthModel);
            storeStaffAuthPresenter.submitMenuAuth();
            // Redraws all rows so the item's changed state shows at once.
            storeStaffAuthAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_staff_auth;
    }
}
