package com.example.data.convertions

import com.example.data.qr.model.response.BaseQrScanResponse
import com.example.data.qr.model.response.QrRecipientResponse
import com.example.data.qr.model.response.QrScanStep
import com.example.domain.communal.model.CommunalCompanyContent
import com.example.domain.communal.model.findCompany.BreadCrumbsContent
import com.example.domain.communal.model.findCompany.FindCompanyContent
import com.example.domain.communal.model.findCompany.ServiceContainerContent
import com.example.domain.help_army.model.FundraiserStatus
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.qr.model.BankIdModel
import com.example.domain.qr.model.QrActivationAtbModel
import com.example.domain.qr.model.QrActivationVygodaModel
import com.example.domain.qr.model.QrActivationZelena
import com.example.domain.qr.model.QrDivisionService
import com.example.domain.qr.model.QrDiyaCard
import com.example.domain.qr.model.QrFollowDeeplinkModel
import com.example.domain.qr.model.QrMadeInUkraine
import com.example.domain.qr.model.QrOnlyMessageOperation
import com.example.domain.qr.model.QrOpenAtbModel
import com.example.domain.qr.model.QrP2pPay
import com.example.domain.qr.model.QrPersonalFundModel
import com.example.domain.qr.model.QrRecipientSelection
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.model.QrTransferTmc
import com.example.domain.qr.model.QrViewForm

/**
 * lang is used only when recipients are converted, where it picks the language of their names;
 * templateName goes along as their fallback company name.
 */
internal fun BaseQrScanResponse.toQrScanModel(lang: String): QrScanModel {
    // Each branch compares step with the value that invoking a QrScanStep entry returns. The first
    // branch that matches wins, and a step that matches none reaches else.
    return when (step) {
        QrScanStep.RECIPIENT_SELECTION.invoke() -> {
            // When the response has no companyOwner, the first recipient with a non-empty one is
            // used. The converted recipients stay null when recipients is null.
            QrRecipientSelection(
                step = step,
                taskReference = taskReference,
                companyOwner = companyOwner ?: recipients?.firstOrNull { it.companyOwner.orEmpty().isNotEmpty() }?.companyOwner,
                recipients = recipients?.map { it.toDomain(lang, templateName) }
            )
        }

        // VIEW_FORM and NON_CONTRACTUAL share one branch and build both contents from the same
        // response.
        QrScanStep.VIEW_FORM.invoke(), QrScanStep.NON_CONTRACTUAL.invoke() -> {
            QrViewForm(
                findCompanyContent = toFindCompanyContent(),
                communalCompanyContent = toCompanyContent()
            )
        }

        // The same two contents as the view-form branch are built, but they are wrapped in
        // QrDivisionService, so only the wrapper type tells callers which flow to take.
        QrScanStep.SELECT_DIVISIONS.invoke(), QrScanStep.SETTINGS_RECIPIENT.invoke() -> {
            QrDivisionService(
                findCompanyContent = toFindCompanyContent(),
                communalCompanyContent = toCompanyContent(),
            )
        }

        QrScanStep.BANK_ID.invoke() -> {
            BankIdModel(
                message = message.orEmpty(),
                userColor = userColor.orEmpty(),
            )
        }

        // P2P and TRANSFER_PB give the same model, and any missing card or amount becomes an empty
        // string.
        QrScanStep.P2P.invoke(), QrScanStep.TRANSFER_PB.invoke() -> {
            QrP2pPay(
                fromCard = fromCard.orEmpty(),
                amountOfPayment = amountOfPayment.orEmpty(),
                toCard = toCard.orEmpty()
            )
        }

        // These steps read no response fields and all return the shared QrOnlyMessageOperation
        // object.
        QrScanStep.RMK.invoke(),
        QrScanStep.A24_BUSINESS.invoke(),
        QrScanStep.CONSOLIDATION.invoke(),
        QrScanStep.QR_AUTH_PAY.invoke(),
        QrScanStep.TIME_TRACKING.invoke() -> QrOnlyMessageOperation

        QrScanStep.DONATE.invoke() -> {
            QrPersonalFundModel(toPersonalFund())
        }

        // This step reuses QrP2pPay: fromCard is always an empty string, and pan fills toCard.
        QrScanStep.TOP_UP_CARD_BY_LINK.invoke() -> QrP2pPay(fromCard = "", amountOfPayment = amountOfPayment.orEmpty(), toCard = pan.orEmpty())

        // The ATB and Vygoda activation models, like OPEN_ATB, receive the raw step, while
        // ACTIVATION_ZELENA returns an object without data.
        QrScanStep.ACTIVATION_ATB.invoke() -> QrActivationAtbModel(step)

        QrScanStep.ACTIVATION_VYGODA.invoke() -> QrActivationVygodaModel(step)

        QrScanStep.ACTIVATION_ZELENA.invoke() -> QrActivationZelena

        QrScanStep.OPEN_ATB.invoke() -> QrOpenAtbModel(step)

        // COBRAND_ATB and PART_PAYMENT_VODAFONE have their own branches but give the same result
        // as else.
        QrScanStep.COBRAND_ATB.invoke() -> QrOnlyMessageOperation

        QrScanStep.PART_PAYMENT_VODAFONE.invoke() -> QrOnlyMessageOperation

        QrScanStep.TRANSFER_TMC.invoke() -> QrTransferTmc

        QrScanStep.FOLLOW_DEEPLINK.invoke() -> {
            // deeplink is passed as it is, with no orEmpty, so a null stays null here, unlike most
            // other fields.
            QrFollowDeeplinkModel(deeplink)
        }

        QrScanStep.MADE_IN_UKRAINE.invoke() -> QrMadeInUkraine

        QrScanStep.DIYA_CARD.invoke() -> QrDiyaCard

        else -> {
            // Unknown or new steps fall back to a message-only operation instead of throwing.
            QrOnlyMessageOperation
        }
    }
}

