// 聊天服务的回调，由绑定服务的页面注册
package com.garmenix.genie;

interface MessageCallback {
}
