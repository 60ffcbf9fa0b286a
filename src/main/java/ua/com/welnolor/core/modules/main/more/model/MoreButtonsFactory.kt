/*
 * Builds the ordered lists of MoreButton entries for a "more" menu: one list for client accounts
 * and a shorter one for kid accounts. Each private extension appends at most one button to the
 * receiving mutable list, so the final order is exactly the order of the calls. Whether a button
 * is added depends on InfoModel flags, ToolsLogin, a fast-access map and preferences. The map is
 * keyed by the simple class name of a FastAccessButtonAction. Titles are read through
 * CoreManager.getString, so building a list needs CoreManager ready to resolve resources.
 */
package ua.com.welnolor.core.modules.main.more.model

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.icons.model.Logos
import com.example.domain.info.model.InfoModel
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.fast_access.model.FastAccessButtonAction
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper

/**
 * Runs every add step in a fixed sequence and returns the mutable list typed as List. Buttons such
 * as OrderCash, Statement, Support, NearestBank, Subscriptions, LimitsAndRestrictions, Charity,
 * OpenNewCard and FopReferral are added unconditionally. The rest depend on the inputs, so a null
 * info drops all flag-gated entries but still yields the unconditional ones. Reordering these
 * calls reorders the menu.
 */
fun getClientButtons(
    info: InfoModel?,
    isSmallScreen: Boolean,
    toolsLogin: ToolsLogin,
    map: HashMap<String, Int>,
    sharedPreferences: SharedPreferencesProvider,
    inviteFriendBtnName: String
): List<MoreButton> {
    return mutableListOf<MoreButton>().apply {
        addPostcardStNicholas(info)
        addABusiness(info)
        addQrAcquiring(info, map)
        addCashback(map, isSmallScreen, info, sharedPreferences)
        addCurrencyExchange(map)
        addInviteFriend(toolsLogin, inviteFriendBtnName)
        addOpenNewCard()
        addFopReferral()
        addCharity()
        addOtherPayments(map)
        addLimitsAndRestrictions()
        addReplenishCard(map)
        addStatement()
        addInsurance(map)
        addESim(info)
        addScanQr(map)
        addOrderCash()
        addSupport()
        addNearestBank()
        addUrgentTranslations(map)
        addSubscriptions()
        addTimesheet(info, map)
        addSafetyMeasures(info)
        addDynamo(info)
        addGreetingFlyer(info)
    }
}

/**
 * Builds the same invitation button that addInviteFriend appends, but returns it on its own. The
 * result is null whenever availableClientContacts is false.
 */
fun getInvitationButton(toolsLogin: ToolsLogin, btnName: String): MoreButton? {
    return when {
        toolsLogin.availableClientContacts -> MoreButton(
            title = btnName,
            action = MoreButtonAction.Invitation,
            background = R.drawable.ic_new_people,
            titleColor = R.color.white,
            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_adduser.getIconUrl()),
        )
        else -> null
    }
}

/**
 * Adds a button only when childGreetingFlyer is exactly true; a null info, null menus or false
 * flag adds nothing. It shares its title string with the GreetingFlyer button but carries a
 * different action and background.
 */
private fun MutableList<MoreButton>.addPostcardStNicholas(clientInfo: InfoModel?) {
    when {
        clientInfo?.menus?.childGreetingFlyer == true -> MoreButton(
            title = CoreManager.getString(R.string.greeting_flyer_btn),
            action = MoreButtonAction.PostcardStNicholas,
            background = R.drawable.postcard_st_nicholas,
            titleColor = R.color.black,
            icon = IconLocal(R.attr.color_bg_fixed_v1, Icons.icon_mail.getIconUrl()),
        ).let(::add)
    }
}

// A button counts as not selected when it is absent from the map or mapped to 0
private fun isNotSelectedInFastAccess(className: String, map: HashMap<String, Int>): Boolean {
    // Example: with map {"Cashback" to 0}, "Cashback" counts as not selected and "Insurance"
    // (absent) also counts as not selected; only a non-zero value such as 2 makes this false and
    // hides the button from the more list.
    return !map.containsKey(className) || map[className] == 0
}

