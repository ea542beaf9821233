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
     * Returns status of notifications
     */
    public boolean isAlertsEnabled() {
        return dataSource.isGlobalTutorialShown();
    }

    /**
     * Returns status of the beep sound
     */
    public boolean isSoundEnabled() {
        return dataSource.isTestDriveTutorialShown();
    }

    /**
     * Returns status of the vibrate state
     */
    public boolean isVibrationEnabled() {
        return dataSource.isTiresTutorialShown();
    }

    public void setAlertsEnabled(boolean allowed) {
        dataSource.setGlobalTutorialShown(allowed);
    }

    public void setSoundEnabled(boolean allowed) {
        dataSource.setTestDriveTutorialShown(allowed);
    }

    public void setVibrationEnabled(boolean allowed) {
        dataSource.setTiresTutorialShown(allowed);
    }
}
