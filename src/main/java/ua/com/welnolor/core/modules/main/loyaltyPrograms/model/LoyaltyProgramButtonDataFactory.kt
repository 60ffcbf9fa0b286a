/*
 * Turns a LoyaltyProgram into the ordered list of button models for its programs. getButtons
 * collects whichever of the five program models are present, sorts them by their order field, then
 * dispatches each one to the matching add extension, which appends a button only when the program
 * has an available buttonView. Each add function picks the title, icon, subtitle text, colors and
 * background from the filled flag, and asks the shared preferences provider, through checkNew and
 * checkDot, whether an accent marker should show. Nothing is cached, so every call rereads prefs
 * and strings through CoreManager.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOrder
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramButtonAccentType
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramButtonView
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.orEmpty
import ua.com.welnolor.utils.extensions.getWithCurrency

class LoyaltyProgramButtonDataFactory {
    companion object {
        /**
         * The result can be shorter than the number of programs present, or empty, because
         * programs without an available buttonView are dropped inside the add functions, not here.
         */
        fun getButtons(
            loyaltyProgram: LoyaltyProgram,
            prefs: SharedPreferencesProvider
        ): List<LoyaltyProgramButtonData> {
            val sortedOrder: MutableList<LoyaltyProgramOrder> = mutableListOf()

            // This insertion order (cashback, vygoda, atb, madeInUkraine, smartCashback) settles
            // ties, because sortBy is stable and keeps equal orders in their existing relative
            // order. For example, cashback with order 2 and atb with order 1 come out as atb, then
            // cashback.
            loyaltyProgram.cashback?.let { sortedOrder.add(it) }
            loyaltyProgram.vygoda?.let { sortedOrder.add(it) }
            loyaltyProgram.atb?.let { sortedOrder.add(it) }
            loyaltyProgram.madeInUkraine?.let { sortedOrder.add(it) }
            loyaltyProgram.smartCashback?.let { sortedOrder.add(it) }
            if (sortedOrder.size > 1) {
                sortedOrder.sortBy { it.order }
            }
            // The when needs no else branch: only the five model types above are ever added to
            // sortedOrder, so each entry reaches exactly one add function.
            return mutableListOf<LoyaltyProgramButtonData>().apply {
                sortedOrder.forEach { order ->
                    when (order) {
                        is CashBackInfoModel -> addCashback(order, prefs)
                        is LoyaltyProgramVygoda -> addVygoda(order, prefs)
                        is LoyaltyProgramAtb -> addAtb(order, prefs)
                        is MadeInUkraineModel -> addMadeInUkraine(order, prefs)
                        is SmartCashbackModel -> addSmartCashback(order, prefs)
                    }
                }
            }
        }
    }
}

/**
 * Like smart cashback, cashback switches its icon on filled as well as its colors and background.
 */
internal fun MutableList<LoyaltyProgramButtonData>.addCashback(
    program: CashBackInfoModel,
    prefs: SharedPreferencesProvider,
) {
    // A missing buttonView or available == false adds nothing, which is how a program is left out
    // of the list. The same gate opens every add function below.
    program.buttonView?.let { buttonView ->
        if (buttonView.available) {
            val title = CoreManager.getString(R.string.lp_cashback_bnt)
            val icon = if (buttonView.filled) R.drawable.ic_new_white_gift else R.drawable.ic_new_pink_gift
            val action = LoyaltyProgramAction.Cashback(program)
            // With a null currentCashbackAmount, the subtitle is an empty string.
            val cashback = program.currentCashbackAmount?.getWithCurrency("UAH").orEmpty()
            val titleTextColor =
                if (buttonView.filled) R.color.token_text_fixed_light else R.color.token_text_default_primary
            // subtitleColor stores a theme attribute id (R.attr) while titleColor stores a color
            // resource id (R.color), so the two need different resolution when drawn.
            val amountTextColor =
                if (buttonView.filled) R.attr.color_text_fixed_light else R.attr.color_text_accent_big_master
            // checkNew and checkDot compare the accent type against different values, so at most
            // one of isNew and showBadge is true for a button.
            val hasNew = program.checkNew(prefs, buttonView)
            val hasDot = program.checkDot(prefs, buttonView)
            // Unfilled buttons get 0, which Android never assigns as a resource id, instead of a
            // background drawable.
            val backgroundRes = if (buttonView.filled) R.drawable.bg_filled_cashback else 0
            val mini = buttonView.accent?.logos
            // Without an accent, logos is null and lastUpdate falls back through orZero.
            val miniIconUpdated = buttonView.accent?.lastUpdate.orZero()
            val data = LoyaltyProgramButtonData(
                title = title,
                image = icon,
                action = action,
                subtitle = cashback,
                subtitleColor = amountTextColor,
                titleColor = titleTextColor,
                background = backgroundRes,
                isNew = hasNew,
                showBadge = hasDot,
                logos = mini,
                lastUpdate = miniIconUpdated
            )

            add(data)
        }
    }
}

