/*
 * Loads the shop tag list for a member filter screen. getTagList shows a loading indicator,
 * requests the tags with parameters from MemberTagFilterModel, and hands the result to the view.
 * The model is created in the constructor, and setModel has an empty body, so that first instance
 * is the one every request uses.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.bean.ShopTagData;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.MemberTagFilterContract;
import com.valbetec.dpdg.mvp.model.MemberTagFilterModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MemberTagFilterPresenter extends BasePresenter<MemberTagFilterContract.View> implements MemberTagFilterContract.Presenter {
    /**
     * Created once in the constructor; setModel does not replace it.
     */
    MemberTagFilterModel memberTagFilterModel;

    public MemberTagFilterPresenter(MemberTagFilterContract.View view) {
        this.attachView(view);
        memberTagFilterModel=new MemberTagFilterModel();
    }

    @Override
    public void setModel(MemberTagFilterModel model) {

    }

    @Override
    public void getTagList() {
        // The loading indicator is dismissed in onNext, after the tags are handed to the
        // view, and in onError.
        this.getView().showLoading("请稍候...",0);
        RxService.createApi(APIFunction.class).getShopTagList(memberTagFilterModel.getTagsParam())
                .compose(this.<BaseEntity<List<ShopTagData>>>setThread())
                .subscribe(new Observer<BaseEntity<List<ShopTagData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseEntity<List<ShopTagData>> listBaseEntity) {
                       // The tag list is passed on without checking the reply code.
                       getView().setDatas(listBaseEntity.getResult());
                       getView().showLoading(null,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                       // An error dismisses the indicator but leaves the view's current data
                       // unchanged.
                       getView().showLoading(null,null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
