/*
 * Turns AssetsModuleImpl output into domain models. Country arrays go through jsonToCountries,
 * which the Rx and suspend paths share. Department text is parsed by Gson into BankPointsResponse
 * and mapped with toModel.
 */
package ua.com.welnolor.core.utils.countryCode.assets

import com.example.data.branches.response.BankPointsResponse
import com.example.data.convertions.toModel
import com.example.domain.branches.model.BankPointItem
import com.google.gson.Gson
import io.reactivex.SingleTransformer
import org.json.JSONArray
import org.json.JSONException
import ua.com.welnolor.core.utils.countryCode.assets.converters.CountryAssetsConverter
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel

object AssetsProviderImpl : AssetsProvider {

    /**
     * Holds the CountryAssetsConverter object, resolved on first use.
     */
    private val countryAssetsConverter: CountryAssetsConverter by lazy { CountryAssetsConverter }

    override fun getCountries() = AssetsModuleImpl.getCountries()
        .compose(jsonArraySingleINtoOUT())

    @Throws(JSONException::class)
    override suspend fun getCountriesSuspend() = AssetsModuleImpl.getCountriesSuspend()
        .let { jsonToCountries(it) }

    override fun getDepartments() = AssetsModuleImpl.getDepartments().compose(jsonArraySingleToDepartments())

    /**
     * The conversion runs inside map, so it applies to the array the Single emits.
     */
    private fun jsonArraySingleINtoOUT(): SingleTransformer<JSONArray, List<CountryAssetModel>> {
        return SingleTransformer { array ->
            array
                .map { jsonArray ->
                    jsonToCountries(jsonArray)
                }
        }
    }

    /**
     * Walks indices 0 until length, so a three-element array gives three converted models.
     * optJSONObject yields null for a non-object element, and that null is passed to the converter
     * unchanged.
     */
    private fun jsonToCountries(jsonArray: JSONArray) =
        (0 until jsonArray.length()).map { jsonArray.optJSONObject(it) }
            .map {
                countryAssetsConverter.processConvertInToOut(it)
            }

    private fun jsonArraySingleToDepartments(): SingleTransformer<String, List<BankPointItem>> {
        return SingleTransformer {
            it.map {
                // A null bankPoints list after toModel becomes an empty list.
                Gson().fromJson(it, BankPointsResponse::class.java)!!.toModel().bankPoints ?: emptyList()
            }
        }
    }
}
