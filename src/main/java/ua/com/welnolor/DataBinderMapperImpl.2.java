package ua.com.welnolor;

import androidx.databinding.DataBinderMapper;

/*
 * Integer ids that identify binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every value from 446 to 666 is used exactly once here, and 122 is the only value outside that
   * run, so the list holds 222 distinct ids. The class comment says these ids identify binding
   * layouts, so two layouts should never share a value. A new layout needs a number that no
   * constant here already uses.
   */
  private static final int LAYOUT_FRAGMENTREGULARADDRESESLIST = 446;

  /**
   * The numbers only roughly follow the order in which the constants are declared. This one is
   * 447, but the next two are 449 and then 448. You cannot work out an id from a constant's
   * position in the list, so always read the number itself.
   */
  private static final int LAYOUT_FRAGMENTREGULARPAYMENTDETAILS = 447;

  private static final int LAYOUT_FRAGMENTREGULARPAYMENTSLIST = 449;

  /**
   * This is 448, one below the 449 declared just above it. The value is fixed by this declaration
   * alone, so reordering lines in the file leaves every id unchanged.
   */
  private static final int LAYOUT_FRAGMENTREGULARPAYMENTSTATEMENT = 448;

  private static final int LAYOUT_FRAGMENTREGULARTEMPLATES = 450;

  private static final int LAYOUT_FRAGMENTREISSUEPROCESS = 451;

  private static final int LAYOUT_FRAGMENTREISSUEREALCREATED = 452;

  private static final int LAYOUT_FRAGMENTREISSUERESULTSCREEN = 453;

  private static final int LAYOUT_FRAGMENTREJECTLONGATIONDEPOSIT = 454;

  private static final int LAYOUT_FRAGMENTREPAYMENTCREDITLIMITINFO = 455;

  private static final int LAYOUT_FRAGMENTREQUESTTOPAY = 456;

  private static final int LAYOUT_FRAGMENTSAFE = 457;

  private static final int LAYOUT_FRAGMENTSAFELIMITCURRENT = 458;

  private static final int LAYOUT_FRAGMENTSAFELIMITNEW = 459;

  private static final int LAYOUT_FRAGMENTSALARY = 460;

  private static final int LAYOUT_FRAGMENTSEARCHCAR = 461;

  private static final int LAYOUT_FRAGMENTSEARCHFINES = 462;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 463;

  private static final int LAYOUT_FRAGMENTSELECTCONFIRMTYPE = 464;

  private static final int LAYOUT_FRAGMENTSELECTDOCUMENT = 465;

  private static final int LAYOUT_FRAGMENTSELECTGREENTYPE = 466;

  private static final int LAYOUT_FRAGMENTSELECTMONEYBOXCONDITIONS = 467;

  private static final int LAYOUT_FRAGMENTSELECTOFGETTINGTYPEPHOTOFRAGMENT = 468;

  private static final int LAYOUT_FRAGMENTSENDBDATE = 469;

  private static final int LAYOUT_FRAGMENTSENDCONFIRM = 470;

  private static final int LAYOUT_FRAGMENTSENDCONTRACTTOEMAIL = 471;

  private static final int LAYOUT_FRAGMENTSENDDATA = 472;

  private static final int LAYOUT_FRAGMENTSENDFRISTDATA = 473;

  private static final int LAYOUT_FRAGMENTSENDMAILBYTRANSFER = 474;

  private static final int LAYOUT_FRAGMENTSENDMONEYGRAMDATA = 475;

  private static final int LAYOUT_FRAGMENTSENDOTP = 476;

  private static final int LAYOUT_FRAGMENTSENDSUCCES = 477;

  private static final int LAYOUT_FRAGMENTSENDSWIFT = 478;

  private static final int LAYOUT_FRAGMENTSENDSWIFTDETAILS = 479;

  private static final int LAYOUT_FRAGMENTSENDSYSTEMS = 480;

  private static final int LAYOUT_FRAGMENTSEPA = 481;

  private static final int LAYOUT_FRAGMENTSEPAINFO = 482;

  private static final int LAYOUT_FRAGMENTSETCONFIRMSMS = 483;

  private static final int LAYOUT_FRAGMENTSHAREQRINVOICE = 484;

  /**
   * This is 486, but it is declared before the 485 on the next constant. As above, the order of
   * the lines does not affect any id.
   */
  private static final int LAYOUT_FRAGMENTSIGNATURECLIENT = 486;

  private static final int LAYOUT_FRAGMENTSIGNFORM = 485;

  private static final int LAYOUT_FRAGMENTSKLINPROGRESS = 487;

  private static final int LAYOUT_FRAGMENTSMARTCASHBACK = 488;

  private static final int LAYOUT_FRAGMENTSMARTCASHBACKPARTNERINFO = 489;

  private static final int LAYOUT_FRAGMENTSMARTCASHBACKPARTNERS = 490;

  private static final int LAYOUT_FRAGMENTSMARTCASHBACKPENDINGOPERATION = 491;

  private static final int LAYOUT_FRAGMENTSMARTCASHBACKWITHDRAWALHISTORY = 492;

  private static final int LAYOUT_FRAGMENTSPENDINGANALYTICHISTOGRAM = 493;

  private static final int LAYOUT_FRAGMENTSPENDINGANALYTICNEW = 494;

  private static final int LAYOUT_FRAGMENTSPENDINGANALYTICNEWHISTOGRAM = 495;

  private static final int LAYOUT_FRAGMENTSPENDINGANALYTICNEWLIST = 496;

  private static final int LAYOUT_FRAGMENTSTATEMENTDETAILSNEW = 497;

  private static final int LAYOUT_FRAGMENTSTATEMENTS = 498;

  private static final int LAYOUT_FRAGMENTSTORIES = 499;

  private static final int LAYOUT_FRAGMENTSTORYPAGE = 500;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONACTION = 501;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONDETAILS = 502;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAYMENTCARD = 503;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 504;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSINFO = 505;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSPREVIEW = 506;

  private static final int LAYOUT_FRAGMENTSUCCESSACCESS = 507;

  private static final int LAYOUT_FRAGMENTSUCCESSADDEXTERNAL = 508;

  private static final int LAYOUT_FRAGMENTSUCCESSADDMINIKASKO = 509;

  private static final int LAYOUT_FRAGMENTSUCCESSCONNECTTOPROGRAM = 510;

  private static final int LAYOUT_FRAGMENTSUCCESSORDERCASH = 511;

  /**
   * This is a separate layout with its own id, 512. It sits one above the name without the
   * trailing 2, which is 511. The suffix does not change how the id is assigned.
   */
  private static final int LAYOUT_FRAGMENTSUCCESSORDERCASH2 = 512;

  private static final int LAYOUT_FRAGMENTSUPPORTCARD = 513;

  private static final int LAYOUT_FRAGMENTSUPPORTCARDSUCCESS = 514;

  private static final int LAYOUT_FRAGMENTSYSTEMSCHECK = 515;

  private static final int LAYOUT_FRAGMENTTARIFFDETAILS = 516;

  private static final int LAYOUT_FRAGMENTTARIFFSNEW = 517;

  private static final int LAYOUT_FRAGMENTTEMPLATECONFIRMATION = 518;

  private static final int LAYOUT_FRAGMENTTEXTMANAGEMENT = 519;

  private static final int LAYOUT_FRAGMENTTIMESHEET = 520;

  private static final int LAYOUT_FRAGMENTTIMESHEETCALENDAR = 521;

  private static final int LAYOUT_FRAGMENTTIMESHEETCALENDARMONTH = 522;

  private static final int LAYOUT_FRAGMENTTIMESHEETMAP = 523;

  private static final int LAYOUT_FRAGMENTTRANSACTIONINVOICEDETAILS = 524;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSINSTALLMENTSCHEME = 525;

  private static final int LAYOUT_FRAGMENTTRANSACTIONSLISTFORINSTALLMENT = 526;

  private static final int LAYOUT_FRAGMENTTRANSFERLIMIT = 527;

  private static final int LAYOUT_FRAGMENTTRANSFERTOCARD = 528;

  private static final int LAYOUT_FRAGMENTTRANSFERSARCHIVE = 529;

  private static final int LAYOUT_FRAGMENTUKRAINIANFINDBYIBAN = 530;

  private static final int LAYOUT_FRAGMENTUKRAINIANPARTNERS = 531;

  private static final int LAYOUT_FRAGMENTUKRAINIANPAYMENTTEMPLATES = 532;

  private static final int LAYOUT_FRAGMENTUNBROKEN = 533;

  private static final int LAYOUT_FRAGMENTUNIVERSALSCREEN = 534;

  private static final int LAYOUT_FRAGMENTUPDATEDOCUMENTS = 535;

  private static final int LAYOUT_FRAGMENTURGENTTRANSFERSPAYOUTDATA = 536;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 537;

  private static final int LAYOUT_FRAGMENTVIDEOCALLDETAILS = 538;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDTARIFFS = 539;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDWITHDESIGN = 540;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDWITHTOKEN = 541;

  private static final int LAYOUT_FRAGMENTVIRTUALREISSUEINFO = 542;

  private static final int LAYOUT_FRAGMENTVYGODAINSTALLMENTTRANSACTIONS = 543;

  private static final int LAYOUT_FRAGMENTWALLET = 544;

  private static final int LAYOUT_FRAGMENTWALLETNEW = 545;

  private static final int LAYOUT_FRAGMENTWARSTATISTICCARDPAGENEW = 546;

  private static final int LAYOUT_FRAGMENTWARSTATISTICSTATEMENTS = 547;

  private static final int LAYOUT_FRAGMENTWARNINGREGISTERFOP = 548;

  /**
   * This is 122, well below the 446 to 666 run used by every other constant here. It is still one
   * of the 222 distinct ids. If it is ever renumbered into that run, the new value must not
   * collide with one already taken.
   */
  private static final int LAYOUT_FRAGMENWAITSCREEN = 122;

  /**
   * The run resumes at 549, directly after 548 two constants above. The out-of-run 122 between
   * them does not open a gap in the sequence.
   */
  private static final int LAYOUT_GOOGLEMAPFRAGMENT = 549;

  private static final int LAYOUT_INPUTAMOUNTVIEW = 550;

  private static final int LAYOUT_ITEMACCOUNTDATA = 551;

  private static final int LAYOUT_ITEMACCOUNTDETAILSTRANSACTIONCOMPANYINFO = 552;

  private static final int LAYOUT_ITEMACCOUNTDETAILSTRANSACTIONHISTORY = 553;

  private static final int LAYOUT_ITEMACCOUNTDETAILSTRANSACTIONPURPOSE = 554;

  private static final int LAYOUT_ITEMACCOUNTDETAILSTRANSACTIONSTATUSHISTORY = 555;

  private static final int LAYOUT_ITEMACQUIRINGHARDWAREVARIANT = 556;

  private static final int LAYOUT_ITEMACQUIRINGMCC = 557;

  private static final int LAYOUT_ITEMACQUIRINGMCCCATEGORY = 558;

  private static final int LAYOUT_ITEMACQUIRINGMCCCATEGORYOTHER = 559;

  private static final int LAYOUT_ITEMACQUIRINGMCCEMPTYSEARCH = 560;

  private static final int LAYOUT_ITEMACQUIRINGMERCHANT = 561;

  private static final int LAYOUT_ITEMACQUIRINGREGISTRATIONCONTACTINFO = 562;

  private static final int LAYOUT_ITEMACQUIRINGSTATEMENTMERCHANT = 563;

  private static final int LAYOUT_ITEMACQUIRINGTRANSACTION = 564;

  private static final int LAYOUT_ITEMACTIVECREDITNEW = 565;

  private static final int LAYOUT_ITEMACTIVECREDITNEWMORE = 566;

  private static final int LAYOUT_ITEMACTIVEINSURANCENEW = 567;

  private static final int LAYOUT_ITEMACTIVELOYALTYPROGRAM = 568;

  private static final int LAYOUT_ITEMACTUALIZATIONADDRESSCONTAINER = 569;

  private static final int LAYOUT_ITEMACTUALIZATIONBUTTON = 570;

  private static final int LAYOUT_ITEMACTUALIZATIONQUESTIONNAIRECHECKBOX = 571;

  private static final int LAYOUT_ITEMACTUALIZATIONQUESTIONNAIREINPUT = 572;

  private static final int LAYOUT_ITEMACTUALIZATIONQUESTIONNAIRESELECTOR = 573;

  private static final int LAYOUT_ITEMACTUALIZATIONQUESTIONNAIRESWITCH = 574;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWCOUNTER = 575;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWDATE = 576;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWEDITTEXT = 577;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWLOGICAL = 578;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWPERIOD = 579;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYNEWSPINNER = 580;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYPERIOD = 581;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYSPINNER = 582;

  private static final int LAYOUT_ITEMADDCOMMUNALCOMPANYSTATICTEXT = 583;

  private static final int LAYOUT_ITEMADDCOMMUNALCOUNTERS = 584;

  private static final int LAYOUT_ITEMADDNEWADDRESS = 585;

  private static final int LAYOUT_ITEMADDITIONALBUTTON = 586;

  private static final int LAYOUT_ITEMADDITIONALBUTTONBIG = 587;

  private static final int LAYOUT_ITEMADDITIONALBUTTONDIA = 588;

  private static final int LAYOUT_ITEMADDITIONALBUTTONDIAACTUALIZATION = 589;

  private static final int LAYOUT_ITEMADDITIONALBUTTONSUBTEXT = 590;

  private static final int LAYOUT_ITEMADDITIONALCONTACT = 591;

  private static final int LAYOUT_ITEMADDITIONALIBANPAYCONFIRMSUMM = 592;

  private static final int LAYOUT_ITEMADDITIONALLARGEBUTTON = 593;

  private static final int LAYOUT_ITEMADVBANNER = 594;

  private static final int LAYOUT_ITEMAIRPORTSERVICESAIRPORT = 595;

  private static final int LAYOUT_ITEMAIRPORTSERVICESAIRPORTS = 596;

  private static final int LAYOUT_ITEMAIRPORTSERVICESSERVICE = 597;

  private static final int LAYOUT_ITEMAIRPORTSERVICESSUM = 598;

  private static final int LAYOUT_ITEMARCHIVECREDITNEW = 599;

  private static final int LAYOUT_ITEMATBCATEGORIESHISTORY = 600;

  private static final int LAYOUT_ITEMATBCONTACTSPERMISSION = 601;

  private static final int LAYOUT_ITEMATBINVITE = 602;

  private static final int LAYOUT_ITEMATBRANKING = 603;

  private static final int LAYOUT_ITEMATBRANKINGCONTACTS = 604;

  private static final int LAYOUT_ITEMBANKBRANCH = 605;

  private static final int LAYOUT_ITEMBANKPOINT = 606;

  private static final int LAYOUT_ITEMBASEBUTTON = 607;

  private static final int LAYOUT_ITEMBASEBUTTONHORIZONTAL = 608;

  private static final int LAYOUT_ITEMBASEBUTTONHORIZONTALEDITABLE = 609;

  private static final int LAYOUT_ITEMBASEBUTTONLOANSPROMO = 610;

  private static final int LAYOUT_ITEMBASEBUTTONLOANSPROMOEMPTY = 611;

  private static final int LAYOUT_ITEMBASEBUTTONSLIDE = 612;

  private static final int LAYOUT_ITEMBASECHECKBUTTON = 613;

  private static final int LAYOUT_ITEMBASEPROGRESSBUTTON = 614;

  private static final int LAYOUT_ITEMBASESMALLBUTTON = 615;

  private static final int LAYOUT_ITEMBASKETGOODS = 616;

  private static final int LAYOUT_ITEMBOARD = 617;

  private static final int LAYOUT_ITEMBOTTOMCANCELSAVEACTIONS = 618;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATION = 619;

  private static final int LAYOUT_ITEMBRANCHSEARCH = 620;

  private static final int LAYOUT_ITEMBUSINESSACCSTATEMENT = 621;

  private static final int LAYOUT_ITEMBUTTONCONFIRMBUSINESS = 622;

  private static final int LAYOUT_ITEMCALENDARDATEREGULARPAYMENT = 623;

  private static final int LAYOUT_ITEMCALENDARHEADERNEW = 624;

  private static final int LAYOUT_ITEMCALENDARMONTHNEW = 625;

  private static final int LAYOUT_ITEMCANBUYCURRENCYMESSAGE = 626;

  private static final int LAYOUT_ITEMCAR = 627;

  private static final int LAYOUT_ITEMCARDBLOCKEDBUTTONNEW = 628;

  private static final int LAYOUT_ITEMCARDFORSELECT = 629;

  private static final int LAYOUT_ITEMCARDFORSELECTNEW = 630;

  private static final int LAYOUT_ITEMCARDLOCKED = 631;

  private static final int LAYOUT_ITEMCARDORDERBUTTON = 632;

  private static final int LAYOUT_ITEMCARDORDERDICT = 633;

  private static final int LAYOUT_ITEMCARDREQUISITEVALUE = 634;

  private static final int LAYOUT_ITEMCARDROWVALUE = 635;

  private static final int LAYOUT_ITEMCARDSETTINGSSWITCHBUTTON = 636;

  private static final int LAYOUT_ITEMCARDTARIFFS = 637;

  private static final int LAYOUT_ITEMCARDSSTATEMENT = 638;

  private static final int LAYOUT_ITEMCASHBACKCATEGORY = 639;

  private static final int LAYOUT_ITEMCASHBACKSTATEMENT = 640;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 641;

  private static final int LAYOUT_ITEMCATEGORYPARTPAYMENT = 642;

  private static final int LAYOUT_ITEMCATEGORYPAYPARTSPARTNERS = 643;

  private static final int LAYOUT_ITEMCHECK = 644;

  private static final int LAYOUT_ITEMCHECKSHIMMER = 645;

  private static final int LAYOUT_ITEMCHOOSEADDCOMPANYTYPE = 646;

  private static final int LAYOUT_ITEMCITYSEARCH = 647;

  private static final int LAYOUT_ITEMCOMMUNALADDRESS = 648;

  private static final int LAYOUT_ITEMCOMMUNALCONFIRMREQ = 649;

  private static final int LAYOUT_ITEMCOMMUNALEDIT = 650;

  private static final int LAYOUT_ITEMCOMMUNALERRORVIEW = 651;

  private static final int LAYOUT_ITEMCOMMUNALPAYCONFIRMSUMM = 652;

  private static final int LAYOUT_ITEMCOMMUNALSERVICETEMPLATE = 653;

  private static final int LAYOUT_ITEMCOMMUNICATIONEMPTYSTATE = 654;

  private static final int LAYOUT_ITEMCOMPANYPARTPAYMENT = 655;

  private static final int LAYOUT_ITEMCONFIRMDEPOSITINFO = 656;

  private static final int LAYOUT_ITEMCONFIRMPAYMENTINFO = 657;

  private static final int LAYOUT_ITEMCONTACT = 658;

  private static final int LAYOUT_ITEMCONTACTBONUS = 659;

  private static final int LAYOUT_ITEMCONTACTPERMISSIONDENIED = 660;

  private static final int LAYOUT_ITEMCONTACTPERMISSIONDENIEDNEW = 661;

  private static final int LAYOUT_ITEMCONTACTREFERRAL = 662;

  private static final int LAYOUT_ITEMCORPORATECREDIT = 663;

  private static final int LAYOUT_ITEMCOUNTERS = 664;

  private static final int LAYOUT_ITEMCOUNTRY = 665;

  /**
   * This is the highest id, 666. The run holds 666 - 446 + 1 = 221 values, and the single 122
   * brings the total to 222, matching the number of constants declared. If you add a layout, check
   * this count still holds.
   */
  private static final int LAYOUT_ITEMCREATEAPPLICATIONQUESTIONNAIREANSWER = 666;

}
