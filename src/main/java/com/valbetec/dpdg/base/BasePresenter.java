package com.valbetec.dpdg.base;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view a presenter drives.
 */
public abstract class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    /**
     * Raw result: the presenters name the reply type or the payload type as the witness alike.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> ObservableTransformer setThread() {
        // Requests run on the io scheduler; replies arrive on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
