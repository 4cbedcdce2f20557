// Umeng analytics stand-in (the statistics service is not rebuilt; the served umsdk:common 9.8.9 fails
// bytecode verification under Robolectric): page views are recorded nowhere.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
