/*
 * Builds an Rx transformer that runs upstream work on the IO scheduler, delivers results on the
 * main thread, brackets the request with the view's loading indicator, and ends the stream when
 * the view's lifecycle reaches ON_DESTROY. destroyOf supplies that destroy signal and can also be
 * used on its own with takeUntil.
 */
package com.garmenix.genie.app.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求的线程切换：在IO线程请求，在主线程回调，并控制加载框；页面销毁时请求随之结束
 */
public class RxUtils {

    private RxUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static <T> ObservableTransformer applySchedulers(final IView view) {
        // Shows the loading indicator by default.
        return applySchedulers(view, true);
    }

    /**
     * @param isShowLoading 是否在请求期间显示加载框
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer applySchedulers(final IView view, final boolean isShowLoading) {
        // The first subscribeOn puts the source on IO, while the later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the main thread; doFinally calls
        // hideLoading on completion, error or disposal, including when takeUntil ends the stream.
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
                })
                .takeUntil(destroyOf(view));
    }

    /**
     * view 所在的页面（Activity 或 Fragment）销毁时发出一次：presenter 随后清空 view，回复不能再交给它；
     * 自己切换线程的链（压缩、上传图片）以 takeUntil 用它
     */
    public static Observable<Lifecycle.Event> destroyOf(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // Views without a lifecycle never signal, so takeUntil never cuts the stream.
            return Observable.never();
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return Observable.create(emitter -> {
            LifecycleObserver observer = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestroy() {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                }
            };
            lifecycle.addObserver(observer);
            // Removing the observer on disposal stops the lifecycle from holding the emitter after
            // the stream ends.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
