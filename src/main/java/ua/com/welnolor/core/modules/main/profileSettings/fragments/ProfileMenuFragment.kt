/*
 * Builds the profile settings menu screen. The screen shows a list of chapters fed by
 * ProfileSettingsViewModel and sends each tap on a button, switch or details row to a handler.
 * Handlers log analytics events, store preferences, show bottom sheets or dialogs, or navigate
 * through the view model. Almost every preference change ends by passing a fresh
 * ClientSettingsModel to saveClientSettings. Theme, text size and logout results restart the flow
 * at AuthorizationActivity. Arguments can ask for a one-time scroll to the security or feedback
 * chapter once the menu data arrives.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import com.example.core.api.Consts
import com.example.data.sharedprefs.UpdateCardType
import com.example.data.socket.WebSocketManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.biometric.BiometricApi
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.authorization.AuthorizationActivity
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceModel
import ua.com.welnolor.core.modules.main.feedback.ChooseFeedbackBottomSheet
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.SecuritySettingsBottomDialog
import ua.com.welnolor.core.modules.main.profileSettings.adapter.ProfileHolders
import ua.com.welnolor.core.modules.main.profileSettings.dialog.ComposeBottomSheetFragment
import ua.com.welnolor.core.modules.main.profileSettings.dialog.ProfileChangeSoundDialog
import ua.com.welnolor.core.modules.main.profileSettings.dialog.security.SecuritySettingsCardSelectorDialogFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment.SafeFragment
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButton
import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileLongButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileMenuModel
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButton
import ua.com.welnolor.core.modules.main.profileSettings.model.ProfileSwitchButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingSwitchButton
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingsCardButton
import ua.com.welnolor.core.utils.ClickDebounce
import ua.com.welnolor.core.utils.analytics.models.LoginAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.core.utils.analytics.models.SettingsAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.localizer.AppLocalizer
import ua.com.welnolor.core.utils.localizer.Locales
import ua.com.welnolor.databinding.ItemSecuritySettingSwitchBinding
import ua.com.welnolor.databinding.LayoutProfileDataBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.getColorFromMsb
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.SessionData
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.secure.SecureHelper

/**
 * Fragment that owns the profile menu list and routes every interaction from its rows to
 * analytics, preferences, dialogs or view model calls.
 */
class ProfileMenuFragment : BaseViewBindingFragment<LayoutProfileDataBinding>() {

    /**
     * Analytics labels and fixed list positions; the two indexes are used both as layout manager
     * child indexes and as adapter positions.
     */
    companion object {
        const val LIGHT = "light"
        const val DARK = "dark"
        private const val SYSTEM = "system"
        private const val USUAL = "usual"
        private const val LARGE = "large"
        private const val UKR = "ukr"
        private const val ENG = "eng"
        /**
         * Position of the feedback chapter that scrollToFeedBackInProfile scrolls to.
         */
        private const val FEEDBACK_IN_PROFILE_INDEX = 3
        /**
         * Position of the security settings chapter, used for scrolling and by uncheckGeoLocation
         * to find the geolocation switch.
         */
        private const val SECURITY_SETTINGS_INDEX = 2
    }

    override val layoutRes: Int
        get() = R.layout.layout_profile_data

    /**
     * Shared with the host activity, so other fragments of the same activity see the same menu and
     * settings state.
     */
    override val viewModel: ProfileSettingsViewModel by activityViewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed.
     */
    override val navigator: ProfileSettingsNavigator = getKoinScope().get()

    /**
     * One debounce instance is shared by onClick, both onClickSwitchButton overloads and
     * onClickDetails.
     */
    private val clickDebounce = ClickDebounce(Consts.DEFAULT_DEBOUNCE)

