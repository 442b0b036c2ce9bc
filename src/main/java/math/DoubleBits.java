/*
 * Bit-level helpers for doubles. Whole-number and power-of-two tests are built on the significand,
 * and a base-2 logarithm rounds its result up.
 */
package math;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Doubles;

import java.math.RoundingMode;

public abstract class DoubleBits {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    // Guava's DoubleUtils.getSignificand, which is not public: the 52 stored bits plus the implicit
    // leading bit for normal values, shifted left by one for subnormal values.
    private static long significand(double d) {
        long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
        return Math.getExponent(d) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /**
     * Example: 6.0 has significand 0x18000000000000 with 51 trailing zeros, and 52 - 51 = 1 is at
     * most its exponent 2, so it is integral. 2.5 has 50 trailing zeros, and 2 exceeds its
     * exponent 1, so it is not.
     */
    public static boolean isIntegral(double d) {
        // Math.getExponent(0.0) is -1023, so zero is accepted separately; otherwise 52 minus the
        // trailing zeros of significand(d) must not exceed the exponent.
        return Doubles.isFinite(d) && (d == 0.0 || 52 - Long.numberOfTrailingZeros(significand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double d) {
        // Zero, negatives, infinities and NaN return false. A positive finite value is a power of
        // two when its significand has one bit set; for example, 8.0 passes, while 6.0 also has
        // bit 51 set and fails.
        if (d > 0.0 && Doubles.isFinite(d)) {
            long y = significand(d);
            if ((y & (y - 1)) == 0) {
                return true;
            }
        }
        return false;
    }

    public static int log2Ceiling(double d) {
        // mode is fixed to CEILING, so only that case of the switch is taken.
        RoundingMode mode = RoundingMode.CEILING;
        boolean roundUp = false;
        // checkArgument throws IllegalArgumentException for zero, negatives, infinities and NaN.
        Preconditions.checkArgument(d > 0.0 && Doubles.isFinite(d), "x must be positive and finite");
        int exponent = Math.getExponent(d);
        if (Math.getExponent(d) < -1022) {
            // subnormal value: scale by 2^52 and correct the result
            return log2Ceiling(d * 4.503599627370496E15d) - 52;
        }
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(d)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case FLOOR:
                break;
            case CEILING:
                // Rounds up unless d is an exact power of two. For example, 5.0 (exponent 2) gives
                // 3 and 4.0 gives 2, while 0.75 (exponent -1) gives 0.
                roundUp = !isPowerOfTwo(d);
                break;
            case DOWN:
                if (exponent < 0) {
                    roundUp = true;
                }
                roundUp &= !isPowerOfTwo(d);
                break;
            case UP:
                if (exponent >= 0) {
                    roundUp = true;
                }
                roundUp &= !isPowerOfTwo(d);
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN: {
                // Rebuilds d's significand in [1, 2); its square exceeds 2 exactly when the
                // significand exceeds the square root of 2, which is the halfway point between two
                // integer logarithms.
                double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(d)
                        & 0xfffffffffffffL | 0x3ff0000000000000L);
                if (significand * significand > 2.0) {
                    roundUp = true;
                }
                break;
            }
            default:
                throw new AssertionError();
        }
        return roundUp ? exponent + 1 : exponent;
    }
}
