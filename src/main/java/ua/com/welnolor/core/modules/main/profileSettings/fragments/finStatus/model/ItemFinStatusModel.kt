package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model

/**
 * Data class ItemFinStatusModel
 *
 * @param title   - наименование пункта
 * @param icon   - ресурс иконки
 */
data class ItemFinStatusModel(
    val title: Int,
    val icon: Int
)
