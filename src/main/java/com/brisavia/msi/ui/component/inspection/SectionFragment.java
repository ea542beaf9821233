/*
 * Queries and actions the inspection activity runs on its visible section.
 */
package com.brisavia.msi.ui.component.inspection;

import android.os.Parcelable;

public interface SectionFragment {

    Parcelable getState();

    boolean hasPendingFields();

    boolean isValid();

    void reload();

    void commit();
}
