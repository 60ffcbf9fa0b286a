/*
 * Declares the state streams a support-card screen observes: card info, document, open result,
 * remind-later result and warning text. Only read-only LiveData is exposed, so observers cannot
 * push values through this type.
 */
package ua.com.welnolor.core.modules.main.supportCard

import androidx.lifecycle.LiveData
import com.example.domain.virtualCard.models.StateSupportCardDocument
import com.example.domain.virtualCard.models.StateSupportCardInfo
import com.example.domain.virtualCard.models.StateSupportCardOpen
import com.example.domain.virtualCard.models.StateSupportCardRemindLater
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SupportCardViewModel : BaseViewModel() {
    abstract fun getCardInfoLiveData(): LiveData<StateSupportCardInfo>
    abstract fun getCardDocumentLiveData(): LiveData<StateSupportCardDocument>
    abstract fun getCardOpenLiveData(): LiveData<StateSupportCardOpen>
    abstract fun getCardRemindLaterLiveData(): LiveData<StateSupportCardRemindLater>
    /**
     * Warnings arrive as bare strings, unlike the typed states above.
     */
    abstract fun getWarningLiveData(): LiveData<String>
}
