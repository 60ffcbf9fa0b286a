package unnamed

import com.example.data.insurance.model.DealResponse
import com.google.gson.annotations.SerializedName

/**
 * The deal being made.
 */
data class InfoMiniCaskoResponse(
    @SerializedName("deal") val deal: DealResponse? = null
)
