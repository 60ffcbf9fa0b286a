/*
 * Converts currency identifiers between alphabetic codes, numeric codes, localized name string
 * resources, display symbols and circular flag drawables, using lookup maps that the init block
 * fills once. Each getter reads one map and falls back when the key is missing. The name and
 * symbol lookups return the input itself (or "" for null). Numeric and flag lookups fall back to
 * hryvnia values, except getCcyStringForNumberOrNull, which returns "". Name maps store resource
 * ids, not text, and CoreManager.getString resolves them on every call. Two helpers look up
 * drawable ids by resource name through Resources.getIdentifier.
 */
package ua.com.welnolor.utils

import android.content.Context
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

object CardsUtils {
    /**
     * Also the value getCcyStringForNumber returns when a numeric code is null or not in
     * ccyNumberCodeValue.
     */
    const val CURRENCY_UAH = "UAH"
    /**
     * Numeric code to alphabetic code; keys are Int, so codes with leading zeros are stored as 32,
     * 8, 51 and so on, and both 810 and 643 map to "RUR".
     */
    private val ccyNumberCodeValue: HashMap<Int?, String>
    /**
     * Keys mix alphabetic codes, spelled-out names and numeric codes written as strings; values
     * are string resource ids resolved at lookup time.
     */
    private val ccyRUName: HashMap<String?, Int>
    /**
     * Alphabetic code or name to numeric code; note that "RUR" gives 643 and "RUB" gives 810.
     */
    private val ccyNameNumber: HashMap<String?, Int>
    /**
     * Values are symbols for a few currencies and the alphabetic code as text for most numeric
     * keys; lookups are case-sensitive, which is why lowercase and Cyrillic spellings have their
     * own entries.
     */
    private val ccyRUSymbol: HashMap<String?, String>
    /**
     * Short-name resource ids for five uppercase alphabetic codes only; numeric and lowercase keys
     * are absent.
     */
    private val ccySmallRUName: HashMap<String?, Int>
    /**
     * Alphabetic code to numeric code kept as a String, for seven currencies only.
     */
    private val ccyCodeValue: HashMap<String, String>
    /**
     * Numeric code to circular flag drawable; only 980, 840 and 978 have entries.
     */
    private val ccyFlagCircle: HashMap<Int?, Int?>

   /**
    * Shared by init and updateCcyLocalization, so both write the same resource ids for these
    * currencies.
    */
   private val ccyRuRes = R.string.ccy_ru
   private val ccyEurRes = R.string.ccy_eur
   private val ccyUaRes = R.string.ccy_ua

    /**
     * Returns the live map, so any change a caller makes affects every later lookup in this
     * object.
     */
    fun getCcyNumberCodeValue(): HashMap<Int?, String> {
        return ccyNumberCodeValue
    }

    /**
     * Also the live map; "RUB" gives "810" and "RUR" gives "643", the same split as ccyNameNumber.
     */
    fun getCcyCodeValue(): HashMap<String, String> {
        return ccyCodeValue
    }

    /**
     * Sets again only the name and symbol entries below. Keys that init added and this method does
     * not set, such as GBP, 826 and the other numeric codes, keep their entries.
     */
    fun updateCcyLocalization() {
        ccyRUName["RUR"] = ccyRuRes
        ccyRUName["RUB"] = ccyRuRes
        ccyRUName["EUR"] = ccyEurRes
        ccyRUName["евро"] = ccyEurRes
        ccyRUName["євро"] = ccyEurRes
        ccyRUName["euro"] = ccyEurRes
        ccyRUName["USD"] = R.string.ccy_usd
        ccyRUName["UAH"] = ccyUaRes
        ccyRUName[""] = ccyUaRes
        ccyRUName["810"] = ccyRuRes
        ccyRUName["643"] = ccyRuRes
        ccyRUName["978"] = ccyEurRes
        ccyRUName["840"] = R.string.ccy_usd
        ccyRUName["980"] = ccyUaRes
        ccyRUSymbol["RUR"] = "₽"
        ccyRUSymbol["RUB"] = "₽"
        ccyRUSymbol["EUR"] = "€"
        ccyRUSymbol["USD"] = "$"
        ccyRUSymbol["UAH"] = "₴"
        ccyRUSymbol[""] = "₴"
        ccyRUSymbol["GEL"] = "GEL"
        ccyRUSymbol["810"] = "₽"
        ccyRUSymbol["643"] = "₽"
        ccyRUSymbol["978"] = "€"
        ccyRUSymbol["840"] = "$"
        ccyRUSymbol["980"] = "₴"
        ccyRUSymbol["981"] = "GEL"
        ccyRUSymbol["rub"] = "₽"
        ccyRUSymbol["uah"] = "₴"
        ccyRUSymbol["usd"] = "$"
        ccyRUSymbol["eur"] = "€"
        ccyRUSymbol["euro"] = "€"
        ccyRUSymbol["руб"] = "₽"
        ccyRUSymbol["грн"] = "₴"
        ccyRUSymbol["долл"] = "$"
        ccyRUSymbol["дол"] = "$"
        ccyRUSymbol["евро"] = "€"
        ccyRUSymbol["євро"] = "€"
    }

