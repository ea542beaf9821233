package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model;

// Marker for the data a fast price step hands back to its host.
public interface FastPriceInspectionModel {
}
