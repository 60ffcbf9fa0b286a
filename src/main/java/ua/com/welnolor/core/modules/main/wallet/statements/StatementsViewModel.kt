/*
 * Declares, without implementing, what a statements screen's view model must offer: read-only
 * LiveData streams for observers, request functions for callers and mutable filter properties.
 * Being abstract and extending BaseViewModel, it leaves every stream, method and property to a
 * concrete subclass. No code here ties a request function to the stream it should fill, so that
 * pairing has to be read from the subclass.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationsListModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.greetingFlyer.model.GreetingFlyer
import com.example.domain.info.model.InfoModel
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.virtualCard.models.CardAndAccountModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel

abstract class StatementsViewModel : BaseViewModel() {
    abstract val removeCommunicationLiveData: LiveData<Unit>
    abstract val virtualCardInfoLiveData: LiveData<Pair<VirtualCardInfo, CardAndAccountModel>>
    abstract val showGreetingFlyerLiveData: LiveData<GreetingFlyer>
    abstract val loansLiveData: LiveData<LoanModelResponseModel>
    abstract val errorDescriptionModelLiveData: LiveData<Pair<Card, CardErrorDescriptionModel>>
    /**
     * The first and third parts of the Triple are nullable, so an observer must handle a missing
     * video call object or missing buttons, while the text model is always present.
     */
    abstract val videoCallObjModelLiveData: LiveData<Triple<VideoCallObjModel?, VideoCallTextModel, CardErrorDescriptionButtonsModel?>>
    /**
     * Both statement streams carry ArrayList<Any>, so observers must check each element's type
     * before using it.
     */
    abstract val initialCardStatementsLiveData: LiveData<ArrayList<Any>>
    abstract val moreCardStatementsLiveData: LiveData<ArrayList<Any>>
    abstract val storiesLiveData: LiveData<List<StoryModel>>
    abstract val infoModelLiveData: LiveData<InfoModel>
    abstract val communicationsLiveData: LiveData<CommunicationsListModel>
    abstract val communicationsCacheLiveData: LiveData<List<CommunicationDataModel>>
    abstract val onErrorCommunicationLiveData: LiveData<Unit>
    abstract val communicationsMoreLiveData: LiveData<CommunicationsListModel>
    abstract val deletedCommunicationsLiveData: LiveData<CommunicationsListModel>
    abstract val filteredCommunicationsLiveData: LiveData<CommunicationsListModel>
    abstract val communicationLiveData: LiveData<CommunicationDataModel>
    /**
     * Unlike removeCommunicationLiveData, this stream's type allows null, so observers must accept
     * null as well as Unit.
     */
    abstract val communicationDeleteLiveData: LiveData<Unit?>

    abstract fun updateCommunications(id: String?, action: String)
    abstract fun getGreetingFlyer(flyerId: String)
    abstract fun getCardStatement(
        hashPan: String,
        cardNumber: Long,
        showProgress: Boolean,
        isFilter: Boolean,
        pageLimit: Int
    )
    /**
     * Takes dateTo where getCardStatement takes showProgress; the other parameters match in name
     * and type.
     */
    abstract fun getMoreCardStatement(
        hashPan: String,
        cardNumber: Long,
        dateTo: Long,
        isFilter: Boolean,
        pageLimit: Int
    )
    abstract fun getErrorDescription(errorCode: String, card: Card)
    abstract fun getDeleteCommunications(offset: String, wordSearch: String?)
    abstract fun getStories(delay: Long)
    abstract fun getInfoDB()
    abstract fun getMoreCommunications(offset: String, wordSearch: String?)
    /**
     * Context is nullable here and in the next two functions, so implementations must cope with a
     * null context.
     */
    abstract fun getCommunication(id: String, title: String, theme: String, context: Context?)
    abstract fun getCommunicationCache(id: String, title: String, theme: String, context: Context?)
    abstract fun removeCommunications(id: String, title: String, context: Context?)

    abstract fun searchCommunications(offset: String, wordSearch: String?)
    /**
     * The filter properties below are abstract vars, so each subclass must back them with state
     * that callers can read and overwrite; the nullable ones may hold null.
     */
    abstract var categories: ArrayList<String>?
    abstract var  isDebit: Boolean
    abstract var  isCredit: Boolean
    abstract var searchableText: String?
    abstract var period: DatePickerModel?
    abstract var hashtags: ArrayList<String>?
    abstract fun getVirtualCardInfo(productType: String, currency: Int)
    abstract fun clearStatementDisposable()
}
