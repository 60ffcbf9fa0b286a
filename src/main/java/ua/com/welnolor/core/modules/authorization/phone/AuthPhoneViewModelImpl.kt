/*
 * Backs phone entry with three LiveData fields: the country list from assets, the chosen country
 * and the phone number with spaces removed. getCountryByCountryCode only searches what
 * countriesLiveData already holds, so getCountriesFromAssets must have delivered before a lookup
 * can match anything.
 */
package ua.com.welnolor.core.modules.authorization.phone

import android.content.Context

import androidx.lifecycle.MutableLiveData

import ua.com.welnolor.core.utils.countryCode.assets.AssetsProviderImpl
import ua.com.welnolor.core.utils.countryCode.data.models.CountryAssetModel
import ua.com.welnolor.core.utils.extensions.orZero

class AuthPhoneViewModelImpl : AuthPhoneViewModel() {
    override val validateDataLiveData: MutableLiveData<String> = MutableLiveData()

    override val countriesLiveData: MutableLiveData<List<CountryAssetModel>> = MutableLiveData()

    override val countryFlagLiveData: MutableLiveData<CountryAssetModel> = MutableLiveData()

    override fun getCountriesFromAssets() {
        with(this) {
            // Hands the asset request to consumeOn, with countriesLiveData as the destination for
            // its result.
            consumeOn(
                request = AssetsProviderImpl.getCountries(),
                liveData = this.countriesLiveData
            )
        }
    }

    override fun getCountryByCountryCode(context: Context, countryCode: String?, ab: String?) {

        val defaultCode = DEFAULT_COUNTRY.toLong()
        // The '+' is stripped before parsing, so "+44" gives 44; text that does not parse goes
        // through orZero, and a null or blank code falls back to DEFAULT_COUNTRY.
        val dialCode = if (!countryCode.isNullOrBlank()) {
            countryCode.replace("+", "").toLongOrNull().orZero()
        } else {
            defaultCode
        }

        // A non-blank ab wins and dialCode is ignored; with either key every match is assigned in
        // turn, so the last match stays, and no match leaves the previous value untouched.
        if (!ab.isNullOrBlank()) {
            countriesLiveData.value?.forEach {
                if (it.ab == ab) {
                    countryFlagLiveData.value = it
                }
            }

        } else {
            countriesLiveData.value?.forEach {
                if (it.dialCode == dialCode) {
                    countryFlagLiveData.value = it
                }
            }
        }
    }

    override fun validateData(
        phone: String,
    ) {
        // Only spaces are removed, so "67 123 45" becomes "6712345"; postValue allows the call
        // from a background thread.
        val number = phone
            .replace(" ", "")

        validateDataLiveData.postValue(number)
    }

    companion object{
        private const val DEFAULT_COUNTRY = 380
    }
}
