package com.valbetec.dpdg.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * BaseObserver for replies whose result is read untyped (a Gson map).
 */
public abstract class BaseNObserver implements Observer<BaseEntity> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity response) {
        try {
            if (response.isSuccess()) {
                onSuccess(response);
            } else {
                onCodeError(response);
            }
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

    protected void onCodeError(BaseEntity response) throws Exception {
    }

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
