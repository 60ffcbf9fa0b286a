/*
 * Builds the menu of payment buttons for the other-payments screen and publishes it through a
 * LiveData that observers read. The entry point reads the stored user mode and picks one of two
 * builders. In client mode it first asks the info use case for stored info, and one optional
 * button depends on that result. In kid mode it posts a fixed three-button list with no lookup.
 * Every path ends in postValue, which may be called from any thread; observers receive the value
 * on the main thread.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.more.usecase.MoreUseCase

import ua.com.welnolor.R
import ua.com.welnolor.core.models.MenuButton
import ua.com.welnolor.core.models.MenuButtonAction

/**
 * Passes moreUseCase straight to the OtherPaymentsViewModel base class and keeps only the info use
 * case and preferences provider for its own button logic.
 */
class OtherPaymentsViewModelImpl(
    moreUseCase: MoreUseCase,
    private val infoUseCase: InfoUseCase,
    private val sharedPreferences: SharedPreferencesProvider
) : OtherPaymentsViewModel(moreUseCase) {

    /**
     * Holds no value until initButtons posts one, and each later call replaces the whole list
     * rather than merging into it.
     */
    override val buttonsLD: MutableLiveData<List<MenuButton>> = MutableLiveData()

    /**
     * Must be called before observers of buttonsLD get any data; the Context is used only to
     * resolve the button title strings.
     */
    override fun initButtons(context: Context) {
        when(sharedPreferences.getUserMode()) {
            UserMode.CLIENT -> {
                // Both callbacks post a list, so the screen still gets its buttons when the info
                // read fails; the error path passes null, which drops only the payment-request
                // button. showProgress = false asks the use case not to show a loading indicator
                // for this read.
                infoUseCase.getInfoDB().getInfo(
                    onSuccess = { menus ->
                        buttonsLD.postValue(initClientButtons(context, menus))
                    },
                    onError = {
                        buttonsLD.postValue(initClientButtons(context, null))
                    },
                    showProgress = false
                )
            }

            UserMode.KID -> {
                buttonsLD.postValue(initKidButtons(context))
            }
        }
    }

    /**
     * Adds the buttons in a fixed order, so the returned list has 12 entries, or 13 when the
     * payment-request button is included at the end. A fresh list is built on each call, so
     * earlier posted lists are never changed.
     */
    private fun initClientButtons(context: Context, infoModel: InfoModel?): MutableList<MenuButton> {
        val list = mutableListOf<MenuButton>()

        list.add(
            MenuButton(
                title = context.getString(R.string.communal),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v4,
                    url = Icons.icon_home.getIconUrl()
                ),
                action = MenuButtonAction.Communal,
                contentDescriptionId = R.string.talk_back_pay_communal
            )
        )

        // The title uses the _new string variant, while the kid list uses
        // payment_by_details_btn_title for the same UkrainianPayment action.
        list.add(
            MenuButton(
                title = context.getString(R.string.payment_by_details_btn_title_new),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v4,
                    url = Icons.icon_iban.getIconUrl()
                ),
                action = MenuButtonAction.UkrainianPayment,
                contentDescriptionId = R.string.talk_back_payments_by_requisites
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.regular_payments),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v2,
                    url = Icons.icon_calendar.getIconUrl()
                ),
                action = MenuButtonAction.RegularPayments,
                contentDescriptionId = R.string.talk_back_make_regular
            )
        )

        // color is null here, unlike most buttons, which pass a colour attribute alongside the
        // icon URL.
        list.add(
            MenuButton(
                title = context.getString(R.string.penalties),
                icon = IconLocal(color = null, url = Icons.icon_shtrafy_color.getIconUrl()),
                action = MenuButtonAction.Fines,
                contentDescriptionId = R.string.talk_back_pay_fines
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.transfer_to_card_fa),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_master,
                    url = Icons.icon_cardsp2p.getIconUrl()
                ),
                action = MenuButtonAction.ReplenishCard,
                contentDescriptionId = R.string.talk_back_transfer_to_card
            )
        )

        // The taxes title is paired with MenuButtonAction.PaymentByDetails, while the button
        // titled payment_by_details uses UkrainianPayment, so match actions by their values and
        // not by the similar resource names.
        list.add(
            MenuButton(
                title = context.getString(R.string.taxes_btn_title_new),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v2,
                    url = Icons.icon_uatrident.getIconUrl()
                ),
                action = MenuButtonAction.PaymentByDetails,
                contentDescriptionId = R.string.talk_back_pay_taxes
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.charity_title),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v3,
                    url = Icons.icon_charity.getIconUrl()
                ),
                action = MenuButtonAction.Charity,
                contentDescriptionId = R.string.talk_back_charity
            )
        )

        // Unlike most buttons here, it passes no contentDescriptionId, so MenuButton's default for
        // that parameter applies; the international transfers button below does the same.
        list.add(
            MenuButton(
                title = context.getString(R.string.parking_payment_btn_txt),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v2,
                    url = Icons.icon_parking.getIconUrl()
                ),
                action = MenuButtonAction.Parking
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.replenish_mobile_fa),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v2,
                    url = Icons.icon_phonehrivnacurrency.getIconUrl()
                ),
                action = MenuButtonAction.MobPay,
                contentDescriptionId = R.string.talk_back_refill_mob
            )
        )

        // Only this button sets additionImage.
        list.add(
            MenuButton(
                title = context.getString(R.string.replanish_from_other_card2),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_master,
                    url = Icons.icon_card.getIconUrl()
                ),
                action = MenuButtonAction.OtherBankPayments,
                contentDescriptionId = R.string.talk_back_refill_card_another_bank,
                additionImage = R.drawable.ic_gpay_by_theme
            )
        )

        // Like the fines button, it passes a null colour with a _color icon variant.
        list.add(
            MenuButton(
                title = context.getString(R.string.сurrency_exchange2),
                icon = IconLocal(color = null, url = Icons.icon_currencyexchange_color.getIconUrl()),
                action = MenuButtonAction.CurrencyExchange,
                contentDescriptionId = R.string.talk_back_currency_exchange
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.urgnt_trn1),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_danger,
                    url = Icons.icon_globecurrency.getIconUrl()
                ),
                action = MenuButtonAction.InternationalTransfers
            )
        )

        // The safe-call chain adds the button only for an explicit true. A null infoModel from the
        // error path, a null menus, a null r2p or false all skip it. For example, a model whose
        // menus.r2p is true gives 13 buttons, while the error path gives 12.
        if (infoModel?.menus?.r2p == true) {
            list.add(
                MenuButton(
                    title = context.getString(R.string.payment_request_txt),
                    icon = IconLocal(
                        color = R.attr.color_bg_fixed_v4,
                        url = Icons.icon_cashorder.getIconUrl()
                    ),
                    action = MenuButtonAction.PaymentRequest,
                    contentDescriptionId = R.string.talk_back_payment_request
                )
            )
        }

        return list
    }

    /**
     * Builds the kid-mode list of three buttons: utilities, payment by details and mobile top-up.
     * Their actions and icons are the same as the client list's first, second and ninth buttons.
     * It needs no InfoModel, so kid mode never shows the payment-request button.
     */
    private fun initKidButtons(context: Context): MutableList<MenuButton> {
        val list = mutableListOf<MenuButton>()

        list.add(
            MenuButton(
                title = context.getString(R.string.communal),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v4,
                    url = Icons.icon_home.getIconUrl()
                ),
                action = MenuButtonAction.Communal,
                contentDescriptionId = R.string.talk_back_pay_communal
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.payment_by_details_btn_title),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v4,
                    url = Icons.icon_iban.getIconUrl()
                ),
                action = MenuButtonAction.UkrainianPayment,
                contentDescriptionId = R.string.talk_back_payments_by_requisites
            )
        )

        list.add(
            MenuButton(
                title = context.getString(R.string.replenish_mobile_fa),
                icon = IconLocal(
                    color = R.attr.color_bg_fixed_v2,
                    url = Icons.icon_phonehrivnacurrency.getIconUrl()
                ),
                action = MenuButtonAction.MobPay,
                contentDescriptionId = R.string.talk_back_refill_mob
            )
        )

        return list
    }
}
