/*
 * Converts inspection records between the CarCard app model and its stored and network forms: the
 * InspectionData table row, the Vehicle DTO, paged listings, and derived views such as
 * CarInspectionData, CarDetail, AppointmentDetails and DamageMaps. Callers use convert for one
 * object or convertAll for a list. Both pick a private mapper by testing the requested class with
 * isAssignableFrom, then cast the input without checking it. Reading into a CarCard goes through
 * fromInspectionData or fromRemoteInspection, and writing out goes through toTarget. Failed
 * reasons travel to the server as FailedReason objects and sit in the local row as a JSON string,
 * which the injected Gson parses.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.InspectionData;
import com.brisavia.msi.data.remote.customauction.dto.FailedReason;
import com.brisavia.msi.data.remote.customauction.dto.PagedVehicles;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.data.remote.dto.Wheel;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.inspection.model.ListingPage;
import com.brisavia.msi.inspection.model.Selection;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.tiresbreaks.DamageMaps;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.util.BooleanUtils;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.LocaleConstants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no state besides the Gson instance; every mapping builds a new output object from its
 * input.
 */
public class InspectionConverter {

  /**
   * Used only to parse the failed-reason JSON in fromInspectionData.
   */
  private final Gson gson;

  public InspectionConverter(Gson gson) {
    this.gson = gson;
  }

  /**
   * Returns null for null input or an unsupported target. Branches are tried in order, and
   * isAssignableFrom is true for the class itself or any supertype, so a broad target such as
   * Object.class always lands in the first, ListingPage, branch. The value is cast to the type
   * each branch expects, so a mismatched value throws ClassCastException rather than returning
   * null.
   */
  public <T> T convert(Object value, Class<T> targetClass) {

    if (value == null) {
      return null;
    }

    if (targetClass.isAssignableFrom(ListingPage.class)) {
      return (T) fromRemoteGroup((PagedVehicles) value);
    }
    if (targetClass.isAssignableFrom(PagedVehicles.class)) {
      return (T) toRemoteGroup((ListingPage) value);
    }
    // Stored and network targets are built from a CarCard by toTarget.
    if (targetClass.isAssignableFrom(InspectionData.class)
        || targetClass.isAssignableFrom(Vehicle.class)
        || targetClass.isAssignableFrom(CarInspectionData.class)) {
      return toTarget((CarCard) value, targetClass);
    }
    // Reading back: value must be an InspectionData or a Vehicle, and toInspection picks the
    // mapper.
    if (targetClass.isAssignableFrom(CarCard.class)) {
      return (T) toInspection(value);
    }
    // Derived views are also built from a CarCard; toTarget picks its branch with the same
    // isAssignableFrom tests.
    if (targetClass.isAssignableFrom(CarDetail.class)
        || targetClass.isAssignableFrom(AppointmentDetails.class)
        || targetClass.isAssignableFrom(DamageMaps.class)) {
      return toTarget((CarCard) value, targetClass);
    }
    return null;
  }

  /**
   * Builds InspectionData elements when targetClass is InspectionData or a supertype, and Vehicle
   * elements for every other target, so asking for CarDetail.class still yields Vehicle objects.
   * The raw List lets one variable hold either element type.
   */
  private <T> List<T> convertList(List<CarCard> remoteGroups, Class<T> targetClass) {
    List remoteInspections;

    if (targetClass.isAssignableFrom(InspectionData.class)) {
      remoteInspections = new ArrayList<>();
      for (CarCard rpGroup : remoteGroups) {
        remoteInspections.add(toTarget(rpGroup, InspectionData.class));
      }
    } else {
      remoteInspections = new ArrayList<>();
      for (CarCard rpGroup : remoteGroups) {
        remoteInspections.add(toTarget(rpGroup, Vehicle.class));
      }
    }

    return remoteInspections;
  }

