/*
 * Reads bundled JSON assets through the application's AssetManager and returns their content
 * unparsed, or as a JSONArray for the country codes. The Rx and suspend country methods run the
 * same steps. The branch file is chosen by the current language.
 */
package ua.com.welnolor.core.utils.countryCode.assets

import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONException
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.utils.localizer.Locales
import java.io.IOException
import java.io.InputStream

object AssetsModuleImpl : AssetsModule {

    private const val UTF_8 = "UTF-8"
    private const val DEPARTMENTS_UK = "offline_branches_uk.json"
    private const val DEPARTMENTS_EN = "offline_branches_en.json"
    private const val COUNTRY_CODES = "country_codes.json"

    override fun getCountries(): Single<JSONArray> =
        try {
            val tempStream = ApplicationA24.getInstance().assets.open(COUNTRY_CODES)
            // The buffer is sized from available() and filled by a single read. The stream is
            // closed only after the read succeeds.
            val tempJsonData: ByteArray = ByteArray(tempStream.available())
            tempStream.read(tempJsonData)
            tempStream.close()

            val tempArray = JSONArray(String(tempJsonData, charset(UTF_8)))

            Single.just(tempArray)
        } catch (e: IOException) {
            // Only an IOException, such as a missing asset, is turned into an empty array here. A
            // JSONException from malformed content escapes directly from getCountries, before any
            // Single is built.
            Single.just(JSONArray())
        }

    @Throws(JSONException::class)
    override suspend fun getCountriesSuspend(): JSONArray =
        try {
            val tempStream = ApplicationA24.getInstance().assets.open(COUNTRY_CODES)
            val tempJsonData: ByteArray = ByteArray(tempStream.available())
            tempStream.read(tempJsonData)
            tempStream.close()

            val tempArray = JSONArray(String(tempJsonData, charset(UTF_8)))

            tempArray
        } catch (e: IOException) {
            JSONArray()
        }

    override fun getDepartments(): Single<String> =
        try {
            // The Ukrainian file is used only when the language equals Locales.UKRAINIAN.raw. Any
            // other value picks the English file.
            val tempStream: InputStream = ApplicationA24.getInstance().assets.open(
                if (CoreManager.getLanguage() == Locales.UKRAINIAN.raw) DEPARTMENTS_UK else DEPARTMENTS_EN
            )
            val tempJsonData = ByteArray(tempStream.available())
            tempStream.read(tempJsonData)
            tempStream.close()
            Single.just(String(tempJsonData, charset(UTF_8)))
        } catch (e: IOException) {
            // A read failure emits an empty string, not an error.
            Single.just("")
        }
}
