/*
 * Turns each mini-casko call into a request object with a fixed action string followed by the
 * caller's values. Most calls go to the mini-casko data store, but getContractIdByProgramId uses
 * the OSAGO data store. Catalog calls all use the "catalog" action, with a dictionary name as the
 * second value and, for cities' localities, insurance sums and car models, a filter value as the
 * third. The class holds no state besides the two stores and does not enforce call order. One
 * progress check returns an RxJava Single instead of suspending.
 */
package com.example.data.insurance.repository

import com.example.data.facade.MiniCaskoDataStore
import com.example.data.facade.OsagoDataStore
import com.example.data.insurance.model.ApplyMiniCaskoRequest
import com.example.data.insurance.model.CheckMiniCaskoProgressRequest
import com.example.data.insurance.model.CreateMiniCaskoRequest
import com.example.data.insurance.model.OsagoDictionaryRequest
import com.example.data.insurance.model.GetContractIDByProgramID
import com.example.data.insurance.model.GetInsuranceConditionRequest
import com.example.data.insurance.model.GetLocalityCatalogMiniCasko
import com.example.data.insurance.model.MiniCaskoReceiveSmsRequest
import com.example.data.insurance.model.SearchMiniCaskoRequest
import com.example.data.insurance.model.SearchProgrammInsuranceRequest
import com.example.data.insurance.model.SetCityMiniCaskoRequest
import com.example.data.insurance.model.getInsuranceSumRequest
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.insurance.model.CitiesMiniCaskoModel
import com.example.domain.insurance.model.ConditionsCatalogMiniCaskoModel
import com.example.domain.insurance.model.ContractIdByProgramID
import com.example.domain.insurance.model.FieldsMiniCaskoModel
import com.example.domain.insurance.model.FieldsSearchModel
import com.example.domain.insurance.model.LocalitiesMiniCaskoModel
import com.example.domain.insurance.model.MarksCatalogMiniCaskoModel
import com.example.domain.insurance.model.ModelsMiniCaskoModel
import com.example.domain.insurance.model.OsagoAdditonalLimit
import com.example.domain.insurance.model.ProgrammsMiniCaskoModel
import com.example.domain.insurance.model.SumInsuranceCatalogModel
import com.example.domain.insurance.repository.MiniCaskoRepository

import io.reactivex.Single