  /**
   * fromClazz is the element type of the returned list. An empty src comes back as the same
   * instance, which also keeps toInspectionList from reading element 0 of an empty list; src must
   * not be null. CarCard targets read rows or DTOs, and any other target writes CarCards out
   * through convertList.
   */
  public <T> List<T> convertAll(List src, Class<T> fromClazz) {

    if (src.isEmpty()) {
      return src;
    }

    if (fromClazz.isAssignableFrom(CarCard.class)) {
      return (List<T>) toInspectionList(src);
    }

    return convertList((List<CarCard>) src, fromClazz);
  }

  /**
   * Any value that is not an InspectionData is cast to Vehicle, so other types throw
   * ClassCastException.
   */
  private CarCard toInspection(Object value) {

    return value instanceof InspectionData
        ? fromInspectionData((InspectionData) value)
        : fromRemoteInspection((Vehicle) value);
  }

  // Sync mapping TO REMOTE
  private ArrayList<FailedReason> toRemoteFailedReasons(ArrayList<Selection> fastPriceReasonList) {

    // A null input yields an empty list, never null. Each Selection index becomes reasonId and its
    // label becomes reasonKey, the inverse of fromRemoteFailedReasons.
    ArrayList<FailedReason> reasonArrayList = new ArrayList<>();

    if (fastPriceReasonList != null) {
      for (Selection fastPriceReason : fastPriceReasonList) {
        FailedReason remoteFailedReason = new FailedReason();
        remoteFailedReason.setReasonId(fastPriceReason.getIndex());
        remoteFailedReason.setReasonKey(fastPriceReason.getLabel());
        reasonArrayList.add(remoteFailedReason);
      }
    }

    return reasonArrayList;
  }

  /**
   * Reads a local table row into a new CarCard. Each column read here is written back from the
   * same CarCard property by the final InspectionData branch of toTarget: for example,
   * locationName becomes plate here and plate goes back to locationName there. Changing one
   * pairing therefore means changing its partner too.
   */
  private CarCard fromInspectionData(InspectionData remoteInspection) {

    CarCard carCard = new CarCard();

    carCard.setOfferPrice(remoteInspection.getPriceMinorUnits());
    carCard.setBuyoutPrice(remoteInspection.getExpectedPriceMinorUnits());
    carCard.setPlate(remoteInspection.getLocationName());
    carCard.setYear(remoteInspection.getLocationId());
    carCard.setColor(remoteInspection.getStockNumber());
    // A null status column defaults to INCOMPLETE. A non-null value must match a CarCardStatus
    // constant name exactly, because Enum.valueOf throws IllegalArgumentException otherwise.
    CarCardStatus inspectionStatus =
        remoteInspection.getInspectionStatus() == null
            ? CarCardStatus.INCOMPLETE
            : CarCardStatus.valueOf(remoteInspection.getInspectionStatus());

    carCard.setStatus(inspectionStatus);
    carCard.setInspectionDate(remoteInspection.getLastUpdate());
    carCard.setExpiryDate(remoteInspection.getPhaseEnd());
    carCard.setBrand(remoteInspection.getName());
    carCard.setModel(remoteInspection.getManufacturer());
    carCard.setVin(remoteInspection.getMainImageUrl());
    carCard.setMileage(remoteInspection.getBuiltYear());

    carCard.setComment(remoteInspection.getCountryCode());
    carCard.setModel(remoteInspection.getManufacturer());

    carCard.setPreviousOwners(remoteInspection.getFastPriceMin());
    carCard.setAccidentCount(remoteInspection.getFastPriceMax());
    carCard.setFastPriceConfirmed(remoteInspection.isFullEvaluationStarted());
    carCard.setFinished(remoteInspection.isFastPriceDataLoaded());
    carCard.setFuelType(remoteInspection.getVin());
    carCard.setTransmission(remoteInspection.getModelDescription());
    carCard.setBodyType(remoteInspection.getGearType());
    carCard.setDoors(remoteInspection.getKw());
    carCard.setSeats(remoteInspection.getMileage());
    carCard.setHorsepower(remoteInspection.getHorsepower());
    carCard.setPhotoCount(remoteInspection.getEquipmentSectionProgress());
    carCard.setValidItemCount(remoteInspection.getTiresSectionProgress());
    carCard.setDoneCount(remoteInspection.getAdditionalSectionProgress());
    carCard.setDamageCount(remoteInspection.getPaintSectionProgress());
    carCard.setMissingCount(remoteInspection.getPicturesSectionProgress());
    carCard.setTotalItems(remoteInspection.getServiceSectionProgress());
    carCard.setMatchingItems(remoteInspection.getDriveTestSectionProgress());
    carCard.setInspectionProgress(remoteInspection.getNumberOfDamages());
    carCard.setEditable(remoteInspection.isRejectionReasonChecked());
    carCard.setLastScreen(remoteInspection.getVerificationComment());
    // Failed reasons are stored locally as a JSON list
    String notes = remoteInspection.getFailedReasonsList();
    // The TypeToken keeps the generic element type, so Gson builds Selection objects rather than
    // untyped maps.
    Type failedReasonType = new TypeToken<ArrayList<Selection>>() {}.getType();
    carCard.setNotes(gson.fromJson(notes, failedReasonType));
    carCard.setReviewerName(remoteInspection.getAuctionType());
    carCard.setLastChangeDate(remoteInspection.getAuctionEndDate());
    carCard.setFastPriceMode(remoteInspection.isPriceAccepted());
    carCard.setActiveOffers(remoteInspection.getFixedFastPrice());

    return carCard;
  }

