/*
 * Turns an initial fling velocity into a travel distance and a duration in milliseconds. Both are
 * scaled by friction and a density-based coefficient, using the exponent from FlingConstants.
 */
package ui.fling;

public final class FlingCalculator {
    public final float friction;
    public final float physicalCoefficient;

    public FlingCalculator(float friction, androidx.compose.ui.unit.Density density) {
        this.friction = friction;
        float densityValue = density.getDensity();
        float decelerationRate = FlingConstants.DECELERATION_RATE;
        // The coefficient grows linearly with screen density; the other factors are fixed.
        this.physicalCoefficient = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final double logDeceleration(float velocity) {
        float[] table = EasingCurve.samples;
        // Only the magnitude of velocity counts. A velocity of zero gives log(0) = −infinity,
        // which computeFling turns into distance 0 and duration 0.
        return Math.log((double) (0.35f * Math.abs(velocity)) / (this.friction * this.physicalCoefficient));
    }

    public final FlingInfo computeFling(float velocity) {
        double logDeceleration = logDeceleration(velocity);
        double d = FlingConstants.DECELERATION_RATE;
        // With d about 2.358, distance is friction·coefficient·e^(1.736·l) and duration is
        // 1000·e^(0.736·l) ms, where l is logDeceleration; initialVelocity keeps its sign.
        return new FlingInfo(velocity, (float) (Math.exp((d / (d - 1.0d)) * logDeceleration) * (this.friction * this.physicalCoefficient)), (long) (Math.exp(logDeceleration / (d - 1.0d)) * 1000.0d));
    }
}
