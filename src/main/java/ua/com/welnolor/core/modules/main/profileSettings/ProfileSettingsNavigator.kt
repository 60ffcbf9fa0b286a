/*
 * Declares the screen transitions that the profile settings screen can request, each taking the
 * data its target screen needs. It extends BaseConfirmNavigatorImpl, so implementations also
 * inherit that base's members and decide how each screen is shown.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.security.model.Devices
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class ProfileSettingsNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToUpdateDocuments(model: GetInfoToUpdateDataModel)
    abstract fun goToDevices(devices: Devices, userInfoUseCase: ToolsLogin)
    abstract fun goToFeedbackOffer()
    abstract fun goToTextManagement()
    abstract fun goToRules()
    abstract fun goToTariffs()
    abstract fun goToActualizeUserData(model: ActualizationNextStepModel)
    /**
     * The empty family connection transition takes no model, while goToFamilyConnection below
     * needs a TiesModel.
     */
    abstract fun goToEmptyFamilyConnection()
    abstract fun goToFamilyConnection(model: TiesModel)
    abstract fun goToAliasSettings(p2pAliasModel: P2pAliasModel, color: Int)
}
