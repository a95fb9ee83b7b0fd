// Stand-in for Compose Material's ThresholdConfig: where between two anchors a swipe passes its threshold.
package material;

public interface ThresholdConfig {
    float computeThreshold(y1.b_2 density, float from, float to);
}
