/*
 * Maps server channel buttons onto the three known messenger kinds, each with an icon, an alias
 * and optional accessibility text, and turns them into display buttons.
 */
package ua.com.welnolor.core.modules.main.support.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.domain.profile.model.ChannelButton
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.more.model.AdditionalButton
import ua.com.welnolor.core.modules.main.more.model.AdditionalButtonAction

enum class SupportButtons(
    @DrawableRes val iconId: Int,
    private val alias: String,
    @StringRes val contextDescriptionId: Int?
) {
    VIBER(R.drawable.ic_viber, "viber", R.string.talk_back_go_to_viber),
    TELEGRAM(R.drawable.ic_telegramm, "telegram", R.string.talk_back_go_to_telegram),
    /**
     * MESSENGER has no content description, so the holder leaves its container's description
     * untouched.
     */
    MESSENGER(R.drawable.ic_new_messenger, "messenger", null);

    // Returns the channel alias
    operator fun invoke(): String {
        return alias
    }

    companion object {
        /**
         * Buttons are ordered by index, and any button whose alias matches no constant is dropped.
         * Only a button whose alias equals the given alias is marked selected. Example: an input
         * of index 2 telegram and index 1 viber, with alias telegram, gives viber unselected and
         * then telegram selected.
         */
        fun toAdditionalButton(
            buttons: List<ChannelButton>,
            isSingleChoice: Boolean = false,
            alias: String = ""
        ): MutableList<AdditionalButton> {
            val result = mutableListOf<AdditionalButton>()
            buttons.sortedBy { it.index }.forEach { button ->
                getByAlias(button.alias)?.let { item ->
                    result.add(
                        AdditionalButton(
                            title = button.name,
                            item.iconId,
                            action = AdditionalButtonAction.ChannelData(
                                button,
                                isSingleChoice,
                                alias == button.alias
                            ),
                            contentDescription = item.contextDescriptionId
                        )
                    )
                }
            }
            return result
        }

        /**
         * Linear scan over the constants. A null or unknown alias yields null, and
         * toAdditionalButton skips that button.
         */
        fun getByAlias(alias: String?): SupportButtons? {
            SupportButtons.values().forEach { item ->
                if (item.alias == alias) return item
            }
            return null
        }
    }
}
