package ua.com.welnolor.core.modules.main.more

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

/**
 * Its inputs are constructor fields, not fragment arguments.
 */
class MoreButtonSpotlightDialog(
    private val coordinates: IntArray,
    private val spotlightView: View,
    private val btn: MoreButtonAction,
) : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = LinearLayout.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = LinearLayout.LayoutParams.MATCH_PARENT

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val params = window.attributes
            // Zero dim leaves the screen behind undimmed. dialog?.window is null until the dialog
            // exists, hence this runs in onStart.
            params.dimAmount = 0f
            window.attributes = params
        }
    }

    @Composable
    override fun ScreenContent() {
        // spotlightView's height and width read 0 until the view has been laid out.
        ButtonSpotlightDetails(
            coordinates = coordinates,
            height = spotlightView.height,
            width = spotlightView.width,
            buttonAction = btn,
            closeClick = {
                dismiss()
            },
            greenBtnCLick = {
                dismiss()
            }
        )
    }

}
