package ua.com.welnolor.core.modules.main.regularPayments.dialogs

enum class ButtonKey {
    MOB, //Мобильная связь
    COMMUNAL, //Коммунальное обслуживание
    P2P, //Перевод другому лицу
    ;
    companion object {
        /**
         * Only the entry name is lowercased, not key: "p2p" gives P2P, while "P2P" or null gives
         * null.
         */
        fun getByKey(key: String?) = entries.firstOrNull { it.name.lowercase() == key }
    }
}
