/*
 * Builds the page URL from a base, the night-mode theme and the language.
 */
package ua.com.welnolor.core.modules.main.abroad

import androidx.lifecycle.MutableLiveData
import com.example.core.api.Consts
import ua.com.welnolor.apcore.CoreManager

class AbroadViewModelImpl : AbroadViewModel() {
    companion object {
        private const val LIGHT = "light"
        private const val DARK = "dark"
        private const val PATH = "static/info"
        private const val ABROAD = "abroad"
    }

    /**
     * Computed once when the view model is created, so later theme or language changes are not
     * picked up. For example, night mode with language "en" gives static/info/dark/abroad/en after
     * the base URL.
     */
    override val abroadUrlLiveData = MutableLiveData(
        Consts.CLEAN_BASE_URL +
                "${PATH}/${getThemeMode()}/${ABROAD}/${getLang()}"
    )

    private fun getLang(): String {
        return CoreManager.getLanguage()
    }

    private fun getThemeMode(): String {
        val isNightMode = CoreManager.isNightMode()
        return if (isNightMode) DARK else LIGHT
    }
}
