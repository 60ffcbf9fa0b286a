/*
 * Lists card blocking types, each tied to a dotted code string that can be read by calling the
 * constant like a function.
 */
package ua.com.welnolor.core.modules.main.cardBlocked.model

enum class BlockingType(private val type: String) {
    T_1("2007.0.00"),
    T_3("2008.0.00"),
    T_4("2009.0.00"),
    T_5("2003.0.01"),
    T_6("2003.0.08"),
    T_8("2003.1.00"),
    T_9("2003.0.02"),
    T_10("2002.0.00"),
    T_11("2003.0.09"),
    T_12("2003.0.04"),
    T_13("2003.0.12"),
    T_15("2003.0.90"),
    T_14("2003.0.95"),
    T_7("2003.0.96"),
    T_16("2003.1.10"),
    T_17("2002.0.30"),
    T_18("2003.0.11"),
    T_19("2003.0.06"),
    T_20(" 2003.0.09");

    /**
     * For example T_1() returns "2007.0.00"; the code field is private, so this operator is the
     * only way to read it.
     */
    operator fun invoke(): String = type
}
