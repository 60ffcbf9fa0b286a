package com.example.data.convertions

import android.net.Uri
import com.example.data.tools.model.entity.ClientDataDB
import com.example.data.tools.model.entity.ToolsContactDB
import com.example.data.tools.model.entity.ToolsLoginDB
import com.example.data.tools.model.request.ToolsContactRequest
import com.example.data.tools.model.response.AtbResultDataResponse
import com.example.data.tools.model.response.BankResponse
import com.example.data.tools.model.response.CityResponse
import com.example.data.tools.model.response.ClientDataResponse
import com.example.data.tools.model.response.ResultResponse
import com.example.data.tools.model.response.ToolsAddressResponse
import com.example.data.tools.model.response.ToolsCardPanResponse
import com.example.data.tools.model.response.ToolsCardPansResponse
import com.example.data.tools.model.response.ToolsContactResponse
import com.example.data.tools.model.response.ToolsCountryNameResponse
import com.example.data.tools.model.response.ToolsCountryResponse
import com.example.data.tools.model.response.ToolsGetAddressResponse
import com.example.data.tools.model.response.ToolsInfoResponse
import com.example.data.tools.model.response.ToolsLoginResponse
import com.example.data.tools.model.response.TopCitiesDataResponse
import com.example.data.tools.model.response.TopCitiesResponse
import com.example.domain.tools.models.AtbResultModel
import com.example.domain.tools.models.BankNameModel
import com.example.domain.tools.models.CardPan
import com.example.domain.tools.models.CardPans
import com.example.domain.tools.models.CityModel
import com.example.domain.tools.models.ClientData
import com.example.domain.tools.models.ResultModel
import com.example.domain.tools.models.ToolsAddressModel
import com.example.domain.tools.models.ToolsAddressType
import com.example.domain.tools.models.ToolsAddressesModel
import com.example.domain.tools.models.ToolsContact
import com.example.domain.tools.models.ToolsCountry
import com.example.domain.tools.models.ToolsCountryName
import com.example.domain.tools.models.ToolsInfoUrls
import com.example.domain.tools.models.ToolsLogin
import com.example.domain.tools.models.TopCitiesDataModel
import com.example.domain.tools.models.TopCitiesModel

/**
 * A missing light or dark URL becomes an empty string; the two values are passed by position,
 * light first and dark second.
 */
fun ToolsInfoResponse.toDomain(): ToolsInfoUrls {
    return ToolsInfoUrls(
        url.light.orEmpty(),
        url.dark.orEmpty()
    )
}

/**
 * The leading 0L is passed by position as the entity's first field. Comparing each flag with ==
 * true turns a null flag into false. A missing clientData is replaced by an entity with seven
 * empty strings and a null photo URI, while uploadDeviceData and both welcome messages pass
 * through unchanged.
 */
fun ToolsLoginResponse.toDb(): ToolsLoginDB {
    return ToolsLoginDB(
        0L,
        existingStory = existingStory == true,
        availableStories = availableStories == true,
        availableClientContacts = availableClientContacts == true,
        uploadDeviceData = uploadDeviceData,
        welcomeMessage = welcomeMessage,
        walletWelcomeMessage = walletWelcomeMessage,
        atbPromo = atbPromo == true,
        energyIndependent = energyIndependent == true,
        clientData = clientData?.toDomain() ?: ClientDataDB("", "", "", "", "", "", "", null),
    )
}

fun ToolsLoginDB.toDomain(): ToolsLogin {
    return ToolsLogin(
        existingStory = existingStory,
        availableStories = availableStories,
        availableClientContacts = availableClientContacts,
        uploadDeviceData = uploadDeviceData,
        welcomeMessage = welcomeMessage,
        walletWelcomeMessage = walletWelcomeMessage,
        atbPromo = atbPromo,
        energyIndependent = energyIndependent,
        clientData = clientData.toDomain(),
    )
}

/**
 * Passes 0L by position again. Client data goes through ClientData.toDB, which stores the local
 * photo URI as its string form.
 */
fun ToolsLogin.toDb(): ToolsLoginDB {
    return ToolsLoginDB(
        0L,
        existingStory = existingStory,
        availableStories = availableStories,
        availableClientContacts = availableClientContacts,
        uploadDeviceData = uploadDeviceData,
        welcomeMessage = welcomeMessage,
        walletWelcomeMessage = walletWelcomeMessage,
        atbPromo = atbPromo,
        energyIndependent = energyIndependent,
        clientData = clientData.toDB(),
    )
}

/**
 * Despite its name, this returns the database entity. Null strings become empty, mName is stored
 * as midName, and localPhotoUri starts as null because the response provides none.
 */
fun ClientDataResponse.toDomain(): ClientDataDB {
    return ClientDataDB(
        avatar = this.avatar.orEmpty(),
        email = this.email.orEmpty(),
        fName = this.fName.orEmpty(),
        lName = this.lName.orEmpty(),
        midName = this.mName.orEmpty(),
        name = this.name.orEmpty(),
        phone = this.phone.orEmpty(),
        localPhotoUri = null,
    )
}

