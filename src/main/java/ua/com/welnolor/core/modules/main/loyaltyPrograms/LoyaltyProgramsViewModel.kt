/*
 * Declares, without implementing it, the contract a loyalty programs screen binds to: two Compose
 * State holders for screen and toolbar content, LiveData streams for loaded data and click events,
 * and request methods for programs, card statements, ranking, promo buttons, cashback and points.
 * Concrete subclasses decide how each request fills these streams, and nothing here fixes a call
 * order.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import android.content.Context

import androidx.compose.runtime.State
import androidx.lifecycle.LiveData

import com.example.domain.card_statement.model.LoyaltyProgramFilterModel
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbRankingModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.tools.models.ToolsLogin

import java.util.ArrayList

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContent
import ua.com.welnolor.core.modules.compose.common.views.toolBar.model.ToolBarContentState

abstract class LoyaltyProgramsViewModel : BaseViewModel() {
    /**
     * Exposed as read-only Compose State, so the UI can read it but not replace it, and a subclass
     * must back it with mutable state of its own.
     */
    abstract val loyaltyProgramsState: State<LoyaltyProgramsState>
    abstract val toolBarState: State<ToolBarContentState>
    abstract val onOnboardingClickLD: LiveData<ToolBarContent>
    /**
     * The element type is Any, so observers must check each element's type before using it, and
     * the same holds for the other Any-typed lists here.
     */
    abstract val initialCardStatementsLiveData: LiveData<ArrayList<Any>>
    abstract val moreCardStatementsLiveData: LiveData<ArrayList<Any>>
    abstract val onStartClick: LiveData<Unit>
    abstract val userInfoData: LiveData<ToolsLogin>
    abstract val atbCategoriesLiveData: LiveData<AtbCategoriesModel>
    abstract val payoutCashbackLiveData: LiveData<CashbackPayoutModel>
    abstract val promoButtonsLiveData: LiveData<List<Any>>
    abstract val buttonClickLiveData: LiveData<Any>
    abstract val checkVygodaLiveData: LiveData<LoyaltyProgramVygodaPoints>
    abstract val promoButtonPressedLiveData: LiveData<LoyaltyProgramPromo>
    abstract val rankingData:LiveData<List<Any>>
    /**
     * Both month and year are nullable, so an implementation must handle a call where either or
     * both are missing.
     */
    abstract fun getAtbHistory(month: Int?, year: Int?)

    abstract fun getPrograms()

    abstract fun checkToolbarOnboarding()

    abstract fun getCardStatement(
        hashPan: String,
        cardNumber: Long,
        showProgress: Boolean,
        loyaltyProgramFilterModel: LoyaltyProgramFilterModel?
    )

    /**
     * Unlike getCardStatement, this takes a dateTo value and no showProgress flag.
     */
    abstract fun getMoreCardStatement(
        hashPan: String,
        cardNumber: Long,
        dateTo: Long,
        loyaltyProgramFilterModel: LoyaltyProgramFilterModel?
    )

    abstract fun initLoyaltyProgramsState(loyaltyProgram: LoyaltyProgram?, isVisibleStartIcon: Boolean)
    /**
     * Takes an Android Context, which must stay valid for the call, and the ranking list may be
     * null.
     */
    abstract fun initRanking(
        ranking: List<AtbRankingModel>?,
        context: Context,
        isMadeUa: Boolean
    )
    abstract fun initPromoButtons(promoList: List<LoyaltyProgramPromo>, emptyTextId: Int)
    abstract fun promoButtonAction(button: LoyaltyProgramPromo)
    abstract fun updateCashback(cashback: CashBackInfoModel)
    /**
     * hashPan is nullable here, unlike in the card statement methods, where it is required.
     */
    abstract fun payoutVygoda(hashPan: String?)
    abstract fun getVygodaPoints()
}
