/*
 * Declares typed access to bundled assets: country entries as CountryAssetModel lists, from an Rx
 * Single or a suspend call, and branch points as BankPointItem lists.
 */
package ua.com.welnolor.core.utils.countryCode.assets

import com.example.domain.branches.model.BankPointItem
import io.reactivex.Single
import org.json.JSONException
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel

interface AssetsProvider {

    fun getCountries(): Single<List<CountryAssetModel>>

    @Throws(JSONException::class)
    suspend fun getCountriesSuspend(): List<CountryAssetModel>

    fun getDepartments(): Single<List<BankPointItem>>
}
