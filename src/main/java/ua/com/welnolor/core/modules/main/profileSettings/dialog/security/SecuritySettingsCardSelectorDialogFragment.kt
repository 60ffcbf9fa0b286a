/*
 * Shows a bottom sheet whose Compose content renders SecuritySettingsCardSelector for the given
 * action and card switches. The constructor arguments live only in fields, so the onCreate check
 * dismisses any sheet rebuilt from saved state. The selector receives the caller's onClick
 * unchanged, plus a lambda that dismisses the sheet.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.core.modules.main.profileSettings.model.HorizontalButtonAction
import ua.com.welnolor.core.modules.main.profileSettings.model.SecuritySettingCardSwitch

class SecuritySettingsCardSelectorDialogFragment(
    private var eventAction: HorizontalButtonAction.SecuritySettingsCardButtonAction? = null,
    private var model: List<SecuritySettingCardSwitch> = emptyList(),
    private val onClick: (String, Boolean) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action, cards and callback are not kept across recreation, so a recreated sheet
        // closes instead of showing no cards.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MdcTheme {
                // With a null action nothing is drawn inside the theme. The constructor defaults
                // produce exactly this case when the fragment is created with no arguments.
                eventAction?.let {
                    SecuritySettingsCardSelector(
                        it,
                        model,
                        onClick,
                        { dismiss() }
                    )
                }
            }
        }
    }
}
