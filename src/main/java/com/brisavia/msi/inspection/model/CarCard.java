/*
 * Holds one car's inspection record: identity, specs, prices, dates, inspection counters, notes
 * and a raw status, filled through setters. A few methods derive flags from this state: the
 * pricing checks combine owner, accident and offer counts with the status, and resolveStatus turns
 * the raw status, fast price flags and completion percent into the status to display. The card
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because the stream carries no field names.
 */
package com.brisavia.msi.inspection.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.tiresbreaks.DamageRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CarCard implements Parcelable {

    /**
     * Raw status, which may be null. getStatus and resolveStatus report null as INCOMPLETE, but
     * isEditableStatus, isFastPriceStatus, needsPriceAction and isFastPriceUnconfirmed compare
     * this field directly, so for them null matches no status.
     */
    private CarCardStatus status;
    private String brand;
    private String model;
    private String color;
    private String plate;
    private int year;
    private Date inspectionDate;
    private Date expiryDate;
    /**
     * Prices and other boxed fields use null to mean "no value". They are parceled with
     * writeValue, so the null survives the round trip.
     */
    private Integer offerPrice;
    private Integer maxAllowedPrice;
    private Integer buyoutPrice;
    private String vin;
    /**
     * Starts as an empty string, but setComment or a parcel written with a null comment can still
     * leave it null.
     */
    private String comment = "";
    private int mileage;
    private String fuelType;
    private String transmission;
    private String bodyType;
    private String engineSize;
    private int doors;
    private int seats;
    private int horsepower;
    private int previousOwners;
    private int accidentCount;
    private String remarks;
    private Date firstRegistrationDate;
    private Date lastServiceDate;
    private Integer rating;
    private Boolean verified;
    private AppointmentStatus source;
    private Date submissionDate;
    private Integer bidCount;
    private Boolean priceGuaranteed;
    private Integer minimumPrice;
    private Integer expectedPrice;
    private String statusReason;
    /**
     * The three condition levels are parceled as enum ordinals, with -1 for null.
     */
    private FastPriceLevel exteriorCondition;
    private FastPriceLevel interiorCondition;
    private FastPriceLevel mechanicalCondition;
    private List<DamageRecord> inspectionItems;
    /**
     * The counters below are plain ints stored as given by callers, and nothing here checks them
     * against each other. completionPercent is the one the status logic reads, and only for the
     * exact value 100.
     */
    private boolean finished;
    private boolean fastPriceConfirmed;
    private int photoCount;
    private int doneCount;
    private int damageCount;
    private int missingCount;
    private int inspectionProgress;
    private int validItemCount;
    private int totalItems;
    private int matchingItems;
    private int completionPercent;
    private int errorCount;
    private int warningCount;
    private boolean editable;
    private String lastScreen;
    private ArrayList<Selection> notes;
    private String reviewerName;
    private Date lastChangeDate;
    /**
     * Read by resolveStatus, where it turns an ENDED status into SOLD.
     */
    private boolean fastPriceMode;
    private String referenceNumber;
    private boolean locked;
    private Integer minAllowedPrice;
    /**
     * Any value above zero makes hasActiveOffers true, and through it isPriceable and
     * needsPriceAction.
     */
    private int activeOffers;
    private String externalId;

    /**
     * A new card starts active; toggleActive flips the flag and the parcel carries it as an int.
     */
    private boolean active = true;

    public CarCard() {
    }

    public String getPlate() {
        return plate;
    }

    public int getYear() {
        return year;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }

    public int getSeats() {
        return seats;
    }

    public String getTransmission() {
        return transmission;
    }

    public String getBrand() {
        return brand;
    }

    public int getInspectionProgress() {
        return inspectionProgress;
    }

    public CarCardStatus getStatus() {
        // Never returns null: a missing status is reported as INCOMPLETE.
        return status == null ? CarCardStatus.INCOMPLETE : status;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public Integer getRating() {
        return rating;
    }

    public int getDamageCount() {
        return damageCount;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public int getMissingCount() {
        return missingCount;
    }

    public Integer getOfferPrice() {
        return offerPrice;
    }

    public Integer getMaxAllowedPrice() {
        return maxAllowedPrice;
    }

    public Integer getExpectedPrice() {
        return expectedPrice;
    }

    public AppointmentStatus getSource() {
        return source;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getColor() {
        return color;
    }

    public List<DamageRecord> getInspectionItems() {
        // Returns the stored list itself, so changes a caller makes to it change this card.
        return inspectionItems;
    }

    public int getValidItemCount() {
        return validItemCount;
    }

    public int getCompletionPercent() {
        return completionPercent;
    }

    public Boolean getVerified() {
        return verified;
    }

    public String getLastScreen() {
        return lastScreen;
    }

    public void setStatus(CarCardStatus status) {
        this.status = status;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public boolean isPriceable() {
        // && binds tighter than ||, so this is (previousOwners >= 0 && accidentCount > 0) ||
        // hasActiveOffers(). Example: owners 0, accidents 0, activeOffers 2 gives true through the
        // offers. Owners -1, accidents 3, no offers gives false.
        return previousOwners >= 0 && accidentCount > 0 ||
                hasActiveOffers();
    }

    public void setBuyoutPrice(Integer buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public boolean hasActiveOffers() {
        return activeOffers > 0;
    }

    public int getMileage() {
        return mileage;
    }

    public boolean isEditableStatus() {
        // Uses the raw field, so a card with a null status returns false here even though
        // getStatus reports it as INCOMPLETE.
        return status == CarCardStatus.INCOMPLETE ||
                status == CarCardStatus.COMPLETE ||
                status == CarCardStatus.FAST_PRICE_PENDING ||
                status == CarCardStatus.FAST_PRICE_GIVEN ||
                status == CarCardStatus.VERIFICATION_FAILED;
    }

    public void setInspectionDate(Date inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isFastPriceStatus() {
        // True for both fast price states whether or not the price was confirmed;
        // isFastPriceUnconfirmed narrows this to an unconfirmed given price.
        return status == CarCardStatus.FAST_PRICE_PENDING || status == CarCardStatus.FAST_PRICE_GIVEN;
    }

    public Integer getMinimumPrice() {
        return minimumPrice;
    }

    public boolean getFastPriceConfirmed() {
        return fastPriceConfirmed;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public boolean getFastPriceMode() {
        return fastPriceMode;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public boolean getEditable() {
        return editable;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public boolean needsPriceAction() { //includes FP pending status and priceable cards
        // A FAST_PRICE_GIVEN card counts here only if isPriceable holds on its own.
        return status == CarCardStatus.FAST_PRICE_PENDING || isPriceable();
    }

    public Integer getBuyoutPrice() {
        return buyoutPrice;
    }

    public boolean isFastPriceUnconfirmed() {
        // Once fastPriceConfirmed is set, resolveStatus stops showing FAST_PRICE_GIVEN and shows
        // COMPLETE or INCOMPLETE instead.
        return status == CarCardStatus.FAST_PRICE_GIVEN && !fastPriceConfirmed;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean getActive() {
        return active;
    }

    public ArrayList<Selection> getNotes() {
        // Returns the stored list itself, not a copy; setNotes likewise keeps the caller's list.
        return notes;
    }

    public void setNotes(ArrayList<Selection> notes) {
        this.notes = notes;
    }

    public void toggleActive() {
        // Not idempotent: two calls restore the original value.
        this.active = !active;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPreviousOwners() {
        return previousOwners;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setValidItemCount(int validItemCount) {
        this.validItemCount = validItemCount;
    }

    public String getBodyType() {
        return bodyType;
    }

    public String getEngineSize() {
        return engineSize;
    }

    public int getHorsepower() {
        return horsepower;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public int getDoors() {
        return doors;
    }

    public Integer getBidCount() {
        return bidCount;
    }

    public Date getSubmissionDate() {
        return submissionDate;
    }

    public Date getInspectionDate() {
        return inspectionDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public Date getLastChangeDate() {
        return lastChangeDate;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public Boolean getPriceGuaranteed() {
        return priceGuaranteed;
    }

    public int getMatchingItems() {
        return matchingItems;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public void setAccidentCount(int accidentCount) {
        this.accidentCount = accidentCount;
    }

    public void setPreviousOwners(int previousOwners) {
        this.previousOwners = previousOwners;
    }

    public void setActiveOffers(int activeOffers) {
        this.activeOffers = activeOffers;
    }

    public void setMatchingItems(int matchingItems) {
        this.matchingItems = matchingItems;
    }

    public int getAccidentCount() {
        return accidentCount;
    }

    public void setBodyType(String bodyType) {
        this.bodyType = bodyType;
    }

    public void setEngineSize(String engineSize) {
        this.engineSize = engineSize;
    }

    public void setOfferPrice(Integer offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setMaxAllowedPrice(Integer maxAllowedPrice) {
        this.maxAllowedPrice = maxAllowedPrice;
    }

    public void setHorsepower(int horsepower) {
        this.horsepower = horsepower;
    }

    public void setDoors(int doors) {
        this.doors = doors;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setInspectionProgress(int inspectionProgress) {
        this.inspectionProgress = inspectionProgress;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setDamageCount(int damageCount) {
        this.damageCount = damageCount;
    }

    public void setLastScreen(String lastScreen) {
        this.lastScreen = lastScreen;
    }

    public void setMissingCount(int missingCount) {
        this.missingCount = missingCount;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getActiveOffers() {
        return activeOffers;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    public void setCompletionPercent(int completionPercent) {
        this.completionPercent = completionPercent;
    }

    public void setFastPriceConfirmed(boolean fastPriceConfirmed) {
        this.fastPriceConfirmed = fastPriceConfirmed;
    }

    public void setFastPriceMode(boolean fastPriceMode) {
        this.fastPriceMode = fastPriceMode;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    // Status as shown to the user, derived from the raw status, fast price state and completion.
    public CarCardStatus resolveStatus() {
        // Checked first so that none of the comparisons below see a null status.
        if (status == null) {
            return CarCardStatus.INCOMPLETE;
        }
        // A failed verification is shown as is, even when completionPercent is 100.
        if (status == CarCardStatus.VERIFICATION_FAILED) {
            return status;
        }
        // Applies only to ENDED; without fastPriceMode an ENDED card falls through and is shown as
        // ENDED.
        if (fastPriceMode && status == CarCardStatus.ENDED) {
            return CarCardStatus.SOLD;
        }
        // Needs exactly 100, so an INCOMPLETE card at 99 is still shown as INCOMPLETE.
        if (status == CarCardStatus.INCOMPLETE && completionPercent == 100) {
            return CarCardStatus.COMPLETE;
        }
        // An unconfirmed fast price keeps its own status. A confirmed one is shown by completion:
        // FAST_PRICE_GIVEN, confirmed, at 80 percent is shown as INCOMPLETE; at 100 it is shown as
        // COMPLETE.
        if ((status == CarCardStatus.FAST_PRICE_PENDING || status == CarCardStatus.FAST_PRICE_GIVEN) && fastPriceConfirmed) {
            return completionPercent == 100 ? CarCardStatus.COMPLETE : CarCardStatus.INCOMPLETE;
        }
        // Every other status, for example PRICED or IN_AUCTION, is shown unchanged.
        return status;
    }

    public String getComment() {
        return comment;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setExpectedPrice(Integer expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setLastServiceDate(Date lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSubmissionDate(Date submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getMinAllowedPrice() {
        return minAllowedPrice;
    }

    public void setLastChangeDate(Date lastChangeDate) {
        this.lastChangeDate = lastChangeDate;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public void setExteriorCondition(FastPriceLevel exteriorCondition) {
        this.exteriorCondition = exteriorCondition;
    }

    public void setBidCount(Integer bidCount) {
        this.bidCount = bidCount;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setMinimumPrice(Integer minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public Date getFirstRegistrationDate() {
        return firstRegistrationDate;
    }

    public void setFirstRegistrationDate(Date firstRegistrationDate) {
        this.firstRegistrationDate = firstRegistrationDate;
    }

    public void setSource(AppointmentStatus source) {
        this.source = source;
    }

    public void setInteriorCondition(FastPriceLevel interiorCondition) {
        this.interiorCondition = interiorCondition;
    }

    public void setPriceGuaranteed(Boolean priceGuaranteed) {
        this.priceGuaranteed = priceGuaranteed;
    }

    public void setMechanicalCondition(FastPriceLevel mechanicalCondition) {
        this.mechanicalCondition = mechanicalCondition;
    }

    public void setInspectionItems(List<DamageRecord> inspectionItems) {
        this.inspectionItems = inspectionItems;
    }

    public void setMinAllowedPrice(Integer minAllowedPrice) {
        this.minAllowedPrice = minAllowedPrice;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        // Zero: no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a matching read at the same position in the Parcel constructor.
        // Adding, removing or reordering a field on one side only shifts every later value and
        // corrupts the card. Enums are written as ordinals with -1 for null.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.brand);
        dest.writeString(this.model);
        dest.writeString(this.color);
        dest.writeString(this.plate);
        dest.writeInt(this.year);
        // Dates travel as epoch milliseconds, with -1 as the marker for a null date.
        dest.writeLong(this.inspectionDate != null ? this.inspectionDate.getTime() : -1);
        dest.writeLong(this.expiryDate != null ? this.expiryDate.getTime() : -1);
        // writeValue also records the value's type, which lets a boxed Integer or Boolean be null
        // and read back as null.
        dest.writeValue(this.offerPrice);
        dest.writeValue(this.buyoutPrice);
        dest.writeString(this.vin);
        dest.writeString(this.comment);
        dest.writeInt(this.mileage);
        dest.writeString(this.fuelType);
        dest.writeString(this.transmission);
        dest.writeString(this.bodyType);
        dest.writeString(this.engineSize);
        dest.writeInt(this.doors);
        dest.writeInt(this.seats);
        dest.writeInt(this.horsepower);
        dest.writeInt(this.previousOwners);
        dest.writeInt(this.accidentCount);
        dest.writeString(this.remarks);
        dest.writeLong(this.firstRegistrationDate != null ? this.firstRegistrationDate.getTime() : -1);
        dest.writeLong(this.lastServiceDate != null ? this.lastServiceDate.getTime() : -1);
        dest.writeValue(this.rating);
        dest.writeValue(this.verified);
        // Ordinals tie the stream to the constant order of CarCardStatus, AppointmentStatus and
        // FastPriceLevel, so reordering constants changes what a written number means.
        dest.writeInt(this.source == null ? -1 : this.source.ordinal());
        dest.writeLong(this.submissionDate != null ? this.submissionDate.getTime() : -1);
        dest.writeValue(this.bidCount);
        dest.writeValue(this.priceGuaranteed);
        dest.writeValue(this.minimumPrice);
        dest.writeValue(this.expectedPrice);
        dest.writeString(this.statusReason);
        dest.writeInt(this.exteriorCondition == null ? -1 : this.exteriorCondition.ordinal());
        dest.writeInt(this.interiorCondition == null ? -1 : this.interiorCondition.ordinal());
        dest.writeInt(this.mechanicalCondition == null ? -1 : this.mechanicalCondition.ordinal());
        // A typed list writes only its elements' contents, and the reader rebuilds them with
        // DamageRecord.CREATOR; a null list is read back as null.
        dest.writeTypedList(this.inspectionItems);
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fastPriceConfirmed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.photoCount);
        dest.writeInt(this.doneCount);
        dest.writeInt(this.damageCount);
        dest.writeInt(this.missingCount);
        dest.writeInt(this.inspectionProgress);
        dest.writeInt(this.validItemCount);
        dest.writeInt(this.totalItems);
        dest.writeInt(this.matchingItems);
        dest.writeInt(this.completionPercent);
        dest.writeInt(this.errorCount);
        dest.writeInt(this.warningCount);
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastScreen);
        dest.writeTypedList(this.notes);
        dest.writeString(this.reviewerName);
        dest.writeLong(this.lastChangeDate != null ? this.lastChangeDate.getTime() : -1);
        dest.writeByte(this.fastPriceMode ? (byte) 1 : (byte) 0);
        dest.writeString(this.referenceNumber);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeValue(this.maxAllowedPrice);
        dest.writeValue(this.minAllowedPrice);
        dest.writeInt(this.activeOffers);
        dest.writeString(this.externalId);
        // Unlike the other booleans, this one is written as an int, and the constructor reads it
        // with readInt to match.
        dest.writeInt(this.active ? 1 : 0);
    }

    public Date getLastServiceDate() {
        return lastServiceDate;
    }

    /**
     * Rebuilds a card from a parcel produced by writeToParcel, reading fields in exactly the order
     * they were written.
     */
    protected CarCard(Parcel in) {
        int tmpStatus = in.readInt();
        // values()[n] only gives back the written constant while the enum order is unchanged; an
        // index outside the array throws ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : CarCardStatus.values()[tmpStatus];
        this.brand = in.readString();
        this.model = in.readString();
        this.color = in.readString();
        this.plate = in.readString();
        this.year = in.readInt();
        long tmpInspectionDate = in.readLong();
        // The -1 marker becomes null; any other long is used as epoch milliseconds for a new Date.
        this.inspectionDate = tmpInspectionDate == -1 ? null : new Date(tmpInspectionDate);
        long tmpExpiryDate = in.readLong();
        this.expiryDate = tmpExpiryDate == -1 ? null : new Date(tmpExpiryDate);
        // readValue returns the stored boxed object or null; the class loader is passed because
        // readValue takes one to resolve the value's type.
        this.offerPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buyoutPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.vin = in.readString();
        this.comment = in.readString();
        this.mileage = in.readInt();
        this.fuelType = in.readString();
        this.transmission = in.readString();
        this.bodyType = in.readString();
        this.engineSize = in.readString();
        this.doors = in.readInt();
        this.seats = in.readInt();
        this.horsepower = in.readInt();
        this.previousOwners = in.readInt();
        this.accidentCount = in.readInt();
        this.remarks = in.readString();
        long tmpFirstRegistrationDate = in.readLong();
        this.firstRegistrationDate = tmpFirstRegistrationDate == -1 ? null : new Date(tmpFirstRegistrationDate);
        long tmpLastServiceDate = in.readLong();
        this.lastServiceDate = tmpLastServiceDate == -1 ? null : new Date(tmpLastServiceDate);
        this.rating = (Integer) in.readValue(Integer.class.getClassLoader());
        this.verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        int tmpSource = in.readInt();
        this.source = tmpSource == -1 ? null : AppointmentStatus.values()[tmpSource];
        long tmpSubmissionDate = in.readLong();
        this.submissionDate = tmpSubmissionDate == -1 ? null : new Date(tmpSubmissionDate);
        this.bidCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.priceGuaranteed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.minimumPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expectedPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.statusReason = in.readString();
        int tmpExteriorCondition = in.readInt();
        this.exteriorCondition = tmpExteriorCondition == -1 ? null : FastPriceLevel.values()[tmpExteriorCondition];
        int tmpInteriorCondition = in.readInt();
        this.interiorCondition = tmpInteriorCondition == -1 ? null : FastPriceLevel.values()[tmpInteriorCondition];
        int tmpMechanicalCondition = in.readInt();
        this.mechanicalCondition = tmpMechanicalCondition == -1 ? null : FastPriceLevel.values()[tmpMechanicalCondition];
        // Rebuilds each DamageRecord through its CREATOR.
        this.inspectionItems = in.createTypedArrayList(DamageRecord.CREATOR);
        this.finished = in.readByte() != 0;
        this.fastPriceConfirmed = in.readByte() != 0;
        this.photoCount = in.readInt();
        this.doneCount = in.readInt();
        this.damageCount = in.readInt();
        this.missingCount = in.readInt();
        this.inspectionProgress = in.readInt();
        this.validItemCount = in.readInt();
        this.totalItems = in.readInt();
        this.matchingItems = in.readInt();
        this.completionPercent = in.readInt();
        this.errorCount = in.readInt();
        this.warningCount = in.readInt();
        this.editable = in.readByte() != 0;
        this.lastScreen = in.readString();
        this.notes = in.createTypedArrayList(Selection.CREATOR);
        this.reviewerName = in.readString();
        long tmpLastChangeDate = in.readLong();
        this.lastChangeDate = tmpLastChangeDate == -1 ? null : new Date(tmpLastChangeDate);
        this.fastPriceMode = in.readByte() != 0;
        this.referenceNumber = in.readString();
        this.locked = in.readByte() != 0;
        this.maxAllowedPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minAllowedPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.activeOffers = in.readInt();
        this.externalId = in.readString();
        // Any nonzero int counts as true; writeToParcel writes 1 or 0.
        this.active = in.readInt() != 0;
    }

    /**
     * Android looks up this public static field when it unparcels a CarCard.
     */
    public static final Creator<CarCard> CREATOR = new Creator<CarCard>() {
        @Override
        public CarCard createFromParcel(Parcel source) {
            return new CarCard(source);
        }

        @Override
        public CarCard[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new CarCard[size];
        }
    };
}
