// 聊天服务的接口：发送、重发消息，注册回调
package com.garmenix.genie;

import com.garmenix.genie.MessageCallback;

interface MessageBinder {
    void publishMessage(String receiver, int type, String content, String mtime);

    void republishMessage(int messageId);

    void registerCallback(MessageCallback cb);

    void unregisterCallback(MessageCallback cb);
}
