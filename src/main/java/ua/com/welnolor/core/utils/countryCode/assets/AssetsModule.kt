/*
 * Declares reads of bundled assets: the country codes as a JSON array, from Rx or suspend calls,
 * and the branch data as raw text.
 */
package ua.com.welnolor.core.utils.countryCode.assets

import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONException

interface AssetsModule {

    fun getCountries(): Single<JSONArray>

    @Throws(JSONException::class)
    suspend fun getCountriesSuspend(): JSONArray

    fun getDepartments(): Single<String>
}
