/*
 * Builds the fixed catalogues of search shortcuts that the wallet search screen can show, and
 * defines the set of actions those shortcuts trigger. Each shortcut is a SearchButton that pairs a
 * localized title with a `SearchButtonAction` singleton, a drawable (or a remote icon), optional
 * background and tint ids, and an mRequest string. The two public companion functions branch on
 * UserMode: CLIENT and KID each get their own list, and there is an "all" list and a "more" list
 * for each. Every call builds a new ArrayList and resolves all strings through
 * `CoreManager.getString` at that moment, so nothing is cached or shared between calls.
 */
package ua.com.welnolor.core.modules.main.wallet.search

import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonAction

/**
 * The sealed hierarchy lets code that switches on the action with a `when` expression be checked
 * for exhaustiveness, so adding an object here forces every such `when` to handle it. Every
 * subtype is an `object`, so equality checks on an action compare against a single instance.
 */
sealed class SearchButtonAction : ButtonAction {
    /**
     * Several objects below share one button recipe in the lists (title, icon, action, mRequest),
     * but an object declared here appears in a list only if a builder below adds a SearchButton
     * for it.
     */
    object TransferToCard : SearchButtonAction()
    object OrderCash : SearchButtonAction()
    object SettingsCard : SearchButtonAction()
    object FopAccounts : SearchButtonAction()
    object ReopenCard : SearchButtonAction()
    object ReplenishCard : SearchButtonAction()
    object CreditLimit : SearchButtonAction()
    object LimitNbu : SearchButtonAction()
    object ArchiveOfPayments : SearchButtonAction()
    object Tariffs : SearchButtonAction()
    object ScanQRCode : SearchButtonAction()
    object UrgentTranslations : SearchButtonAction()
    object ReplenishMobile : SearchButtonAction()
    /**
     * In the client "more" list, OtherPayments is attached to two entries that have different
     * titles and mRequest strings, so an action value alone does not identify one button there.
     */
    object OtherPayments : SearchButtonAction()
    object Statement : SearchButtonAction()
    object Credit : SearchButtonAction()
    object NewCard : SearchButtonAction()
    object UkrainianPayment : SearchButtonAction()
    object PaymentByDetails : SearchButtonAction()
    object Map : SearchButtonAction()
    /**
     * Every Support entry below passes 0 as mIcon and supplies its image through mIconRemote
     * instead, in all four lists.
     */
    object Support : SearchButtonAction()
    object ProfileSettings : SearchButtonAction()
    object Cashback : SearchButtonAction()
    object Insurance : SearchButtonAction()
    object CurrencyExchange : SearchButtonAction()
    object Invitation : SearchButtonAction()
    object Deposits : SearchButtonAction()
    object ForConsumers : SearchButtonAction()
    object Fines : SearchButtonAction()
    /**
     * DigitalSkins buttons carry their own background drawable and a white icon tint, unlike most
     * entries, which leave both at the SearchButton defaults.
     */
    object DigitalSkins : SearchButtonAction()
    object AddService : SearchButtonAction()
    object Analytics : SearchButtonAction()
    object OnlinePayments : SearchButtonAction()
    object PersonalData : SearchButtonAction()
    /**
     * HelpArmy buttons set a background drawable but no mColorIcon, so their tint is whatever
     * SearchButton uses by default.
     */
    object HelpArmy : SearchButtonAction()
    object Communal : SearchButtonAction()

