/*
 * Contract for the phone entry screen's view model: each call reports its result through one of
 * three LiveData streams instead of returning a value.
 */
package ua.com.welnolor.core.modules.authorization.phone

import android.content.Context

import androidx.lifecycle.LiveData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel

abstract class AuthPhoneViewModel : BaseViewModel() {

    abstract val validateDataLiveData: LiveData<String>

    abstract val countriesLiveData: LiveData<List<CountryAssetModel>>

    abstract val countryFlagLiveData: LiveData<CountryAssetModel>

    abstract fun validateData(phone: String)

    abstract fun getCountriesFromAssets()

    /**
     * Sets countryFlagLiveData from the already loaded list; a non-blank ab takes priority over
     * countryCode.
     */
    abstract fun getCountryByCountryCode(context: Context, countryCode: String?, ab: String?)
}
