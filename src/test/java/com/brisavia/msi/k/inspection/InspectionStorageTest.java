/*
 * Tests how inspections are stored and read locally. InspectionCreator creates an inspection on
 * the server and saves its local row. A creation that the server refuses with 409, because the VIN
 * was already created, must leave no local rows. The paint, tyre and test drive loaders save
 * section data that must read back unchanged and fill the row's progress columns, which
 * ScoreCalculator then combines into the overall score. Each component is built from its factory
 * with the graph's executor and handler, and every asynchronous result is read through an Outcome
 * or AppWiring.await. The sections test creates nothing on the server: it saves a CarCard locally
 * under a fixed stock number before writing any section.
 */
package com.brisavia.msi.k.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brisavia.msi.AppWiring;
import com.brisavia.msi.AppWiring.Outcome;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;
import com.brisavia.msi.k.repository.CarInspectionRepository;
import com.brisavia.msi.k.repository.CarInspectionRepositoryFactory;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TestDriveRepositoryFactory;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.k.repository.TireDataLoaderFactory;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.tiresbreaks.DamageMaps;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.util.ScoreCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * An inspection created from the server's answer is stored locally; its sections are saved
 * through their loaders, read back and counted for progress.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionStorageTest extends BackendTest {

    @Test
    public void anInspectionCreatedOnTheServerIsStoredLocally() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        graph.logIn();
        // The vehicle as the VIN screens hand it on: the chosen branch, the built year, the VIN.
        OrderItem branch = new OrderItem();
        // The branch label "North yard" is stored as the row's location name. The vehicle label is
        // the VIN, and the assertions read it back as getVin.
        branch.setLabel("North yard");
        Vehicle vehicle = new Vehicle();
        vehicle.setDetails(branch);
        vehicle.setBuiltYear(2018);
        vehicle.setLabel("WBA3A5C50DF100001");
        InspectionConverter converter = graph.module.provideRemoteSource(graph.gson);
        InspectionCreator creator = InspectionCreatorFactory.create(() -> graph.executor, () -> graph.handler,
                graph::repository, () -> converter).get();

        Outcome<CarCard> created = new Outcome<>();
        creator.saveInspection(vehicle, new InspectionCreator.InspectionCallback() {
            @Override public void onError(ApiError error) { created.err(error); }
            @Override public void onSuccess(CarCard carCard) { created.ok(carCard); }
        });
        // The created card returns the stock number through getColor, and that number is the key
        // for the local row.
        String stockNumber = created.get().getColor();

        InspectionData row = (InspectionData) graph.repository().getInspection(stockNumber).getBody();
        assertEquals("WBA3A5C50DF100001", row.getVin());
        assertEquals("North yard", row.getLocationName());
        assertEquals(2018, row.getBuiltYear());
        // A freshly created row already has a last update time, and with no section data the
        // stored card counts as INCOMPLETE.
        assertNotNull(row.getLastUpdate());
        CarCard stored = InspectionRepositoryFactory2.create(graph::repository, () -> converter, () -> graph.handler,
                () -> graph.executor).get().getInspection(stockNumber);
        assertEquals(CarCardStatus.INCOMPLETE, stored.getStatus());
    }

    @Test
    public void aRefusedCreationIsReportedAndNothingStored() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        String merchantUser = graph.logIn().getUuid();
        // The VIN is created on the server up front, so the creator's own request for the same VIN
        // is refused with 409.
        graph.repository().createVin(merchantUser, new VehicleIdentity(0, 2018, null, "WBA3A5C50DF100002"));
        Vehicle vehicle = new Vehicle();
        vehicle.setDetails(new OrderItem());
        vehicle.setBuiltYear(2018);
        vehicle.setLabel("WBA3A5C50DF100002");

        Outcome<CarCard> created = new Outcome<>();
        InspectionCreatorFactory.create(() -> graph.executor, () -> graph.handler, graph::repository,
                () -> graph.module.provideRemoteSource(graph.gson)).get()
                .saveInspection(vehicle, new InspectionCreator.InspectionCallback() {
                    @Override public void onError(ApiError error) { created.err(error); }
                    @Override public void onSuccess(CarCard carCard) { created.ok(carCard); }
                });
        assertEquals(409, created.error().getCode());
        // A refused creation must leave nothing stored: the body of the local list of all
        // inspections is null.
        assertNull(graph.storage.getAllInspections().getBody());
    }

    @Test
    public void sectionsAreSavedReadBackAndCountedForProgress() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        String stock = "S-SECTIONS";
        InspectionConverter converter = graph.module.provideRemoteSource(graph.gson);
        InspectionRepository2 inspections = InspectionRepositoryFactory2.create(graph::repository, () -> converter,
                () -> graph.handler, () -> graph.executor).get();
        CarCard card = new CarCard();
        card.setColor(stock);
        // The inspection row is saved before any section because the progress updates and the
        // final reads all go through this row.
        inspections.saveInspection(card);
        ScoreCalculator calculator = graph.module.provideLocalCache();

        // Colours (CarColorData, CarInspectionData) as the paint screen: load, save, count.
        CarInspectionRepository paint = CarInspectionRepositoryFactory.create(() -> graph.executor,
                () -> graph.handler, graph::repository, graph.module::provideMapper).get();
        loadPaint(paint, stock);
        PaintChoice choice = new PaintChoice();
        // Three distinct strings, so the read-back check can catch a swapped code, name or
        // description.
        choice.setCode("120");
        choice.setName("95");
        choice.setDescription("110");
        VehicleSelection colour = new VehicleSelection();
        colour.setVehicle(ExteriorColor.SILVER);
        colour.setListing(UpholsteryType.LEATHER);
        choice.setPaintInfo(colour);
        paint.saveCarInspection(stock, choice);
        // The progress comes from five false flags, the colour, the choice and 5. The row later
        // shows 100 for paint.
        paint.updatePaintSectionProgress(stock, calculator.computeCompleteness(new boolean[5], colour, choice, 5));

        // Tyres (TireData) as the tyres screen.
        TireDataLoader tires = TireDataLoaderFactory.create(graph::repository, graph.module::provideAnalyticsTracker,
                () -> converter).get();
        DamageRecord frontLeft = new DamageRecord(WheelPosition.FRONT_LEFT, false);
        frontLeft.setSeason(TireSeason.WINTER);
        frontLeft.setMaterial(RimMaterial.STEEL);
        // Only the front left wheel is saved. loadTires still returns four entries, so the loader
        // fills in the other wheel positions.
        frontLeft.setCount(6);
        DamageMaps tireSet = new DamageMaps();
        tireSet.setDamages(new HashMap<>());
        tireSet.getDamages().put(WheelPosition.FRONT_LEFT, frontLeft);
        tires.saveTireSet(stock, tireSet);
        // The tyre status 25 ends up as the row's tyre section progress.
        tires.setTireStatus(stock, 25);

        // Test drive answers (TestDriveAnswerData) as the test drive screen.
        TestDriveRepository drive = TestDriveRepositoryFactory.create(graph::repository,
                graph.module::provideCalculator).get();
        PageSetMap answers = new PageSetMap();
        // add maps a page to an answer. Page 3 gets two answers, so three answer rows are expected
        // in total.
        answers.add(0, 11010);
        answers.add(3, 31);
        answers.add(3, 32);
        drive.saveTestDriveAnswers(stock, answers);
        drive.updateDriveTestSectionProgress(stock, 66);

        PaintChoice paintBack = loadPaint(paint, stock);
        assertEquals(Arrays.asList("120", "95", "110"),
                Arrays.asList(paintBack.getCode(), paintBack.getName(), paintBack.getDescription()));
        assertEquals(ExteriorColor.SILVER, paintBack.getPaintInfo().getVehicle());
        assertEquals(UpholsteryType.LEATHER, paintBack.getPaintInfo().getListing());

        Outcome<DamageMaps> tiresBack = new Outcome<>();
        tires.loadTires(stock, new TireDataLoader.Callback() {
            @Override public void onSuccess(DamageMaps data) { tiresBack.ok(data); }
            @Override public void onError(ApiError error) { tiresBack.err(error); }
        });
        DamageRecord tire = tiresBack.get().getDamages().get(WheelPosition.FRONT_LEFT);
        assertEquals(TireSeason.WINTER, tire.getSeason());
        assertEquals(RimMaterial.STEEL, tire.getMaterial());
        assertEquals(6, tire.getCount());
        assertEquals(4, tiresBack.get().getDamages().size());

        // The answers are written asynchronously. The wait for all three rows keeps
        // loadTestDriveAnswers from reading a partial set.
        AppWiring.await(() -> ((List<?>) graph.repository().getLocalTestDriveAnswers(stock).getBody()).size() == 3);
        Outcome<PageSetMap> answersBack = new Outcome<>();
        drive.loadTestDriveAnswers(stock, new TestDriveRepository.TestDriveCallback() {
            @Override public void onSuccess(PageSetMap pages) { answersBack.ok(pages); }
            @Override public void onError(ApiError error) { answersBack.err(error); }
        });
        // The two answers on page 3 come back as one set, {31, 32}.
        assertEquals(new HashSet<>(Arrays.asList(31, 32)), answersBack.get().getPages().get(3));

        // The card's matching items reflect the test drive progress of 66. Waiting for them makes
        // sure the row holds every progress value before it is read.
        AppWiring.await(() -> inspections.getInspection(stock).getMatchingItems() == 66);
        InspectionData row = (InspectionData) graph.repository().getInspection(stock).getBody();
        assertEquals(Arrays.asList(100, 25, 66), Arrays.asList(row.getPaintSectionProgress(),
                row.getTiresSectionProgress(), row.getDriveTestSectionProgress()));
        // (drive 66 + cars details group (0 + 0 + paint 100) / 3 + pictures 0 + tyres 25 + service 0) / 5
        assertEquals(25, calculator.calculateOverallScore(inspections.getInspection(stock)));
    }

    /**
     * Loads the paint section through its callback and returns the result once the Outcome is
     * complete. It is used both right after the card is saved and again to read the saved choice
     * back.
     */
    private static PaintChoice loadPaint(CarInspectionRepository paint, String stock) {
        Outcome<PaintChoice> loaded = new Outcome<>();
        paint.loadCarInspection(stock, new CarInspectionRepository.CarInspectionCallback() {
            @Override public void onSuccess(PaintChoice choice) { loaded.ok(choice); }
            @Override public void onError(ApiError error) { loaded.err(error); }
        });
        return loaded.get();
    }
}
