package ua.com.welnolor.core.modules.main.more.model

import androidx.annotation.DimenRes
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.IconModel
import com.example.domain.icons.model.Icons
import com.example.domain.more.model.TariffKey
import ua.com.welnolor.R

/**
 * The look of a tariff button for each [TariffKey]: its icon and the icon's size. The tariff
 * screens take the title from the server and the icon from here.
 */
enum class TariffButtons(
    val key: TariffKey?,
    val icon: IconModel?,
    @DimenRes val height: Int,
    @DimenRes val width: Int
) {
    DEPOSIT(TariffKey.DEPOSIT_KEY, IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_deposit.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    CARDS_TARIFFS(TariffKey.CARDS_TARIFFS_KEY, IconLocal(R.attr.color_bg_fixed_master, Icons.icon_card.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    INSTANTLY(TariffKey.INSTANTLY_KEY, IconLocal(R.attr.color_bg_fixed_v1, Icons.icon_cashcredit.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    PAY_PART(TariffKey.PAY_PART_KEY, IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_partpayments.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    NEW_INSTANTLY(TariffKey.NEW_INSTANTLY_KEY, IconLocal(R.attr.color_bg_fixed_v1, Icons.icon_kreditlimit.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    FOP(TariffKey.FOP_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_case.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    BUSINESS(TariffKey.BUSINESS_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_case.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    ACQUIRING(TariffKey.ACQUIRING_KEY, IconLocal(R.attr.color_bg_fixed_master, Icons.icon_qrcode.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    QUICK_CASH(TariffKey.QUICK_CASH_KEY, IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_cash.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    INDIVIDUAL_ENTREPRENEUR_HRYVNIA(TariffKey.INDIVIDUAL_ENTREPRENEUR_HRYVNIA_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_currencyuah.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    INDIVIDUAL_ENTREPRENEUR_USD(TariffKey.INDIVIDUAL_ENTREPRENEUR_USD_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_currencyusd.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    INDIVIDUAL_ENTREPRENEUR_EUR(TariffKey.INDIVIDUAL_ENTREPRENEUR_EUR_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.icon_currencyeur.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    INDIVIDUAL_ENTREPRENEUR_SOCIAL(TariffKey.INDIVIDUAL_ENTREPRENEUR_SOCIAL_KEY, IconLocal(R.attr.color_bg_fixed_v4, Icons.logo_socialbenefits.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),
    VYGODA(TariffKey.VYGODA, IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_cardline.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp),

    /**
     * Fallback for getByKey: the document icon.
     */
    DEFAULT(null, IconLocal(R.attr.color_bg_fixed_master, Icons.icon_doc.getIconUrl()), R.dimen._40sdp, R.dimen._40sdp);

    companion object {
        /**
         * An unknown or missing key falls back to DEFAULT.
         */
        fun getByKey(key: TariffKey?): TariffButtons {
            return entries.find { it.key != null && it.key == key } ?: DEFAULT
        }
    }
}
