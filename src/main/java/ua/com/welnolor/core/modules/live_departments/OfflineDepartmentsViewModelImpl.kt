/*
 * Loads bank branches from a JSON string when constructed, falling back to branches from assets
 * when the JSON yields none. It filters the loaded branches by name or address for the search
 * screen and posts the results to departmentsLiveData.
 */
package ua.com.welnolor.core.modules.live_departments

import androidx.lifecycle.MutableLiveData
import com.example.data.branches.response.BankPointsResponse
import com.example.data.convertions.toModel
import com.example.domain.branches.model.BankPointItem
import com.google.gson.Gson
import ua.com.welnolor.core.utils.countryCode.assets.AssetsProviderImpl

class OfflineDepartmentsViewModelImpl(val json: String) : OfflineDepartmentsViewModel() {

    override val departmentsLiveData: MutableLiveData<List<BankPointItem>> = MutableLiveData()

    private val branches: MutableList<BankPointItem> = mutableListOf()

    init {
        // A null bankPoints list leaves branches empty, which triggers the asset fallback.
        Gson().fromJson(json, BankPointsResponse::class.java).toModel().bankPoints?.let {
            branches.addAll(it)
        }
        if (branches.isEmpty()) {
            // Falls back to the departments bundled in assets
            AssetsProviderImpl.getDepartments().getInfo({ points ->
                branches.addAll(points)
                departmentsLiveData.postValue(branches)
            })
        } else departmentsLiveData.postValue(branches)
    }

    override fun getBranches(query: String) {
        // Builds a new list on each call and leaves branches unchanged. Matching ignores case, and
        // an empty query matches every branch.
        departmentsLiveData.postValue(mutableListOf<BankPointItem>().apply {
            branches.forEach {
                if (it.nameOfBankPoint.contains(query, true) || it.pointAddress.contains(
                        query, true
                    )
                ) {
                    add(it)
                }
            }
        })
    }
}