    /**
     * The containsKey check makes the !! hold, because stored values are non-null Int. Unknown
     * keys come back unchanged: "PLN" returns "PLN", and lowercase "rub" returns "rub" because
     * only uppercase and a few spelled names are keys. A null input returns "".
     */
    fun getRuNameCcy(ccy: String?): String {
        return if (ccyRUName.containsKey(ccy)) CoreManager.getString(ccyRUName[ccy]!!) else ccy ?: ""
    }

    /**
     * Numeric keys are strings with leading zeros, so "032" gives "ARS" while "32" misses and
     * returns "32" unchanged.
     */
    fun getRuSymbolCcy(ccy: String?): String {
        return ccyRUSymbol[ccy] ?: ccy ?: ""
    }

    /**
     * Null and unknown keys give 980; "PLN" gives 985, but lowercase "usd" gives 980 because only
     * "USD" is a key.
     */
    fun getCcyNameNumber(ccy: String?): Int {
        return ccyNameNumber[ccy] ?: 980
    }

    /**
     * Same fallback as getRuNameCcy; "GBP" has no short name and returns "GBP".
     */
    fun getSmallRuNameCcy(ccy: String?): String {
        return if (ccySmallRUName.containsKey(ccy)) CoreManager.getString(ccySmallRUName[ccy]!!) else ccy ?: ""
    }

    /**
     * For example, 643 and 810 both give "RUR", while null or an unlisted code such as 999 gives
     * "UAH".
     */
    fun getCcyStringForNumber(code: Int?): String {
        val ccy: String? = ccyNumberCodeValue[code]
        return ccy ?: CURRENCY_UAH
    }

    /**
     * Unlike getCcyStringForNumber, a null or unlisted code gives "" rather than "UAH".
     */
    fun getCcyStringForNumberOrNull(code: Int?): String {
        return ccyNumberCodeValue[code] ?: ""
    }

    /**
     * Any code other than the three flagged ones, for example 826, gets the Ukrainian flag.
     */
    fun getCcyFlagRes(code: Int?): Int {
        return ccyFlagCircle[code] ?: R.drawable.ic_ukraine_circle
    }

    /**
     * getIdentifier returns 0 when no drawable with that name exists in the app package, so
     * callers must check for 0 before using the id.
     */
    fun getImageIdRes(id: String?, context: Context): Int {
        return context.resources.getIdentifier(id, "drawable", context.packageName)
    }

    /**
     * The resource name is "<event>_communication"; a null event is formatted by the string
     * template as "null_communication". The result is 0 when no such drawable exists.
     */
    fun getCommunicationImageId(event: String?, context: Context): Int {
        val identifier = context.resources.getIdentifier("${event}_communication", "drawable", context.packageName)
        return if (identifier != 0) context.resources.getIdentifier("${event}_communication", "drawable", context.packageName) else identifier
    }

