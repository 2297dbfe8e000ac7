/*
 * Helpers for blending values: linear and angle blends, a cubic polynomial, a cubic Bézier
 * evaluated by repeated linear blends, and a step search for the Bézier parameter that gives a
 * wanted output. Each helper comes in a float and a double form with the same steps.
 */
package app.camera;

import net.minecraft.util.Mth;

class MathInterpolation {


    public static float lerp(float a, float b, float factor) {
        return a + (b - a) * factor;
    }

    /**
     * Both angles pass through Mth.m_14177_, then shortestAngle moves b by a full turn when it
     * lies more than 180 degrees from a, so the blend takes the shorter way round.
     */
    public static float lerpDegrees(float a, float b, float factor) {
        a = Mth.m_14177_(a);
        b = shortestAngle(a, Mth.m_14177_(b));

        return lerp(a, b, factor);
    }

    // Cubic interpolation from y1 (t = 0) to x2 (t = 1), shaped by x1 and y2.
    public static float cubicInterpolate(float x1, float y1, float x2, float y2, float t) {
        final float a = y2 - x2 - x1 + y1;
        final float b = x1 - y1 - a;
        final float c = x2 - x1;
        final float d = y1;
        return ((a * t + b) * t + c) * t + d;
    }

    // Steps t until the bezier curve (0, x1, y1, 1) reaches y within the tolerance.
    public static float solveTime(final float x1, final float y1, final float y, final float tolerance) {
        float t = y;
        float error = bezierInterpolate(0.0f, x1, y1, 1f, t);
        float dir = Math.copySign(0.1f, y - error);

        while (Math.abs(y - error) > tolerance) {

            float newDir = dir;
            t += newDir;

            error = bezierInterpolate(0.0f, x1, y1, 1f, t);
            // newSign has dir's size and the residual's sign, so it differs from dir exactly when
            // the last step crossed y.
            float newSign = Math.copySign(dir, y - error);

            if (newSign != newDir) {
                dir *= -0.25f;
            }
        }

        return t;
    }

    public static float solveTimeDefault(final float x1, final float y1, final float y) {
        return solveTime(x1, y1, y, 0.0005f);
    }

    /**
     * The four arguments are control values in order and are blended pairwise three times, so t =
     * 0 gives x1 and t = 1 gives y2.
     */
    public static float bezierInterpolate(final float x1, final float y1, final float x2, final float y2, final float t) {
        final float a = lerp(x1, y1, t);
        final float b = lerp(y1, x2, t);
        final float c = lerp(x2, y2, t);
        final float e = lerp(a, b, t);
        final float f = lerp(b, c, t);
        return lerp(e, f, t);
    }

    /**
     * Returns to shifted by a full turn toward from when the two are more than 180 apart, else to
     * unchanged. For from 170 and to -170, the difference of 340 gives 170 + 20 = 190, and a blend
     * at 0.5 yields 180 rather than 0.
     */
    public static float shortestAngle(float from, float to) {
        float diff = from - to;

        if (diff > 180.0f || diff < -180.0f) {
            return from + Math.copySign(360.0f - Math.abs(diff), diff);
        }

        return to;
    }

    public static double lerp(double a, double b, double factor) {
        return a + (b - a) * factor;
    }

    /**
     * Same steps as the float form but through Mth.m_14175_; interpolatePoint passes a double
     * factor, so it uses this overload.
     */
    public static double lerpDegrees(double a, double b, double factor) {
        a = Mth.m_14175_(a);
        b = shortestAngle(a, Mth.m_14175_(b));

        return lerp(a, b, factor);
    }

    // Cubic interpolation from y1 (t = 0) to x2 (t = 1), shaped by x1 and y2.
    public static double cubicInterpolate(double x1, double y1, double x2, double y2, double t) {
        final double a = y2 - x2 - x1 + y1;
        final double b = x1 - y1 - a;
        final double c = x2 - x1;
        final double d = y1;
        return ((a * t + b) * t + c) * t + d;
    }

    // Steps t until the bezier curve (0, x1, y1, 1) reaches y within the tolerance.
    public static double solveTime(final double x1, final double y1, final double y, final double tolerance) {
        double t = y;
        double error = bezierInterpolate(0.0f, x1, y1, 1f, t);
        double dir = Math.copySign(0.1f, y - error);

        while (Math.abs(y - error) > tolerance) {

            double newDir = dir;
            t += newDir;

            error = bezierInterpolate(0.0f, x1, y1, 1f, t);
            double newSign = Math.copySign(dir, y - error);

            if (newSign != newDir) {
                dir *= -0.25f;
            }
        }

        return t;
    }

    public static double solveTimeDefault(final double x1, final double y1, final float y) {
        return solveTime(x1, y1, y, 0.0005f);
    }

    public static double bezierInterpolate(final double x1, final double y1, final double x2, final double y2, final double t) {
        final double a = lerp(x1, y1, t);
        final double b = lerp(y1, x2, t);
        final double c = lerp(x2, y2, t);
        final double e = lerp(a, b, t);
        final double f = lerp(b, c, t);
        return lerp(e, f, t);
    }

    public static double shortestAngle(double from, double to) {
        double diff = from - to;

        if (diff > 180.0f || diff < -180.0f) {
            return from + Math.copySign(360.0f - Math.abs(diff), diff);
        }

        return to;
    }
}