internal fun MutableList<LoyaltyProgramButtonData>.addVygoda(
    program: LoyaltyProgramVygoda,
    prefs: SharedPreferencesProvider,
) {
    program.buttonView?.let { buttonView ->
        if (buttonView.available) {
            val title = CoreManager.getString(R.string.lp_vygoda_bnt)
            val icon = R.drawable.cards_mini_vygoda
            val action = LoyaltyProgramAction.Vigoda(program)
            // The subtitle comes from the active object's amount, and a null activeObj or amount
            // yields an empty string. Vygoda keeps the same icon whether filled or not.
            val cashback = program.activeObj?.amount?.getWithCurrency("UAH").orEmpty()
            val titleTextColor =
                if (buttonView.filled) R.color.token_text_fixed_light else R.color.token_text_default_primary
            val amountTextColor =
                if (buttonView.filled) R.attr.color_text_fixed_v3 else R.attr.color_text_fixed_v2
            val hasNew = program.checkNew(prefs, buttonView)
            val hasDot = program.checkDot(prefs, buttonView)
            val backgroundRes = if (buttonView.filled) R.drawable.bg_filled_vigoda else 0
            val mini = buttonView.accent?.logos
            val miniIconUpdated = buttonView.accent?.lastUpdate.orZero()
            val data = LoyaltyProgramButtonData(
                title = title,
                image = icon,
                action = action,
                subtitle = cashback,
                subtitleColor = amountTextColor,
                titleColor = titleTextColor,
                background = backgroundRes,
                isNew = hasNew,
                showBadge = hasDot,
                logos = mini,
                lastUpdate = miniIconUpdated
            )

            add(data)
        }
    }

}

internal fun MutableList<LoyaltyProgramButtonData>.addAtb(
    program: LoyaltyProgramAtb,
    prefs: SharedPreferencesProvider,
) {
    program.buttonView?.let { buttonView ->
        if (buttonView.available) {
            val title = CoreManager.getString(R.string.lp_atb_bnt)
            val icon = R.drawable.cards_mini_atb
            val action = LoyaltyProgramAction.Atb(program)
            val titleTextColor =
                if (buttonView.filled) R.color.token_text_fixed_light else R.color.token_text_default_primary
            // Unlike the other programs, ATB uses the same subtitle color attribute whether filled
            // or not.
            val amountTextColor = R.attr.color_text_fixed_v1
            // amountSale is formatted directly, without the orEmpty fallback that the other
            // programs use.
            val cashback = program.amountSale.getWithCurrency("UAH")
            val hasNew = program.checkNew(prefs, buttonView)
            val hasDot = program.checkDot(prefs, buttonView)
            val backgroundRes = if (buttonView.filled) R.drawable.bg_filled_atb else 0
            val mini = buttonView.accent?.logos
            val miniIconUpdated = buttonView.accent?.lastUpdate.orZero()
            val data = LoyaltyProgramButtonData(
                title = title,
                image = icon,
                action = action,
                subtitle = cashback,
                subtitleColor = amountTextColor,
                titleColor = titleTextColor,
                background = backgroundRes,
                isNew = hasNew,
                showBadge = hasDot,
                logos = mini,
                lastUpdate = miniIconUpdated
            )

            add(data)
        }
    }

}

