/*
 * Lets the user pick goods to recommend in a live room: a category list drives a paged goods list,
 * and each goods row shows whether it is already recommended. initView builds the model from the
 * room id and login preferences, then requests the categories and the room's current
 * recommendations; results come back through the Contract.View callbacks. tjGoodsIds holds the
 * recommended gi_ids. Each recommended-list result replaces it, and markChecked copies it onto the
 * loaded goods rows, so the check marks stay right whichever request returns first. Adding or
 * removing a recommendation reloads that list instead of editing it locally.
 */
package com.valbetec.dpdg.ui.activity.Live;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseActivity;
import com.valbetec.dpdg.bean.GoodsClassData;
import com.valbetec.dpdg.bean.GoodsListData;
import com.valbetec.dpdg.mvp.contract.AliveGoodsTuijianContract;
import com.valbetec.dpdg.mvp.model.AliveGoodsTuijianModel;
import com.valbetec.dpdg.mvp.presenter.AliveGoodsTuijianPresenter;
import com.valbetec.dpdg.ui.Adapter.AliveGoodsTuijianClassAdapter;
import com.valbetec.dpdg.ui.Adapter.AliveGoodsTuijianGoodsAdapter;
import com.valbetec.dpdg.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间推荐商品
 * Started for result with a Bundle "roomid". A tap on a goods row recommends it, or removes the
 * recommendation. On finish the number of recommended goods goes back as int "goodlist".
 */
public class AliveGoodsTuijianActivity extends BaseActivity<AliveGoodsTuijianPresenter> implements AliveGoodsTuijianContract.View {

    Toolbar toolbar;
    TextView tvTitle;
    TextView tvTopRightBtn;
    TextView tvTip;
    RecyclerView rvGoodsClass;
    RecyclerView rvGoodsList;
    SmartRefreshLayout refreshLayout;

    AliveGoodsTuijianPresenter aliveGoodsTuijianPresenter;
    AliveGoodsTuijianModel aliveGoodsTuijianModel;
    AliveGoodsTuijianClassAdapter aliveGoodsTuijianClassAdapter;
    AliveGoodsTuijianGoodsAdapter aliveGoodsTuijianGoodsAdapter;

    /**
     * Current goods page. It is raised before a load-more and rolled back when that page fails or
     * comes back empty, so the next load-more asks for the same page again.
     */
    int page = 1;
    /**
     * gi_id of every goods recommended in this room.
     */
    List<String> tjGoodsIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_alive_goods_tuijian;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvTopRightBtn = findViewById(R.id.tv_top_right_btn);
        tvTip = findViewById(R.id.tv_tip);
        rvGoodsClass = findViewById(R.id.rv_goods_class);
        rvGoodsList = findViewById(R.id.rv_goods_list);
        refreshLayout = findViewById(R.id.refreshLayout);

        tvTitle.setText("推荐商品");
        // The navigation icon and the top-right button both go through the overridden finish,
        // which returns the recommended count.
        toolbar.setNavigationOnClickListener(v -> finish());
        tvTopRightBtn.setText("完成");
        tvTopRightBtn.setVisibility(View.VISIBLE);
        tvTopRightBtn.setOnClickListener(v -> finish());

        String roomid = "";
        Bundle bundle = getIntent().getExtras();
        // Without a roomid extra the model keeps an empty room id, and the requests are still
        // sent.
        if (bundle != null && bundle.getString("roomid") != null) {
            roomid = bundle.getString("roomid");
        }
        SharedPreferences sp = getSharedPreferences("logininfo", MODE_PRIVATE);
        aliveGoodsTuijianPresenter = new AliveGoodsTuijianPresenter(this);
        aliveGoodsTuijianModel = new AliveGoodsTuijianModel();
        aliveGoodsTuijianModel.setRoomid(roomid);
        aliveGoodsTuijianModel.setWxid(sp.getString("wxid", ""));
        aliveGoodsTuijianModel.setToken(sp.getString("alivetoken", ""));
        aliveGoodsTuijianPresenter.setModel(aliveGoodsTuijianModel);

        rvGoodsClass.setLayoutManager(new LinearLayoutManager(this));
        aliveGoodsTuijianClassAdapter = new AliveGoodsTuijianClassAdapter(rvGoodsClass);
        rvGoodsClass.setAdapter(aliveGoodsTuijianClassAdapter);
        aliveGoodsTuijianClassAdapter.setOnRVItemClickListener((parent, itemView, position) -> selectClass(position));

        rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        aliveGoodsTuijianGoodsAdapter = new AliveGoodsTuijianGoodsAdapter(rvGoodsList);
        rvGoodsList.setAdapter(aliveGoodsTuijianGoodsAdapter);
        // A tap acts on the row's current check mark: a checked row removes the recommendation, an
        // unchecked one adds it. Neither changes the row directly; the mark changes only after the
        // result callback reloads the recommended list.
        aliveGoodsTuijianGoodsAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            GoodsListData goods = aliveGoodsTuijianGoodsAdapter.getItem(position);
            aliveGoodsTuijianModel.setGi_id(goods.getGi_id());
            aliveGoodsTuijianPresenter.setModel(aliveGoodsTuijianModel);
            if (goods.isIschecked()) {
                aliveGoodsTuijianPresenter.delGoodsTj();
            } else {
                aliveGoodsTuijianPresenter.updateGoodsTj();
            }
        });

        // Pull-to-refresh restarts at page 1. Load-more asks for the next page, and
        // getGoodsListResult undoes the increment if that page fails or is empty.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            loadGoods();
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            page++;
            loadGoods();
        });

        // The two requests run independently. Goods results are marked from tjGoodsIds, and a new
        // recommended list re-marks the loaded rows, so the marks end up right in either order.
        aliveGoodsTuijianPresenter.getGoodsClassList();
        aliveGoodsTuijianPresenter.getMyTjGoodsList();
    }

    /**
     * Makes the tapped category the only checked one, points the model at its gc_id and reloads
     * goods from page 1, replacing the rows. Example: with three categories and position 1, the
     * flags become false, true, false.
     */
    private void selectClass(int position) {
        List<GoodsClassData> list = aliveGoodsTuijianClassAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIschecked(i == position);
        }
        aliveGoodsTuijianClassAdapter.notifyDataSetChanged();
        aliveGoodsTuijianModel.setGc_id(list.get(position).getGc_id());
        page = 1;
        loadGoods();
    }

    private void loadGoods() {
        aliveGoodsTuijianModel.setPage(page);
        aliveGoodsTuijianPresenter.setModel(aliveGoodsTuijianModel);
        aliveGoodsTuijianPresenter.getGoodsList();
    }

    /**
     * A row is checked exactly when its gi_id is in tjGoodsIds.
     */
    private void markChecked(List<GoodsListData> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIschecked(tjGoodsIds.contains(list.get(i).getGi_id()));
        }
    }

    /**
     * Every exit ends here, so the caller always gets RESULT_OK; the count is 0 if the recommended
     * list never loaded.
     */
    @Override
    public void finish() {
        //返回已推荐的商品数量
        Intent intent = new Intent();
        intent.putExtra("goodlist", tjGoodsIds.size());
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void getGoodsClassListResult(List<GoodsClassData> list) {
        //关闭打开本页面时显示的加载框
        DialogUtil.closeLoading();
        // With no categories nothing else loads: the empty tip shows and the goods list stays
        // empty.
        if (list == null || list.size() == 0) {
            tvTip.setVisibility(View.VISIBLE);
            return;
        }
        // Selecting the first category triggers the first goods request.
        aliveGoodsTuijianClassAdapter.setData(list);
        selectClass(0);
    }

    @Override
    public void getGoodsListResult(List<GoodsListData> list) {
        // Both indicators are stopped on every result, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A null list counts as a failed load. The page number goes back by one so the next
        // load-more retries it, and the rows already shown stay.
        if (list == null) {
            if (page > 1) {
                page--;
            }
            return;
        }
        markChecked(list);
        // Example: page 1 replaces the rows; page 3 with 10 goods appends them; page 3 with none
        // sets page back to 2 and reports that there are no more goods.
        if (page == 1) {
            aliveGoodsTuijianGoodsAdapter.setData(list);
        } else if (list.size() > 0) {
            aliveGoodsTuijianGoodsAdapter.addMoreData(list);
        } else {
            page--;
            showToast("没有更多商品了");
        }
        // The tip follows the adapter's total row count, not this page's size, so an empty later
        // page leaves it hidden.
        tvTip.setVisibility(aliveGoodsTuijianGoodsAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void getMyTjGoodsListResult(List<GoodsListData> list) {
        // The set is rebuilt on each result, so removals made on the server show up here; a null
        // result leaves it empty.
        tjGoodsIds.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                tjGoodsIds.add(list.get(i).getGi_id());
            }
        }
        // Example: three recommended goods show 完成(3); zero shows plain 完成.
        tvTopRightBtn.setText(tjGoodsIds.size() > 0 ? "完成(" + tjGoodsIds.size() + ")" : "完成");
        // Re-marks the rows already loaded, so a recommended list that arrives after the goods
        // list still updates their marks.
        markChecked(aliveGoodsTuijianGoodsAdapter.getData());
        aliveGoodsTuijianGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGoodsTjResult(int code, String msg, Object result) {
        // A positive code means success. The recommended list is then fetched again, so the row
        // mark and the button count come from the server.
        if (code > 0) {
            showToast("推荐成功");
            aliveGoodsTuijianPresenter.getMyTjGoodsList();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void delGoodsTjResult(int code, String msg, Object result) {
        // Same rule as the add result: on success the recommended list is reloaded, which clears
        // the row's mark.
        if (code > 0) {
            showToast("已取消推荐");
            aliveGoodsTuijianPresenter.getMyTjGoodsList();
        } else {
            showToast(msg);
        }
    }
}
