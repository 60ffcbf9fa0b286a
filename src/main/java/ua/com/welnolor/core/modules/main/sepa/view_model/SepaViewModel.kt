/*
 * Abstract view model for SEPA data, pairing each request method with a LiveData that publishes
 * the matching result.
 */
package ua.com.welnolor.core.modules.main.sepa.view_model

import androidx.lifecycle.LiveData

import com.example.domain.sepa.SepaData

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SepaViewModel: BaseViewModel() {
    abstract fun getSepaData()
    abstract fun setCard(cardHashPan: String)

    abstract val sepaLiveData: LiveData<SepaData>
    abstract val setCardLiveData: LiveData<SepaData>
}
