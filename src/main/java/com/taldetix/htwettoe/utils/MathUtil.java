/*
 * Declares an empty MathUtil class with no members at all.
 */
package com.taldetix.htwettoe.utils;

public class MathUtil {
}
