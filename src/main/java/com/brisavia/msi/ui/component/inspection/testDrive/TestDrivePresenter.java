/*
 * Drives the test drive questionnaire for one inspection. onRestoreState reads the inspection and
 * maps question names to section numbers, and, when no fragment is shown yet, loads the question
 * tree. loadListener then loads saved answers, and sectionListener merges them into selectedIds
 * before loadSections marks the tree and splits it into numbered section groups, with index 0
 * holding the root question. The view opens groups one by one through openSection until the index
 * equals the group count, when the introduction is shown. persistProgress rebuilds selectedIds
 * from the tree and saves the answers and a progress score.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import android.support.v4.util.SparseArrayCompat;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoader;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.cache.PartItemList;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveGroupList;
import com.brisavia.msi.ui.component.inspection.testDrive.model.TestDriveSectionGroup;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

public class TestDrivePresenter extends BasePresenter<TestDriveView> {


    private final TestDriveQuestionsLoader questionsLoader;
    private final TestDriveRepository testDriveRepository;
    private final ScoreCalculator scoreCalculator;
    private CarCard inspection;

    private PartItemList currentSection;
    private PartItem rootQuestion;
    private PageSetMap sectionInfo;

    /**
     * Maps a question name to its section number as read from carInfoFetcher; numbers start at 1
     * because section 0 is the root question group.
     */
    private Map<String, Integer> idIndexMap;
    private SparseArray<TestDriveGroupList> sectionGroups;
    /**
     * Codes of answered items: filled from stored pages on load, applied to the tree by
     * markSelected, and rebuilt from the tree by collectSelectedIds.
     */
    private Set<Integer> selectedIds;
    private final CarInfoFetcher carInfoFetcher;

    public TestDrivePresenter(TestDriveQuestionsLoader questionsLoader, TestDriveRepository testDriveRepository, ScoreCalculator scoreCalculator, CarInfoFetcher carInfoFetcher) {
        super();
        this.questionsLoader = questionsLoader;
        this.testDriveRepository = testDriveRepository;
        this.scoreCalculator = scoreCalculator;
        this.carInfoFetcher = carInfoFetcher;
        this.idIndexMap = new HashMap<>();
        this.sectionGroups = new SparseArray<>();
        this.selectedIds = new HashSet<>();
    }

    private boolean isTestDriveBeingPerformed() {
        if(rootQuestion == null || StringUtils.isEmptyList(rootQuestion.getChildren())){
            return false;
        }
        for (PartItem child : rootQuestion.getChildren()) {
            // Only the root's direct children are checked, and the worn flag marks that answer as
            // chosen.
            if(child.getName().equals("STD.is.td.being.performed.yes") && child.isWorn()){
                return true;
            }
        }

        return false;
    }

    private void collectSelectedIds() {
        // Precondition: rootQuestion is set, which persistProgress ensures through isDataReady.
        if (StringUtils.isEmptyList(rootQuestion.getChildren())) {
            return;
        }
        Stack<PartItem> stack = new Stack<>();
        // Only the first chosen top-level answer is followed; its whole subtree is walked,
        // including children of unchosen items, but only chosen items add their code.
        for (PartItem item : rootQuestion.getChildren()) {
            if (item.isWorn()) {
                stack.push(item);
                break;
            }
        }
        selectedIds.clear();
        while (!stack.isEmpty()) {
            PartItem item = stack.pop();
            if (item.isWorn()) {
                selectedIds.add(item.getCode());
            }
            List<PartItem> items = item.getChildren();
            if (StringUtils.isEmptyList(items)) {
                continue;
            }
            for (PartItem partItem : items) {
                stack.push(partItem);
            }
        }

        // All collected codes are stored under page 0, replacing whatever pages were loaded.
        sectionInfo.clear();
        for (Integer id : selectedIds) {
            sectionInfo.add(0, id);
        }
    }

    /**
     * Example: with the root group at 0 and mapped items in sections 1 and 2, the array size is 3,
     * so two unmapped items become sections 3 and 4, with one item each.
     */
    private void buildGroups(PartItem rootQuestion) {
        // Section items are the children of the root's first child, not the root's own children.
        List<PartItem> children = getChildren(rootQuestion);
        List<PartItem> nextGroup = new LinkedList<>();

        for (PartItem item : children) {
            Integer sectionIndex = idIndexMap.get(item.getName());
            if (sectionIndex == null) {
                nextGroup.add(item);
                continue;
            }
            TestDriveGroupList sectionItem = sectionGroups.get(sectionIndex);
            if (sectionItem == null) {
                sectionItem = new TestDriveGroupList();
            }
            sectionItem.addGroup(buildItem(item));
            sectionGroups.put(sectionIndex, sectionItem);
        }
        int lastIndex = sectionGroups.size();
        for (PartItem item : nextGroup) {
            TestDriveGroupList sectionItem = new TestDriveGroupList();
            sectionItem.addGroup(buildItem(item));
            sectionGroups.put(lastIndex, sectionItem);
            lastIndex++;
        }
    }

    private void markSelected(PartItem item) {
        int code = item.getCode();
        // Every node's flag is overwritten, so stored answers replace any selection already in the
        // tree.
        item.setWorn(selectedIds.contains(code));
        List<PartItem> items = item.getChildren();
        if (StringUtils.isEmptyList(items)) {
            return;
        }
        for (PartItem partItem : items) {
            markSelected(partItem);
        }
    }

    private void buildIndexMap() {
        String[] sections = carInfoFetcher.getTestDriveGroups();
        if (sections == null) {
            return;
        }
        int sectionIndex = 0;
        for (String section : sections) {
            // Whitespace is removed before splitting, so "a, b" and "a,b" give the same names.
            // Example: groups {"a, b", "c"} map a and b to 1 and c to 2.
            section = section.replaceAll("\\s+", "");
            sectionIndex++;
            String[] ids = section.split(",");
            for (String id : ids) {
                idIndexMap.put(id, sectionIndex);
            }
        }
    }

    private void loadSections() {
        List<PartItem> items = currentSection.getItems();
        if (StringUtils.isEmptyList(items)) {
            return;
        }
        // Groups are built only once; when they already exist, a reload only shows the first
        // section again.
        if (sectionGroups.size() == 0) {
            rootQuestion = items.get(0);
            markSelected(rootQuestion);
            addRootGroup(rootQuestion);
            buildGroups(rootQuestion);
        }
        view.showSection(0, false);
    }

    private boolean isDataReady() {
        return currentSection != null && sectionInfo != null && rootQuestion != null;
    }

    public TestDriveGroupList getGroup(int index) {
        return sectionGroups.get(index);
    }

    public boolean openSection(int index) {
        // Section 1 is skipped when the test drive is not being performed: proceeding is enabled
        // and nothing is shown.
        if (index == 1 && !isTestDriveBeingPerformed()) {
            view.onEnabledChanged(true);
            return false;
        }
        // Example: with five groups (0 to 4), index 5 equals the count, so proceeding is enabled
        // and the introduction is shown. Indexes below 5 disable proceeding and show that section.
        boolean isFinished = isLastSection(index);
        view.onEnabledChanged(isFinished);
        if (!isFinished) {
            view.showSection(index, true);
        } else {
            view.showIntroduction();
            return false;
        }

        return true;
    }

    public boolean goBackOneSection() {
        //last question should remain open
        boolean canGoBack = view.getFragmentCount() > 1;
        if (canGoBack) {
            view.popQuestion();
        }
        return canGoBack;
    }

    public boolean isLastSection(int index) {
        return index == sectionGroups.size();
    }

    public Parcelable saveState() {
        // Recomputes progress into the inspection so the returned parcel carries the current
        // score.
        int scoreValue = scoreCalculator.calculateProgress(rootQuestion);
        inspection.setMatchingItems(scoreValue);
        return inspection;
    }

    public void persistProgress() {
        if (!isDataReady()) {
            return;
        }
        // Collecting first makes sectionInfo reflect the current answers before the tree is scored
        // and saved; both saves are keyed by the inspection's getColor value.
        collectSelectedIds();
        int scoreValue = scoreCalculator.calculateProgress(rootQuestion);
        inspection.setMatchingItems(scoreValue);
        testDriveRepository.saveTestDriveAnswers(inspection.getColor(), sectionInfo);
        testDriveRepository.updateDriveTestSectionProgress(inspection.getColor(), scoreValue);
    }


    private final TestDriveQuestionsLoader.Callback loadListener = new TestDriveQuestionsLoader.Callback() {
        @Override
        public void onSuccess(PartItemList answer) {
            // Results that arrive while started is false are dropped, and the view is left as it
            // is.
            if (!started.get()) {
                return;
            }
            view.clearMessage();
            currentSection = answer;
            testDriveRepository.loadTestDriveAnswers(inspection.getColor(), sectionListener);
        }

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) {
                return;
            }
            view.clearMessage();
            handleResponse(apiError, view);
        }
    };

    private final TestDriveRepository.TestDriveCallback sectionListener = new TestDriveRepository.TestDriveCallback() {

        @Override
        public void onSuccess(PageSetMap info) {
            sectionInfo = info;
            if (!started.get()) {
                return;
            }
            // Each saved page's codes are merged into selectedIds; a null or empty page map adds
            // nothing.
            SparseArrayCompat<Set<Integer>> pages = sectionInfo.getPages();
            if (pages != null && pages.size() > 0) {
                for (int i = 0; i < pages.size(); i++) {
                    selectedIds.addAll(pages.valueAt(i));
                }
            }
            loadSections();
        }

        @Override
        public void onError(ApiError apiError) {
            // A failed answer load falls back to an empty page map, so the questions still open
            // with nothing selected.
            sectionInfo = new PageSetMap();
            if (!started.get()) {
                return;
            }
            loadSections();
        }
    };

    private TestDriveSectionGroup buildItem(PartItem item) {
        TestDriveSectionGroup sectionGroup = new TestDriveSectionGroup();
        fillItem(sectionGroup, item);
        return sectionGroup;
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        inspection = state.getParcelable("inspection");
        buildIndexMap();
        // Loading starts only when the container holds no fragments; otherwise the existing
        // screens and groups are kept.
        if (view.getFragmentCount() == 0) {
            view.showMessage(null);
            questionsLoader.loadTestDriveQuestions(loadListener);
        }
    }

    private void addRootGroup(PartItem item) {
        TestDriveGroupList sectionItem = new TestDriveGroupList();
        TestDriveSectionGroup sectionGroup = null;
        // When the test drive is being performed, the root group holds only the root question;
        // otherwise fillItem expands its answered branches into the group.
        if(isTestDriveBeingPerformed()) {
            sectionGroup = new TestDriveSectionGroup();
            sectionGroup.addItem(item);
        } else {
            sectionGroup = buildItem(item);
        }
        sectionItem.addGroup(sectionGroup);
        sectionGroups.put(0, sectionItem);
    }

    private void fillItem(TestDriveSectionGroup sectionGroup, PartItem sectionItem) {
        if (StringUtils.isEmptyList(sectionItem.getChildren())) {
            return;
        }
        // Items without children are never added. With count 0, all children are marked checked
        // and visited; with count 1, they are unchecked and only chosen ones are visited; above 1,
        // the item is added but not descended. Example: count 1 with three children, one chosen,
        // recurses only into that one.
        if (sectionItem.getCount() > 0) {
            sectionGroup.addItem(sectionItem);
        }
        if (sectionItem.getCount() > 1) {
            return;
        }
        for (PartItem childItem : sectionItem.getChildren()) {
            childItem.setChecked(sectionItem.getCount() == 0);
            if (sectionItem.getCount() != 0 && !childItem.isWorn()) {
                continue;
            }
            fillItem(sectionGroup, childItem);
        }
    }

    private List<PartItem> getChildren(PartItem rootQuestion) {
        List<PartItem> children = rootQuestion.getChildren();
        if (StringUtils.isEmptyList(children)) {
            return new LinkedList<>();
        }
        PartItem firstItem = children.get(0);
        if (firstItem == null || firstItem.getChildren() == null) {
            return new LinkedList<>();
        }
        return firstItem.getChildren();
    }
}
