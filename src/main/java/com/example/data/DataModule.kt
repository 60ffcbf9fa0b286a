package com.example.data

import androidx.room.Room
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.example.data.accountant.api.AccountantApi
import com.example.data.accountant.datastore.AccountantDataStoreImpl
import com.example.data.accountant.repository.AccountantRepositoryImpl
import com.example.data.actualizationDocuments.api.ActualizationDocumentsApi
import com.example.data.actualizationDocuments.dataStore.ActualizationDocumentsDataStoreImpl
import com.example.data.actualizationDocuments.repository.ActualizationDocumentsRepositoryImpl
import com.example.data.additonalCards.api.AdditionalCardsApi
import com.example.data.additonalCards.dao.EnemyLossesDao
import com.example.data.additonalCards.dao.MyCarDao
import com.example.data.additonalCards.dao.PersonalFundCardDao
import com.example.data.additonalCards.datastore.AdditionalCardsDataStoreImpl
import com.example.data.additonalCards.repository.AdditionalCardsRepositoryImpl
import com.example.data.analytics.api.AnalyticsApi
import com.example.data.analytics.dataStore.AnalyticsDataStoreImpl
import com.example.data.analytics.repository.AnalyticsRepositoryImpl
import com.example.data.authorization.api.AuthorizationApi
import com.example.data.authorization.datastore.AuthorizationDataStoreImpl
import com.example.data.authorization.repository.AuthorizationRepositoryImpl
import com.example.data.authorization.repository.IconRepositoryImpl
import com.example.data.branches.BranchesApi
import com.example.data.branches.datastore.BranchesDataStoreImpl
import com.example.data.branches.repository.BranchesRepositoryImpl
import com.example.data.business.api.ABusinessApi
import com.example.data.business.api.ABusinessWithoutErrorApi
import com.example.data.business.datastore.BusinessDataStoreImpl
import com.example.data.business.repository.BusinessRepositoryImpl
import com.example.data.cardDesign.api.CardDesignApi
import com.example.data.cardDesign.api.CardDesignNewApi
import com.example.data.cardDesign.repository.CardDesignRepositoryImpl
import com.example.data.cardList.api.CardListApi
import com.example.data.cardList.dao.CardsDao
import com.example.data.cardList.datastore.CardListDataStoreImpl
import com.example.data.cardList.repository.CardListRepositoryImpl
import com.example.data.cardOrder.api.CardOrderApi
import com.example.data.cardOrder.datastore.CardOrderDataStoreImpl
import com.example.data.cardOrder.repository.CardOrderRepositoryImpl
import com.example.data.cardRequsits.api.ChangeCardSettingApi
import com.example.data.cardRequsits.datastore.ChangeCardSettingDataStoreImpl
import com.example.data.cardRequsits.repository.ChangeCardSettingRepositoryImpl
import com.example.data.cardService.api.CardServiceApi
import com.example.data.cardService.datastore.CardServiceDataStoreImpl
import com.example.data.cardService.repository.CardServiceRepositoryImpl
import com.example.data.card_reissue.api.CardReissueApi
import com.example.data.card_reissue.datastore.CardReissueDataStoreImpl
import com.example.data.card_reissue.repository.CardReissueReposetoryImpl
import com.example.data.card_statement.api.CardStatementApi
import com.example.data.card_statement.api.CardStatementWithoutErrorApi
import com.example.data.card_statement.api.TransactionsAllCardsApi
import com.example.data.card_statement.dao.CardTransactionDao
import com.example.data.card_statement.datastore.CardStatementDataStoreImpl
import com.example.data.card_statement.repository.CardStatementRepositoryImpl
import com.example.data.cards.api.CardsApi
import com.example.data.cards.datastore.CardsDataStoreImpl
import com.example.data.cards.repository.CardsRepositoryImpl
import com.example.data.certificates.api.CertificatesApi
import com.example.data.certificates.dataStore.CertificatesDataStoreImpl
import com.example.data.certificates.repository.CertificatesRepositoryImpl
import com.example.data.clientCabinet.api.ClientCabinetApi
import com.example.data.clientCabinet.api.ClientSettingsApi
import com.example.data.clientCabinet.datastore.ClientCabinetDataStoreImpl
import com.example.data.clientCabinet.repository.ClientCabinetRepositoryImpl
import com.example.data.commonwallet.api.CommonWalletApiNew
import com.example.data.commonwallet.api.LockCardApi
import com.example.data.commonwallet.dao.CardSettingsDao
import com.example.data.commonwallet.dao.TagsDao
import com.example.data.commonwallet.datastore.CommonWalletDataStoreImpl
import com.example.data.commonwallet.repository.CommonWalletRepositoryImpl
import com.example.data.communal.api.CommunalBaseApi
import com.example.data.communal.api.NewPaymentsApi
import com.example.data.communal.datastore.CommunalDataStoreImpl
import com.example.data.communal.datastore.UkrainianPaymentsDataStoreImpl
import com.example.data.communal.repository.CommunalRepositoryImpl
import com.example.data.communal.repository.TaxesRepositoryImpl
import com.example.data.communal.repository.UkrainianPaymentsRepositoryImpl
import com.example.data.confirm.api.ConfirmApi
import com.example.data.confirm.api.ConfirmWithoutErrorApi
import com.example.data.confirm.dao.ConfirmDao
import com.example.data.confirm.datastore.ConfirmDataStoreImpl
import com.example.data.confirm.repository.ConfirmRepositoryImpl
import com.example.data.currency_exchange.api.CurrencyExchangeApi
import com.example.data.currency_exchange.dataStore.CurrencyExchangeDataStoreImpl
import com.example.data.currency_exchange.repository.CurrencyExchangeRepositoryImpl
import com.example.data.dashboard.ClientEventApi
import com.example.data.dashboard.DashboardRepositoryImpl
import com.example.data.debit.api.DebitApi
import com.example.data.debit.datastore.DebitDataStoreImpl
import com.example.data.debit.repository.DebitRepositoryImpl
import com.example.data.deeplink.api.DeeplinkApi
import com.example.data.deeplink.datastore.DeeplinkDataStoreImpl
import com.example.data.deeplink.repository.DeeplinkRepositoryImpl
import com.example.data.diiaPrograms.api.DiiaProgramsApi
import com.example.data.diiaPrograms.datastore.DiiaProgramsDataStore
import com.example.data.diiaPrograms.repository.DiiaProgramsRepositoryImpl
import com.example.data.dynamo_marketplace.DynamoMarketplaceApi
import com.example.data.dynamo_marketplace.DynamoMarketplaceDataStoreImpl
import com.example.data.dynamo_marketplace.DynamoMarketplaceRepositoryImpl
import com.example.data.eSim.api.ESimApi
import com.example.data.eSim.datastore.ESimDataStoreImpl
import com.example.data.eSim.repository.ESimRepositoryImpl
import com.example.data.eds.api.CryptoApi
import com.example.data.eds.api.EdsApi
import com.example.data.eds.datastore.EdsDataStoreImpl
import com.example.data.eds.repository.EdsRepositoryImpl
import com.example.data.facade.AccountantDataStore
import com.example.data.facade.ActualizationDocumentsDataStore
import com.example.data.facade.AdditionalCardsDataStore
import com.example.data.facade.AnalyticsDataStore
import com.example.data.facade.AuthorizationDataStore
import com.example.data.facade.BankPointsDataStore
import com.example.data.facade.BranchesDataStore
import com.example.data.facade.BusinessDataStore
import com.example.data.facade.CardListDataStore
import com.example.data.facade.CardOrderDataStore
import com.example.data.facade.CardReissueDataStore
import com.example.data.facade.CardServiceDataStore
import com.example.data.facade.CardStatementDataStore
import com.example.data.facade.CardsDataStore
import com.example.data.facade.CertificatesDataStore
import com.example.data.facade.ChangeCardSettingDataStore
import com.example.data.facade.ClientCabinetDataStore
import com.example.data.facade.CommonWalletDataStore
import com.example.data.facade.CommunalDataStore
import com.example.data.facade.ConfirmDataStore
import com.example.data.facade.CurrencyExchangeDataStore
import com.example.data.facade.DebitDataStore
import com.example.data.facade.DeeplinkDataStore
import com.example.data.facade.DynamoMarketplaceDataStore
import com.example.data.facade.ESimDataStore
import com.example.data.facade.EdsDataStore
import com.example.data.facade.FeedbackDataStore
import com.example.data.facade.FinesDataStore
import com.example.data.facade.GreenCardDataStore
import com.example.data.facade.GreetingFlyerDataStore
import com.example.data.facade.HelpArmyDataStore
import com.example.data.facade.HiddenPartsPaymentDataStore
import com.example.data.facade.IndependenceDayDataStore
import com.example.data.facade.InfoDataStore
import com.example.data.facade.InstallmentDataStore
import com.example.data.facade.InstantPaymentsDataStore
import com.example.data.facade.LoansDataStore
import com.example.data.facade.LocationRepository
import com.example.data.facade.LoginDataStore
import com.example.data.facade.LoyaltyProgramsDataStore
import com.example.data.facade.MiniCaskoDataStore
import com.example.data.facade.MobPayDataStore
import com.example.data.facade.MoreDataStore
import com.example.data.facade.MsbPaymentsDataStore
import com.example.data.facade.MyAutoDataStore
import com.example.data.facade.NetworkNotificationListener
import com.example.data.facade.NewDepositsDataStore
import com.example.data.facade.NfcDataStore
import com.example.data.facade.OneClickQuickCashDataStore
import com.example.data.facade.OrderCashDataStore
import com.example.data.facade.OsagoDataStore
import com.example.data.facade.P2pAliasDataStore
import com.example.data.facade.P2pDataStore
import com.example.data.facade.ParkingDataStore
import com.example.data.facade.PaymentDataStore
import com.example.data.facade.PaymentTemplatesDataStore
import com.example.data.facade.PaymentsArchiveDataStore
import com.example.data.facade.ProfileDataStore
import com.example.data.facade.QrAcquiringDataStore
import com.example.data.facade.QrDataStore
import com.example.data.facade.ReferralDataStore
import com.example.data.facade.RegularPaymentsDataStore
import com.example.data.facade.ReplenishmentDataStore
import com.example.data.facade.SafeLimitDataStore
import com.example.data.facade.SalaryDataStore
import com.example.data.facade.SearchDataStore
import com.example.data.facade.SecretDataStore
import com.example.data.facade.SecurityDataStore
import com.example.data.facade.SepaDataStore
import com.example.data.facade.SessionListener
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.facade.SigningScreenDataStore
import com.example.data.facade.SmartCashbackDataStore
import com.example.data.facade.StoriesDataStore
import com.example.data.facade.SubscriptionsDataStore
import com.example.data.facade.TextDataStore
import com.example.data.facade.TimesheetDataStore
import com.example.data.facade.ToolsDataStore
import com.example.data.facade.TransfersDataStore
import com.example.data.facade.UkrainianPaymentsDataStore
import com.example.data.facade.UniversalDataStore
import com.example.data.facade.UploadPhotoDataStore
import com.example.data.facade.VideoCallDataStore
import com.example.data.facade.VipDataStore
import com.example.data.facade.VirtualCardDataStore
import com.example.data.facade.WalletSettingsDataStore
import com.example.data.feedback.api.feedback_api.FeedbackApi
import com.example.data.feedback.api.transfer_api.FeedbackTransferApi
import com.example.data.feedback.datastore.FeedbackDataStoreImpl
import com.example.data.feedback.repository.FeedbackRepositoryImpl
import com.example.data.fileLoader.datastore.FileDownloadDataStore
import com.example.data.fileLoader.repository.FileDownloadRepositoryImpl
import com.example.data.fileLoader.service.FileDownloadService
import com.example.data.fines.api.FinesApi
import com.example.data.fines.datastore.FinesDataStoreImpl
import com.example.data.fines.repository.FinesRepositoryImpl
import com.example.data.greetingFlyer.api.GreetingFlyerApi
import com.example.data.greetingFlyer.datastore.GreetingFlyerDataStoreImpl
import com.example.data.greetingFlyer.repository.GreetingFlyerRepositoryImpl
import com.example.data.help_army.HelpArmyApi
import com.example.data.help_army.datastore.HelpArmyDataStoreImpl
import com.example.data.help_army.repository.HelpArmyRepositoryImpl
import com.example.data.icons.dao.IconCacheDao
import com.example.data.independenceDay.api.IndependenceDayApi
import com.example.data.independenceDay.dataStore.IndependenceDayDataStoreImpl
import com.example.data.independenceDay.repository.IndependenceDayRepositoryImpl
import com.example.data.info.api.InfoApi
import com.example.data.info.api.LimitsRestrictionsApi
import com.example.data.info.dao.InfoModelDao
import com.example.data.info.datastore.InfoDataStoreImpl
import com.example.data.info.repositoory.InfoRepositoryImpl
import com.example.data.instantPayments.api.InstantPaymentsApi
import com.example.data.instantPayments.datastore.InstantPaymentsDataStoreImpl
import com.example.data.instantPayments.repository.InstantPaymentsRepositoryImpl
import com.example.data.insurance.api.GreenCardApi
import com.example.data.insurance.api.MiniCaskoApi
import com.example.data.insurance.api.OsagoApi
import com.example.data.insurance.dao.InsuranceDao
import com.example.data.insurance.datastore.GreenCardDataStoreImpl
import com.example.data.insurance.datastore.MiniCaskoDataStoreImpl
import com.example.data.insurance.datastore.OsagoDataStoreImpl
import com.example.data.insurance.repository.GreenCardRepositoryImpl
import com.example.data.insurance.repository.MiniCaskoRepositoryImpl
import com.example.data.insurance.repository.OsagoRepositoryImpl
import com.example.data.liveSelfie.api.LiveSelfieApi
import com.example.data.liveSelfie.datastore.LiveSelfieDataStore
import com.example.data.liveSelfie.repository.LiveSelfieRepositoryImpl
import com.example.data.loans.api.InstallmentApi
import com.example.data.loans.api.NewHiddenPartsPaymentApi
import com.example.data.loans.api.NewLoansApi
import com.example.data.loans.datastore.HiddenPartsPaymentDataStoreImpl
import com.example.data.loans.datastore.InstallmentDataStoreImpl
import com.example.data.loans.datastore.LoansDataStoreImpl
import com.example.data.loans.repository.HiddenPartsPaymentRepositoryImpl
import com.example.data.loans.repository.InstallmentRepositoryImpl
import com.example.data.loans.repository.LoansRepositoryImpl
import com.example.data.location.LocationRepositoryImpl
import com.example.data.login.api.LoginApi
import com.example.data.login.api.UploadPhotoApi
import com.example.data.login.datastore.LoginApiDataStoreImpl
import com.example.data.login.datastore.UploadPhotoDataStoreImpl
import com.example.data.login.repository.LoginRepositoryImpl
import com.example.data.login.repository.UploadPhotoRepositoryImpl
import com.example.data.loyaltyPrograms.api.LoyaltyProgramsApi
import com.example.data.loyaltyPrograms.api.SmartCashbackApi
import com.example.data.loyaltyPrograms.datastore.LoyaltyProgramsDataStoreImpl
import com.example.data.loyaltyPrograms.datastore.SmartCashbackDataStoreImpl
import com.example.data.loyaltyPrograms.repository.LoyaltyProgramsRepositoryImpl
import com.example.data.loyaltyPrograms.repository.SmartCashbackRepositoryImpl
import com.example.data.mob_pay.MobPayDataStoreImpl
import com.example.data.mob_pay.MobPayNewApi
import com.example.data.mob_pay.MobPayRepositoryImpl
import com.example.data.more.api.BaseMoreApi
import com.example.data.more.datastore.MoreApiDataStoreImpl
import com.example.data.more.repository.MoreRepositoryImpl
import com.example.data.msbPayments.api.MsbPaymentsApi
import com.example.data.msbPayments.datastore.MsbPaymentsDataStoreImpl
import com.example.data.msbPayments.repository.MsbPaymentsRepositoryImpl
import com.example.data.myAuto.api.MyAutoApi
import com.example.data.myAuto.dataStore.MyAutoDataStoreImpl
import com.example.data.myAuto.repository.MyAutoRepositoryImpl
import com.example.data.network.interceptors.ErrorObjectResponseInterceptor
import com.example.data.network.interceptors.ParamsInterceptor
import com.example.data.network.interceptors.ResponseInterceptor
import com.example.data.network.retrofit.RetrofitFactoryImpl
import com.example.data.network.retrofit.RetrofitVariants
import com.example.data.newDeposits.api.NewDepositsApi
import com.example.data.newDeposits.dao.DepositsStatementsDao
import com.example.data.newDeposits.datastore.NewDepositsDataStoreImpl
import com.example.data.newDeposits.repository.NewDepositsRepositoryImpl
import com.example.data.nfc.api.NfcApi
import com.example.data.nfc.datastore.NfcDataStoreImpl
import com.example.data.nfc.repository.NfcRepositoryImpl
import com.example.data.oneClickQuickCash.api.OneClickQuickCashApi
import com.example.data.oneClickQuickCash.datastore.OneClickQuickCashDataStoreImpl
import com.example.data.oneClickQuickCash.repository.OneClickQuickCashRepositoryImpl
import com.example.data.order_cash.api.OrderCashApi
import com.example.data.order_cash.dataStore.OrderCashDataStoreImpl
import com.example.data.order_cash.repository.OrderCashRepositoryImpl
import com.example.data.p2p.api.P2pAliasApi
import com.example.data.p2p.api.P2pApi
import com.example.data.p2p.datastore.P2pAliasDataStoreImpl
import com.example.data.p2p.datastore.P2pDataStoreImpl
import com.example.data.p2p.repository.P2pAliasRepositoryImpl
import com.example.data.p2p.repository.P2pRepositoryImpl
import com.example.data.parking.api.ParkingApi
import com.example.data.parking.datastore.ParkingDataStoreImpl
import com.example.data.parking.repository.ParkingRepositoryImpl
import com.example.data.payment.api.PaymentApi
import com.example.data.payment.datastore.PaymentDataStoreImpl
import com.example.data.payment.repository.PaymentRepositoryImpl
import com.example.data.payments.api.PaymentTemplatesApi
import com.example.data.payments.datastore.PaymentTemplatesDataStoreImpl
import com.example.data.payments.repository.PaymentTemplatesRepositoryImpl
import com.example.data.payments_archive.api.PaymentsArchiveApi
import com.example.data.payments_archive.datastore.PaymentsArchiveDataStoreImpl
import com.example.data.payments_archive.repository.ArchivePaymentsRepositoryImpl
import com.example.data.profile.api.ProfileApi
import com.example.data.profile.datastore.ProfileDataStoreImpl
import com.example.data.profile.repository.ProfileRepositoryImpl
import com.example.data.qr.api.QrApi
import com.example.data.qr.datastore.QrDataStoreImpl
import com.example.data.qr.repository.QrRepositoryImpl
import com.example.data.qr_acquiring.api.QrAcquiringApi
import com.example.data.qr_acquiring.datastore.QrAcquiringDataSporeImpl
import com.example.data.qr_acquiring.repository.QrAcquiringRepositoryImpl
import com.example.data.referral.ReferralApi
import com.example.data.referral.datastore.ReferralDataStoreImpl
import com.example.data.referral.repository.ReferralRepositoryImpl
import com.example.data.regularPayments.RegularPaymentsApi
import com.example.data.regularPayments.datastore.RegularPaymentsDataStoreImpl
import com.example.data.regularPayments.repository.RegularPaymentsRepositoryImpl
import com.example.data.replenishment.api.BankPointsApi
import com.example.data.replenishment.api.ReplenishmentV1Api
import com.example.data.replenishment.datastore.BankPointsDataStoreImpl
import com.example.data.replenishment.datastore.ReplenishmentDataStoreImpl
import com.example.data.replenishment.repository.BankPointsRepositoryImpl
import com.example.data.replenishment.repository.ReplenishmentRepositoryImpl
import com.example.data.roomDb.DbDataProvider
import com.example.data.safeLimit.api.SafeLimitApi
import com.example.data.safeLimit.datastore.SafeLimitDataStoreImpl
import com.example.data.safeLimit.repository.SafeLimitRepositoryImpl
import com.example.data.salary.api.SalaryApi
import com.example.data.salary.datastore.SalaryDataStoreImpl
import com.example.data.salary.repository.SalaryRepositoryImpl
import com.example.data.search.api.SearchApi
import com.example.data.search.datastore.SearchDataStoreImpl
import com.example.data.search.repository.SearchRepositoryImpl
import com.example.data.secret.api.SecretApi
import com.example.data.secret.dataStore.SecretDataStoreImpl
import com.example.data.secret.repository.SecretRepositoryImpl
import com.example.data.security.api.SecurityApi
import com.example.data.security.dataStore.SecurityDataStoreImpl
import com.example.data.security.manager.SecurityManager
import com.example.data.security.manager.SecurityManagerImpl
import com.example.data.security.repository.SecurityRepositoryImpl
import com.example.data.sepa.api.SepaApi
import com.example.data.sepa.datastore.SepaDataStoreImpl
import com.example.data.sepa.repository.SepaRepositoryImpl
import com.example.data.session.NetworkNotificationListenerImpl
import com.example.data.session.SessionListenerImpl
import com.example.data.sharedprefs.SharedPreferencesProviderImpl
import com.example.data.signing_screen.SigningScreenApi
import com.example.data.signing_screen.SigningScreenDataStoreImpl
import com.example.data.signing_screen.SigningScreenRepositoryImpl
import com.example.data.socket.HeaderInterceptor
import com.example.data.spending.api.SpendingAnalyticApi
import com.example.data.spending.repository.SpendingAnalyticRepositoryImpl
import com.example.data.storage.api.TextApi
import com.example.data.storage.dao.TextDao
import com.example.data.storage.dataStore.TextDataStoreImpl
import com.example.data.storage.repository.TextRepositoryImpl
import com.example.data.stories.api.StoriesApi
import com.example.data.stories.dataStore.StoriesDataStoreImpl
import com.example.data.stories.repository.StoriesRepositoryImpl
import com.example.data.subscriptions.api.SubscriptionsApi
import com.example.data.subscriptions.dataStore.SubscriptionsDataStoreImpl
import com.example.data.subscriptions.repository.SubscriptionsRepositoryImpl
import com.example.data.timesheet.api.TimesheetApi
import com.example.data.timesheet.dataStore.TimesheetDataStoreImpl
import com.example.data.timesheet.repository.TimesheetRepositoryImpl
import com.example.data.tools.api.ToolsApi
import com.example.data.tools.api.ToolsHApi
import com.example.data.tools.dao.ToolsContactDao
import com.example.data.tools.dao.ToolsLoginDao
import com.example.data.tools.dataStore.ToolsDataStoreImpl
import com.example.data.tools.repository.ToolsRepositoryImpl
import com.example.data.universalScreen.api.UniversalScreenApi
import com.example.data.universalScreen.datastore.UniversalDataStoreImpl
import com.example.data.universalScreen.repository.UniversalRepositoryImpl
import com.example.data.urgent_transfers.api.TransfersApi
import com.example.data.urgent_transfers.datastore.TransfersDataStoreImpl
import com.example.data.urgent_transfers.repostory.TransfersRepositoryImpl
import com.example.data.video_call.api.VideoCallApi
import com.example.data.video_call.datastore.VideoCallDataStoreImpl
import com.example.data.video_call.repository.VideoCallRepositoryImpl
import com.example.data.vip.api.VipApi
import com.example.data.vip.datastore.VipDataStoreImpl
import com.example.data.vip.repository.VipRepositoryImpl
import com.example.data.virtualCard.api.VirtualCardBaseApi
import com.example.data.virtualCard.dataStore.VirtualCardDataStoreImpl
import com.example.data.virtualCard.repository.VirtualCardRepositoryImpl
import com.example.data.walletSettings.api.WalletSettingsApi
import com.example.data.walletSettings.datastore.WalletSettingsDataStoreImpl
import com.example.data.walletSettings.repository.WalletSettingsRepositoryImpl
import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.additionalCards.repository.AdditionalCardsRepository
import com.example.domain.analytics.repository.AnalyticsRepository
import com.example.domain.authorization.repository.AuthorizationRepository
import com.example.domain.authorization.repository.IconRepository
import com.example.domain.branches.repository.BranchesRepository
import com.example.domain.business.accountant.repository.AccountantRepository
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.cardDesign.repository.CardDesignRepository
import com.example.domain.cardList.repository.CardListRepository
import com.example.domain.cardOrder.repository.CardOrderRepository
import com.example.domain.cardRequsits.repository.ChangeCardSettingRepository
import com.example.domain.cardService.repository.CardServiceRepository
import com.example.domain.card_reissure.repository.CardReissureRepository
import com.example.domain.card_statement.repository.CardStatementRepository
import com.example.domain.cards.repository.CardsRepository
import com.example.domain.certificates.model.repository.CertificatesRepository
import com.example.domain.clientCabinet.repository.ClientCabinetRepository
import com.example.domain.commonwallet.repository.CommonWalletRepository
import com.example.domain.communal.repository.CommunalRepository
import com.example.domain.communal.repository.TaxesRepository
import com.example.domain.communal.repository.UkrainianPaymentsRepository
import com.example.domain.confirm.repository.ConfirmRepository
import com.example.domain.currency_exchange.repository.CurrencyExchangeRepository
import com.example.domain.debit.repository.DebitRepository
import com.example.domain.deeplink.repository.DeeplinkRepository
import com.example.domain.diiaPrograms.repository.DiiaProgramsRepository
import com.example.domain.dynamo_marketplace.repository.DynamoMarketplaceRepository
import com.example.domain.eSim.repository.ESimRepository
import com.example.domain.eds.repository.EdsRepository
import com.example.domain.feedback.repository.FeedbackRepository
import com.example.domain.fileLoader.repository.FileDownloadRepository
import com.example.domain.fines.repository.FinesRepository
import com.example.domain.greetingFlyer.repository.GreetingFlyerRepository
import com.example.domain.help_army.repository.HelpArmyRepository
import com.example.domain.independenceDay.repository.IndependenceDayRepository
import com.example.domain.info.repository.InfoRepository
import com.example.domain.instantPayments.repository.InstantPaymentsRepository
import com.example.domain.insurance.repository.GreenCardRepository
import com.example.domain.insurance.repository.MiniCaskoRepository
import com.example.domain.insurance.repository.OsagoRepository
import com.example.domain.liveSelfie.repository.LiveSelfieRepository
import com.example.domain.loans.repository.HiddenPartsPaymentRepository
import com.example.domain.loans.repository.InstallmentRepository
import com.example.domain.loans.repository.LoansRepository
import com.example.domain.login.repository.LoginRepository
import com.example.domain.login.repository.UploadPhotoRepository
import com.example.domain.loyaltyPrograms.repository.LoyaltyProgramsRepository
import com.example.domain.loyaltyPrograms.repository.SmartCashbackRepository
import com.example.domain.mob_pay.MobPayRepository
import com.example.domain.more.repository.MoreRepository
import com.example.domain.msbPayments.repository.MsbPaymentsRepository
import com.example.domain.myAuto.repository.MyAutoRepository
import com.example.domain.newDeposits.repository.NewDepositsRepository
import com.example.domain.nfc.repository.NfcRepository
import com.example.domain.oneClickQuickCash.repository.OneClickQuickCashRepository
import com.example.domain.order_cash.repository.OrderCashRepository
import com.example.domain.p2p.repository.P2pAliasRepository
import com.example.domain.p2p.repository.P2pRepository
import com.example.domain.parking.repository.ParkingRepository
import com.example.domain.payment.repository.PaymentRepository
import com.example.domain.payments.repository.PaymentTemplatesRepository
import com.example.domain.paymentsArchive.repository.ArchivePaymentsRepository
import com.example.domain.profile.repository.ProfileRepository
import com.example.domain.qr.repository.QrRepository
import com.example.domain.qr_acquiring.repository.QrAcquiringRepository
import com.example.domain.referral.ReferralRepository
import com.example.domain.regularPayments.repository.RegularPaymentsRepository
import com.example.domain.replenishment.repository.BankPointsRepository
import com.example.domain.replenishment.repository.ReplenishmentRepository
import com.example.domain.safeLimit.repository.SafeLimitRepository
import com.example.domain.salary.SalaryRepository
import com.example.domain.search.repository.SearchRepository
import com.example.domain.secret.repository.SecretRepository
import com.example.domain.security.model.SecurityRepository
import com.example.domain.sepa.SepaRepository
import com.example.domain.signing_screen.SigningScreenRepository
import com.example.domain.spending.repository.SpendingAnalyticRepository
import com.example.domain.storage.repository.TextRepository
import com.example.domain.stories.repository.StoriesRepository
import com.example.domain.subscriptions.repository.SubscriptionsRepository
import com.example.domain.timesheet.repository.TimesheetRepository
import com.example.domain.tools.repository.ToolsRepository
import com.example.domain.transfers.repository.TransfersRepository
import com.example.domain.universalScreen.repository.UniversalRepository
import com.example.domain.video.dashboard.DashboardRepository
import com.example.domain.video_call.repository.VideoCallRepository
import com.example.domain.vip.repository.VipRepository
import com.example.domain.virtualCard.repository.VirtualCardRepository
import com.example.domain.walletSettings.repository.WalletSettingsRepository
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

