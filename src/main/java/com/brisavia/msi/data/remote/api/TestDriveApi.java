/*
 * Declares one GET for the test-drive question list, filtered by whether questions are active and
 * by question set number.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestDriveApi {

    String TEST_DRIVE_QUESTIONS = "/v1/test-drive/questions?wa_key=YOUR_WA_KEY";


    /**
     * Both filters are primitives, so they are always sent; there is no way to omit them.
     */
    @GET(TEST_DRIVE_QUESTIONS)
    Call<QuestionsResponse> getTestDriveQuestions(@Query("active") boolean isActive, @Query("questionSet") int questionSet);
}
