/*
 * Numeric helpers that KeyBindings uses to derive coated effect durations.
 */
package ru.drarovan.poisonedsword.utils;

import java.util.function.Predicate;

public class ModMath {
    /**
     * Ratio of base-10 logs; 180 gives about 7.49, and 0 gives negative infinity.
     */
    public static double Log2(double value){
        return Math.log10(value)/Math.log10(2);
    }

    /**
     * The caller computes value before the test, so it is always evaluated.
     */
    public static int ChooseIf(Predicate<Integer> predicate, int value, int alternative){
        return predicate.test(value) ? value : alternative;
    }
}
