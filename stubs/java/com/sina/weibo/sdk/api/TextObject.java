// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served by Maven Central: the members the app calls.
package com.sina.weibo.sdk.api;

/**
 * 微博分享的文字内容。
 */
public class TextObject {
    public String text;
}