    /**
     * Each map is built in a local and assigned once to its val field, because the fields are vals
     * and must be set exactly once during object initialization.
     */
    init {
        val numberCodeValue = HashMap<Int?, String>()
        val ruName = HashMap<String?, Int>()
        val nameNumber = HashMap<String?, Int>()
        val ruSymbol = HashMap<String?, String>()
        val smallRuName = HashMap<String?, Int>()
        val codeValue = HashMap<String, String>()
        val flagCircle = HashMap<Int?, Int?>()
        // GBP and 826 are set only here, so they keep their entries after updateCcyLocalization.
        ruName["RUR"] = ccyRuRes
        ruName["RUB"] = ccyRuRes
        ruName["EUR"] = ccyEurRes
        ruName["евро"] = ccyEurRes
        ruName["євро"] = ccyEurRes
        ruName["euro"] = ccyEurRes
        ruName["USD"] = R.string.ccy_usd
        ruName["UAH"] = ccyUaRes
        ruName[""] = ccyUaRes
        ruName["GBP"] = R.string.ccy_lbs
        ruName["810"] = ccyRuRes
        ruName["643"] = ccyRuRes
        ruName["978"] = ccyEurRes
        ruName["840"] = R.string.ccy_usd
        ruName["980"] = ccyUaRes
        ruName["826"] = R.string.ccy_lbs
        nameNumber["RUR"] = 643
        nameNumber["RUB"] = 810
        nameNumber["EUR"] = 978
        nameNumber["евро"] = 978
        nameNumber["євро"] = 978
        nameNumber["euro"] = 978
        nameNumber["USD"] = 840
        nameNumber["UAH"] = 980
        nameNumber[""] = 980
        nameNumber["GBP"] = 826
        nameNumber["PLN"] = 985
        // Numeric keys keep their leading zeros here ("032", "008"), unlike the Int keys in
        // numberCodeValue.
        ruSymbol["RUR"] = "₽"
        ruSymbol["RUB"] = "₽"
        ruSymbol["EUR"] = "€"
        ruSymbol["USD"] = "$"
        ruSymbol["UAH"] = "₴"
        ruSymbol[""] = "₴"
        ruSymbol["GEL"] = "GEL"
        ruSymbol["GBP"] = "£"
        ruSymbol["810"] = "₽"
        ruSymbol["643"] = "₽"
        ruSymbol["978"] = "€"
        ruSymbol["840"] = "$"
        ruSymbol["980"] = "₴"
        ruSymbol["826"] = "£"
        ruSymbol["985"] = "PLN"
        ruSymbol["949"] = "TRY"
        ruSymbol["203"] = "CZK"
        ruSymbol["332"] = "HTG"
        ruSymbol["348"] = "HUF"
        ruSymbol["933"] = "BYN"
        ruSymbol["818"] = "EGP"
        ruSymbol["975"] = "BGN"
        ruSymbol["946"] = "RON"
        ruSymbol["981"] = "GEL"
        ruSymbol["398"] = "KZT"
        ruSymbol["032"] = "ARS"
        ruSymbol["784"] = "AED"
        ruSymbol["752"] = "SEK"
        ruSymbol["498"] = "MDL"
        ruSymbol["191"] = "HRK"
        ruSymbol["944"] = "AZN"
        ruSymbol["936"] = "GHS"
        ruSymbol["051"] = "AMD"
        ruSymbol["376"] = "ILS"
        ruSymbol["208"] = "DKK"
        ruSymbol["124"] = "CAD"
        ruSymbol["156"] = "CNY"
        ruSymbol["356"] = "INR"
        ruSymbol["756"] = "CHF"
        ruSymbol["941"] = "RSD"
        ruSymbol["360"] = "IDR"
        ruSymbol["566"] = "NGN"
        ruSymbol["807"] = "MKD"
        ruSymbol["036"] = "AUD"
        ruSymbol["008"] = "ALL"
        ruSymbol["986"] = "BRL"
        ruSymbol["860"] = "UZS"
        ruSymbol["578"] = "NOK"
        ruSymbol["952"] = "XOF"
        ruSymbol["484"] = "MXN"
        ruSymbol["950"] = "XAF"
        ruSymbol["504"] = "MAD"
        ruSymbol["458"] = "MYR"
        ruSymbol["977"] = "BAM"
        ruSymbol["170"] = "COP"
        ruSymbol["682"] = "SAR"
        ruSymbol["417"] = "KGS"
        ruSymbol["710"] = "ZAR"
        ruSymbol["704"] = "VND"
        ruSymbol["214"] = "DOP"
        ruSymbol["400"] = "JOD"
        ruSymbol["586"] = "PKR"
        ruSymbol["050"] = "BDT"
        ruSymbol["788"] = "TND"
        ruSymbol["392"] = "JPY"
        ruSymbol["834"] = "TZS"
        ruSymbol["604"] = "PEN"
        ruSymbol["270"] = "GMD"
        ruSymbol["608"] = "PHP"
        ruSymbol["410"] = "KRW"
        ruSymbol["634"] = "QAR"
        ruSymbol["152"] = "CLP"
        ruSymbol["404"] = "KES"
        ruSymbol["702"] = "SGD"
        ruSymbol["368"] = "IQD"
        ruSymbol["764"] = "THB"
        ruSymbol["690"] = "SCR"
        ruSymbol["600"] = "PYG"
        ruSymbol["480"] = "MUR"
        ruSymbol["422"] = "LBP"
        ruSymbol["516"] = "NAD"
        ruSymbol["972"] = "TJS"
        ruSymbol["344"] = "HKD"
        ruSymbol["012"] = "DZD"
        ruSymbol["188"] = "CRC"
        ruSymbol["462"] = "MVR"
        ruSymbol["646"] = "RWF"
        ruSymbol["068"] = "BOB"
        ruSymbol["144"] = "LKR"
        ruSymbol["352"] = "ISK"
        ruSymbol["524"] = "NPR"
        ruSymbol["414"] = "KWD"
        ruSymbol["554"] = "NZD"
        ruSymbol["072"] = "BWP"
        ruSymbol["800"] = "UGX"
        ruSymbol["943"] = "MZN"
        ruSymbol["512"] = "OMR"
        ruSymbol["132"] = "CVE"
        ruSymbol["388"] = "JMD"
        ruSymbol["694"] = "SLL"
        ruSymbol["901"] = "TWD"
        ruSymbol["971"] = "AFN"
        ruSymbol["230"] = "ETB"
        ruSymbol["048"] = "BHD"
        ruSymbol["533"] = "AWG"
        // Lowercase and Cyrillic spellings are needed because HashMap lookups are exact-match.
        ruSymbol["rub"] = "₽"
        ruSymbol["uah"] = "₴"
        ruSymbol["usd"] = "$"
        ruSymbol["eur"] = "€"
        ruSymbol["euro"] = "€"
        ruSymbol["руб"] = "₽"
        ruSymbol["грн"] = "₴"
        ruSymbol["долл"] = "$"
        ruSymbol["дол"] = "$"
        ruSymbol["евро"] = "€"
        ruSymbol["євро"] = "€"
        codeValue["RUB"] = "810"
        codeValue["RUR"] = "643"
        codeValue["EUR"] = "978"
        codeValue["USD"] = "840"
        codeValue["UAH"] = "980"
        codeValue["GBP"] = "826"
        codeValue["PLN"] = "985"
        numberCodeValue[810] = "RUR"
        numberCodeValue[643] = "RUR"
        numberCodeValue[978] = "EUR"
        numberCodeValue[840] = "USD"
        numberCodeValue[980] = "UAH"
        numberCodeValue[826] = "GBP"
        numberCodeValue[985] = "PLN"
        numberCodeValue[949] = "TRY"
        numberCodeValue[203] = "CZK"
        numberCodeValue[348] = "HUF"
        numberCodeValue[933] = "BYN"
        numberCodeValue[818] = "EGP"
        numberCodeValue[975] = "BGN"
        numberCodeValue[946] = "RON"
        numberCodeValue[981] = "GEL"
        numberCodeValue[398] = "KZT"
        numberCodeValue[32] = "ARS"
        numberCodeValue[784] = "AED"
        numberCodeValue[752] = "SEK"
        numberCodeValue[498] = "MDL"
        numberCodeValue[191] = "HRK"
        numberCodeValue[944] = "AZN"
        numberCodeValue[936] = "GHS"
        numberCodeValue[51] = "AMD"
        numberCodeValue[376] = "ILS"
        numberCodeValue[208] = "DKK"
        numberCodeValue[124] = "CAD"
        numberCodeValue[156] = "CNY"
        numberCodeValue[356] = "INR"
        numberCodeValue[756] = "CHF"
        numberCodeValue[941] = "RSD"
        numberCodeValue[360] = "IDR"
        numberCodeValue[566] = "NGN"
        numberCodeValue[807] = "MKD"
        numberCodeValue[36] = "AUD"
        numberCodeValue[8] = "ALL"
        numberCodeValue[986] = "BRL"
        numberCodeValue[860] = "UZS"
        numberCodeValue[578] = "NOK"
        numberCodeValue[952] = "XOF"
        numberCodeValue[484] = "MXN"
        numberCodeValue[950] = "XAF"
        numberCodeValue[504] = "MAD"
        numberCodeValue[458] = "MYR"
        numberCodeValue[977] = "BAM"
        numberCodeValue[170] = "COP"
        numberCodeValue[682] = "SAR"
        numberCodeValue[417] = "KGS"
        numberCodeValue[710] = "ZAR"
        numberCodeValue[704] = "VND"
        numberCodeValue[214] = "DOP"
        numberCodeValue[400] = "JOD"
        numberCodeValue[586] = "PKR"
        numberCodeValue[50] = "BDT"
        numberCodeValue[788] = "TND"
        numberCodeValue[392] = "JPY"
        numberCodeValue[834] = "TZS"
        numberCodeValue[604] = "PEN"
        numberCodeValue[270] = "GMD"
        numberCodeValue[608] = "PHP"
        numberCodeValue[410] = "KRW"
        numberCodeValue[634] = "QAR"
        numberCodeValue[152] = "CLP"
        numberCodeValue[404] = "KES"
        numberCodeValue[702] = "SGD"
        numberCodeValue[368] = "IQD"
        numberCodeValue[764] = "THB"
        numberCodeValue[690] = "SCR"
        numberCodeValue[600] = "PYG"
        numberCodeValue[480] = "MUR"
        numberCodeValue[422] = "LBP"
        numberCodeValue[516] = "NAD"
        numberCodeValue[972] = "TJS"
        numberCodeValue[344] = "HKD"
        numberCodeValue[12] = "DZD"
        numberCodeValue[188] = "CRC"
        numberCodeValue[462] = "MVR"
        numberCodeValue[646] = "RWF"
        numberCodeValue[68] = "BOB"
        numberCodeValue[144] = "LKR"
        numberCodeValue[352] = "ISK"
        numberCodeValue[524] = "NPR"
        numberCodeValue[414] = "KWD"
        numberCodeValue[554] = "NZD"
        numberCodeValue[72] = "BWP"
        numberCodeValue[800] = "UGX"
        numberCodeValue[943] = "MZN"
        numberCodeValue[512] = "OMR"
        numberCodeValue[132] = "CVE"
        numberCodeValue[388] = "JMD"
        numberCodeValue[694] = "SLL"
        numberCodeValue[901] = "TWD"
        numberCodeValue[971] = "AFN"
        numberCodeValue[230] = "ETB"
        numberCodeValue[48] = "BHD"
        numberCodeValue[533] = "AWG"
        // smallRuName and flagCircle are filled after these assignments. This works only because
        // each field holds the same HashMap object as its local, so later puts are visible through
        // the field. Assigning copies here would leave those two maps empty.
        ccyNumberCodeValue = numberCodeValue
        ccyRUName = ruName
        ccyNameNumber = nameNumber
        ccyRUSymbol = ruSymbol
        ccySmallRUName = smallRuName
        ccyCodeValue = codeValue
        ccyFlagCircle = flagCircle
        smallRuName["RUB"] = R.string.small_rur
        smallRuName["RUR"] = R.string.small_rur
        smallRuName["EUR"] = R.string.small_evro
        smallRuName["USD"] = R.string.small_usd
        smallRuName["UAH"] = R.string.small_uah
        flagCircle[980] = R.drawable.ic_ukraine_circle
        flagCircle[840] = R.drawable.ic_usd_circle
        flagCircle[978] = R.drawable.ic_eur_circle
    }
}
