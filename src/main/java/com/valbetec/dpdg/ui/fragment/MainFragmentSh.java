/*
 * Shows an advert pager above a trip list and acts as the view side of a MainPresenter.
 * finishCreateView sets up a MainModel, gives it to the presenter and asks for adverts at once.
 * Trips are requested only on pull-to-refresh, on load-more, or when something outside calls
 * loadList. The presenter answers through setAdvertList, which rebuilds the pager, and through
 * setDatas, which replaces or extends the list and stops both refresh indicators.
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

public class MainFragmentSh extends BaseFragment implements MainContract.View {

    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.main_id_recview)
    RecyclerView mainIdRecview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    Unbinder unbinder;

    /**
     * Set only by loadList and never cleared in this class, so the first-load request runs at most
     * once per fragment instance.
     */
    private boolean ISLOADDATA = false;

    TripData tripData;

    MainItemTripAdapter mainItemTripAdapter;

    MainPresenter mainPresenter;

    MainModel mainModel;

    @Override
    public void finishCreateView(Bundle state) {
        mainPresenter = new MainPresenter(this);
        mainModel = new MainModel();


        // canScrollVertically returns false, so the RecyclerView does not scroll its rows by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {//创建布局管理
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mainIdRecview.setLayoutManager(layoutManager);//设置为垂直布局，这也是默认的
        mainIdRecview.setAdapter(mainItemTripAdapter = new MainItemTripAdapter(mainIdRecview));//设置Adapter

        // The info type is set on the model before the presenter receives it and makes its first
        // request.
        mainModel.setInfo_type("3");
        mainPresenter.setModel(mainModel);
        mainPresenter.getAdList();
        // Pull-down asks for the list again and pull-up asks for more. setDatas is where both
        // indicators are stopped.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            mainPresenter.getTripList();
        });
        refreshLayout.setOnLoadmoreListener((refreshlayout) -> {
            mainPresenter.getTripListMore();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_sh;
    }

    /**
     * Shows a toast and requests trips only on the first call; later calls do nothing.
     */
    public void loadList() {
        if (!ISLOADDATA) {
            ISLOADDATA = true;
            Toast.makeText(this.getContext(), "加载中,请稍候...", Toast.LENGTH_SHORT).show();
            mainPresenter.getTripList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Page 1 replaces the adapter's data and any other page appends, so page 2 adds its rows after
     * the page-1 rows. Both finish calls run every time because the same method serves both
     * refresh and load-more.
     */
    @Override
    public void setDatas(Integer page, List<TripData> trips) {
        if (page == 1) {
            mainItemTripAdapter.setData(trips);
        } else {
            mainItemTripAdapter.addMoreData(trips);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Builds one ImageView per advert from its photo URL and installs a new adapter, replacing any
     * earlier one. An empty list gives a pager with no pages.
     */
    @Override
    public void setAdvertList(List<AdvertData> adverts) {
        ArrayList<ImageView> aList = new ArrayList<>();
        for (Integer i = 0; i < adverts.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            String imgUrl = adverts.get(i).getMca_photo();
            Glide.with(this).load(imgUrl).bitmapTransform(new CropTransformation(getContext())).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

            imageView.setAdjustViewBounds(true);

            aList.add(imageView);
        }
        PagerViewAdapter pagerAdapter = new PagerViewAdapter(aList);
        vpPager.setAdapter(pagerAdapter);
    }
}