fun ClientData.toDB(): ClientDataDB {
    return ClientDataDB(
            avatar = avatar,
            email = email,
            fName = fName,
            lName = lName,
            midName = mName,
            name = name,
            phone = phone,
            localPhotoUri = localPhotoUri?.toString(),
        )
}

/**
 * Each string gets orEmpty, so any nulls in the stored entity reach the domain model as empty
 * strings. midName maps back to mName.
 */
fun ClientDataDB.toDomain(): ClientData {
    return ClientData(
        avatar = avatar.orEmpty(),
        email = email.orEmpty(),
        fName = fName.orEmpty(),
        lName = lName.orEmpty(),
        mName = midName.orEmpty(),
        name = name.orEmpty(),
        phone = phone.orEmpty(),
        localPhotoUri = localPhotoUri?.let { Uri.parse(it) },
    )
}

fun ToolsCountryResponse.toDomain(): ToolsCountry {
    return ToolsCountry(code,codeAlpha2,codeAlpha3,countryName.toDomain())
}

/**
 * The logo URL goes into bankNameModel and the bank name into bankNameCode; both are null when
 * bank is absent.
 */
fun BankResponse.toModel(): BankNameModel {
    return BankNameModel(bankNameModel = bank?.logoUrl, bankNameCode = bank?.bankName)
}

fun TopCitiesResponse.toModel(): TopCitiesModel {
    return TopCitiesModel(cities = cities.toModel())
}

/**
 * A null city list stays null here instead of becoming empty. Each entry is converted with
 * CityResponse.toModel.
 */
fun TopCitiesDataResponse.toModel(): TopCitiesDataModel {
    return TopCitiesDataModel(
        title = title,
        cities = cities?.map {
            it.toModel()
        }
    )
}

/**
 * cityRef is renamed to cityReference.
 */
fun CityResponse.toModel(): CityModel {
    return CityModel(cityReference = cityRef, cityName = cityName)
}


/**
 * Names are passed by position in the order uk, ru, en.
 */
fun ToolsCountryNameResponse.toDomain():ToolsCountryName{
    return ToolsCountryName(uk,ru,en)
}

fun ToolsContactDB.toDomain(): ToolsContact {
    return ToolsContact(
        fio = fio,
        phone = phone,
        greenCard = greenCard,
        isClient = isClient,
        phoneOrigin = phoneOrigin,
        phoneTransferPermit = phoneTransferPermit,
        localContactId = localContactId
    )
}

/**
 * localContactId is set to null because the response has no such field.
 */
fun ToolsContactResponse.toDB(): ToolsContactDB {
    return  ToolsContactDB(
        fio = fio,
        phone = phone,
        greenCard = greenCard,
        isClient = isClient,
        phoneOrigin = phoneOrigin,
        phoneTransferPermit = phoneTransferPermit,
        localContactId = null
    )
}

/**
 * localContactId is sent as id. Only fio and phone go with it; greenCard and the other flags are
 * not sent.
 */
fun ToolsContact.toRequest(): ToolsContactRequest{
    return  ToolsContactRequest(
        id = localContactId,
        fio = fio,
        phone = phone
    )
}

/**
 * A null addrArray gives an empty list and a null convId gives 0. The type value is resolved with
 * ToolsAddressType.getType.
 */
fun ToolsGetAddressResponse.toModel(): ToolsAddressesModel {
    return ToolsAddressesModel(
        addresses = this.addrArray?.map { it.toModel() } ?: listOf(),
        addrArrayLength = addrArrayLength.orEmpty(),
        convId = convId ?: 0,
        name = name.orEmpty(),
        outerId = outerId.orEmpty(),
        status =  status.orEmpty(),
        type = ToolsAddressType.getType(type),
        )
}

/**
 * A non-null region wins over typename, even when it is empty. For example, region "A" and
 * typename "B" give "A", and both null give "".
 */
fun ToolsAddressResponse.toModel(): ToolsAddressModel {
    return ToolsAddressModel(
        name = name.orEmpty(),
        outerId = outerId.orEmpty(),
        typename = region ?: typename.orEmpty(),
    )
}

fun AtbResultDataResponse.toDomain(): AtbResultModel {
    return AtbResultModel(
        headerText = atbResult?.headerText,
        imageUrl = atbResult?.imageUrl,
        link = atbResult?.link,
        linkName = atbResult?.linkName,
        result = this.atbResult?.result?.toDomain()
    )
}

fun ResultResponse.toDomain(): ResultModel {
    return ResultModel(
        count = count,
        text = text,
        deeplink = deeplink,
        deeplinkName = deeplinkName
    )
}

/**
 * A null pans list gives an empty list.
 */
fun ToolsCardPansResponse.toDomain(): CardPans {
    return CardPans(
        list = this.pans?.map { it.toDomain() } ?: listOf()
    )

}

fun ToolsCardPanResponse.toDomain(): CardPan {
    // Each run of whitespace becomes one non-breaking space, so "1111  2222 3333" becomes three
    // groups joined by single U+00A0 characters and the number is not split across lines. A null
    // pan gives "".
    return CardPan(
        pan = pan.orEmpty().replace("\\s+".toRegex(), "\u00A0"),
        hashPan = hashPan.orEmpty()
    )
}
