package ua.com.welnolor.core.utils.countryCode.assets.converters

import org.json.JSONObject
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel

/**
 * Turns one entry of the country_codes.json asset into a CountryAssetModel. Each field is read
 * under the model's own name; a missing field (or a null entry) gives an empty text or 0.
 */
object CountryAssetsConverter {

    fun processConvertInToOut(json: JSONObject?): CountryAssetModel =
        CountryAssetModel(
            ab = json?.optString("ab").orEmpty(),
            dialCode = json?.optLong("dialCode") ?: 0L,
            countryId = json?.optString("countryId").orEmpty(),
            name = json?.optString("name").orEmpty(),
            phoneFormat = json?.optString("phoneFormat").orEmpty(),
            alpha3 = json?.optString("alpha3").orEmpty()
        )
}
