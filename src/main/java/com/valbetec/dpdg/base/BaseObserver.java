package com.valbetec.dpdg.base;

import android.accounts.NetworkErrorException;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Observer for BaseEntity replies, like BaseIObserver: a reply goes to onSuccess or onCodeError by
 * isSuccess(), and an error to onFailure, told whether it was a network error.
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    protected Context mContext;

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> response) {
        onRequestEnd();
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
        onRequestEnd();
        try {
            onFailure(e, isNetworkError(e));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * No connection, unknown host or no answer in time. A reply that came but could not be read,
     * or an HTTP error status, is not a network error.
     */
    static boolean isNetworkError(Throwable e) {
        return e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException;
    }

    protected abstract void onSuccess(BaseEntity<T> t) throws Exception;

    /**
     * 状态码错误
     */
    protected void onCodeError(BaseEntity<T> t) throws Exception {
    }

    /**
     * 请求失败，响应错误，数据解析错误等
     */
    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }
}
