/*
 * Round-trips each local mapper: a screen model goes into its database row, the row is mapped
 * back, and the assertions compare the two sides field by field. Car details, damages, colours,
 * tyres, test-drive answers and part pictures are covered. The car-detail test also checks that an
 * existing row is written into rather than replaced, and the damage tests check how the comment is
 * kept inside a file path.
 */
package com.brisavia.msi.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.CustomerType;
import com.brisavia.msi.carDetail.EnvironmentClass;
import com.brisavia.msi.carDetail.InventoryType;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The mappers between the screens' models and the local rows: what a section saves is what it
 * reads back.
 */
public class LocalMappersTest {

    @Test
    public void carDetailsSurviveTheirRowAndAnExistingRowIsUpdatedInPlace() {
        CarInspectionMapper mapper = new CarInspectionMapper();
        CarDetail detail = new CarDetail();
        // The value set through setYear is what lands in the row's mileage column, as text, and it
        // reads back as an Integer.
        detail.setYear(120000);
        detail.setPlate("B-MS 123");
        detail.setEnvClass(EnvironmentClass.EURO4);
        detail.setInventoryType(InventoryType.LEASE);
        detail.setCuType(CustomerType.TAXI);
        detail.setSelected(true);

        // Passing null as the third argument makes the mapper build a fresh row.
        CarInspectionData row = mapper.applyInspectionModel("S1", detail, null);
        assertEquals("120000", row.getMileage());
        // The inventory type is stored as this code string rather than the enum's name, and maps
        // back to the same constant.
        assertEquals("4601", row.getInventoryType());
        CarDetail back = mapper.toInspectionModel(row);
        assertEquals(Integer.valueOf(120000), back.getYear());
        assertEquals("B-MS 123", back.getPlate());
        assertEquals(EnvironmentClass.EURO4, back.getEnvClass());
        assertEquals(InventoryType.LEASE, back.getInventoryType());
        assertEquals(CustomerType.TAXI, back.getCuType());
        assertTrue(back.isSelected());

        // paintHood is set on the row before the row is passed back in; the mapper returns that
        // same instance and the value is still there, so mapping writes into the given row instead
        // of building another.
        row.setPaintHood("120");
        assertSame(row, mapper.applyInspectionModel("S1", detail, row));
        assertEquals("120", row.getPaintHood());
    }

    @Test
    public void aDamageKeepsItsPartsTypeAndComment() {
        DamageDataMapper mapper = new DamageDataMapper(new Gson());
        DamageSelection selection = new DamageSelection("S1");
        DamageCarPartModel part = new DamageCarPartModel();
        part.setPaKey("hood");
        selection.setCarPart(part);
        DamageCarSubPartModel subPart = new DamageCarSubPartModel();
        subPart.setPaKey("hood_front");
        subPart.setPartId(7);
        selection.setSubPart(subPart);
        DamageTypeModel type = new DamageTypeModel();
        type.setPaKey("dent");
        type.setDamageTypeId(3);
        selection.setDamageType(type);
        // The comment is stored inside the file path, after the stock number and a slash: dent.jpg
        // becomes S1/dent.jpg, and reading back drops that prefix.
        selection.setComment("dent.jpg");

        DamageData row = mapper.toDamageData(selection);
        assertEquals("S1", row.getStockNumber());
        assertEquals("S1/dent.jpg", row.getFilePath());
        DamageSelection back = mapper.toDamageModel(row);
        // The stock number given to the DamageSelection constructor reads back through getPartKey.
        assertEquals("S1", back.getPartKey());
        assertEquals("hood", back.getCarPart().getPaKey());
        assertEquals(7, back.getSubPart().getPartId());
        assertEquals(3, back.getDamageType().getDamageTypeId());
        assertEquals("dent.jpg", back.getComment());
    }

    @Test
    public void aDamageCommentReadsBackWholeWhenEmptyOrWithASlash() {
        DamageDataMapper mapper = new DamageDataMapper(new Gson());
        DamageSelection selection = new DamageSelection("S1");
        // An empty comment must come back as an empty string, not null.
        selection.setComment("");
        assertEquals("", mapper.toDamageModel(mapper.toDamageData(selection)).getComment());

        // Here the comment holds a slash of its own; only the stock-number prefix is taken off on
        // the way back, so the text after it returns whole.
        selection.setComment("dent 2/3 of the door");
        assertEquals("dent 2/3 of the door", mapper.toDamageModel(mapper.toDamageData(selection)).getComment());
    }

