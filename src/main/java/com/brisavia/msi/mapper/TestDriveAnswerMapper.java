/*
 * Converts test drive answers between stored rows, one per question and answer pair, and a
 * PageSetMap that groups answer ids by question id, and builds the question tree from the remote
 * questions response. toAnswersModel and toAnswerDataList undo each other up to row order and
 * duplicates.
 */
package com.brisavia.msi.mapper;

import android.support.v4.util.SparseArrayCompat;

import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.remote.dto.testdrive.Question;
import com.brisavia.msi.data.remote.dto.testdrive.QuestionsResponse;
import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.cache.PartItemList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestDriveAnswerMapper {
    /**
     * A null list returns a PageSetMap whose pages were never set. Answer ids are kept in a
     * HashSet per question, so a repeated pair collapses into one entry.
     */
    public PageSetMap toAnswersModel(List<TestDriveAnswerData> entities) {
        PageSetMap answers = new PageSetMap();
        if (entities != null) {
            SparseArrayCompat<Set<Integer>> pages = new SparseArrayCompat<>();
            for (TestDriveAnswerData entity : entities) {
                int answerId = entity.getAnswerId();
                int questionId = entity.getQuestionId();
                Set<Integer> pageItems = pages.get(questionId);
                if (pageItems == null) {
                    pageItems = new HashSet<>();
                    pages.put(questionId, pageItems);
                }
                pageItems.add(answerId);
            }
            answers.setPages(pages);
        }
        return answers;
    }

    /**
     * Flattens the map back into one row per answer, each tagged with stockNumber; questions come
     * in ascending key order because SparseArrayCompat keeps keys sorted, while answers within a
     * question follow HashSet order. Returns null, not an empty list, when the map has no pages.
     */
    public List<TestDriveAnswerData> toAnswerDataList(String stockNumber, PageSetMap answers) {
        SparseArrayCompat<Set<Integer>> items = answers.getPages();
        if (items != null) {
            List<TestDriveAnswerData> data = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                int questionId = items.keyAt(i);
                Set<Integer> answerId = items.valueAt(i);
                for (int id : answerId) {
                    data.add(toAnswerData(questionId, id, stockNumber));
                }
            }
            return data;
        }
        return null;
    }

    public TestDriveAnswerData toAnswerData(int question, int answer, String stockNumber) {
        TestDriveAnswerData data = new TestDriveAnswerData();
        data.setQuestionId(question);
        data.setAnswerId(answer);
        data.setStockNumber(stockNumber);
        return data;
    }

    /**
     * A response with null items gives a PartItemList whose items were never set; one invalid
     * question anywhere in the tree makes the whole call throw.
     */
    public PartItemList fromRemoteQuestions(QuestionsResponse questionsResponse) throws
            IllegalArgumentException {
        PartItemList itemsList = new PartItemList();
        if (questionsResponse.getItems() != null) {
            List<PartItem> dataList = new ArrayList<>();
            for (Question option : questionsResponse.getItems()) {
                dataList.add(fromRemoteOption(option));
            }
            itemsList.setItems(dataList);
        }
        return itemsList;

    }

    public PartItem fromRemoteOption(Question question) throws IllegalArgumentException {
        // Checked on every node, including nested options, since the method recurses.
        if (question.getId() == null || question.getTranslationKey() == null) {
            throw new IllegalArgumentException("Neither option ID nor translation key can be NULL");
        }
        PartItem data = new PartItem();
        int questionId = question.getId() == null ? 0 : question.getId();
        data.setCode(questionId);
        // A missing allowed options count becomes 0.
        int remoteMaxCount = question.getAllowedOptions() != null ? question.getAllowedOptions() : 0;
        data.setCount(remoteMaxCount);
        data.setName(question.getTranslationKey());
        if (question.getOptions() != null) {
            List<PartItem> children = new ArrayList<>();
            for (Question item : question.getOptions()) {
                final PartItem localChild = fromRemoteOption(item);
                // Each child records its parent question's id as its limit: question 5 with
                // options 7 and 8 gives children with codes 7 and 8, each with limit 5.
                localChild.setLimit(questionId);
                children.add(localChild);
            }
            data.setChildren(children);
        }
        return data;
    }
}
