/*
 * Fetches Diia program data through DiiaProgramsApi and maps the nullable response models into
 * domain types. getData turns the program list into DiiaProgramData and drops entries whose status
 * or payment period cannot be resolved. programScreenInfo builds the details screen, filling
 * absent strings with empty values and ordering its context blocks. sendBtnAction forwards a
 * button press. The class keeps no state besides the api, so its methods can be called in any
 * order, and API exceptions are passed on to callers.
 */
package com.example.data.diiaPrograms.datastore

import com.example.data.base.BaseRequest
import com.example.data.diiaPrograms.api.DiiaProgramsApi
import com.example.data.diiaPrograms.model.request.DiiaProgramBtnActionRequest
import com.example.data.diiaPrograms.model.request.DiiaProgramScreenInfoRequest
import com.example.data.diiaPrograms.model.request.DiiaProgramsDataRequest
import com.example.domain.diiaPrograms.model.DiiaProgramData
import com.example.domain.diiaPrograms.model.DiiaProgramDataPeriod
import com.example.domain.diiaPrograms.model.DiiaProgramDataStatus
import com.example.domain.diiaPrograms.model.DiiaProgramDetailsData
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfo
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoButton
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoContext
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoHeader
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoHeaderElement
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoListBlock
import com.example.domain.diiaPrograms.model.DiiaProgramScreenInfoTextBlock
import com.example.domain.universalScreen.model.HeaderElementSize
import com.example.domain.universalScreen.model.HeaderElementType

internal class DiiaProgramsDataStore(
    private val api: DiiaProgramsApi
) {

    /**
     * hashPan may be null, and it is placed in the request as is.
     */
    suspend fun getData(hashPan: String?): List<DiiaProgramData> {
        val request = BaseRequest(
            DiiaProgramsDataRequest(
                hashPan = hashPan
            )
        )
        // A null programs list yields an empty list, not null.
        return api.getData(request).programs
            ?.mapNotNull { program ->
                val status = DiiaProgramDataStatus.get(program.status) ?: return@mapNotNull null
                // The payment period gets the same check, so a program survives only if both
                // lookups succeed.
                val period = DiiaProgramDataPeriod.get(program.periodPayment) ?: return@mapNotNull null
                // A missing amount becomes 0.0 and missing text fields become empty strings, so
                // the domain model never holds nulls here.
                DiiaProgramData(
                    amount = program.amount ?: 0.0,
                    icon = program.icon ?: "",
                    name = program.name ?: "",
                    type = program.type ?: "",
                    periodPayment = period,
                    status = status,
                )
            }.orEmpty()
    }

    suspend fun programScreenInfo(
        programType: String,
        programStatus: DiiaProgramDataStatus
    ): DiiaProgramDetailsData {
        // programStatus() calls the status's invoke operator to get the value placed in the
        // request's status field.
        val request = DiiaProgramScreenInfoRequest(
            type = programType,
            status = programStatus(),
        )
        // A null screen is tolerated, because the header element is still built from empty strings
        // and the context becomes an empty list.
        val screenInfo = api.getProgramScreenInfo(BaseRequest(request)).screen
        val headerElement = screenInfo?.headerElement
        val context = screenInfo?.context
        // The requested programType is carried into the result next to the parsed screen. Context
        // blocks are sorted by order after mapping, and a missing order counts as 0, so orders
        // null, 2, 1 end up as 0, 1, 2. sortedBy is stable, so ties keep the server's order.
        return DiiaProgramDetailsData(
            DiiaProgramScreenInfo(
                headerElement = DiiaProgramScreenInfoHeaderElement(
                    icon = headerElement?.icon ?: "",
                    imageUrl = headerElement?.imageUrl ?: "",
                    image = headerElement?.image ?: "",
                    size = HeaderElementSize.get(headerElement?.size),
                    text = headerElement?.text,
                    type = HeaderElementType.get(headerElement?.type),
                ),
                context = context?.map { ContextResponse ->
                    DiiaProgramScreenInfoContext(
                        order = ContextResponse.order ?: 0,
                        colorBackground = ContextResponse.colorBackground ?: "",
                        colorBorder = ContextResponse.colorBorder ?: "",
                        header = ContextResponse.header?.let {
                            // A header is built only when the response has one, with text
                            // defaulting to an empty string.
                            DiiaProgramScreenInfoHeader(
                                text = it.text ?: "",
                                colorBackground = it.colorBackground
                            )
                        },
                        textBlock = ContextResponse.textBlock?.map {
                            // Only text gets a default, while the colour, icon and image fields
                            // stay nullable.
                            DiiaProgramScreenInfoTextBlock(
                                colorBackground = it.colorBackground,
                                icon = it.icon,
                                imageUrl = it.imageUrl,
                                text = it.text ?: ""
                            )
                        } ?: emptyList(),
                        listBlock = ContextResponse.listBlock?.let {
                            // A missing values list becomes empty, while the list block itself
                            // stays null when absent.
                            DiiaProgramScreenInfoListBlock(
                                colorBullet = it.colorBullet,
                                textColor = it.textColor,
                                values = it.values ?: emptyList()
                            )
                        },
                        buttons = ContextResponse.buttons?.map {
                            // Button text and value default to empty strings, and deeplink may
                            // remain null.
                            DiiaProgramScreenInfoButton(
                                buttonColor = it.buttonColor,
                                deeplink = it.deeplink,
                                text = it.text ?: "",
                                textColor = it.textColor,
                                value = it.value ?: ""
                            )
                        } ?: emptyList(),
                    )
                }?.sortedBy { it.order } ?: emptyList()
            ),
            programType
        )
    }

    /**
     * Suspends until the POST completes and returns nothing.
     */
    suspend fun sendBtnAction(action: String, type: String) {
        // The arguments are passed by position, so the order action then type must match the
        // request constructor.
        api.sendBtnAction(BaseRequest(DiiaProgramBtnActionRequest(action, type)))
    }
}
