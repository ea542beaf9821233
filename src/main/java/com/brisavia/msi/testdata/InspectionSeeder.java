/*
 * Seeds the local inspection database with sample data for one stock number, so that each
 * inspection section is filled without manual entry. seedInspection starts a new background
 * thread. That thread builds a car detail, paint choice, tires, service book, equipment list and
 * test-drive answers, and passes each one through its mapper. It saves the results through the
 * repository, writes image files for car parts and one damage, sets the section progress values
 * and then posts the callback to the main thread. createCarInfo stores the interior selection in a
 * field that createSpecs and the color mapping read later, so it must run before them.
 */
package com.brisavia.msi.testdata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.data.local.db.table.TestDriveAnswerData;
import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.CarPartImageMapper;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.brisavia.msi.mapper.TireMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.cache.PageSetMap;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.CustomerType;
import com.brisavia.msi.carDetail.EnvironmentClass;
import com.brisavia.msi.carDetail.InventoryType;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.util.ImageUtil;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.vehicleoption.VehicleOption;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the injected repository, scorer and mappers. One instance can seed several stock numbers,
 * but each createCarInfo call replaces the interior field.
 */
public class InspectionSeeder {

    private final Context context;
    private final InspectionRepository repository;
    private final ScoreCalculator pricing;
    private final EquipmentMapper equipmentMapper;
    private final VehicleColorMapper inspectionMapper;
    private final ServiceMapper serviceMapper;
    private final CarPartImageMapper carPartImageMapper;
    private final DamageMapper damageMapper;
    private final DamageDataMapper damageConverter;
    /**
     * Created in createCarInfo and read afterwards by createSpecs and toColorData; it is null
     * until createCarInfo has run.
     */
    private VehicleSelection interior;

    public InspectionSeeder(Context context,
                            InspectionRepository repository,
                            ScoreCalculator pricing,
                            EquipmentMapper equipmentMapper,
                            VehicleColorMapper inspectionMapper,
                            ServiceMapper serviceMapper,
                            CarPartImageMapper carPartImageMapper,
                            DamageMapper damageMapper,
                            DamageDataMapper damageConverter) {
        this.repository = repository;
        this.pricing = pricing;
        this.equipmentMapper = equipmentMapper;
        this.inspectionMapper = inspectionMapper;
        this.serviceMapper = serviceMapper;
        this.carPartImageMapper = carPartImageMapper;
        this.damageMapper = damageMapper;
        this.damageConverter = damageConverter;
        this.context = context;
    }

    /**
     * Opens the bundled asset testimage.png once, decodes it and saves copies of that one bitmap:
     * first one copy per car part that has no image yet, then one damage image. The index returned
     * by addCarPartImages is passed on, so the damage file is numbered after the car part files.
     * An IOException is printed and swallowed, while a SQLException propagates to seedInspection.
     */
    private void addTestImages(String stockNumber) throws SQLException {
        String name = "testimage.png";
        Bitmap bitmap = null;
        try {
            InputStream istr = context.getAssets().open(name);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            ImageUtil util = new ImageUtil(context);
            // The directory is set once on this util instance, and both save steps below reuse the
            // same instance.
            util.setDirectory(stockNumber);
            int index = addCarPartImages(stockNumber, bitmap, util, 0);
            addDamageImage(stockNumber, bitmap, util, index);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The bitmap is recycled only after both save steps have finished; when opening the
            // asset fails it is still null and nothing is recycled.
            if (bitmap != null)
                bitmap.recycle();
        }
    }

    /**
     * Builds a fixed sample service book. Its title has the form stockNumber/testimage.png_N,
     * where N is the service book part's display priority.
     */
    private AppointmentDetails createServiceBook(String stockNumber) {
        AppointmentDetails details = new AppointmentDetails();
        details.setLocation(stockNumber);
        details.setRequired(true);
        details.setCount(5);
        details.setSlots(5);
        details.setDuration(2016);
        details.setCapacity(90000);
        details.setStatus(AppointmentStatus.SOME);
        details.setMaximum(8);
        details.setMinimum(80000);
        details.setPriority(8);
        details.setWeight(2016);
        String image = imagePath(stockNumber, CarPart.CAR_PART_SERVICE_BOOK.getDisplayPriority());
        details.setTitle(image);
        return details;
    }

