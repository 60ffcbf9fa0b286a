/*
 * Defines the contract between the profile settings screen and its view model: state and results
 * are exposed as LiveData streams that the screen observes, and user actions arrive through
 * abstract commands. Which command fills which stream is left to the subclass, so the stream a
 * command updates is known only from its implementation. It extends BaseConfirmViewModel and
 * forwards the confirm use case, edsUseCase and security manager to it unchanged.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.example.data.facade.SharedPreferencesProvider
import com.example.data.security.manager.SecurityManager
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.info.model.InfoModel
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.security.model.UpdateSettingsModel
import com.example.domain.tools.models.ToolsLogin

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceDialogModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileMenuModel
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The three dependencies are only passed to the superclass constructor; this class stores none of
 * them itself.
 */
abstract class ProfileSettingsViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase,securityManager) {

    abstract val menuChaptersLiveData: LiveData<List<ProfileMenuModel>>
    abstract val logOutSuccessLD: LiveData<Unit>
    /**
     * Each value pairs a fragment with its optional arguments, the same shape that goTo accepts.
     */
    abstract val goToLiveData: LiveData<Pair<Fragment, Bundle?>>
    abstract val infoData: LiveData<InfoModel>
    abstract val currentEmailLiveData: LiveData<String>
    /**
     * Unlike every other stream here, channelsLD is typed as SingleLiveEvent, so that concrete
     * event class is part of the contract and overrides must use that type.
     */
    abstract val channelsLD: SingleLiveEvent<ChannelsData>
    abstract val userInfoData: LiveData<ToolsLogin>
    abstract val p2pAliasLiveData: LiveData<P2pAliasModel>
    abstract val getInfoToUpdateDataModel: LiveData<GetInfoToUpdateDataModel>
    abstract val confirmMailLiveData: LiveData<Boolean>
    abstract val updateCardsLiveData: LiveData<Unit>
    abstract val isPhoneCorrectLiveData: LiveData<Boolean>
    abstract val isEmailCorrectLiveData: LiveData<Boolean>
    abstract val horizontalButtonsLiveData: LiveData<List<ButtonData>>
    abstract val securityUpdateSettingData: LiveData<UpdateSettingsModel>
    abstract val actualizationButtonsLoader: LiveData<Boolean>
    abstract val actualizationButtons: LiveData<List<ActualizationsButton>>
    abstract val changePhoneLiveData: LiveData<BaseConfirm>
    abstract val backStackLiveData: LiveData<Unit>
    abstract val familyConnectionLiveData: LiveData<TiesModel>
    abstract val goToActualizeUserDataLiveData: LiveData<ActualizationNextStepModel>
    abstract val goToEmptyFamilyConnection: LiveData<Unit>

    abstract fun getActualization()
    abstract fun initProfileSettingsButtons()
    abstract fun initProfileSettingsButtonsAfterChanges()
    abstract fun logOut()
    /**
     * Kotlin overrides inherit this null default and may not declare their own, so goTo(fragment)
     * always means a null bundle.
     */
    abstract fun goTo(fragment: Fragment, bundle: Bundle? = null)
    /**
     * The font size, new design and theme dialogs take a SharedPreferencesProvider, while the
     * language dialog below takes only a Context.
     */
    abstract fun getFontSizeDialogModel(context: Context, preferences: SharedPreferencesProvider): ChoiceDialogModel
    abstract fun getNewDesignDialogModel(context: Context, preferences: SharedPreferencesProvider): ChoiceDialogModel
    abstract fun getThemeDialogModel(context: Context,preferences: SharedPreferencesProvider): ChoiceDialogModel
    abstract fun getLanguageDialogModel(context: Context): ChoiceDialogModel
    /**
     * A language change reports back through the settingsUpdated callback rather than a LiveData;
     * when it is invoked is up to the implementation.
     */
    abstract fun changeLanguage(context: Context, locale: String, settingsUpdated: () -> Unit)

    abstract fun getPersonalData()
    abstract fun getQuestionnaireData()
    abstract fun getUserAddressData()

    abstract fun confirmEmail(email: String)
    abstract fun saveClientSettings(settingsModel: ClientSettingsModel)

    abstract fun getUserInfo()
    abstract fun updateCards()
    abstract fun getChannels()
    abstract fun checkEmail(string: String)
    abstract fun sendChangeEmail(email: String, activity: Activity)
    abstract fun startPhotoEditor(fragment: Fragment, photoFileUri: Uri)
    /**
     * postImage takes flags for whether the image changed and whether the email is unchanged, plus
     * a nullable result Uri, so implementations must cope with no image being given.
     */
    abstract fun postImage(
        changeImage: Boolean, isTheSameEmail: Boolean, email: String,
        resultUri: Uri?, activity: Activity
    )

    abstract fun checkPhone(data: String)
    abstract fun initHorizontalButtons()
    abstract fun getSettings()
    /**
     * pan, deviceId and imei default to null for every override, so callers pass only the
     * identifiers the action needs, and implementations must accept any of them being null.
     */
    abstract fun updateSecuritySettings(
        action: ButtonAction,
        isChecked: Boolean,
        pan: String? = null,
        deviceId: String? = null,
        imei: String? = null
    )

    abstract fun setEnemyLosses(isChecked: Boolean)

    /**
     * startChangePhone takes a confirmation reference along with the new login, while changePhone
     * below takes only the login.
     */
    abstract fun startChangePhone(confirmRef: String, newLogin: String)
    abstract fun changePhone(newLogin: String)
    abstract fun getFamilyTies()
}
