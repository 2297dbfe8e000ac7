/*
 * Static numeric helpers for decimal rounding, date differences, inclusive random ranges and
 * linear interpolation.
 */
package com.cyvovia.bflib.fds;

import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MathHelperBF {

    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        // Scales by 10^places, rounds half up and scales back: round(1.2567, 2) gives 125.67, then
        // 126, then 1.26.
        long factor = (long)Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double)tmp / factor;
    }

    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies, TimeUnit.MILLISECONDS);
    }

    public static int getRandomNumberInRange(Random random, int min, int max) {
        // Both ends are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, shifted to 3
        // to 5.
        int result = random.nextInt((max - min) + 1) + min;
        return result;
    }

    public static double lerp(final double alpha, final double a, final double b) {
        return a + alpha * (b - a);
    }
}
