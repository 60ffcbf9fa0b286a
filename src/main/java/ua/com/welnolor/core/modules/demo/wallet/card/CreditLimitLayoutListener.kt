/*
 * Chooses, after one layout pass, between a one-line and a two-line credit limit and fills the
 * fragment's binding to match. The decision reads the line count of tvCreditLimitFake, so that
 * view must already hold the one-line text when the listener is attached, and every label string
 * is built by the fragment's makeCreditLimit.
 */
package ua.com.welnolor.core.modules.demo.wallet.card

import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.annotation.DrawableRes
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.visible

/**
 * Splits the credit limit over two text views once the single-line variant turns out to wrap.
 */
class CreditLimitLayoutListener(
    private val fragment: DemoCardFragment,
    @DrawableRes val image: Int,
    val creditLimitTop: String?,
    val creditLimit: String?,
    val creditLimitBottom: String?,
    val amount: String?,
    val creditLimitDescription: String?,
) : OnLayoutChangeListener {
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
        // Removed first so the check runs once per registration; the text and drawable changes
        // below cause new layouts that would otherwise call this listener again.
        v.removeOnLayoutChangeListener(this)

        // A null binding or fake view counts as zero lines and falls to the single-line branch; a
        // fake that wraps to 2 lines takes the split branch.
        if ((fragment.bindingNullable?.tvCreditLimitFake?.lineCount).orZero() > 1) {
            fragment.bindingNullable?.apply {
                // When split, the image moves from the top line to the end of the bottom line, and
                // only the bottom line carries the amount.
                tvCreditLimitTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                tvCreditLimitBottom.visible()
                tvCreditLimitBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0)

                tvCreditLimitTop.text = fragment.makeCreditLimit(creditLimitTop, creditLimit, null)
                tvCreditLimitTop.visible()

                tvCreditLimitBottom.text = fragment.makeCreditLimit(creditLimitBottom, null, amount)
            }

            // Both branches store the negative of the _17sdp size, or 0 when the fragment has no
            // context.
            fragment.amountTranslationY =
                -(fragment.context?.resources?.getDimensionPixelSize(R.dimen._17sdp)).orZero()
        } else {
            fragment.bindingNullable?.apply {
                tvCreditLimitTop.setCompoundDrawablesWithIntrinsicBounds(0, 0, image, 0)
                tvCreditLimitTop.visible()
            }
            fragment.amountTranslationY =
                -(fragment.context?.resources?.getDimensionPixelSize(R.dimen._17sdp)).orZero()
            // The single line holds description, limit and amount together.
            fragment.bindingNullable?.tvCreditLimitTop?.text =
                fragment.makeCreditLimit(creditLimitDescription, creditLimit, amount)
        }
    }
}