    @Test
    public void coloursTyresAndTestDriveAnswersSurviveTheirRows() {
        VehicleColorMapper colours = new VehicleColorMapper();
        VehicleSelection colour = new VehicleSelection();
        colour.setVehicle(ExteriorColor.BLACK);
        // Only the exterior colour is set; the unset upholstery material is stored as -1, and the
        // unset listing reads back as null.
        CarColorData colourRow = colours.toColorData("S1", colour);
        assertEquals(-1, colourRow.getUpholsteryMaterial());
        assertEquals(ExteriorColor.BLACK, colours.toColorModel(colourRow).getVehicle());
        assertNull(colours.toColorModel(colourRow).getListing());

        TireMapper tires = new TireMapper();
        // The second constructor argument is what isManual returns after the round trip.
        DamageRecord tire = new DamageRecord(WheelPosition.REAR_LEFT, true);
        tire.setSeason(TireSeason.SUMMER);
        tire.setMaterial(RimMaterial.ALUMINIUM_FACTORY);
        tire.setDepth(12);
        tire.setWear(2019);
        tire.setDescription("S1");
        DamageRecord tireBack = tires.toTireModel(tires.toTireData(tire));
        assertEquals(WheelPosition.REAR_LEFT, tireBack.getWheel());
        assertTrue(tireBack.isManual());
        assertEquals(TireSeason.SUMMER, tireBack.getSeason());
        assertEquals(RimMaterial.ALUMINIUM_FACTORY, tireBack.getMaterial());
        // Depth and wear travel as plain integers, so 12 and 2019 both come back unchanged.
        assertEquals(Arrays.asList(12, 2019), Arrays.asList(tireBack.getDepth(), tireBack.getWear()));

        TestDriveAnswerMapper answers = new TestDriveAnswerMapper();
        PageSetMap pages = new PageSetMap();
        pages.add(3, 31);
        pages.add(3, 32);
        pages.add(5, 51);
        // One row per answer, not per page: page 3 holds two answers and page 5 one, giving three
        // rows.
        List<TestDriveAnswerData> answerRows = answers.toAnswerDataList("S1", pages);
        assertEquals(3, answerRows.size());
        // Reading back groups the rows by page again, into a set of answers for each page.
        PageSetMap pagesBack = answers.toAnswersModel(answerRows);
        assertEquals(new HashSet<>(Arrays.asList(31, 32)), pagesBack.getPages().get(3));
        assertEquals(new HashSet<>(Arrays.asList(51)), pagesBack.getPages().get(5));
    }

    @Test
    public void aPictureRowWithoutRemoteIdReadsAsPending() {
        CarPartImageMapper mapper = new CarPartImageMapper();
        // The constructor's stock number reads back through getPartTitle, the file path through
        // getDescription and the false flag through getEnabled.
        CarPartImageData row = mapper.toCarPartImageData(new DamageCarPart("S1", "S1/front.jpg", CarPart.CAR_PART_FRONT, false));
        DamageCarPart back = mapper.toPartModel(row);
        assertEquals(CarPart.CAR_PART_FRONT, back.getPart());
        assertEquals("S1", back.getPartTitle());
        // The overview uploads again what has no count, is not marked done and has a file.
        assertNull(back.getCount());
        assertFalse(back.getEnabled());
        assertEquals("S1/front.jpg", back.getDescription());

        DamageCarSubPartModel subPart = new DamageCarSubPartModel();
        subPart.setPaKey("hood_front");
        // A picture made with a sub part instead of a CarPart keeps the sub part's key and reads
        // back with no CarPart, so the row tells the two kinds apart.
        DamageCarPart damagePhoto = mapper.toPartModel(mapper.toCarPartImageData(new DamageCarPart("S1", "S1/d.jpg", subPart, false)));
        assertNull(damagePhoto.getPart());
        assertEquals("hood_front", damagePhoto.getSubPart().getPaKey());
    }
}
