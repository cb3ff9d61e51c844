// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * 发往微博客户端的分享请求。
 */
public class SendMultiMessageToWeiboRequest {
    public String transaction;
    public WeiboMultiMessage multiMessage;
}
