/*
 * Defines three named presets, each built from a name and an integer level. The constructor
 * derives two things from the level. The first is a 32-bit modular inverse. The second is an n_2.f
 * entry for each power of two, and each low-bit part of level minus 2, that is at least 64.
 */
package app.crypto2;

import E0.n_2;

import java.util.HashMap;

public final class BikeParameters {
    public static final BikeParameters BIKE_128;
    public static final BikeParameters BIKE_192;
    public static final BikeParameters BIKE_256;
    public final String name;
    public final int securityLevel;

    static {
        BikeParameters bikeParameters = new BikeParameters("bike128", 12323);
        BIKE_128 = bikeParameters;
        BikeParameters bikeParameters2 = new BikeParameters("bike192", 24659);
        BIKE_192 = bikeParameters2;
        BikeParameters bikeParameters3 = new BikeParameters("bike256", 40973);
        BIKE_256 = bikeParameters3;
    }

    public BikeParameters(String name, int securityLevel) {
        this.name = name;
        this.securityLevel = securityLevel;
        HashMap map = new HashMap();
        int exponent = securityLevel - 2;
        int bitCount = 32 - Integer.numberOfLeadingZeros(exponent);
        int negated = -securityLevel;
        // Newton iteration for the inverse of -securityLevel modulo 2^32.
        int step1 = (2 - negated * negated) * negated;
        int step2 = (2 - negated * step1) * step1;
        int step3 = (2 - negated * step2) * step2;
        int diff = (2 - negated * step3) * step3;
        // For BIKE_128 the exponent is 12321, which needs 14 bits, so the powers 64 to 4096 are
        // added. Its set bits 5, 12 and 13 give low parts 1, 33 and 4129, and only 4129 reaches
        // 64.
        for (int bit = 1; bit < bitCount; bit++) {
            int power = 1 << (bit - 1);
            if (power >= 64 && !map.containsKey(Integer.valueOf(power))) {
                map.put(Integer.valueOf(power), n_2.f(securityLevel, diff, power));
            }
            int mask = 1 << bit;
            if ((mask & exponent) != 0) {
                int lowBits = (mask - 1) & exponent;
                if (lowBits >= 64 && !map.containsKey(Integer.valueOf(lowBits))) {
                    map.put(Integer.valueOf(lowBits), n_2.f(securityLevel, diff, lowBits));
                }
            }
        }
    }
}
