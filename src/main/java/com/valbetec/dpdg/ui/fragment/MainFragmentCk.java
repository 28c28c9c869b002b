/*
 * Shows one trip list with an advert pager above it, filled by a MainPresenter that calls back
 * into setDatas and setAdvertList. finishCreateView creates the presenter and the model, sets the
 * model's info type to "2", requests adverts at once, and wires pull-to-refresh and load-more to
 * the presenter. The trip list is first requested only when loadList is called, which
 * MainFragment1 does when this page is selected. After that, only refresh or load-more request it
 * again.
 */
package com.valbetec.dpdg.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valbetec.dpdg.R;
import com.valbetec.dpdg.base.BaseFragment;
import com.valbetec.dpdg.bean.AdvertData;
import com.valbetec.dpdg.bean.TripData;
import com.valbetec.dpdg.mvp.contract.MainContract;
import com.valbetec.dpdg.mvp.model.MainModel;
import com.valbetec.dpdg.mvp.presenter.MainPresenter;
import com.valbetec.dpdg.ui.Adapter.MainItemTripAdapter;
import com.valbetec.dpdg.ui.Adapter.PagerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class MainFragmentCk extends BaseFragment implements MainContract.View {

    Unbinder unbinder;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.main_id_recview)
    RecyclerView mainIdRecview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    MainItemTripAdapter mainItemTripAdapter;
    MainPresenter mainPresenter;
    MainModel mainModel;
    /**
     * Set by the first loadList call so later page selections do not fetch again; it stays true
     * for the life of the instance.
     */
    private boolean ISLOADDATA = false;

    public MainFragmentCk() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_ck;
    }

    @Override
    public void finishCreateView(Bundle state) {
        mainPresenter = new MainPresenter(this);
        mainModel = new MainModel();
        // Turns off the list's own vertical scrolling, leaving vertical drags to whatever holds
        // it.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mainIdRecview.setLayoutManager(mLinearLayoutManager);

        mainItemTripAdapter = new MainItemTripAdapter(mainIdRecview);
        mainIdRecview.setAdapter(mainItemTripAdapter);

        // 初始化请求参数
        mainModel.setInfo_type("2");
        // The info type is set before the model is handed to the presenter. This value is the only
        // setup that differs from MainFragmentCz, which uses "1".
        mainPresenter.setModel(mainModel);

        // Adverts are fetched as soon as the view exists, unlike the trip list.
        mainPresenter.getAdList();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh calls the same request as the first load.
                mainPresenter.getTripList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mainPresenter.getTripListMore();
            }
        });
    }

    /**
     * PG 切换到那个界面 加载哪个界面的数据
     */
    public void loadList() {
        // finishCreateView must already have run, because mainPresenter is created there. The
        // toast appears only with this first request.
        if (ISLOADDATA == false) {
            ISLOADDATA = true;
            Toast.makeText(getContext(), "加载中,请稍候...", Toast.LENGTH_SHORT).show();
            mainPresenter.getTripList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void setDatas(Integer refreshType, List<TripData> datas) {
        // A refreshType of 1 replaces the rows and any other value appends them. refreshType is
        // unboxed for the comparison, so a null would throw.
        if (refreshType == 1) {
            mainItemTripAdapter.setData(datas);
        } else {
            mainItemTripAdapter.addMoreData(datas);
        }
        // Both indicators are closed whatever the refresh type, so one callback serves refresh and
        // load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void setAdvertList(List<AdvertData> advertList) {
        // Builds one ImageView per advert in list order; an empty list gives an adapter with no
        // pages.
        ArrayList<ImageView> views = new ArrayList<>();
        for (Integer i = 0; i < advertList.size(); i++) {
            ImageView view = new ImageView(getContext());

            String img = advertList.get(i).getMca_photo();
            // Glide.with(this) ties each load to this fragment's lifecycle. Images are cropped,
            // and DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
            Glide.with(this)
                    .load(img)
                    .bitmapTransform(new CropTransformation(getContext()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view);
            view.setAdjustViewBounds(true);
            views.add(view);
        }
        PagerViewAdapter viewAdapter = new PagerViewAdapter(views);
        // Each advert callback installs a new adapter in place of any previous one.
        vpPager.setAdapter(viewAdapter);
    }
}
