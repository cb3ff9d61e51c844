// Stand-in for the QQ open SDK (com.tencent.tauth), not served by Maven Central: the members the app calls.
package com.tencent.tauth;

/**
 * 登录、分享失败时交给 IUiListener.onError 的错误信息。
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