    /**
     * Adapter with a single holder type that passes every row callback back to this fragment; both
     * switch callbacks point to the two onClickSwitchButton overloads.
     */
    private val chaptersAdapter = BaseViewBindingAdapter().apply {
        val holder = ProfileHolders.ProfileMenuItemViewHolder(
            this@ProfileMenuFragment::onClick,
            this@ProfileMenuFragment::onLongClick,
            this@ProfileMenuFragment::onClickSwitchButton,
            this@ProfileMenuFragment::onClickSwitchButton,
            this@ProfileMenuFragment::onClickDetails
        )
        // Registers the menu holder under the next free view type
        val viewType = entities.size
        // Maps ProfileMenuModel to a view type only once; on an empty map the new type is 0, so
        // menu models render with item_profile_menu.
        if (!entities.containsKey(ProfileMenuModel::class.java)) {
            entities[ProfileMenuModel::class.java] = viewType
        }
        // The layout and holder are stored under the computed view type even when the model class
        // was already mapped.
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_profile_menu, holder)
        itemTypes.add(viewType)
    }
    /**
     * One-shot flags read from the arguments; scrollToSecuritySettings and
     * scrollToFeedBackInProfile each clear theirs before scrolling.
     */
    private var isNeedScrollToSecurity = false
    private var isNeedFeedBackInProfile = false
    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A null bundle or a missing key leaves the flag false.
        isNeedScrollToSecurity = arguments?.getBoolean("scroll_to_security") ?: false
        isNeedFeedBackInProfile = arguments?.getBoolean("scroll_to_feedback") ?: false
    }

    /**
     * Back closes the whole host activity and reports the press as handled by returning true.
     */
    override fun customOnBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun initViews() {
        super.initViews()
        binding.rvItems.adapter = chaptersAdapter
        // Fills the version label by formatting the R.string.version template with a fixed version
        // string.
        binding.tvVersion.text = getString(R.string.version).format("5.0.11")
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Every menu emission reloads the adapter; if both flags are set, only the security scroll
        // runs, because the branches are exclusive.
        bindDataTo(viewModel.menuChaptersLiveData) {
            chaptersAdapter.itemsLoaded(it)
            if (isNeedScrollToSecurity) {
                scrollToSecuritySettings()
            } else if (isNeedFeedBackInProfile) {
                scrollToFeedBackInProfile()
            }
        }
        bindDataTo(viewModel.p2pAliasLiveData) {
            // Opens alias settings with the received value and a colour taken from the current
            // card's type.
            navigator.goToAliasSettings(it, getColorFromMsb(currentCard?.cardTypeMsb))
        }
        bindDataTo(viewModel.updateCardsLiveData){
            // Any emission of updateCardsLiveData restarts through AuthorizationActivity;
            // selectedThemeItem calls updateCards as its last step.
            restartApp()
        }
        bindDataTo(viewModel.logOutSuccessLD){
            logOutSuccess()
        }
    }

    private fun scrollToSecuritySettings() {
        // Clearing the flag first keeps later menu emissions from scrolling again.
        isNeedScrollToSecurity = false
        // The delay gives the list time to lay out its rows; bindingNullable is used inside
        // because the view may be gone when the delayed block runs.
        binding.rvItems.postDelayed({
            bindingNullable?.scroll?.smoothScrollTo(
                0,
                bindingNullable?.rvItems?.layoutManager?.getChildAt(SECURITY_SETTINGS_INDEX)?.y?.toInt()
                    .orZero(),
                Consts.LONG_DEBOUNCE.toInt()
            )
        }, Consts.DEFAULT_DEBOUNCE)
    }

    private fun scrollToFeedBackInProfile() {
        // Same one-shot pattern as the security scroll, but for the feedback chapter.
        isNeedFeedBackInProfile = false
        binding.rvItems.postDelayed({
            bindingNullable?.scroll?.smoothScrollTo(
                0,
                bindingNullable?.rvItems?.layoutManager?.getChildAt(FEEDBACK_IN_PROFILE_INDEX)?.y?.toInt()
                    .orZero(),
                Consts.LONG_DEBOUNCE.toInt()
            )
            // After starting the scroll, opens the feedback chooser just as a tap on the feedback
            // button would, including its analytics event.
            defaultHorizontalBtnHandler(HorizontalButtonAction.ProfileLongButtonAction.Feedback)
        }, Consts.DEFAULT_DEBOUNCE)
    }

    /**
     * Entry point for row button taps; profile buttons go to the general handler and security card
     * buttons to securityBtnHandler, while other HorizontalButton types do nothing.
     */
    fun onClick(item: HorizontalButton) {
        clickDebounce.click {
            when (item) {
                is ProfileLongButton -> {
                    defaultHorizontalBtnHandler(item.action)
                }
                is SecuritySettingsCardButton -> {
                    securityBtnHandler(item)
                }
            }
        }
    }
    /**
     * Long clicks are accepted from the holder and ignored.
     */
    fun onLongClick(action: HorizontalButtonAction) {
    }
    /**
     * Dispatches a profile button action; most branches log a profile analytics event before
     * opening a screen, dialog or external link.
     */
    private fun defaultHorizontalBtnHandler(item: HorizontalButtonAction.ProfileLongButtonAction) {
        when (item) {
            HorizontalButtonAction.ProfileLongButtonAction.PersonalData -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.PersonalInfoButtonProfile)
                viewModel.goTo(ProfilePersonalDataFragment())
            }
            HorizontalButtonAction.ProfileLongButtonAction.Exit -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.ExitButtonProfile)
                // The view model logs out only after the user confirms in the exit dialog; the
                // logout result comes back through logOutSuccessLD.
                requireActivity().showExitDialog {
                    viewModel.logOut()
                    abAnalytics.login.logEvent(LoginAnalytics.EventType.LOG_OUT)
                }
            }
            HorizontalButtonAction.ProfileLongButtonAction.TariffsAndRules -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.TariffsAndRulesButtonProfile)
                viewModel.goTo(ProfileTariffsRulesFragment())
            }
            HorizontalButtonAction.ProfileLongButtonAction.Feedback -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.FeedbackButtonProfile)
                // The feedback sheet gets the view model and navigator so it can carry on the flow
                // by itself.
                ChooseFeedbackBottomSheet.showFragment(childFragmentManager, viewModel, navigator)
            }
            HorizontalButtonAction.ProfileLongButtonAction.TextSize -> {
                showTextSizeDialog()
            }
            HorizontalButtonAction.ProfileLongButtonAction.Sound -> {
                // After the sound dialog closes with a result, the subtitle of the fourth item in
                // the second chapter is rewritten from the stored channel flag; if that chapter or
                // item is absent, nothing changes.
                ProfileChangeSoundDialog.showDialog(
                    requireActivity().supportFragmentManager,
                    {
                        ((chaptersAdapter.items[1] as? ProfileMenuModel)?.chapterItems?.getOrNull(3))?.let {
                            it.subtitle = CoreManager.getString(
                                if (sharedPrefsProvider.getIsNewChannel()) {
                                    R.string.application_sound_new
                                } else {
                                    R.string.application_sound_old
                                }
                            )
                            // The whole list is redrawn because only the model object was mutated
                            // in place.
                            chaptersAdapter.notifyDataSetChanged()
                        }
                    }
                )
            }
            HorizontalButtonAction.ProfileLongButtonAction.Language -> {
                showLanguageDialog()
            }
            HorizontalButtonAction.ProfileLongButtonAction.Theme -> {
                showThemeDialog()
            }
            HorizontalButtonAction.ProfileLongButtonAction.Twitter -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.TwitterButtonProfile)
                requireActivity().openLink("https://twitter.com/examplebank")
            }
            HorizontalButtonAction.ProfileLongButtonAction.Instagram -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.InstagramButtonProfile)
                requireActivity().openLink("https://www.instagram.com/examplebank")
            }
            HorizontalButtonAction.ProfileLongButtonAction.Facebook -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.FacebookButtonProfile)
                // Tries the native app URI first; if no activity can handle it, startActivity
                // throws and the web page opens instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("fb://page/100000000000001")
                        )
                    )
                } catch (e: Exception) {
                    requireActivity().openLink("https://www.facebook.com/examplebank")
                }
            }
            HorizontalButtonAction.ProfileLongButtonAction.YouTube -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.YoutubeButtonProfile)
                requireActivity().openLink("https://www.youtube.com/channel/UCexamplebankchannel00000")
            }
            HorizontalButtonAction.ProfileLongButtonAction.Transfers -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.TransferByPhoneButtonProfile)
                // This branch does not navigate itself; the alias settings screen is opened from
                // the p2pAliasLiveData observer.
                viewModel.getSettings()
            }
            HorizontalButtonAction.ProfileLongButtonAction.Telegram -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.TelegramButtonProfile)
                requireActivity().openLink("https://www.telegram.me/exampleNews ")
            }
        }
    }

    /**
     * Handles security card buttons; transfers, devices and the safe open their own flows, while
     * every other action opens a per-card selector dialog.
     */
    private fun securityBtnHandler(item: SecuritySettingsCardButton) {
        when (item.action) {
            HorizontalButtonAction.SecuritySettingsCardButtonAction.TransferByPhone -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.TransferByPhoneButtonProfile)
                viewModel.getSettings()
            }
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Devices -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.DevicesProfile)
                with(viewModel) {
                    // Passes the current user info value and the button's device list to the
                    // devices screen.
                    goTo(
                        ProfileDevicesFragment(),
                        bundleOf(
                            "user_info" to userInfoData.value,
                            "devices" to item.devices
                        )
                    )
                }
            }
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Safe -> {
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.Safe)
                viewModel.goTo(
                    SafeFragment(),
                    bundleOf(
                        "items" to item.items
                    )
                )
            }
            else -> {
                // Logs the show event for the selector dialog; actions without a mapping log
                // nothing.
                sendAnalyticsShowDialog(item.action)
                // With no card items the dialog receives an empty list; each toggle in it sends
                // the card pan and the new state to updateSecuritySettings.
                SecuritySettingsCardSelectorDialogFragment(
                    eventAction = item.action,
                    model = item.items ?: listOf(),
                    onClick = { pan, isEnabled ->
                        viewModel.updateSecuritySettings(
                            action = item.action,
                            isChecked = isEnabled,
                            pan = pan
                        )
                    }

                ).show(
                    requireActivity().supportFragmentManager,
                    "SecuritySettingsCardSelectorDialogFragment"
                )
            }
        }
    }


    /**
     * Shows the theme chooser built from current preferences; closing it without a choice logs
     * only the close event.
     */
    private fun showThemeDialog() {

        ComposeBottomSheetFragment(
            model = viewModel.getThemeDialogModel(
                context = requireContext(),
                preferences = sharedPrefsProvider
            ),
            onSelected = ::selectedThemeItem,
            onDismiss = {
                abAnalytics.settings.logEvent(SettingsAnalytics.EventType.THEME_CLOSE)
            }
        ).show(requireActivity().supportFragmentManager, "ComposeBottomSheetFragment")
    }

    /**
     * Applies the chosen theme; choiceAction must be a String because it is cast when the
     * preference is written.
     */
    fun selectedThemeItem(it: ChoiceModel) {
        // Computed before the new default night mode is applied, so the saved settings carry the
        // inverse of the isNightMode value at call time.
        val isDarkMode = !isNightMode
        viewModel.saveClientSettings(
            ClientSettingsModel(
                sharedPrefsProvider,
                isDarkMode,
                context
            )
        )
        // An unrecognised action changes neither the mode nor the theme analytics, but the
        // settings save, preference write and card update below still run.
        when (it.choiceAction) {
            "dark_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.ThemeProfile, DARK)
            }
            "light_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                abAnalytics.profile.sendClientEvent(
                    ProfileAnalytics.Action.ThemeProfile,
                    LIGHT
                )
            }
            "system_mode" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                abAnalytics.profile.sendClientEvent(
                    ProfileAnalytics.Action.ThemeProfile,
                    SYSTEM
                )
            }
        }

        abAnalytics.settings.logEvent(SettingsAnalytics.EventType.THEME_CHANGE)
        sharedPrefsProvider.putDayNightMode(it.choiceAction as String)
        // Ends the theme change; the restart is driven by the updateCardsLiveData observer.
        viewModel.updateCards()
    }

    /**
     * Starts AuthorizationActivity with CHECK_LOGIN_EXTRA set to false.
     */
    private fun restartApp() {
        val intent = Bundle()
        intent.putBoolean("CHECK_LOGIN_EXTRA", false)
        AuthorizationActivity.startAuthorizationActivity(intent)
    }


    /**
     * Clears stored login and session state, closes the socket, then opens authorization and
     * finishes every activity in this task's affinity.
     */
    private fun logOutSuccess() {
        sharedPrefsProvider.putIsMoreOpened(false)
        sharedPrefsProvider.putIsCashbackOpened(false)
        // Both the saved previous login and the current and temporary logins are reset to empty
        // strings.
        sharedPrefsProvider.savePrevLogin("")
        CoreManager.setLogin("")
        CoreManager.setTempLogin("")
        SessionData.clearAll()
        CoreManager.clearNotification(ApplicationA24.instance)
        WebSocketManager.close()
        AuthorizationActivity.startAuthorizationActivity()
        activity?.finishAffinity()
    }

    /**
     * Shows the language chooser; the selection is handled by onLanguageItemSelected.
     */
    private fun showLanguageDialog() {
        val onItemSelected = ::onLanguageItemSelected
        ComposeBottomSheetFragment(
            model = viewModel.getLanguageDialogModel(requireContext()),
            onSelected = onItemSelected
        ).show(requireActivity().supportFragmentManager, "ComposeBottomSheetFragment")
    }

    fun onLanguageItemSelected(it: ChoiceModel) {
        // Only the Ukrainian locale is tested, so any other choice, including unknown ones,
        // switches the app to English.
        val lang = if (it.choiceAction == Locales.UKRAINIAN) {
            abAnalytics.settings.logEvent(SettingsAnalytics.EventType.UKR_LANG)
            abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.LanguageProfile, UKR)
            Locales.UKRAINIAN.raw
        } else {
            abAnalytics.settings.logEvent(SettingsAnalytics.EventType.ENG_LANG)
            abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.LanguageProfile, ENG)
            Locales.ENGLISH.raw
        }
        // Currency localisation is updated before the language change is requested.
        CardsUtils.updateCcyLocalization()
        abAnalytics.settings.logEvent(SettingsAnalytics.EventType.LANG_CHANGE)
        // Texts are downloaded and settings saved only from the callback passed to changeLanguage.
        viewModel.changeLanguage(requireContext(), lang) {
            AppLocalizer.downloadTexts()
            viewModel.saveClientSettings(
                ClientSettingsModel(
                    sharedPrefsProvider,
                    isNightMode,
                    context
                )
            )
        }

    }

    /**
     * Shows the font size chooser built from current preferences.
     */
    private fun showTextSizeDialog() {
        ComposeBottomSheetFragment(
            model = viewModel.getFontSizeDialogModel(
                context = requireContext(),
                preferences = sharedPrefsProvider
            ),
            onSelected = ::onTextSizeItemSelected
        ).show(requireActivity().supportFragmentManager, "ComposeBottomSheetFragment")
    }

    /**
     * Stores the chosen size, logs it, saves settings and then restarts through
     * AuthorizationActivity so the new size is used; choiceAction must be a String.
     */
    fun onTextSizeItemSelected(it: ChoiceModel) {
        val choiceAction = it.choiceAction as String
        sharedPrefsProvider.putFontSizeMode(choiceAction)
        // Unknown size values are still stored and saved; only the analytics event is skipped.
        when (choiceAction) {
            "USUAL_FONT_SIZE" -> {
                abAnalytics.profile.sendClientEvent(
                    ProfileAnalytics.Action.FontProfile,
                    USUAL
                )
            }
            "SYSTEM_FONT_SIZE" -> {
                abAnalytics.profile.sendClientEvent(
                    ProfileAnalytics.Action.FontProfile,
                    SYSTEM
                )
            }
            "LARGE_FONT_SIZE" -> {
                abAnalytics.profile.sendClientEvent(
                    ProfileAnalytics.Action.FontProfile,
                    LARGE
                )
            }
        }
        viewModel.saveClientSettings(
            ClientSettingsModel(
                sharedPrefsProvider,
                isNightMode,
                context
            )
        )
        // Builds the same restart bundle as restartApp, with login checking turned off.
        val intent = Bundle()
        intent.putBoolean("CHECK_LOGIN_EXTRA", false)
        AuthorizationActivity.startAuthorizationActivity(intent)
    }

    /**
     * Handles switch rows that pass the whole button; isEnable holds the state before the tap, so
     * each stored value is its inverse, and the analytics choose the event for the new state.
     */
    fun onClickSwitchButton(button: ProfileSwitchButton) {
        clickDebounce.click {
            when (button.action) {
                ProfileSwitchButtonAction.ShowFloatPart -> {
                    requireContext().setShared(
                        "SHOULD_SHOW_ZEROS_IN_AMOUNT",
                        !button.isEnable
                    )
                    abAnalytics.settings.logEvent(SettingsAnalytics.EventType.SHOW_COINS)
                    // Marks the cards for a local refresh so amounts are redrawn with or without
                    // coins.
                    sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
                    abAnalytics.profile.sendClientEvent(
                        if (button.isEnable) ProfileAnalytics.Action.CoinsOff
                        else ProfileAnalytics.Action.CoinsOn
                    )
                    viewModel.saveClientSettings(
                        ClientSettingsModel(
                            sharedPrefsProvider,
                            isNightMode,
                            context
                        )
                    )
                }
                ProfileSwitchButtonAction.LabelsNavBar -> {
                    requireContext().setShared(
                        "SHOW_LABELS_ON_NAV_BAR",
                        !button.isEnable
                    )
                    // Records that the user changed the labels setting by hand.
                    requireContext().setShared("USER_CHANGE_LABELS_ON_NAV_BAR", true)
                    abAnalytics.profile.sendClientEvent(
                        if (button.isEnable) ProfileAnalytics.Action.LabesOff
                        else ProfileAnalytics.Action.LabesOn
                    )

                    viewModel.saveClientSettings(
                        ClientSettingsModel(
                            sharedPrefsProvider,
                            isNightMode,
                            context
                        )
                    )
                }
                ProfileSwitchButtonAction.TouchId -> {
                    // Turning biometrics on is refused when the biometric feature is not
                    // available; the error dialog is shown and the buttons are rebuilt.
                    if (!button.isEnable && !BiometricApi.isBiometricFeatureEnabled()) {
                        val message = CoreManager.getString(R.string.not_has_registered_finger)
                        InAppFragmentDialog.showError(message, requireActivity())
                        // Rebuilds the buttons so the switch returns to its previous state
                        viewModel.userInfoData.value?.let {
                            viewModel.initProfileSettingsButtons()
                        }
                    } else {
                        abAnalytics.profile.sendClientEvent(
                            if (button.isEnable) ProfileAnalytics.Action.FaceIdOnProfile
                            else ProfileAnalytics.Action.FaceIdOffProfile
                        )
                        sharedPrefsProvider.putUseTouchId(!button.isEnable)
                        viewModel.saveClientSettings(
                            ClientSettingsModel(
                                sharedPrefsProvider,
                                isNightMode,
                                context
                            )
                        )
                    }
                }
                ProfileSwitchButtonAction.HideCardBalance -> {
                    sharedPrefsProvider.putShouldHideBalance(!button.isEnable)
                    // As with coins, the cards are marked for a local refresh so balances are
                    // redrawn hidden or shown.
                    sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
                    viewModel.saveClientSettings(
                        ClientSettingsModel(
                            sharedPrefsProvider,
                            isNightMode,
                            context
                        )
                    )
                    abAnalytics.profile.sendClientEvent(
                        if (button.isEnable) ProfileAnalytics.Action.HideBalanceOff
                        else ProfileAnalytics.Action.HideBalanceOn
                    )
                }
                else -> Unit
            }

        }
    }

    /**
     * Handles switches that pass an action and a state, used by the security detail dialog and
     * security rows; unlike the other overload, TouchId stores isEnable as given.
     */
    fun onClickSwitchButton(action: ProfileSwitchButtonAction, isEnable: Boolean) {
        clickDebounce.click {
            when (action) {
                ProfileSwitchButtonAction.ShowFloatPart -> {
                    requireContext().setShared("SHOULD_SHOW_ZEROS_IN_AMOUNT", !isEnable)
                    abAnalytics.settings.logEvent(SettingsAnalytics.EventType.SHOW_COINS)
                    viewModel.saveClientSettings(
                        ClientSettingsModel(
                            sharedPrefsProvider,
                            isNightMode,
                            context
                        )
                    )
                }
                ProfileSwitchButtonAction.TouchId -> {
                    // Turning biometrics on is refused when the feature is not available; here
                    // only the error is shown and no button state is rebuilt.
                    if (!isEnable && !BiometricApi.isBiometricFeatureEnabled()) {
                        val message = CoreManager.getString(R.string.not_has_registered_finger)
                        InAppFragmentDialog.showError(message, requireActivity())
                    } else {

                        abAnalytics.profile.sendClientEvent(
                            if (isEnable) ProfileAnalytics.Action.FaceIdOnProfile
                            else ProfileAnalytics.Action.FaceIdOffProfile
                        )
                        // Saves the biometric activation state in the biometric module as well as
                        // in shared preferences.
                        BiometricApi.saveBiometricStateActivationInApp(isEnable)
                        sharedPrefsProvider.putUseTouchId(isEnable)
                        viewModel.saveClientSettings(
                            ClientSettingsModel(
                                sharedPrefsProvider,
                                isNightMode,
                                context
                            )
                        )
                    }
                }
                ProfileSwitchButtonAction.HideCardBalance -> {
                    sharedPrefsProvider.putShouldHideBalance(!isEnable)
                    viewModel.saveClientSettings(
                        ClientSettingsModel(
                            sharedPrefsProvider,
                            isNightMode,
                            context
                        )
                    )
                }
                // Enabling geolocation needs fine location permission; the setting is only sent on
                // when permission is granted, and a denial turns the switch back off.
                ProfileSwitchButtonAction.GeoLocation -> {
                    if (isEnable) {
                        checkPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            onGranted = {
                                viewModel.updateSecuritySettings(action = action, isChecked = true)
                                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.CountryMismatchOnProfile)
                            },
                            onDenied = {
                                uncheckGeoLocation()
                                abAnalytics.profile.sendClientEvent(
                                    ProfileAnalytics.Action.CountryMismatchOffProfile
                                )
                            }
                        )
                    } else {
                        // Turning the setting off needs no permission and is sent straight away.
                        viewModel.updateSecuritySettings(action = action, isChecked = isEnable)
                        abAnalytics.profile.sendClientEvent(
                            ProfileAnalytics.Action.CountryMismatchOffProfile
                        )
                    }
                }
                else -> {
                    // Every other action, such as quasi-cash, credits or P2P, is logged and then
                    // sent to the server settings with the new state.
                    sendAnalytics(action, isEnable)
                    viewModel.updateSecuritySettings(action = action, isChecked = isEnable)
                }
            }
        }
    }

    /**
     * Maps the remaining security switches to on or off analytics events; unmapped actions log
     * nothing.
     */
    private fun sendAnalytics(action: ProfileSwitchButtonAction, isEnable: Boolean) {
        when (action) {
            ProfileSwitchButtonAction.QuasiCash -> {
                abAnalytics.profile.sendClientEvent(
                    if (isEnable) ProfileAnalytics.Action.GamingOnProfile
                    else ProfileAnalytics.Action.GamingOffProfile
                )
            }
            ProfileSwitchButtonAction.Credits -> {
                abAnalytics.profile.sendClientEvent(
                    if (isEnable) ProfileAnalytics.Action.LoansOnProfile
                    else ProfileAnalytics.Action.LoansOffProfile
                )
            }
            ProfileSwitchButtonAction.P2P -> {
                abAnalytics.profile.sendClientEvent(
                    if (isEnable) ProfileAnalytics.Action.TransfersOnProfile
                    else ProfileAnalytics.Action.TransfersOffProfile
                )
            }
            else -> Unit
        }
    }

    // Switches the geolocation setting back off after the permission was denied
    private fun uncheckGeoLocation() {
        ((binding.rvItems.adapter as? BaseViewBindingAdapter)?.items?.get(
            SECURITY_SETTINGS_INDEX
        ) as? ProfileMenuModel)
            ?.chapterItems
            ?.find { (it as? SecuritySettingSwitchButton)?.action == ProfileSwitchButtonAction.GeoLocation }
            ?.let { it as? SecuritySettingSwitchButton }
            ?.let {
                // Mutates the model in place, then redraws only the security chapter position.
                it.isEnable = false
                ((binding.rvItems.adapter as? BaseViewBindingAdapter))?.notifyItemChanged(
                    SECURITY_SETTINGS_INDEX
                )
            }
    }

    /**
     * Opens the detail sheet for a security switch; its toggle goes to the action-and-state
     * overload of onClickSwitchButton, and model changes come back through notifyItemChanged.
     */
    fun onClickDetails(
        item: SecuritySettingSwitchButton,
        binding: ItemSecuritySettingSwitchBinding
    ) {
        clickDebounce.click {
            SecuritySettingsBottomDialog(
                onItemClick = this::onClickSwitchButton,
                item = item,
                securityItemBinding = binding,
                onItemChanged = ::notifyItemChanged
            ).show(requireActivity().supportFragmentManager, "SecuritySettingsBottomDialog")
        }
    }

    /**
     * Callback from the security detail dialog that redraws the row for the changed item.
     */
    fun notifyItemChanged(item: SecuritySettingSwitchButton) {
        chaptersAdapter.itemChanged(item)
    }
    /**
     * Logs which per-card security selector was opened; only four actions have events.
     */
    private fun sendAnalyticsShowDialog(action: HorizontalButtonAction.SecuritySettingsCardButtonAction){
        when(action){
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Cardless ->{
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.ContactlessProfile)
            }
            HorizontalButtonAction.SecuritySettingsCardButtonAction.MagneticTapes ->{
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.MagneticProfile)
            }
            HorizontalButtonAction.SecuritySettingsCardButtonAction.Internet ->{
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.ThreeDSProfile)
            }
            HorizontalButtonAction.SecuritySettingsCardButtonAction.ATM ->{
                abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.WithdrawProfile)
            }
            else -> Unit
        }
    }

    /**
     * Builds the exit confirmation dialog; the positive button carries the cancel text and only
     * dismisses, while the negative button carries the yes text and runs the callback before
     * dismissing.
     */
    private fun Activity.showExitDialog(callback: () -> Unit) {
        AlertDialog.Builder(this, R.style.ExitDialogStyle)
            .setTitle(R.string.do_you_want_to_exit)
            .setMessage(R.string.exit_dialog_message)
            .setPositiveButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(R.string.yes) { dialog, _ ->
                callback()
                dialog.dismiss()
            }
            .create().apply {
                // Applies SecureHelper's addSecure to the dialog before it is shown.
                SecureHelper.run { this@apply.addSecure() }
            }.show()
    }
}