    /**
     * The companion holds only stateless builders, and no list is stored. Callers own the returned
     * ArrayList and may mutate it without affecting later calls.
     */
    companion object {
        // The `when` is used as an expression and has no else branch. It compiles only because
        // CLIENT and KID cover every UserMode, so adding a mode means adding a branch here and in
        // getMoreButtons. For example, getAllButtons(UserMode.KID) returns the 7-entry kid list,
        // starting with TransferToCard and ending with Support.
        fun getAllButtons(userMode: UserMode): ArrayList<SearchButton> {
            return when (userMode) {
                UserMode.CLIENT -> getAllClientButtons()
                UserMode.KID -> getAllKidButtons()
            }
        }

        // This is parallel to getAllButtons but selects the "more" catalogues, which differ from
        // the "all" ones in membership and order. The client "more" list has 33 entries against 32
        // in "all", and the kid lists swap one entry each.
        fun getMoreButtons(userMode: UserMode): ArrayList<SearchButton> {
            return when (userMode) {
                UserMode.CLIENT -> getMoreClientButtons()
                UserMode.KID -> getMoreKidButtons()
            }
        }

        // This builds the 33 client entries in display-insertion order. Each entry calls
        // CoreManager.getString twice (title and mRequest), so the titles reflect the resources
        // current at call time.
        private fun getMoreClientButtons(): ArrayList<SearchButton> {
            val commonButtons = ArrayList<SearchButton>()
            commonButtons.apply {
                // TransferToCard heads both client lists and both kid lists, always with the same
                // title, icon and mRequest.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.template_visa_master),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.TransferToCard,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                // PaymentByDetails reuses the same mRequest resource as TransferToCard
                // (p2p_new_request), so the two entries differ only in title, icon and action.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.taxes_btn_title),
                        mIcon = R.drawable.ic_new_trident,
                        action = SearchButtonAction.PaymentByDetails,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                // ReplenishCard uses mob_pay_request, the same mRequest resource as the
                // ReplenishMobile entry further down.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.replenish_cards_btn_title),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.ReplenishCard,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.fragment_menu_credits),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Credit,
                        mRequest = CoreManager.getString(R.string.credit_new_request)
                    )
                )
                // The UrgentTranslations title here comes from R.string.urg_trns, while the client
                // "all" list uses R.string.urgnt_trn for the same action, so the two lists can
                // show different text for this button.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.urg_trns),
                        mIcon = R.drawable.ic_new_urgent_translations,
                        action = SearchButtonAction.UrgentTranslations,
                        mRequest = CoreManager.getString(R.string.urgent_transfers_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.mob_pay_btn_title),
                        mIcon = R.drawable.mob_ic_btn,
                        action = SearchButtonAction.ReplenishMobile,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                // This is the first of two OtherPayments entries in this list. It uses the
                // other_payments_btn_title title and shares comunal_request with the Communal
                // entry right after it, while the second one uses other_payments and
                // comunal_new_request2.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.other_payments_btn_title),
                        mIcon = R.drawable.ic_new_other_payments,
                        action = SearchButtonAction.OtherPayments,
                        mRequest = CoreManager.getString(R.string.comunal_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.communal),
                        mIcon = R.drawable.ic_new_home,
                        action = SearchButtonAction.Communal,
                        mRequest = CoreManager.getString(R.string.comunal_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.tariph),
                        mIcon = R.drawable.ic_new_document_green,
                        action = SearchButtonAction.Tariffs,
                        mRequest = CoreManager.getString(R.string.tarifs_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.qr_scanner),
                        mIcon = R.drawable.ic_new_qr_code,
                        action = SearchButtonAction.ScanQRCode,
                        mRequest = CoreManager.getString(R.string.qr_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.сurrency_exchange2),
                        mIcon = R.drawable.ic_new_currency_exchange,
                        action = SearchButtonAction.CurrencyExchange,
                        mRequest = CoreManager.getString(R.string.currency_new_request)
                    )
                )
                // Invitation is one of the entries that override the background (mTypeDrawableBG)
                // and force a white icon tint (mColorIcon). The same combination is repeated in
                // the client "all" list.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.earn_uah),
                        mIcon = R.drawable.ic_new_person,
                        action = SearchButtonAction.Invitation,
                        mTypeDrawableBG = R.drawable.ic_new_people,
                        mRequest = CoreManager.getString(R.string.ivnation_new_requesr),
                        mColorIcon = R.color.white

                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.insurance),
                        mIcon = R.drawable.ic_new_security_settings,
                        action = SearchButtonAction.Insurance,
                        mRequest = CoreManager.getString(R.string.insurance_limits_new_request)
                    )
                )
                // mIcon is 0 and the image comes from mIconRemote. IconLocal receives a theme
                // attribute id (R.attr.color_bg_fixed_v3) as its color, not a color resource id
                // like the R.color values used for mColorIcon elsewhere, and its url is taken from
                // Icons.icon_help.getIconUrl() at build time.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.support_service),
                        mIcon = 0,
                        action = SearchButtonAction.Support,
                        mRequest = CoreManager.getString(R.string.support_new_requesr),
                        mIconRemote = IconLocal(
                            color = R.attr.color_bg_fixed_v3,
                            url = Icons.icon_help.getIconUrl()
                        )
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.cash_back),
                        mIcon = R.drawable.ic_new_pink_gift,
                        action = SearchButtonAction.Cashback,
                        mRequest = CoreManager.getString(R.string.cashback_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.for_consumers_title),
                        mIcon = R.drawable.ic_for_consumers,
                        action = SearchButtonAction.ForConsumers,
                        mRequest = CoreManager.getString(R.string.for_consumers_request)
                    )
                )
                // The Map title and icon come from separate resources, and the mRequest points at
                // nearest_branches_request rather than a resource named after the button.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.map_btn_name),
                        mIcon = R.drawable.ic_my_location_color_on_backgraund_3,
                        action = SearchButtonAction.Map,
                        mRequest = CoreManager.getString(R.string.nearest_branches_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.profile_settings),
                        mIcon = R.drawable.ic_profile_heart,
                        action = SearchButtonAction.ProfileSettings,
                        mRequest = CoreManager.getString(R.string.profile_user_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.wallet),
                        mIcon = R.drawable.ic_button_plus_green,
                        action = SearchButtonAction.NewCard,
                        mRequest = CoreManager.getString(R.string.wallet_request)
                    )
                )
                // ArchiveOfPayments takes its mRequest from R.string.archive_of_payments, while
                // its title comes from payments_archive.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.payments_archive),
                        mIcon = R.drawable.ic_new_archive_blue,
                        action = SearchButtonAction.ArchiveOfPayments,
                        mRequest = CoreManager.getString(R.string.archive_of_payments)
                    )
                )
                // CreditLimit, LimitNbu and several other entries share the generic
                // ic_two_green_cards drawable, so the icon alone does not tell these buttons
                // apart.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.search_button_limit_click),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.CreditLimit,
                        mRequest = CoreManager.getString(R.string.credit_limit_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.limit_nbu),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.LimitNbu,
                        mRequest = CoreManager.getString(R.string.limits_nbu_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.references_and_statement_btn),
                        mIcon = R.drawable.ic_new_document_green1,
                        action = SearchButtonAction.Statement,
                        mRequest = CoreManager.getString(R.string.references_and_statements_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.analytics_title),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Analytics,
                        mRequest = CoreManager.getString(R.string.analytics_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.card_settings),
                        mIcon = R.drawable.ic_card_settings_rotated,
                        action = SearchButtonAction.SettingsCard,
                        mRequest = CoreManager.getString(R.string.card_setings_request)
                    )
                )
                // DigitalSkins sets both mTypeDrawableBG and mColorIcon. The trailing comma after
                // mColorIcon is accepted by Kotlin in argument lists and has no effect.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.card_design),
                        mIcon = R.drawable.ic_digital_skins,
                        action = SearchButtonAction.DigitalSkins,
                        mTypeDrawableBG = R.drawable.bg_sun_flower,
                        mRequest = CoreManager.getString(R.string.digital_skins_request),
                        mColorIcon = R.color.white,
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.btn_order_cash_title),
                        mIcon = R.drawable.ic_cashorder_green,
                        action = SearchButtonAction.OrderCash,
                        mRequest = CoreManager.getString(R.string.cash_order_request)
                    )
                )
                // This is the second OtherPayments entry in this list, with the other_payments
                // title and comunal_new_request2. This is the variant used in the client "all"
                // list and the kid "all" list.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.other_payments),
                        mIcon = R.drawable.ic_new_other_payments,
                        action = SearchButtonAction.OtherPayments,
                        mRequest = CoreManager.getString(R.string.comunal_new_request2)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.subs_title),
                        mIcon = R.drawable.ic_subscriptions,
                        action = SearchButtonAction.OnlinePayments,
                        mRequest = CoreManager.getString(R.string.online_payments_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.ps_personal_data),
                        mIcon = R.drawable.ic_user,
                        action = SearchButtonAction.PersonalData,
                        mRequest = CoreManager.getString(R.string.personal_data_request)
                    )
                )
                // HelpArmy overrides only the background, so with no mColorIcon argument its tint
                // falls back to SearchButton's default.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.army_title),
                        mIcon = R.drawable.army_btn_ic,
                        action = SearchButtonAction.HelpArmy,
                        mTypeDrawableBG = R.drawable.shape_drawable_yellow_army,
                        mRequest = CoreManager.getString(R.string.together_to_victory_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.penalties),
                        mIcon = R.drawable.ic_new_traffic_black,
                        action = SearchButtonAction.Fines,
                        mRequest = CoreManager.getString(R.string.fines_new_request)
                    )
                )
                // Deposits comes last here, but it is the sixth entry in the client "all" list.
                // Code that relies on positions must not assume the two client lists share an
                // order.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.deposits),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Deposits,
                        mRequest = CoreManager.getString(R.string.depo_new_request)
                    )
                )
            }
            // `apply` mutated the list in place, and its own return value was discarded, so the
            // variable is returned directly.
            return commonButtons
        }

        // This builds the 7-entry kid "more" list. It is a subset of the client actions and
        // includes ReplenishCard but not OtherPayments, the reverse of the kid "all" list.
        private fun getMoreKidButtons(): ArrayList<SearchButton> {
            val kidButtons = ArrayList<SearchButton>()
            kidButtons.apply {
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.template_visa_master),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.TransferToCard,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                // ReplenishCard appears among the kid buttons only in this "more" list.
                // getAllKidButtons puts OtherPayments in this second slot instead.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.replenish_cards_btn_title),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.ReplenishCard,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                // As in the client lists, ReplenishMobile shares mob_pay_request with
                // ReplenishCard directly above it.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.mob_pay_btn_title),
                        mIcon = R.drawable.mob_ic_btn,
                        action = SearchButtonAction.ReplenishMobile,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.communal),
                        mIcon = R.drawable.ic_new_home,
                        action = SearchButtonAction.Communal,
                        mRequest = CoreManager.getString(R.string.comunal_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.tariph),
                        mIcon = R.drawable.ic_new_document_green,
                        action = SearchButtonAction.Tariffs,
                        mRequest = CoreManager.getString(R.string.tarifs_request)
                    )
                )
                // ScanQRCode uses the same title, icon and mRequest in all four lists.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.qr_scanner),
                        mIcon = R.drawable.ic_new_qr_code,
                        action = SearchButtonAction.ScanQRCode,
                        mRequest = CoreManager.getString(R.string.qr_new_request)
                    )
                )
                // This Support entry lists mIcon before mTitle. Because the arguments are named,
                // the order does not change the result, and the button is identical to the client
                // Support entries.
                add(
                    SearchButton(
                        mIcon = 0,
                        mTitle = CoreManager.getString(R.string.support_service),
                        action = SearchButtonAction.Support,
                        mRequest = CoreManager.getString(R.string.support_new_requesr),
                        mIconRemote = IconLocal(
                            color = R.attr.color_bg_fixed_v3,
                            url = Icons.icon_help.getIconUrl()
                        )
                    )
                )
            }
            // A new list is returned on every call, so the kid catalogue cannot be altered for
            // later callers by editing a returned list.
            return kidButtons
        }

        // This builds the 32-entry client "all" list. Compared with getMoreClientButtons it omits
        // the OtherPayments entry titled other_payments_btn_title, places Deposits, Fines and
        // ReplenishCard earlier, and titles UrgentTranslations from a different string resource.
        private fun getAllClientButtons(): ArrayList<SearchButton> {
            val commonButtons = ArrayList<SearchButton>()
            commonButtons.apply {
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.template_visa_master),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.TransferToCard,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                // ReplenishCard sits second here but third in the client "more" list, after
                // PaymentByDetails.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.replenish_cards_btn_title),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.ReplenishCard,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.taxes_btn_title),
                        mIcon = R.drawable.ic_new_trident,
                        action = SearchButtonAction.PaymentByDetails,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.fragment_menu_credits),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Credit,
                        mRequest = CoreManager.getString(R.string.credit_new_request)
                    )
                )
                // This title comes from R.string.urgnt_trn, not the urg_trns used in
                // getMoreClientButtons. The action and mRequest are the same in both lists.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.urgnt_trn),
                        mIcon = R.drawable.ic_new_urgent_translations,
                        action = SearchButtonAction.UrgentTranslations,
                        mRequest = CoreManager.getString(R.string.urgent_transfers_new_request)
                    )
                )
                // Deposits is placed early in this list, but it is the final entry of the client
                // "more" list.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.deposits),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Deposits,
                        mRequest = CoreManager.getString(R.string.depo_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.mob_pay_btn_title),
                        mIcon = R.drawable.mob_ic_btn,
                        action = SearchButtonAction.ReplenishMobile,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                // Fines moves up here as well; in the "more" list it is second to last, just
                // before Deposits.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.penalties),
                        mIcon = R.drawable.ic_new_traffic_black,
                        action = SearchButtonAction.Fines,
                        mRequest = CoreManager.getString(R.string.fines_new_request)
                    )
                )
                // OtherPayments appears only once in this list, with the other_payments title and
                // comunal_new_request2, matching the later of the two "more" entries.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.other_payments),
                        mIcon = R.drawable.ic_new_other_payments,
                        action = SearchButtonAction.OtherPayments,
                        mRequest = CoreManager.getString(R.string.comunal_new_request2)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.communal),
                        mIcon = R.drawable.ic_new_home,
                        action = SearchButtonAction.Communal,
                        mRequest = CoreManager.getString(R.string.comunal_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.tariph),
                        mIcon = R.drawable.ic_new_document_green,
                        action = SearchButtonAction.Tariffs,
                        mRequest = CoreManager.getString(R.string.tarifs_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.qr_scanner),
                        mIcon = R.drawable.ic_new_qr_code,
                        action = SearchButtonAction.ScanQRCode,
                        mRequest = CoreManager.getString(R.string.qr_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.сurrency_exchange2),
                        mIcon = R.drawable.ic_new_currency_exchange,
                        action = SearchButtonAction.CurrencyExchange,
                        mRequest = CoreManager.getString(R.string.currency_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.earn_uah),
                        mIcon = R.drawable.ic_new_person,
                        action = SearchButtonAction.Invitation,
                        mTypeDrawableBG = R.drawable.ic_new_people,
                        mRequest = CoreManager.getString(R.string.ivnation_new_requesr),
                        mColorIcon = R.color.white
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.insurance),
                        mIcon = R.drawable.ic_new_security_settings,
                        action = SearchButtonAction.Insurance,
                        mRequest = CoreManager.getString(R.string.insurance_limits_new_request)
                    )
                )
                // This Support entry is the same as in the other three lists: mIcon 0, with the
                // image given by mIconRemote built from a theme attribute and the help icon URL.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.support_service),
                        mIcon = 0,
                        action = SearchButtonAction.Support,
                        mRequest = CoreManager.getString(R.string.support_new_requesr),
                        mIconRemote = IconLocal(
                            color = R.attr.color_bg_fixed_v3,
                            url = Icons.icon_help.getIconUrl()
                        )
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.cash_back),
                        mIcon = R.drawable.ic_new_pink_gift,
                        action = SearchButtonAction.Cashback,
                        mRequest = CoreManager.getString(R.string.cashback_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.for_consumers_title),
                        mIcon = R.drawable.ic_for_consumers,
                        action = SearchButtonAction.ForConsumers,
                        mRequest = CoreManager.getString(R.string.for_consumers_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.map_btn_name),
                        mIcon = R.drawable.ic_my_location_color_on_backgraund_3,
                        action = SearchButtonAction.Map,
                        mRequest = CoreManager.getString(R.string.nearest_branches_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.profile_settings),
                        mIcon = R.drawable.ic_profile_heart,
                        action = SearchButtonAction.ProfileSettings,
                        mRequest = CoreManager.getString(R.string.profile_user_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.wallet),
                        mIcon = R.drawable.ic_button_plus_green,
                        action = SearchButtonAction.NewCard,
                        mRequest = CoreManager.getString(R.string.wallet_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.card_settings),
                        mIcon = R.drawable.ic_card_settings_rotated,
                        action = SearchButtonAction.SettingsCard,
                        mRequest = CoreManager.getString(R.string.card_setings_request)
                    )
                )
                // The trailing comma after mRequest is allowed syntax and does not add an
                // argument.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.payments_archive),
                        mIcon = R.drawable.ic_new_archive_blue,
                        action = SearchButtonAction.ArchiveOfPayments,
                        mRequest = CoreManager.getString(R.string.archive_of_payments),
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.search_button_limit_click),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.CreditLimit,
                        mRequest = CoreManager.getString(R.string.credit_limit_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.limit_nbu),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.LimitNbu,
                        mRequest = CoreManager.getString(R.string.limits_nbu_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.references_and_statement_btn),
                        mIcon = R.drawable.ic_new_document_green1,
                        action = SearchButtonAction.Statement,
                        mRequest = CoreManager.getString(R.string.references_and_statements_request)
                    )
                )
                // mColorIcon is given before mRequest here and after it in the "more" list. Named
                // arguments make the two DigitalSkins buttons equal in content.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.card_design),
                        mIcon = R.drawable.ic_digital_skins,
                        action = SearchButtonAction.DigitalSkins,
                        mTypeDrawableBG = R.drawable.bg_sun_flower,
                        mColorIcon = R.color.white,
                        mRequest = CoreManager.getString(R.string.digital_skins_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.analytics_title),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.Analytics,
                        mRequest = CoreManager.getString(R.string.analytics_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.btn_order_cash_title),
                        mIcon = R.drawable.ic_cashorder_green,
                        action = SearchButtonAction.OrderCash,
                        mRequest = CoreManager.getString(R.string.cash_order_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.subs_title),
                        mIcon = R.drawable.ic_subscriptions,
                        action = SearchButtonAction.OnlinePayments,
                        mRequest = CoreManager.getString(R.string.online_payments_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.ps_personal_data),
                        mIcon = R.drawable.ic_user,
                        action = SearchButtonAction.PersonalData,
                        mRequest = CoreManager.getString(R.string.personal_data_request)
                    )
                )
                // HelpArmy closes the client "all" list, but it is followed by Fines and Deposits
                // in the "more" list.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.army_title),
                        mIcon = R.drawable.army_btn_ic,
                        action = SearchButtonAction.HelpArmy,
                        mTypeDrawableBG = R.drawable.shape_drawable_yellow_army,
                        mRequest = CoreManager.getString(R.string.together_to_victory_request)
                    )
                )
            }
            return commonButtons
        }

        // This builds the 7-entry kid "all" list: TransferToCard, ReplenishMobile, OtherPayments,
        // Communal, Tariffs, ScanQRCode, Support. It has the same length as the kid "more" list
        // but swaps ReplenishCard for OtherPayments.
        private fun getAllKidButtons(): ArrayList<SearchButton> {
            val kidResults = ArrayList<SearchButton>()
            kidResults.apply {
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.template_visa_master),
                        mIcon = R.drawable.ic_two_green_cards,
                        action = SearchButtonAction.TransferToCard,
                        mRequest = CoreManager.getString(R.string.p2p_new_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.mob_pay_btn_title),
                        mIcon = R.drawable.mob_ic_btn,
                        action = SearchButtonAction.ReplenishMobile,
                        mRequest = CoreManager.getString(R.string.mob_pay_request)
                    )
                )
                // This OtherPayments entry takes the other_payments title and
                // comunal_new_request2, the same variant used once in the client "all" list.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.other_payments),
                        mIcon = R.drawable.ic_new_other_payments,
                        action = SearchButtonAction.OtherPayments,
                        mRequest = CoreManager.getString(R.string.comunal_new_request2)
                    )
                )
                // Communal and OtherPayments still use different mRequest resources here
                // (comunal_request versus comunal_new_request2).
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.communal),
                        mIcon = R.drawable.ic_new_home,
                        action = SearchButtonAction.Communal,
                        mRequest = CoreManager.getString(R.string.comunal_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.tariph),
                        mIcon = R.drawable.ic_new_document_green,
                        action = SearchButtonAction.Tariffs,
                        mRequest = CoreManager.getString(R.string.tarifs_request)
                    )
                )
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.qr_scanner),
                        mIcon = R.drawable.ic_new_qr_code,
                        action = SearchButtonAction.ScanQRCode,
                        mRequest = CoreManager.getString(R.string.qr_new_request)
                    )
                )
                // Support is the last entry of both kid lists, so a kid user sees it in the final
                // position whichever list is requested.
                add(
                    SearchButton(
                        mTitle = CoreManager.getString(R.string.support_service),
                        mIcon = 0,
                        action = SearchButtonAction.Support,
                        mRequest = CoreManager.getString(R.string.support_new_requesr),
                        mIconRemote = IconLocal(
                            color = R.attr.color_bg_fixed_v3,
                            url = Icons.icon_help.getIconUrl()
                        )
                    )
                )
            }
            // As with the other builders, the list is created fresh on every call and handed to
            // the caller.
            return kidResults
        }
    }
}
