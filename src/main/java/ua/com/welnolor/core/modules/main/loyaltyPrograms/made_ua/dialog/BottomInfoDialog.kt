/*
 * Shows a MadeInUkraineModel in a Compose dialog anchored to the bottom of the screen, stretched
 * to full width and sized to its content height. Both constructor arguments go unchanged to
 * BottomInfoContentDialog, and the dialog itself never calls clickSwitch.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.compose.runtime.Composable

import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel

import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.BottomInfoContentDialog

class BottomInfoDialog(
    private val model: MadeInUkraineModel,
    private val clickSwitch: (Boolean) -> Unit
) : BaseComposeDialog() {

    @Composable
    override fun ScreenContent() {
        BottomInfoContentDialog(model, clickSwitch)
    }

    override val gravity: Int
        get() = Gravity.BOTTOM

    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
