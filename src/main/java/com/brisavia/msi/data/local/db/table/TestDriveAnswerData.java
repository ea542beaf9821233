/*
 * Records one chosen answer to one test drive question for a vehicle, as an ORMLite row with an id
 * generated by the database. Equality and hashing cover the id and all three values.
 */
package com.brisavia.msi.data.local.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class TestDriveAnswerData {

    /**
     * Written only by ORMLite when the row is created, so it stays 0 on objects that have not been
     * saved yet.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Together these three columns must be unique, so a given answer to a question is stored once
     * per stock number. A different answer to the same question becomes a separate row.
     */
    @DatabaseField(uniqueCombo = true)
    private String stockNumber;

    @DatabaseField(uniqueCombo = true)
    private int questionId;

    @DatabaseField(uniqueCombo = true)
    private int answerId;

    /**
     * Because id is compared, an unsaved object and its saved copy are unequal even when all three
     * values match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TestDriveAnswerData that = (TestDriveAnswerData) o;

        if (id != that.id) return false;
        if (questionId != that.questionId) return false;
        if (answerId != that.answerId) return false;
        return stockNumber != null ? stockNumber.equals(that.stockNumber) : that.stockNumber == null;
    }

    public int getAnswerId() {
        return answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getStockNumber() {
        return stockNumber;
    }

    @Override
    public int hashCode() {
        // Example: id 0, question 3, answer 5 and a null stock number give 0, then 3, then 98,
        // then 3038. The hash changes once create assigns an id.
        int result = id;
        result = 31 * result + questionId;
        result = 31 * result + answerId;
        result = 31 * result + (stockNumber != null ? stockNumber.hashCode() : 0);
        return result;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setStockNumber(String stockNumber) {
        this.stockNumber = stockNumber;
    }
}
