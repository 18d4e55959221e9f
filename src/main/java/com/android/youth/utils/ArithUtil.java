/*
 * Divides two doubles by way of BigDecimal, rounding half up to a given number of decimals.
 */
package com.android.youth.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Division through BigDecimal, so amounts don't pick up binary rounding noise.
 */
public class ArithUtil {

    /**
     * Number of decimals used by div when no scale is given.
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 除法，精确到小数点后10位
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法，scale为保留的小数位数，四舍五入
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Double.toString gives the short decimal form, so 0.1 becomes exactly 0.1 and not its
        // binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP: div(2, 3, 2) gives 0.67; a zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
