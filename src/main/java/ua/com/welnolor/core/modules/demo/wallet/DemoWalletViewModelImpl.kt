/*
 * Supplies a demo wallet screen with one generated card, a row of fast-access buttons and four
 * wallet buttons. getCards asks LoginUseCase for demo card data in the current language and turns
 * it through getRealCard into a single Card whose skin follows the stored day/night preference.
 * getFastAccess builds its list from the stored user mode without any remote call. getButtons
 * works out the four buttons from whichever AdditionalCard it is given and posts them itself. The
 * other two loaders hand a Single and the matching MutableLiveData to consumeOn. The three loaders
 * share no state, so they can be called in any order.
 */
package ua.com.welnolor.core.modules.demo.wallet

import android.content.res.Configuration

import androidx.lifecycle.MutableLiveData

import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.cardList.model.CardDesign
import com.example.domain.cardList.model.ShowOptions
import com.example.domain.login.model.DemoCardsUseCaseData
import com.example.domain.login.usecase.LoginUseCase

import io.reactivex.Single

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButton
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.modules.main.wallet.models.WalletButton
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.utils.extensions.isFop
import ua.com.welnolor.core.utils.extensions.isMsbAndNotRed
import ua.com.welnolor.utils.extensions.isNotEmpty

class DemoWalletViewModelImpl(
    private val loginUseCase: LoginUseCase,
    private val coreProvider: CoreProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) :
    DemoWalletViewModel() {


    /**
     * getCards only ever supplies this with a one-element list.
     */
    override val cardsLiveData = MutableLiveData<List<AdditionalCard>>()

    override val fastAccessLiveData = MutableLiveData<List<FastAccessButton>>()

    override val walletButtonsLiveData = MutableLiveData<MutableList<WalletButton>>()


    override fun getCards() {
        // Skips the fetch when isNotEmpty() reports that cardsLiveData already has content.
        if (cardsLiveData.isNotEmpty()) return
        val currentLanguage = CoreManager.getLanguage()
        // The !! throws NullPointerException when CoreManager has no language set. The single
        // DemoCardsUseCaseData result is wrapped in a one-element list.
        consumeOn(loginUseCase.getDemoCards(currentLanguage!!).map { listOf(getRealCard(it)) }, cardsLiveData)
    }

    override fun getFastAccess() {
        // Keeps only the selected buttons and sorts them by ascending order. For example, selected
        // buttons with orders 3 and 1 come out as 1 then 3, and unselected ones are dropped.
        consumeOn(
            Single.just(FastAccessButtonAction.getDefault(sharedPreferProvider.getUserMode()))
                .map { buttons ->
                    FastAccessButtonAction.toButton(buttons, null)
                }
                .map { buttons ->
                    buttons.filter { it.isSelected }.sortedBy { it.order }
                }, fastAccessLiveData
        )
    }

    private val DARK_TON = "https://static.cards.example/cards/design/3/dark/skin.jpg"
    private val LIGHT_TON = "https://static.cards.example/cards/design/3/light/skin.jpg"

    /**
     * Builds a Card from the demo data and fills it with fixed demo values. Only the skin depends
     * on device or user settings.
     */
    private fun getRealCard(data: DemoCardsUseCaseData): AdditionalCard =
        Card.card().apply {
            val mode = sharedPreferencesProvider.getDayNightMode()
            val darkMode = "dark_mode"

            // Stored "dark_mode" gives DARK_TON. "system_mode" defers to the current activity
            // configuration. Any other stored value gives LIGHT_TON.
            val skin = when {
                mode == darkMode -> DARK_TON
                mode == "system_mode" -> {
                    // Masking uiMode with UI_MODE_NIGHT_MASK leaves only the night bits. Only
                    // UI_MODE_NIGHT_YES picks the dark skin, while undefined and unknown values
                    // fall back to light.
                    val nightModeFlags: Int = CoreManager.activity
                        .getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK;
                    when (nightModeFlags) {
                        Configuration.UI_MODE_NIGHT_YES -> DARK_TON
                        Configuration.UI_MODE_NIGHT_NO -> LIGHT_TON
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> LIGHT_TON
                        else -> LIGHT_TON
                    }
                }
                else -> LIGHT_TON
            }


            this.account = data.account
            this.balance = 0.0
            this.currency = data.currency
            this.currencyCode = data.currencyCode
            this.expDate = data.expd
            this.id = data.id
            this.iban = "UA43300000000000000000000000"
            // The limit from the demo data is converted to Double because the card stores it that
            // way.
            this.limit = data.limit.toDouble()
            // This later assignment overrides the 0.0 above, so the card shows 10000.00.
            this.balance = 10000.00
            this.debt = 0.0
            // Of the 18 flags, only the sixteenth is true.
            this.showOptions = ShowOptions(
                false, false, false, false, false, false,
                false, false, false, false, false, false,
                false, false, false, true, false, false
            )
            this.name = data.name
            this.number = data.number
            this.order = data.order
            this.payAvailable = data.payAvailable
            this.product = data.product
            this.receiveAvailable = data.receiveAvailable
            this.type = data.type
            this.state = ""
            // The sixth argument carries the skin chosen above. Every other design field is fixed.
            this.design = CardDesign(
                "",
                "https://static.cards.example/cards/design/3/mini.png",
                null,
                "https://static.cards.example/cards/design/3/dark/skin.jpg",
                "",
                skin,
                "https://static.cards.example/cards/mps/mc.png",
                null
            )
        }


    /**
     * Always yields exactly four buttons in a fixed slot order. For example, a MyCarModel gives
     * MoneyForCar, Insurance, SellCar and Parking.
     */
    override fun getButtons(additionalCard: AdditionalCard?) {

        val list = mutableListOf<WalletButton>()

        // card is null for any non-Card input, including null. The safe call on partnerProduct
        // then compares null and fails, so those inputs fall through to the default branch.
        val card = if (additionalCard is Card) {
            additionalCard
        } else {
            null
        }

        // The checks run in order. A made_in_ukraine Card gets the same TheVictory action as an
        // EnemyLossesModel.
        val button0Action = when {
            additionalCard is MyCarModel -> {
                WalletButtonAction.MoneyForCar(additionalCard)
            }
            additionalCard is EnemyLossesModel -> {
                WalletButtonAction.TheVictory
            }
            card?.partnerProduct == Card.PartnerProduct.made_in_ukraine -> {
                WalletButtonAction.TheVictory
            }
            else -> {
                WalletButtonAction.TransferToCard
            }
        }
        list.add(
            WalletButton.getButton(button0Action)
        )

        val button1Action = when {
            additionalCard is MyCarModel -> {
                WalletButtonAction.Insurance
            }

            // isMsbAndNotRed and isFop below receive the possibly-null card.
            isMsbAndNotRed(card) -> {
                WalletButtonAction.Business
            }

            else -> {
                WalletButtonAction.ReplenishMobile
            }
        }
        list.add(
            WalletButton.getButton(button1Action)
        )

        val button2Action = when {
            additionalCard is MyCarModel -> {
                WalletButtonAction.SellCar(additionalCard)
            }
            isFop(card) -> {
                WalletButtonAction.FopIbanPayments
            }
            else -> {
                WalletButtonAction.IbanPayments
            }
        }
        // This third slot is the only one built with false as the second argument.
        list.add(
            WalletButton.getButton(button2Action, false)
        )

        // A Card with partnerProduct KID gets Map, and other Cards get OtherPayments. Among other
        // inputs, only MyCarModel gets Parking.
        val button3Action = if (additionalCard is Card) {
            if (additionalCard.partnerProduct == Card.PartnerProduct.KID) {
                WalletButtonAction.Map
            } else {
                WalletButtonAction.OtherPayments
            }
        } else {
            when (additionalCard) {
                is MyCarModel -> {
                    WalletButtonAction.Parking
                }
                else -> {
                    WalletButtonAction.OtherPayments
                }
            }
        }
        list.add(
            WalletButton.getButton(button3Action)
        )

        // postValue may be called from any thread. Each call posts a newly built list.
        walletButtonsLiveData.postValue(list)
    }

}