internal fun MutableList<LoyaltyProgramButtonData>.addMadeInUkraine(
    program: MadeInUkraineModel,
    prefs: SharedPreferencesProvider,
) {
    program.buttonView?.let { buttonView ->
        if (buttonView.available) {
            val title = CoreManager.getString(R.string.lp_national_cashback_bnt)
            val icon = R.drawable.ic_mini_made_ua_new
            val action = LoyaltyProgramAction.MadeInUkraine(program)
            // The subtitle shows alreadyPaid with currency, or an empty string when it is null.
            val cashback = program.alreadyPaid?.getWithCurrency("UAH").orEmpty()
            // Filled Made in Ukraine buttons use token_text_fixed_primary for the title, where
            // every other filled button uses token_text_fixed_light.
            val titleTextColor =
                if (buttonView.filled) R.color.token_text_fixed_primary else R.color.token_text_default_primary
            val amountTextColor =
                if (buttonView.filled) R.attr.color_text_fixed_light else R.attr.color_text_accent_big_v3
            val hasNew = program.checkNew(prefs, buttonView)
            val hasDot = program.checkDot(prefs, buttonView)
            val backgroundRes = if (buttonView.filled) R.drawable.bg_filled_made_in_ukraine else 0
            val mini = buttonView.accent?.logos
            val miniIconUpdated = buttonView.accent?.lastUpdate.orZero()
            val data = LoyaltyProgramButtonData(
                title = title,
                image = icon,
                action = action,
                subtitle = cashback,
                subtitleColor = amountTextColor,
                titleColor = titleTextColor,
                background = backgroundRes,
                isNew = hasNew,
                showBadge = hasDot,
                logos = mini,
                lastUpdate = miniIconUpdated
            )

            add(data)
        }
    }

}

internal fun MutableList<LoyaltyProgramButtonData>.addSmartCashback(
    program: SmartCashbackModel,
    prefs: SharedPreferencesProvider,
) {
    program.buttonView?.let { buttonView ->
        if (buttonView.available) {
            val title = CoreManager.getString(R.string.lp_smart_cashback_bnt)
            val icon = if (buttonView.filled) R.drawable.icon_othebasket_fixed_white else R.drawable.icon_othebasket
            val action = LoyaltyProgramAction.SmartCashback(program)
            // The subtitle is a fixed string resource rather than an amount, so nothing from the
            // program model appears in the text.
            val cashback = CoreManager.getString(R.string.lp_smart_cashback_discount_bnt)
            val titleTextColor =
                if (buttonView.filled) R.color.token_text_fixed_light else R.color.token_text_default_primary
            val amountTextColor =
                if (buttonView.filled) R.attr.color_text_fixed_light else R.attr.color_text_accent_big_master
            val hasNew = program.checkNew(prefs, buttonView)
            val hasDot = program.checkDot(prefs, buttonView)
            val backgroundRes = if (buttonView.filled) R.drawable.bg_filled_smart_cashback else 0
            val mini = buttonView.accent?.logos
            val miniIconUpdated = buttonView.accent?.lastUpdate.orZero()
            val data = LoyaltyProgramButtonData(
                title = title,
                image = icon,
                action = action,
                subtitle = cashback,
                subtitleColor = amountTextColor,
                titleColor = titleTextColor,
                background = backgroundRes,
                isNew = hasNew,
                showBadge = hasDot,
                logos = mini,
                lastUpdate = miniIconUpdated
            )

            add(data)
        }
    }
}

/**
 * The prefs lookup always runs first, since && evaluates left to right. It receives this program
 * and the accent's lastUpdate, or the orZero fallback when there is no accent. The result is true
 * only when that lookup returns true and the accent type is DOT.
 */
private fun LoyaltyProgramOrder.checkDot(
    prefs: SharedPreferencesProvider,
    buttonView: LoyaltyProgramButtonView,
): Boolean = prefs.isIsLoyaltyProgramOpenedTypeDot(
    program = this,
    lastUpdate = buttonView.accent?.lastUpdate.orZero()
) && buttonView.accent?.type == LoyaltyProgramButtonAccentType.DOT

/**
 * Same shape as checkDot, but with the NEW preference query and the NEW accent type. Keeping the
 * two types distinct is what stops a button from showing both markers.
 */
private fun LoyaltyProgramOrder.checkNew(
    prefs: SharedPreferencesProvider,
    buttonView: LoyaltyProgramButtonView,
): Boolean = prefs.isIsLoyaltyProgramOpenedTypeNew(
    program = this,
    lastUpdate = buttonView.accent?.lastUpdate.orZero()
) && buttonView.accent?.type == LoyaltyProgramButtonAccentType.NEW
