/*
 * Lists replenish outcomes, each with a lowercase text title. getByType maps a title back to its
 * constant by linear scan.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.frameContent.listener

enum class ReplenishStatuses(val title: String) {
    SUCCESS("success"), ERROR("error"), CANCEL("cancel"), AFTER_TDS("after3ds");
    companion object {
        fun getByType(type: String?): ReplenishStatuses? {
            for (value in values()) {
                // Matching is exact and case-sensitive, so "Success", null or unknown text returns
                // null.
                if (value.title == type) {
                    return value
                }
            }
            return null
        }
    }

}
