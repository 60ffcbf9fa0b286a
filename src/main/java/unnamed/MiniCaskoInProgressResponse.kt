/*
 * Response for an in-progress item, read by Gson: @SerializedName binds each JSON key to a
 * nullable property, so a missing key leaves it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their keys, such as info from "value" and bunners from "banners".
 * percent stays a String, and waitingForWebsocket is null, not false, when absent.
 */
data class MiniCaskoInProgressResponse(
    @SerializedName("stage") val stage: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("deal") val deal: DealInProgressResponse?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("value") val info: InfoMiniCaskoResponse?,
    @SerializedName("contract_ref") val contractRef: String?,
    @SerializedName("error_task") val errorTask: ErrorMiniCaskoResponse?,
    @SerializedName("percent") val percent: String?,
    @SerializedName("banners") val bunners: List<BannerResponse>?,
    @SerializedName("type") val type: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("contractId") val contractId: String?,
    @SerializedName("button") val button: ButtonInsuranceResponse?,
    @SerializedName("waiting_for_websocket") val waitingForWebsocket: Boolean?
)
