/*
 * Registers the app's screen navigators in one Koin module, so callers can ask the container for a
 * navigator interface and get an implementation without building it themselves. Each entry pairs a
 * type argument, which is the lookup key, with a lambda that builds the implementation. That
 * lambda runs again on every lookup, so this module never hands the same navigator object to two
 * callers. Five implementations take one constructor argument, which their lambdas fetch from the
 * container with get(). Those five entries therefore depend on whichever loaded module defines
 * that argument's type. No entry can be looked up until this module is passed to Koin at startup,
 * and the order of entries inside the block has no effect on lookups.
 */
package ua.com.welnolor.di

import org.koin.dsl.module
import ua.com.welnolor.BaseActivityNavigator
import ua.com.welnolor.BaseActivityNavigatorImpl
import ua.com.welnolor.core.modules.authorization.AuthorizationNavigator
import ua.com.welnolor.core.modules.authorization.AuthorizationNavigatorImpl
import ua.com.welnolor.core.modules.authorization.installer.CheckInstallerNavigator
import ua.com.welnolor.core.modules.authorization.installer.CheckInstallerNavigatorImpl
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneNavigator
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneNavigatorImpl
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl
import ua.com.welnolor.core.modules.base.info.InfoNavigator
import ua.com.welnolor.core.modules.base.info.InfoNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigator
import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.branchInvite.CardOrderBranchInviteNavigator
import ua.com.welnolor.core.modules.cardOrder.branchInvite.CardOrderBranchInviteNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.cardCvc.CardOrderCvcNavigator
import ua.com.welnolor.core.modules.cardOrder.cardCvc.CardOrderCvcNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigator
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderSelectCardTypeNavigator
import ua.com.welnolor.core.modules.cardOrder.selectCardType.CardOrderSelectCardTypeNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.signForm.CardOrderSingFormNavigator
import ua.com.welnolor.core.modules.cardOrder.signForm.CardOrderSingFormNavigatorImpl
import ua.com.welnolor.core.modules.demo.DemoMainNavigator
import ua.com.welnolor.core.modules.demo.DemoMainNavigatorImpl
import ua.com.welnolor.core.modules.demo.more.DemoMoreServicesNavigator
import ua.com.welnolor.core.modules.demo.more.DemoMoreServicesNavigatorImpl
import ua.com.welnolor.core.modules.demo.wallet.DemoWalletNavigator
import ua.com.welnolor.core.modules.demo.wallet.DemoWalletNavigatorImpl
import ua.com.welnolor.core.modules.demo.wallet.statements.DemoStatementsNavigator
import ua.com.welnolor.core.modules.demo.wallet.statements.DemoStatementsNavigatorImpl
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentNavigator
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentNavigatorImpl
import ua.com.welnolor.core.modules.main.MainNavigator
import ua.com.welnolor.core.modules.main.MainNavigatorImpl
import ua.com.welnolor.core.modules.main.abroad.AbroadNavigator
import ua.com.welnolor.core.modules.main.abroad.AbroadNavigatorImpl
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigatorImpl
import ua.com.welnolor.core.modules.main.analytics.navigator.SpendingAnalyticNavigator
import ua.com.welnolor.core.modules.main.analytics.navigator.SpendingAnalyticNavigatorImpl
import ua.com.welnolor.core.modules.main.branches.BranchesNavigator
import ua.com.welnolor.core.modules.main.branches.BranchesNavigatorImpl
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigator
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantNavigatorImpl
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantNavigatorImpl
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.AccountantsNavigator
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.AccountantsNavigatorImpl
import ua.com.welnolor.core.modules.main.business.accounts.FopAccountsNavigator
import ua.com.welnolor.core.modules.main.business.accounts.FopAccountsNavigatorImpl
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigatorImpl
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigatorImpl
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeNavigatorImpl
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralNavigator
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralNavigatorImpl
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigatorImpl
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigatorImpl
import ua.com.welnolor.core.modules.main.business.signatureClient.SignatureClientNavigator
import ua.com.welnolor.core.modules.main.business.signatureClient.SignatureClientNavigatorImpl
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigator
import ua.com.welnolor.core.modules.main.business.statements.AccountStatementNavigatorImpl
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewNavigator
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewNavigatorImpl
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigatorImpl
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayNavigator
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyNavigator
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantNavigator
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesNavigator
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressNavigator
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyNewNavigator
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyNewNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanNavigator
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanNavigatorImpl
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationNavigator
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.CreditsNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigator
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashNavigator
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashNavigatorImpl
import ua.com.welnolor.core.modules.main.credits.quickCashNew.QuickCashNavigator
import ua.com.welnolor.core.modules.main.credits.quickCashNew.QuickCashNavigatorImpl
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeNavigator
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigator
import ua.com.welnolor.core.modules.main.deposits.DepositsNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoNavigator
import ua.com.welnolor.core.modules.main.deposits.info.DepositInfoNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxNavigator
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigator
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.statement.DepositDetailsNavigator
import ua.com.welnolor.core.modules.main.deposits.statement.DepositDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.topUpDeposit.DepositGPayNavigator
import ua.com.welnolor.core.modules.main.deposits.topUpDeposit.DepositGPayNavigatorImpl
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationNavigator
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationNavigatorImpl
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigator
import ua.com.welnolor.core.modules.main.diiaPrograms.DiiaProgramsNavigatorImpl
import ua.com.welnolor.core.modules.main.discount.ABDiscountNavigator
import ua.com.welnolor.core.modules.main.discount.ABDiscountNavigatorImpl
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.ESimNavigatorImpl
import ua.com.welnolor.core.modules.main.fast_access.FastAccessNavigator
import ua.com.welnolor.core.modules.main.fast_access.FastAccessNavigatorImpl
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferNavigator
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferNavigatorImpl
import ua.com.welnolor.core.modules.main.fines.FinesNavigator
import ua.com.welnolor.core.modules.main.fines.FinesNavigatorImpl
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigator
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerNavigatorImpl
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigatorImpl
import ua.com.welnolor.core.modules.main.help_army.navigator.HelpArmyNavigator
import ua.com.welnolor.core.modules.main.help_army.navigator.HelpArmyNavigatorImpl
import ua.com.welnolor.core.modules.main.iban_qr.IbanQrScannerNavigator
import ua.com.welnolor.core.modules.main.iban_qr.IbanQrScannerNavigatorImpl
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsNavigator
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsNavigatorImpl
import ua.com.welnolor.core.modules.main.insurance.InsuranceNavigator
import ua.com.welnolor.core.modules.main.insurance.InsuranceNavigatorImpl
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigationImpl
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoNavigation
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoNavigationImpl
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigatorImpl
import ua.com.welnolor.core.modules.main.insurance.safeLimit.SafeLimitNavigator
import ua.com.welnolor.core.modules.main.insurance.safeLimit.SafeLimitNavigatorImpl
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigator
import ua.com.welnolor.core.modules.main.liveSelfie.LiveSelfieNavigatorImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigatorImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackNavigatorImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaNavigatorImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaNavigatorImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackNavigatorImpl
import ua.com.welnolor.core.modules.main.map.MapNavigator
import ua.com.welnolor.core.modules.main.map.MapNavigatorImpl
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceNavigator
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceNavigatorImpl
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigatorImpl
import ua.com.welnolor.core.modules.main.mob_pay.MobPayNavigator
import ua.com.welnolor.core.modules.main.mob_pay.MobPayNavigatorImpl
import ua.com.welnolor.core.modules.main.more.MoreServicesNavigator
import ua.com.welnolor.core.modules.main.more.MoreServicesNavigatorImpl
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.LimitsNavigator
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.LimitsNavigatorImpl
import ua.com.welnolor.core.modules.main.new_referral.NewReferralNavigator
import ua.com.welnolor.core.modules.main.new_referral.NewReferralNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.ChooseNewCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.ChooseNewCardNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckNavigator
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigator
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoNavigatorImpl
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigator
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.OpenVirtualCardNavigatorImpl
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigator
import ua.com.welnolor.core.modules.main.order_cash.OrderCashNavigatorImpl
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsNavigator
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsNavigatorImpl
import ua.com.welnolor.core.modules.main.parking.ParkingNavigator
import ua.com.welnolor.core.modules.main.parking.ParkingNavigatorImpl
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsNavigatorImpl
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesNavigator
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesNavigatorImpl
import ua.com.welnolor.core.modules.main.qr.QrScannerNavigator
import ua.com.welnolor.core.modules.main.qr.QrScannerNavigatorImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountNavigator
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountNavigatorImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsNavigator
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsNavigatorImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference.DeclarationReferenceNavigator
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference.DeclarationReferenceNavigatorImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsNavigator
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.refferal_program.ReferralNavigator
import ua.com.welnolor.core.modules.main.refferal_program.ReferralNavigatorImpl
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardNavigatorImpl
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillNavigatorImpl
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashNavigatorImpl
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameNavigatorImpl
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusNavigator
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusNavigatorImpl
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsNavigator
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsNavigatorImpl
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryNavigator
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryNavigatorImpl
import ua.com.welnolor.core.modules.main.sepa.navigator.SepaNavigator
import ua.com.welnolor.core.modules.main.sepa.navigator.SepaNavigatorImpl
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsNavigator
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsNavigatorImpl
import ua.com.welnolor.core.modules.main.support.ChooseSupportNavigator
import ua.com.welnolor.core.modules.main.support.ChooseSupportNavigatorImpl
import ua.com.welnolor.core.modules.main.supportCard.SupportCardNavigator
import ua.com.welnolor.core.modules.main.supportCard.SupportCardNavigatorImpl
import ua.com.welnolor.core.modules.main.tariffs.TariffsNavigator
import ua.com.welnolor.core.modules.main.tariffs.TariffsNavigatorImpl
import ua.com.welnolor.core.modules.main.taxes.TaxNavigator
import ua.com.welnolor.core.modules.main.taxes.TaxNavigatorImpl
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigator
import ua.com.welnolor.core.modules.main.timesheet.TimesheetNavigatorImpl
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardNavigator
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardNavigatorImpl
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesNavigator
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesNavigatorImpl
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details.ArchiveDetailsNavigator
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details.ArchiveDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigatorImpl
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallNavigator
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.WalletNavigator
import ua.com.welnolor.core.modules.main.wallet.WalletNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsNavigator
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.CardNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.PremiumCardPrintProgressNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.PremiumCardPrintProgressNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitNavigator
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentNavigator
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsNavigator
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.openCard.card.OpenNewCardNavigator
import ua.com.welnolor.core.modules.main.wallet.openCard.card.OpenNewCardNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.personalFund.PersonalFundCardNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsNavigator
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsNavigatorImpl
import ua.com.welnolor.core.modules.main.wallet.unbroken.UnbrokenNavigator
import ua.com.welnolor.core.modules.main.wallet.unbroken.UnbrokenNavigatorImpl
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsNavigator
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsNavigatorImpl
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanNavigator
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanNavigatorImpl
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoNavigator
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoNavigatorImpl
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsNavigator
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsNavigatorImpl
import ua.com.welnolor.utils.stub.StubNavigator

