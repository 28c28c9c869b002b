/*
 * Attaches the splash view and creates a SplashModel in the constructor; the class declares no
 * request methods, so nothing here reads that model.
 */
package com.valbetec.dpdg.mvp.presenter;

import com.valbetec.dpdg.base.BasePresenter;
import com.valbetec.dpdg.mvp.contract.SplashContract;
import com.valbetec.dpdg.mvp.model.SplashModel;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    SplashModel splashModel;

    public SplashPresenter(SplashContract.View view) {
        attachView(view);
        splashModel = new SplashModel();

    }

}