/**
 * The title is empty and the visible branding comes from the image, chosen by the current language
 * of CoreManager.activity. The label text is supplied as subtitle.
 */
private fun MutableList<MoreButton>.addABusiness(clientInfo: InfoModel?) {
    when {
        clientInfo?.fop?.aBusinessEntry?.moreMenu == true -> MoreButton(
            title = "",
            action = MoreButtonAction.ABusiness,
            image = when (LocaleHelper.getLanguage(CoreManager.activity)) {
                // Only the English locale gets the separate logo; every other language, including
                // any unrecognised one, falls through to the default drawable.
                Locales.ENGLISH.raw -> R.drawable.ic_a_business_logo_en
                else -> R.drawable.ic_a_business_logo
            },
            icon = null,
        ).apply {
            // Set on the constructed button inside apply, so the subtitle is in place before the
            // button reaches the list.
            subtitle = CoreManager.getString(R.string.btn_a_business_title)
        }.let(::add)
    }
}

private fun MutableList<MoreButton>.addOrderCash() {
    MoreButton(
        title = CoreManager.getString(R.string.btn_order_cash_title),
        action = MoreButtonAction.OrderCash,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_cashorder.getIconUrl()),
    ).let(::add)
}

/**
 * All three conditions must hold: Cashback is not in fast access, the screen is small, and the new
 * design is off. The badge shows when categories are not selected and the more screen has not been
 * opened. Example: categoriesSelected null becomes false via orFalse, negates to true, and with
 * isMoreOpened false the badge is shown.
 */
private fun MutableList<MoreButton>.addCashback(
    map: HashMap<String, Int>,
    isSmallScreen: Boolean,
    clientInfo: InfoModel?,
    sharedPreferencesProvider: SharedPreferencesProvider,
) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.Cashback::class.java.simpleName, map)
        && isSmallScreen && !sharedPreferencesProvider.isNewDesign()
    ) MoreButton(
        title = CoreManager.getString(R.string.cash_back),
        action = MoreButtonAction.Cashback,
        isShowBadge = !clientInfo?.categoriesSelected.orFalse() && !sharedPreferencesProvider.isMoreOpened(),
        icon = IconLocal(R.attr.color_bg_fixed_v1, Icons.icon_gift.getIconUrl()),
    ).let(::add)
}

/**
 * Shown unless currency exchange is pinned to fast access. The icon gets a null colour attribute,
 * unlike most buttons here.
 */
private fun MutableList<MoreButton>.addCurrencyExchange(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.CurrencyExchange::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.сurrency_exchange2),
        action = MoreButtonAction.CurrencyExchange,
        icon = IconLocal(null, Icons.icon_currencyexchange_color.getIconUrl()),
    ).let(::add)
}

/**
 * Mirrors getInvitationButton, but appends instead of returning. The caller supplies the title
 * text rather than reading it from resources.
 */
private fun MutableList<MoreButton>.addInviteFriend(toolsLogin: ToolsLogin, menuInviteFriendBtnName: String) {
    if (toolsLogin.availableClientContacts) MoreButton(
        title = menuInviteFriendBtnName,
        action = MoreButtonAction.Invitation,
        background = R.drawable.ic_new_people,
        titleColor = R.color.white,
        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_adduser.getIconUrl()),
    ).let(::add)
}

/**
 * Follows the same fast-access rule as the other map-gated buttons, keyed by the Communal action's
 * simple name.
 */
private fun MutableList<MoreButton>.addCommunal(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.Communal::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.communal),
        action = MoreButtonAction.Communal,
        icon = IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_home.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addOtherPayments(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.OtherPayments::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.other_payments_btn),
        action = MoreButtonAction.OtherPayments,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_currencyuah.getIconUrl()),
    ).let(::add)
}

