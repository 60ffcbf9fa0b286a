/*
 * Lists Google Places address predictions for a typed query. getFilter's performFiltering sends
 * the query to PlacesClient, blocks until the predictions arrive or the timeout passes, and wraps
 * each one in an AcquiringFoundAddress. publishResults then replaces the adapter's items and
 * refreshes the list.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.adapter

import android.widget.Filter
import android.widget.Filterable
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringFoundAddress
import ua.com.welnolor.utils.extensions.containsAnyNumber
import java.util.concurrent.TimeUnit

/**
 * Timeout in seconds for one autocomplete request.
 */
const val TASK_AWAIT = 120L

class AcquiringSearchAddressAdapter(private val mPlacesClient: PlacesClient) : BaseViewBindingAdapter(),
    Filterable {

    private fun getAutocomplete(mPlacesClient: PlacesClient, constraint: CharSequence): List<AutocompletePrediction> {
        var list: List<AutocompletePrediction> = emptyList()
        // A new session token is created for every query, so each lookup is its own Places
        // session.
        val token: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
        val task = mPlacesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setCountries(listOf("UA"))
                .setSessionToken(token)
                .setQuery(constraint.toString())
                .build()
        )
        try {
            // Tasks.await blocks the calling thread; Filter runs performFiltering on a worker
            // thread, not the main thread.
            Tasks.await(task, TASK_AWAIT, TimeUnit.SECONDS)
        } catch (e: Exception) {
            // Failures and timeouts are handled by the isSuccessful check below
        }
        // A failed or timed-out task, or a null result, leaves the empty list in place.
        if (task.isSuccessful) {
            task.result?.let { result ->
                list = result.autocompletePredictions
            }
        }
        return list
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null constraint returns empty FilterResults, with values null and count 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredList = FilterResults()
                with(filteredList) {
                    constraint?.let {
                        val list: List<AcquiringFoundAddress> = getAutocomplete(mPlacesClient, it.toString()).map {
                            // getFullText(null) gives the text without style spans. The second
                            // argument checks the query, not the prediction, so every row from one
                            // query gets the same value.
                            AcquiringFoundAddress(it.getFullText(null).toString(), constraint.toString().containsAnyNumber, it.placeId)
                        }
                        this.values = list
                        this.count = list.size
                    }
                }
                return filteredList
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null results leave the items unchanged. Results with null values, such as from a
                // null constraint, still clear the list.
                val res = results ?: return
                items.clear()
                @Suppress("UNCHECKED_CAST")
                val found = res.values as? List<AcquiringFoundAddress>
                found?.let { items.addAll(it) }
                notifyDataSetChanged()
            }
        }
    }
}
