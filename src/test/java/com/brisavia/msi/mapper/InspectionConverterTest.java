/*
 * Checks InspectionConverter in both directions. A server page parsed with the converter's own
 * Gson must become a ListingPage of CarCards. A hand-built CarCard must become an InspectionData
 * row and read back, and a row whose stored status is cleared must still read back with a default.
 */
package com.brisavia.msi.mapper;

import static org.junit.Assert.assertEquals;

import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.customauction.dto.PagedVehicles;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.inspection.model.ListingPage;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.paging.PagedResult;
import com.brisavia.msi.util.gson.CarTypeDeserializer;
import com.brisavia.msi.util.gson.GsonTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The conversions the inspection lists and the local copy rest on, with the Gson AppModule builds.
 */
public class InspectionConverterTest {

    /**
     * The converter receives this same instance, so the test's parse and the converter's own JSON
     * work use the same adapter factory and PagedResult deserializer.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonTypeAdapter())
            .registerTypeAdapter(PagedResult.class, new CarTypeDeserializer()).create();
    private final InspectionConverter converter = new InspectionConverter(gson);

    @Test
    public void aServerPageBecomesAListingPageOfCards() {
        PagedVehicles page = gson.fromJson("{\"page\":1,\"pageSize\":10,\"totalPageCount\":2,\"entities\":["
                + "{\"stockNumber\":\"S1\",\"status\":\"PRICE_GIVEN\",\"purchasePrice\":500,\"fastPriceFixed\":700},"
                + "{\"stockNumber\":\"S2\"}]}", PagedVehicles.class);

        // By the assertions below, the page number comes back through getLimit, the total page
        // count through getOffset and each stock number through getColor.
        ListingPage listing = converter.convert(page, ListingPage.class);
        assertEquals(1, listing.getLimit());
        assertEquals(2, listing.getOffset());
        CarCard priced = listing.getItems().get(0);
        assertEquals("S1", priced.getColor());
        // PRICE_GIVEN from the server maps to PRICED, and the active offers take the
        // fastPriceFixed value of 700, not the purchasePrice of 500.
        assertEquals(CarCardStatus.PRICED, priced.getStatus());
        assertEquals(700, priced.getActiveOffers());
        // A new inspection has no status, prices or service data yet.
        CarCard fresh = listing.getItems().get(1);
        assertEquals(CarCardStatus.INCOMPLETE, fresh.getStatus());
        assertEquals(0, fresh.getActiveOffers());
        assertEquals(0, fresh.getPhotoCount());
    }

    @Test
    public void theLocalCopyKeepsProgressAndStoresTheShownStatus() {
        CarCard card = new CarCard();
        card.setColor("S1");
        card.setStatus(CarCardStatus.INCOMPLETE);
        card.setCompletionPercent(100);
        card.setMissingCount(40);
        card.setTotalItems(100);
        Selection reason = new Selection();
        reason.setIndex(3);
        reason.setLabel("MSI_Reason_Mileage");
        card.setNotes(new ArrayList<>(Collections.singletonList(reason)));

        InspectionData row = converter.convert(card, InspectionData.class);
        // The row's status is not copied from the card's status field: the card says INCOMPLETE,
        // yet with completion at 100 the stored text is COMPLETE.
        assertEquals("COMPLETE", row.getInspectionStatus());
        CarCard stored = converter.convert(row, CarCard.class);
        assertEquals("S1", stored.getColor());
        assertEquals(CarCardStatus.COMPLETE, stored.getStatus());
        assertEquals(40, stored.getMissingCount());
        assertEquals(100, stored.getTotalItems());
        assertEquals("MSI_Reason_Mileage", stored.getNotes().get(0).getLabel());

        // A row with no stored status reads back as INCOMPLETE rather than failing.
        row.setInspectionStatus(null);
        assertEquals(CarCardStatus.INCOMPLETE, converter.convert(row, CarCard.class).getStatus());
    }
}
