package ua.com.welnolor.core.modules.base.adapter

import androidx.viewbinding.ViewBinding

/**
 * Модель объекта, необходимая для инициализации адаптера
 * @see [androidx.viewbinding.ViewBinding]
 * @see [Holder]
 */
data class BaseAdapterItemModel<T, B : ViewBinding>(
    val layout: Int,
    val holder: Holder<T, B>
)
