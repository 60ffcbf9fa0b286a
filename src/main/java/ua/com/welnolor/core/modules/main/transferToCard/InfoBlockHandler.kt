/*
 * Shows or hides a message card from an InfoBlock: non-null fades the card in, sets its text as
 * HTML and loads its icon, while null fades it out.
 */
package ua.com.welnolor.core.modules.main.transferToCard

import com.example.domain.p2p.model.InfoBlock
import ua.com.welnolor.R
import ua.com.welnolor.databinding.ItemCanBuyCurrencyMessageBinding
import ua.com.welnolor.utils.extensions.goneWithAnimation
import ua.com.welnolor.utils.extensions.loadDrawable
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.visibleWithAnimation

class InfoBlockHandler(
    private val layout: ItemCanBuyCurrencyMessageBinding?
) {
    fun handle(infoBlock: InfoBlock?) {
        if (infoBlock != null) {
            layout?.root?.visibleWithAnimation(300L)
            layout?.tvText?.setHtmlText(infoBlock.text)
            // A missing icon is passed as an empty string, and the yellow exclamation drawable is
            // supplied as the second argument.
            layout?.ivLogo?.loadDrawable(
                infoBlock.icon ?: "",
                R.drawable.ic_exclamation_mark_yellow
            )
        } else {
            layout?.root?.goneWithAnimation(300L)
        }
    }
}
