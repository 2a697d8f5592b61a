package com.valmelor.android.common.config

/**
 * The build flavour's ids under the names the app keeps them (AppConfigManager.applyFlavors).
 */
class ConfigKeys {
    companion object companion {
        var pageKey: String? = null
        var titleKey: String? = null
        var urlKey: String? = null
        var bgKey: String? = null
        var sizeKey: String? = null
        var tipKey: String? = null
        var iconKey: String? = null
        var colorKey: String? = null
        var labelKey: String? = null
        var hintKey: String? = null
        var backKey: String? = null
        var nextType: String? = null
        var doneKey: String? = null
    }
}
