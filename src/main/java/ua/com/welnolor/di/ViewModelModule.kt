package ua.com.welnolor.di

import android.os.Bundle
import com.example.domain.universalScreen.model.UniversalScreenModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ua.com.welnolor.BaseActivityViewModel
import ua.com.welnolor.BaseActivityViewModelImpl
import ua.com.welnolor.core.modules.authorization.AuthorizationViewModel
import ua.com.welnolor.core.modules.authorization.AuthorizationViewModelImpl
import ua.com.welnolor.core.modules.authorization.ivr.AuthIvrViewModel
import ua.com.welnolor.core.modules.authorization.ivr.AuthIvrViewModelImpl
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneViewModel
import ua.com.welnolor.core.modules.authorization.phone.AuthPhoneViewModelImpl
import ua.com.welnolor.core.modules.authorization.pin.AuthPinViewModel
import ua.com.welnolor.core.modules.authorization.pin.AuthPinViewModelImpl
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeViewModel
import ua.com.welnolor.core.modules.base.confirm.dia.selectConfirmationType.SelectConfirmTypeViewModelImpl
import ua.com.welnolor.core.modules.base.confirm.dia.success.SuccessConfirmationDiiaViewModel
import ua.com.welnolor.core.modules.base.confirm.dia.success.SuccessConfirmationDiiaViewModelImpl
import ua.com.welnolor.core.modules.base.confirm.dia.waiting.WaitingConfirmationDiiaViewModel
import ua.com.welnolor.core.modules.base.confirm.dia.waiting.WaitingConfirmationDiiaViewModelImpl
import ua.com.welnolor.core.modules.base.info.InfoViewModel
import ua.com.welnolor.core.modules.base.info.InfoViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.CardOrderViewModel
import ua.com.welnolor.core.modules.cardOrder.CardOrderViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.di.cardOrderSelfieViewModels
import ua.com.welnolor.core.modules.cardOrder.cardCvc.CardOrderCvcViewModel
import ua.com.welnolor.core.modules.cardOrder.cardCvc.CardOrderCvcViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.fillForm.CardOrderFillFormViewModel
import ua.com.welnolor.core.modules.cardOrder.fillForm.CardOrderFillFormViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.onboarding.onboarding2.CardOrderOnboarding2ViewModel
import ua.com.welnolor.core.modules.cardOrder.optionsForm.OptionsFormViewModel
import ua.com.welnolor.core.modules.cardOrder.optionsForm.OptionsFormViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoViewModel
import ua.com.welnolor.core.modules.cardOrder.photo.CardOrderPhotoViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.pin.CardOrderEnterPinCardsViewModel
import ua.com.welnolor.core.modules.cardOrder.pin.CardOrderEnterPinCardsViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.selectDocuments.CardOrderSelectDocumentViewModel
import ua.com.welnolor.core.modules.cardOrder.selectDocuments.CardOrderSelectDocumentViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.selectGreenType.CardOrderSelectGreenTypeViewModel
import ua.com.welnolor.core.modules.cardOrder.selectGreenType.CardOrderSelectGreenTypeViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.signForm.UploadPhotoViewModel
import ua.com.welnolor.core.modules.cardOrder.signForm.UploadPhotoViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.stories.CardOrderStoriesViewModel
import ua.com.welnolor.core.modules.cardOrder.stories.CardOrderStoriesViewModelImpl
import ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.CardOrderTextForm2ViewModel
import ua.com.welnolor.core.modules.cardOrder.timer.CardOrderTimerViewModel
import ua.com.welnolor.core.modules.cardOrder.videoVerification.CardOrderVideoVerificationViewModel
import ua.com.welnolor.core.modules.cardOrder.videoVerification.CardOrderVideoVerificationViewModelImpl
import ua.com.welnolor.core.modules.demo.DemoMainViewModel
import ua.com.welnolor.core.modules.demo.DemoMainViewModelImpl
import ua.com.welnolor.core.modules.demo.more.DemoMoreServiceViewModel
import ua.com.welnolor.core.modules.demo.more.DemoMoreServiceViewModelImpl
import ua.com.welnolor.core.modules.demo.wallet.DemoWalletViewModel
import ua.com.welnolor.core.modules.demo.wallet.DemoWalletViewModelImpl
import ua.com.welnolor.core.modules.demo.wallet.statements.DemoStatementsViewModel
import ua.com.welnolor.core.modules.demo.wallet.statements.DemoStatementsViewModelImpl
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentViewModel
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironmentViewModelImpl
import ua.com.welnolor.core.modules.live_departments.OfflineDepartmentsViewModel
import ua.com.welnolor.core.modules.live_departments.OfflineDepartmentsViewModelImpl
import ua.com.welnolor.core.modules.main.MainViewModel
import ua.com.welnolor.core.modules.main.MainViewModelImpl
import ua.com.welnolor.core.modules.main.abroad.AbroadViewModel
import ua.com.welnolor.core.modules.main.abroad.AbroadViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.di.actualizationViewModels
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout.ActualizationDiiaTimeoutViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout.ActualizationDiiaTimeoutViewModelImpl
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticViewModel
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticViewModelImpl
import ua.com.welnolor.core.modules.main.analytics.calendar.CalendarViewModel
import ua.com.welnolor.core.modules.main.analytics.calendar.CalendarViewModelImpl
import ua.com.welnolor.core.modules.main.bolt.BoltInfoViewModel
import ua.com.welnolor.core.modules.main.bolt.BoltInfoViewModelImpl
import ua.com.welnolor.core.modules.main.branches.BranchesViewModel
import ua.com.welnolor.core.modules.main.map.MapViewModel
import ua.com.welnolor.core.modules.main.map.MapViewModelImpl
import ua.com.welnolor.core.modules.main.branches.BranchesViewModelImpl
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModel
import ua.com.welnolor.core.modules.main.business.acceptPayments.AcceptPaymentMerchantViewModelImpl
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModelImpl
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.AccountantDetailsViewModel
import ua.com.welnolor.core.modules.main.business.accountantManagement.details.AccountantDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.ListAccountantsViewModel
import ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.ListAccountantsViewModelImpl
import ua.com.welnolor.core.modules.main.business.accounts.FopAccountsViewModel
import ua.com.welnolor.core.modules.main.business.accounts.FopAccountsViewModelImpl
import ua.com.welnolor.core.modules.main.business.acquiring.di.acquiringViewModels
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModel
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModelImpl
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeViewModel
import ua.com.welnolor.core.modules.main.business.currencyExchange.MsbCurrencyExchangeViewModelImpl
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralViewModel
import ua.com.welnolor.core.modules.main.business.fopReferal.FopReferralViewModelImpl
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModelImpl
import ua.com.welnolor.core.modules.main.business.msbPayments.di.msbIbanPaymentViewModels
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModelImpl
import ua.com.welnolor.core.modules.main.business.signatureClient.SignatureClientViewModel
import ua.com.welnolor.core.modules.main.business.signatureClient.SignatureClientViewModelImpl
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementDetailsViewModel
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModel
import ua.com.welnolor.core.modules.main.business.statements.vm.AccStatementViewModelImpl
import ua.com.welnolor.core.modules.main.business.turnover.AccountTurnoverViewModel
import ua.com.welnolor.core.modules.main.business.turnover.AccountTurnoverViewModelImpl
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewViewModel
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewViewModelImpl
import ua.com.welnolor.core.modules.main.card_reissue.card_activation.di.activationCardViewModels
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModelImpl
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayViewModel
import ua.com.welnolor.core.modules.main.clickToPay.ClickToPayViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.addAddress.AddAddressNewViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addAddress.AddAddressNewViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addCompany.AddCommunalCompanyViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addCompanyChooseVariant.AddCompanyChooseVariantViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesViewModel
import ua.com.welnolor.core.modules.main.communalInternet.addresses.ListAddressesViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressViewModel
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.CommunalByAddressViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessViewModel
import ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay.CommunalPaySuccessViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.EditCommunalTemplateViewModel
import ua.com.welnolor.core.modules.main.communalInternet.editCommunalTemplate.EditCommunalTemplateViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyNewViewModel
import ua.com.welnolor.core.modules.main.communalInternet.findCompany.FindCompanyNewViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanViewModel
import ua.com.welnolor.core.modules.main.communalInternet.findCompanyIban.FindCompanyIbanViewModelImpl
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationViewModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.TemplateConfirmationViewModelImpl
import ua.com.welnolor.core.modules.main.credits.CreditsViewModel
import ua.com.welnolor.core.modules.main.credits.CreditsViewModelImpl
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditDetailsViewModel
import ua.com.welnolor.core.modules.main.credits.creditDetails.CreditDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentViewModel
import ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment.HiddenCreditPartsPaymentViewModelImpl
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModelImpl
import ua.com.welnolor.core.modules.main.credits.installment.CreditTransactionWaitingViewModel
import ua.com.welnolor.core.modules.main.credits.installment.CreditTransactionWaitingViewModelImpl
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModel
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentViewModelImpl
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashViewModel
import ua.com.welnolor.core.modules.main.credits.quickCash.CreditQuickCashViewModelImpl
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.QuickCashConfirmViewModel
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.QuickCashConfirmViewModelImpl
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmViewModel
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmViewModelImpl
import ua.com.welnolor.core.modules.main.credits.statement.CreditStatementViewModel
import ua.com.welnolor.core.modules.main.credits.statement.CreditStatementViewModelImpl
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeViewModel
import ua.com.welnolor.core.modules.main.currency_exchange.CurrencyExchangeViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.DepositsViewModel
import ua.com.welnolor.core.modules.main.deposits.DepositsViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.about.AboutDepositsViewModel
import ua.com.welnolor.core.modules.main.deposits.about.AboutDepositsViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.archive.DepositArchiveViewModel
import ua.com.welnolor.core.modules.main.deposits.archive.DepositArchiveViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.di.depositViewModels
import ua.com.welnolor.core.modules.main.deposits.info.DepositDetailsInfoViewModel
import ua.com.welnolor.core.modules.main.deposits.info.DepositDetailsInfoViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation.RejectLongationViewModel
import ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation.RejectLongationViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxViewModel
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.OpenMoneyboxViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm.ConfirmOpenMoneyboxViewModel
import ua.com.welnolor.core.modules.main.deposits.moneybox.createMoneybox.confirm.ConfirmOpenMoneyboxViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.SelectMoneyboxConditionsViewModel
import ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.SelectMoneyboxConditionsViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm.ConfirmOpenDepositViewModel
import ua.com.welnolor.core.modules.main.deposits.openDeposit.confirm.ConfirmOpenDepositViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.partialWithdrawal.PartialWithdrawalViewModel
import ua.com.welnolor.core.modules.main.deposits.partialWithdrawal.PartialWithdrawalViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositPredictedStatementViewModel
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.DepositPredictedStatementViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.refill.DepositRefillViewModel
import ua.com.welnolor.core.modules.main.deposits.refill.DepositRefillViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementDetailsViewModel
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementViewModel
import ua.com.welnolor.core.modules.main.deposits.statement.DepositStatementViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.warning.WarningDepositViewModel
import ua.com.welnolor.core.modules.main.deposits.warning.WarningDepositViewModelImpl
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationViewModel
import ua.com.welnolor.core.modules.main.deposits.withdrawal.DepositTerminationViewModelImpl
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpViewModel
import ua.com.welnolor.core.modules.main.dialog.otp.ConfirmOtpViewModelImpl
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinViewModel
import ua.com.welnolor.core.modules.main.digital_skin.CardDigitalSkinViewModelImpl
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.DiiaBlockingViewModel
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.DiiaBlockingViewModelImpl
import ua.com.welnolor.core.modules.main.diiaPrograms.di.diiaProgramsViewModels
import ua.com.welnolor.core.modules.main.discount.ABDiscountViewModel
import ua.com.welnolor.core.modules.main.discount.ABDiscountViewModelImpl
import ua.com.welnolor.core.modules.main.esim.di.eSimViewModels
import ua.com.welnolor.core.modules.main.fast_access.FastAccessViewModel
import ua.com.welnolor.core.modules.main.fast_access.FastAccessViewModelImpl
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferViewModel
import ua.com.welnolor.core.modules.main.feedback.offer.FeedbackOfferViewModelImpl
import ua.com.welnolor.core.modules.main.fines.PenaltiesViewModel
import ua.com.welnolor.core.modules.main.fines.PenaltiesViewModelImpl
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsVideModel
import ua.com.welnolor.core.modules.main.fines.carDetails.CarDetailsVideModelImpl
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesViewModel
import ua.com.welnolor.core.modules.main.fines.paymentFines.PaymentFinesViewModelImpl
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarViewModel
import ua.com.welnolor.core.modules.main.fines.searchCar.SearchCarViewModelImpl
import ua.com.welnolor.core.modules.main.fines.searchFines.SearchPenaltiesViewModel
import ua.com.welnolor.core.modules.main.fines.searchFines.SearchPenaltiesViewModelImpl
import ua.com.welnolor.core.modules.main.for_consumers.ForConsumerViewModelImpl
import ua.com.welnolor.core.modules.main.for_consumers.ForConsumersViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.GreetingFlyerViewModelImpl
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModel
import ua.com.welnolor.core.modules.main.greetingFlyerStNicolas.StNicholasViewModelImpl
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModelImpl
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillViewModel
import ua.com.welnolor.core.modules.main.help_army.view_model.HelpArmyViewModel
import ua.com.welnolor.core.modules.main.help_army.view_model.HelpArmyViewModelImpl
import ua.com.welnolor.core.modules.main.iban_qr.IbanQrScannerViewModel
import ua.com.welnolor.core.modules.main.iban_qr.IbanQrScannerViewModelImpl
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsViewModel
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsViewModelImpl
import ua.com.welnolor.core.modules.main.instantPayments.prePay.InstantPaymentsPrePayViewModel
import ua.com.welnolor.core.modules.main.instantPayments.prePay.InstantPaymentsPrePayViewModelImpl
import ua.com.welnolor.core.modules.main.insurance.InsuranceViewModel
import ua.com.welnolor.core.modules.main.insurance.InsuranceViewModelImpl
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModelImpl
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoViewModel
import ua.com.welnolor.core.modules.main.insurance.miniCasko.MiniCaskoViewModelImpl
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModelImpl
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewViewModel
import ua.com.welnolor.core.modules.main.insurance.safeLimit.newLimit.SafeLimitNewViewModelImpl
import ua.com.welnolor.core.modules.main.liveSelfie.di.liveSelfieViewModels
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.info.LoyaltyProgramInfoViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.info.LoyaltyProgramInfoViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.NoCardMadeUaViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.SmartCashbackPartnersViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.SmartCashbackPartnersViewModelImpl
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info.SmartCashbackPartnerInfoViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info.SmartCashbackPartnerInfoViewModelImpl
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceViewModel
import ua.com.welnolor.core.modules.main.marketplace.MarketplaceViewModelImpl
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModelImpl
import ua.com.welnolor.core.modules.main.mob_pay.MobPayModelImpl
import ua.com.welnolor.core.modules.main.mob_pay.MobPayViewModel
import ua.com.welnolor.core.modules.main.more.MoreServiceViewModel
import ua.com.welnolor.core.modules.main.more.MoreServiceViewModelImpl
import ua.com.welnolor.core.modules.main.more.limits.instantTransferIban.InstantTransfersIbanViewModel
import ua.com.welnolor.core.modules.main.more.limits.instantTransferIban.InstantTransfersIbanViewModelImpl
import ua.com.welnolor.core.modules.main.more.limits.internetLimit.InternetLimitViewModel
import ua.com.welnolor.core.modules.main.more.limits.internetLimit.InternetLimitViewModelImpl
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsViewModel
import ua.com.welnolor.core.modules.main.more.limits.nbuLimit.NbuLimitsViewModelImpl
import ua.com.welnolor.core.modules.main.new_referral.NewReferralViewModel
import ua.com.welnolor.core.modules.main.new_referral.NewReferralViewModelImpl
import ua.com.welnolor.core.modules.main.oneClickQuickCash.OneClickQuickCashViewModel
import ua.com.welnolor.core.modules.main.oneClickQuickCash.OneClickQuickCashViewModelImpl
import ua.com.welnolor.core.modules.main.openBankingScreen.OpenBankingViewModel
import ua.com.welnolor.core.modules.main.openBankingScreen.OpenBankingViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardViewModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.ChooseNewCardViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog.ChooseNewCardDialogViewModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog.ChooseNewCardDialogViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardViewModel
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.ChoosePhysicalOrVirtualCardViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckViewModel
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment.CardNumberCheckViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardViewModel
import ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.scanNewCard.ScanNewCardViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardViewModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.OpenKidCardViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen.ConfirmationDiaScreenViewModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen.ConfirmationDiaScreenViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoViewModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto.MakePhotoViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst.OpenKidCardStepFirstViewModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst.OpenKidCardStepFirstViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond.OpenKidCardStepSecondViewModel
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond.OpenKidCardStepSecondViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.myAuto.AddMyAutoViewModel
import ua.com.welnolor.core.modules.main.openNewCard.myAuto.AddMyAutoViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm.OpenAccountApplicationFormViewModel
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModel
import ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo.PlatinumInfoViewModelImpl
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModel
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.VirtualCardTariffsViewModelImpl
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModel
import ua.com.welnolor.core.modules.main.order_cash.OrderCashViewModelImpl
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsViewModel
import ua.com.welnolor.core.modules.main.otherPayments.OtherPaymentsViewModelImpl
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModelImpl
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.AddFamilyConnectionViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.addConnection.AddFamilyConnectionViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.familyChoiceOfDocument.FamilyChoiceOfDocumentViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.FinStatusViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen.FinInfoViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.finInfoScreen.FinInfoViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages.PreviewPhotoImagesViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages.PreviewPhotoImagesViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment.SafeViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.safeFragment.SafeViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsViewModel
import ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments.UpdateDocumentsViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.stories.GestureAnimationViewModel
import ua.com.welnolor.core.modules.main.profileSettings.stories.GestureAnimationViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesViewModel
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesViewModelImpl
import ua.com.welnolor.core.modules.main.profileSettings.textManagment.TextManagementViewModel
import ua.com.welnolor.core.modules.main.profileSettings.textManagment.TextManagementViewModelImpl
import ua.com.welnolor.core.modules.main.qr.QrScannerViewModel
import ua.com.welnolor.core.modules.main.qr.QrScannerViewModelImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountViewModel
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.ReferencesAndStatementsOfAccountViewModelImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsViewModel
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.createStatements.CreateStatementsViewModelImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference.DeclarationReferenceViewModel
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.declarationReference.DeclarationReferenceViewModelImpl
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsViewModel
import ua.com.welnolor.core.modules.main.referencesAndStatementsOfAccount.details.ReferencesAndStatementsOfAccountDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModel
import ua.com.welnolor.core.modules.main.refferal_program.ReferralViewModelImpl
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.ChoiceRefillCardViewModelImpl
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill.AnotherCardRefillViewModelImpl
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.cash.RefillInCashViewModelImpl
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.frameContent.ReplenishmentFrameViewModelImpl
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusViewModel
import ua.com.welnolor.core.modules.main.refillMyCard.paymentStatus.PaymentStatusViewModelImpl
import ua.com.welnolor.core.modules.main.regularPayments.CreateDepositRegularRefillViewModel
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsViewModel
import ua.com.welnolor.core.modules.main.regularPayments.RegularPaymentsViewModelImpl
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryViewModel
import ua.com.welnolor.core.modules.main.salary.choosePayment.SalaryViewModelImpl
import ua.com.welnolor.core.modules.main.sendContract.SendContractViewModel
import ua.com.welnolor.core.modules.main.sendContract.SendContractViewModelImpl
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailViewModel
import ua.com.welnolor.core.modules.main.sendContract.SendToEmailViewModelImpl
import ua.com.welnolor.core.modules.main.sepa.view_model.SepaViewModel
import ua.com.welnolor.core.modules.main.sepa.view_model.SepaViewModelImpl
import ua.com.welnolor.core.modules.main.signing_screen.SigningScreenViewModel
import ua.com.welnolor.core.modules.main.signing_screen.SigningScreenViewModelImpl
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsViewModel
import ua.com.welnolor.core.modules.main.subscriptions.SubscriptionsViewModelImpl
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsViewModel
import ua.com.welnolor.core.modules.main.subscriptions.details.SubscriptionDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.support.ChooseSupportViewModel
import ua.com.welnolor.core.modules.main.support.ChooseSupportViewModelImpl
import ua.com.welnolor.core.modules.main.supportCard.SupportCardViewModel
import ua.com.welnolor.core.modules.main.supportCard.SupportCardViewModelImpl
import ua.com.welnolor.core.modules.main.tariffs.TariffsViewModel
import ua.com.welnolor.core.modules.main.tariffs.TariffsViewModelImpl
import ua.com.welnolor.core.modules.main.taxes.FindTaxesViewModel
import ua.com.welnolor.core.modules.main.taxes.FindTaxesViewModelImpl
import ua.com.welnolor.core.modules.main.tds.newProcess.TdsViewModel
import ua.com.welnolor.core.modules.main.tds.newProcess.TdsViewModelImpl
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModel
import ua.com.welnolor.core.modules.main.timesheet.TimesheetViewModelImpl
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModel
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardViewModelImpl
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasViewModel
import ua.com.welnolor.core.modules.main.transferToCard.alias.P2pAliasViewModelImpl
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesViewModel
import ua.com.welnolor.core.modules.main.ukrainianPayment.UkrainianPaymentTemplatesViewModelImpl
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details.ArchiveDetailsViewModel
import ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details.ArchiveDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.universalScreen.UniversalScreenViewModel
import ua.com.welnolor.core.modules.main.universalScreen.UniversalScreenViewModelImpl
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModelImpl
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallViewModel
import ua.com.welnolor.core.modules.main.vodeo_call.VideoCallViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.WalletViewModel
import ua.com.welnolor.core.modules.main.wallet.WalletViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.CardViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.CardViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.AirportServicesViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.DemoCardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.DemoCardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.TopUpCardByLinkViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.TopUpCardByLinkViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.spendingControl.CardSpendingViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.KidCardSettingViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.SetConfirmSmsViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.kidCard.changeFinNumber.SetConfirmSmsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.PremiumCardPrintProgressViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumCardPrintProgress.PremiumCardPrintProgressViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceViewModel
import ua.com.welnolor.core.modules.main.wallet.cards.settings.premiumService.PremiumServiceViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitViewModel
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentViewModel
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersViewModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsViewModel
import ua.com.welnolor.core.modules.main.wallet.hashtag_details.HashtagDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayViewModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.openCard.card.OpenNewCardViewModel
import ua.com.welnolor.core.modules.main.wallet.openCard.card.OpenNewCardViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.personalFund.card.PersonalFundCardViewModel
import ua.com.welnolor.core.modules.main.wallet.personalFund.settings.PersonalFundCardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.search.SearchMainViewModel
import ua.com.welnolor.core.modules.main.wallet.search.SearchMainViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.StatementsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsViewModel
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.unbroken.UnbrokenViewModel
import ua.com.welnolor.core.modules.main.wallet.unbroken.UnbrokenViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.WarCardViewModel
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.WarCardViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings.WarStatisticCardSettingsViewModel
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings.WarStatisticCardSettingsViewModelImpl
import ua.com.welnolor.core.modules.main.wallet.warStatistic.statements.WarStatisticStatementsViewModel
import ua.com.welnolor.core.modules.main.wallet.warStatistic.statements.WarStatisticStatementsViewModelImpl
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsViewModel
import ua.com.welnolor.core.modules.main.walletSettings.WalletSettingsViewModelImpl
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModel
import ua.com.welnolor.modules.cardanagement.changepin.ChangePinViewModelImpl
import ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment.ListPropertyDialogViewModel
import ua.com.welnolor.modules.communal.communalAndInet.listPropertyDialogFragment.ListPropertyDialogViewModelImpl
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanViewModel
import ua.com.welnolor.modules.communal.ukraine.findByIban.FindByIbanViewModelImpl
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoViewModel
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoViewModelImpl
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsViewModel
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsViewModelImpl
import ua.com.welnolor.modules.refillCard.cash.RefillCardInCashViewModel
import ua.com.welnolor.modules.refillCard.cash.RefillCardInCashViewModelImpl
import ua.com.welnolor.utils.stub.StubViewModel

