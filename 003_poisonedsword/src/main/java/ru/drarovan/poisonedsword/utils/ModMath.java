/*
 * Base-2 logarithm as a ratio of base-10 logarithms; zero gives negative infinity.
 */
package ru.drarovan.poisonedsword.utils;

public class ModMath {

    public static double Log2(double a) {
        return Math.log10(a)/Math.log10(2);
    }
}