private const val DATABASE_NAME = "a24_database"

/**
 * The data layer's wiring: the network stack, one Retrofit per [RetrofitVariants] in use, every API,
 * the Room database with its DAOs, and each data store and repository bound to its interface.
 * Everything is a single, so the session, preferences and caches are shared by all callers.
 */
val dataModule: Module =
    module {

        single { Gson() }
        single { OkHttpClient.Builder().build() }
        single { ChuckerInterceptor(androidContext()) }
        single<SharedPreferencesProvider> { SharedPreferencesProviderImpl(androidContext()) }
        single<SessionListener> { SessionListenerImpl() }
        single<NetworkNotificationListener> { NetworkNotificationListenerImpl() }
        single<LocationRepository> { LocationRepositoryImpl(androidContext()) }
        single { HeaderInterceptor(get(), get()) }
        single<SecurityManager> { SecurityManagerImpl(androidContext(), get(), get()) }

        // One Retrofit per variant: each has its own base URL and its own pair of interceptors,
        // which read the variant to decide on query parameters and error handling.
        RetrofitVariants.entries.forEach { variant ->
            single<Retrofit>(named(variant)) {
                val responseInterceptor = if (variant == RetrofitVariants.WITHOUT_ERROR) {
                    ErrorObjectResponseInterceptor(get(), get(), variant)
                } else {
                    ResponseInterceptor(get(), get(), variant)
                }
                RetrofitFactoryImpl(
                    paramsInterceptor = ParamsInterceptor(get(), get(), get(), variant, androidContext()),
                    responseInterceptor = responseInterceptor,
                    chuckInterceptor = get(),
                    okHttpClient = get(),
                    retrofitVariant = variant,
                ).createRetrofit(get())
            }
        }

        single { api<ABusinessApi>(RetrofitVariants.BASE) }
        single { api<ABusinessWithoutErrorApi>(RetrofitVariants.BASE_WITHOUT_ERROR) }
        single { api<AccountantApi>(RetrofitVariants.BASE) }
        single { api<ActualizationDocumentsApi>(RetrofitVariants.BASE) }
        single { api<AdditionalCardsApi>(RetrofitVariants.BASE) }
        single { api<AnalyticsApi>(RetrofitVariants.BASE) }
        single { api<AuthorizationApi>(RetrofitVariants.LOGIN) }
        single { api<BankPointsApi>(RetrofitVariants.BANK_POINTS) }
        single { api<BaseMoreApi>(RetrofitVariants.BASE) }
        single { api<BranchesApi>(RetrofitVariants.BASE) }
        single { api<CardDesignApi>(RetrofitVariants.BASE) }
        single { api<CardDesignNewApi>(RetrofitVariants.BASE) }
        single { api<CardListApi>(RetrofitVariants.BASE) }
        single { api<CardOrderApi>(RetrofitVariants.DEFAULT) }
        single { api<CardReissueApi>(RetrofitVariants.DEFAULT) }
        single { api<CardServiceApi>(RetrofitVariants.BASE) }
        single { api<CardStatementApi>(RetrofitVariants.BASE) }
        single { api<CardStatementWithoutErrorApi>(RetrofitVariants.BASE_WITHOUT_ERROR) }
        single { api<CardsApi>(RetrofitVariants.BASE) }
        single { api<CertificatesApi>(RetrofitVariants.BASE) }
        single { api<ChangeCardSettingApi>(RetrofitVariants.BASE) }
        single { api<ClientCabinetApi>(RetrofitVariants.BASE) }
        single { api<ClientEventApi>(RetrofitVariants.BASE) }
        single { api<ClientSettingsApi>(RetrofitVariants.BASE) }
        single { api<CommonWalletApiNew>(RetrofitVariants.BASE) }
        single { api<CommunalBaseApi>(RetrofitVariants.BASE) }
        single { api<ConfirmApi>(RetrofitVariants.BASE) }
        single { api<ConfirmWithoutErrorApi>(RetrofitVariants.BASE_WITHOUT_ERROR) }
        single { api<CryptoApi>(RetrofitVariants.BASE) }
        single { api<CurrencyExchangeApi>(RetrofitVariants.BASE) }
        single { api<DebitApi>(RetrofitVariants.BASE) }
        single { api<DiiaProgramsApi>(RetrofitVariants.BASE) }
        single { api<DeeplinkApi>(RetrofitVariants.BASE) }
        single { api<DynamoMarketplaceApi>(RetrofitVariants.DEFAULT) }
        single { api<ESimApi>(RetrofitVariants.BASE) }
        single { api<EdsApi>(RetrofitVariants.DEFAULT) }
        single { api<FeedbackApi>(RetrofitVariants.BASE) }
        // Downloads read the raw body (any file type), so they skip the JSON envelope interceptors.
        single<FileDownloadService> {
            Retrofit.Builder().baseUrl(RetrofitVariants.DOWNLOAD_FILE.baseUrl).client(get()).build()
                .create(FileDownloadService::class.java)
        }
        single { api<FeedbackTransferApi>(RetrofitVariants.WALLER) }
        single { api<FinesApi>(RetrofitVariants.BASE) }
        single { api<GreenCardApi>(RetrofitVariants.BASE) }
        single { api<GreetingFlyerApi>(RetrofitVariants.BASE) }
        single { api<HelpArmyApi>(RetrofitVariants.BASE) }
        single { api<IndependenceDayApi>(RetrofitVariants.BASE) }
        single { api<InfoApi>(RetrofitVariants.BASE) }
        single { api<InstallmentApi>(RetrofitVariants.BASE) }
        single { api<InstantPaymentsApi>(RetrofitVariants.BASE) }
        single { api<LimitsRestrictionsApi>(RetrofitVariants.BASE) }
        single { api<LockCardApi>(RetrofitVariants.BASE) }
        single { api<LiveSelfieApi>(RetrofitVariants.BASE) }
        single { api<LoginApi>(RetrofitVariants.DEFAULT) }
        single { api<LoyaltyProgramsApi>(RetrofitVariants.BASE) }
        single { api<MiniCaskoApi>(RetrofitVariants.BASE) }
        single { api<MobPayNewApi>(RetrofitVariants.BASE) }
        single { api<MsbPaymentsApi>(RetrofitVariants.BASE) }
        single { api<MyAutoApi>(RetrofitVariants.BASE) }
        single { api<NewDepositsApi>(RetrofitVariants.BASE) }
        single { api<NewHiddenPartsPaymentApi>(RetrofitVariants.BASE) }
        single { api<NewLoansApi>(RetrofitVariants.BASE) }
        single { api<NewPaymentsApi>(RetrofitVariants.BASE) }
        single { api<NfcApi>(RetrofitVariants.BASE) }
        single { api<OneClickQuickCashApi>(RetrofitVariants.DEFAULT) }
        single { api<OrderCashApi>(RetrofitVariants.BASE) }
        single { api<OsagoApi>(RetrofitVariants.BASE) }
        single { api<P2pAliasApi>(RetrofitVariants.BASE) }
        single { api<P2pApi>(RetrofitVariants.BASE) }
        single { api<ParkingApi>(RetrofitVariants.BASE) }
        single { api<PaymentApi>(RetrofitVariants.BASE) }
        single { api<PaymentTemplatesApi>(RetrofitVariants.BASE) }
        single { api<PaymentsArchiveApi>(RetrofitVariants.BASE) }
        single { api<ProfileApi>(RetrofitVariants.BASE) }
        single { api<QrAcquiringApi>(RetrofitVariants.BASE) }
        single { api<QrApi>(RetrofitVariants.BASE) }
        single { api<ReferralApi>(RetrofitVariants.BASE) }
        single { api<RegularPaymentsApi>(RetrofitVariants.BASE) }
        single { api<ReplenishmentV1Api>(RetrofitVariants.BASE) }
        single { api<SafeLimitApi>(RetrofitVariants.BASE) }
        single { api<SalaryApi>(RetrofitVariants.BASE) }
        single { api<SearchApi>(RetrofitVariants.SEARCH_ADDRESS) }
        single { api<SecretApi>(RetrofitVariants.SECRET) }
        single { api<SecurityApi>(RetrofitVariants.BASE) }
        single { api<SepaApi>(RetrofitVariants.BASE) }
        single { api<SigningScreenApi>(RetrofitVariants.BASE) }
        single { api<SmartCashbackApi>(RetrofitVariants.BASE) }
        single { api<SpendingAnalyticApi>(RetrofitVariants.BASE) }
        single { api<StoriesApi>(RetrofitVariants.BASE) }
        single { api<SubscriptionsApi>(RetrofitVariants.BASE) }
        single { api<TextApi>(RetrofitVariants.BASE) }
        single { api<TimesheetApi>(RetrofitVariants.WORKERS) }
        single { api<ToolsApi>(RetrofitVariants.BASE) }
        single { api<ToolsHApi>(RetrofitVariants.BASE_H) }
        single { api<TransactionsAllCardsApi>(RetrofitVariants.BASE) }
        single { api<TransfersApi>(RetrofitVariants.DEFAULT) }
        single { api<UniversalScreenApi>(RetrofitVariants.BASE) }
        single { api<UploadPhotoApi>(RetrofitVariants.WALLER) }
        single { api<VideoCallApi>(RetrofitVariants.BASE) }
        single { api<VipApi>(RetrofitVariants.BASE) }
        single { api<VirtualCardBaseApi>(RetrofitVariants.BASE) }
        single { api<WalletSettingsApi>(RetrofitVariants.BASE) }

        single { Room.databaseBuilder(androidContext(), DbDataProvider::class.java, DATABASE_NAME).build() }
        single { get<DbDataProvider>().cardSettingsDao() }
        single { get<DbDataProvider>().transactionsDao() }
        single { get<DbDataProvider>().cardsDao() }
        single { get<DbDataProvider>().confirmDao() }
        single { get<DbDataProvider>().depositsDao() }
        single { get<DbDataProvider>().enemyLossesDao() }
        single { get<DbDataProvider>().iconCacheDao() }
        single { get<DbDataProvider>().infoDao() }
        single { get<DbDataProvider>().insuranceDao() }
        single { get<DbDataProvider>().myCarDao() }
        single { get<DbDataProvider>().personalFundsDao() }
        single { get<DbDataProvider>().tagsDao() }
        single { get<DbDataProvider>().textDao() }
        single { get<DbDataProvider>().contactDao() }
        single { get<DbDataProvider>().loginDao() }

        single<AccountantDataStore> { AccountantDataStoreImpl(get()) }
        single<ActualizationDocumentsDataStore> { ActualizationDocumentsDataStoreImpl(get(), get(), get(), get(), androidContext()) }
        single<AdditionalCardsDataStore> { AdditionalCardsDataStoreImpl(get(), get(), get(), get(), get()) }
        single<AnalyticsDataStore> { AnalyticsDataStoreImpl(get()) }
        single<AuthorizationDataStore> { AuthorizationDataStoreImpl(get(), get()) }
        single<BankPointsDataStore> { BankPointsDataStoreImpl(get(), get()) }
        single<BranchesDataStore> { BranchesDataStoreImpl(get()) }
        single<BusinessDataStore> { BusinessDataStoreImpl(get(), get(), get(), get(), get()) }
        single<CardListDataStore> { CardListDataStoreImpl(get(), get(), get()) }
        single<CardOrderDataStore> { CardOrderDataStoreImpl(get(), get()) }
        single<CardReissueDataStore> { CardReissueDataStoreImpl(get()) }
        single<CardServiceDataStore> { CardServiceDataStoreImpl(get()) }
        single<CardStatementDataStore> { CardStatementDataStoreImpl(get(), get(), get(), get(), get()) }
        single<CardsDataStore> { CardsDataStoreImpl(get()) }
        single<CertificatesDataStore> { CertificatesDataStoreImpl(get()) }
        single<ChangeCardSettingDataStore> { ChangeCardSettingDataStoreImpl(get()) }
        single<ClientCabinetDataStore> { ClientCabinetDataStoreImpl(get(), get()) }
        single<CommonWalletDataStore> { CommonWalletDataStoreImpl(get(), get(), get(), get()) }
        single<CommunalDataStore> { CommunalDataStoreImpl(get(), get()) }
        single<ConfirmDataStore> { ConfirmDataStoreImpl(get(), get(), get()) }
        single<CurrencyExchangeDataStore> { CurrencyExchangeDataStoreImpl(get()) }
        single<DebitDataStore> { DebitDataStoreImpl(get()) }
        single { DiiaProgramsDataStore(get()) }
        single<DeeplinkDataStore> { DeeplinkDataStoreImpl(get()) }
        single<DynamoMarketplaceDataStore> { DynamoMarketplaceDataStoreImpl(get()) }
        single<ESimDataStore> { ESimDataStoreImpl(get(), get()) }
        single<EdsDataStore> { EdsDataStoreImpl(get(), get()) }
        single<FeedbackDataStore> { FeedbackDataStoreImpl(get(), get()) }
        single { FileDownloadDataStore(get()) }
        single<FinesDataStore> { FinesDataStoreImpl(get()) }
        single<GreenCardDataStore> { GreenCardDataStoreImpl(get()) }
        single<GreetingFlyerDataStore> { GreetingFlyerDataStoreImpl(get()) }
        single<HelpArmyDataStore> { HelpArmyDataStoreImpl(get()) }
        single<HiddenPartsPaymentDataStore> { HiddenPartsPaymentDataStoreImpl(get()) }
        single<IndependenceDayDataStore> { IndependenceDayDataStoreImpl(get()) }
        single<InfoDataStore> { InfoDataStoreImpl(get(), get(), get()) }
        single<InstallmentDataStore> { InstallmentDataStoreImpl(get()) }
        single<InstantPaymentsDataStore> { InstantPaymentsDataStoreImpl(get()) }
        single { LiveSelfieDataStore(get()) }
        single<LoansDataStore> { LoansDataStoreImpl(get(), get(), get()) }
        single<LoginDataStore> { LoginApiDataStoreImpl(get()) }
        single<LoyaltyProgramsDataStore> { LoyaltyProgramsDataStoreImpl(get()) }
        single<MiniCaskoDataStore> { MiniCaskoDataStoreImpl(get()) }
        single<MobPayDataStore> { MobPayDataStoreImpl(get()) }
        single<MoreDataStore> { MoreApiDataStoreImpl(get(), get()) }
        single<MsbPaymentsDataStore> { MsbPaymentsDataStoreImpl(get()) }
        single<MyAutoDataStore> { MyAutoDataStoreImpl(get(), get(), get(), get()) }
        single<NewDepositsDataStore> { NewDepositsDataStoreImpl(get(), get(), get()) }
        single<NfcDataStore> { NfcDataStoreImpl(get()) }
        single<OneClickQuickCashDataStore> { OneClickQuickCashDataStoreImpl(get()) }
        single<OrderCashDataStore> { OrderCashDataStoreImpl(get()) }
        single<OsagoDataStore> { OsagoDataStoreImpl(get(), get(), get(), get()) }
        single<P2pAliasDataStore> { P2pAliasDataStoreImpl(get()) }
        single<P2pDataStore> { P2pDataStoreImpl(get()) }
        single<ParkingDataStore> { ParkingDataStoreImpl(get()) }
        single<PaymentDataStore> { PaymentDataStoreImpl(get()) }
        single<PaymentTemplatesDataStore> { PaymentTemplatesDataStoreImpl(get()) }
        single<PaymentsArchiveDataStore> { PaymentsArchiveDataStoreImpl(get()) }
        single<ProfileDataStore> { ProfileDataStoreImpl(get()) }
        single<QrAcquiringDataStore> { QrAcquiringDataSporeImpl(get()) }
        single<QrDataStore> { QrDataStoreImpl(get(), get()) }
        single<ReferralDataStore> { ReferralDataStoreImpl(get()) }
        single<RegularPaymentsDataStore> { RegularPaymentsDataStoreImpl(get()) }
        single<ReplenishmentDataStore> { ReplenishmentDataStoreImpl(get()) }
        single<SafeLimitDataStore> { SafeLimitDataStoreImpl(get()) }
        single<SalaryDataStore> { SalaryDataStoreImpl(get()) }
        single<SearchDataStore> { SearchDataStoreImpl(get()) }
        single<SecretDataStore> { SecretDataStoreImpl(get()) }
        single<SecurityDataStore> { SecurityDataStoreImpl(get()) }
        single<SepaDataStore> { SepaDataStoreImpl(get()) }
        single<SigningScreenDataStore> { SigningScreenDataStoreImpl(get()) }
        single<SmartCashbackDataStore> { SmartCashbackDataStoreImpl(get(), get()) }
        single<StoriesDataStore> { StoriesDataStoreImpl(get()) }
        single<SubscriptionsDataStore> { SubscriptionsDataStoreImpl(get()) }
        single<TextDataStore> { TextDataStoreImpl(get(), get()) }
        single<TimesheetDataStore> { TimesheetDataStoreImpl(get()) }
        single<ToolsDataStore> { ToolsDataStoreImpl(get(), get(), get(), get()) }
        single<TransfersDataStore> { TransfersDataStoreImpl(get()) }
        single<UkrainianPaymentsDataStore> { UkrainianPaymentsDataStoreImpl(get(), get()) }
        single<UniversalDataStore> { UniversalDataStoreImpl(get()) }
        single<UploadPhotoDataStore> { UploadPhotoDataStoreImpl(get(), get(), get(), androidContext()) }
        single<VideoCallDataStore> { VideoCallDataStoreImpl(get()) }
        single<VipDataStore> { VipDataStoreImpl(get()) }
        single<VirtualCardDataStore> { VirtualCardDataStoreImpl(get(), get()) }
        single<WalletSettingsDataStore> { WalletSettingsDataStoreImpl(get()) }

        single<ActualizationDocumentsRepository> { ActualizationDocumentsRepositoryImpl(get()) }
        single<AdditionalCardsRepository> { AdditionalCardsRepositoryImpl(get()) }
        single<AnalyticsRepository> { AnalyticsRepositoryImpl(get()) }
        single<AuthorizationRepository> { AuthorizationRepositoryImpl(get(), get()) }
        single<IconRepository> { IconRepositoryImpl(get(), get()) }
        single<BranchesRepository> { BranchesRepositoryImpl(get()) }
        single<AccountantRepository> { AccountantRepositoryImpl(get()) }
        single<BusinessRepository> { BusinessRepositoryImpl(get(), get()) }
        single<CardDesignRepository> { CardDesignRepositoryImpl(get(), get()) }
        single<CardListRepository> { CardListRepositoryImpl(get(), get()) }
        single<CardOrderRepository> { CardOrderRepositoryImpl(get()) }
        single<ChangeCardSettingRepository> { ChangeCardSettingRepositoryImpl(get()) }
        single<CardServiceRepository> { CardServiceRepositoryImpl(get()) }
        single<CardReissureRepository> { CardReissueReposetoryImpl(get()) }
        single<CardStatementRepository> { CardStatementRepositoryImpl(get()) }
        single<CardsRepository> { CardsRepositoryImpl(get()) }
        single<CertificatesRepository> { CertificatesRepositoryImpl(get()) }
        single<ClientCabinetRepository> { ClientCabinetRepositoryImpl(get()) }
        single<CommonWalletRepository> { CommonWalletRepositoryImpl(get()) }
        single<CommunalRepository> { CommunalRepositoryImpl(get()) }
        single<TaxesRepository> { TaxesRepositoryImpl(get()) }
        single<UkrainianPaymentsRepository> { UkrainianPaymentsRepositoryImpl(get()) }
        single<ConfirmRepository> { ConfirmRepositoryImpl(get(), get()) }
        single<CurrencyExchangeRepository> { CurrencyExchangeRepositoryImpl(get()) }
        single<DebitRepository> { DebitRepositoryImpl(get()) }
        single<DeeplinkRepository> { DeeplinkRepositoryImpl(get()) }
        single<DiiaProgramsRepository> { DiiaProgramsRepositoryImpl(get()) }
        single<DynamoMarketplaceRepository> { DynamoMarketplaceRepositoryImpl(get()) }
        single<ESimRepository> { ESimRepositoryImpl(get()) }
        single<EdsRepository> { EdsRepositoryImpl(get()) }
        single<FeedbackRepository> { FeedbackRepositoryImpl(get()) }
        single<FileDownloadRepository> { FileDownloadRepositoryImpl(get()) }
        single<FinesRepository> { FinesRepositoryImpl(get()) }
        single<GreetingFlyerRepository> { GreetingFlyerRepositoryImpl(get()) }
        single<HelpArmyRepository> { HelpArmyRepositoryImpl(get()) }
        single<IndependenceDayRepository> { IndependenceDayRepositoryImpl(get()) }
        single<InfoRepository> { InfoRepositoryImpl(get()) }
        single<InstantPaymentsRepository> { InstantPaymentsRepositoryImpl(get()) }
        single<GreenCardRepository> { GreenCardRepositoryImpl(get(), get()) }
        single<MiniCaskoRepository> { MiniCaskoRepositoryImpl(get(), get()) }
        single<OsagoRepository> { OsagoRepositoryImpl(get()) }
        single<LiveSelfieRepository> { LiveSelfieRepositoryImpl(get()) }
        single<HiddenPartsPaymentRepository> { HiddenPartsPaymentRepositoryImpl(get()) }
        single<InstallmentRepository> { InstallmentRepositoryImpl(get()) }
        single<LoansRepository> { LoansRepositoryImpl(get()) }
        single<LoginRepository> { LoginRepositoryImpl(get()) }
        single<UploadPhotoRepository> { UploadPhotoRepositoryImpl(get()) }
        single<LoyaltyProgramsRepository> { LoyaltyProgramsRepositoryImpl(get()) }
        single<SmartCashbackRepository> { SmartCashbackRepositoryImpl(get()) }
        single<MobPayRepository> { MobPayRepositoryImpl(get()) }
        single<MoreRepository> { MoreRepositoryImpl(get(), get()) }
        single<MsbPaymentsRepository> { MsbPaymentsRepositoryImpl(get()) }
        single<MyAutoRepository> { MyAutoRepositoryImpl(get()) }
        single<NewDepositsRepository> { NewDepositsRepositoryImpl(get()) }
        single<NfcRepository> { NfcRepositoryImpl(get()) }
        single<OneClickQuickCashRepository> { OneClickQuickCashRepositoryImpl(get()) }
        single<OrderCashRepository> { OrderCashRepositoryImpl(get()) }
        single<P2pAliasRepository> { P2pAliasRepositoryImpl(get()) }
        single<P2pRepository> { P2pRepositoryImpl(get()) }
        single<ParkingRepository> { ParkingRepositoryImpl(get()) }
        single<PaymentRepository> { PaymentRepositoryImpl(get()) }
        single<PaymentTemplatesRepository> { PaymentTemplatesRepositoryImpl(get()) }
        single<ArchivePaymentsRepository> { ArchivePaymentsRepositoryImpl(get()) }
        single<ProfileRepository> { ProfileRepositoryImpl(get()) }
        single<QrRepository> { QrRepositoryImpl(get()) }
        single<QrAcquiringRepository> { QrAcquiringRepositoryImpl(get()) }
        single<ReferralRepository> { ReferralRepositoryImpl(get()) }
        single<RegularPaymentsRepository> { RegularPaymentsRepositoryImpl(get()) }
        single<BankPointsRepository> { BankPointsRepositoryImpl(get()) }
        single<ReplenishmentRepository> { ReplenishmentRepositoryImpl(get()) }
        single<SafeLimitRepository> { SafeLimitRepositoryImpl(get()) }
        single<SalaryRepository> { SalaryRepositoryImpl(get()) }
        single<SearchRepository> { SearchRepositoryImpl(get()) }
        single<SecretRepository> { SecretRepositoryImpl(get(), get()) }
        single<SecurityRepository> { SecurityRepositoryImpl(get()) }
        single<SepaRepository> { SepaRepositoryImpl(get()) }
        single<SigningScreenRepository> { SigningScreenRepositoryImpl(get()) }
        single<SpendingAnalyticRepository> { SpendingAnalyticRepositoryImpl(get()) }
        single<TextRepository> { TextRepositoryImpl(get()) }
        single<StoriesRepository> { StoriesRepositoryImpl(get()) }
        single<SubscriptionsRepository> { SubscriptionsRepositoryImpl(get()) }
        single<ToolsRepository> { ToolsRepositoryImpl(get()) }
        single<TransfersRepository> { TransfersRepositoryImpl(get()) }
        single<UniversalRepository> { UniversalRepositoryImpl(get()) }
        single<DashboardRepository> { DashboardRepositoryImpl(get()) }
        single<VideoCallRepository> { VideoCallRepositoryImpl(get()) }
        single<VipRepository> { VipRepositoryImpl(get()) }
        single<WalletSettingsRepository> { WalletSettingsRepositoryImpl(get(), get()) }
        single<VirtualCardRepository> { VirtualCardRepositoryImpl(get()) }
        single<TimesheetRepository> { TimesheetRepositoryImpl(get()) }
    }

/**
 * The API of type [T] built on the Retrofit of [variant].
 */
private inline fun <reified T> Scope.api(variant: RetrofitVariants): T =
    get<Retrofit>(named(variant)).create(T::class.java)
