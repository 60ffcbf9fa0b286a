/*
 * Turns a ButtonsModel into a sorted list of AccountButton entries. getButtons calls one private
 * add function per feature in a fixed sequence. Each of those functions appends to one shared
 * mutable list, and only when its ButtonModel is marked visible. The result is then sorted by the
 * index each ButtonModel carries. The model decides visibility, label and position, while the
 * drawable and AccountAction for each entry stay fixed in this object.
 */
package ua.com.welnolor.core.modules.main.business.accounts.model

import android.content.Context
import com.example.domain.business.accounts.model.ButtonModel
import com.example.domain.business.accounts.model.ButtonsModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper

object ButtonsFactory {

    fun getButtons(buttons: ButtonsModel?): List<AccountButton> {
        val list = mutableListOf<AccountButton>()

        // A null model skips every add call, so the method returns an empty list.
        buttons?.let {
            addABusiness(list, it)
            addCertificateAndStatements(list, it)
            addInviteFop(list, it)
            addTrustees(list, it)
            addCurrencyExchange(list, it)
            addCreatingMerchant(list, it)
            addAcceptPayments(list, it)
            addPayPartsPartner(list, it)
        }

        // sortedBy is stable, so the call order above only breaks ties. For example, if the
        // business entry and trustees both have index 2 and currency exchange has index 1, the
        // result is currency exchange, business entry, trustees.
        return list.sortedBy { it.index }
    }

    // new business
    private fun addABusiness(list: MutableList<AccountButton>, buttons: ButtonsModel) {
        val aBusinessEntry: ButtonModel = buttons.aBusinessEntry

        // A hidden entry contributes nothing, so its index just leaves a gap in the sorted order;
        // every add function below follows the same rule.
        if (aBusinessEntry.visibility) {
            // The English logo is used only when LocaleHelper reports exactly the raw English
            // locale value, and every other language gets the default logo. The cast needs
            // CoreManager.activity to be a non-null Context here, or it throws.
            val logo = if (LocaleHelper.getLanguage(CoreManager.activity as Context) == Locales.ENGLISH.raw) {
                R.drawable.ic_a_business_logo_en
            } else {
                R.drawable.ic_a_business_logo
            }

            // This is the only button with an empty title. The entry's name is shown through
            // subtitle instead, which is assigned in apply after construction.
            list.add(
                AccountButton(
                    title = "",
                    image = logo,
                    action = AccountAction.NewABusiness,
                    index = aBusinessEntry.index
                ).apply {
                    subtitle = aBusinessEntry.name
                }
            )
        }
    }

    //certificates and statements
    private fun addCertificateAndStatements(list: MutableList<AccountButton>, buttons: ButtonsModel) {
        val certificatesAndStatements = buttons.certificatesAndStatements

        if (certificatesAndStatements.visibility) {
            list.add(
                AccountButton(
                    title = certificatesAndStatements.name,
                    image = R.drawable.ic_new_document_blue,
                    action = AccountAction.Inquiry,
                    index = certificatesAndStatements.index
                )
            )
        }
    }

    //invite fop
    private fun addInviteFop(list: MutableList<AccountButton>, buttons: ButtonsModel) {
        val inviteFop = buttons.inviteFop

        if (inviteFop.visibility) {
            // Only this button and the pay-parts one set badgeRes and dotColor. All other buttons
            // leave those at AccountButton's defaults.
            list.add(
                AccountButton(
                    title = inviteFop.name,
                    image = R.drawable.ic_new_case_blue,
                    action = AccountAction.Referral,
                    badgeRes = R.drawable.ic_referral_fop,
                    dotColor = R.color.color_on_surface_variant5,
                    index = inviteFop.index
                )
            )
        }
    }

    //trusted persons
    private fun addTrustees(list: MutableList<AccountButton>, buttons: ButtonsModel) {
        val trustees = buttons.trustees

        if (trustees.visibility) {
            list.add(
                AccountButton(
                    title = trustees.name,
                    image = R.drawable.ic_accountant,
                    action = AccountAction.Accountant,
                    index = trustees.index
                )
            )
        }
    }

    //currency exchange
    private fun addCurrencyExchange(
        list: MutableList<AccountButton>,
        buttons: ButtonsModel
    ) {
        val currencyExchange = buttons.currencyExchange

        if (currencyExchange.visibility) {
            list.add(
                AccountButton(
                    title = currencyExchange.name,
                    image = R.drawable.ic_dollar_euro,
                    action = AccountAction.CurrencySale,
                    index = currencyExchange.index
                )
            )
        }
    }

    //creating merchant
    private fun addCreatingMerchant(
        list: MutableList<AccountButton>,
        buttons: ButtonsModel
    ) {
        val creatingMerchant = buttons.creatingMerchant

        if (creatingMerchant.visibility) {
            list.add(
                AccountButton(
                    title = creatingMerchant.name,
                    image = R.drawable.ic_shop,
                    action = AccountAction.ConnectAcquiring,
                    index = creatingMerchant.index
                )
            )
        }
    }

    //accept payments
    private fun addAcceptPayments(
        list: MutableList<AccountButton>,
        buttons: ButtonsModel
    ) {
        val acceptPayments = buttons.acceptPayments

        if (acceptPayments.visibility) {
            list.add(
                AccountButton(
                    title = acceptPayments.name,
                    image = R.drawable.ic_cash,
                    action = AccountAction.AcceptPayments,
                    index = acceptPayments.index
                )
            )
        }
    }

    //pay parts partner
    private fun addPayPartsPartner(
        list: MutableList<AccountButton>,
        buttons: ButtonsModel
    ) {
        val payPartsPartner = buttons.payPartsPartner

        if (payPartsPartner.visibility) {
            // It uses the same dot color as the invite button but its own badge drawable.
            list.add(
                AccountButton(
                    title = payPartsPartner.name,
                    image = R.drawable.ic_new_pie_chart,
                    action = AccountAction.PayPartsPartner,
                    badgeRes = R.drawable.ic_msb_pay_parts,
                    dotColor = R.color.color_on_surface_variant5,
                    index = payPartsPartner.index
                )
            )
        }
    }
}