/**
 * The module is a top-level val, so its block runs once, when the val is first initialised. That
 * run only records the definitions. No navigator is constructed until someone requests one, and
 * then only the lambda for the requested type is invoked.
 */
val navigatorsModule = module {
    // StubNavigator is bound under its own concrete type, and the lambda calls its constructor
    // directly. A caller must request StubNavigator exactly. No interface key leads to this entry.
    factory<StubNavigator> { StubNavigator() }
    // factory means each lookup calls the lambda again. Two calls to
    // get<DepositDetailsNavigator>() return two different DepositDetailsNavigatorImpl objects, and
    // comparing them with === gives false. Any field such an object holds lives only as long as
    // the consumer that received it.
    factory<DepositDetailsNavigator> { DepositDetailsNavigatorImpl() }
    factory<UkrainianPaymentTemplatesNavigator> { UkrainianPaymentTemplatesNavigatorImpl() }
    factory<TaxNavigator> { TaxNavigatorImpl() }
    // This binding, and the two after it, come from a different package tree than most of the
    // others. Koin keys only on the type argument, so the package has no bearing on how they are
    // registered or resolved.
    factory<FindByIbanNavigator> { FindByIbanNavigatorImpl() }
    factory<RequisitsNavigator> { RequisitsNavigatorImpl() }
    factory<PrePayInfoNavigator> { PrePayInfoNavigatorImpl() }
    // QuickCashNavigator is a separate key from CreditQuickCashNavigator further down, and each
    // maps to its own implementation. A caller gets one or the other depending only on which
    // interface it asks for.
    factory<QuickCashNavigator> { QuickCashNavigatorImpl() }
    factory<TransfersNewNavigator> { TransfersNewNavigatorImpl() }
    factory<CardReissueNewNavigator> { CardReissueNewNavigatorImpl() }
    factory<IbanQrScannerNavigator> { IbanQrScannerNavigatorImpl() }
    factory<CardOrderNavigator> { CardOrderNavigatorImpl() }
    factory<CheckInstallerNavigator> { CheckInstallerNavigatorImpl() }
    factory<HelpArmyNavigator> { HelpArmyNavigatorImpl() }
    factory<AnotherCardRefillNavigator> { AnotherCardRefillNavigatorImpl() }
    factory<ReplenishmentFrameNavigator> { ReplenishmentFrameNavigatorImpl() }
    factory<MobPayNavigator> { MobPayNavigatorImpl() }
    factory<SepaNavigator> { SepaNavigatorImpl() }
    factory<ReferralNavigator> { ReferralNavigatorImpl() }
    factory<RegularPaymentsNavigator> { RegularPaymentsNavigatorImpl() }
    factory<OsagoNewNavigator> { OsagoNewNavigatorImpl() }
    // get() takes its type from the parameter that FragmentEnvironmentNavigatorImpl's constructor
    // declares. Koin looks up that type only when a FragmentEnvironmentNavigator is requested, not
    // when the module loads. If no loaded module defines the type, Koin throws at that request,
    // and this navigator is never built.
    factory<FragmentEnvironmentNavigator> { FragmentEnvironmentNavigatorImpl(get()) }
    factory<SpendingAnalyticNavigator> { SpendingAnalyticNavigatorImpl() }
    factory<CurrencyExchangeNavigator> { CurrencyExchangeNavigatorImpl() }
    factory<MsbCurrencyExchangeNavigator> { MsbCurrencyExchangeNavigatorImpl() }
    // Callers must request the interface named in the type argument. Asking for
    // BaseActivityNavigatorImpl directly finds no definition, because these entries bind no
    // secondary types. The same holds for every Impl class constructed in this block.
    factory<BaseActivityNavigator> { BaseActivityNavigatorImpl() }
    factory<SalaryNavigator> { SalaryNavigatorImpl() }
    factory<VideoCallNavigator> { VideoCallNavigatorImpl() }
    factory<FinesNavigator> { FinesNavigatorImpl() }
    factory<MainNavigator> { MainNavigatorImpl() }
    factory<MoreServicesNavigator> { MoreServicesNavigatorImpl() }
    factory<WalletNavigator> { WalletNavigatorImpl() }
    factory<ConfirmBusinessNavigator> { ConfirmBusinessNavigatorImpl() }
    factory<ProfileSettingsNavigator> { ProfileSettingsNavigatorImpl() }
    factory<BaseConfirmNavigator> { BaseConfirmNavigatorImpl() }
    factory<MarketplaceNavigator> { MarketplaceNavigatorImpl() }
    factory<SafeLimitNavigator> { SafeLimitNavigatorImpl() }
    // The argument fetched here lives as long as its own definition says, not as long as this
    // factory. If that type is defined with single, every InsuranceNavigatorImpl built here
    // receives the same shared object. If it is defined with factory, each of them gets a fresh
    // one, even though the navigator itself is always new.
    factory<InsuranceNavigator> { InsuranceNavigatorImpl(get()) }
    // The two bindings from this line on use a Navigation suffix instead of Navigator. The key is
    // the exact type in the angle brackets, so callers must use that exact name.
    factory<MiniCaskoNavigation> { MiniCaskoNavigationImpl() }
    factory<GreenCardNavigation> { GreenCardNavigationImpl() }
    factory<CardNavigator> { CardNavigatorImpl() }
    factory<StatementsNavigator> { StatementsNavigatorImpl() }
    factory<DepositInfoNavigator> { DepositInfoNavigatorImpl() }
    factory<DepositGPayNavigator> { DepositGPayNavigatorImpl() }
    factory<TariffsNavigator> { TariffsNavigatorImpl() }
    factory<ChooseSupportNavigator> { ChooseSupportNavigatorImpl() }
    factory<ChoiceRefillCardNavigator> { ChoiceRefillCardNavigatorImpl() }
    factory<RefillInCashNavigator> { RefillInCashNavigatorImpl() }
    factory<ListAddressesNavigator> { ListAddressesNavigatorImpl() }
    factory<TransferToCardNavigator> { TransferToCardNavigatorImpl() }
    factory<OpenDepositNavigator> { OpenDepositNavigatorImpl() }
    factory<DepositsNavigator> { DepositsNavigatorImpl() }
    factory<OtherPaymentsNavigator> { OtherPaymentsNavigatorImpl() }
    factory<PaymentsArchiveNavigator> { PaymentsArchiveNavigatorImpl() }
    factory<ParkingNavigator> { ParkingNavigatorImpl() }
    factory<CommunalByAddressNavigator> { CommunalByAddressNavigatorImpl() }
    factory<ChooseNewCardNavigator> { ChooseNewCardNavigatorImpl() }
    factory<FastAccessNavigator> { FastAccessNavigatorImpl() }
    // The get() here is resolved each time a StatementDetailsNavigator is built. If the type of
    // StatementDetailsNavigatorImpl's constructor parameter changes, the lookup follows it without
    // any edit to this line. If the new type has no definition, the failure shows up only at the
    // first request for this navigator.
    factory<StatementDetailsNavigator> { StatementDetailsNavigatorImpl(get()) }
    // The get() inside this lambda is resolved again on every request, just like the one above.
    // FopAccountsNavigatorImpl's argument is looked up afresh each time a FopAccountsNavigator is
    // requested.
    factory<FopAccountsNavigator> { FopAccountsNavigatorImpl(get()) }
    factory<BranchesNavigator> { BranchesNavigatorImpl() }
    factory<AccountStatementNavigator> { AccountStatementNavigatorImpl() }
    factory<InfoNavigator> { InfoNavigatorImpl() }
    factory<CardSettingsNavigator> { CardSettingsNavigatorImpl() }
    // Lookups match the exact key type and ignore subtype relations between interfaces. Asking for
    // BaseCardSettingsNavigator always runs this lambda and yields BaseCardSettingsNavigatorImpl,
    // never the CardSettingsNavigatorImpl registered on the line above, even if one interface
    // extends the other.
    factory<BaseCardSettingsNavigator> { BaseCardSettingsNavigatorImpl() }
    factory<OpenVirtualCardNavigator> { OpenVirtualCardNavigatorImpl() }
    factory<CreditQuickCashNavigator> { CreditQuickCashNavigatorImpl() }
    factory<CreditPartsPaymentNavigator> { CreditPartsPaymentNavigatorImpl() }
    factory<MainMailNavigator> { MainMailNavigatorImpl() }
    factory<CreditInstallmentNavigator> { CreditInstallmentNavigatorImpl() }
    // CreditsNavigator and the credit-related navigators registered near it (quick cash, parts
    // payment, installment, hidden parts payment) are independent keys. Resolving one never builds
    // or reuses another.
    factory<CreditsNavigator> { CreditsNavigatorImpl() }
    factory<SupportCardNavigator> { SupportCardNavigatorImpl() }
    factory<HiddenCreditPartsPaymentNavigator> { HiddenCreditPartsPaymentNavigatorImpl() }
    factory<CardBlockedNewNavigator> { CardBlockedNewNavigatorImpl() }
    factory<FopInquiryNavigator> { FopInquiryNavigatorImpl() }
    factory<RepaymentCreditLimitNavigator> { RepaymentCreditLimitNavigatorImpl() }
    factory<ArchiveDetailsNavigator> { ArchiveDetailsNavigatorImpl() }
    factory<MsbPaymentByDetailsNavigator> { MsbPaymentByDetailsNavigatorImpl() }
    factory<FopReferralNavigator> { FopReferralNavigatorImpl() }
    factory<FeedbackOfferNavigator> { FeedbackOfferNavigatorImpl() }
    factory<AirportServicesNavigator> { AirportServicesNavigatorImpl() }
    factory<SubscriptionsNavigator> { SubscriptionsNavigatorImpl() }
    factory<SignatureClientNavigator> { SignatureClientNavigatorImpl() }
    factory<OpenMoneyboxNavigator> { OpenMoneyboxNavigatorImpl() }
    factory<AbroadNavigator> { AbroadNavigatorImpl() }
    factory<QrScannerNavigator> { QrScannerNavigatorImpl() }
    factory<AccountantsNavigator> { AccountantsNavigatorImpl() }
    factory<DepositTerminationNavigator> { DepositTerminationNavigatorImpl() }
    factory<ABDiscountNavigator> { ABDiscountNavigatorImpl() }
    factory<AddAccountantNavigator> { AddAccountantNavigatorImpl() }
    factory<TemplateConfirmationNavigator> { TemplateConfirmationNavigatorImpl() }
    factory<FindCompanyNewNavigator> { FindCompanyNewNavigatorImpl() }
    factory<FindCompanyIbanNavigator> { FindCompanyIbanNavigatorImpl() }
    factory<AddCompanyChooseVariantNavigator> { AddCompanyChooseVariantNavigatorImpl() }
    factory<AddCommunalCompanyNavigator> { AddCommunalCompanyNavigatorImpl() }
    factory<QrAcquiringNavigator> { QrAcquiringNavigatorImpl() }
    factory<NewReferralNavigator> { NewReferralNavigatorImpl() }
    factory<PaymentStatusNavigator> { PaymentStatusNavigatorImpl() }
    factory<ActualizationNavigator> { ActualizationNavigatorImpl() }
    // Each cardOrder binding from here through the cvc entry produces a new navigator object per
    // lookup. Fields set on the navigator for one of these steps cannot be seen through another
    // step's navigator obtained from this module.
    factory<CardOrderPhotoNavigator> { CardOrderPhotoNavigatorImpl() }
    factory<CardOrderSelectCardTypeNavigator> { CardOrderSelectCardTypeNavigatorImpl() }
    factory<CardOrderSingFormNavigator> { CardOrderSingFormNavigatorImpl() }
    factory<CardOrderBranchInviteNavigator> { CardOrderBranchInviteNavigatorImpl() }
    factory<CardOrderCvcNavigator> { CardOrderCvcNavigatorImpl() }
    // The Demo entries are separate interfaces with their own implementations. A request for
    // MainNavigator, WalletNavigator, StatementsNavigator or MoreServicesNavigator never returns a
    // Demo implementation, and the reverse holds too, because the lookup key is the exact type.
    factory<DemoMainNavigator> { DemoMainNavigatorImpl() }
    factory<DemoWalletNavigator> { DemoWalletNavigatorImpl() }
    factory<DemoStatementsNavigator> { DemoStatementsNavigatorImpl() }
    factory<DemoMoreServicesNavigator> { DemoMoreServicesNavigatorImpl() }
    factory<CurrencyExchangeNavigator> { CurrencyExchangeNavigatorImpl() }
    factory<PremiumServiceNavigator> { PremiumServiceNavigatorImpl() }
    factory<StoriesNavigator> { StoriesNavigatorImpl() }
    factory<AcquiringNavigator> { AcquiringNavigatorImpl() }
    factory<ReferencesAndStatementsOfAccountNavigator> { ReferencesAndStatementsOfAccountNavigatorImpl() }
    factory<ReferencesAndStatementsOfAccountDetailsNavigator> {
        ReferencesAndStatementsOfAccountDetailsNavigatorImpl()
    }
    factory<CreateStatementsNavigator> { CreateStatementsNavigatorImpl() }
    factory<DeclarationReferenceNavigator> { DeclarationReferenceNavigatorImpl() }
    factory<HashtagDetailsNavigator> { HashtagDetailsNavigatorImpl() }
    factory<FundraiserNavigator> { FundraiserNavigatorImpl() }
    factory<ChoosePhysicalOrVirtualCardNavigator> { ChoosePhysicalOrVirtualCardNavigatorImpl() }
    factory<ScanNewCardNavigator> { ScanNewCardNavigatorImpl() }
    factory<CardNumberCheckNavigator> { CardNumberCheckNavigatorImpl() }
    // AuthorizationNavigatorImpl gets its argument from whatever definition of that parameter type
    // the running container holds at the moment of the request. Loading a different module that
    // defines that type changes what this navigator receives, with no edit to this line.
    factory<AuthorizationNavigator> { AuthorizationNavigatorImpl(get()) }
    factory<TimesheetNavigator> { TimesheetNavigatorImpl() }
    factory<AuthPhoneNavigator> { AuthPhoneNavigatorImpl() }
    factory<LoyaltyProgramsNavigator> { LoyaltyProgramsNavigatorImpl() }
    // SmartCashbackNavigator, CashbackNavigator and the two MadeUa navigators below are four
    // distinct keys. Each resolves only to the implementation paired with it in this block.
    factory<SmartCashbackNavigator> { SmartCashbackNavigatorImpl() }
    factory<AcceptPaymentMerchantNavigator> { AcceptPaymentMerchantNavigatorImpl() }
    factory<OpenKidCardNavigator> { OpenKidCardNavigatorImpl() }
    factory<MyCarNavigator> { MyCarNavigatorImpl() }
    factory<ClickToPayNavigator> { ClickToPayNavigatorImpl() }
    factory<UnbrokenNavigator> { UnbrokenNavigatorImpl() }
    factory<OpenAccountNavigator> { OpenAccountNavigatorImpl() }
    factory<PlatinumInfoNavigator> { PlatinumInfoNavigatorImpl() }
    factory<PremiumCardPrintProgressNavigator> { PremiumCardPrintProgressNavigatorImpl() }
    factory<OrderCashNavigator> { OrderCashNavigatorImpl() }
    factory<CashbackNavigator> { CashbackNavigatorImpl() }
    factory<GreetingFlyerNavigator> { GreetingFlyerNavigatorImpl() }
    factory<MapNavigator> { MapNavigatorImpl() }
    factory<EnergyIndependentNavigator> { EnergyIndependentNavigatorImpl() }
    factory<ESimNavigator> { ESimNavigatorImpl() }
    factory<CashbackMadeUaNavigator> { CashbackMadeUaNavigatorImpl() }
    // KidCardSettingNavigator and OpenKidCardNavigator are separate keys with separate lambdas.
    // Getting one does not construct the other.
    factory<KidCardSettingNavigator> { KidCardSettingNavigatorImpl() }
    factory<NoCardMadeUaNavigator> { NoCardMadeUaNavigatorImpl() }
    factory<LimitsNavigator> { LimitsNavigatorImpl() }
    factory<InstantPaymentsNavigator> { InstantPaymentsNavigatorImpl() }
    factory<UpdateDocumentsNavigator> { UpdateDocumentsNavigatorImpl() }
    factory<LockedTransactionNavigator> { LockedTransactionNavigatorImpl() }
    factory<FinStatusNavigator> { FinStatusNavigatorImpl() }
    factory<LiveSelfieNavigator> { LiveSelfieNavigatorImpl() }
    factory<DiiaProgramsNavigator> { DiiaProgramsNavigatorImpl() }
    // The two family-connection navigators are registered as separate factories. Each lookup
    // creates only the implementation matching the requested interface.
    factory<EmptyFamilyConnectionNavigator> { EmptyFamilyConnectionNavigatorImpl() }
    factory<FamilyChoiceOfDocumentNavigator> { FamilyChoiceOfDocumentNavigatorImpl() }
    factory<WalletSettingsNavigator> { WalletSettingsNavigatorImpl() }
    factory<OpenNewCardNavigator> { OpenNewCardNavigatorImpl() }
    // PersonalFundCardNavigator, like StubNavigator at the top of the block, is constructed under
    // the same type it is registered as. A caller must request that type itself, and no interface
    // key leads here.
    factory<PersonalFundCardNavigator> { PersonalFundCardNavigator() }
}
