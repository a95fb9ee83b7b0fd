/*
 * Holds failed and successful attempts as two maps, each keyed by a String and holding an inner
 * String-to-String map, unlike the String-to-Long maps of PlayerPuzzleAttemptHistory. Each field
 * carries an i_2 annotation whose value matches its field name, and the getters return the stored
 * maps themselves.
 */
package com.velrobex.game2048.data.model;

import bb.i_2;

import java.util.HashMap;

public class PuzzlePlayerAttemptHistory {
    @i_2("failAttempts")
    private HashMap<String, HashMap<String, String>> failAttempts;

    @i_2("successAttempts")
    private HashMap<String, HashMap<String, String>> successAttempts;

    public HashMap<String, HashMap<String, String>> getFailAttempts() {
        return failAttempts;
    }

    public HashMap<String, HashMap<String, String>> getSuccessAttempts() {
        return successAttempts;
    }

    public void setFailAttempts(HashMap<String, HashMap<String, String>> failAttempts) {
        this.failAttempts = failAttempts;
    }

    public void setSuccessAttempts(HashMap<String, HashMap<String, String>> successAttempts) {
        this.successAttempts = successAttempts;
    }
}
