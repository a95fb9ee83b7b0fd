/*
 * Carries two maps, failed and successful attempts, each from a String key to a Long. Both start
 * null and are replaced whole by the setters, never merged. The getters hand back the stored maps
 * themselves, so edits through them change this object.
 */
package com.velrobex.game2048.data.model;

import java.util.HashMap;

public class PlayerPuzzleAttemptHistory {
    private HashMap<String, Long> failAttempts;
    private HashMap<String, Long> successAttempts;

    public HashMap<String, Long> getFailAttempts() {
        return failAttempts;
    }

    public HashMap<String, Long> getSuccessAttempts() {
        return successAttempts;
    }

    public void setFailAttempts(HashMap<String, Long> failAttempts) {
        this.failAttempts = failAttempts;
    }

    public void setSuccessAttempts(HashMap<String, Long> successAttempts) {
        this.successAttempts = successAttempts;
    }
}
