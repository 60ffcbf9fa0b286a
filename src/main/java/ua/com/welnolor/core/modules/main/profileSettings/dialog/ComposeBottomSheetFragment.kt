/*
 * Shows the single-choice Compose bottom sheet inside a BottomSheetDialogFragment. The choices and
 * callbacks come in through the constructor, and the content is a ComposeView wrapped in MdcTheme.
 * Every way out of the sheet ends in dismiss(): a selection calls onSelected first, and a dismiss
 * request calls onDismiss first if it is set.
 */
package ua.com.welnolor.core.modules.main.profileSettings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.accompanist.themeadapter.material.MdcTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceDialogModel
import ua.com.welnolor.core.modules.main.dialog.simpleChoice.ChoiceModel

/**
 * Every parameter has a default, so a no-argument constructor exists for the framework to recreate
 * the fragment; such an instance holds only the empty model and a no-op selection callback.
 */
class ComposeBottomSheetFragment(
    private val model: ChoiceDialogModel = ChoiceDialogModel(data = emptyList()),
    private val onSelected: (ChoiceModel) -> Unit = {},
    private val onDismiss: (() -> Unit)? = null,
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The choices and callbacks are not kept across recreation, so a recreated sheet closes
        // instead of showing no choices.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    SingleChoiceBottomSheet(
                        model = model,
                        onOptionSelected = { choice ->
                            onSelected(choice)
                            dismiss()
                        },
                        onDismissRequest = {
                            onDismiss?.invoke()
                            dismiss()
                        }
                    )
                }
            }
        }
}
