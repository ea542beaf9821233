/*
 * Runs the upload paths against the backend that BackendTest provides. inspectionWithLocalData
 * creates an inspection on the server and fills its local tables: a picture file and its row, car
 * details, colours, service and equipment. Then either the image uploader or the inspection
 * uploader sends that data. Each test starts its own AppWiring graph and logs in before building
 * data. Uploads finish asynchronously, so results are read either by polling with AppWiring.await
 * or from an Outcome that the callbacks complete. The last test deletes the inspection on the
 * server first, so both uploaders fail, and the local rows must still be there afterwards.
 */
package com.brisavia.msi.fastprice2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brisavia.msi.AppWiring;
import com.brisavia.msi.AppWiring.Outcome;
import com.brisavia.msi.BackendTest;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;
import com.brisavia.msi.k.inspection.InspectionUploaderFactory;
import com.brisavia.msi.k.repository.DamageRepositoryFactory;
import com.brisavia.msi.k.repository.TestDriveRepositoryFactory;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.InspectionMapperFactory;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.RxSchedulersFactory;
import com.brisavia.msi.vehicleoption.VehicleOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Local pictures and whole inspections go to the backend's upload endpoints; the remote ids come
 * back into the local rows, and a failed upload leaves the local data for a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest extends BackendTest {

    /**
     * An inspection created on the server with, locally, a front picture (the file as the camera
     * screen writes it, its row as the pictures screen saves it) and the sections its report is
     * built from: car details, colours, service and answered equipment.
     */
    private static String inspectionWithLocalData(AppWiring graph, UserProfile user, String vin) throws Exception {
        InspectionRepository local = graph.repository();
        // The body of the createVin response is cast to a Vehicle. Its stock number is the key for
        // every local row and for the picture path used below.
        String stock = ((Vehicle) local.createVin(user.getUuid(), new VehicleIdentity(0, 2019, null, vin))
                .getBody()).getStockNumber();
        // The picture file is written into the app's storage under this stock number. The row
        // saved next records the path stock + "/front.jpg", which refers to this file.
        Files.write(FileStorage.getFile(graph.app, stock, "front.jpg").toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        DamageRepositoryFactory.create(graph::repository, graph.module::provideValidator).get()
                .syncImages(new DamageCarPart(stock, stock + "/front.jpg", CarPart.CAR_PART_FRONT, false), true, null);
        // syncImages saves the row asynchronously. Without this wait, the picture list could still
        // be empty when the tests read its first entry.
        AppWiring.await(() -> !local.getLocalCarPartImagesList(stock).isEmpty());

        CarDetail details = new CarDetail();
        details.setYear(120000); // the mileage
        details.setPlate("B-MS 123");
        // Each section is turned into its row by the same graph module mappers that the other
        // sections use. The details test later expects the mileage 120000 and the plate "B-MS 123"
        // back from the server.
        local.saveCarInspection(graph.module.provideDefaults().applyInspectionModel(stock, details, null));
        VehicleSelection colour = new VehicleSelection();
        colour.setVehicle(ExteriorColor.BLACK);
        colour.setListing(UpholsteryType.CLOTH);
        local.saveCarColor(graph.module.provideMapper().toColorData(stock, colour));
        AppointmentDetails service = new AppointmentDetails();
        // The service row is tied to the inspection only through its location, which is set to the
        // stock number.
        service.setLocation(stock);
        local.saveService(graph.module.provideConverter().toServiceData(service));
        @SuppressWarnings("unchecked")
        List<VehicleOption> options = (List<VehicleOption>) local.getEquipment(user.getUuid(), stock).getBody();
        for (VehicleOption option : options) {
            option.setExists(option == options.get(0));
        }
        local.saveEquipment(new EquipmentMapper(graph.gson).toEquipmentData(options, stock));
        return stock;
    }

    private static ImageUploader imageUploader(AppWiring graph) {
        // Builds the ImageUploader from its factory with the app, the graph's repository and the
        // Rx schedulers.
        return ImageUploaderFactory.create(() -> graph.app, graph::repository, RxSchedulersFactory.create()).get();
    }

    /** The overview's submit: k.inspection.InspectionUploader as AppModule's graph builds it. */
    private static Outcome<Boolean> uploadInspection(AppWiring graph, String stock) {
        CarCard card = new CarCard();
        // The card carries nothing but the stock number, set through setColor. The listing tests
        // read stock numbers from the same field.
        card.setColor(stock);
        Outcome<Boolean> sent = new Outcome<>();
        // The uploader's two callbacks complete the Outcome. get() returns the success value, and
        // error() returns the ApiError the failure passed in.
        InspectionUploaderFactory.create(graph::repository, () -> new EquipmentMapper(graph.gson),
                InspectionMapperFactory.create(() -> graph.gson), graph.app.getAppComponent()::getRepository,
                TestDriveRepositoryFactory.create(graph::repository, graph.module::provideCalculator)).get()
                .upload(card, new com.brisavia.msi.k.inspection.InspectionUploader.UploadCallback() {
                    @Override public void onError(ApiError error) { sent.err(error); }
                    @Override public void onSuccess() { sent.ok(true); }
                });
        return sent;
    }

    @Test
    public void aPictureIsUploadedAndItsRemoteIdStored() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        String stock = inspectionWithLocalData(graph, graph.logIn(), "WBA3A5C50DF200001");

        // This form takes an array of stock number, part name and local path. It returns nothing
        // here, so the test polls the row until a backend id appears.
        imageUploader(graph).uploadImage(new String[]{stock, CarPart.CAR_PART_FRONT.getPartName(), stock + "/front.jpg"});
        Integer remoteId = AppWiring.await(() -> graph.repository().getLocalCarPartImagesList(stock).get(0).getBackendId());
        // A positive id shows that the id the server returned was written back into the local
        // picture row.
        assertTrue(remoteId > 0);
    }

    @Test
    public void aWholeInspectionIsUploaded() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        UserProfile user = graph.logIn();
        String stock = inspectionWithLocalData(graph, user, "WBA3A5C50DF200002");

        assertTrue(uploadInspection(graph, stock).get());
        // The inspection is read back from the server, not from local storage. This shows that the
        // details and equipment reached the backend.
        Vehicle onServer = (Vehicle) graph.api.getInspectionForMerchant(user.getMerchant(), stock, "de").getBody();
        assertEquals(120000, onServer.getKm());
        assertEquals("B-MS 123", onServer.getLicensePlate());
        @SuppressWarnings("unchecked")
        List<VehicleOption> equipment = (List<VehicleOption>) graph.api.getEquipment(user.getUuid(), stock).getBody();
        assertEquals(Boolean.TRUE, equipment.get(0).getExists());
        assertEquals(Boolean.FALSE, equipment.get(1).getExists());
    }

    @Test
    public void aFailedUploadIsReportedAndKeptForARetry() throws Exception {
        AppWiring graph = AppWiring.start(backend);
        UserProfile user = graph.logIn();
        String stock = inspectionWithLocalData(graph, user, "WBA3A5C50DF200003");
        graph.api.deleteInspection(user.getUuid(), stock); // gone from the server: every upload gets 404

        AtomicReference<Throwable> failure = new AtomicReference<>();
        // The four-argument form returns a stream. Only its error handler is wired, and the await
        // below waits until that handler has stored the failure.
        imageUploader(graph).uploadImage(stock, CarPart.CAR_PART_FRONT.getPartName(), stock + "/front.jpg", false)
                .subscribe(uploaded -> { }, failure::set);
        AppWiring.await(failure::get);
        // No remote id: the overview counts the picture as pending and uploads it again.
        assertNull(graph.repository().getLocalCarPartImagesList(stock).get(0).getBackendId());

        // The whole-inspection upload also reports the 404. The local inspection row must still
        // exist afterwards, so a retry has data to send.
        assertEquals(404, uploadInspection(graph, stock).error().getCode());
        assertNotNull(graph.repository().getLocalCarInspection(stock).getBody());
    }
}
