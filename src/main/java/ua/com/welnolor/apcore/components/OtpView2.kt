package ua.com.welnolor.apcore.components

import android.content.Context
import android.util.AttributeSet

/**
 * The four-field code entry of the quick cash and payout confirmation screens; it behaves as
 * [OtpViewNew].
 */
class OtpView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OtpViewNew(context, attrs, defStyleAttr)
