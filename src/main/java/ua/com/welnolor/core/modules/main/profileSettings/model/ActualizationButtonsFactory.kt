/*
 * Turns domain actualization models into display buttons. Models whose available flag is false are
 * dropped. Each remaining one becomes an ActualizationsButton whose icon, title, subtitle and
 * action are fixed by its type, while needActualization copies the model's needUpdating flag.
 * Input order is kept.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.profile.model.ProfileButtonActualizationModel
import com.example.domain.profile.model.ProfileButtonActualizationType
import ua.com.welnolor.R

/**
 * Empty input, or input with nothing available, gives an empty list; for example, three models
 * with only the second available give exactly one button.
 */
fun getActualizationButtons(buttons: List<ProfileButtonActualizationModel>): List<ActualizationsButton> =
    buttons.filter { it.available }.map { model ->
        when (model.type) {
            ProfileButtonActualizationType.DOCUMENTS -> ActualizationsButton(
                icon = R.drawable.ic_blue_contract,
                titleRes = R.string.actualization_documents,
                subTitleRes = R.string.actualization_sub_documents,
                needActualization = model.needUpdating,
                action = ActualizationAction.DOCUMENTS
            )

            ProfileButtonActualizationType.PERSONAL_DATA -> ActualizationsButton(
                icon = R.drawable.ic_userdoc_purple,
                titleRes = R.string.actualization_personal_data,
                subTitleRes = R.string.actualization_sub_personal_data,
                needActualization = model.needUpdating,
                action = ActualizationAction.PERSONAL_DATA
            )

            // The domain names differ from the action names: ADDRESS maps to HOME_ADDRESS here and
            // FAMILY_TIES to FAMILY_CONNECTION below.
            ProfileButtonActualizationType.ADDRESS -> ActualizationsButton(
                icon = R.drawable.ic_new_home,
                titleRes = R.string.actualization_addresses,
                subTitleRes = R.string.actualization_sub_addresses,
                needActualization = model.needUpdating,
                action = ActualizationAction.HOME_ADDRESS
            )

            ProfileButtonActualizationType.FAMILY_TIES -> ActualizationsButton(
                icon = R.drawable.ic_family_connections,
                titleRes = R.string.actualization_family_connection,
                subTitleRes = R.string.actualization_sub_family_connection,
                needActualization = model.needUpdating,
                action = ActualizationAction.FAMILY_CONNECTION
            )
        }
    }
