package material;

import ph.j_2;

/**
 * <p>Class to create a threshold configuration with a fixed [offset] from the origin.
 */
public final class FixedThreshold implements ThresholdConfig {

    // region: properties

    public final float offset;

    // endregion: properties

    // region: constructor

    public FixedThreshold(float offset) {
        this.offset = offset;
    }

    // endregion: constructor

    // region: override ThresholdConfig

    @Override
    public final float computeThreshold(y1.b_2 $this$computeThreshold, float from, float to) {
        j_2.r($this$computeThreshold, "<this>");
        // Moves from toward to by the offset passed through u. For example, from 100, to 40 and u
        // returning 20 give 100 - 20 = 80. When from equals to, signum is 0 and the result is
        // from.
        return $this$computeThreshold.u(this.offset) * Math.signum(to - from) + from;
    }

    // endregion: override ThresholdConfig

    // region: override Object

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedThreshold)) return false;
        FixedThreshold fixedThreshold = (FixedThreshold) other;
        return y1.d_2.a(this.offset, fixedThreshold.offset);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.offset);
    }

    @Override
    public final String toString() {
        return "FixedThreshold(offset=" + y1.d_2.b(this.offset) + ")";
    }

    // endregion: override Object

}
