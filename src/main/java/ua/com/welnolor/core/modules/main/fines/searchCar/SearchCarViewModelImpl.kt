/*
 * Checks the plate and technical passport strings and posts the result to searchLD. On request, it
 * splits the passport string into two parts and passes FinesUseCase's addCar result, with
 * carAddedLD, to consumeOn.
 */
package ua.com.welnolor.core.modules.main.fines.searchCar

import androidx.lifecycle.MutableLiveData
import com.example.domain.fines.usecase.FinesUseCase

class SearchCarViewModelImpl(
    private val finesUseCase: FinesUseCase
) : SearchCarViewModel() {

    override val searchLD = MutableLiveData<Boolean>()
    override val carAddedLD = MutableLiveData<Boolean>()

    override fun checkFieldSearch(carNumber: String, techPassport: String) {
        if (carNumber.isEmpty() || carNumber.length < 7 || techPassport.length < 8) {
            searchLD.postValue(false)
            return
        }
        if (techPassport.isNotEmpty() && techPassport.length >= 8) {
            var flag = true
            var i = 0
            // Indexes 2 and 3 are never checked. For example, "AAA123456" passes because indexes
            // 0–1 are letters and every character from index 4 on is a digit, while "AB12C345"
            // fails on the C at index 4.
            techPassport.forEach { techPassportSymbol ->
                // the 2 first cells must be cyrillic or latin (A-z) letters or numbers,
                // every cell from the 5th on must be a number
                if (i < 2 && !techPassportSymbol.toString()
                        .contains("[А-яҐЄІЇA-Za-z]".toRegex()) && !techPassportSymbol.toString()
                        .contains("[0-9]".toRegex())
                    ||
                    (i > 3 && !techPassportSymbol.toString().contains("[0-9]".toRegex()))
                ) flag = false
                i++
            }
            if (flag) checkCarNumber(carNumber, true) else checkCarNumber(carNumber, false)
        } else {
            if (carNumber.isNotEmpty()) {
                checkCarNumber(carNumber, true)
                return
            }
            searchLD.postValue(false)
        }
    }

    /**
     * Starts from the passport result and can only turn it false, so every plate character must
     * also be a listed letter or digit.
     */
    private fun checkCarNumber(carNumber: String, flag: Boolean) {
        var result = flag
        carNumber.forEach { number ->
            if (!number.toString().contains("[А-яҐЄІЇA-Za-z0-9]".toRegex())) result = false
        }
        searchLD.postValue(result)
    }

    override fun searchCar(carNumber: String, techPassport: String) {
        val (number, series) = getNumberAndSeriesDecree(techPassport)
        consumeOn(finesUseCase.addCar(carNumber, number, series), carAddedLD)
    }

    /**
     * If the first three characters contain a digit, the first part is two characters long;
     * otherwise it is three. For example, "AB123456" gives ("AB", "123456") and "AAA123456" gives
     * ("AAA", "123456"). The input needs at least three characters.
     */
    private fun getNumberAndSeriesDecree(techPassport: String): Pair<String, String> {
        val number =
            if (techPassport.subSequence(0, 3).contains("[0-9]".toRegex()))
                techPassport.substring(0, 2)
            else techPassport.substring(0, 3)
        return Pair(number, techPassport.substring(number.length, techPassport.length))
    }
}
