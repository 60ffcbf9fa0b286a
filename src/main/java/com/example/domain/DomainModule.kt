/*
 * Registers the domain layer's use cases in a Koin dependency graph, pairing each use-case
 * interface with the concrete class that implements it. Every entry is a factory, so each
 * injection or lookup builds a fresh object and no use-case instance is shared between callers.
 * Constructor arguments come from get() calls. Koin resolves these lazily against the whole loaded
 * graph when a use case is requested, not when the module is defined. The module therefore only
 * works once it is loaded together with the modules that provide those arguments, and the order of
 * entries here has no effect on resolution.
 */
package com.example.domain

import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCaseImpl
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCase
import com.example.domain.additionalCards.usecase.AdditionalCardsUseCaseImpl
import com.example.domain.authorization.usecase.AuthorizationUseCase
import com.example.domain.authorization.usecase.AuthorizationUseCaseImpl
import com.example.domain.authorization.usecase.IconUseCase
import com.example.domain.authorization.usecase.IconUseCaseImpl
import com.example.domain.branches.usecase.BranchesUseCase
import com.example.domain.branches.usecase.BranchesUseCaseImpl
import com.example.domain.business.accountant.usecase.AccountantUseCase
import com.example.domain.business.accountant.usecase.AccountantUseCaseImpl
import com.example.domain.business.credit.CreditUseCase
import com.example.domain.business.credit.CreditUseCaseImpl
import com.example.domain.business.currencyExchange.usecase.CurrencyExchangeUseCase
import com.example.domain.business.currencyExchange.usecase.CurrencyExchangeUseCaseImpl
import com.example.domain.business.documents.AccountDocumentsUseCase
import com.example.domain.business.documents.AccountDocumentsUseCaseImpl
import com.example.domain.business.openAccount.usecase.UpdateButtonsOpenAccountApplicationFormUseCase
import com.example.domain.business.openAccount.usecase.UpdateCheckboxesOpenAccountApplicationFormUseCase
import com.example.domain.business.openAccount.usecase.UpdateInputAccountApplicationFormUseCase
import com.example.domain.business.referral.usecase.FopReferralUseCase
import com.example.domain.business.referral.usecase.FopReferralUseCaseImpl
import com.example.domain.cardList.usecase.CardListUseCase
import com.example.domain.cardList.usecase.CardListUseCaseImpl
import com.example.domain.cardList.usecase.GetGroupCardsUseCase
import com.example.domain.cardList.usecase.GetGroupCardsUseCaseImpl
import com.example.domain.cardOrder.usecase.CardOrderUseCase
import com.example.domain.cardOrder.usecase.CardOrderUseCaseImpl
import com.example.domain.cardService.usecase.CardServiceUseCase
import com.example.domain.cardService.usecase.CardServiceUseCaseImpl
import com.example.domain.card_reissure.CardReissueUseCase
import com.example.domain.card_reissure.CardReissueUseCaseImpl
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.card_statement.usecase.CardStatementUseCaseImpl
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCase
import com.example.domain.clientCabinet.usecase.ClientCabinetUseCaseImpl
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import com.example.domain.commonwallet.usecase.CommonWalletUseCaseImpl
import com.example.domain.communal.usecase.CommunalUseCase
import com.example.domain.communal.usecase.CommunalUseCaseImpl
import com.example.domain.communal.usecase.TaxesUseCase
import com.example.domain.communal.usecase.TaxesUseCaseImpl
import com.example.domain.communal.usecase.UkrainianPaymentsUseCase
import com.example.domain.communal.usecase.UkrainianPaymentsUseCaseImpl
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.confirm.usecase.ConfirmUseCaseImpl
import com.example.domain.debit.usecase.DebitUseCase
import com.example.domain.debit.usecase.DebitUseCaseImpl
import com.example.domain.diiaPrograms.useCase.DiiaProgramDetailsUseCase
import com.example.domain.diiaPrograms.useCase.DiiaProgramDetailsUseCaseImpl
import com.example.domain.dynamo_marketplace.usecase.DynamoMarketplaceUseCase
import com.example.domain.dynamo_marketplace.usecase.DynamoMarketplaceUseCaseImpl
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.eds.usecase.EdsUseCaseImpl
import com.example.domain.feedback.usecase.FeedbackUseCase
import com.example.domain.feedback.usecase.FeedbackUseCaseImpl
import com.example.domain.fines.usecase.FinesUseCase
import com.example.domain.fines.usecase.FinesUseCaseImpl
import com.example.domain.help_army.use_case.HelpArmyUseCase
import com.example.domain.help_army.use_case.HelpArmyUseCaseImpl
import com.example.domain.info.usecase.InfoUseCase
import com.example.domain.info.usecase.InfoUseCaseImpl
import com.example.domain.instantPayments.usecase.InstantPaymentsUseCase
import com.example.domain.instantPayments.usecase.InstantPaymentsUseCaseImpl
import com.example.domain.insurance.usecase.GreenCardUseCase
import com.example.domain.insurance.usecase.GreenCardUseCaseImpl
import com.example.domain.insurance.usecase.MiniCaskoUseCase
import com.example.domain.insurance.usecase.MiniCaskoUseCaseImpl
import com.example.domain.insurance.usecase.OsagoUseCase
import com.example.domain.insurance.usecase.OsagoUseCaseImpl
import com.example.domain.loans.usecase.HiddenPartsPaymentUseCase
import com.example.domain.loans.usecase.HiddenPartsPaymentUseCaseImpl
import com.example.domain.loans.usecase.InstallmentUseCase
import com.example.domain.loans.usecase.InstallmentUseCaseImpl
import com.example.domain.loans.usecase.LoansUseCase
import com.example.domain.loans.usecase.LoansUseCaseImpl
import com.example.domain.login.usecase.LoginUseCase
import com.example.domain.login.usecase.LoginUseCaseImpl
import com.example.domain.login.usecase.UploadPhotoUseCase
import com.example.domain.login.usecase.UploadPhotoUseCaseImpl
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCase
import com.example.domain.loyaltyPrograms.usecase.LoyaltyProgramsUseCaseImpl
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCase
import com.example.domain.loyaltyPrograms.usecase.SmartCashbackUseCaseImpl
import com.example.domain.mob_pay.MobPayUseCase
import com.example.domain.mob_pay.MobPayUseCaseImpl
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.more.usecase.MoreUseCaseImpl
import com.example.domain.newDeposits.usecase.NewDepositUseCase
import com.example.domain.newDeposits.usecase.NewDepositUseCaseImpl
import com.example.domain.oneClickQuickCash.usecase.OneClickQuickCashUseCase
import com.example.domain.oneClickQuickCash.usecase.OneClickQuickCashUseCaseImpl
import com.example.domain.order_cash.usecase.OrderCashUseCase
import com.example.domain.order_cash.usecase.OrderCashUseCaseImpl
import com.example.domain.p2p.usecase.P2pAliasUseCase
import com.example.domain.p2p.usecase.P2pAliasUseCaseImpl
import com.example.domain.p2p.usecase.P2pUseCase
import com.example.domain.p2p.usecase.P2pUseCaseImpl
import com.example.domain.parking.usecase.ParkingUseCase
import com.example.domain.parking.usecase.ParkingUseCaseImpl
import com.example.domain.payment.usecase.PaymentUseCase
import com.example.domain.payment.usecase.PaymentUseCaseImpl
import com.example.domain.payments.usecase.PaymentTemplatesUseCase
import com.example.domain.payments.usecase.PaymentTemplatesUseCaseImpl
import com.example.domain.paymentsArchive.usecase.PaymentsArchiveUseCase
import com.example.domain.paymentsArchive.usecase.PaymentsArchiveUseCaseImpl
import com.example.domain.profile.usecase.ProfileUseCase
import com.example.domain.profile.usecase.ProfileUseCaseImpl
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.qr.usecase.QrUseCaseImpl
import com.example.domain.referral.ReferralUseCase
import com.example.domain.referral.ReferralUseCaseImpl
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCase
import com.example.domain.regularPayments.usecase.RegularPaymentsUseCaseImpl
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.example.domain.replenishment.useCase.RefillCardUseCaseImpl
import com.example.domain.replenishment.useCase.ReplenishmentEnterSumUseCase
import com.example.domain.replenishment.useCase.ReplenishmentEnterSumUseCaseImpl
import com.example.domain.safeLimit.usecase.SafeLimitUseCase
import com.example.domain.safeLimit.usecase.SafeLimitUseCaseImpl
import com.example.domain.salary.SalaryUseCase
import com.example.domain.salary.SalaryUseCaseImpl
import com.example.domain.search.usecase.SearchUseCase
import com.example.domain.search.usecase.SearchUseCaseImpl
import com.example.domain.secret.usecase.SecretUseCase
import com.example.domain.secret.usecase.SecretUseCaseImpl
import com.example.domain.security.model.SecurityUseCase
import com.example.domain.security.model.SecurityUseCaseImpl
import com.example.domain.sepa.SepaUseCase
import com.example.domain.sepa.SepaUseCaseImpl
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.SigningScreenUseCaseImpl
import com.example.domain.spending.usecase.SpendingAnalyticUseCase
import com.example.domain.spending.usecase.SpendingAnalyticUseCaseImpl
import com.example.domain.storage.useCase.TextUseCase
import com.example.domain.storage.useCase.TextUseCaseImpl
import com.example.domain.stories.useCase.StoriesUseCase
import com.example.domain.stories.useCase.StoriesUseCaseImpl
import com.example.domain.subscriptions.useCase.SubscriptionActionUseCase
import com.example.domain.subscriptions.useCase.SubscriptionActionUseCaseImpl
import com.example.domain.subscriptions.useCase.SubscriptionTransactionUseCaseImpl
import com.example.domain.subscriptions.useCase.SubscriptionTransactionsUseCase
import com.example.domain.subscriptions.useCase.SubscriptionsUseCase
import com.example.domain.subscriptions.useCase.SubscriptionsUseCaseImpl
import com.example.domain.tools.usecase.ToolsUseCase
import com.example.domain.tools.usecase.ToolsUseCaseImpl
import com.example.domain.transfers.usecase.TransfersUseCase
import com.example.domain.transfers.usecase.TransfersUseCaseImpl
import com.example.domain.universalScreen.usecase.UniversalUseCase
import com.example.domain.universalScreen.usecase.UniversalUseCaseImpl
import com.example.domain.video.dashboard.DashboardUseCase
import com.example.domain.video.dashboard.DashboardUseCaseImpl
import com.example.domain.video_call.usecase.VideoCallUseCase
import com.example.domain.video_call.usecase.VideoCallUseCaseImpl
import com.example.domain.vip.usecase.VipUseCase
import com.example.domain.vip.usecase.VipUseCaseImpl
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import com.example.domain.virtualCard.usecase.VirtualCardUseCaseImpl

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This is a top-level value so the application can pass it to startKoin or loadKoinModules. Until
 * it is loaded none of these bindings exist, and requesting any of the use cases fails at runtime
 * with a missing-definition error.
 */
