/*
 * Builds the rows synchronously through AirportsFactory and fetches the airports info entry
 * through ToolsUseCase. It posts the rows, the theme-matching URL or the error message to LiveData
 * that the fragment observes.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsInfoType
import com.example.domain.tools.usecase.ToolsUseCase

import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AirportsFactory
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AmountData

class AirportServicesViewModelImpl(
    private val useCase: ToolsUseCase,
    moreUseCase: MoreUseCase
) : AirportServicesViewModel(moreUseCase) {

    private val airports = MutableLiveData<List<Any>>()
    private val infoPage = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()

    override fun getAirports(): MutableLiveData<List<Any>> = airports

    override fun getInfoPage(): MutableLiveData<String> = infoPage

    override fun getErrorMessage(): MutableLiveData<String> = errorMessage

    override fun initAirports(context: Context, amountData: AmountData) {
        // postValue lets this be called off the main thread; observers still receive the list on
        // the main thread.
        getAirports().postValue(AirportsFactory.get(context, amountData))
    }

    override fun getInfoPage(isNightMode: Boolean) {
        // getInfo is inherited; it is given the use case request, a success callback and an error
        // callback.
        getInfo(
            useCase.getInfo(ToolsInfoType.AIRPORTS),
            {
                // Night mode picks darkUrl, otherwise lightUrl.
                getInfoPage().postValue(if (isNightMode) it.darkUrl else it.lightUrl)
            },
            ::showError
        )
    }

    private fun showError(throwable: Throwable) {
        // Posts the throwable's message to the error stream.
        getErrorMessage().postValue(throwable.message)
    }

}
