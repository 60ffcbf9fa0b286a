/*
 * Backs the profile settings screen: it loads profile, security and personal data through use
 * cases and publishes each result in a LiveData or SingleLiveEvent field that the view observes.
 * Building the menu is a chain of calls. The public initProfileSettingsButtons fetches
 * enemy-losses data and profile settings, the internal overload fetches security settings, and
 * initMenu assembles four chapters and posts them. The fields enemyLossesModel, profileSettings
 * and securitySettingsButtons keep the last inputs, so the menu can be rebuilt later without new
 * requests. Email and photo edits share postImage and saveChangedData, and a photo upload must
 * finish before the new email is stored locally.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.example.core.api.Consts
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.network.util.TokenAuthenticator
import com.example.data.security.manager.SecurityManager
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.TiesModel
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesType
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.icons.model.Logos
import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.p2p.model.P2pAliasModel
import com.example.domain.p2p.usecase.P2pAliasUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.profile.model.ProfileSettings
import com.example.domain.security.model.MagneticTapeItem
import com.example.domain.security.model.SecuritySettingsModel
import com.example.domain.security.model.SecurityUseCase
import com.example.domain.security.model.UpdateSettingsModel
import com.example.domain.tools.models.ToolsLogin
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.yalantis.ucrop.UCrop
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.ranges.IntRange
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.koin.core.component.inject
import ua.com.welnolor.core.modules.main.profileSettings.model.getActualizationButtons
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.biometric.BiometricApi
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceDialogModel
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction.ProfileLongButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileHorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileLongButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileMenuModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingSwitchButton
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingsCardButton
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.getNewImageFilePath
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs

/**
 * The base class receives confirmUseCase, edsUseCase and securityManager, which this class does
 * not keep. The other dependencies are held as properties, and InfoUseCase comes from Koin rather
 * than the constructor.
 */
