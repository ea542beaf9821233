/*
 * Loads and saves the test-drive answers and free-text notes of an inspection. Each method runs
 * its database work on a new Thread. The loaders post their callback to the main looper, and the
 * savers only print stack traces on failure. Answers are mapped between PageSetMap and
 * TestDriveAnswerData lists with TestDriveAnswerMapper, while notes pass through as plain strings.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;
import android.os.Looper;

import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.brisavia.msi.cache.PageSetMap;

import java.sql.SQLException;
import java.util.List;

public class TestDriveRepository {
    private final InspectionRepository repository;
    private final TestDriveAnswerMapper mapper;

    /**
     * Result of loadTestDriveAnswers, delivered on the main looper.
     */
    public interface TestDriveCallback {
        void onSuccess(PageSetMap pageSetMap);

        void onError(ApiError error);
    }

    /**
     * Result of loadTestDriveComment; success carries the notes text.
     */
    public interface TestDriveAnswerCallback {
        void onSuccess(String obj);

        void onError(ApiError error);
    }

    public TestDriveRepository(InspectionRepository inspectionRepository, TestDriveAnswerMapper testDriveAnswerMapper) {
        this.repository = inspectionRepository;
        this.mapper = testDriveAnswerMapper;
    }

    public void loadTestDriveAnswers(String str, TestDriveCallback testDriveCallback) {
        new Thread(() -> {
            PageSetMap answersModel;
            try {
                List list = (List) this.repository.getLocalTestDriveAnswers(str).getBody();
                // The list is handed to the mapper as read, with no null check here.
                answersModel = mapper.toAnswersModel(list);
                String db = (String) this.repository.getLocalOtherNotes(str).getBody();
            } catch (SQLException e) {
                // A SQLException from either read in the try block is reported as ApiError(null,
                // 2) instead of the answers.
                new Handler(Looper.getMainLooper()).post(() -> testDriveCallback.onError(new ApiError(null, 2)));
                // Returning is needed so answersModel is definitely assigned where the success
                // post captures it.
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> testDriveCallback.onSuccess(answersModel));
        }).start();
    }

    public void loadTestDriveComment(String str, TestDriveAnswerCallback testDriveAnswerCallback) {
        new Thread(() -> {
            ApiResponse otherNotesResponse;
            String otherNotes;
            try {
                otherNotesResponse = this.repository.getLocalOtherNotes(str);
                otherNotes = (String) otherNotesResponse.getBody();
            } catch (SQLException e) {
                new Handler(Looper.getMainLooper()).post(() -> testDriveAnswerCallback.onError(new ApiError(null, 2)));
                // Returning here ensures otherNotesResponse and otherNotes are assigned whenever the
                // success post runs.
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                // Null notes count as failure and carry the response's error.
                if (otherNotes != null) {
                    testDriveAnswerCallback.onSuccess(otherNotes);
                } else {
                    testDriveAnswerCallback.onError(otherNotesResponse.getError());
                }
            });
        }).start();
    }

    public void saveTestDriveAnswers(String str, PageSetMap pageSetMap) {
        new Thread(() -> {
            try {
                // Mapping and write both run on the new thread, keyed by str.
                List<TestDriveAnswerData> list = mapper.toAnswerDataList(str, pageSetMap);
                this.repository.saveTestDriveAnswers(str, list);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void saveTestDriveComment(String str, String comment) {
        // saveTestDriveComment passes flag = true.
        saveTestDriveCommentWithFlag(str, comment, true);
    }

    public void saveTestDriveCommentWithFlag(String str, String comment, boolean flag) {
        new Thread(() -> {
            try {
                // A failed write only prints a stack trace.
                this.repository.saveOtherNotes(str, comment, flag);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void updateDriveTestSectionProgress(String stockNumber, int progress) {
        // Runs with no callback; a failure only prints a stack trace.
        new Thread(() -> {
            try {
                this.repository.updateDriveTestSectionProgress(stockNumber, progress);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
