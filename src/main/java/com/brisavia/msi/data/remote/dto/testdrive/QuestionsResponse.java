/*
 * Wraps the test-drive questions reply, taking the question list from its "items" array.
 */
package com.brisavia.msi.data.remote.dto.testdrive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionsResponse {

    @SerializedName("items")
    private List<Question> items;


    public List<Question> getItems() {
        return items;
    }

}
