package ua.com.welnolor;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout names to private int constants for the androidx DataBinderMapper base class. The
 * values shown run from 226 to 445 with no gaps and no repeats, so a new entry needs a number not
 * already in that run. Declarations are sorted by name, not by value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is 230 but sits above 226–229, because sorting by name puts it first. Never work out a
   * constant's value from the entries around it; always read its own initializer.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMATIONDIASCREEN = 230;

  private static final int LAYOUT_FRAGMENTCONFIRMBUSINESS = 226;

  private static final int LAYOUT_FRAGMENTCONFIRMCREATEDEPOSIT = 227;

  private static final int LAYOUT_FRAGMENTCONFIRMOPENMONEYBOX = 228;

  private static final int LAYOUT_FRAGMENTCONFIRMPAYMENTFINES = 229;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 231;

  /**
   * This is 233 and the next entry is 232. The name order and the number order swap here too.
   */
  private static final int LAYOUT_FRAGMENTCORPORATECREDITALIST = 233;

  private static final int LAYOUT_FRAGMENTCORPORATECREDITPERIOD = 232;

  private static final int LAYOUT_FRAGMENTCORPORATECREDITSSTATEMENT = 234;

  private static final int LAYOUT_FRAGMENTCREATECOMMUNALREGULARPAYMENT = 235;

  private static final int LAYOUT_FRAGMENTCREATEDEPOSIT = 236;

  private static final int LAYOUT_FRAGMENTCREATEMERCHANTINVOICE = 237;

  private static final int LAYOUT_FRAGMENTCREATEMOBREGULARPAYMENT = 238;

  private static final int LAYOUT_FRAGMENTCREATEP2PREGULARPAYMENT = 239;

  private static final int LAYOUT_FRAGMENTCREATESTATEMENTS = 240;

  private static final int LAYOUT_FRAGMENTCREDITCONFIRMINSTALLMENT = 241;

  private static final int LAYOUT_FRAGMENTCREDITDETAILS = 242;

  private static final int LAYOUT_FRAGMENTCREDITINSTALLMENTLIMIT = 243;

  private static final int LAYOUT_FRAGMENTCREDITINSTALLMENTLIMITZERO = 244;

  private static final int LAYOUT_FRAGMENTCREDITINSTALLMENTSCHEME = 245;

  private static final int LAYOUT_FRAGMENTCREDITINSTALLMENTSCHEMEOLD = 246;

  private static final int LAYOUT_FRAGMENTCREDITINSTALLMENTSUCCESS = 247;

  private static final int LAYOUT_FRAGMENTCREDITLIMITS = 248;

  private static final int LAYOUT_FRAGMENTCREDITPARTSPAYMENT = 249;

  private static final int LAYOUT_FRAGMENTCREDITQUICKCASH = 250;

  private static final int LAYOUT_FRAGMENTCREDITQUICKCASHCONFIRM = 251;

  private static final int LAYOUT_FRAGMENTCREDITQUICKCASHSCHEMES = 252;

  private static final int LAYOUT_FRAGMENTCREDITQUICKCASHSUCCESS = 253;

  /**
   * This is 258, declared among 254–257. The number order resumes with 259 just below, but other
   * entries come between.
   */
  private static final int LAYOUT_FRAGMENTCREDITSARCHIVE = 258;

  private static final int LAYOUT_FRAGMENTCREDITSENDCONTRACT = 254;

  private static final int LAYOUT_FRAGMENTCREDITSNEW = 259;

  private static final int LAYOUT_FRAGMENTCREDITSTATEMENT = 255;

  private static final int LAYOUT_FRAGMENTCREDITSTATEMENTDETAILS = 256;

  private static final int LAYOUT_FRAGMENTCREDITTRANSACTIONWAITING = 257;

  private static final int LAYOUT_FRAGMENTDATEPICKER = 260;

  private static final int LAYOUT_FRAGMENTDECLARATIONREFERENCE = 261;

  private static final int LAYOUT_FRAGMENTDEMOMOBPAYFIRST = 262;

  private static final int LAYOUT_FRAGMENTDEPOSITBOXSIGNING = 263;

  private static final int LAYOUT_FRAGMENTDEPOSITGPAYDETAILS = 264;

  private static final int LAYOUT_FRAGMENTDEPOSITINFO = 265;

  private static final int LAYOUT_FRAGMENTDEPOSITPARTIALWITHDRAWAL = 266;

  /**
   * This is 268, and 269 follows. Both come before LAYOUT_FRAGMENTDEPOSITTERMINATION, which holds
   * 267.
   */
  private static final int LAYOUT_FRAGMENTDEPOSITSDEMO = 268;

  private static final int LAYOUT_FRAGMENTDEPOSITSNEW = 269;

  private static final int LAYOUT_FRAGMENTDEPOSITTERMINATION = 267;

  private static final int LAYOUT_FRAGMENTDETAILSREFERENCESANDSTATEMENTSOFACCOUNT = 271;

  /**
   * This is 270, below the 271 entry above it. The name sort puts the entry ending in "2" after
   * the longer name.
   */
  private static final int LAYOUT_FRAGMENTDETAILTRANSFER2 = 270;

  private static final int LAYOUT_FRAGMENTDIAFAMILYWAITING = 272;

  private static final int LAYOUT_FRAGMENTDOCUMENTPREVIEW = 273;

  private static final int LAYOUT_FRAGMENTDYNAMOBASKET = 274;

  private static final int LAYOUT_FRAGMENTDYNAMOMARKETPLACE = 275;

  private static final int LAYOUT_FRAGMENTEDITCOMMUNALPAYMENT = 276;

  private static final int LAYOUT_FRAGMENTEDITCOMMUNALTEMPLATE = 277;

  private static final int LAYOUT_FRAGMENTENTERADDRESSDOCUMENTACTUALIZATION = 278;

  private static final int LAYOUT_FRAGMENTFAILEDOPENVIRTUALCARD = 279;

  private static final int LAYOUT_FRAGMENTFAMILYCHOICEOFDOCUMENT = 280;

  private static final int LAYOUT_FRAGMENTFAMILYCONNECTIONINFO = 281;

  private static final int LAYOUT_FRAGMENTFASTACCESS = 282;

  private static final int LAYOUT_FRAGMENTFASTCASHABOUT = 283;

  private static final int LAYOUT_FRAGMENTFASTCASHLIMITZERO = 284;

  private static final int LAYOUT_FRAGMENTFASTCASHSUCCESS = 285;

  private static final int LAYOUT_FRAGMENTFEEDBACKOFFER = 286;

  private static final int LAYOUT_FRAGMENTFILLFORM = 287;

  private static final int LAYOUT_FRAGMENTFILLQUESTIONNAIREDOCUMENTACTUALIZATION = 288;

  private static final int LAYOUT_FRAGMENTFILTERS = 289;

  private static final int LAYOUT_FRAGMENTFININFO = 290;

  private static final int LAYOUT_FRAGMENTFINSTATUS = 291;

  private static final int LAYOUT_FRAGMENTFINDCOMPANYIBAN = 292;

  private static final int LAYOUT_FRAGMENTFINDCOMPANYNEW = 293;

  private static final int LAYOUT_FRAGMENTFINDTAXESNEW = 294;

  private static final int LAYOUT_FRAGMENTFINES = 295;

  private static final int LAYOUT_FRAGMENTFOPACCOUNTINQUIRY = 296;

  private static final int LAYOUT_FRAGMENTFOPACCOUNTS = 297;

  private static final int LAYOUT_FRAGMENTFOPCHOOSEINQUIRYTYPE = 298;

  private static final int LAYOUT_FRAGMENTFOPREFERRAL = 299;

  private static final int LAYOUT_FRAGMENTFORCONSUMERS = 300;

  private static final int LAYOUT_FRAGMENTFUNDRAISER = 301;

  private static final int LAYOUT_FRAGMENTFUNDRAISERCLOSE = 302;

  private static final int LAYOUT_FRAGMENTFUNDRAISERCLOSED = 303;

  private static final int LAYOUT_FRAGMENTFUNDRAISERCREATE = 304;

  private static final int LAYOUT_FRAGMENTFUNDRAISEREMOJIS = 305;

  private static final int LAYOUT_FRAGMENTFUNDRAISERREFILL = 306;

  private static final int LAYOUT_FRAGMENTFUNDRAISERSTATEMENT = 307;

  private static final int LAYOUT_FRAGMENTFUNDRAISERSTATEMENTDETAILSNEW = 308;

  private static final int LAYOUT_FRAGMENTFUNDRAISERSUCCESS = 309;

  private static final int LAYOUT_FRAGMENTGPAYRESULT = 310;

  private static final int LAYOUT_FRAGMENTGREENCARDPAY = 311;

  private static final int LAYOUT_FRAGMENTHASHTAGDETAILS = 312;

  private static final int LAYOUT_FRAGMENTHELPNEW = 313;

  private static final int LAYOUT_FRAGMENTHELPPAY = 314;

  private static final int LAYOUT_FRAGMENTHIDDENCREDITPARTPAYMENT = 315;

  private static final int LAYOUT_FRAGMENTHIDDENCREDITPARTPAYMENTERROR = 316;

  private static final int LAYOUT_FRAGMENTIBANSCAN = 317;

  private static final int LAYOUT_FRAGMENTINFO = 318;

  private static final int LAYOUT_FRAGMENTINFOFRAME = 319;

  private static final int LAYOUT_FRAGMENTINSTALLMENTCONFIRMSTART = 320;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTPREPAY = 321;

  private static final int LAYOUT_FRAGMENTINSTANTPAYMENTS = 322;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 323;

  private static final int LAYOUT_FRAGMENTINSURANCENEW = 324;

  private static final int LAYOUT_FRAGMENTKASKOINPROGRESS = 325;

  private static final int LAYOUT_FRAGMENTKIDCARDSETTING = 326;

  private static final int LAYOUT_FRAGMENTLIMITS = 327;

  private static final int LAYOUT_FRAGMENTLISTADDRESSES = 328;

  private static final int LAYOUT_FRAGMENTLISTPROPERTYDIALOG = 329;

  private static final int LAYOUT_FRAGMENTLIVEDEPARTMENTS = 330;

  private static final int LAYOUT_FRAGMENTLOCKEDTRANSACTION = 331;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMATB = 332;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMATBANALYTICS = 333;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMATBRANKING = 334;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMINFO = 335;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMVUGODA = 336;

  private static final int LAYOUT_FRAGMENTMAINTRANSFERINFO = 337;

  private static final int LAYOUT_FRAGMENTMAINTRANSFERS = 338;

  private static final int LAYOUT_FRAGMENTMAKEPHOTO = 339;

  private static final int LAYOUT_FRAGMENTMAKEPHOTODOCUMENTS = 340;

  private static final int LAYOUT_FRAGMENTMARKETPLACELIST = 341;

  private static final int LAYOUT_FRAGMENTMARKETPLACEMAP = 342;

  private static final int LAYOUT_FRAGMENTMASTERKEYSIGNIGNSCREEN = 343;

  private static final int LAYOUT_FRAGMENTMINICASKOCOMPANY = 344;

  private static final int LAYOUT_FRAGMENTMINICASKOINFO = 345;

  private static final int LAYOUT_FRAGMENTMINICASKOMANUALENTER = 346;

  private static final int LAYOUT_FRAGMENTMINIKACKOPAY = 347;

  private static final int LAYOUT_FRAGMENTMOBPAYFIRST = 348;

  private static final int LAYOUT_FRAGMENTMONEYGRAMDELIVERYOPTION = 349;

  private static final int LAYOUT_FRAGMENTMONEYGRAMINPUTDATA = 350;

  private static final int LAYOUT_FRAGMENTMOPPAY = 351;

  private static final int LAYOUT_FRAGMENTMORESERVICES = 352;

  private static final int LAYOUT_FRAGMENTMSBCONFIRMPAYMENT = 353;

  private static final int LAYOUT_FRAGMENTMSBCURRENCYEXCHANGE = 354;

  private static final int LAYOUT_FRAGMENTMSBCURRENCYEXCHANGEERROR = 355;

  private static final int LAYOUT_FRAGMENTMYCARSTATEMENTS = 356;

  private static final int LAYOUT_FRAGMENTNEWREFERRAL = 357;

  private static final int LAYOUT_FRAGMENTNOCARDMADEUA = 358;

  /**
   * This is 360, one above the entry that follows it (359). The two names sort opposite to their
   * numbers.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 360;

  /**
   * This is 359, the gap left by the entry above. Together they keep 358 to 361 each used exactly
   * once.
   */
  private static final int LAYOUT_FRAGMENTNOTOKENDESIGN = 359;

  private static final int LAYOUT_FRAGMENTNPADRESSINFO = 361;

  private static final int LAYOUT_FRAGMENTNPBRANCHES = 362;

  private static final int LAYOUT_FRAGMENTONECLICKQUICKCASH = 363;

  private static final int LAYOUT_FRAGMENTOPENACCOUNTSING = 364;

  private static final int LAYOUT_FRAGMENTOPENKIDCARD = 365;

  private static final int LAYOUT_FRAGMENTOPENKIDCARDSTEPFIRST = 366;

  private static final int LAYOUT_FRAGMENTOPENKIDCARDSTEPSECOND = 367;

  private static final int LAYOUT_FRAGMENTOPENKIDCARDSTEPSECONDVARIANTS = 368;

  private static final int LAYOUT_FRAGMENTOPENKIDCARDSTEPTHIRD = 369;

  private static final int LAYOUT_FRAGMENTOPENMONEYBOX = 370;

  private static final int LAYOUT_FRAGMENTOPENNEWCARDPAGE = 371;

  private static final int LAYOUT_FRAGMENTOPENNEWCARDSTATEMENTS = 372;

  private static final int LAYOUT_FRAGMENTOPENVIRTUALCARDSUCCESS = 373;

  private static final int LAYOUT_FRAGMENTOPTIONSFORM = 374;

  private static final int LAYOUT_FRAGMENTORDERCARDSCAN = 375;

  private static final int LAYOUT_FRAGMENTORDERCASHMAP = 376;

  private static final int LAYOUT_FRAGMENTOSAGOCARINFO = 377;

  private static final int LAYOUT_FRAGMENTOSAGODETAILS = 378;

  private static final int LAYOUT_FRAGMENTOSAGODETAILSNEW = 379;

  private static final int LAYOUT_FRAGMENTOSAGOMANUALENTERNEW1 = 380;

  private static final int LAYOUT_FRAGMENTOSAGONEWPAY = 381;

  private static final int LAYOUT_FRAGMENTOSAGOPAYNEW = 382;

  private static final int LAYOUT_FRAGMENTPARKINGARCHIVE = 383;

  private static final int LAYOUT_FRAGMENTPARKINGARCHIVEDETAILS = 384;

  private static final int LAYOUT_FRAGMENTPARKINGMAP = 385;

  private static final int LAYOUT_FRAGMENTPARKINGONBOARDING = 386;

  private static final int LAYOUT_FRAGMENTPARKINGPAY = 387;

  private static final int LAYOUT_FRAGMENTPARTPARTNERS = 388;

  private static final int LAYOUT_FRAGMENTPARTPARTNERSABOUT = 389;

  private static final int LAYOUT_FRAGMENTPARTPAYMENTPARTNERSLIST = 390;

  private static final int LAYOUT_FRAGMENTPARTNERSDETAILS = 391;

  private static final int LAYOUT_FRAGMENTPARTNERSONLIST = 392;

  private static final int LAYOUT_FRAGMENTPARTNERSONMAP = 393;

  private static final int LAYOUT_FRAGMENTPARTNERSPARTPAYMENTS = 394;

  private static final int LAYOUT_FRAGMENTPARTNRESPARTPAYMENTDETAILS = 395;

  private static final int LAYOUT_FRAGMENTPAYBYREQUEST = 396;

  private static final int LAYOUT_FRAGMENTPAYCREDIT = 397;

  private static final int LAYOUT_FRAGMENTPAYCREDITNEW = 398;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 399;

  private static final int LAYOUT_FRAGMENTPAYMENTSYSTEM = 400;

  private static final int LAYOUT_FRAGMENTPAYONEERFRAME = 401;

  private static final int LAYOUT_FRAGMENTPAYOUTCONFIRM = 402;

  private static final int LAYOUT_FRAGMENTPAYOUTINPUTDATA = 403;

  private static final int LAYOUT_FRAGMENTPAYOUTOTP = 404;

  private static final int LAYOUT_FRAGMENTPAYOUTSUCCES = 405;

  private static final int LAYOUT_FRAGMENTPAYOUTSYSTEMS = 406;

  private static final int LAYOUT_FRAGMENTPDFPREVIEW = 407;

  private static final int LAYOUT_FRAGMENTPDFPREVIEWFORM = 408;

  private static final int LAYOUT_FRAGMENTPDFVIEWER = 409;

  private static final int LAYOUT_FRAGMENTPENSDISABLED = 410;

  private static final int LAYOUT_FRAGMENTPERSONALFUNDCARDSETTINGS = 411;

  private static final int LAYOUT_FRAGMENTPHOTOPREVIEW = 412;

  private static final int LAYOUT_FRAGMENTPLATINASELECTTYPEOFDELIVERY = 413;

  private static final int LAYOUT_FRAGMENTPLATINUMCHOOSECARDTYPE = 414;

  private static final int LAYOUT_FRAGMENTPLATINUMINFO = 415;

  private static final int LAYOUT_FRAGMENTPOSTOFFICE = 416;

  private static final int LAYOUT_FRAGMENTPREMIUMCARDPRINTPROGRESS = 417;

  private static final int LAYOUT_FRAGMENTPREMIUMSERVICE = 418;

  private static final int LAYOUT_FRAGMENTPREVIEWGREENCARD = 419;

  private static final int LAYOUT_FRAGMENTPREVIEWMINICASKO = 420;

  private static final int LAYOUT_FRAGMENTPREVIEWPHOTOIMAGES = 421;

  private static final int LAYOUT_FRAGMENTPROFILECHANGESOUND = 422;

  private static final int LAYOUT_FRAGMENTPROFILEDEVICES = 423;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALDATA = 424;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 425;

  private static final int LAYOUT_FRAGMENTPROFILETARIFFSRULES = 426;

  private static final int LAYOUT_FRAGMENTQRACQUIRINGARCHIVE = 427;

  private static final int LAYOUT_FRAGMENTQRMERCHANTINVOICE = 428;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 429;

  private static final int LAYOUT_FRAGMENTQUICKCASHCONFIRM = 430;

  private static final int LAYOUT_FRAGMENTQUICKCASHLOANV1 = 431;

  private static final int LAYOUT_FRAGMENTQUICKCASHLOANV3 = 432;

  private static final int LAYOUT_FRAGMENTQUICKCASHSCHEMES = 433;

  private static final int LAYOUT_FRAGMENTQUICKCASHSCHEMES2 = 434;

  private static final int LAYOUT_FRAGMENTQUICKCASHTOCARD = 435;

  private static final int LAYOUT_FRAGMENTREALREISSUEPROCCESS = 436;

  private static final int LAYOUT_FRAGMENTREFERENCESANDSTATEMENTSOFACCOUNT = 437;

  private static final int LAYOUT_FRAGMENTREFERRALBONUSLIST = 438;

  private static final int LAYOUT_FRAGMENTREFERRALINFO = 439;

  private static final int LAYOUT_FRAGMENTREFILLCARDCASH = 440;

  private static final int LAYOUT_FRAGMENTREFILLDEPOSIT = 441;

  private static final int LAYOUT_FRAGMENTREFILLINCASHLIST = 442;

  private static final int LAYOUT_FRAGMENTREFILLINCASHMAP = 443;

  private static final int LAYOUT_FRAGMENTREFUNDTRANSFER = 444;

  /**
   * This is 445, the highest value here. Together with 226 (LAYOUT_FRAGMENTCONFIRMBUSINESS) it
   * bounds the run. Every constant is a private static final int with a literal initializer, so it
   * is a compile-time constant that only this class can read. Renumbering one means checking the
   * whole run for a clash, not just its neighbours.
   */
  private static final int LAYOUT_FRAGMENTREGISTERFOP = 445;

}
