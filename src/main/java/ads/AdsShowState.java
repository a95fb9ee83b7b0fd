package ads;

/**
 * Whether ads may be shown; DUNNO until the answer is known.
 */
public enum AdsShowState {
    YES,
    NO,
    DUNNO
}
