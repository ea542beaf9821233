/*
 * Builds InspectionData rows with set section progress and converts them to a CarCard and back.
 * One test checks that all seven values survive the round trip, the other how ScoreCalculator
 * weighs them into one overall score.
 */
package com.brisavia.msi.util;

import static org.junit.Assert.assertEquals;

import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.mapper.InspectionConverter;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * Section progress as stored on InspectionData, carried by the card and counted by ScoreCalculator.
 */
public class SectionProgressTest {

    private final InspectionConverter converter = new InspectionConverter(new Gson());
    private final ScoreCalculator calculator = new ScoreCalculator();

    /**
     * The seven section values in a fixed order, so two rows compare as lists.
     */
    private static List<Integer> progress(InspectionData row) {
        return Arrays.asList(row.getPicturesSectionProgress(), row.getEquipmentSectionProgress(),
                row.getPaintSectionProgress(), row.getTiresSectionProgress(), row.getServiceSectionProgress(),
                row.getAdditionalSectionProgress(), row.getDriveTestSectionProgress());
    }

    private int score(InspectionData row) {
        return calculator.calculateOverallScore(converter.convert(row, CarCard.class));
    }

    @Test
    public void eachSectionKeepsItsProgressThroughTheCard() {
        InspectionData row = new InspectionData();
        row.setStockNumber("S1");
        row.setPicturesSectionProgress(10);
        row.setEquipmentSectionProgress(20);
        row.setPaintSectionProgress(30);
        row.setTiresSectionProgress(40);
        row.setServiceSectionProgress(50);
        row.setAdditionalSectionProgress(60);
        row.setDriveTestSectionProgress(70);
        // Row to card and back to row; a row with no status set comes back INCOMPLETE.
        InspectionData back = converter.convert(converter.convert(row, CarCard.class), InspectionData.class);
        assertEquals(progress(row), progress(back));
        assertEquals("S1", back.getStockNumber());
        assertEquals("INCOMPLETE", back.getInspectionStatus());
    }

    @Test
    public void theCarDetailSectionsCountAsOneOfFiveParts() {
        InspectionData row = new InspectionData();
        row.setStockNumber("S1");
        row.setPicturesSectionProgress(100);
        // Pictures alone count as one of five equal parts: 100 / 5 = 20.
        assertEquals(20, score(row));
        // Paint shares its fifth with two other sections, so on its own it adds only a third of a
        // fifth.
        row.setPaintSectionProgress(100);
        // The exact value, 133.33 / 5 = 26.67, comes out as 27, so the last step does not simply
        // drop the fraction.
        assertEquals(27, score(row)); // (100 + (0 + 0 + 100) / 3) / 5
        row.setEquipmentSectionProgress(100);
        row.setAdditionalSectionProgress(100);
        row.setTiresSectionProgress(100);
        row.setServiceSectionProgress(100);
        row.setDriveTestSectionProgress(100);
        // With every section at 100, each of the five parts is full and the score is 100.
        assertEquals(100, score(row));
    }
}
