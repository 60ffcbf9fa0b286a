/*
 * Shows a full-screen, bottom-anchored, undimmed dialog that draws a spotlight for one More-screen
 * button. The coordinates, the spotlit view's size and the button are handed to
 * ButtonSpotlightStDetails. Its close and OK callbacks each send their own analytics event with
 * the "main_more" source and then dismiss the dialog.
 */
package ua.com.welnolor.core.modules.main.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MoreAnalytics

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The values
 * live only in this instance and are not written to any saved state.
 */
class StNicholasSpotlightDialog(
    private val coordinates: IntArray = IntArray(2),
    private val spotlightView: View? = null,
    private val btn: MoreButtonAction? = null
) : BaseComposeDialog() {

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Resolved from the Koin scope when the dialog object is constructed, not when it is shown.
     */
    private val abAnalytics: ABAnalytics = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The spotlit view and its button are not kept across recreation, so a recreated dialog
        // closes instead of drawing a spotlight on nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Keep the background undimmed so the spotlighted view stays visible
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.dimAmount = 0.0f
            attributes = layoutParams
        }
    }

    @Composable
    override fun ScreenContent() {
        // A null view gives a size of 0 by 0.
        val height = spotlightView?.height ?: 0
        val width = spotlightView?.width ?: 0

        // The action passed in is ignored. Only the event type differs from onOk.
        val onClose: (MoreButtonAction) -> Unit = {
            abAnalytics.more.sendClientEvent(MoreAnalytics.EventType.KIDS_GREETING_CARD_CLOSE, "main_more")
            this@StNicholasSpotlightDialog.dismiss()
        }

        val onOk: (MoreButtonAction) -> Unit = {
            abAnalytics.more.sendClientEvent(MoreAnalytics.EventType.KIDS_GREETING_CARD_OK, "main_more")
            this@StNicholasSpotlightDialog.dismiss()
        }

        // When btn is null, the Elvis return leaves the composable before anything is drawn.
        ButtonSpotlightStDetails(
            coordinates = coordinates,
            height = height,
            width = width,
            buttonAction = btn ?: return,
            closeClick = onClose,
            greenBtnCLick = onOk
        )
    }
}
