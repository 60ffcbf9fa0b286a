package ua.com.welnolor.core.modules.main.fines.searchCar

import androidx.lifecycle.LiveData
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SearchCarViewModel : BaseViewModel() {

    /**
     * Emits whether both fields pass validation and the search button may be enabled.
     */
    abstract val searchLD: LiveData<Boolean>
    /**
     * Emits once a car has been added.
     */
    abstract val carAddedLD: LiveData<Boolean>

    /**
     * check number car:
     * - check length of number car and tech passport
     * - check symbols of tech passport and number car
     * @param carNumber number of car
     * @param techPassport number of tech passport
     * Posts to searchLD whether the search is available
     */
    abstract fun checkFieldSearch(carNumber: String, techPassport: String)

    /**
     * Expects a tech passport already accepted by checkFieldSearch.
     */
    abstract fun searchCar(carNumber: String, techPassport: String)
}
