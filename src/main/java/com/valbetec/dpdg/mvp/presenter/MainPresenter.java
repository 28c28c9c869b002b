/*
 * Loads the main trip list page by page, plus the advert list. The page number lives in MainModel:
 * getTripList resets it to 1, getTripListMore advances it, and getData sends whatever page is
 * current. The reply's rows are passed to setDatas together with the model's page number. If a
 * request fails, the page is stepped back so the next load-more call asks for the same page again.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.AdvertData;
import com.valbetec.dpdg.bean.TripData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.MainContract;
import com.valbetec.dpdg.mvp.model.MainModel;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {


    MainModel mainModel;

    public MainPresenter(MainContract.View view) {
        this.attachView(view);
        this.mainModel =new MainModel();
    }

    @Override
    public void getTripList() {
        // Resetting to page 1 makes getData fetch the first page, and the view then receives page
        // 1 with the rows.
        this.mainModel.setPage(1);
        getData();
    }

    @Override
    public void getTripListMore() {
        // getPage must not return null here, because page+1 unboxes it. The page is advanced
        // before the request and onFailure steps it back, so the next call asks for the same page
        // again. For example, page 2 becomes 3, and 2 again if loading page 3 fails.
        Integer page=mainModel.getPage();
        this.mainModel.setPage(page+1);
        getData();
    }

    @Override
    public void setModel(MainModel model) {
        this.mainModel=model;
    }

    public void getData(){
        RxService.createApi(APIFunction.class).getMainTripList(mainModel.getMainTripPara())
                .compose(this.<BaseEntity<List<TripData>>>setThread()).
                subscribe(new BaseObserver<List<TripData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<TripData>> response) throws Exception {
                        List<TripData> datas=response.getResult();
                        // The page is read from the model when the reply arrives, not when the
                        // request was sent. If another load starts before this reply, the page
                        // reported may be the later one.
                        getView().setDatas(mainModel.getPage(),datas);

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        Integer page=mainModel.getPage();
                        // Never steps below 1, so a failed first page leaves the page at 1. The
                        // null check covers a model whose page was never set.
                        if(page!=null&&page>1){
                            mainModel.setPage(page-1);
                        }
                    }
                });
    }

    @Override
    public void getAdList() {
       RxService.createApi(APIFunction.class).getAdvertList(mainModel.getAdvertListPara())
               .compose(this.<BaseEntity<List<AdvertData>>>setThread())
               .subscribe(new BaseObserver<List<AdvertData>>() {
           @Override
           protected void onSuccess(BaseEntity<List<AdvertData>> response) throws Exception {
                // Adverts go to the view unchanged; failures are ignored.
                getView().setAdvertList(response.getResult());
           }

           @Override
           protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

           }
       });
    }
}