  /**
   * Reads a network Vehicle into a new CarCard, covering more fields than the local row, among
   * them license plate, conditions, wheels and prices. Enum-coded fields are decoded only when
   * their Integer is non-null, so an absent code leaves the CarCard property at its default
   * instead of calling fromId with null.
   */
  private CarCard fromRemoteInspection(Vehicle remoteInspection) {

    CarCard carCard = new CarCard();

    carCard.setOfferPrice(remoteInspection.getPriceMinorUnits());
    carCard.setBuyoutPrice(remoteInspection.getExpectedPriceMinorUnits());
    carCard.setPlate(remoteInspection.getLocation());
    carCard.setYear(remoteInspection.getLocationId());
    carCard.setColor(remoteInspection.getStockNumber());
    // The DTO already holds a CarCardStatus; only null falls back to INCOMPLETE.
    carCard.setStatus(
        remoteInspection.getStatus() != null
            ? remoteInspection.getStatus()
            : CarCardStatus.INCOMPLETE);
    carCard.setInspectionDate(remoteInspection.getLastUpdateDateTime());
    carCard.setExpiryDate(remoteInspection.getPhaseEndDateTime());
    carCard.setBrand(remoteInspection.getName());
    carCard.setModel(remoteInspection.getManufacturer());
    carCard.setVin(remoteInspection.getMainImageUrl());
    carCard.setMileage(remoteInspection.getBuiltYear());

    carCard.setExternalId(remoteInspection.getLicensePlate());
    carCard.setComment(remoteInspection.getCountryCode());
    carCard.setModel(remoteInspection.getManufacturer());

    carCard.setReferenceNumber(remoteInspection.getInspectionMadeByUuid());

    carCard.setPreviousOwners(remoteInspection.getFastPriceMin());
    carCard.setAccidentCount(remoteInspection.getFastPriceMax());
    carCard.setRemarks(remoteInspection.getEcode());
    carCard.setLastServiceDate(remoteInspection.getInspectionExpiryDate());
    carCard.setRating(remoteInspection.getCarPreownerCount());
    carCard.setVerified(remoteInspection.getVatDeductible());
    carCard.setFirstRegistrationDate(remoteInspection.getFirstRegistrationDate());

    // serviceAppointments is stored as the card's source, an AppointmentStatus, which the
    // AppointmentDetails branch of toTarget later copies into its status.
    Integer serviceAppointments = remoteInspection.getServiceAppointments();
    if (serviceAppointments != null) {
      carCard.setSource(AppointmentStatus.fromId(serviceAppointments));
    }

    Integer technicalConditions = remoteInspection.getTechnicalConditions();
    if (technicalConditions != null) {
      carCard.setExteriorCondition(FastPriceLevel.fromId(technicalConditions));
    }

    Integer interiorConditions = remoteInspection.getInteriorConditions();
    if (interiorConditions != null) {
      carCard.setInteriorCondition(FastPriceLevel.fromId(interiorConditions));
    }

    Integer exteriorConditions = remoteInspection.getExteriorConditions();
    if (exteriorConditions != null) {
      carCard.setMechanicalCondition(FastPriceLevel.fromId(exteriorConditions));
    }

    carCard.setSubmissionDate(remoteInspection.getLastServiceOn());
    carCard.setBidCount(remoteInspection.getLastServiceMileage());
    carCard.setPriceGuaranteed(remoteInspection.getDamageBool());
    carCard.setMinimumPrice(remoteInspection.getDamageValue());
    carCard.setExpectedPrice(remoteInspection.getSeats());
    carCard.setStatusReason(remoteInspection.getOtherNotes());
    // mapRemoteOptions returns null for a null wheel list, so inspectionItems can be null, which
    // the DamageMaps branch of toTarget checks before iterating.
    carCard.setInspectionItems(mapRemoteOptions(remoteInspection.getWheels()));
    carCard.setFuelType(remoteInspection.getVin());
    carCard.setTransmission(remoteInspection.getModelDescription());
    carCard.setBodyType(remoteInspection.getGearType());
    carCard.setEngineSize(remoteInspection.getGearTypeName());
    carCard.setDoors(remoteInspection.getKw());
    carCard.setSeats(remoteInspection.getKm());
    carCard.setHorsepower(remoteInspection.getHorsepower());
    carCard.setLastScreen(remoteInspection.getVerificationComment());
    // Unlike the JSON column read in fromInspectionData, the DTO carries FailedReason objects,
    // which are converted element by element.
    carCard.setNotes(fromRemoteFailedReasons(remoteInspection.getFailedReasons()));
    carCard.setReviewerName(remoteInspection.getAuctionType());
    carCard.setLastChangeDate(remoteInspection.getAuctionEndDate());
    carCard.setFastPriceMode(remoteInspection.getPriceAccepted());
    // activeOffers takes purchasePrice when present, then fastPriceFixed overrides it when
    // present. For example, purchasePrice 5000 with fastPriceFixed 4800 gives 4800, and
    // purchasePrice 5000 with fastPriceFixed null keeps 5000. With both null the property is left
    // untouched.
    if (remoteInspection.getPurchasePrice() != null) {
      carCard.setActiveOffers(remoteInspection.getPurchasePrice());
    }
    carCard.setMinAllowedPrice(remoteInspection.getCurrentBid());
    Integer fastPriceFixed = remoteInspection.getFastPriceFixed();
    if (fastPriceFixed != null) {
      carCard.setActiveOffers(fastPriceFixed);
    }

    return carCard;
  }