/**
 * Every view model the screens resolve through Koin (by viewModel(), get(), resolveViewModel()),
 * bound to its Impl. Screens that pass their arguments with parametersOf() get them as the
 * definition's parameters; all other constructor arguments come from the graph.
 */
val viewModelModule = module {

    // Feature blocks that declare their own view models.
    cardOrderSelfieViewModels()
    msbIbanPaymentViewModels()
    acquiringViewModels()
    depositViewModels()
    liveSelfieViewModels()
    eSimViewModels()
    diiaProgramsViewModels()
    activationCardViewModels()
    actualizationViewModels()

    viewModel<BaseActivityViewModel> { BaseActivityViewModelImpl(get()) }
    viewModel<AuthorizationViewModel> {
        AuthorizationViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<AuthIvrViewModel> { AuthIvrViewModelImpl() }
    viewModel<AuthPhoneViewModel> { AuthPhoneViewModelImpl() }
    viewModel<AuthPinViewModel> { AuthPinViewModelImpl(get()) }
    viewModel<SelectConfirmTypeViewModel> { SelectConfirmTypeViewModelImpl(get(), get()) }
    viewModel<SuccessConfirmationDiiaViewModel> { SuccessConfirmationDiiaViewModelImpl(get()) }
    viewModel<WaitingConfirmationDiiaViewModel> {
        WaitingConfirmationDiiaViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<InfoViewModel> { InfoViewModelImpl(get()) }
    viewModel<CardOrderViewModel> {
        CardOrderViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<CardOrderCvcViewModel> { CardOrderCvcViewModelImpl(get()) }
    viewModel<CardOrderFillFormViewModel> { CardOrderFillFormViewModelImpl() }
    viewModel { (args: Bundle) -> CardOrderOnboarding2ViewModel(args, get()) }
    viewModel<OptionsFormViewModel> { OptionsFormViewModelImpl() }
    viewModel<CardOrderPhotoViewModel> { CardOrderPhotoViewModelImpl(get()) }
    viewModel<CardOrderEnterPinCardsViewModel> { CardOrderEnterPinCardsViewModelImpl(get()) }
    viewModel<CardOrderSelectDocumentViewModel> { CardOrderSelectDocumentViewModelImpl() }
    viewModel<CardOrderSelectGreenTypeViewModel> { CardOrderSelectGreenTypeViewModelImpl() }
    viewModel<UploadPhotoViewModel> { UploadPhotoViewModelImpl(get()) }
    viewModel<CardOrderStoriesViewModel> { CardOrderStoriesViewModelImpl() }
    viewModel { (args: Bundle) -> CardOrderTextForm2ViewModel(args) }
    viewModel { (args: Bundle) -> CardOrderTimerViewModel(args, get()) }
    viewModel<CardOrderVideoVerificationViewModel> {
        CardOrderVideoVerificationViewModelImpl(
            get()
        )
    }
    viewModel<DemoMainViewModel> { DemoMainViewModelImpl(get()) }
    viewModel<DemoMoreServiceViewModel> { DemoMoreServiceViewModelImpl() }
    viewModel<DemoWalletViewModel> { DemoWalletViewModelImpl(get(), get(), get()) }
    viewModel<DemoStatementsViewModel> { DemoStatementsViewModelImpl(get()) }
    viewModel<FragmentEnvironmentViewModel> {
        FragmentEnvironmentViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get()
        )
    }
    viewModel<OfflineDepartmentsViewModel> { (json: String) ->
        OfflineDepartmentsViewModelImpl(
            json
        )
    }
    viewModel<MainViewModel> {
        MainViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<AbroadViewModel> { AbroadViewModelImpl() }
    viewModel<ActualizationViewModel> { ActualizationViewModelImpl(get()) }
    viewModel<ActualizationDiiaTimeoutViewModel> { (args: Bundle) ->
        ActualizationDiiaTimeoutViewModelImpl(
            args, get()
        )
    }
    viewModel<SpendingAnalyticViewModel> { SpendingAnalyticViewModelImpl(get()) }
    viewModel<CalendarViewModel> { CalendarViewModelImpl() }
    viewModel<BoltInfoViewModel> { BoltInfoViewModelImpl(get(), get()) }
    viewModel<BranchesViewModel> { BranchesViewModelImpl(get(), get(), get()) }
    viewModel<MapViewModel> { (args: Bundle) -> MapViewModelImpl(args, get(), get()) }
    viewModel<AcceptPaymentMerchantViewModel> { (args: Bundle) ->
        AcceptPaymentMerchantViewModelImpl(
            args
        )
    }
    viewModel<AddAccountantViewModel> { (args: Bundle) -> AddAccountantViewModelImpl(args, get()) }
    viewModel<AccountantDetailsViewModel> { (args: Bundle) ->
        AccountantDetailsViewModelImpl(
            args, get()
        )
    }
    viewModel<ListAccountantsViewModel> { (args: Bundle) ->
        ListAccountantsViewModelImpl(
            args, get()
        )
    }
    viewModel<FopAccountsViewModel> { (args: Bundle) ->
        FopAccountsViewModelImpl(
            args, get(), get(), get(), get()
        )
    }
    viewModel<ConfirmBusinessViewModel> {
        ConfirmBusinessViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<MsbCurrencyExchangeViewModel> { (args: Bundle?) ->
        MsbCurrencyExchangeViewModelImpl(
            args, get(), get(), get(), get(), get()
        )
    }
    viewModel<FopReferralViewModel> { FopReferralViewModelImpl(get()) }
    viewModel<FopInquiryViewModel> { (args: Bundle) ->
        FopInquiryViewModelImpl(
            args, get(), get(), get(), get()
        )
    }
    viewModel<QrAcquiringViewModel> { QrAcquiringViewModelImpl(get(), get(), get()) }
    viewModel<SignatureClientViewModel> { SignatureClientViewModelImpl(get(), get(), get()) }
    viewModel<AccStatementDetailsViewModel> { (args: Bundle) ->
        AccStatementDetailsViewModelImpl(
            args, get(), get()
        )
    }
    viewModel<AccStatementViewModel> { (args: Bundle) ->
        AccStatementViewModelImpl(
            args, get(), get(), get(), get()
        )
    }
    viewModel<AccountTurnoverViewModel> { AccountTurnoverViewModelImpl(get(), get()) }
    viewModel<CardBlockedNewViewModel> {
        CardBlockedNewViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }
    viewModel<CardReissueViewModel> {
        CardReissueViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<ClickToPayViewModel> { (args: Bundle) -> ClickToPayViewModelImpl(args, get()) }
    viewModel<AddAddressNewViewModel> { AddAddressNewViewModelImpl(get(), get()) }
    viewModel<AddCommunalCompanyViewModel> { AddCommunalCompanyViewModelImpl(get(), get()) }
    viewModel<AddCompanyChooseVariantViewModel> { AddCompanyChooseVariantViewModelImpl(get()) }
    viewModel<ListAddressesViewModel> { ListAddressesViewModelImpl(get()) }
    viewModel<CommunalByAddressViewModel> { CommunalByAddressViewModelImpl(get()) }
    viewModel<CommunalPaySuccessViewModel> { CommunalPaySuccessViewModelImpl(get()) }
    viewModel<EditCommunalTemplateViewModel> { EditCommunalTemplateViewModelImpl(get()) }
    viewModel<FindCompanyNewViewModel> { FindCompanyNewViewModelImpl(get()) }
    viewModel<FindCompanyIbanViewModel> { FindCompanyIbanViewModelImpl(get()) }
    viewModel<TemplateConfirmationViewModel> { TemplateConfirmationViewModelImpl(get()) }
    viewModel<CreditsViewModel> { CreditsViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel<CreditDetailsViewModel> { CreditDetailsViewModelImpl(get(), get()) }
    viewModel<HiddenCreditPartsPaymentViewModel> {
        HiddenCreditPartsPaymentViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<CreditInstallmentViewModel> {
        CreditInstallmentViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<CreditTransactionWaitingViewModel> { CreditTransactionWaitingViewModelImpl(get()) }
    viewModel<CreditPartsPaymentViewModel> {
        CreditPartsPaymentViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }
    viewModel<CreditQuickCashViewModel> { CreditQuickCashViewModelImpl(get(), get(), get()) }
    viewModel<QuickCashConfirmViewModel> { QuickCashConfirmViewModelImpl(get(), get(), get()) }
    viewModel<CreditQuickCashStartConfirmViewModel> {
        CreditQuickCashStartConfirmViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<CreditStatementViewModel> { CreditStatementViewModelImpl() }
    viewModel<CurrencyExchangeViewModel> { (args: Bundle) ->
        CurrencyExchangeViewModelImpl(
            args, get(), get(), get()
        )
    }
    viewModel<DepositsViewModel> { DepositsViewModelImpl(get(), get(), get()) }
    viewModel<AboutDepositsViewModel> { AboutDepositsViewModelImpl() }
    viewModel<DepositArchiveViewModel> { DepositArchiveViewModelImpl(get()) }
    viewModel<DepositDetailsInfoViewModel> { DepositDetailsInfoViewModelImpl(get(), get()) }
    viewModel<RejectLongationViewModel> { RejectLongationViewModelImpl(get(), get(), get(), get()) }
    viewModel<OpenMoneyboxViewModel> { OpenMoneyboxViewModelImpl(get()) }
    viewModel<ConfirmOpenMoneyboxViewModel> {
        ConfirmOpenMoneyboxViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<SelectMoneyboxConditionsViewModel> { SelectMoneyboxConditionsViewModelImpl(get()) }
    viewModel<ConfirmOpenDepositViewModel> {
        ConfirmOpenDepositViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<PartialWithdrawalViewModel> {
        PartialWithdrawalViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<DepositPredictedStatementViewModel> { (args: Bundle) ->
        DepositPredictedStatementViewModelImpl(
            get(), args
        )
    }
    viewModel<DepositRefillViewModel> { DepositRefillViewModelImpl(get()) }
    viewModel<DepositStatementDetailsViewModel> { (args: Bundle) ->
        DepositStatementDetailsViewModelImpl(
            args
        )
    }
    viewModel<DepositStatementViewModel> { (args: Bundle) ->
        DepositStatementViewModelImpl(
            get(), args
        )
    }
    viewModel<WarningDepositViewModel> { WarningDepositViewModelImpl(get()) }
    viewModel<DepositTerminationViewModel> {
        DepositTerminationViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }
    viewModel<ConfirmOtpViewModel> { ConfirmOtpViewModelImpl(get(), get(), get()) }
    viewModel<CardDigitalSkinViewModel> { CardDigitalSkinViewModelImpl(get(), get(), get()) }
    viewModel<DiiaBlockingViewModel> { DiiaBlockingViewModelImpl(get(), get(), get(), get()) }
    viewModel<ABDiscountViewModel> { ABDiscountViewModelImpl(get(), get()) }
    viewModel<FastAccessViewModel> { FastAccessViewModelImpl(get(), get(), get(), get()) }
    viewModel<FeedbackOfferViewModel> { FeedbackOfferViewModelImpl(get()) }
    viewModel<PenaltiesViewModel> { PenaltiesViewModelImpl(get()) }
    viewModel<CarDetailsVideModel> { CarDetailsVideModelImpl() }
    viewModel<PaymentFinesViewModel> { PaymentFinesViewModelImpl(get()) }
    viewModel<SearchCarViewModel> { SearchCarViewModelImpl(get()) }
    viewModel<SearchPenaltiesViewModel> { SearchPenaltiesViewModelImpl(get(), get()) }
    viewModel<ForConsumersViewModel> { ForConsumerViewModelImpl(get()) }
    viewModel<GreetingFlyerViewModel> { (args: Bundle) -> GreetingFlyerViewModelImpl(args, get()) }
    viewModel<StNicholasViewModel> { (args: Bundle) -> StNicholasViewModelImpl(args, get()) }
    viewModel<FundraiserViewModel> { FundraiserViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel { FundraiserRefillViewModel(get()) }
    viewModel<HelpArmyViewModel> { HelpArmyViewModelImpl(get(), get()) }
    viewModel<IbanQrScannerViewModel> { IbanQrScannerViewModelImpl(get()) }
    viewModel<InstantPaymentsViewModel> { InstantPaymentsViewModelImpl(get(), get(), get(), get()) }
    viewModel<InstantPaymentsPrePayViewModel> { InstantPaymentsPrePayViewModelImpl(get()) }
    viewModel<InsuranceViewModel> { InsuranceViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel<GreenCardViewModel> { GreenCardViewModelImpl(get(), get(), get()) }
    viewModel<MiniCaskoViewModel> { MiniCaskoViewModelImpl(get(), get(), get()) }
    viewModel<OsagoNewViewModel> { OsagoNewViewModelImpl(get(), get(), get()) }
    viewModel<SafeLimitNewViewModel> {
        SafeLimitNewViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }
    viewModel<LoyaltyProgramsViewModel> { LoyaltyProgramsViewModelImpl(get(), get(), get(), get()) }
    viewModel<CashbackViewModel> { CashbackViewModelImpl(get()) }
    viewModel<LoyaltyProgramInfoViewModel> { LoyaltyProgramInfoViewModelImpl() }
    viewModel<CashbackMadeUaViewModel> { CashbackMadeUaViewModelImpl(get(), get(), get()) }
    viewModel<NoCardMadeUaViewModel> { NoCardMadeUaViewModelImpl(get(), get(), get(), get()) }
    viewModel<SmartCashbackViewModel> { (args: Bundle) ->
        SmartCashbackViewModelImpl(
            args, get(), get(), get()
        )
    }
    viewModel<SmartCashbackPartnersViewModel> { (args: Bundle) ->
        SmartCashbackPartnersViewModelImpl(
            args, get()
        )
    }
    viewModel<SmartCashbackPartnerInfoViewModel> { (args: Bundle) ->
        SmartCashbackPartnerInfoViewModelImpl(
            args, get(), get()
        )
    }
    viewModel<MarketplaceViewModel> { MarketplaceViewModelImpl(get(), get()) }
    viewModel<MailViewModel> { MailViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel<MobPayViewModel> { MobPayModelImpl(get(), get(), get(), get()) }
    viewModel<MoreServiceViewModel> {
        MoreServiceViewModelImpl(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<InstantTransfersIbanViewModel> { (args: Bundle) ->
        InstantTransfersIbanViewModelImpl(
            args, get()
        )
    }
    viewModel<InternetLimitViewModel> { (args: Bundle) -> InternetLimitViewModelImpl(args, get()) }
    viewModel<NbuLimitsViewModel> { NbuLimitsViewModelImpl(get(), get(), get()) }
    viewModel<NewReferralViewModel> { NewReferralViewModelImpl(get()) }
    viewModel<OneClickQuickCashViewModel> {
        OneClickQuickCashViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<OpenBankingViewModel> { OpenBankingViewModelImpl(get(), get(), get(), get()) }
    viewModel<ChooseNewCardViewModel> { (args: Bundle) ->
        ChooseNewCardViewModelImpl(
            args, get(), get(), get(), get()
        )
    }
    viewModel<ChooseNewCardDialogViewModel> { (args: Bundle) ->
        ChooseNewCardDialogViewModelImpl(
            args
        )
    }
    viewModel<ChoosePhysicalOrVirtualCardViewModel> {
        ChoosePhysicalOrVirtualCardViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<CardNumberCheckViewModel> {
        CardNumberCheckViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<ScanNewCardViewModel> { ScanNewCardViewModelImpl() }
    viewModel<OpenKidCardViewModel> { OpenKidCardViewModelImpl(get()) }
    viewModel<ConfirmationDiaScreenViewModel> { ConfirmationDiaScreenViewModelImpl(get(), get()) }
    viewModel<MakePhotoViewModel> { MakePhotoViewModelImpl(get()) }
    viewModel<OpenKidCardStepFirstViewModel> {
        OpenKidCardStepFirstViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<OpenKidCardStepSecondViewModel> { OpenKidCardStepSecondViewModelImpl(get(), get()) }
    viewModel<AddMyAutoViewModel> { AddMyAutoViewModelImpl(get()) }
    viewModel<OpenAccountViewModel> { (args: Bundle) ->
        OpenAccountViewModelImpl(
            args, get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { (args: Bundle) ->
        OpenAccountApplicationFormViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), args
        )
    }
    viewModel<PlatinumInfoViewModel> {
        PlatinumInfoViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<VirtualCardTariffsViewModel> { (args: Bundle?) ->
        VirtualCardTariffsViewModelImpl(
            args, get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<OrderCashViewModel> {
        OrderCashViewModelImpl(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<OtherPaymentsViewModel> { OtherPaymentsViewModelImpl(get(), get(), get()) }
    viewModel<ParkingViewModel> { ParkingViewModelImpl(get(), get(), get()) }
    viewModel<PaymentsArchiveViewModel> {
        PaymentsArchiveViewModelImpl(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<ProfileSettingsViewModel> {
        ProfileSettingsViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<AddFamilyConnectionViewModel> { AddFamilyConnectionViewModelImpl(get()) }
    viewModel<EmptyFamilyConnectionViewModel> { EmptyFamilyConnectionViewModelImpl() }
    viewModel<FamilyChoiceOfDocumentViewModel> { (args: Bundle) ->
        FamilyChoiceOfDocumentViewModelImpl(
            args, get()
        )
    }
    viewModel<FinStatusViewModel> { FinStatusViewModelImpl() }
    viewModel<FinInfoViewModel> { FinInfoViewModelImpl() }
    viewModel<PreviewPhotoImagesViewModel> { PreviewPhotoImagesViewModelImpl(get()) }
    viewModel<SafeViewModel> { SafeViewModelImpl(get()) }
    viewModel<UpdateDocumentsViewModel> { UpdateDocumentsViewModelImpl(get()) }
    viewModel<GestureAnimationViewModel> { GestureAnimationViewModelImpl() }
    viewModel<StoriesViewModel> { StoriesViewModelImpl(get()) }
    viewModel<TextManagementViewModel> { TextManagementViewModelImpl(get()) }
    viewModel<QrScannerViewModel> { QrScannerViewModelImpl(get(), get()) }
    viewModel<ReferencesAndStatementsOfAccountViewModel> {
        ReferencesAndStatementsOfAccountViewModelImpl(
            get()
        )
    }
    viewModel<CreateStatementsViewModel> { CreateStatementsViewModelImpl(get()) }
    viewModel<DeclarationReferenceViewModel> { DeclarationReferenceViewModelImpl(get()) }
    viewModel<ReferencesAndStatementsOfAccountDetailsViewModel> {
        ReferencesAndStatementsOfAccountDetailsViewModelImpl(
            get()
        )
    }
    viewModel<ReferralViewModel> { ReferralViewModelImpl(get()) }
    viewModel<ChoiceRefillCardViewModel> {
        ChoiceRefillCardViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<AnotherCardRefillViewModel> { AnotherCardRefillViewModelImpl(get(), get(), get()) }
    viewModel<RefillInCashViewModel> { RefillInCashViewModelImpl(get(), get(), get()) }
    viewModel<ReplenishmentFrameViewModel> { ReplenishmentFrameViewModelImpl(get(), get()) }
    viewModel<PaymentStatusViewModel> { PaymentStatusViewModelImpl(get()) }
    viewModel { (args: Bundle) -> CreateDepositRegularRefillViewModel(args, get(), get()) }
    viewModel<RegularPaymentsViewModel> {
        RegularPaymentsViewModelImpl(
            get(), get(), get(), get(), get()
        )
    }
    viewModel<SalaryViewModel> { SalaryViewModelImpl(get()) }
    viewModel<SendContractViewModel> { SendContractViewModelImpl(get()) }
    viewModel<SendToEmailViewModel> { SendToEmailViewModelImpl(get()) }
    viewModel<SepaViewModel> { SepaViewModelImpl(get()) }
    viewModel<SigningScreenViewModel> { SigningScreenViewModelImpl(get(), get(), get(), get()) }
    viewModel<SubscriptionsViewModel> { SubscriptionsViewModelImpl(get()) }
    viewModel<SubscriptionDetailsViewModel> { SubscriptionDetailsViewModelImpl(get(), get()) }
    viewModel<ChooseSupportViewModel> { ChooseSupportViewModelImpl(get()) }
    viewModel<SupportCardViewModel> { SupportCardViewModelImpl(get()) }
    viewModel<TariffsViewModel> { TariffsViewModelImpl(get()) }
    viewModel<FindTaxesViewModel> { FindTaxesViewModelImpl(get(), get()) }
    viewModel<TdsViewModel> { (args: Bundle) -> TdsViewModelImpl(args, get(), get()) }
    viewModel<TimesheetViewModel> { TimesheetViewModelImpl(get(), get(), get(), get(), get()) }
    viewModel<TransferToCardViewModel> {
        TransferToCardViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<P2pAliasViewModel> { P2pAliasViewModelImpl(get()) }
    viewModel<UkrainianPaymentTemplatesViewModel> {
        UkrainianPaymentTemplatesViewModelImpl(
            get(), get(), get(), get()
        )
    }
    viewModel<ArchiveDetailsViewModel> { ArchiveDetailsViewModelImpl(get(), get()) }
    viewModel<UniversalScreenViewModel> { (model: UniversalScreenModel, ref: String) ->
        UniversalScreenViewModelImpl(
            model, ref, get(), get(), get(), get()
        )
    }
    viewModel<TransfersViewModel> {
        TransfersViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<VideoCallViewModel> { VideoCallViewModelImpl(get(), get(), get(), get()) }
    viewModel<WalletViewModel> {
        WalletViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get()
        )
    }
    viewModel<BaseCardSettingsViewModel> { BaseCardSettingsViewModelImpl() }
    viewModel<CardViewModel> {
        CardViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<AirportServicesViewModel> { AirportServicesViewModelImpl(get(), get()) }
    viewModel<CardSettingsViewModel> {
        CardSettingsViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<DemoCardSettingsViewModel> { DemoCardSettingsViewModelImpl() }
    viewModel<TopUpCardByLinkViewModel> { TopUpCardByLinkViewModelImpl(get()) }
    viewModel { (args: Bundle) -> CardSpendingViewModel(args, get()) }
    viewModel<KidCardSettingViewModel> { KidCardSettingViewModelImpl(get(), get(), get(), get()) }
    viewModel<SetConfirmSmsViewModel> { SetConfirmSmsViewModelImpl(get(), get(), get(), get()) }
    viewModel<PremiumCardPrintProgressViewModel> { PremiumCardPrintProgressViewModelImpl(get()) }
    viewModel<PremiumServiceViewModel> { PremiumServiceViewModelImpl() }
    viewModel<RepaymentCreditLimitViewModel> { RepaymentCreditLimitViewModelImpl(get(), get()) }
    viewModel<EnergyIndependentViewModel> { EnergyIndependentViewModelImpl(get()) }
    viewModel<FiltersViewModel> { FiltersViewModelImpl(get()) }
    viewModel<HashtagDetailsViewModel> { HashtagDetailsViewModelImpl(get()) }
    viewModel<IndependenceDayViewModel> { (args: Bundle) ->
        IndependenceDayViewModelImpl(
            args, get(), get()
        )
    }
    viewModel<MyCarViewModel> { MyCarViewModelImpl(get(), get(), get(), get()) }
    viewModel<OpenNewCardViewModel> { OpenNewCardViewModelImpl(get()) }
    viewModel { (args: Bundle) -> PersonalFundCardViewModel(args, get()) }
    viewModel { (args: Bundle) -> PersonalFundCardSettingsViewModel(args, get()) }
    viewModel<SearchMainViewModel> {
        SearchMainViewModelImpl(
            get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<StatementsViewModel> {
        StatementsViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<StatementDetailsViewModel> {
        StatementDetailsViewModelImpl(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get()
        )
    }
    viewModel<UnbrokenViewModel> { UnbrokenViewModelImpl(get()) }
    viewModel<WarCardViewModel> { WarCardViewModelImpl() }
    viewModel<WarStatisticCardSettingsViewModel> { WarStatisticCardSettingsViewModelImpl() }
    viewModel<WarStatisticStatementsViewModel> { WarStatisticStatementsViewModelImpl() }
    viewModel<WalletSettingsViewModel> { WalletSettingsViewModelImpl(get(), get(), get(), get()) }
    viewModel<ChangePinViewModel> {
        ChangePinViewModelImpl(
            get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel<ListPropertyDialogViewModel> { ListPropertyDialogViewModelImpl(get()) }
    viewModel<FindByIbanViewModel> { FindByIbanViewModelImpl(get()) }
    viewModel<PrePayInfoViewModel> { PrePayInfoViewModelImpl(get()) }
    viewModel<RequisitsViewModel> { RequisitsViewModelImpl(get()) }
    viewModel<RefillCardInCashViewModel> { RefillCardInCashViewModelImpl(get(), get()) }
    viewModel { StubViewModel() }
}
