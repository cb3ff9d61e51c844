// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.help;

/**
 * 输入提示的一条。应用只声明了这个类型的列表，没有用到它的成员。
 */
public class Tip {
}
