/*
 * Styles a TextView, fills it with the model's body parsed as HTML and sends link taps to a caller
 * callback. Being a (TextView) -> Unit, it can be passed to anything that takes such a lambda.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.example.domain.info.model.OperationABusinessModel
import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.handleUrlClicks
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlTextCompact

internal class BodyHtmlBinder(
    private val model: OperationABusinessModel,
    private val linkClick: (String) -> Unit
) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        // The text appearance is applied before the explicit colour, so setTextColor overrides any
        // colour the style carries.
        TextViewCompat.setTextAppearance(tv, R.style.TextAppearance_Subbody_Regular)
        tv.setTextColor(tv.context.resolveColorFromAttr(R.attr.colorOnSurface))
        tv.setHtmlTextCompact(model.body)
        tv.handleUrlClicks(
            tv.context.resolveColorFromAttr(R.attr.color_text_accent_small_master),
            onClicked = linkClick,
        )
    }
}
