package com.tools.box

import android.app.Application

/**
 * The Application of the other versions of this tool box. This app's Application is
 * `com.valmelor.android.base_api_keep.BaseApplication`; this class only holds the application ids
 * that `ToolsMainActivity` compares with `packageName` to pick its theme. This app's own id is not
 * one of them, so it keeps the default look.
 */
class TheApplication : Application() {
    companion object {
        const val PACKAGE_ORANGE_TOOLS = "com.tools.box.orange"
        const val PACKAGE_SAGACITY_BOX = "com.tools.box.sagacity"
        const val PACKAGE_DRAWER_TOOLS = "com.tools.box.drawer"
        const val PACKAGE_JAR_TOOLS = "com.tools.box.jar"
        const val PACKAGE_SHOUJIA_TOOLS = "com.tools.box.shoujia"
    }
}