class MiniCaskoRepositoryImpl(
    private val dataStore: MiniCaskoDataStore,
    private val osagoDataStore: OsagoDataStore
) : MiniCaskoRepository {
    override suspend fun createMiniCasko(): FieldsMiniCaskoModel {
        return dataStore.createMiniCasko(CreateMiniCaskoRequest("create_mini_kasko"))
    }

    override suspend fun getCatalogMiniCasko(): CitiesMiniCaskoModel {
        return dataStore.getCatalogMiniCasko(OsagoDictionaryRequest("catalog", "cities"))
    }

    override suspend fun getLocalityCatalogMiniCasko(cityName: String): LocalitiesMiniCaskoModel {
        // The city name is sent as the third value, alongside the "locality" dictionary name.
        return dataStore.getLocalityCatalogMiniCasko(GetLocalityCatalogMiniCasko("catalog", "locality", cityName))
    }

    override suspend fun getCatalogInsuranceSumm(insuranceConditions: String): SumInsuranceCatalogModel {
        // The caller's insurance conditions string is sent with the sum dictionary request as its
        // third value.
        return dataStore.getCatalogInsuranceSumm(getInsuranceSumRequest("catalog", "insurance_sum_p", insuranceConditions))
    }

    override suspend fun getInsuranceConditions(): ConditionsCatalogMiniCaskoModel {
        return dataStore.getInsuranceConditions(GetInsuranceConditionRequest("catalog", "insurance_conditions_p"))
    }

    override suspend fun searchMiniCasko(
        govNum: String,
        cityName: String,
        regionId: String,
        cityCode: String,
        insuranceConditions: String,
        insuranceSum: String,
        email: String,
    ): FieldsSearchModel {
        // All values are positional Strings after the action, so their order must match the
        // request constructor exactly. A misplaced pair would compile without error.
        return dataStore.searchMiniCasko(SearchMiniCaskoRequest("car_search_mk", govNum, cityName, regionId, cityCode, insuranceSum, insuranceConditions, email))
    }

    override suspend fun getMarksMiniCasko(): MarksCatalogMiniCaskoModel {
        return dataStore.getMarksMiniCasko(OsagoDictionaryRequest("catalog", "marks"))
    }

    override suspend fun getModelsMiniCasko(brand: String): ModelsMiniCaskoModel {
        // The brand is passed as a third value here, while the other dictionary calls pass two, so
        // this request type accepts both forms.
        return dataStore.getModelsMiniCasko(OsagoDictionaryRequest("catalog", "models", brand))
    }

    override suspend fun searchProgrammInsurance(
        regionId: String,
        cityCode: String,
        cityName: String,
        govNum: String,
        insuranceSum: String,
        insuranceConditions: String,
        brand: String,
        model: String,
        vin: String,
        yearCar: String,
        category: String,
        email: String
    ): ProgrammsMiniCaskoModel {
        // Named arguments map local names to request fields, the same values searchMiniCasko passes
        // positionally.
        return dataStore.searchProgrammInsurance(
            SearchProgrammInsuranceRequest(
                action = "get_programs_mk",
                regionId = regionId,
                cityCode = cityCode,
                cityName = cityName,
                govNum = govNum,
                insuranceSum = insuranceSum,
                insuranceConditions = insuranceConditions,
                brand = brand,
                model = model,
                vin = vin,
                yearCar = yearCar,
                category = category,
                email = email,
            )
        )
    }

    override suspend fun applyMiniCasko(otp: String): BaseCaskoInProgressModel {
        return dataStore.applyMiniCasko(ApplyMiniCaskoRequest("apply_mk", otp))
    }

    override suspend fun checkMiniCaskoProgress(check: String): BaseCaskoInProgressModel {
        // Unlike the other calls, the action string comes from the caller here, so whatever check
        // value is passed is sent as the action.
        return dataStore.checkMiniCaskoProgress(CheckMiniCaskoProgressRequest(check))
    }

    override fun checkMiniCaskoProgressObservable(): Single<BaseCaskoInProgressModel> {
        // This is not a suspend function. It returns the store's Single as is, built with the
        // fixed "check_mk" action.
        return dataStore.checkMiniCaskoProgressObservable(CheckMiniCaskoProgressRequest("check_mk"))
    }

    override suspend fun getContractIdByProgramId(
        programId: String,
        dateStart: String,
        hashPan: String,
        email: String,
        adl: OsagoAdditonalLimit?,
    ): ContractIdByProgramID {
        // The request is built with the "contract_mk" action and sent through the OSAGO data
        // store. Its last three values are always null, and hashPan, dateStart, programId and
        // email fill the positions in between.
        return osagoDataStore.getContractIdByProgramId(
            GetContractIDByProgramID(
                "contract_mk",
                hashPan,
                dateStart,
                programId,
                email,
                null,
                null,
                null,
            )
        )
    }

    override suspend fun receiveSms(email: String) {
        // This receiveSms sends an email through the mini-casko store and returns nothing. By
        // contrast, the green-card version sends a type through the OSAGO store.
        dataStore.receiveSms(MiniCaskoReceiveSmsRequest("receive_sms", email))
    }

    override suspend fun setCityMk(cityCode: String, regionId: String) {
        // The city code comes before the region id, matching this method's parameter order. The
        // call returns nothing.
        dataStore.setCityMk(SetCityMiniCaskoRequest("set_city_mk", cityCode, regionId))
    }
}
