/*
 * Maps nullable accountant response models to domain models, replacing missing strings with empty
 * strings and missing lists with empty lists. The Accountant mapper converts each link and role
 * through the LinkResponse and RoleResponse mappers. AddedAccountantResponse delegates its error
 * to a mapper declared on a nullable receiver. SendAccountantResponse builds an AddedAccountant in
 * which only the message fields carry data.
 */
package com.example.data.convertions

import com.example.data.accountant.model.response.AccountantResponse
import com.example.data.accountant.model.response.AddedAccountantErrorResponse
import com.example.data.accountant.model.response.AddedAccountantResponse
import com.example.data.accountant.model.response.LinkResponse
import com.example.data.accountant.model.response.RoleResponse
import com.example.data.accountant.model.response.SendAccountantResponse
import com.example.domain.business.accountant.model.Accountant
import com.example.domain.business.accountant.model.AccountantDetails
import com.example.domain.business.accountant.model.AddedAccountant
import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.business.accountant.model.Role
import com.example.domain.business.accountant.model.StatusAccountant
import com.example.domain.business.accountant.model.invoke

/**
 * maxCountLinks is copied as is, and only the two lists get defaults.
 */
fun AccountantResponse.toDomain(): Accountant {
    return Accountant(
        links = links?.map { it.toDomain() } ?: emptyList(),
        roles = roles?.map { it.toDomain() } ?: emptyList(),
        maxCountLinks = maxCountLinks,
    )
}

/**
 * Every text field defaults to an empty string. linkId is turned into a String with toString
 * rather than defaulted.
 */
fun LinkResponse.toDomain(): AccountantDetails {
    return AccountantDetails(
        description = description ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        linkId = linkId.toString(),
        middleName = middleName ?: "",
        name = name ?: "",
        role = role ?: "",
        status = when (status) {
            // Each branch compares the raw status with the value returned by the imported invoke
            // operator on that status object, and the first match wins. Any value that matches
            // none of the six falls back to Active.
            StatusAccountant.Active() -> StatusAccountant.Active
            StatusAccountant.AwaitingApproval() -> StatusAccountant.AwaitingApproval
            StatusAccountant.Rejection() -> StatusAccountant.Rejection
            StatusAccountant.SignAwaiting() -> StatusAccountant.SignAwaiting
            StatusAccountant.Blocked() -> StatusAccountant.Blocked
            StatusAccountant.SignCanceled() -> StatusAccountant.SignCanceled
            else -> StatusAccountant.Active
        },
        statusDescription = statusDescription ?: "",
        phone = phone ?: "",
    )
}

fun RoleResponse.toDomain(): Role {
    return Role(
        code = code ?: "",
        description = description ?: "",
        name = name ?: "",
    )
}

/**
 * linkId defaults to 0. messageTitle and messageText stay null when info is missing, because of
 * the safe calls.
 */
fun AddedAccountantResponse.toDomain(): AddedAccountant {
    return AddedAccountant(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        linkId = linkId ?: 0,
        role = role ?: "",
        status = status ?: "",
        messageTitle = info?.title,
        messageText = info?.text,
        error = error.toDomain()
    )
}

/**
 * Because the receiver is nullable, a missing error still gives a non-null AddedAccountantError
 * with an empty title and null text and url. A present error with a null title also gets "".
 */
fun AddedAccountantErrorResponse?.toDomain(): AddedAccountantError {
    return this?.let {
        AddedAccountantError(
            title = it.title ?: "",
            text = it.text,
            url = it.url,
        )
    } ?: AddedAccountantError(
        title = "",
        text = null,
        url = null,
    )
}

/**
 * Only info's title and text are carried over. Names, role and status are blank, linkId is 0 and
 * the error is the same empty error as above.
 */
fun SendAccountantResponse.toDomain(): AddedAccountant {
    return AddedAccountant(
        firstName = "",
        lastName = "",
        linkId = 0,
        role = "",
        status = "",
        messageTitle = info.title,
        messageText = info.text,
        error = AddedAccountantError(
            title = "",
            text = null,
            url = null,
        )
    )
}
