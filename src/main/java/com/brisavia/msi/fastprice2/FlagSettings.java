package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

/**
 * Each getter and setter reads or writes the repository directly. Nothing is cached here, so
 * getters always reflect current storage.
 */
public class FlagSettings {

    private final InspectionRepository dataSource;

    public FlagSettings(InspectionRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Returns whether the global tutorial was shown
     */
    public boolean isGlobalTutorialShown() {
        return dataSource.isGlobalTutorialShown();
    }

    /**
     * Returns whether the test drive tutorial was shown
     */
    public boolean isTestDriveTutorialShown() {
        return dataSource.isTestDriveTutorialShown();
    }

    /**
     * Returns whether the tires tutorial was shown
     */
    public boolean isTiresTutorialShown() {
        return dataSource.isTiresTutorialShown();
    }

    public void setGlobalTutorialShown(boolean shown) {
        dataSource.setGlobalTutorialShown(shown);
    }

    public void setTestDriveTutorialShown(boolean shown) {
        dataSource.setTestDriveTutorialShown(shown);
    }

    public void setTiresTutorialShown(boolean shown) {
        dataSource.setTiresTutorialShown(shown);
    }
}
