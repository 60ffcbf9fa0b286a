/*
 * Declares the view model contract for the airport services screen. It exposes observable streams
 * for the list rows, the info page URL and error text. It also has calls that build the rows from
 * an AmountData and start fetching the info URL for the light or dark theme.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.more.usecase.MoreUseCase

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model.AmountData

abstract class AirportServicesViewModel(
    moreUseCase: MoreUseCase
) : ButtonViewModel(moreUseCase) {

    abstract fun getAirports(): LiveData<List<Any>>

    abstract fun getInfoPage(): LiveData<String>

    abstract fun getErrorMessage(): LiveData<String>

    abstract fun initAirports(context: Context, amountData: AmountData)

    abstract fun getInfoPage(isNightMode: Boolean)

}
