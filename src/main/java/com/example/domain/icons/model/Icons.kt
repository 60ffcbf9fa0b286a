/*
 * Lists icon names whose constant names double as file names on the static icon host. Invoking a
 * constant returns its name. getIconUrl joins the host from Consts, the name and an .svg suffix.
 * Because the names are used exactly as written, renaming or re-casing a constant changes the URL
 * it produces.
 */
package com.example.domain.icons.model

import com.example.core.api.Consts

enum class Icons {
    icon_adduser,
    icon_currencyusd,
    icon_currencyuah,
    icon_currencyeur,
    icon_cardadd,
    icon_charity,
    icon_parking,
    icon_home,
    icon_iban,
    icon_error,
    icon_replenishment,
    icon_doc,
    icon_esim,
    icon_qrcode,
    icon_cashorder,
    icon_massage,
    icon_pinmap,
    icon_globecurrency,
    icon_shieldcheck,
    icon_calendar,
    icon_shtrafy_color,
    icon_gift,
    icon_cardsp2p,
    icon_mail,
    icon_info,
    icon_hrivnaArrowsCurrency,
    IconCategoriesCircle,
    icon_currencyexchange_color,
    icon_help,
    icon_helpsupport,
    icon_user,
    icon_kreditlimit,
    icon_logout,
    icon_globe,
    icon_contrast,
    icon_fonts,
    icon_music,
    icon_tabname,
    icon_balance,
    icon_questionmarks,
    icon_vorog_color,
    icon_painting,
    icon_phonehrivnacurrency,
    icon_faceid,
    icon_touchidios,
    icon_game,
    icon_card,
    icon_cashcredit,
    icon_cash,
    icon_nfc,
    icon_cardline,
    icon_cardsp_2_p,
    icon_uatrident,
    icon_safebox,
    icon_star,
    icon_check,
    icon_exclamationmark,
    icon_book,
    icon_listboard,
    icon_userdoc,
    icon_deposit,
    icon_partpayments,
    icon_cart,
    icon_case,
    logo_socialbenefits,
    icon_carshield_blue,
    icon_shieldcheck_purple,
    icon_cashshield_green,
    icon_carglobe_green,
    icon_airplane;

    /**
     * Lets callers write Icons.icon_home() to get the string icon_home.
     */
    operator fun invoke(): String {
        return name
    }

    /**
     * For icon_home the result is the host string immediately followed by icon_home.svg. No
     * separator is inserted, so any needed slash must already be part of the host value.
     */
    fun getIconUrl(): String {
        return (Consts.iconStaticHost() +
                    this.name +
                    ".svg")
    }


}
