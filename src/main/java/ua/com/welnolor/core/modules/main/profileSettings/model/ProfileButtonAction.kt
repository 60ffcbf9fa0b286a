/*
 * The only action carries an InfoActualizationType, so two actions with the same type are equal.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.info.model.InfoActualizationType
import ua.com.welnolor.core.models.ButtonAction

sealed class ProfileButtonAction : ButtonAction {
    data class DocumentActualization(val actualizationType: InfoActualizationType) : ProfileButtonAction()
}