  /**
   * Builds the requested output from a CarCard by testing targetClass against each supported type
   * in turn. The final else builds an InspectionData, so any class not matched earlier also gets
   * an InspectionData.
   */
  private <T> T toTarget(CarCard cardModel, Class<T> targetClass) {
    // Sends the identity, price and status fields. activeOffers goes out as fastPriceFixed, which
    // fromRemoteInspection reads back into activeOffers ahead of purchasePrice.
    if (targetClass.isAssignableFrom(Vehicle.class)) {
      Vehicle remoteInspection = new Vehicle();
      remoteInspection.setPriceMinorUnits(cardModel.getOfferPrice());
      remoteInspection.setExpectedPriceMinorUnits(cardModel.getBuyoutPrice());
      remoteInspection.setLocationId(cardModel.getYear());
      remoteInspection.setLocation(cardModel.getPlate());
      remoteInspection.setStockNumber(cardModel.getColor());
      remoteInspection.setKm(cardModel.getSeats());
      remoteInspection.setStatus(
          cardModel.resolveStatus() != null
              ? cardModel.resolveStatus()
              : CarCardStatus.INCOMPLETE);
      remoteInspection.setLastUpdateDateTime(cardModel.getInspectionDate());
      remoteInspection.setPhaseEndDateTime(cardModel.getExpiryDate());
      remoteInspection.setName(cardModel.getBrand());
      remoteInspection.setManufacturer(cardModel.getModel());
      remoteInspection.setMainImageUrl(cardModel.getVin());
      remoteInspection.setBuiltYear(cardModel.getMileage());

      remoteInspection.setLicensePlate(cardModel.getExternalId());
      remoteInspection.setCountryCode(cardModel.getComment());

      remoteInspection.setInspectionMadeByUuid(cardModel.getReferenceNumber());

      remoteInspection.setGearTypeName(cardModel.getEngineSize());

      remoteInspection.setFastPriceMin(cardModel.getPreviousOwners());
      remoteInspection.setFastPriceMax(cardModel.getAccidentCount());
      remoteInspection.setVerificationComment(cardModel.getLastScreen());
      // Null notes become an empty reason list via toRemoteFailedReasons.
      remoteInspection.setFailedReasons(toRemoteFailedReasons(cardModel.getNotes()));
      remoteInspection.setAuctionType(cardModel.getReviewerName());
      remoteInspection.setAuctionEndDate(cardModel.getLastChangeDate());
      remoteInspection.setPriceAccepted(cardModel.getFastPriceMode());
      remoteInspection.setFastPriceFixed(cardModel.getActiveOffers());

      return (T) remoteInspection;
    } else if (targetClass.isAssignableFrom(CarInspectionData.class)) {

      // Fills the vehicle-detail columns; dates are stored as separate month and year strings
      // rather than Date values.
      CarInspectionData carInspectionData = new CarInspectionData();

      carInspectionData.setStockNumber(cardModel.getColor());
      carInspectionData.setMileage(String.valueOf(cardModel.getSeats()));
      carInspectionData.setCarPreownerCount(cardModel.getRating());
      carInspectionData.setVatDeductible(BooleanUtils.isTrue(cardModel.getVerified()));
      carInspectionData.setSeats(cardModel.getExpectedPrice());
      carInspectionData.setDamageBool(BooleanUtils.isTrue(cardModel.getPriceGuaranteed()));
      carInspectionData.setDamageValue(
          cardModel.getMinimumPrice() != null ? cardModel.getMinimumPrice().toString() : null);

      // The patterns MM and yyyy split one date into two strings, so a first registration in March
      // 2019 gives month 03 and year 2019. A null date leaves both columns unset.
      Date firstRegistrationDate = cardModel.getFirstRegistrationDate();
      if (firstRegistrationDate != null) {
        String firstRegistrationMonth =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "MM");
        String inspectionExpiryYear =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "yyyy");
        carInspectionData.setFirstRegistrationMonth(firstRegistrationMonth);
        carInspectionData.setFirstRegistrationYear(inspectionExpiryYear);
      }

