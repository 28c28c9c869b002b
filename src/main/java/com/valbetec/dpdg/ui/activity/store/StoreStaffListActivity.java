/*
 * Lists the store's staff and launches the other staff screens from that list. The presenter
 * fetches the list and returns it through setDatas to the adapter. A row's buttons open the
 * permission screen with the row's vs_id, or the edit screen with its ssu_id. The top-right button
 * opens the edit screen with no id, which that screen treats as adding a new member. Edit screens
 * are started for a result, and a result code of 1001 from them triggers a fresh fetch.
 */
package com.valbetec.dpdg.ui.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.GuideData;
import com.valbetec.dpdg.mvp.contract.StoreStaffListContract;
import com.valbetec.dpdg.mvp.model.StoreStaffListModel;
import com.valbetec.dpdg.mvp.presenter.StoreStaffListPresenter;
import com.valbetec.dpdg.ui.Adapter.StoreStaffListAdapter;

import java.util.List;

public class StoreStaffListActivity extends BaseActivity<StoreStaffListPresenter> implements StoreStaffListContract.View {

    /**
     * Created in initView rather than when the field is declared, so it is null before initView
     * runs.
     */
    StoreStaffListPresenter storeStaffListPresenter;
    StoreStaffListAdapter storeStaffListAdapter;
    StoreStaffListModel storeStaffListModel = new StoreStaffListModel();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_top_right_btn)
    TextView tvTopRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_data_detail_member_recycler)
    RecyclerView rvDataDetailMemberRecycler;
    @BindView(R.id.ll_data_detail_member)
    LinearLayout llDataDetailMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText("员工管理");
        toolbar.setNavigationOnClickListener(v -> finish());

        tvTopRightBtn.setText("添加员工");
        tvTopRightBtn.setVisibility(View.VISIBLE);

        // The presenter is created with this view only; no model is passed to it here.
        storeStaffListPresenter = new StoreStaffListPresenter(this);
        storeStaffListPresenter.getStaffList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvDataDetailMemberRecycler.setLayoutManager(layoutManager);
        storeStaffListAdapter = new StoreStaffListAdapter(rvDataDetailMemberRecycler);
        rvDataDetailMemberRecycler.setAdapter(storeStaffListAdapter);
        // Rows are told apart by the id of the child button tapped; other child ids do nothing.
        storeStaffListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_auth:
                    Intent intent = new Intent(StoreStaffListActivity.this, StoreStaffAuthActivity.class);
                    intent.putExtra("vs_id", storeStaffListAdapter.getItem(position).getVs_id());
                    startActivity(intent);
                    break;
                case R.id.btn_edit:
                    intent = new Intent(StoreStaffListActivity.this, StoreStaffEditActivity.class);
                    intent.putExtra("ssuid", storeStaffListAdapter.getItem(position).getSsu_id());
                    // Request code 1001 matches the result code the edit screen sets after a
                    // successful save or removal.
                    startActivityForResult(intent, 1001);
                    break;
            }
        });
    }

    @Override
    public void setDatas(List<GuideData> list) {
        storeStaffListAdapter.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_staff_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any child activity returning 1001 reloads the list. A
        // back press returns a different code and leaves the list as it is.
        if (resultCode == 1001) {
            storeStaffListPresenter.getStaffList();
        }
    }

    @OnClick({R.id.tv_top_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_top_right_btn:
                // No ssuid extra is added, so the edit screen opens in add mode.
                startActivityForResult(new Intent(StoreStaffListActivity.this, StoreStaffEditActivity.class), 1001);
                break;
        }
    }
}
