/*
 * Forwards both requests to SepaUseCase and hands each result stream to consumeOn with its own
 * LiveData, so loading SEPA data and setting a card update separate observers.
 */
package ua.com.welnolor.core.modules.main.sepa.view_model

import androidx.lifecycle.MutableLiveData

import com.example.domain.sepa.SepaData
import com.example.domain.sepa.SepaUseCase

class SepaViewModelImpl(private val useCase: SepaUseCase) : SepaViewModel() {

    override val sepaLiveData = MutableLiveData<SepaData>()
    override val setCardLiveData = MutableLiveData<SepaData>()

    override fun getSepaData() {
        consumeOn(useCase.getSepaData(), sepaLiveData)
    }

    override fun setCard(cardHashPan: String) {
        consumeOn(useCase.setCard(cardHashPan), setCardLiveData)
    }
}
