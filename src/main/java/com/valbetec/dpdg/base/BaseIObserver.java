/*
 * RxJava observer for BaseInfo responses that maps Observer callbacks onto request hooks.
 * onSubscribe calls onRequestStart. onNext and onError each call onRequestEnd first: onNext then
 * routes on isSuccess to onSuccess or onCodeError, and onError calls onFailure with a
 * network-error flag. Exceptions thrown by these hooks are caught and printed, so they never reach
 * the stream. onComplete does nothing, so subclasses learn that a request ended through
 * onRequestEnd.
 */
package com.valbetec.dpdg.base;

import android.accounts.NetworkErrorException;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseIObserver implements Observer<BaseInfo> {
        /**
         * Null when the no-argument constructor is used, so subclasses must check it before use.
         */
        protected Context mContext;

        public BaseIObserver(Context context) {
            mContext = context;
        }

        //Context可传可不传
        public BaseIObserver() {

        }

        @Override
        public void onSubscribe(Disposable d) {
            onRequestStart();//请求开始
        }

        @Override
        public void onNext(BaseInfo baseResponse) {
            //请求成功
            onRequestEnd();//请求结束
            // A response whose isSuccess is false still ends the request. It goes to onCodeError,
            // which does nothing by default.
            if (baseResponse.isSuccess()) {
                try {
                    onSuccess(baseResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    onCodeError(baseResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //网络error
        @Override
        public void onError(Throwable e) {
            onRequestEnd();//请求结束
            try {
                // Only these four exception types count as network errors. For example, an
                // UnknownHostException gives isNetWorkError true, while a parsing exception gives
                // false. The check looks at the exception itself, not at its cause.
                if (e instanceof ConnectException ||
                        e instanceof TimeoutException ||
                        e instanceof NetworkErrorException ||
                        e instanceof UnknownHostException) {
                    onFailure(e, true);
                } else {
                    onFailure(e, false);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onComplete() {
        }

        /**
         * 请求成功
         *
         * @param baseResponse 服务器返回的数据
         */
        protected abstract void onSuccess(BaseInfo baseResponse) throws Exception;

        /**
         * 状态码错误
         */
        protected void onCodeError(BaseInfo baseResponse) throws Exception {
        }

        /**
         * 请求失败，响应错误，数据解析错误等
         */
        protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;

        /**
         * 请求开始
         */
        protected void onRequestStart() {

        }

        /**
         * 请求结束
         */
        protected void onRequestEnd() {
        }


        /*************************************进行一些ui的交互工作***************************************************/
        public void showProgressDialog() {
        }

        public void closeProgressDialog() {

        }


}
