/*
 * Shows a bottom sheet that lets the user switch between two sound sets, new and standard. The
 * Compose content reads the current choice from shared preferences. A pick logs an analytics
 * event, writes the new-channel flag and the profile-buttons update flag, saves the full client
 * settings through ProfileSettingsViewModel, and then runs the caller's callback. The ViewModel is
 * resolved in the host activity's store, so it outlives the dialog.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import com.example.data.facade.SharedPreferencesProvider
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ClientSettingsModel
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.dialog.security.Action
import ua.com.welnolor.core.modules.main.profileSettings.dialog.security.ProfileChangeSoundBottomSheet
import ua.com.welnolor.core.modules.main.profileSettings.dialog.security.SoundItemModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.utils.common.KoinProvider

class ProfileChangeSoundDialog : BottomSheetDialogFragment() {

    /**
     * Callback run after each sound choice is saved. showDialog sets it; when it is null, nothing
     * extra runs.
     */
    var action: (() -> Unit)? = null

    /**
     * Created on first use from the host activity's store, and requireActivity throws if the
     * dialog is not attached by then. NONE skips locking, so this must only be read from one
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActivityViewModelFactory(
            this,
            null,
            FragmentActivityProvider(this),
            null,
            null
        ).invoke() as ProfileSettingsViewModel
    }

    /**
     * Resolved from the fragment's Koin scope while the fragment object is being constructed.
     */
    private val abAnalytics: ABAnalytics = getKoinScope().get()

    private fun isNightMode(): Boolean {
        // Masks uiMode down to the night bits. An undefined night mode counts as day, so the saved
        // settings report false.
        return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> true
            Configuration.UI_MODE_NIGHT_NO -> false
            else -> false
        }
    }

    companion object {

        fun showDialog(fragmentManager: FragmentManager, action: () -> Unit) {
            val dialog = ProfileChangeSoundDialog()
            dialog.action = action
            dialog.show(fragmentManager, "ProfileChangeSoundDialog")
        }
    }

    /**
     * Obtained through the application instance rather than the fragment's context, so it does not
     * depend on the fragment being attached.
     */
    private val sharedPrefsProvider: SharedPreferencesProvider = KoinProvider.getSharedPreferencesProvider(ApplicationA24.instance)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    val sounds = listOf(
                        SoundItemModel(Action.New, stringResource(id = R.string.application_sound_new), R.raw.new_sounds),
                        SoundItemModel(Action.Standart, stringResource(id = R.string.application_sound_old), R.raw.old_sounds)
                    )
                    // The list puts New at index 0 and Standart at index 1. A false new-channel
                    // flag therefore selects 1, the standard sound, and true selects 0.
                    val selectedIndex = if (!sharedPrefsProvider.getIsNewChannel()) 1 else 0
                    ProfileChangeSoundBottomSheet(
                        sounds = sounds,
                        selectedIndex = selectedIndex,
                        onSoundAction = {
                            when(it) {
                                // Both branches write their flag before saveClientSettings runs
                                // below, because the settings model is built from these same
                                // preferences.
                                Action.New -> {
                                    abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.Sounds, "new")
                                    sharedPrefsProvider.setIsNewChannel(true)
                                    sharedPrefsProvider.setNeedToUpdateProfileButtons(true)
                                }
                                Action.Standart -> {
                                    abAnalytics.profile.sendClientEvent(ProfileAnalytics.Action.Sounds, "standard")
                                    sharedPrefsProvider.setIsNewChannel(false)
                                    sharedPrefsProvider.setNeedToUpdateProfileButtons(true)
                                }
                            }
                            saveClientSettings()
                            action?.invoke()
                        },
                        onDismissRequest = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Snapshots the preferences just written and the current night mode into a
     * ClientSettingsModel, then passes it to the ViewModel. The context passed here is nullable
     * and goes through as it is.
     */
    private fun saveClientSettings() {
        val clientSettings = ClientSettingsModel(sharedPrefsProvider, isNightMode(), context)
        viewModel.saveClientSettings(clientSettings)
    }
}
