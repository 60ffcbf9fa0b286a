package ua.com.welnolor.core.modules.main.profileSettings.model

/**
 * Copies a card switch deeply enough that the edits SafeFragment makes to the copy (canSafe,
 * magneticTapeItem.state, limits.current) do not reach the original item, which stays the
 * comparison baseline. The card is shared, because nothing edits it.
 */
fun clone(item: SecuritySettingCardSwitch): SecuritySettingCardSwitch =
    item.copy(
        magneticTapeItem = item.magneticTapeItem.copy(
            limits = item.magneticTapeItem.limits?.copy()
        )
    )
