/*
 * One-shot listener that measures the support container after layout and sends its window Y to the
 * parent fragment manager as a fragment result.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf

// Reports the window Y position of the support container to the parent fragment after the next layout
class LayoutAnchorListener(
    private val walletFragment: WalletFragmentNew
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters on the first callback, so the result is posted once for each registration.
        v.removeOnLayoutChangeListener(this)

        val supportContainer: FrameLayout = walletFragment.binding.llSupportContainer
        val location = IntArray(2)
        supportContainer.getLocationInWindow(location)
        // Index 1 of the array filled by getLocationInWindow is the top edge Y in window pixels.
        val yForAnchor = location[1]

        walletFragment.parentFragmentManager
            .setFragmentResult(
                "wallet_anchor_y",
                bundleOf("Y_TRANSITION" to yForAnchor)
            )
    }
}
