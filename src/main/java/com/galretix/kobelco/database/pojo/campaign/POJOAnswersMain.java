/*
 * Holds answers grouped as a list of answer lists. The field starts null, and the setter keeps the
 * caller's list as is.
 */
package com.galretix.kobelco.database.pojo.campaign;

import java.util.List;

public class POJOAnswersMain {

    List<List<POJOAnswers>> answerMain;

    public List<List<POJOAnswers>> getAnswerMain() {
        return answerMain;
    }

    public void setAnswerMain(List<List<POJOAnswers>> answerMain) {
        this.answerMain = answerMain;
    }
}
