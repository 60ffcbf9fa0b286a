/*
 * Fetches Firebase Remote Config and caches two lists of app version strings, one for immediate
 * and one for flexible updates, plus a flexible-update period. Construction sets the minimum fetch
 * interval. loadConfig fetches and activates, and on success parses the two JSON string keys into
 * the stores, reads the period as a long, then runs the callback. The stores live in the
 * companion, so all instances share them, and readers see empty lists and a period of 3 until a
 * load succeeds.
 */
package ua.com.welnolor.core.utils.remoteConfig

import com.example.core.utils.LogUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ua.com.welnolor.utils.GsonParser

class RemoteConfigManager {

    companion object {
        private const val FLEXIBLE_UPDATE = "FlexibleUpdate"
        private const val IMMEDIATE_UPDATE = "ImmediateUpdate"
        private const val FLEXIBLE_UPDATE_PERIOD = "FlexibleUpdatePeriod"

        private const val UPDATE_FLEXIBLE_DEFAULT_PERIOD = 3L
        private const val FETCH_INTERVAL_RELEASE = 3600L
        private const val FETCH_INTERVAL_DEBUG = 60L

        private val flexibleUpdateVersionsStore: MutableList<String> = mutableListOf()
        private val immediateUpdateVersionsStore: MutableList<String> = mutableListOf()
        private var flexibleUpdatePeriodStore: Long = UPDATE_FLEXIBLE_DEFAULT_PERIOD

        /**
         * The getter returns a copy, so callers can't change the store, and a list already handed
         * out keeps its contents after a later load.
         */
        val flexibleUpdateVersions: List<String>
            get() = flexibleUpdateVersionsStore.toList()

        val immediateUpdateVersions: List<String>
            get() = immediateUpdateVersionsStore.toList()

        val flexibleUpdatePeriod: Long
            get() = flexibleUpdatePeriodStore
    }

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private val parser: GsonParser = GsonParser.instance()

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Fetches within this hour-long window are served from the cached values rather
                // than the network.
                minimumFetchIntervalInSeconds = FETCH_INTERVAL_RELEASE
            }
        )
    }

    fun loadConfig(callback: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // If the fetch fails, the stores keep their previous values and the callback is never
            // run.
            if (it.isSuccessful) {
                parseUpdateVersions(IMMEDIATE_UPDATE, immediateUpdateVersionsStore)
                parseUpdateVersions(FLEXIBLE_UPDATE, flexibleUpdateVersionsStore)
                flexibleUpdatePeriodStore = remoteConfig.getLong(FLEXIBLE_UPDATE_PERIOD)

                callback()
            }
        }
    }

    /**
     * Parsed versions replace the list's contents; a parse error is logged and leaves the list as it
     * was.
     */
    private fun parseUpdateVersions(key: String, versions: MutableList<String>) {
        try {
            // orEmpty turns a null parse result into an empty list, which then clears the stored
            // versions; the cast does not check the element types.
            val parsed = parser.parse(remoteConfig.getString(key), List::class.java).orEmpty() as List<String>
            versions.clear()
            versions.addAll(parsed)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
    }

}
