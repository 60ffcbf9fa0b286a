/*
 * Styles a TextView for an accountant info item: it applies the medium subbody text appearance,
 * renders the item's text as HTML and colours it from a theme attribute.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model.AccountantInfoModel
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText

internal class AccountantTextViewStyle(
    private val item: AccountantInfoModel,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.apply {
            // The appearance is applied first because it can set a text colour; the setTextColor
            // call afterwards overrides that colour.
            TextViewCompat.setTextAppearance(
                /* textView = */ this,
                /* resId = */ R.style.TextAppearance_Subbody_Medium,
            )
            setHtmlText(item.text)
            setTextColor(context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant8))
        }
    }
}
