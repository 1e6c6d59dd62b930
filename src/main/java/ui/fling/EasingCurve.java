/*
 * Precomputes a 101-entry table of a cubic curve sampled at x = 0, 0.01, … 1, and answers each
 * query from the segment holding the requested time. easingFor returns the interpolated value as
 * the distance and the segment's slope as the velocity, both in one FlingResult.
 */
package ui.fling;

public abstract class EasingCurve {
    public static final float[] samples;

    public static FlingResult easingFor(float time) {
        float distance;
        float clamped = kotlin.ranges.RangesKt.coerceIn(time, 0.0f, 1.0f);
        // Clamping keeps index between 0 and 100. For example, 0.257 gives index 25, start 0.25
        // and velocity (samples[26] − samples[25]) / 0.01.
        int index = (int) (clamped * 100);
        float velocity = 0.0f;
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = samples;
            float startValue = table[index];
            velocity = (table[next] - startValue) / ((next / 100.0f) - start);
            distance = E.Y_2.a(clamped, start, velocity, startValue);
        } else {
            // Only a time of 1 reaches this branch, giving distance 1 and velocity 0; it also
            // keeps table[next] inside the array.
            distance = 1.0f;
        }
        return new FlingResult(distance, velocity);
    }

    // Bisection over the spline parameter for each sampled time step.
    static {
        samples=new float[101];
        float[] otherSamples=new float[101];
        float low=0.0f;
        float otherLow=0.0f;
        for(int i=0;i<100;i++){
            float target=i/100.0f;
            // low is not reset between steps: targets rise with i and this curve's x rises with t,
            // so the previous root stays a valid lower bound.
            float high=1.0f;
            while(true){
                float t=((high-low)/2.0f)+low;
                float oneMinusT=1.0f-t;
                float weight=t*3.0f*oneMinusT;
                // This is x of a cubic Bézier with control values 0.175 and 0.35. Once x is within
                // 1e-5 of target, samples stores the y curve, with controls 0.5 and 1.0, at the
                // same t.
                float value=(oneMinusT*0.175f+t*0.35000002f)*weight+t*t*t;
                if(Math.abs(value-target)<1.0E-5d){
                    samples[i]=(oneMinusT*0.5f+t)*weight+t*t*t;
                    break;
                }
                if(value>target){
                    high=t;
                }else{
                    low=t;
                }
            }
            float otherHigh=1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while(true){
                t=((otherHigh-otherLow)/2.0f)+otherLow;
                oneMinusT=1.0f-t;
                weight=t*3.0f*oneMinusT;
                cube=t*t*t;
                float value=(oneMinusT*0.5f+t)*weight+cube;
                if(Math.abs(value-target)<1.0E-5d){
                    break;
                }
                if(value>target){
                    otherHigh=t;
                }else{
                    otherLow=t;
                }
            }
            otherSamples[i]=(t*0.35000002f+oneMinusT*0.175f)*weight+cube;
        }
        otherSamples[100]=1.0f;
        // The loop stops at 99, so the end point is set to 1 here; easingFor reads it as
        // table[next] when index is 99.
        samples[100]=1.0f;
    }
}
