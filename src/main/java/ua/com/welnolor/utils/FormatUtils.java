/*
 * Rounds doubles to a given number of decimals with BigDecimal and formats them with
 * Locale.ENGLISH, so the decimal separator is always a dot.
 */
package ua.com.welnolor.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FormatUtils {

    /**
     * BigDecimal.valueOf uses the double's decimal text, so 2.675 with sub 2 rounds to 2.68 and
     * formats as "2.68".
     */
    public static String getStringRoundHalfUp(double value, int sub){
        value = BigDecimal.valueOf(value).setScale(sub,RoundingMode.HALF_UP).doubleValue();
        return String.format(Locale.ENGLISH,"%."+sub+"f",value);
    }

    /**
     * RoundingMode.DOWN truncates toward zero: 2.678 with sub 2 gives "2.67", and -2.678 gives
     * "-2.67".
     */
    public static String getStringRoundHalfDown(double value, int sub){
       value =  BigDecimal.valueOf(value).setScale(sub,RoundingMode.DOWN).doubleValue();
        return String.format(Locale.ENGLISH,"%."+sub+"f",value);
    }

    public static double getRoundHalfUp(double value, int sub){
        value = BigDecimal.valueOf(value).setScale(sub,RoundingMode.HALF_UP).doubleValue();
        return value;
    }


}
