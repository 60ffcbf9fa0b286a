package ua.com.welnolor.core.modules.main.business.accounts.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog

/**
 * Must be built through create(); ScreenContent reads both lateinit fields and throws if either
 * was never set.
 */
class AccountPayPartsButtonSpotlightDialog : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    private lateinit var coordinates: IntArray
    private lateinit var spotlightView: View

    override fun onStart() {
        super.onStart()

        // Done after super.onStart so the dialog window exists; dimAmount 0 leaves the screen
        // behind this full-size dialog undimmed.
        dialog?.window?.apply {
            attributes = attributes.apply {
                dimAmount = 0f
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // The view's size is read at composition time, so it should already be laid out.
        ButtonSpotlightDetails(coordinates = coordinates,
            spotlightViewHeight = spotlightView.height,
            spotlightViewWidth = spotlightView.width,
            onClick = remember { { dismiss() } },
            onClose = remember { { dismiss() } }
        )
    }

    companion object {
        fun create(coordinates: IntArray, spotlightView: View): AccountPayPartsButtonSpotlightDialog {
            return AccountPayPartsButtonSpotlightDialog().apply {
                this.coordinates = coordinates
                this.spotlightView = spotlightView
            }
        }
    }

}
