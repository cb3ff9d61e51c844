/*
 * Unwraps AbsObject responses for RxJava subscribers. onNext first stores the response code and
 * message in public fields, then sends the data, or null, to onSuccess, or a text message to
 * onError(String). Stream errors reach the same onError(String) through onError(Throwable).
 */
package com.garmenix.genie.app.utils;

import android.text.TextUtils;

import com.garmenix.genie.mvp.model.entity.AbsObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * 包含错误处理的观察者对象
 */
public abstract class ExtendSubscriber<T> extends ErrorHandleSubscriber<AbsObject<T>> {
    /**
     * Read from the concrete subclass: for new ExtendSubscriber<Foo>(handler){} it is Foo, and it
     * is null when the subclass's direct superclass is not generic.
     */
    public Type classType = getSuperclassTypeParameter(this.getClass());

    public ExtendSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }


    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();

        if (superclass instanceof Class) {
            return null;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return parameterized.getActualTypeArguments()[0];
    }
    public int code;
    public String message;

    @Override
    public void onNext(AbsObject<T> tabsobject) {
        if (null != tabsobject) {
            code=tabsobject.code;
            message=tabsobject.msg;
            if (tabsobject.isCodeSuccess()) {
                // A null data object, or one whose toString is empty, is delivered to onSuccess as
                // null.
                if (tabsobject.data==null||TextUtils.isEmpty(tabsobject.data.toString())||tabsobject.data.toString().length()==0) {
                    onSuccess(null);
                } else {
                    try{
                        onSuccess(tabsobject.data);
                    } catch (Exception e) {
                        Timber.e("数据解析错误：" + e.getMessage());
                        onError("");
                    }
                }
            } else {
                // Code 100 reports that the user must sign in again, then calls
                // KmCodeUtils.ExitLogin.
                if (tabsobject.code==100) {
                    onError("请重新登录");
                    KmCodeUtils.ExitLogin();
                } else {
                    onError(tabsobject.getMsg());
                }
            }
        } else {
            onError("暂无数据");
        }
    }

    public abstract void onSuccess(T tabsobject);

    public abstract void onError(String msg);

    @Override
    public void onError(Throwable t) {
        // The base error handler receives the throwable first; the subclass then gets its message,
        // which may be null.
        super.onError(t);
        onError(t.getMessage());
    }
}
