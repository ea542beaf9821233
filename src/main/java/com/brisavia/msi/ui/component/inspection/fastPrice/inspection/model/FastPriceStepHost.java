/*
 * Lets a host read a step's collected data and whether the step is required.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model;

public interface FastPriceStepHost {

    FastPriceInspectionModel getModel();

    boolean isMandatory();
}
