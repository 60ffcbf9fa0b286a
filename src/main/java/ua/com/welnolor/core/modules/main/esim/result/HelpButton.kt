/*
 * Describes a button whose action is the Support success action, with a caller-given title and a
 * help icon.
 */
package ua.com.welnolor.core.modules.main.esim.result

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton

class HelpButton(override val title: String) : ButtonData() {
    /**
     * Starts at 0 and can only be reassigned within this class.
     */
    override var image: Int = 0
        private set
    override val action: ActionSuccessButton.Support = ActionSuccessButton.Support
    /**
     * Built once per instance.
     */
    override val icon: IconLocal =
        IconLocal(
            R.attr.color_bg_fixed_v3,
            Icons.icon_help.getIconUrl()
        )
}
