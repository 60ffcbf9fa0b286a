/*
 * Backs each of the five streams with its own MutableLiveData that starts with no value, so
 * observers receive nothing until a value is set. The getters override with the MutableLiveData
 * type. Code holding this class directly can therefore set values, while code using the base type
 * cannot.
 */
package ua.com.welnolor.core.modules.main.supportCard

import androidx.lifecycle.MutableLiveData
import com.example.domain.virtualCard.models.StateSupportCardDocument
import com.example.domain.virtualCard.models.StateSupportCardInfo
import com.example.domain.virtualCard.models.StateSupportCardOpen
import com.example.domain.virtualCard.models.StateSupportCardRemindLater
import com.example.domain.virtualCard.usecase.VirtualCardUseCase

/**
 * The use case is held for the view model's lifetime, and the streams below are its only other
 * state.
 */
class SupportCardViewModelImpl(
    private val virtualCardUseCase: VirtualCardUseCase
) : SupportCardViewModel() {

    private val cardInfoLiveData: MutableLiveData<StateSupportCardInfo> = MutableLiveData()
    override fun getCardInfoLiveData(): MutableLiveData<StateSupportCardInfo> = cardInfoLiveData

    private val cardDocumentLiveData: MutableLiveData<StateSupportCardDocument> = MutableLiveData()
    override fun getCardDocumentLiveData(): MutableLiveData<StateSupportCardDocument> = cardDocumentLiveData

    private val cardOpenLiveData: MutableLiveData<StateSupportCardOpen> = MutableLiveData()
    override fun getCardOpenLiveData(): MutableLiveData<StateSupportCardOpen> = cardOpenLiveData

    private val cardRemindLaterLiveData: MutableLiveData<StateSupportCardRemindLater> =
        MutableLiveData()

    /**
     * Block-bodied, but it works like the other getters and returns the same instance on every
     * call.
     */
    override fun getCardRemindLaterLiveData(): MutableLiveData<StateSupportCardRemindLater> {
        return cardRemindLaterLiveData
    }

    private val warningLiveData: MutableLiveData<String> = MutableLiveData()
    override fun getWarningLiveData(): MutableLiveData<String> = warningLiveData
}
