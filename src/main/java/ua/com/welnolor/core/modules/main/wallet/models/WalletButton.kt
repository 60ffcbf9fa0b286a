/*
 * Builds the wallet screen's buttons, each holding a localized title, an icon drawable, the action
 * it triggers and a background drawable. getButton maps an action to these values, resolving the
 * title text through CoreManager when it is called, and can also set the inherited isNew flag.
 * Most actions use the default background given here.
 */
package ua.com.welnolor.core.modules.main.wallet.models

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData

/**
 * The generated equals, hashCode and copy use only these four constructor properties, so copy()
 * does not carry over isNew.
 */
data class WalletButton (
    override val title: String,
    override val image: Int,
    override val action: WalletButtonAction,
    override var background: Int = R.drawable.back_corner_small_button
): ButtonData() {

    companion object{

        /**
         * The when is used as a value and has no else branch, so the compiler requires every
         * WalletButtonAction case to be covered here. A new action needs its own branch before
         * this compiles. isNewLabel defaults to false, so callers that omit it get buttons without
         * the new label.
         */
        fun getButton(action: WalletButtonAction, isNewLabel: Boolean = false): WalletButton{
            return when (action) {
                WalletButtonAction.TransferToCard -> WalletButton(CoreManager.getString(R.string.btn_transfer_to_card), R.drawable.ic_two_green_cards, action)
                WalletButtonAction.ReplenishMobile -> WalletButton(CoreManager.getString(R.string.btn_mobile_top_up), R.drawable.ic_phone_fast_access, action)
                WalletButtonAction.Business -> WalletButton(CoreManager.getString(R.string.btn_business_service), R.drawable.ic_new_case_blue, action)
                WalletButtonAction.IbanPayments -> WalletButton(CoreManager.getString(R.string.btn_payment_by_iban), R.drawable.ic_iban_violet, action)
                WalletButtonAction.FopIbanPayments -> WalletButton(CoreManager.getString(R.string.btn_payment_by_iban_pe), R.drawable.ic_iban_blue, action)
                WalletButtonAction.OtherPayments -> WalletButton(CoreManager.getString(R.string.btn_other_payments), R.drawable.ic_hrivnacurrency_green, action)
                is WalletButtonAction.MoneyForCar -> WalletButton(CoreManager.getString(R.string.btn_money_for_car), R.drawable.ic_new_car_3, action)
                // Passing a fourth argument replaces the default background.
                WalletButtonAction.TheVictory -> WalletButton(CoreManager.getString(R.string.btn_the_victory), R.drawable.ic_charity_black, action, R.drawable.back_corner_small_button_color_bg_fixed_v3)
                WalletButtonAction.Fines -> WalletButton(CoreManager.getString(R.string.btn_fines), R.drawable.icon_shtrafy_purple, action)
                WalletButtonAction.Parking -> WalletButton(CoreManager.getString(R.string.parking_payment_btn_txt), R.drawable.ic_parking_blue, action)
                WalletButtonAction.Insurance -> WalletButton(CoreManager.getString(R.string.btn_insurance), R.drawable.ic_blue_car, action)
                is WalletButtonAction.SellCar -> WalletButton(CoreManager.getString(R.string.btn_sell_car), R.drawable.ic_hrivnacurrency_green, action)
                WalletButtonAction.Map -> WalletButton(CoreManager.getString(R.string.btn_map), R.drawable.ic_my_location_color_on_backgraund_3, action)
                is WalletButtonAction.DiiaPrograms, WalletButtonAction.OldDiia -> WalletButton(CoreManager.getString(R.string.btn_diia_programs), R.drawable.icon_plusadd, action, R.drawable.back_corner_small_button_contrast)
                is WalletButtonAction.SharePersonalFund -> WalletButton(CoreManager.getString(R.string.personal_fund_card_link_btn), R.drawable.icon_share, action)
                is WalletButtonAction.ClosePersonalFund -> WalletButton(CoreManager.getString(R.string.personal_fund_card_close_btn), R.drawable.icon_cross, action)
                is WalletButtonAction.RefillPersonalFund -> WalletButton(CoreManager.getString(R.string.personal_fund_card_refill_btn), R.drawable.icon_currencyuah, action)
            }.apply {
                // Assigned after construction because isNew is not a constructor parameter.
                isNew = isNewLabel
            }
        }
    }
}
