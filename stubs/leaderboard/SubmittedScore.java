// Stand-in for Play Games' ScoreSubmissionData.Result: one submitted score.
package leaderboard;

public final class SubmittedScore {
    public final String formattedScore, scoreTag;
    public final long rawScore;
    public final boolean newBest;

    public SubmittedScore(String formattedScore, String scoreTag, long rawScore, boolean newBest) {
        this.formattedScore = formattedScore;
        this.scoreTag = scoreTag;
        this.rawScore = rawScore;
        this.newBest = newBest;
    }
}
