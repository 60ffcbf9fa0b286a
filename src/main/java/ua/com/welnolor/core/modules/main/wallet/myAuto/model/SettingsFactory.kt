/*
 * Builds the list of settings buttons for the car card out of the buttons in a MyCarModel. Entries
 * keep the model's order. Entries marked unavailable are left out, and so are entries with no
 * type. Each kept entry turns into a MyAutoSettingButton whose strings come from CoreManager. An
 * empty list comes back when the model or its button list is null.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

import com.example.domain.additionalCards.model.myAuto.MyCarButtonType
import com.example.domain.additionalCards.model.myAuto.MyCarModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Mileage and gearbox use an empty or null buttonValue to show a greyed "enter" state with a
 * special background. Technical inspection swaps in a fallback subtitle. Remove and design buttons
 * ignore the value.
 */
fun getSettingsButtons(myCarModel: MyCarModel?): List<ButtonData> {
    val buttons = mutableListOf<ButtonData>()

    myCarModel?.buttons?.forEach {
        when (it.buttonType) {
            MyCarButtonType.MILEAG -> {
                // An empty value shows the "enter mileage" prompt in a muted colour, with a
                // transparent subtitle. A filled value shows the formatted number and unit.
                val isEmpty = it.buttonValue.isNullOrEmpty()
                if (it.buttonAvailable)  {
                    // Subtitle example: value "12500" and unit "KM" give the number formatted by
                    // getWithCurrency followed by " km". With a null unit nothing is appended. A
                    // value that does not parse as a double falls back through orZero before
                    // formatting.
                    buttons.add(
                        MyAutoSettingButton(
                            title = CoreManager.getString(
                                if (isEmpty) R.string.my_auto_settings_enter_mileage
                                else R.string.my_auto_settings_mileage
                            ),
                            titleColor = if (isEmpty) R.color.color_on_surface_variant8 else R.color.color_on_surface,
                            image = R.drawable.ic_my_auto_card,
                            action = MyAutoSettingButtonAction.Mileage,
                            background = if (isEmpty) R.drawable.shape_bg_my_auto_mileage_empty_ripple else 0,
                            subtitle = if (isEmpty) "" else "${(it.buttonValue?.toDoubleOrNull().orZero())
                                .getWithCurrency(null)}${it.buttonUnit?.let { unit -> " ${unit.lowercase()}" }.orEmpty()}",
                            subtitleColor = if (isEmpty) R.attr.colorTransparent else R.attr.color_text_accent_small_master,
                            imageColor = if (isEmpty) R.color.white else R.color.token_bg_fixed_v2,
                        )
                    )
                }
            }
            // The title is fixed. When there is no value, the card_car_open string takes the
            // subtitle's place, so this row never has a blank subtitle.
            MyCarButtonType.TECHNICAL_INSPECTION -> {
                val isEmpty = it.buttonValue.isNullOrEmpty()
                if (it.buttonAvailable) {
                    buttons.add(
                        MyAutoSettingButton(
                            title = CoreManager.getString(R.string.my_auto_settings_technical_review),
                            titleColor = R.color.color_on_surface,
                            image = R.drawable.ic_calendar_color_bg_fixed_v4,
                            action = MyAutoSettingButtonAction.TechnicalInspection,
                            subtitle = if (isEmpty) CoreManager.getString(R.string.card_car_open) else it.buttonValue ?: "",
                            subtitleColor = R.attr.color_text_accent_small_master,
                        )
                    )
                }
            }
            // Like mileage, an empty value greys the title and adds the empty-state background.
            // Here the subtitle just stays empty instead of showing a prompt.
            MyCarButtonType.GEARBOX -> {
                val isEmpty = it.buttonValue.isNullOrEmpty()
                if (it.buttonAvailable) {
                    buttons.add(
                        MyAutoSettingButton(
                            title = CoreManager.getString(R.string.my_auto_settings_gearbox),
                            titleColor = if (isEmpty) R.color.color_on_surface_variant8 else R.color.color_on_surface,
                            image = R.drawable.ic_cargearbox_purple,
                            action = MyAutoSettingButtonAction.Gearbox,
                            background = if (isEmpty) R.drawable.shape_bg_my_auto_gearbox_empty_ripple else 0,
                            subtitle = it.buttonValue ?: "",
                            subtitleColor = R.attr.color_text_accent_small_master,
                        )
                    )
                }
            }
            MyCarButtonType.REMOVE_AUTO -> {
               if (it.buttonAvailable) {
                   buttons.add(
                       MyAutoSettingButton(
                           title = CoreManager.getString(R.string.my_auto_settings_delete),
                           titleColor = R.color.color_on_surface,
                           image = R.drawable.icon_cross,
                           action = MyAutoSettingButtonAction.Delete,
                       )
                   )
               }
            }
            MyCarButtonType.DESIGN -> {
                if (it.buttonAvailable) {
                    buttons.add(
                        MyAutoSettingButton(
                            title = CoreManager.getString(R.string.card_design),
                            titleColor = R.color.white,
                            image = R.drawable.ic_digital_skins,
                            action = MyAutoSettingButtonAction.Design,
                            background = R.drawable.bg_sun_flower
                        )
                    )
                }
            }
            // Buttons whose type is absent add nothing. This branch also keeps the when covering
            // every case of the nullable enum.
            null -> Unit
        }
    }

    return buttons
}
