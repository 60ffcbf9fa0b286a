package ua.com.welnolor.core.modules.main.esim.pay.national.model

import com.example.domain.eSim.model.ESimNationalOperatorPackage

/**
 * Модель состояния данных о списке пакетных услуг местного
 * оператора, выбранного по номеру мобильного телефона
 * */
data class ESimNationalNumberPayOperatorPackageState(
    val operatorPackage: ESimNationalOperatorPackage,
    val packageInfoClick: (ESimNationalOperatorPackage) -> Unit
)