      // lastServiceDate, which fromRemoteInspection reads from the DTO's inspectionExpiryDate,
      // fills the inspection-expiry columns in the same way.
      Date lastServiceDate = cardModel.getLastServiceDate();
      if (lastServiceDate != null) {
        String inspectionExpiryMonth =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, lastServiceDate, "MM");
        String inspectionExpiryYear =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, lastServiceDate, "yyyy");
        carInspectionData.setInspectionExpiryMonth(inspectionExpiryMonth);
        carInspectionData.setInspectionExpiryYear(inspectionExpiryYear);
      }

      return (T) carInspectionData;
    } else if (targetClass.isAssignableFrom(CarDetail.class)) {
      // Carries the same values as the CarInspectionData branch, placed in CarDetail's fields.
      // First-registration month and year go to description and vin, last-service month and year
      // go to engineCode and bodyType, and minimumPrice goes as text into subtitle.
      CarDetail carDetail = new CarDetail();

      Date firstRegistrationDate = cardModel.getFirstRegistrationDate();
      if (firstRegistrationDate != null) {
        String firstRegistrationMonth =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "MM");
        String inspectionExpiryYear =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "yyyy");
        carDetail.setDescription(firstRegistrationMonth);
        carDetail.setVin(inspectionExpiryYear);
      }

      carDetail.setSortOrder(cardModel.getRating());

      Date lastServiceDate = cardModel.getLastServiceDate();
      if (lastServiceDate != null) {
        String inspectionExpiryMonth =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, lastServiceDate, "MM");
        String inspectionExpiryYear =
            DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, lastServiceDate, "yyyy");

        carDetail.setEngineCode(inspectionExpiryMonth);
        carDetail.setBodyType(inspectionExpiryYear);
      }

      carDetail.setInspected(BooleanUtils.isTrue(cardModel.getPriceGuaranteed()));
      carDetail.setSubtitle(
          cardModel.getMinimumPrice() != null ? cardModel.getMinimumPrice().toString() : null);
      carDetail.setYear(cardModel.getSeats());
      carDetail.setLocked(BooleanUtils.isTrue(cardModel.getVerified()));
      carDetail.setSeats(cardModel.getExpectedPrice());

      return (T) carDetail;
    } else if (targetClass.isAssignableFrom(AppointmentDetails.class)) {
      // Built from the card's submission date, source and bid count.
      AppointmentDetails appointmentDetails = new AppointmentDetails();

      Date firstRegistrationDate = cardModel.getSubmissionDate();

      if (firstRegistrationDate != null) {
        // The formatted strings are parsed back to ints, so a March 2019 submission gives priority
        // 3 (from 03) and weight 2019. maximum is set to 1 only when a submission date exists.
        int firstRegistrationMonth =
            Integer.valueOf(
                DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "MM"));
        int submissionYear =
            Integer.valueOf(
                DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, firstRegistrationDate, "yyyy"));

        appointmentDetails.setMaximum(1);
        appointmentDetails.setPriority(firstRegistrationMonth);
        appointmentDetails.setWeight(submissionYear);
      }

      // status comes from source, which fromRemoteInspection decoded from serviceAppointments;
      // minimum is left unset when bidCount is null.
      appointmentDetails.setStatus(cardModel.getSource());
      if (cardModel.getBidCount() != null) {
        appointmentDetails.setMinimum(cardModel.getBidCount() == null ? 0 : cardModel.getBidCount());
      }

      return (T) appointmentDetails;
    } else if (targetClass.isAssignableFrom(DamageMaps.class)) {
      // Sorts inspection items into two maps keyed by wheel position: manual records go into
      // repairs and the rest go into damages. A null item list returns the DamageMaps as
      // constructed.
      DamageMaps damageMaps = new DamageMaps();

      HashMap<WheelPosition, DamageRecord> damages = new HashMap<>();
      HashMap<WheelPosition, DamageRecord> repairs = new HashMap<>();

      List<DamageRecord> damageRecords = cardModel.getInspectionItems();

      if (damageRecords != null) {
        for (DamageRecord record : damageRecords) {
          WheelPosition wheel = record.getWheel();

          // Records without a position cannot be keyed, so they are dropped.
          if (wheel == null) {
            continue;
          }

          // HashMap.put keeps only the last record for each position, so two manual records for
          // the same wheel leave just the second in repairs.
          if (record.isManual()) {
            repairs.put(wheel, record);
          } else {
            damages.put(wheel, record);
          }
        }

        // Empty maps are not set, so DamageMaps keeps the values it was constructed with.
        if (!damages.isEmpty()) {
          damageMaps.setDamages(damages);
        }

        if (!repairs.isEmpty()) {
          damageMaps.setRepairs(repairs);
        }
      }

      return (T) damageMaps;
    } else {
      // Fallback branch for InspectionData. It writes each column that fromInspectionData reads,
      // taking the value from the matching CarCard property.
      InspectionData remoteInspection = new InspectionData();
      remoteInspection.setPriceMinorUnits(cardModel.getOfferPrice());
      remoteInspection.setExpectedPriceMinorUnits(cardModel.getBuyoutPrice());
      remoteInspection.setLocationId(cardModel.getYear());
      remoteInspection.setLocationName(cardModel.getPlate());
      remoteInspection.setStockNumber(cardModel.getColor());
      // Stores the enum constant name, which CarCardStatus.valueOf parses on the way back in.
      remoteInspection.setInspectionStatus(cardModel.resolveStatus().name());
      remoteInspection.setLastUpdate(cardModel.getInspectionDate());
      remoteInspection.setPhaseEnd(cardModel.getExpiryDate());
      remoteInspection.setName(cardModel.getBrand());
      remoteInspection.setManufacturer(cardModel.getModel());
      remoteInspection.setMainImageUrl(cardModel.getVin());
      remoteInspection.setBuiltYear(cardModel.getMileage());

      remoteInspection.setCountryCode(cardModel.getComment());
      remoteInspection.setManufacturer(cardModel.getModel());
      remoteInspection.setFastPriceMin(cardModel.getPreviousOwners());
      remoteInspection.setFastPriceMax(cardModel.getAccidentCount());
      remoteInspection.setFullEvaluationStarted(cardModel.getFastPriceConfirmed());
      remoteInspection.setFastPriceDataLoaded(cardModel.getFinished());
      remoteInspection.setVin(cardModel.getFuelType());
      remoteInspection.setModelDescription(cardModel.getTransmission());
      remoteInspection.setGearType(cardModel.getBodyType());
      remoteInspection.setKw(cardModel.getDoors());
      remoteInspection.setMileage(cardModel.getSeats());
      remoteInspection.setHorsepower(cardModel.getHorsepower());
      remoteInspection.setEquipmentSectionProgress(cardModel.getPhotoCount());
      remoteInspection.setTiresSectionProgress(cardModel.getValidItemCount());
      remoteInspection.setAdditionalSectionProgress(cardModel.getDoneCount());
      remoteInspection.setPaintSectionProgress(cardModel.getDamageCount());
      remoteInspection.setPicturesSectionProgress(cardModel.getMissingCount());
      remoteInspection.setServiceSectionProgress(cardModel.getTotalItems());
      remoteInspection.setDriveTestSectionProgress(cardModel.getMatchingItems());
      remoteInspection.setNumberOfDamages(cardModel.getInspectionProgress());
      remoteInspection.setRejectionReasonChecked(cardModel.getEditable());
      remoteInspection.setVerificationComment(cardModel.getLastScreen());
      // Failed reasons are stored locally as a JSON list
      String notes = new Gson().toJson(cardModel.getNotes());
      remoteInspection.setFailedReasonsList(notes);
      remoteInspection.setAuctionType(cardModel.getReviewerName());
      remoteInspection.setAuctionEndDate(cardModel.getLastChangeDate());
      remoteInspection.setPriceAccepted(cardModel.getFastPriceMode());
      remoteInspection.setFixedFastPrice(cardModel.getActiveOffers());

      return (T) remoteInspection;
    }
  }

  /**
   * Returns null, not an empty list, for null input. Wheels lacking partId or secondary are
   * dropped, since both are needed to construct a DamageRecord. Rim and wheel type ids are
   * optional and decoded only when present, so a wheel with partId and secondary but no rimTypeId
   * yields a record with no material set.
   */
  private List<DamageRecord> mapRemoteOptions(List<Wheel> wheels) {
    if (wheels == null) {
      return null;
    }

    List<DamageRecord> damages = new ArrayList<>();

    for (Wheel wheel : wheels) {
      Integer partId = wheel.getPartId();
      Boolean secondary = wheel.getSecondary();

      if (partId == null || secondary == null) {
        continue;
      }

      WheelPosition wheelPosition = WheelPosition.fromId(partId);
      DamageRecord damageRecord = new DamageRecord(wheelPosition, secondary);

      Integer rimTypeId = wheel.getRimTypeId();
      if (rimTypeId != null) {
        damageRecord.setMaterial(RimMaterial.fromId(rimTypeId));
      }

      Integer wheelTypeId = wheel.getWheelTypeId();
      if (wheelTypeId != null) {
        damageRecord.setSeason(TireSeason.fromId(wheelTypeId));
      }

      damages.add(damageRecord);
    }

    return damages;
  }

  /**
   * Chooses the mapper from the first element alone, so the list must be non-empty, which
   * convertAll ensures, and uniform. A later element of the other type throws ClassCastException
   * inside the loop.
   */
  private List<CarCard> toInspectionList(List inspectionRequests) {
    List<CarCard> carCards = new ArrayList<>();

    if (inspectionRequests.get(0) instanceof InspectionData) {
      for (InspectionData inspectionRequest : (List<InspectionData>) inspectionRequests) {
        carCards.add(fromInspectionData(inspectionRequest));
      }
    } else {
      for (Vehicle remoteInspection : (List<Vehicle>) inspectionRequests) {
        carCards.add(fromRemoteInspection(remoteInspection));
      }
    }
    return carCards;
  }

  /**
   * Copies page into limit, pageSize into total and totalPageCount into offset; toRemoteGroup
   * applies the exact inverse, so a round trip restores them. Entities must be non-null because
   * convertAll calls isEmpty on them, and an empty list is passed through as the same instance.
   */
  private ListingPage fromRemoteGroup(PagedVehicles remoteGroups) {
    ListingPage rpGroupListRp = new ListingPage();

    rpGroupListRp.setLimit(remoteGroups.getPage());
    rpGroupListRp.setTotal(remoteGroups.getPageSize());
    rpGroupListRp.setOffset(remoteGroups.getTotalPageCount());
    rpGroupListRp.setItems(convertAll(remoteGroups.getEntities(), CarCard.class));

    return rpGroupListRp;
  }

  /**
   * Items become Vehicle DTOs because convertList writes Vehicle for every target that is not
   * InspectionData.
   */
  private PagedVehicles toRemoteGroup(ListingPage rpGroupList) {
    PagedVehicles remoteGroups = new PagedVehicles();

    remoteGroups.setPage(rpGroupList.getLimit());
    remoteGroups.setPageSize(rpGroupList.getTotal());
    remoteGroups.setTotalPageCount(rpGroupList.getOffset());
    remoteGroups.setEntities(convertAll(rpGroupList.getItems(), Vehicle.class));

    return remoteGroups;
  }

  // Sync mapping FROM REMOTE
  private ArrayList<Selection> fromRemoteFailedReasons(ArrayList<FailedReason> failedReasons) {
    // Null input yields an empty list. reasonId becomes the Selection index and reasonKey becomes
    // its label, the inverse of toRemoteFailedReasons.
    ArrayList<Selection> fastPriceSelections = new ArrayList<>();

    if (failedReasons != null) {
      for (FailedReason remoteFailedReason : failedReasons) {
        Selection fastPriceSelection = new Selection();
        fastPriceSelection.setIndex(remoteFailedReason.getReasonId());
        fastPriceSelection.setLabel(remoteFailedReason.getReasonKey());
        fastPriceSelections.add(fastPriceSelection);
      }
    }

    return fastPriceSelections;
  }
}
