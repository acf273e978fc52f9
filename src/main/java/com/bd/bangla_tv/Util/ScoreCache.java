/*
 * Process-wide static holder for the score list and two constants: the preference key "score" and
 * the app key that AppUtils Base64-encodes for api_token.
 */
package com.bd.bangla_tv.Util;

import java.util.ArrayList;

public final class ScoreCache {
    public static ArrayList scores ;

    public static String scoreKey = "score";
    public static String appKey = "YOUR_API_KEY";

    public ScoreCache(){
    }

    /**
     * Returns null until setScores has been called once.
     */
    public static ArrayList getScores(){

        return scores;
    }

    /**
     * Replaces the contents in place, so earlier references from getScores see the new items. A
     * null argument throws from addAll.
     */
    public static void setScores(ArrayList score){

        if (scores == null){
            scores = new ArrayList();
        }

        scores.clear();
        scores.addAll(score);

    }

}
