/*
 * Derives each size from the one before it: 80, then 85, then powers of 85, namely 7225, 614125
 * and 52200625.
 */
package app.model;

public interface LayoutConstants {

    public static final int DEFAULT_SIZE_A = 80;
    long DEFAULT_SIZE_B = DEFAULT_SIZE_A + 5;
    long DEFAULT_SIZE_C = DEFAULT_SIZE_B * DEFAULT_SIZE_B;
    long DEFAULT_SIZE_D = DEFAULT_SIZE_C * DEFAULT_SIZE_B;
    long DEFAULT_SIZE_E = DEFAULT_SIZE_D * DEFAULT_SIZE_B;
}