/**
 * Hidden when ReplenishCard is pinned to fast access. It also carries an addedVersion value, as
 * addESim does.
 */
private fun MutableList<MoreButton>.addReplenishCard(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.ReplenishCard::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.replenish_cards_btn_title),
        action = MoreButtonAction.ReplenishCard,
        addedVersion = "3.6.7",
        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_replenishment.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addStatement() {
    MoreButton(
        title = CoreManager.getString(R.string.references_and_statement_btn),
        action = MoreButtonAction.Statement,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_doc.getIconUrl()),
    ).let(::add)
}

/**
 * Added only when menus.eSim is exactly true, so a missing menus object hides it.
 */
private fun MutableList<MoreButton>.addESim(clientInfo: InfoModel?) {
    when {
        clientInfo?.menus?.eSim == true -> MoreButton(
            title = CoreManager.getString(R.string.e_sim_more_btn),
            action = MoreButtonAction.ESim,
            addedVersion = "3.14.0",
            icon = IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_esim.getIconUrl()),
        ).let(::add)
    }
}

/**
 * Keyed on ScanQRCode. The same icon is used by the QR acquiring button.
 */
private fun MutableList<MoreButton>.addScanQr(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.ScanQRCode::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.qr_scanner),
        action = MoreButtonAction.ScanQRCode,
        icon = IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_qrcode.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addSupport() {
    MoreButton(
        title = CoreManager.getString(R.string.support_service),
        action = MoreButtonAction.Support,
        icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addNearestBank() {
    MoreButton(
        title = CoreManager.getString(R.string.map_btn_name),
        action = MoreButtonAction.Map,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_pinmap.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addUrgentTranslations(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.UrgentTranslations::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.urgnt_trn1),
        action = MoreButtonAction.UrgentTranslations,
        icon = IconLocal(R.attr.color_bg_fixed_danger, Icons.icon_globecurrency.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addInsurance(map: HashMap<String, Int>) {
    if (isNotSelectedInFastAccess(FastAccessButtonAction.Insurance::class.java.simpleName, map)) MoreButton(
        title = CoreManager.getString(R.string.insurance),
        action = MoreButtonAction.Insurance,
        icon = IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_shieldcheck.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addSubscriptions() {
    MoreButton(
        title = CoreManager.getString(R.string.subs_title),
        action = MoreButtonAction.Subscriptions,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_hrivnaArrowsCurrency.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addAbroad() {
    MoreButton(
        title = CoreManager.getString(R.string.services_abroad),
        action = MoreButtonAction.Abroad,
        background = R.drawable.bg_yellow,
        titleColor = R.color.black,
        icon = IconLocal(R.attr.color_bg_fixed_white, Icons.icon_info.getIconUrl()),
    ).let(::add)
}

/**
 * Both checks must pass: the client must be an employee and Timesheet must not be pinned. The
 * employee check short-circuits, so a null info never reaches the map lookup.
 */
private fun MutableList<MoreButton>.addTimesheet(clientInfo: InfoModel?, map: HashMap<String, Int>) {
    if (clientInfo?.isEmployee == true && isNotSelectedInFastAccess(
            FastAccessButtonAction.Timesheet::class.java.simpleName,
            map
        )
    ) MoreButton(
        title = CoreManager.getString(R.string.timesheet_name),
        action = MoreButtonAction.Timesheet,
        icon = IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_calendar.getIconUrl()),
    ).let(::add)
}

/**
 * Requires an employee with a non-null, non-empty securityLink. After clientInfo?.isEmployee ==
 * true, Kotlin smart-casts clientInfo to non-null, which is why securityLink is read without a
 * safe call.
 */
private fun MutableList<MoreButton>.addSafetyMeasures(clientInfo: InfoModel?) {
    when {
        clientInfo?.isEmployee == true && !clientInfo.securityLink.isNullOrEmpty() -> MoreButton(
            title = CoreManager.getString(R.string.more_safety_measures),
            action = MoreButtonAction.SafetyMeasures,
            background = R.drawable.bg_gray_full,
            titleColor = R.color.black,
            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_error.getIconUrl()),
        ).let(::add)
    }
}

/**
 * Gated on menus.dynamoShop. The logo URL is picked with CoreManager.isNightMode(), so the icon
 * follows the theme active when the list is built. colorImageId is passed as -1.
 */
private fun MutableList<MoreButton>.addDynamo(clientInfo: InfoModel?) {
    when {
        clientInfo?.menus?.dynamoShop == true -> MoreButton(
            title = CoreManager.getString(R.string.dynamo_marketplace),
            action = MoreButtonAction.DynamoMarketplace,
            background = R.drawable.bg_gradient_dynamo,
            titleColor = R.color.color_on_surface_variant5,
            colorImageId = -1,
            icon = IconLocal(null, Logos.logo_dynamokyiv.getIconUrl(CoreManager.isNightMode())),
        ).let(::add)
    }
}

/**
 * orFalse turns a null fop or null qrAcquiring into false, so the button needs an explicit true
 * flag plus an unpinned QRAcquiring entry.
 */
private fun MutableList<MoreButton>.addQrAcquiring(clientInfo: InfoModel?, map: HashMap<String, Int>) {
    if (clientInfo?.fop?.qrAcquiring.orFalse() && isNotSelectedInFastAccess(
            FastAccessButtonAction.QRAcquiring::class.java.simpleName,
            map
        )
    ) MoreButton(
        title = CoreManager.getString(R.string.qr_acquiring_title),
        action = MoreButtonAction.QRAcquiring,
        icon = IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_qrcode.getIconUrl()),
    ).let(::add)
}

/**
 * Added only when menus.greetingFlyer is exactly true. It is independent of childGreetingFlyer, so
 * both buttons can appear together.
 */
private fun MutableList<MoreButton>.addGreetingFlyer(clientInfo: InfoModel?) {
    when {
        clientInfo?.menus?.greetingFlyer == true -> MoreButton(
            title = CoreManager.getString(R.string.greeting_flyer_btn),
            action = MoreButtonAction.GreetingFlyer,
            icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_mail.getIconUrl()),
        ).let(::add)
    }
}

private fun MutableList<MoreButton>.addLimitsAndRestrictions() {
    MoreButton(
        title = CoreManager.getString(R.string.limits_and_restrictions_title_new1),
        action = MoreButtonAction.LimitsAndRestrictions,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_error.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addCharity() {
    MoreButton(
        title = CoreManager.getString(R.string.charity_title),
        action = MoreButtonAction.Charity,
        background = R.drawable.shape_drawable_yellow_army_ripple,
        titleColor = R.color.color_base_variant3_only_black,
        icon = IconLocal(R.attr.color_bg_fixed_white, Icons.icon_charity.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addOpenNewCard() {
    MoreButton(
        title = CoreManager.getString(R.string.ms_open_new_card_btn),
        action = MoreButtonAction.OpenNewCard,
        icon = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_cardadd.getIconUrl()),
    ).let(::add)
}

private fun MutableList<MoreButton>.addFopReferral() {
    MoreButton(
        title = CoreManager.getString(R.string.ms_fop_referral_btn),
        action = MoreButtonAction.FopReferral,
        icon = IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_case.getIconUrl()),
    ).let(::add)
}

/**
 * Kid list: Abroad, NearestBank and Support are always added, while ReplenishCard, OtherPayments
 * and ScanQr are dropped when pinned in the map. It takes no InfoModel, so no flag-gated buttons
 * can appear here.
 */
fun getKidButtons(map: HashMap<String, Int>): List<MoreButton> {
    return mutableListOf<MoreButton>().apply {
        addReplenishCard(map)
        addOtherPayments(map)
        addAbroad()
        addNearestBank()
        addSupport()
        addScanQr(map)
    }
}
