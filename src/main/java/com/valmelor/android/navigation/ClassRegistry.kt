/*
 * Holds the page-key-to-class map; unknown keys give null.
 */
package com.valmelor.android.navigation

object ClassRegistry {

    val classMap = mutableMapOf<String, Class<*>>();

    /**
     * 将字符串key映射为 目标页面的Class.
     */
    @JvmStatic
    fun findClassByName(pageKey: String): Class<*>? {
        return classMap[pageKey]
    }
}