    private List<TireData> createTires(String stockNumber) {
        List<DamageRecord> records = new ArrayList<>();
        // Builds one damage record per wheel position, each with the first DamageType constant,
        // unchecked, a steel rim and the summer season; each record is then converted by its own
        // new TireMapper.
        for (WheelPosition e : WheelPosition.values()) {
            DamageRecord record = new DamageRecord(e, false);
            record.setDescription(stockNumber);
            record.setDamageType(DamageType.values()[0]);
            record.setChecked(false);
            record.setDepth(12);
            record.setWear(2012);
            record.setCount(4);
            record.setMaterial(RimMaterial.STEEL);
            record.setSeason(TireSeason.SUMMER);
            records.add(record);
        }
        List<TireData> list = new ArrayList<>();
        for (DamageRecord record : records) {
            TireData data = new TireMapper().toTireData(record);
            list.add(data);
        }
        return list;
    }

    /**
     * Fills the local database with sample inspection data for the given stock number
     * on a background thread and reports completion on the main thread.
     */
    public void seedInspection(String stockNumber, final SeedCallback callback) {
        new Thread(() -> {
            // Lowers this worker thread below normal priority because it performs many database
            // and file writes.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            try {
                PageSetMap pageSetMap = new PageSetMap();
                CarInspectionData note = new CarInspectionData();
                note.setOtherNotes("Random Other Note");
                note.setStockNumber(stockNumber);
                TestDriveAnswerMapper tdMapper = new TestDriveAnswerMapper();
                // The answers are derived from a freshly created PageSetMap together with the
                // stock number.
                List<TestDriveAnswerData> list = tdMapper.toAnswerDataList(stockNumber, pageSetMap);

            /*
                Equipment
                 */
                List<VehicleOption> options = loadEquipment(stockNumber);
                EquipmentData equipmentData = equipmentMapper.toEquipmentData(options, stockNumber);

                /*
                Car Detail
                 */
                CarDetail detail = createCarInfo(stockNumber);
                CarInspectionMapper carInspectionMapper = new CarInspectionMapper();
                // The mapped object, which carries the note built above, is passed into
                // toInspectionData; only the object returned there is saved.
                CarInspectionData carInspectionData = carInspectionMapper.applyInspectionModel(stockNumber, detail, note);
                /*
                Specs
                 */
                PaintChoice specs = createSpecs();
                CarInspectionData inspectionData = inspectionMapper.toInspectionData(stockNumber, specs, carInspectionData);
                CarColorData data = inspectionMapper.toColorData(stockNumber, interior);
                List<TireData> tires = createTires(stockNumber);
                AppointmentDetails details = createServiceBook(stockNumber);
                ServiceData serviceData = serviceMapper.toServiceData(details);
                // A SQLException at any save step skips the remaining saves, the images, the
                // progress updates and the callback; the catch below only prints it.
                repository.saveCarColor(data);
                repository.saveCarInspection(inspectionData);
                repository.saveEquipment(equipmentData);
                repository.saveTires(tires);
                repository.saveService(serviceData);
                repository.saveTestDriveAnswers(stockNumber, list);
                addTestImages(stockNumber);
                repository.updateDriveTestSectionProgress(stockNumber, 100);
                repository.updateEquipmentSectionProgress(stockNumber, 100);
                repository.updatePaintSectionProgress(stockNumber, 100);
                // Unlike the other sections, which are set to a fixed 100, the additional section
                // gets the value countFilledFields computes for the car detail with "PL".
                repository.updateAdditionalSectionProgress(stockNumber, pricing.countFilledFields(detail, "PL"));
                repository.updateTiresSectionProgress(stockNumber, 100);
                repository.updateServiceSectionProgress(stockNumber, 100);
                //NOTE: running on main thread
                Handler handler = new Handler(Looper.getMainLooper());
                // onComplete runs on the main looper, so it may touch the UI; it is posted only
                // when every step above finished without a SQLException.
                handler.post(callback::onComplete);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Uses the first damage type in the list, so the list must not be empty; addDamageImage checks
     * this before calling. The label joins the stock number, the three translation keys and the
     * current time in milliseconds with underscores. For example, S1 with door, left and scratch
     * at 1700000000000 gives S1_door_left_scratch_1700000000000.
     */
    private DamageSelection createDamage(String stockNumber,
                                         DamageCarPartModel partModel,
                                         DamageCarSubPartModel subPartModel,
                                         List<DamageTypeModel> damageTypeModelList,
                                         String fileName) {
        DamageSelection damage = new DamageSelection(stockNumber);
        damage.setSubPart(subPartModel);
        damage.setCarPart(partModel);
        damage.setDamageType(damageTypeModelList.get(0));
        damage.setComment(fileName);
        String format = "%s_%s_%s_%s_%d";
        long time = System.currentTimeMillis();
        Object carPart = damage.getCarPart().getTranslationKey();
        Object subPart = damage.getSubPart().getTranslationKey();
        Object damageType = damage.getDamageType().getTranslationKey();
        Object[] data = {stockNumber, carPart, subPart, damageType, time};
        String label = String.format(format, data);
        damage.setLabel(label);
        return damage;
    }

    /**
     * Saves an image file and a database row for each CarPart that has no image yet for this stock
     * number, naming files testimage.png_index and counting up from the given index. Parts that
     * already have an image use up no number. So, starting at 0 with three parts missing, it
     * writes _0, _1 and _2 and returns 3. The pictures section progress is set to 100 even when no
     * part was missing.
     */
    private int addCarPartImages(String stockNumber,
                                 Bitmap bitmap,
                                 ImageUtil util,
                                 int index) throws SQLException {
        for (CarPart e : CarPart.values()) {
            String carPart = e.getPartName();
            if (!repository.hasCarPartImage(stockNumber, carPart)) {
                String name = "testimage.png";
                String filename = String.format("%s_%d", name, index);
                util.setFileName(filename);
                util.saveBitmap(bitmap);
                String fileUrl = String.format("%s/%s", stockNumber, filename);
                DamageCarPart part = new DamageCarPart(stockNumber, fileUrl, e, false);
                CarPartImageData data = carPartImageMapper.toCarPartImageData(part);
                repository.saveCarPartImage(data);
                index++;
            }
        }
        repository.updatePicturesSectionProgress(stockNumber, 100);
        return index;
    }

    /**
     * Follows the same relative path shape used when images are saved; for example, stock S1 and
     * index 4 give S1/testimage.png_4.
     */
    private String imagePath(String stockNumber, int index) {
        String uri = String.format("%s_%d", "testimage.png", index);
        return String.format("%s/%s", stockNumber, uri);
    }

    /**
     * Reads the interior field, so createCarInfo must have run first or a null selection is
     * stored.
     */
    private PaintChoice createSpecs() {
        PaintChoice choice = new PaintChoice();
        choice.setPaintInfo(interior);
        choice.setSelected(true);
        choice.setName("5");
        choice.setDescription("5");
        choice.setCode("6");
        return choice;
    }

    /**
     * Also creates the interior selection and stores it in the field. The label is an image path
     * keyed by the COC part's display priority.
     */
    private CarDetail createCarInfo(String stockNumber) {
        CarDetail detail = new CarDetail();
        detail.setEnabled(true);
        detail.setCuType(CustomerType.AGENCY);
        interior = new VehicleSelection();
        interior.setVehicle(ExteriorColor.BEIGE);
        interior.setEnabled(true);
        interior.setListing(UpholsteryType.LEATHER);
        detail.applyVehicleSelection(interior);
        detail.setSortOrder(2);
        detail.setDoors(2);
        detail.setVisible(false);
        detail.setTrim("60000");
        detail.setDamaged(true);
        detail.setDamageFree(true);
        detail.setMileage(40);
        detail.setModel("PL");
        detail.setSeats(4);
        detail.setInspected(true);
        detail.setSubtitle("80000");
        detail.setColorName("12");
        detail.setFuelType("2017");
        detail.setDescription("8");
        detail.setVin("2014");
        detail.setSelected(true);
        detail.setTransmission("Random LPG Note");
        detail.setReadOnly(true);
        detail.setTitle("Randomly Tuned");
        detail.setEnvClass(EnvironmentClass.EURO5);
        detail.setInventoryType(InventoryType.LEASE);
        detail.setYear(100000);
        detail.setEngineCode("10");
        detail.setBodyType("2016");
        detail.setMake("PL");
        detail.setPlate("TUGJT");
        detail.setLabel(imagePath(stockNumber, CarPart.CAR_PART_COC.getDisplayPriority()));
        return detail;
    }

    /**
     * Saves at most one damage image. It uses the first part, in HashMap iteration order, whose
     * first sub-part has at least one damage type. Because that order is not defined, the chosen
     * part can differ between runs. If no part qualifies, nothing is saved and updateNumberOfDamages
     * is not called.
     */
    private void addDamageImage(String stockNumber, Bitmap bitmap, ImageUtil util, int index)
            throws SQLException {
        ApiResponse<Object> dbResponse = repository.getParts(false);
        HashMap<String, DamageCarPartModel> partModelMap = damageMapper.toDamageModel(dbResponse.getBody()).getParts();
        if (!StringUtils.isEmpty(partModelMap)) {
            for (Map.Entry<String, DamageCarPartModel> entry : partModelMap.entrySet()) {
                DamageCarPartModel partModel = entry.getValue();
                List<DamageCarSubPartModel> subParts = partModel.getDamageCarSubPartModelList();
                if (!StringUtils.isEmpty(subParts)) {
                    DamageCarSubPartModel subPart = subParts.get(0);
                    List<DamageTypeModel> types = subPart.getDamageTypeModelList();
                    if (!StringUtils.isEmpty(types)) {
                        String name = "testimage.png";
                        // Because of the pre-increment, the file number is one past the given
                        // index; an index of 3 from addCarPartImages yields testimage.png_4.
                        String fileName = String.format("%s_%d", name, ++index);
                        util.setFileName(fileName);
                        util.saveBitmap(bitmap);
                        String url = String.format("%s/%s", stockNumber, fileName);
                        DamageSelection damage = createDamage(stockNumber, partModel, subPart, types, fileName);
                        // The image row is linked to the sub-part, while the damage record carries
                        // both the part and the sub-part.
                        DamageCarPart image = new DamageCarPart(stockNumber, url, subPart, false);
                        CarPartImageData data = carPartImageMapper.toCarPartImageData(image);
                        repository.saveCarPartImage(data);
                        repository.saveDamage(damageConverter.toDamageData(damage));
                        repository.updateNumberOfDamages(stockNumber, 1);
                        // Leaves after the first qualifying part, so at most one damage is
                        // recorded and the damage count is set to 1.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Loads the equipment options for the stored user uuid. The list stays null when there is no
     * response. A body that is an EquipmentData is mapped into options; any other body is used as
     * the option list directly, with the matching picker item selected in each option.
     */
    private List<VehicleOption> loadEquipment(String stockNumber) throws SQLException {
        String userUuid = repository.getAuthToken().getUserUuid();
        ApiResponse<Object> response = repository.getEquipment(userUuid, stockNumber);
        List<VehicleOption> list = null;
        if (response != null) {
            Object body = response.getBody();
            if (body instanceof EquipmentData) {
                EquipmentData data = (EquipmentData) body;
                list = equipmentMapper.fromEquipmentData(data);
            } else {
                // The body is cast unchecked to a list of options, and each option gets its
                // matching picker item selected before the flags are reset.
                list = (List<VehicleOption>) body;
                for (VehicleOption option : list) {
                    PickerData.selectMatchingItem(option);
                }
            }
        }
        // Runs after both mapping branches, so every loaded option then passes through the same
        // flag reset.
        resetEquipmentFlags(list);
        return list;
    }

    /**
     * Marks each option as existing and sets its selected value to index 0 when the option has
     * values; an empty list is left unchanged.
     */
    private void resetEquipmentFlags(List<VehicleOption> list) {
        if (StringUtils.isEmpty((Object) list))
            return;
        List<VehicleOption> options = new ArrayList<>();
        for (VehicleOption o : list) {
            o.setExists(true);
            if (!StringUtils.isEmpty(o.getValues()))
                o.setSelectedValue(0);
            options.add(o);
        }
    }

    /**
     * Called on the main thread after a seed run completes without a SQLException.
     */
    public interface SeedCallback {
        void onComplete();
    }
}
