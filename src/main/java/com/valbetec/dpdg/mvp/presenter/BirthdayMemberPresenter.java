/*
 * Loads member lists for a birthday member screen through two requests on the same getMemberList
 * endpoint. They differ in the model's parameter set, in the view callback they report to, and in
 * their loading and failure handling. Both use BaseObserver, which splits outcomes into onSuccess
 * and onFailure. The model is created in the constructor and can be replaced through setModel.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.MemberVipData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.BirthdayMemberContract;
import com.valbetec.dpdg.mvp.model.BirthdayMemberModel;

import java.util.List;

public class BirthdayMemberPresenter extends BasePresenter<BirthdayMemberContract.View> implements BirthdayMemberContract.Presenter {

    /**
     * Supplies both parameter sets; replacing it affects only requests started afterwards.
     */
    BirthdayMemberModel model;
    public BirthdayMemberPresenter(BirthdayMemberContract.View view) {
        attachView(view);
        model = new BirthdayMemberModel();
    }

    @Override
    public void getMemberList() {
        // Opens a loading state with the text "fetching data". Both outcomes below later call
        // showLoading(null, null), so every request started here is followed by that null-text
        // call, whether it succeeds or fails.
        getView().showLoading("正在获取数据...",null);
        RxService.createApi(APIFunction.class).getMemberList(model.getMemberListPara())
                .compose(setThread())
                .subscribe(new BaseObserver<List<MemberVipData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MemberVipData>> baseEntity) throws Exception {
                        // The list and the server message go to updateView before the loading
                        // call, so the view holds the data by the time loading is cleared.
                        getView().updateView(baseEntity.getResult(),baseEntity.getMessage());
                        getView().showLoading(null,null);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failure, network or otherwise, shows a retry toast, and updateView is
                        // not called. The isNetWorkError flag is not consulted.
                        getView().showToast("加载失败,请重试!");
                        getView().showLoading(null,null);
                    }
                });
    }

    @Override
    public void getAllMemberList() {
        // This request shows no loading state, and its onFailure is empty, so a failed load leaves
        // the view with no callback and no message.
        RxService.createApi(APIFunction.class).getMemberList(model.getAllMemberListPara())
                .compose(setThread())
                .subscribe(new BaseObserver<List<MemberVipData>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<MemberVipData>> baseEntity) throws Exception {
                        getView().getAllMemberListResult(baseEntity.getResult(),baseEntity.getMessage());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(BirthdayMemberModel model) {
        this.model = model;
    }
}
