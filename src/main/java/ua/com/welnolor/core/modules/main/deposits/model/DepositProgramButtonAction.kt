/*
 * Lists the deposit program actions, each with the string key that getByTitle matches and the
 * drawable shown on its button.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonAction

enum class DepositProgramButtonAction(val key: String, val icon: Int): ButtonAction {
    OFFLONGATION("OFFLONGATION", R.drawable.ic_new_cancel_longation),
    STATEMENT("STATEMENT", R.drawable.ic_new_statement),
    TERMINATION("TERMINATION", R.drawable.ic_new_decline),
    ONLONGATION("ONLONGATION", R.drawable.ic_new_on_longation),
    SENDCONTRACT("SENDCONTRACT", R.drawable.ic_new_document_blue),
    REFILL("REFILL", R.drawable.ic_new_plus),
    REFILL_PAY("REFILL_PAY", R.drawable.ic_card_service),
    PRESTATEMENT("PRESTATEMENT", R.drawable.ic_new_chart),
    PART_WITHDRAW("PART_WITHDRAW", R.drawable.ic_new_part_widthdraw),
    CREATE_REGL("CREATE_REGL", R.drawable.ic_calendar_color_bg_fixed_v2),
    EDIT_REGL("EDIT_REGL", R.drawable.icon_penedit_color_bg_fixed_v2);

    companion object {
        /**
         * Matches on key rather than enum name, and any unknown key falls back to TERMINATION, so
         * "FOO" yields a termination button instead of null.
         */
        fun getByTitle(key: String) = entries.find { it.key == key } ?: TERMINATION

        /**
         * Returns null when no entry uses the given drawable; entries are searched in declaration
         * order, so the first match wins.
         */
        fun getByIcon(icon: Int) = entries.find { it.icon == icon }
    }
}
