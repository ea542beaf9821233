/*
 * Fetches the test-drive questions on the executor, converts them to a PartItemList and posts
 * success or failure through the handler. A conversion failure is turned into an error response
 * whose message carries the questions serialized by Gson.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;
import com.brisavia.msi.cache.PartItemList;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

public class TestDriveQuestionsLoader {

    private final InspectionRepository repository;
    private final TestDriveAnswerMapper converter;
    private final Handler handler;
    private final Executor executor;
    private final Gson gson;

    public interface Callback {
        void onSuccess(PartItemList answerPartList);

        void onError(ApiError error);
    }

    public TestDriveQuestionsLoader(InspectionRepository repository, Handler handler, Executor executor, TestDriveAnswerMapper converter, Gson gson) {
        this.repository = repository;
        this.handler = handler;
        this.executor = executor;
        this.converter = converter;
        this.gson = gson;
    }

    public void loadTestDriveQuestions(final Callback callback) {
        Runnable runnable = () -> {
            ApiResponse<QuestionsResponse> response = repository.getTestDriveQuestions();

            PartItemList answerPartList = null;
            QuestionsResponse questionsBody = response.getBody();

            // A null body skips conversion, and the repository's own error is passed on.
            if (null != questionsBody) {
                try {
                    answerPartList = converter.fromRemoteQuestions(questionsBody);
                } catch (IllegalArgumentException ex) {
                    // Report the raw questions payload that could not be converted
                    String exceptionMessage = String.format("********** %s**********\n%s", "testDriveQuestions", gson.toJson(questionsBody));
                    // Replacing the response makes the callback report this conversion error
                    // instead of the original response's error.
                    response = new ApiResponse<>(new ApiError(exceptionMessage, ex));
                }
            }

            final PartItemList result = answerPartList;
            final ApiResponse<QuestionsResponse> errorResponse = response;
            // Exactly one of onSuccess or onError runs on the handler's thread, chosen by whether
            // conversion produced a list.
            handler.post(() -> {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(errorResponse.getError());
                }
            });
        };

        executor.execute(runnable);
    }
}
