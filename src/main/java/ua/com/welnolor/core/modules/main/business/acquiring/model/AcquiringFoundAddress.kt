package ua.com.welnolor.core.modules.main.business.acquiring.model

import androidx.annotation.AttrRes
import ua.com.welnolor.R

/**
 * @property address Найденая адреса
 * @property enable Разрешено ли пользователю выбрать найденую адресу для эквайринга
 * @property addressId Адресный идентификатор
 * */
data class AcquiringFoundAddress(
    val address: String,
    val enable: Boolean,
    val addressId: String
) {

    /**
     * Returns a theme attribute id, not a colour; resolve it against the current theme. Disabled
     * addresses get the dimmer variant.
     */
    @get: AttrRes
    val textColor: Int
        get() = if (enable) {
            R.attr.colorOnSurface
        } else {
            R.attr.colorOnSurfaceVariant2
        }
}
