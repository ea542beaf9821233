/*
 * Signs in, creates one inspection, runs the seeder on it and reloads it from the local store the
 * way the overview does. The loaded card must show 100 for each section counter and a progress of
 * 1. The repository must then hold the rows the seeder writes: other notes, equipment, a tyre per
 * wheel position, one damage, the part pictures and the service data.
 */
package com.brisavia.msi.testdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brisavia.msi.AppGraph;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionRepositoryFactory2;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The car overview's seeder fills an inspection that is stored locally (the list saved it) once
 * the damage catalogue is loaded (the splash loads it): afterwards every section the overview
 * counts is complete, which is what the overview needs before it offers the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionSeederTest extends BackendTest {

    @Test
    public void theSeededInspectionHasEverySectionDone() throws Exception {
        InspectionRepository dataManager = AppGraph.signIn(backend.url());
        // The stock number of the single created inspection is what every later lookup uses.
        String stockNumber = AppGraph.createInspections(1, 200).get(0);
        AppModule module = AppGraph.module();
        Gson gson = module.provideGson();

        AppGraph.seedInspection(stockNumber);

        // The overview reloads the inspection through loadLocalInspection when the seeder is done.
        AtomicReference<CarCard> seeded = new AtomicReference<>();
        // The repository is built from the signed-in graph's data manager, a remote source on the
        // module's Gson, the main handler and AppGraph.DIRECT.
        InspectionRepositoryFactory2.create(AppGraph::dataManager, () -> module.provideRemoteSource(gson),
                AppGraph::mainHandler, () -> AppGraph.DIRECT).get()
                .loadLocalInspection(stockNumber, new InspectionRepository2.InspectionLoadCallback() {
                    @Override
                    public void onSuccess(CarCard card) {
                        seeded.set(card);
                    }

                    // Errors and an empty result are ignored, so seeded stays null and the wait
                    // below never sees a card.
                    @Override
                    public void onError(ApiError error) {
                    }

                    @Override
                    public void onEmpty() {
                    }
                });
        AppGraph.await(() -> seeded.get() != null);
        CarCard card = seeded.get();
        // Seven card counters, each of which the seeded inspection must bring to 100.
        int[] sections = {card.getMatchingItems(), card.getPhotoCount(), card.getDoneCount(), card.getDamageCount(),
                card.getMissingCount(), card.getValidItemCount(), card.getTotalItems()};
        for (int progress : sections) {
            assertEquals(100, progress);
        }
        assertEquals(1, card.getInspectionProgress());

        assertEquals("Random Other Note", ((CarInspectionData) dataManager.getLocalCarInspection(stockNumber).getBody()).getOtherNotes());
        assertTrue(dataManager.getEquipment(null, stockNumber).getBody() instanceof EquipmentData);
        // One tyre row for each WheelPosition constant.
        assertEquals(WheelPosition.values().length, ((List<?>) dataManager.getLocalTires(stockNumber).getBody()).size());
        assertEquals(1, ((List<?>) dataManager.getLocalDamages(stockNumber).getBody()).size());
        // One picture row per CarPart constant plus one more.
        assertEquals(CarPart.values().length + 1, dataManager.getLocalCarPartImagesList(stockNumber).size());
        assertNotNull(dataManager.getServiceData(stockNumber));
    }
}
