// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
package com.sina.weibo.sdk.api;

/**
 * 一次微博分享的文字和图片。
 */
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
