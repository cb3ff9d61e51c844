package com.garmenix.genie.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换：在IO线程请求，在主线程回调，并控制加载框
 */
public class RxUtils {

    private RxUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer applySchedulers(final IView view) {
        return applySchedulers(view, true);
    }

    /**
     * @param isShowLoading 是否在请求期间显示加载框
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer applySchedulers(final IView view, final boolean isShowLoading) {
        return (ObservableTransformer<T, T>) observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isShowLoading) {
                        view.hideLoading();
                    }
                });
    }
}
