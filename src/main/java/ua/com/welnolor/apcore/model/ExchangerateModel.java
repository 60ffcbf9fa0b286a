/*
 * Holds two rates and their currency codes and derives the cross rate rateA / rateB, either
 * rounded to four places as a string or rendered through AmountFormatter. Only the rateB getter
 * rounds on read; the stored fields keep full precision.
 */
package ua.com.welnolor.apcore.model;

import ua.com.welnolor.core.utils.amount.AmountFormatter;
import ua.com.welnolor.utils.FormatUtils;

public class ExchangerateModel {
    private double rateA;
    private double rateB;
    private String ccyA;
    private String ccyB;

    public double getRateA() {
        return rateA;
    }

    public ExchangerateModel(double rateA, double rateB, String ccyA, String ccyB) {
        this.rateA = rateA;
        this.rateB = rateB;
        this.ccyA = ccyA;
        this.ccyB = ccyB;
    }

    public void setRateA(double rateA) {
        this.rateA = rateA;
    }

    public double getRateB() {
        // Rounding applies only here, so getRateC and both formatted getters divide by the
        // unrounded stored rateB.
        return FormatUtils.getRoundHalfUp(rateB, 4);
    }

    public void setRateB(double rateB) {
        this.rateB = rateB;
    }

    public String getRateC() {
        // For rateA 40 and rateB 8 this yields the ratio 5, rounded half-up to four places; a zero
        // rateB gives an infinite or NaN double rather than an exception.
        return FormatUtils.getStringRoundHalfUp(getRateA() / rateB, 4);
    }

    public String getCcyA() {
        return ccyA;
    }

    public void setCcyA(String ccyA) {
        this.ccyA = ccyA;
    }

    public String getCcyB() {
        return ccyB;
    }

    public void setCcyB(String ccyB) {
        this.ccyB = ccyB;
    }

    public String getFormattedReteB() {
        return AmountFormatter.Companion.format(rateB, null, 2).toString();
    }

    public String getFormattedReteC() {
        // Same rateA / rateB ratio as getRateC, but formatted by AmountFormatter instead of
        // rounded by FormatUtils.
        return AmountFormatter.Companion.format(rateA / rateB, null, 2).toString();
    }

}
