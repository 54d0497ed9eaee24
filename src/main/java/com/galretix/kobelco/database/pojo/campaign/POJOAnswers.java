/*
 * Wraps a single answer string, which stays null until setAnswer is called.
 */
package com.galretix.kobelco.database.pojo.campaign;

public class POJOAnswers {

    private String Answer;

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }
}