val domainModule: Module =
    module {

        // The binding is keyed by the type argument, which is the interface, not by the Impl
        // class. Callers must ask for CommonWalletUseCase, and a request for
        // CommonWalletUseCaseImpl itself finds no definition in this module. The single get()
        // takes its type from the Impl constructor's only parameter, so some loaded module has to
        // provide that type.
        factory<CommonWalletUseCase> { CommonWalletUseCaseImpl(get()) }
        factory<CardServiceUseCase> { CardServiceUseCaseImpl(get()) }
        factory<ParkingUseCase> { ParkingUseCaseImpl(get()) }
        // A get() matches its constructor parameter by position and inferred type. Adding or
        // removing a parameter in any of these Impl classes therefore means adding or removing a
        // get() on its line. Changing only a parameter's type needs no edit here, provided the new
        // type is registered somewhere in the graph.
        factory<CommunalUseCase> { CommunalUseCaseImpl(get()) }
        factory<UkrainianPaymentsUseCase> { UkrainianPaymentsUseCaseImpl(get()) }
        factory<TaxesUseCase> { TaxesUseCaseImpl(get()) }
        factory<PaymentTemplatesUseCase> { PaymentTemplatesUseCaseImpl(get()) }
        factory<PaymentsArchiveUseCase> { PaymentsArchiveUseCaseImpl(get()) }
        // Because this is a factory, two screens that inject PaymentUseCase each receive a
        // separate PaymentUseCaseImpl, and state held inside one is not visible through the other.
        factory<PaymentUseCase> { PaymentUseCaseImpl(get()) }
        factory<TransfersUseCase> { TransfersUseCaseImpl(get()) }
        factory<CardReissueUseCase> { CardReissueUseCaseImpl(get()) }
        factory<MobPayUseCase> { MobPayUseCaseImpl(get()) }
        factory<SepaUseCase> { SepaUseCaseImpl(get()) }
        factory<SigningScreenUseCase> { SigningScreenUseCaseImpl(get()) }
        factory<ReferralUseCase> { ReferralUseCaseImpl(get()) }
        factory<VirtualCardUseCase> { VirtualCardUseCaseImpl(get()) }
        factory<LoginUseCase> { LoginUseCaseImpl(get()) }
        factory<OsagoUseCase> { OsagoUseCaseImpl(get()) }
        factory<MiniCaskoUseCase> { MiniCaskoUseCaseImpl(get()) }
        factory<GreenCardUseCase> { GreenCardUseCaseImpl(get()) }
        // Six get() calls fill the six constructor parameters in order, and each is resolved on
        // its own when MoreUseCase is requested. One request therefore triggers six lookups, and
        // any dependency that is itself a factory is built anew for this instance. If any one of
        // the six types lacks a definition, the whole MoreUseCase request fails instead of
        // producing a partly built object.
        factory<MoreUseCase> { MoreUseCaseImpl(get(), get(), get(), get(), get(), get()) }
        factory<ReplenishmentEnterSumUseCase> { ReplenishmentEnterSumUseCaseImpl(get()) }
        // Suppose a caller injects LoansUseCase twice. It gets two LoansUseCaseImpl objects, and
        // each build runs both get() calls, so four dependency lookups happen in total.
        factory<LoansUseCase> { LoansUseCaseImpl(get(), get()) }
        factory<SpendingAnalyticUseCase> { SpendingAnalyticUseCaseImpl(get()) }
        factory<DashboardUseCase> { DashboardUseCaseImpl(get()) }
        factory<CreditUseCase> { CreditUseCaseImpl(get()) }
        factory<RefillCardUseCase> { RefillCardUseCaseImpl(get()) }
        factory<DynamoMarketplaceUseCase> { DynamoMarketplaceUseCaseImpl(get()) }
        factory<QrUseCase> { QrUseCaseImpl(get()) }
        // P2pUseCase and P2pAliasUseCase are independent bindings. Requesting one never constructs
        // the other's Impl.
        factory<P2pUseCase> { P2pUseCaseImpl(get()) }
        factory<InstantPaymentsUseCase> { InstantPaymentsUseCaseImpl(get()) }
        factory<P2pAliasUseCase> { P2pAliasUseCaseImpl(get()) }
        factory<SearchUseCase> { SearchUseCaseImpl(get()) }
        factory<HiddenPartsPaymentUseCase> { HiddenPartsPaymentUseCaseImpl(get()) }
        factory<InstallmentUseCase> { InstallmentUseCaseImpl(get()) }
        factory<CardStatementUseCase> { CardStatementUseCaseImpl(get()) }
        factory<CardListUseCase> { CardListUseCaseImpl(get()) }
        factory<AdditionalCardsUseCase> { AdditionalCardsUseCaseImpl(get()) }
        factory<SalaryUseCase> { SalaryUseCaseImpl(get()) }
        factory<AccountDocumentsUseCase> { AccountDocumentsUseCaseImpl(get()) }
        factory<VideoCallUseCase> { VideoCallUseCaseImpl(get()) }
        factory<VipUseCase> { VipUseCaseImpl(get()) }
        factory<FinesUseCase> { FinesUseCaseImpl(get()) }
        factory<HelpArmyUseCase> { HelpArmyUseCaseImpl(get()) }
        factory<NewDepositUseCase> { NewDepositUseCaseImpl(get()) }
        // Each single-argument entry follows the same rule: Koin infers the get() type from the
        // Impl's only constructor parameter. A use case can therefore depend on any registered
        // type, including another use case from this module, and the line order here does not
        // matter.
        factory<ClientCabinetUseCase> { ClientCabinetUseCaseImpl(get()) }
        factory<SafeLimitUseCase> { SafeLimitUseCaseImpl(get()) }
        factory<RegularPaymentsUseCase> { RegularPaymentsUseCaseImpl(get()) }
        factory<BranchesUseCase> { BranchesUseCaseImpl(get()) }
        factory<InfoUseCase> { InfoUseCaseImpl(get()) }
        // EdsUseCaseImpl takes two dependencies. If both constructor parameters have the same
        // type, both get() calls resolve the same definition. That yields two separate objects
        // when the definition is a factory and one shared object when it is a single.
        factory<EdsUseCase> { EdsUseCaseImpl(get(), get()) }
        factory<FopReferralUseCase> { FopReferralUseCaseImpl(get()) }
        factory<FeedbackUseCase> { FeedbackUseCaseImpl(get(), get()) }
        // Each subscription use case is its own factory, and each Impl takes two dependencies. A
        // screen that injects all three builds three objects and performs six lookups.
        factory<SubscriptionsUseCase> { SubscriptionsUseCaseImpl(get(), get()) }
        // The Impl class name differs from the interface name by one letter. Only the interface
        // SubscriptionTransactionsUseCase is the lookup key, so injection sites must use that
        // spelling.
        factory<SubscriptionTransactionsUseCase> { SubscriptionTransactionUseCaseImpl(get(), get()) }
        factory<ToolsUseCase> { ToolsUseCaseImpl(get()) }
        factory<SubscriptionActionUseCase> { SubscriptionActionUseCaseImpl(get(), get()) }
        factory<OneClickQuickCashUseCase> { OneClickQuickCashUseCaseImpl(get()) }
        factory<TextUseCase> { TextUseCaseImpl(get()) }
        factory<AccountantUseCase> { AccountantUseCaseImpl(get()) }
        factory<UploadPhotoUseCase> { UploadPhotoUseCaseImpl(get()) }
        factory<ActualizationDocumentsUseCase> { ActualizationDocumentsUseCaseImpl(get()) }
        factory<CardOrderUseCase> { CardOrderUseCaseImpl(get()) }
        factory<CurrencyExchangeUseCase> { CurrencyExchangeUseCaseImpl(get()) }
        factory<SecurityUseCase> { SecurityUseCaseImpl(get()) }
        factory<StoriesUseCase> { StoriesUseCaseImpl(get()) }
        factory<DebitUseCase> { DebitUseCaseImpl(get()) }
        factory<UniversalUseCase> { UniversalUseCaseImpl(get()) }
        // AuthorizationUseCaseImpl receives two resolved dependencies. Since nothing here is a
        // singleton, any state kept by this use case lasts only as long as the object a particular
        // caller holds.
        factory<AuthorizationUseCase> { AuthorizationUseCaseImpl(get(), get()) }
        factory<IconUseCase> { IconUseCaseImpl(get()) }
        factory<SecretUseCase> { SecretUseCaseImpl(get()) }
        factory<ConfirmUseCase> { ConfirmUseCaseImpl(get()) }
        factory<LoyaltyProgramsUseCase> { LoyaltyProgramsUseCaseImpl(get()) }
        // LoyaltyProgramsUseCase and SmartCashbackUseCase are separate keys. Injecting one does
        // not build the other, and each resolves its own constructor argument even when both Impls
        // need the same dependency type.
        factory<SmartCashbackUseCase> { SmartCashbackUseCaseImpl(get()) }
        factory<ProfileUseCase> { ProfileUseCaseImpl(get()) }
        factory<OrderCashUseCase> { OrderCashUseCaseImpl(get()) }
        factory<DiiaProgramDetailsUseCase> { DiiaProgramDetailsUseCaseImpl(get()) }
        factory<GetGroupCardsUseCase> { GetGroupCardsUseCaseImpl(get(), get()) }
        // These three form use cases differ from the entries above. Each is registered under its
        // own concrete class, with no separate interface and no constructor arguments, so the
        // definition does not depend on any other entry in the graph.
        factory<UpdateCheckboxesOpenAccountApplicationFormUseCase> {
            UpdateCheckboxesOpenAccountApplicationFormUseCase()
        }
        // A new object per request means that whatever this use case holds is never shared: two
        // injection sites each receive their own instance.
        factory<UpdateButtonsOpenAccountApplicationFormUseCase> {
            UpdateButtonsOpenAccountApplicationFormUseCase()
        }
        // The explicit type argument is the same class being constructed, so callers inject
        // UpdateInputAccountApplicationFormUseCase directly. A supertype or interface of it is not
        // resolved through this entry.
        factory<UpdateInputAccountApplicationFormUseCase> {
            UpdateInputAccountApplicationFormUseCase()
        }
    }
