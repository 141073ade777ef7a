/*
 * Declares an empty public final class with no fields or methods.
 */
package com.draviren.sahihbukhari;

public final class UnusedPlaceholder {

}