class ProfileSettingsViewModelImpl(private val moreUseCase: MoreUseCase,
                                   private val p2pAliasUseCase: P2pAliasUseCase,
                                   private val cardStatementUseCase: CardStatementUseCase,
                                   private val clientCabinetUseCase: ClientCabinetUseCase,
                                   private val preferences: SharedPreferencesProvider,
                                   private val securityUseCase: SecurityUseCase,
                                   internal val actualizationUseCase: ActualizationDocumentsUseCase,
                                   private val analytics: ABAnalytics,
                                   confirmUseCase: ConfirmUseCase,
                                   edsUseCase: EdsUseCase,
                                   securityManager: SecurityManager) :
        ProfileSettingsViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * Holds the security chapter that initMenu used most recently. It stays null until initMenu
     * first runs, and in that case initProfileSettingsButtonsAfterChanges falls back to the
     * default security buttons.
     */
    private var securitySettingsButtons: ArrayList<ButtonData>? = null
    /**
     * Receives the two-item list built by initHorizontalButtons: tariffs first, then rules.
     */
    override val horizontalButtonsLiveData: MutableLiveData<List<ButtonData>> = MutableLiveData()
    /**
     * Emits the result of the changePhone request once for each request.
     */
    override val changePhoneLiveData: SingleLiveEvent<BaseConfirm> = SingleLiveEvent()
    /**
     * Posted when an email or photo edit flow has finished and the caller should leave the screen.
     */
    override val backStackLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Set to true only when the confirmEmail request succeeds; nothing is posted when the request
     * fails or the address is rejected locally.
     */
    override val confirmMailLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the pattern-match result of checkEmail for each call.
     */
    override val isEmailCorrectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Carries the result of checkPhone; false for empty input or input that starts with 0, and
     * otherwise the result of the digit pattern and length check.
     */
    override val isPhoneCorrectLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Emits the P2P alias settings requested by getSettings.
     */
    override val p2pAliasLiveData: SingleLiveEvent<P2pAliasModel> = SingleLiveEvent()
    /**
     * Holds the last login record from getUserInfo. postImage, sendChangeEmail and confirmEmail
     * read the current email and local photo Uri back from it. Until it has a value, the old email
     * is sent as an empty string and the local photo is not updated.
     */
    override val userInfoData: SingleLiveEvent<ToolsLogin> = SingleLiveEvent()
    /**
     * Holds the info record loaded in getUserInfo. initMenu reads its actualization flag, so a
     * menu built before this loads shows no actualization subtitle.
     */
    override val infoData: SingleLiveEvent<InfoModel> = SingleLiveEvent()
    /**
     * Carries the fragment to open, together with its optional arguments, from goTo.
     */
    override val goToLiveData: MutableLiveData<Pair<Fragment, Bundle?>> = MutableLiveData()
    /**
     * Mirrors the raw text given to checkEmail, whether or not it is a valid address.
     */
    override val currentEmailLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the four menu chapters assembled by initMenu.
     */
    override val menuChaptersLiveData: MutableLiveData<List<ProfileMenuModel>> = MutableLiveData()
    /**
     * Receives the server answer to each updateSecuritySettings call.
     */
    override val securityUpdateSettingData: MutableLiveData<UpdateSettingsModel> = MutableLiveData()
    /**
     * Emits the channel data requested by getChannels.
     */
    override val channelsLD: SingleLiveEvent<ChannelsData> = SingleLiveEvent()
    /**
     * Resolved by Koin's inject delegate the first time getUserInfo reads it, not when the view
     * model is built.
     */
    private val infoDataUseCase: InfoUseCase by inject()

    /** Error text of the email confirmation and photo upload requests. */
    val onError: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Posted after updateCards has reloaded the cards and marked the update as local in
     * preferences.
     */
    override val updateCardsLiveData: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Holds the actualization buttons for personal data; getPersonalData empties it before each
     * request.
     */
    override val actualizationButtons: MutableLiveData<List<ActualizationsButton>> = MutableLiveData()
    /**
     * True while the personal data request runs, and set back to false on success and on error
     * alike.
     */
    override val actualizationButtonsLoader: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Emits the document actualization info from getActualization.
     */
    override val getInfoToUpdateDataModel: SingleLiveEvent<GetInfoToUpdateDataModel> = SingleLiveEvent()
    /**
     * Shared by getQuestionnaireData and getUserAddressData, so both flows go to the same
     * next-step screen.
     */
    override val goToActualizeUserDataLiveData: SingleLiveEvent<ActualizationNextStepModel> = SingleLiveEvent()
    /**
     * Emits when the family ties answer has a null or empty list.
     */
    override val goToEmptyFamilyConnection: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Set directly with value in the logout success callback, so that callback must run on the
     * main thread.
     */
    override val logOutSuccessLD: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Emits the family ties answer when its list has at least one entry.
     */
    override val familyConnectionLiveData: SingleLiveEvent<TiesModel> = SingleLiveEvent()

    /**
     * Assigned inside the request block before profile settings are fetched, so it keeps its new
     * value even when the settings request then fails and the error path rebuilds the menu.
     */
    internal var enemyLossesModel: EnemyLossesModel? = null
    /**
     * Updated only when the settings request succeeds. After a failure the previous value, or
     * null, is used to build the menu.
     */
    internal var profileSettings: ProfileSettings? = null

    /**
     * Shows progress and forwards the channel data from the profile use case to channelsLD.
     */
    override fun getChannels() {
        executeRequest(
            showProgress = true,
            request = { profileUseCase.getChannels() },
            onSuccess = { channelsLD.postValue(it) }
        )
    }

    /**
     * Forces a card reload that is also written to the local store. The callback hands the
     * returned single to getInfo with an empty success handler, records the update type as LOCAL
     * and then notifies observers.
     */
    override fun updateCards() {
        loadCards(forceUpdate = true, setToBase = true) { singleCards ->
            getInfo(singleCards, {})
            preferences.putCardUpdated(UpdateCardType.LOCAL)
            updateCardsLiveData.postValue(Unit)
        }
    }

    /**
     * Starts two separate subscriptions, the login record and the stored info record; this method
     * sets no order between them.
     */
    override fun getUserInfo() {
        consumeOn(toolsUseCase.getToolsLogin(), userInfoData)
        consumeOn(infoDataUseCase.getInfoDB(), infoData)
    }

    /**
     * Builds the two fixed horizontal buttons, tariffs and rules. Both use the document icon and
     * differ only in title, action and color attribute; nothing here depends on stored state.
     */
    override fun initHorizontalButtons() {
        val tariffButton = ProfileHorizontalButton(
            title = CoreManager.getString(R.string.tariph),
            isBestChoice = false,
            action = ProfileHorizontalButtonAction.Tariffs,
            icon = IconLocal(
                url = Icons.icon_doc.getIconUrl(),
                color = R.attr.color_bg_fixed_master
            )

        )
        val rulesButton = ProfileHorizontalButton(
            title = CoreManager.getString(R.string.for_consumers_title),
            isBestChoice = false,
            action = ProfileHorizontalButtonAction.Rules,
            icon = IconLocal(
                url = Icons.icon_doc.getIconUrl(),
                color = R.attr.color_bg_fixed_v2
            )

        )
        val horizontalButtons = listOf(tariffButton, rulesButton)
        horizontalButtonsLiveData.postValue(horizontalButtons)
    }

    /**
     * Entry point for building the menu. Enemy-losses data and profile settings are fetched in one
     * request block. Both success and error go on to the internal overload, so a menu is still
     * built after a failure, using whatever values the two cache fields hold at that point.
     */
    override fun initProfileSettingsButtons() {
        executeRequest(
            showProgress = false,
            request = {
                enemyLossesModel = additionalCardsUseCase.getEnemyLosses(Consts.ENEMY_LOSSES_HASH_PAN)
                profileUseCase.getSettings()
            },
            onError = {
                initProfileSettingsButtons(enemyLossesModel, profileSettings)
            },
            onSuccess = { settings ->
                profileSettings = settings
                initProfileSettingsButtons(enemyLossesModel, settings)
            }
        )
    }

    /**
     * Rebuilds the menu from the cached inputs only when the preference flag asks for it, without
     * any network request.
     */
    override fun initProfileSettingsButtonsAfterChanges() {
        if (sharedPreferProvider.getNeedToUpdateProfileButtons()) {
            initMenu(
                enemyLossesModel = this.enemyLossesModel,
                profileSettings = this.profileSettings,
                securitySettingsButtons = this.securitySettingsButtons ?: getDefaultSecuritySettingsButtons()
            )
            // Clearing the flag after the rebuild makes a second call do nothing until the flag is
            // set again elsewhere.
            sharedPreferProvider.setNeedToUpdateProfileButtons(false)
        }
    }

    /**
     * Clears the cached statement items of every card, then applies the new locale, invokes
     * settingsUpdated and restarts the authorization screen. The locale change and the restart run
     * only after the Completable completes.
     */
    override fun changeLanguage(
        context: Context,
        locale: String,
        settingsUpdated: () -> Unit
    ) {
        makeAction(
                Completable.create { emitter ->
                    val allCards = CardFilterUtilsKt.getAllCards()
                    // One login is read up front and shared by the cache deletions of all cards.
                    val login = CoreManager.getLogin()
                    allCards.forEach {
                        // Masked card numbers are turned into digits. For example, "1234 **** ****
                        // 5678" loses its asterisks and then all whitespace, becoming "12345678"
                        // and the Long 12345678.
                        val number = it.number.replace("*", "")
                        val proccesedNumber = number.replace("\\s+".toRegex(), "")
                        // A number that still contains non-digits after cleaning gives null, and
                        // that card's cache is left untouched.
                        val cardNumber = proccesedNumber.toLongOrNull()
                        if(cardNumber != null) {
                            deleteCachedItemsSince(login, cardNumber)
                        }
                    }

                    // Completion is signalled once the loop has handed each card's deletion to
                    // makeAction.
                    emitter.onComplete()
                },
                onSuccess = {
                    LocaleHelper.setLocale(context, locale)
                    settingsUpdated.invoke()
                    val bundle = Bundle().apply {
                        // The authorization screen started next receives CHECK_LOGIN_EXTRA as
                        // false.
                        putBoolean("CHECK_LOGIN_EXTRA", false)
                    }
                    AuthorizationActivity.startAuthorizationActivity(bundle)
                })
    }

    /**
     * Posts the phone change request result to changePhoneLiveData for the view to confirm.
     */
    override fun changePhone(newLogin: String) {
        consumeOn(moreUseCase.changePhone(newLogin), changePhoneLiveData)
    }

    /**
     * Finishes the edit screen after a possible photo change and email change. With no new image
     * and isTheSameEmail false, it only goes back. With a new image, it stores the local Uri,
     * uploads the file and then either saves the new email or goes back, depending on
     * isTheSameEmail.
     */
    override fun postImage(
        changeImage: Boolean,
        isTheSameEmail: Boolean,
        email: String,
        resultUri: Uri?,
        activity: Activity
    ) {
        // This branch neither uploads anything nor calls saveChangedData.
        if (!changeImage && !isTheSameEmail) {
            backStackLiveData.postValue(Unit)
        } else {
            if (changeImage) {
                // The stored login record gets the new local photo Uri whether or not the upload
                // that follows succeeds. This step is skipped when no login record has been
                // loaded.
                userInfoData.value?.let {
                    val updatedInfoModel = it.copy(clientData = it.clientData.copy(localPhotoUri = resultUri))
                    makeAction(toolsUseCase.updateToolsLogin(updatedInfoModel))
                }

                // The upload address is built from the base URL, the app language and the session
                // id. The language code "uk" is sent as "ua", while "en" is sent unchanged.
                val urlPhoto: String = "${Consts.CARD_ORDER_URL}a24/avatar" +
                        "?lang=${LocaleHelper.getLanguage(activity).replace("uk", "ua")}&sid=${moreUseCase.getSid()}"

                // A null Uri or Uri path skips the upload, and the email result is then handled
                // directly without it.
                resultUri?.path?.let { path ->
                    val file = File(path)
                    // The file at the Uri path is streamed as the request body, labelled with the
                    // JPEG media type from the companion constant.
                    val requestBody = file.asRequestBody(IMAGE_JPEG.toMediaTypeOrNull())
                    val request = Request.Builder().url(urlPhoto).put(requestBody).build()
                    // The session listener feeds TokenAuthenticator, which OkHttp consults when a
                    // response demands authentication.
                    val sessionListener = KoinProvider.getSessionListener(ApplicationA24.instance)

                    // Each upload builds a fresh OkHttp client with 15-second connect and write
                    // timeouts and a 30-second read timeout. Firebase Performance wraps the
                    // enqueue call to record the request, and the callbacks run on an OkHttp
                    // background thread.
                    FirebasePerfOkHttpClient
                        .enqueue(
                            OkHttpClient.Builder()
                                .connectTimeout(15, TimeUnit.SECONDS)
                                .writeTimeout(15, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .authenticator(TokenAuthenticator(sessionListener))
                                .build()
                                .newCall(request),
                            object : Callback {
                                // A failed connection or timeout ends here, and no email is saved
                                // on this path.
                                override fun onFailure(call: Call, e: IOException) {
                                    // LiveData's value setter needs the main thread, which is why
                                    // this hop is needed, while the other callback uses postValue
                                    // instead.
                                    activity.runOnUiThread {
                                        onError.value = "Photo update error"
                                    }
                                }

                                // Any HTTP status reaches this callback, so success must be
                                // checked by the status code.
                                override fun onResponse(call: Call, response: Response) {
                                    // Closing releases the connection; isSuccessful only reads the
                                    // status code, which stays available after the close.
                                    response.close()
                                    if (!response.isSuccessful) {
                                        // A non-2xx answer shows the error, and the new email is
                                        // not stored.
                                        onError.postValue("Photo update error")
                                    } else if (!isTheSameEmail) {
                                        // Only a successful upload lets a changed email be stored
                                        // locally.
                                        saveChangedData(email)
                                    } else {
                                        // With the upload done and isTheSameEmail true, the screen
                                        // just leaves.
                                        backStackLiveData.postValue(Unit)
                                    }
                                }
                            }
                        )
                } ?: run {
                    // Without a file path, the email result is handled exactly as after a
                    // successful upload.
                    if (!isTheSameEmail) {
                        saveChangedData(email)
                    } else {
                        backStackLiveData.postValue(Unit)
                    }
                }
            }
        }
    }

    /**
     * The input is lowercased with the default locale before it is matched against Android's email
     * pattern. The raw string is posted as the current email in either case.
     */
    override fun checkEmail(string: String) {
        isEmailCorrectLiveData.postValue(Patterns.EMAIL_ADDRESS.matcher(string.lowercase(Locale.getDefault())).matches())
        currentEmailLiveData.postValue(string)
    }

    /**
     * Normalizes the typed phone and validates it. For example, "+12 345-678-901" becomes
     * "+12345678901" and then "12345678901", which has 11 digits, does not start with 0, and so is
     * reported valid.
     */
    override fun checkPhone(data: String) {
        // Everything except digits and plus signs is removed, so spaces, dashes and brackets never
        // count toward the length.
        val clearValue = data.replace("[^+0-9]".toRegex(), "")
        var phone = clearValue.replace("+", "")
        // The inclusive range 0..13 keeps the first 14 digits, so a 16-digit input is checked as
        // its 14-digit prefix.
        if (phone.length > 14) {
            phone = phone.substring(0..13)
        }

        // A leading 0 marks a local number without a country code, and it is rejected here before
        // the pattern check.
        if (phone.startsWith("0") || phone.isEmpty()) {
            isPhoneCorrectLiveData.postValue(false)
            return
        }

        if (phone.isNotEmpty()) {
            // The whole string must match 8 to 14 digits, so a 7-digit input is reported invalid.
            checkPatternPhone(phone, PATTERN_NUMBER_8_14, 8..14)
        } else {
            isPhoneCorrectLiveData.postValue(false)
        }
    }

    override fun sendChangeEmail(
        email: String,
        activity: Activity
    ) {
        // Only an address that matches the pattern is sent to the server.
        if (Patterns.EMAIL_ADDRESS.matcher(email.lowercase(Locale.getDefault())).matches()) {
            // The server change goes first. On success, postImage is forced with changeImage true
            // and isTheSameEmail false, so the stored photo is uploaded and then saveChangedData
            // stores the new address.
            executeRequest(
                showProgress = false,
                request = {
                    profileUseCase.sendChangeEmail(email, userInfoData.value?.clientData?.email ?: "")
                },
                onSuccess = {
                    postImage(true, isTheSameEmail = false, email = email, resultUri = userInfoData.value?.clientData?.localPhotoUri, activity = activity)
                }
            )
        } else {
            // An address that fails the pattern skips the server call and is passed straight to
            // saveChangedData.
            saveChangedData(email)
        }
    }

    /**
     * Asks the server to start the phone change and saves the new login in preferences as soon as
     * the answer arrives. The answer's screen type then chooses between plain confirmation and EDS
     * confirmation.
     */
    override fun startChangePhone(
            confirmRef: String,
            newLogin: String
    ) {
        // The returned confirmRef replaces the one passed in when plain confirmation follows.
        getInfo(moreUseCase.startChangePhone(confirmRef, newLogin), {
            sharedPreferProvider.saveNewLogin(newLogin)
            if (it.screen == ConfirmScreenType.CONFIRM) {
                // A CONFIRM screen type completes the change locally and on the server at once.
                confirmChangePhone(newLogin, it.confirmRef)
            } else {
                // Any other screen type hands the whole answer to the EDS confirmation flow of the
                // base class.
                confirmationRequiredEds(it)
            }
        })
    }

    /**
     * Sends the same email change request as sendChangeEmail, but success only sets
     * confirmMailLiveData. An error posts its message, or the generic no-details text when the
     * message is null. An address that fails the pattern produces no output at all.
     */
    override fun confirmEmail(email: String) {
        if (Patterns.EMAIL_ADDRESS.matcher(email.lowercase(Locale.getDefault())).matches()) {
            executeRequest(
                showProgress = false,
                request = {
                    profileUseCase.sendChangeEmail(email, userInfoData.value?.clientData?.email ?: "")
                },
                onError = {
                    onError.postValue(it.message ?: CoreManager.getString(R.string.error_no_details))
                },
                onSuccess = {
                    confirmMailLiveData.postValue(true)
                }
            )
        }
    }

    /**
     * Opens the uCrop editor for a square crop of the chosen photo into a new image file. The
     * result size is capped at the avatar dimension on both sides, and the toolbar title is empty.
     * uCrop returns the result to the given fragment as an activity result.
     */
    override fun startPhotoEditor(
        fragment: Fragment,
        photoFileUri: Uri
    ) {
        // getDimension returns pixels as a float, and toInt drops any fractional part.
        val avatarSize: Int = fragment.resources.getDimension(R.dimen._96sdp).toInt()

        val options = UCrop.Options()
        options.setToolbarTitle("")

        val destinationUri: Uri = Uri.fromFile(File(fragment.requireContext().getNewImageFilePath()))
        UCrop
            .of(photoFileUri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .withMaxResultSize(avatarSize, avatarSize)
            .start(fragment.requireContext(), fragment)
    }

    /**
     * Forwards the P2P alias settings from the use case to p2pAliasLiveData.
     */
    override fun getSettings() {
        consumeOn(p2pAliasUseCase.getSettings(), p2pAliasLiveData)
    }

    /**
     * Builds the language dialog from two entries of the string array, index 2 for Ukrainian and
     * index 1 for English. The entry matching the current language code is marked selected; any
     * other language leaves none selected.
     */
    override fun getLanguageDialogModel(context: Context): ChoiceDialogModel {
        val list: MutableList<ChoiceModel> = mutableListOf()

        val langArray = context.resources.getStringArray(R.array.listOfLangNames)
        list.add(ChoiceModel(langArray[2], Locales.UKRAINIAN))
        list.add(ChoiceModel(langArray[1], Locales.ENGLISH))

        when (LocaleHelper.getLanguage(context)) {
            Locales.UKRAINIAN.raw -> list[0].isSelected = true
            Locales.ENGLISH.raw -> list[1].isSelected = true
        }

        return ChoiceDialogModel(
                title = context.getString(R.string.app_language),
                data = list
        )
    }

    /**
     * Builds the theme dialog from three stored keys. An unknown stored value leaves nothing
     * selected here, while getClientSurfaceButtons shows the system theme for the same value.
     */
    override fun getThemeDialogModel(
        context: Context,
        preferences: SharedPreferencesProvider
    ): ChoiceDialogModel {
        val list: MutableList<ChoiceModel> = mutableListOf()

        // These keys must stay equal to the ones matched in the when below and in both surface
        // button builders.
        list.add(ChoiceModel(context.getString(R.string.dark_theme_mode), "dark_mode"))
        list.add(ChoiceModel(context.getString(R.string.light_theme_mode), "light_mode"))
        list.add(ChoiceModel(context.getString(R.string.system_theme_mode), "system_mode"))

        when (preferences.getDayNightMode()) {
            "dark_mode" -> list[0].isSelected = true
            "light_mode" -> list[1].isSelected = true
            "system_mode" -> list[2].isSelected = true
        }

        return ChoiceDialogModel(
                title = context.getString(R.string.app_theme),
                data = list
        )
    }

    /**
     * Builds the font size dialog. An unknown stored value leaves nothing selected here, while the
     * menu subtitle shows the large font for it.
     */
    override fun getFontSizeDialogModel(
        context: Context,
        preferences: SharedPreferencesProvider
    ): ChoiceDialogModel {
        val list: MutableList<ChoiceModel> = mutableListOf()

        list.add(ChoiceModel(context.getString(R.string.ps_usual_font_size), "USUAL_FONT_SIZE"))
        list.add(ChoiceModel(context.getString(R.string.ps_large_font_size), "LARGE_FONT_SIZE"))
        list.add(ChoiceModel(context.getString(R.string.ps_system_font_size), "SYSTEM_FONT_SIZE"))

        when (preferences.getFontSizeMode()) {
            "USUAL_FONT_SIZE" -> list[0].isSelected = true
            "LARGE_FONT_SIZE" -> list[1].isSelected = true
            "SYSTEM_FONT_SIZE" -> list[2].isSelected = true
        }

        return ChoiceDialogModel(
                title = context.getString(R.string.ps_app_font_size),
                data = list
        )
    }

    /**
     * Builds the design dialog with a true value for the new design and false for the old one. The
     * first entry is marked selected on every call.
     */
    override fun getNewDesignDialogModel(
        context: Context,
        preferences: SharedPreferencesProvider
    ): ChoiceDialogModel {
        val list: MutableList<ChoiceModel> = mutableListOf()

        list.add(ChoiceModel(context.getString(R.string.ps_new), true))
        list.add(ChoiceModel(context.getString(R.string.ps_old), false))

        list[0].isSelected = true

        return ChoiceDialogModel(
                title = context.getString(R.string.ps_application_design),
                data = list
        )
    }

    /**
     * Converts the settings model to its wrapper and saves it through the client cabinet use case.
     */
    override fun saveClientSettings(settingsModel: ClientSettingsModel) {
        makeAction(clientCabinetUseCase.saveClientSetting(settingsModel.toClientSettingWrapper()))
    }

    /**
     * Signals logOutSuccessLD only after the logout completes.
     */
    override fun logOut() {
        makeAction(toolsUseCase.logOut(), {
            logOutSuccessLD.value = Unit
        })
    }

    /**
     * The mapping is inverted: a checked switch sends OFF and an unchecked one sends ON.
     */
    override fun setEnemyLosses(isChecked: Boolean) {
        val type = if (isChecked) EnemyLossesType.OFF else EnemyLossesType.ON
        executeRequest(
            showProgress = true,
            request = {
                additionalCardsUseCase.setEnemyLosses(type)
            }
        )
    }

    /**
     * Publishes the target fragment and its arguments for the view to navigate to.
     */
    override fun goTo(fragment: Fragment, bundle: Bundle?) {
        goToLiveData.postValue(Pair(fragment, bundle))
    }

    /**
     * Sends one switch change to the security service. The type string comes from getActionString,
     * so an action it does not map is sent as an empty type. ekbId is always empty and limit is
     * always null from this call site.
     */
    override fun updateSecuritySettings(
            action: ButtonAction,
            isChecked: Boolean,
            pan: String?,
            deviceId: String?,
            imei: String?
    ) {
        consumeOn(
                securityUseCase.updateSettings(
                        lang = CoreManager.getLanguage(),
                        sid = SessionData.getSid(),
                        state = isChecked,
                        type = getActionString(action),
                        pan = pan,
                        deviceId = deviceId,
                        imei = imei,
                        ekbId = "",
                        limit = null
                ),
                securityUpdateSettingData
        )
    }

    /**
     * Loads the personal data actualization buttons for non-kid users. In kid mode it returns
     * before touching any LiveData, so the buttons keep their old value.
     */
    override fun getPersonalData() {
        if (sharedPreferProvider.getUserMode() == UserMode.KID) return

        // This uses value rather than postValue, so this method must be called on the main thread.
        actualizationButtons.value = emptyList()
        // The loader is raised inside the request block, so it turns on only when the request
        // actually starts.
        executeRequest(
            showProgress = false,
            request = {
                actualizationButtonsLoader.postValue(true)
                getActualizationButtons(profileUseCase.getPersonalData())
            },
            onError = {
                actualizationButtonsLoader.postValue(false)
            },
            onSuccess = {
                actualizationButtonsLoader.postValue(false)
                actualizationButtons.postValue(it)
            }
        )
    }

    /**
     * The analytics event is sent before the request, whatever the request's outcome.
     */
    override fun getQuestionnaireData() {
        analytics.profile.sendClientEvent(ProfileAnalytics.Action.PersonalData)
        executeRequest(
            showProgress = true,
            request = {
                actualizationUseCase.getQuestionnaireData()
            },
            onSuccess = {
                goToActualizeUserDataLiveData.postValue(it)
            }
        )
    }

    /**
     * Works like getQuestionnaireData but loads address data; both post to the same next-step
     * LiveData.
     */
    override fun getUserAddressData() {
        analytics.profile.sendClientEvent(ProfileAnalytics.Action.Address)
        executeRequest(
            showProgress = true,
            request = {
                actualizationUseCase.getAddressData()
            },
            onSuccess = {
                goToActualizeUserDataLiveData.postValue(it)
            }
        )
    }

    /**
     * Logs the documents event, then posts the information needed to update documents.
     */
    override fun getActualization() {
        analytics.profile.sendClientEvent(ProfileAnalytics.Action.Documents)
        executeRequest(
            showProgress = true,
            request = {
                actualizationUseCase.getInfoToUpdateData()
            },
            onSuccess = {
                getInfoToUpdateDataModel.postValue(it)
            }
        )
    }

    /**
     * Loads the family ties with progress shown and routes to one of two screens based on the
     * list.
     */
    override fun getFamilyTies() {
        executeRequest(
            showProgress = true,
            request = {
                actualizationUseCase.getFamilyTies()
            },
            onSuccess = {
                when {
                    // A null or empty ties list opens the empty family-connection screen instead
                    // of the ties screen.
                    it.ties?.isNotEmpty() == true -> familyConnectionLiveData.postValue(it)
                    else ->  goToEmptyFamilyConnection.postValue(Unit)
                }
            }
        )
    }

    /**
     * Appends server-driven security items to the default buttons and then builds the menu. For
     * example, a sort list of "p2p", "atm" and an unknown key gives the defaults, then a P2P
     * switch when p2p is non-null, then an ATM card button when atm is non-null; the unknown key
     * adds nothing.
     */
    internal fun initProfileSettingsButtons(
            enemyLossesModel: EnemyLossesModel?,
            profileSettings: ProfileSettings?
    ) {
        getInfo(
            securityUseCase.getSettings(CoreManager.getLanguage(), SessionData.getSid()),
            { securityModel ->
                val localSecuritySettingsButtons = ArrayList<ButtonData>()
                localSecuritySettingsButtons.addAll(getDefaultSecuritySettingsButtons())
                // Kid users, and answers without a setting block, get only the default security
                // buttons.
                if (sharedPreferProvider.getUserMode() != UserMode.KID
                    && securityModel.setting != null) {
                    // The server's sort list sets the order of the extra buttons, and keys that
                    // repeat add their button again.
                    securityModel.sort?.forEach {
                        val buttonData = getSettingsItemByIterator(it, securityModel)
                        if (buttonData != null) {
                            localSecuritySettingsButtons.add(buttonData)
                        }
                    }
                }
                initMenu(enemyLossesModel, profileSettings, localSecuritySettingsButtons)
            },
            {
                // When the security request fails, the menu is still built, with only the default
                // buttons.
                initMenu(enemyLossesModel, profileSettings, getDefaultSecuritySettingsButtons())
            }
        )
    }


    /**
     * Returns a new list on each call, so callers may add to it. The transfer-by-phone button is
     * always present. The biometric switch is added only when the biometric feature is enabled,
     * giving one or two items.
     */
    private fun getDefaultSecuritySettingsButtons(): ArrayList<ButtonData> {
        val securitySettingsList = ArrayList<ButtonData>()

        securitySettingsList.add(
                SecuritySettingsCardButton(
                        title = CoreManager.getString(R.string.phone_number_transfers),
                        action = HorizontalButtonAction.SecuritySettingsCardButtonAction.TransferByPhone,
                        icon = IconLocal(
                                color = R.attr.color_bg_fixed_v4,
                                url = Icons.icon_phonehrivnacurrency.getIconUrl()
                        ),
                        contentDescriptionId = R.string.talk_back_profile_transfers_setting,
                        items = null,
                        devices = null
                )
        )

        // When this check fails, the list holds only the transfer button.
        if (BiometricApi.isBiometricFeatureEnabled()) {
            securitySettingsList.add(
                    SecuritySettingSwitchButton(
                            title = CoreManager.getString(R.string.touch_id),
                            action = ProfileSwitchButtonAction.TouchId,
                            icon = IconLocal(
                                    url = Icons.icon_touchidios.getIconUrl(),
                                    color = R.attr.color_bg_fixed_v1
                            ),
                            isEnable = BiometricApi.isBiometricFeatureEnabled() && preferences.useTouchId(),
                            subText = ""
                    )
            )
        }

        return securitySettingsList
    }

    /**
     * Stores the security list for later rebuilds, then posts the chapters in a fixed order:
     * profile, surface, security and about us. The when on userMode has no else branch, so it
     * compiles only because it covers every UserMode value.
     */
    private fun initMenu(enemyLossesModel: EnemyLossesModel?,
                         profileSettings: ProfileSettings?,
                         securitySettingsButtons: ArrayList<ButtonData>) {
        this.securitySettingsButtons = securitySettingsButtons

        val userMode = sharedPreferProvider.getUserMode()

        // The actualization subtitle appears only for CLIENT users whose stored info says
        // NEED_ACTUALIZATION; a missing info record counts as not needed.
        val needActualization = infoData.value?.actualization == InfoActualizationType.NEED_ACTUALIZATION && userMode == UserMode.CLIENT
        val profileMenuButtons = listOf(
            ProfileMenuModel(
                title = R.string.ps_profile,
                chapterItems = getProfileButtons(needActualization)
            ),
            ProfileMenuModel(
                title = R.string.ps_surface_view,
                chapterItems = when (userMode) {
                    UserMode.CLIENT -> getClientSurfaceButtons(
                        enemyLossesModel = enemyLossesModel,
                        profileSettings = profileSettings
                    )

                    UserMode.KID -> getKidSurfaceButtons(profileSettings)
                }
            ),
            ProfileMenuModel(
                title = R.string.ps_security,
                chapterItems = securitySettingsButtons
            ),
            ProfileMenuModel(
                title = R.string.ps_about_us,
                chapterItems = getAboutUsButtons()
            )
        )

        menuChaptersLiveData.postValue(profileMenuButtons)
    }

    /**
     * Applies a confirmed phone change. It sets the core login, writes the new login to the saved,
     * temporary and previous login keys on the io scheduler, updates the phone in the stored login
     * record and confirms on the server. These steps are started one after another without waiting
     * for each other.
     */
    private fun confirmChangePhone(newLogin: String, confirmRef: String) {
        updateCards(newLogin)
        getInfo(
                Single.just(sharedPreferProvider).map {
                    it.saveLogin(newLogin)
                    it.saveTempLogin(newLogin)
                    it.savePrevLogin(newLogin)
                    return@map it
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        )

        makeAction(toolsUseCase.getToolsLogin().flatMapCompletable {
            val user = it.copy(clientData = it.clientData.copy(phone = newLogin))
            return@flatMapCompletable toolsUseCase.updateToolsLogin(user)
        })
        makeAction(moreUseCase.confirmChangePhone(confirmRef, newLogin))
    }

    /**
     * Only sets the new login on CoreManager, inside executeRequest without progress, and uses no
     * result.
     */
    private fun updateCards(newLogin: String) {
        executeRequest(
            showProgress = false,
            request = {
                CoreManager.setLogin(newLogin)
            }
        )
    }

    /**
     * Builds the profile chapter: personal data, tariffs and rules, and exit. When actualization
     * is needed, the personal data button gets the actual-data subtitle in a different color;
     * otherwise its subtitle is empty.
     */
    private fun getProfileButtons(needActualization: Boolean): List<ButtonData> {
        val personalButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_personal_data),
                action = ProfileLongButtonAction.PersonalData,
                icon = IconLocal(
                        color = R.attr.color_bg_fixed_master,
                        url = Icons.icon_user.getIconUrl()
                ),
                subtitle = if (needActualization) CoreManager.getString(R.string.ps_actual_data) else "",
                subtitleColor = if (needActualization) R.attr.colorOnSurfaceVariant4 else R.attr.colorOnSurfaceVariant2
        )
        val tariffButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_tariffs_rules),
                action = ProfileLongButtonAction.TariffsAndRules,
                icon = IconLocal(
                        color = R.attr.color_bg_fixed_master,
                        url = Icons.icon_doc.getIconUrl()
                )
        )
        val logOutButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_exit),
                action = ProfileLongButtonAction.Exit,
                endImage = null,
                icon = IconLocal(
                        color = R.attr.color_bg_fixed_danger,
                        url = Icons.icon_logout.getIconUrl()
                )
        )
        return listOf(personalButton, tariffButton, logOutButton)
    }

    /**
     * Builds the surface chapter for clients: language, theme, font size, an optional sound item,
     * the nav-bar labels switch, the zeros-in-amount switch and the hide-balance switch. That
     * gives six items, or seven with the sound item.
     */
    private fun getClientSurfaceButtons(
        enemyLossesModel: EnemyLossesModel?,
        profileSettings: ProfileSettings?
    ): List<ButtonData> {
        val buttonsList = mutableListOf<ButtonData>()

        // An unknown or missing theme key falls back to the system theme subtitle.
        val dayNightModeName = when (preferences.getDayNightMode()) {
            "dark_mode" -> R.string.dark_theme_mode
            "light_mode" -> R.string.light_theme_mode
            else -> R.string.system_theme_mode
        }

        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.language),
                        action = ProfileLongButtonAction.Language,
                        subtitle = CoreManager.getString(R.string.current_language),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_globe.getIconUrl(),
                                color = R.attr.color_bg_fixed_v2
                        ),
                        contentDescriptionId = R.string.talk_back_profile_language
                )
        )

        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.theme),
                        action = ProfileLongButtonAction.Theme,
                        subtitle = CoreManager.getString(dayNightModeName),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_contrast.getIconUrl(),
                                color = R.attr.color_bg_fixed_v4
                        ),
                        contentDescriptionId = R.string.talk_back_profile_theme
                )
        )

        // Any key other than the usual or system font size is shown as the large font.
        val fontSize = when (preferences.getFontSizeMode()) {
            "USUAL_FONT_SIZE" -> R.string.ps_usual_font_size
            "SYSTEM_FONT_SIZE" -> R.string.ps_system_font_size
            else -> R.string.ps_large_font_size
        }
        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.ps_font_size),
                        action = ProfileLongButtonAction.TextSize,
                        subtitle = CoreManager.getString(fontSize),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_fonts.getIconUrl(),
                                color = R.attr.color_bg_fixed_master
                        ),
                        contentDescriptionId = R.string.talk_back_profile_font
                )
        )

        // The sound item appears only when profileSettings has changeSoundsToOld true; a null
        // settings object counts as false through orFalse.
        if (profileSettings?.changeSoundsToOld.orFalse()) buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.application_sound),
                        action = ProfileLongButtonAction.Sound,
                        subtitle = CoreManager.getString(if (preferences.getIsNewChannel()) R.string.application_sound_new else R.string.application_sound_old),
                        icon = IconLocal(
                                url = Icons.icon_music.getIconUrl(),
                                color = R.attr.color_bg_fixed_v4
                        ),
                        contentDescriptionId = R.string.talk_back_profile_sound
                )
        )

        // Both labels and zeros flags are read from the activity's preferences, and each defaults
        // to true when the key is absent.
        val prefs = CoreManager.activity.getPrefs()
        val showItemsOnBottomBar = prefs.getBoolean("SHOW_LABELS_ON_NAV_BAR", true)
        // listen for changes of the stored flag
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "SHOW_LABELS_ON_NAV_BAR") sharedPreferences.getBoolean(key, true)
        }

        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.ps_labels_nav_bar),
                        action = ProfileSwitchButtonAction.LabelsNavBar,
                        icon = IconLocal(
                                color = R.attr.color_bg_fixed_v3,
                                url = Icons.icon_tabname.getIconUrl()
                        ),
                        isEnable = showItemsOnBottomBar,
                        iconDescription = CoreManager.getString(R.string.ps_labels_nav_bar_icon)
                )
        )

        // Read from the same preferences again. SHOULD_SHOW_ZEROS_IN_AMOUNT defaults to true, so
        // amounts show zeros until the user turns this off.
        val showZerosPrefs = CoreManager.activity.getPrefs()
        val shouldShowZeros = showZerosPrefs.getBoolean("SHOULD_SHOW_ZEROS_IN_AMOUNT", true)
        // listen for changes of the stored flag
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "SHOULD_SHOW_ZEROS_IN_AMOUNT") sharedPreferences.getBoolean(key, true)
        }

        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.show_zerr),
                        action = ProfileSwitchButtonAction.ShowFloatPart,
                        icon = IconLocal(
                                url = Icons.icon_balance.getIconUrl(),
                                color = R.attr.color_bg_fixed_v2,
                        ),
                        isEnable = shouldShowZeros
                )
        )

        // The hide-balance switch reflects the provider's stored flag at build time.
        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.hide_card_balance),
                        action = ProfileSwitchButtonAction.HideCardBalance,
                        icon = IconLocal(
                            color = R.attr.color_bg_fixed_v3,
                            url = Icons.icon_questionmarks.getIconUrl()
                        ),
                        isEnable = preferences.shouldHideBalance()
                )
            )

        return buttonsList
    }

    /**
     * Builds the surface chapter for kid users with the same items and order as the client
     * version. The only difference is the star icon on the nav-bar labels switch.
     */
    private fun getKidSurfaceButtons(
            profileSettings: ProfileSettings?
    ): List<ButtonData> {
        val buttonsList = mutableListOf<ButtonData>()

        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.language),
                        action = ProfileLongButtonAction.Language,
                        subtitle = CoreManager.getString(R.string.current_language),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_globe.getIconUrl(),
                                color = R.attr.color_bg_fixed_v2
                        ),
                        contentDescriptionId = R.string.talk_back_profile_language
                )
        )

        val dayNightModeName = when (preferences.getDayNightMode()) {
            "dark_mode" -> R.string.dark_theme_mode
            "light_mode" -> R.string.light_theme_mode
            else -> R.string.system_theme_mode
        }

        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.theme),
                        action = ProfileLongButtonAction.Theme,
                        subtitle = CoreManager.getString(dayNightModeName),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_contrast.getIconUrl(),
                                color = R.attr.color_bg_fixed_v4
                        ),
                        contentDescriptionId = R.string.talk_back_profile_theme
                )
        )

        val fontSize = when (preferences.getFontSizeMode()) {
            "USUAL_FONT_SIZE" -> R.string.ps_usual_font_size
            "SYSTEM_FONT_SIZE" -> R.string.ps_system_font_size
            else -> R.string.ps_large_font_size
        }
        buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.ps_font_size),
                        action = ProfileLongButtonAction.TextSize,
                        subtitle = CoreManager.getString(fontSize),
                        endImage = R.drawable.ic_bottom_dropdown,
                        icon = IconLocal(
                                url = Icons.icon_fonts.getIconUrl(),
                                color = R.attr.color_bg_fixed_master
                        ),
                        contentDescriptionId = R.string.talk_back_profile_font
                )
        )

        if (profileSettings?.changeSoundsToOld.orFalse()) buttonsList.add(
                ProfileLongButton(
                        title = CoreManager.getString(R.string.application_sound),
                        action = ProfileLongButtonAction.Sound,
                        subtitle = CoreManager.getString(if (preferences.getIsNewChannel()) R.string.application_sound_new else R.string.application_sound_old),
                        icon = IconLocal(
                                url = Icons.icon_music.getIconUrl(),
                                color = R.attr.color_bg_fixed_v4
                        ),
                        contentDescriptionId = R.string.talk_back_profile_sound
                )
        )

        val prefs = CoreManager.activity.getPrefs()
        val showItemsOnBottomBar = prefs.getBoolean("SHOW_LABELS_ON_NAV_BAR", true)
        // listen for changes of the stored flag
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "SHOW_LABELS_ON_NAV_BAR") sharedPreferences.getBoolean(key, true)
        }

        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.ps_labels_nav_bar),
                        action = ProfileSwitchButtonAction.LabelsNavBar,
                        icon = IconLocal(
                                url = Icons.icon_star.getIconUrl(),
                                color = R.attr.color_bg_fixed_v3
                        ),
                        isEnable = showItemsOnBottomBar,
                        iconDescription = CoreManager.getString(R.string.ps_labels_nav_bar_icon)
                )
        )

        val showZerosPrefs = CoreManager.activity.getPrefs()
        val shouldShowZeros = showZerosPrefs.getBoolean("SHOULD_SHOW_ZEROS_IN_AMOUNT", true)
        // listen for changes of the stored flag
        sharedPrefs?.registerOnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (key == "SHOULD_SHOW_ZEROS_IN_AMOUNT") sharedPreferences.getBoolean(key, true)
        }

        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.show_zerr),
                        action = ProfileSwitchButtonAction.ShowFloatPart,
                        icon = IconLocal(
                                url = Icons.icon_balance.getIconUrl(),
                                color = R.attr.color_bg_fixed_v2,
                        ),
                        isEnable = shouldShowZeros
                )
        )

        buttonsList.add(
                ProfileSwitchButton(
                        title = CoreManager.getString(R.string.hide_card_balance),
                        action = ProfileSwitchButtonAction.HideCardBalance,
                        icon = IconLocal(
                                color = R.attr.color_bg_fixed_v3,
                                url = Icons.icon_questionmarks.getIconUrl()
                        ),
                        isEnable = preferences.shouldHideBalance()
                )
        )

        return buttonsList
    }

    /**
     * Builds the about-us chapter: a feedback button followed by five social network buttons. Each
     * network logo URL is chosen by the current night mode, and those buttons carry no color
     * attribute.
     */
    private fun getAboutUsButtons(): List<ButtonData> {
        val feedbackButton = ProfileLongButton(
                title = CoreManager.getString(R.string.new_a_bank_review),
                action = ProfileLongButtonAction.Feedback,
                icon = IconLocal(
                        url = Icons.icon_star.getIconUrl(),
                        color = R.attr.color_bg_fixed_v3
                )
        )
        val instagramButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_instagram),
                action = ProfileLongButtonAction.Instagram,
                icon = IconLocal(
                        url = Logos.logo_instagram.getIconUrl(CoreManager.isNightMode()),
                        color = null
                )
        )
        val telegramButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_telegram),
                action = ProfileLongButtonAction.Telegram,
                icon = IconLocal(
                    url = Logos.logo_telegram.getIconUrl(CoreManager.isNightMode()),
                        color = null
                )
        )
        val facebookButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_facebook),
                action = ProfileLongButtonAction.Facebook,
                icon = IconLocal(
                        url = Logos.logo_facebook.getIconUrl(CoreManager.isNightMode()),
                        color = null
                )
        )
        val twitterButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_twitter),
                action = ProfileLongButtonAction.Twitter,
                icon = IconLocal(
                        url = Logos.logo_x.getIconUrl(CoreManager.isNightMode()),
                        color = null
                )
        )
        val youTubeButton = ProfileLongButton(
                title = CoreManager.getString(R.string.ps_youtube),
                action = ProfileLongButtonAction.YouTube,
                icon = IconLocal(
                    url = Logos.logo_youtube.getIconUrl(CoreManager.isNightMode()),
                        color = null
                )
        )
        return listOf(feedbackButton, instagramButton, telegramButton, facebookButton, twitterButton, youTubeButton)
    }

    /**
     * Pairs each non-null settings item with the first card whose hashPan equals the item's hash,
     * keeping the order of settings. For example, items A, null and B with cards matching only B
     * give a single switch for B.
     */
    private fun getModifiedCardSettingList(
            cards: ArrayList<Card>,
            settings: List<MagneticTapeItem?>
    ): ArrayList<SecuritySettingCardSwitch> {
        val securitySettingCardSwitchList = ArrayList<SecuritySettingCardSwitch>()
        settings.forEach { item ->
            item?.let { tape ->
                val card = cards.firstOrNull {
                    it.hashPan == tape.hash
                }
                card?.let {
                    securitySettingCardSwitchList.add(SecuritySettingCardSwitch(card, tape))
                }
            }
        }
        return securitySettingCardSwitchList
    }

    /**
     * Turns a switch or card button action into the type key sent to the security service. Any
     * action not listed maps to an empty string.
     */
    private fun getActionString(action: ButtonAction): String {
        return when (action) {
            ProfileSwitchButtonAction.QuasiCash -> SecuritySettingsVariants.QUASI_CASH.value
            ProfileSwitchButtonAction.GeoLocation -> SecuritySettingsVariants.GEO_LOCATION.value
            ProfileSwitchButtonAction.P2P -> SecuritySettingsVariants.P2P.value
            ProfileSwitchButtonAction.Credits -> SecuritySettingsVariants.CREDITS.value
            HorizontalButtonAction.SecuritySettingsCardButtonAction.ATM -> SecuritySettingsVariants.ATM.value
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Cardless -> SecuritySettingsVariants.Cardless.value
            HorizontalButtonAction.SecuritySettingsCardButtonAction.MagneticTapes -> SecuritySettingsVariants.MagneticTapes.value
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Internet -> SecuritySettingsVariants.Internet.value
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Devices -> SecuritySettingsVariants.Device.value
            else -> ""
        }
    }

    /**
     * Starts a separate deletion of one card's cached statement items for the given login, with
     * fixed dateTimeLong and globalCardNumber arguments.
     */
    private fun deleteCachedItemsSince(login: String, cardNumber: Long) {
        makeAction(cardStatementUseCase.deleteCachedItemsSince(
                login = login,
                cardNumber = cardNumber,
                dateTimeLong = 0L,
                globalCardNumber = 11112222L
        ))
    }

    /**
     * EDS confirmation errors change no state in this class.
     */
    override fun confirmationEdsError(message: String?) {

    }

    /**
     * EDS confirmation success likewise posts nothing here.
     */
    override fun confirmationEdsSuccess(message: String?) {

    }

    /**
     * Ends progress and stores the new email in a copy of the base class's toolsLogin, which is
     * posted and then persisted. If toolsLogin is null, only the progress end is posted. The copy
     * is built from toolsLogin, not from userInfoData's value.
     */
    internal fun saveChangedData(email: String) {
        onEndProgress.postValue(Unit)
        toolsLogin?.let {
            it.copy(clientData = it.clientData.copy(email = email))
        }?.let {
            userInfoData.postValue(it)
            // The completable is run only when updateToolsLogin returns one.
            toolsUseCase.updateToolsLogin(it)?.let { completable -> makeAction(completable) }
        }
    }

    /**
     * Reports valid only when the regex matches the whole string and the length falls in the
     * range.
     */
    private fun checkPatternPhone(phone: String, value: String, array: IntRange) {
        if ((Pattern.matches(value, phone) && phone.length in array)) {
            isPhoneCorrectLiveData.postValue(true)
        } else {
            isPhoneCorrectLiveData.postValue(false)
        }
    }

    /**
     * Maps one sort key to its button. It returns null for an unknown key or when the field for
     * that key is missing. Switch keys read the setting block, card keys read cardSetting, and the
     * device key reads deviceSetting.
     */
    private fun getSettingsItemByIterator(value: String, securityModel: SecuritySettingsModel): ButtonData? {
        when (value) {
            // Each switch item is checked or unchecked according to the server's Boolean for that
            // key.
            SecuritySettingsVariants.QUASI_CASH.value -> {
                securityModel.setting?.quasiCash?.let {
                    return SecuritySettingSwitchButton(
                            title = CoreManager.getString(R.string.internet_setting_name),
                            action = ProfileSwitchButtonAction.QuasiCash,
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_v1,
                                    url = Icons.icon_game.getIconUrl()
                            ),
                            isEnable = it,
                            subText = CoreManager.getString(R.string.internet_description_new)
                    )
                }
            }
            SecuritySettingsVariants.GEO_LOCATION.value -> {
                securityModel.setting?.geo_location?.let {
                    return SecuritySettingSwitchButton(
                            title = CoreManager.getString(R.string.geo_location_setting_name),
                            action = ProfileSwitchButtonAction.GeoLocation,
                            icon = IconLocal(
                                    url = Icons.icon_globe.getIconUrl(),
                                    color = R.attr.color_bg_fixed_v4
                            ),
                            isEnable = it,
                            subText = CoreManager.getString(R.string.geo_location_description_new)
                    )
                }
            }
            SecuritySettingsVariants.P2P.value -> {
                securityModel.setting?.p2p?.let {
                    return SecuritySettingSwitchButton(
                            title = CoreManager.getString(R.string.transfer_setting_name),
                            action = ProfileSwitchButtonAction.P2P,
                            icon = IconLocal(
                                    url = Icons.icon_cardsp_2_p.getIconUrl(),
                                    color = R.attr.color_bg_fixed_master
                            ),
                            isEnable = it,
                            subText = CoreManager.getString(R.string.transfer_description_new)
                    )
                }
            }
            SecuritySettingsVariants.CREDITS.value -> {
                securityModel.setting?.credits?.let {
                    return SecuritySettingSwitchButton(
                            title = CoreManager.getString(R.string.loan_setting_name),
                            action = ProfileSwitchButtonAction.Credits,
                            icon = IconLocal(
                                    url = Icons.icon_cashcredit.getIconUrl(),
                                    color = R.attr.color_bg_fixed_master
                            ),
                            isEnable = it,
                            subText = CoreManager.getString(R.string.loan_description_new)
                    )
                }
            }
            SecuritySettingsVariants.ATM.value -> {
                // The hashes, nulls included, are used to fetch the matching cards. Each item is
                // then paired with its card, and items without a card are dropped.
                securityModel.cardSetting?.atm?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.atm_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_master, url = Icons.icon_cash.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.ATM,
                            items = getModifiedCardSettingList(CardFilterUtilsKt.getCardsByHashPan(ArrayList(it.map { atm -> atm?.hash })), it),
                            devices = null
                    )
                }
            }
            SecuritySettingsVariants.Cardless.value -> {
                securityModel.cardSetting?.cardless?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.cardless_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_v2, url = Icons.icon_nfc.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.Cardless,
                            items = getModifiedCardSettingList(CardFilterUtilsKt.getCardsByHashPan(ArrayList(it.map { atm -> atm?.hash })), it),
                            devices = null
                    )
                }
            }
            SecuritySettingsVariants.MagneticTapes.value -> {
                securityModel.cardSetting?.magneticTapes?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.magnetic_tape_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_v4, url = Icons.icon_cardline.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.MagneticTapes,
                            items = getModifiedCardSettingList(CardFilterUtilsKt.getCardsByHashPan(ArrayList(it.map { atm -> atm?.hash })), it),
                            devices = null
                    )
                }
            }
            SecuritySettingsVariants.Internet.value -> {
                securityModel.cardSetting?.internet?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.threed_secure_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_v4, url = Icons.icon_globe.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.Internet,
                            items = getModifiedCardSettingList(CardFilterUtilsKt.getCardsByHashPan(ArrayList(it.map { atm -> atm?.hash })), it),
                            devices = null
                    )
                }
            }
            SecuritySettingsVariants.Device.value -> {
                // The device list is passed through unchanged as devices, and items stays null.
                securityModel.deviceSetting?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.device_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_master, url = Icons.icon_phonehrivnacurrency.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.Devices,
                            items = null,
                            devices = it
                    )
                }
            }
            SecuritySettingsVariants.Safe.value -> {
                // The safe button builds its card list the same way as the other card-based
                // settings.
                securityModel.cardSetting?.safe?.let {
                    return SecuritySettingsCardButton(
                            title = CoreManager.getString(R.string.safe_setting_name),
                            icon = IconLocal(
                                    color = R.attr.color_bg_fixed_v2, url = Icons.icon_safebox.getIconUrl()
                            ),
                            action = HorizontalButtonAction.SecuritySettingsCardButtonAction.Safe,
                            items = getModifiedCardSettingList(CardFilterUtilsKt.getCardsByHashPan(ArrayList(it.map { atm -> atm?.hash })), it),
                            devices = null
                    )
                }
            }

            else -> {
                // A key outside the enum values, such as a new server key, adds no button.
                return null
            }
        }

        // Reached when a known key's setting field is null, since each branch returns only inside
        // its let.
        return null
    }

    /**
     * The values are the keys compared with the server's sort list and sent as the type in
     * updateSecuritySettings. For example, MagneticTapes matches "magnetic_tape", not the enum
     * name.
     */
    enum class SecuritySettingsVariants(val value: String) {
        QUASI_CASH("quasi_cash"),
        GEO_LOCATION("geo_location"),
        P2P("p2p"),
        CREDITS("credits"),
        ATM("atm"),
        Cardless("cardless"),
        MagneticTapes("magnetic_tape"),
        Internet("internet"),
        Device("device"),
        Safe("safe")
    }

    /**
     * IMAGE_JPEG labels the avatar upload body. PATTERN_NUMBER_8_14 accepts only strings of 8 to
     * 14 ASCII digits.
     */
    companion object {
        private const val IMAGE_JPEG: String = "image/jpeg"
        private const val PATTERN_NUMBER_8_14 = "[0-9]{8,14}"
    }
}
