package ua.com.welnolor.core.modules.main.esim.pay.national.model

/**
 * Модель состояния отображения номера
 * мобильного телефона в шапке оплаты
 */
data class ESimNationalNumberPayNumberState(
    val header: ESimPayHeader,
    val backClick: () -> Unit
)
