/*
 * Gathers the client's current settings into a ClientSettingWrapper. Each private property is a
 * computed getter that reads its value at access time from SessionData, CoreManager,
 * SharedPreferencesProvider, the context's preferences or BiometricApi. toClientSettingWrapper
 * reads all of them in one pass. Design is a fixed value, while theme depends only on the
 * night-mode flag passed in at construction.
 */
package ua.com.welnolor.core.models

import android.content.Context
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.clientCabinet.model.ClientSettingWrapper
import com.example.domain.clientCabinet.model.DesignClientSettingType
import com.example.domain.clientCabinet.model.ThemeClientSettingType
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.biometric.BiometricApi
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs

class ClientSettingsModel(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val isNightMode: Boolean,
    private val context: Context?
) {

    private val sid: String
        get() = SessionData.sid

    private val lang: String
        get() = CoreManager.getLanguage()

    private val design: String
        get() = DesignClientSettingType.NEW_4_0()

    /**
     * isNightMode is fixed for this instance, so a theme change needs a new ClientSettingsModel.
     */
    private val theme: String
        get() = if (isNightMode)
            ThemeClientSettingType.DARK()
        else
            ThemeClientSettingType.LIGHT()

    private val enableBalance: Boolean
        get() = !sharedPreferencesProvider.shouldHideBalance()

    /**
     * The preference read defaults to true when the key is absent. A null context skips the read
     * and leaves the result to orTrue.
     */
    private val enableCoins: Boolean
        get() = context?.let {
            val enabled = it.getPrefs().getBoolean("SHOULD_SHOW_ZEROS_IN_AMOUNT", true)
            // Re-reads the value whenever the key changes
            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == "SHOULD_SHOW_ZEROS_IN_AMOUNT") {
                    it.getPrefs().getBoolean("SHOULD_SHOW_ZEROS_IN_AMOUNT", true)
                }
            }
            enabled
        }.orTrue()

    private val enableLabels: Boolean
        get() = context?.let {
            val enabled = it.getPrefs().getBoolean("SHOW_LABELS_ON_NAV_BAR", true)
            // Re-reads the value whenever the key changes
            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, changedKey ->
                if (changedKey == "SHOW_LABELS_ON_NAV_BAR") {
                    it.getPrefs().getBoolean("SHOW_LABELS_ON_NAV_BAR", true)
                }
            }
            enabled
        }.orTrue()

    /**
     * Both must hold. If biometrics are not ready, the && stops before the touch id preference is
     * read.
     */
    private val enableBiometrics: Boolean
        get() = BiometricApi.isBiometricReadyToUse()  && sharedPreferencesProvider.useTouchId()

    private val font: String?
        get() = when(sharedPreferencesProvider.getFontSizeMode()) {
            "USUAL_FONT_SIZE" -> "normal"
            "LARGE_FONT_SIZE" -> "large"
            "SYSTEM_FONT_SIZE" -> "system"
            else -> null
        }

    private val sound: String
        get() = if (sharedPreferencesProvider.getIsNewChannel())
            "new"
        else
            "old"

    /**
     * Nothing is cached, so each call takes a fresh snapshot of the session id, language and
     * preferences.
     */
    fun toClientSettingWrapper(): ClientSettingWrapper =
        ClientSettingWrapper(
            sid = sid,
            lang = lang,
            design = design,
            theme = theme,
            enableBalance = enableBalance,
            enableCoins = enableCoins,
            enableLabels = enableLabels,
            enableBiometrics = enableBiometrics,
            font = font,
            sound = sound,
        )

}