/**
 * companyName falls back to templateName. kindName and subordinateId are never filled here, and the
 * unnamed argument is always null.
 */
internal fun BaseQrScanResponse.toCompanyContent(): CommunalCompanyContent {
    // id becomes an empty string when companyID is null, while companyOwner stays nullable.
    return CommunalCompanyContent(
        kindName = null,
        companyName = companyName ?: templateName,
        id = companyID.orEmpty(),
        subordinateId = "",
        null,
        companyOwner = companyOwner,
    )
}

/**
 * Only the exact lang "uk" selects the Ua fields, and every other value selects the Ru ones. For
 * example, with lang "uk", companyNameUa null and templateName "Water", companyName becomes
 * "Water" even if a Ru name exists. A missing kind name becomes an empty string, not null.
 */
internal fun QrRecipientResponse.toDomain(lang: String, templateName: String?) : CommunalCompanyContent {
    return CommunalCompanyContent(
        kindName = (if ("uk" == lang) kindNameUa else kindNameRu).orEmpty(),
        companyName = (if ("uk" == lang) companyNameUa else companyNameRu) ?: templateName,
        id = id.orEmpty(),
        subordinateId = subordinateId.orEmpty(),
        null,
        companyOwner = companyOwner,
    )
}

/**
 * service becomes a one-element list, or null when absent. breadCrumbs is always a container, even
 * when the recipient name is null. Only the ids of the selected division and service are kept, and
 * fio is always empty.
 */
internal fun BaseQrScanResponse.toFindCompanyContent(): FindCompanyContent {
    // type is resolved through getFindCompanyType, and nested parts go through their own mappers.
    // Absent lists stay null instead of becoming empty, and needIdentification is passed into the
    // service conversion.
    return FindCompanyContent(
        taskReference = taskReference,
        companyID = companyID,
        type = getFindCompanyType(type),
        pointType = pointType,
        breadCrumbsContent = BreadCrumbsContent(breadCrumbs?.recipientName?.toRecipientNameContent()),
        template = template,
        config = config?.toConfigContent(),
        propertyContent = property?.map { it.toPropertyContent() },
        groupContent = group?.map { it.toGroupContent() },
        errCode = errCode,
        errText = errText,
        divisionList = divisionsList?.map { it.toDivisionContent() },
        serviceList = servicesList?.map { it.toDivisionContent() },
        servicesContent = ServiceContainerContent(service?.toServiceContent(needIdentification)?.let { listOf(it) }),
        selectedDivision = selectedDivision?.id,
        selectedService = selectedService?.id,
        formType = formType,
        headContent = head?.toContent(),
        companyName = companyName,
        companyOwner = companyOwner,
        fio = "",
        prevSearch = prevSearch
    )
}

/**
 * Null counts become 0, sums and purpose become 0.0, and null strings become empty. status is
 * resolved from the raw value by FundraiserStatus.getStatus.
 */
internal fun BaseQrScanResponse.toPersonalFund(): PersonalFundModel {
    return PersonalFundModel(
        clientName = clientName.orEmpty(),
        contributionsCount = contributionsCount ?: 0,
        contributionsSum = contributionsSum ?: 0.0,
        icon = icon.orEmpty(),
        name = name.orEmpty(),
        pan = pan.orEmpty(),
        purpose = purpose ?: 0.0,
        reference = reference.orEmpty(),
        url = url.orEmpty(),
        status = FundraiserStatus.getStatus(status)
    )
}
