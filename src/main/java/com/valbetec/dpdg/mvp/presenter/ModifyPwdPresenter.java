/*
 * Submits a password change. The parameters come from ModifyPwdModel, and the server's code,
 * message and result are handed to submitUpdatePwdResult for the view to interpret.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BaseEntity;
import com.valbetec.dpdg.base.BaseNObserver;
import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.http.APIFunction;
import com.valbetec.dpdg.http.RxService;
import com.valbetec.dpdg.mvp.contract.ModifyPwdContract;
import com.valbetec.dpdg.mvp.model.ModifyPwdModel;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdContract.View> implements ModifyPwdContract.Presenter {

    /**
     * Initialised at declaration, so it exists before the constructor runs. setModel can swap it
     * for later submissions.
     */
    ModifyPwdModel modifyPwdModel=new ModifyPwdModel();

    public ModifyPwdPresenter(ModifyPwdContract.View view) {
        attachView(view);
    }

    /**
     * 提交修改密码
     */
    @Override
    public void submitUpdatePwd() {

        RxService.createApi(APIFunction.class).submitBaseEntity(modifyPwdModel.submitUpdatePwdParam())
                .compose(this.<BaseEntity>setThread())
                .subscribe(new BaseNObserver() {
                    @Override
                    protected void onSuccess(BaseEntity response) throws Exception {
                        // The reply is passed through unchanged, so a rejected change reaches the
                        // view as a code and message rather than as a failure.
                        getView().submitUpdatePwdResult(response.getCode(),response.getMessage(),response.getResult());
                    }

                    // Transport failures do not reach the view.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                    }
                });
    }

    @Override
    public void setModel(ModifyPwdModel modifyPwdModel) {
        this.modifyPwdModel=modifyPwdModel;
    }
}
