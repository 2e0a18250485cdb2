package com.telnolia.qipei.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money and quantities, so that 3 x 12.1 is 36.3 and not
 * 36.300000000000004.
 */
public class Arith {

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}
