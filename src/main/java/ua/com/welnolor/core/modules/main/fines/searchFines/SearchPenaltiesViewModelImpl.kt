/*
 * Validates a car number and fine decree typed by the user, searches fines by decree and keeps the
 * payment form's state in LiveData for the screen to observe. searchPenalty uppercases the decree,
 * splits it into series and number, and posts the fines and services found. Picking a service in a
 * bottom sheet clears the region. loadRegions then fills the private region list for that service,
 * which selectRegion shows. checkRequisites combines the sum format, the field checks and both
 * selections into paymentAvailableLD.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.Service
import com.example.domain.fines.usecase.FinesUseCase
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.tools.models.ToolsLogin
import ua.com.welnolor.R

class SearchPenaltiesViewModelImpl(
    private val finesUseCase: FinesUseCase,
    private val moreUseCase: MoreUseCase
) : SearchPenaltiesViewModel() {

    override val fineLD = MutableLiveData<List<Fine>>()
    override val servicesLD = MutableLiveData<List<Service>>()
    override val searchLD = MutableLiveData<Boolean>()
    override val regionsLD = MutableLiveData<Region?>()
    override val selectedServiceLD = MutableLiveData<Service?>()
    override val selectedRegionLD = MutableLiveData<Region?>()
    override val paymentAvailableLD = MutableLiveData<Boolean>()
    override val userInfoData = MutableLiveData<ToolsLogin>()

    /**
     * Regions for the selected service, replaced by loadRegions and handed to the region sheet; it
     * is a plain list, so nothing is notified when it changes.
     */
    private val regions = arrayListOf<Region>()

    override fun getUserInfo() {
        getToolsUseCase().getToolsLogin().consumeOn(userInfoData, null, false)
    }

    /**
     * Returns true only when the car number has at least 7 characters, the decree at least 8, and
     * both pass the per-character checks; each path also posts the same verdict to searchLD.
     * Example: decree "1234567X" fails because its last character, at index 7, is not a digit.
     */
    override fun checkFieldSearch(carNumber: String, decree: String): Boolean {
        if (carNumber.isEmpty() || carNumber.length < CAR_NUMBER_LENGTH || decree.length < DECREE_MIN_LENGTH) {
            searchLD.postValue(false)
            return false
        }

        return if (decree.isNotEmpty() && decree.length >= DECREE_MIN_LENGTH) {
            var count = 0
            var result = true
            // The first two characters must be letters or digits, everything after the fourth must be digits
            decree.forEach {
                if ((count < 2 && !LETTER_PATTERN.toRegex().containsMatchIn(it.toString()) && !DIGIT_PATTERN.toRegex().containsMatchIn(it.toString())) || (count > 3 && !DIGIT_PATTERN.toRegex().containsMatchIn(it.toString()))) {
                    result = false
                }
                count++
            }
            checkCarNumber(carNumber, result)
        } else {
            if (carNumber.isNotEmpty()) {
                checkCarNumber(carNumber, true)
            } else {
                searchLD.postValue(false)
                false
            }
        }
    }

    /**
     * The incoming result carries the decree verdict, so a rejected decree stays false even when
     * every car number character matches CAR_NUMBER_PATTERN.
     */
    private fun checkCarNumber(carNumber: String, result: Boolean): Boolean {
        var resultTemp = result
        carNumber.forEach {
            if (!CAR_NUMBER_PATTERN.toRegex().containsMatchIn(it.toString())) {
                resultTemp = false
            }
        }
        searchLD.postValue(resultTemp)
        return resultTemp
    }

    override fun searchPenalty(carNumber: String, decree: String) {
        val decreeUp = decree.uppercase()
        val (series, number) = getNumberAndSeriesDecree(decreeUp)
        // Fines returned with an empty car number get the searched number filled in. When services
        // come back with no fines, one is preselected: the second (index 1) when there are three
        // or more, otherwise the first.
        getInfo(finesUseCase.searchFineByDecree(carNumber, series, number), { data ->
            data.fines.forEach { fine ->
                if (fine.carNumber.isEmpty()) {
                    fine.carNumber = carNumber
                }
            }
            fineLD.postValue(data.fines)
            servicesLD.postValue(data.services)
            if (data.services.isNotEmpty() && data.fines.isEmpty()) {
                if (data.services.size > 2) {
                    selectedServiceLD.postValue(data.services[1])
                } else {
                    selectedServiceLD.postValue(data.services.first())
                }
            }
        })
    }

    override fun selectService(fragmentManager: FragmentManager) {
        // A new service clears the region, because regions are loaded per service id and an
        // earlier region may not belong to the new one.
        val bottomSheet = CommonBottomSheet {
            selectedRegionLD.postValue(null)
            selectedServiceLD.postValue(it as Service)
        }

        bottomSheet.arguments = bundleOf(
            "TITLE" to R.string.service,
            "ITEMS" to servicesLD.value
        )
        bottomSheet.show(fragmentManager, CommonBottomSheet::class.java.name)
    }

    override fun selectRegion(fragmentManager: FragmentManager) {
        val bottomSheet = RegionBottomSheet {
            selectedRegionLD.postValue(it as Region)
        }
        // Passes whatever regions holds at this moment, so loadRegions must have delivered its
        // result for the current service before the sheet opens.
        bottomSheet.arguments = bundleOf(
            "TITLE" to R.string.region_fines_title,
            "ITEMS" to regions
        )
        bottomSheet.show(fragmentManager, RegionBottomSheet::class.java.name)
    }

    override fun checkRequisites(numberCar: String, decree: String, fio: String, sum: String) {
        if (sum.isEmpty()) {
            paymentAvailableLD.postValue(false)
            return
        }
        // The decimal part keeps its dot, so "123.45" gives "123" and ".45" (length 3) and passes,
        // while "1.456" gives ".4560"-style lengths of 4 and is rejected; at most two decimals and
        // ten integer digits are allowed.
        if (sum.lastIndexOf(".") != -1) {
            val intPart = sum.substring(0, sum.lastIndexOf("."))
            val decimalPart = sum.substring(sum.lastIndexOf("."), sum.length)
            if (intPart.length > 10 || decimalPart.length > 3) {
                paymentAvailableLD.postValue(false)
                return
            }
        } else if (sum.length > 10) {
            paymentAvailableLD.postValue(false)
            return
        }
        // checkFieldSearch also posts to searchLD as a side effect. A sum such as "0.5", or one
        // that doesn't parse and so counts as 0.0, fails the at-least-1 test.
        paymentAvailableLD.postValue(
            checkFieldSearch(
                numberCar,
                decree
            ) && selectedServiceLD.value != null && selectedRegionLD.value != null && fio.isNotEmpty() && sum.isNotEmpty() && (sum.toDoubleOrNull() ?: 0.0) >= 1
        )
    }

    override fun loadRegions() {
        // Does nothing when no service is selected; otherwise the region list is cleared and
        // refilled with the result.
        selectedServiceLD.value?.let { service ->
            getInfo(finesUseCase.getRegions(service.id),
                {
                    regions.clear()
                    regions.addAll(it)
                }
            )
        }
    }

    // Splits the decree into its series prefix and number
    override fun getNumberAndSeriesDecree(decree: String): Pair<String, String> {
        var numberDecree = ""
        var series = ""
        // Each substring offset equals the length of the matched prefix: 5 for the two
        // five-character prefixes, 4 for the third.
        if (decree.startsWith(FINE_SERIES_FIRST_PREFIX)) {
            numberDecree = decree.substring(5, decree.length)
            series = FINE_SERIES_FIRST_PREFIX
        } else if (decree.startsWith(FINE_SERIES_SECOND_PREFIX)) {
            numberDecree = decree.substring(5, decree.length)
            series = FINE_SERIES_SECOND_PREFIX
        } else if (decree.startsWith(FINE_SERIES_THIRD_PREFIX)) {
            numberDecree = decree.substring(4, decree.length)
            series = FINE_SERIES_THIRD_PREFIX
        } else {
            // The fallback reads positions 0 to 2, so the decree needs at least three characters.
            // Example: "AB123456" has letters at 0 and 1 and a digit at 2, giving series "AB" and
            // number "123456"; otherwise the first three characters form the series.
            if (decree[0].isLetter() && decree[1].isLetter() && !decree[2].isLetter()) {
                series = decree.substring(0, 2)
                numberDecree = decree.substring(2, decree.length)
            } else {
                series = decree.substring(0, 3)
                numberDecree = decree.substring(3, decree.length)
            }
        }
        return Pair(series, numberDecree)
    }

    /**
     * The patterns match one character each and are applied character by character; the two
     * lengths are minimums.
     */
    companion object {
        const val CAR_NUMBER_LENGTH = 7
        const val DECREE_MIN_LENGTH = 8
        private const val FINE_SERIES_FIRST_PREFIX = "ДПО18"
        private const val FINE_SERIES_SECOND_PREFIX = "ДПР18"
        private const val FINE_SERIES_THIRD_PREFIX = "ДП18"
        const val LETTER_PATTERN = "[А-яҐЄІЇA-Za-z]"
        const val CAR_NUMBER_PATTERN = "[А-яҐЄІЇA-Za-z0-9]"
        const val DIGIT_PATTERN = "[0-9]"
    }
}
