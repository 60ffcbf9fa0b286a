package ua.com.welnolor.core.modules.main.esim.pay.national.model

/**
 * Модель состояния кнопки оплаты
 * eSim-карты местного оператора
 * */
data class ESimNationalNumberPayButtonState(
    val enable: Boolean,
    val loading: Boolean,
    val total: String,
    val click: () -> Unit
)
