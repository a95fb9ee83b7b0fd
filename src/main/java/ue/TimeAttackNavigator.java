package ue;

/**
 * The time-attack screen as its view model and the ads code see it.
 */
public interface TimeAttackNavigator {
    /**
     * An interstitial shown by the screen was closed.
     */
    void onAdClosed();

    /**
     * A leaderboard was asked for while signed out; it opens once sign-in delivers a user.
     */
    void markSignInRequested();
}
