/*
 * Reads the partner company and universal screen models from the navigation Bundle and publishes
 * them into LiveData. It keeps a favorite flag in step with the stored partner ids and forwards
 * opened links to the use case. initData must run first, because onFavoriteClick chooses on or off
 * from the flag value that initData sets. Both models are read from the Bundle again on each
 * access and are never cached.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.universalScreen.model.ContextItemModel
import com.example.domain.universalScreen.model.UniversalScreenModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics

class SmartCashbackPartnerInfoViewModelImpl(
    private val args: Bundle,
    private val abAnalytics: ABAnalytics,
    val useCase: SmartCashbackUseCase
) : SmartCashbackPartnerInfoViewModel() {

    private val contextItemsLiveData: MutableLiveData<List<ContextItemModel>> = MutableLiveData()
    private val universalScreenLiveData: MutableLiveData<UniversalScreenModel> = MutableLiveData()
    private val companyLiveData: MutableLiveData<PartPaymentCompany> = MutableLiveData()
    private val isFavoriteCompanyLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun getContextItemsLiveData() = contextItemsLiveData
    override fun getUniversalScreenLiveData() = universalScreenLiveData
    override fun getCompanyLiveData() = companyLiveData
    override fun isFavoriteCompanyLiveData() = isFavoriteCompanyLiveData

    /**
     * Uses the typed getParcelable on API 33 and above, and the untyped overload with a safe cast
     * below that. A missing key, a wrong type or any thrown exception yields null.
     */
    private fun getCompany(): PartPaymentCompany? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable(
                    "COMPANY_MODEL",
                    PartPaymentCompany::class.java
                )
            } else {
                args?.getParcelable<Parcelable>("COMPANY_MODEL") as? PartPaymentCompany
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getCompany, under the universal screen key.
     */
    private fun getScreen(): UniversalScreenModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable(
                    "UNIVERSAL_SCREEN_MODEL",
                    UniversalScreenModel::class.java
                )
            } else {
                args?.getParcelable<Parcelable>("UNIVERSAL_SCREEN_MODEL") as? UniversalScreenModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initData() {
        // Assigned with value so the flag is set at once for onFavoriteClick. With no company,
        // contains is called with null.
        isFavoriteCompanyLiveData().value =
            sharedPreferProvider.getFavoritePartnerIds().contains(getCompany()?.storeId)
        // These use postValue, so observers receive them on a later main-thread pass. A missing
        // model posts null.
        getCompanyLiveData().postValue(getCompany())
        getUniversalScreenLiveData().postValue(getScreen())
        // With no screen, null is posted.
        getContextItemsLiveData().postValue(getScreen()?.context)
    }

    override fun onFavoriteClick() {
        // Preference writes run on IO, so flag updates here must use postValue, not value.
        viewModelScope.launch(Dispatchers.IO) {
            // A flag still null because initData never ran counts as not favorite, so the click
            // adds the id.
            if (isFavoriteCompanyLiveData().value == true) {
                getCompany()?.storeId?.let { sharedPreferProvider.removeFavoritePartnerId(it) }
                isFavoriteCompanyLiveData().postValue(false)
                abAnalytics.loyaltyProgram.sendClientEvent(
                    LoyaltyProgramAnalytics.EventType.SC_FAVORITE_OFF,
                    getCompany()?.name
                )
            } else {
                getCompany()?.storeId?.let { sharedPreferProvider.putFavoritePartnerId(it) }
                isFavoriteCompanyLiveData().postValue(true)
                abAnalytics.loyaltyProgram.sendClientEvent(
                    LoyaltyProgramAnalytics.EventType.SC_FAVORITE_ON,
                    getCompany()?.name
                )
            }
        }
    }

    override fun sendOpenedUrl(url: String) {
        // Failures go through the common network error handling, without a progress indicator
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        // runCatching already absorbs failures of sendOpenedUrl, so this handler only sees
        // exceptions thrown inside onFailure itself.
        viewModelScope.launch(exceptionHandler) {
            runCatching {
                useCase.sendOpenedUrl(url)
            }.onFailure { error ->
                checkNetworkError()
                parseNetworkError(error)
                // viewModelScope launches on the main dispatcher by default, so assigning value
                // directly is allowed here.
                onEndProgress.value = Unit
            }
        }
    }
}
