// Stand-in for the QQ open SDK (com.tencent.tauth), not served by Maven Central: the members the app calls.
package com.tencent.tauth;

/**
 * 登录、分享结果的回调。
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
