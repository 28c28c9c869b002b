package com.valbetec.dpdg.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for replies whose result is read untyped (a Gson map). Unlike BaseObserver it
 * judges no code: the callers pass code, message and result on to the view.
 */
public abstract class BaseNObserver implements Observer<BaseEntity> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity response) {
        try {
            // Every reply goes on: its callers hand code, message and result to the view, which judges the outcome.
            onSuccess(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, BaseObserver.isNetworkError(e));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseEntity response) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
