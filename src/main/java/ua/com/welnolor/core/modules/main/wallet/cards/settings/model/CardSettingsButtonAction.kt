/*
 * Lists the actions a card settings row can trigger, as a closed set of data-free cases that
 * implement ButtonAction; CardSettingsButton holds one in its action field.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import ua.com.welnolor.core.models.ButtonAction

/**
 * Because the class is sealed, a when over it can cover every case without an else branch, and
 * adding an object makes such exhaustive whens fail to compile until they handle it.
 */
sealed class CardSettingsButtonAction : ButtonAction {
    /**
     * Each case is an object with no fields, so there is one instance per action.
     */
    object Requisites : CardSettingsButtonAction()
    object CardService : CardSettingsButtonAction()
    object CardDesign : CardSettingsButtonAction()
    object Partners : CardSettingsButtonAction()
    object ReissueCard : CardSettingsButtonAction()
    object ReissuePlasticCard : CardSettingsButtonAction()
    object CreditLimit : CardSettingsButtonAction()
    object ActivationCard : CardSettingsButtonAction()
    object PremiumCardUpStatusToPremium : CardSettingsButtonAction()
    object PremiumCardPrintProgress : CardSettingsButtonAction()
    object CardStatement : CardSettingsButtonAction()
    object MsbActivationCard : CardSettingsButtonAction()
    object AtbActivation : CardSettingsButtonAction()
    object CashOrder : CardSettingsButtonAction()
    object ShareCard : CardSettingsButtonAction()
    object CashLimit : CardSettingsButtonAction()
    object ClickToPaySettings : CardSettingsButtonAction()
    object AddClickToPay : CardSettingsButtonAction()
    object GPay : CardSettingsButtonAction()
    object HrivnaArrowsCurrency : CardSettingsButtonAction()
    object SecuritySettings: CardSettingsButtonAction()
    object ChangePin: CardSettingsButtonAction()
    object ParentalControl: CardSettingsButtonAction()
    object TopUpCardByLink: CardSettingsButtonAction()
    object AddVygodaToWallet: CardSettingsButtonAction()


}
