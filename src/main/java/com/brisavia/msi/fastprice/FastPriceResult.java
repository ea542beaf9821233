/*
 * Merges valuation settings and a FastPriceInput into one record of bounds, averages, limits,
 * three FastPriceLevel values and the tire selections, and passes it between Android components as
 * a Parcelable. The two-argument constructor reads each source getter once, and the class has no
 * setters. Nothing is recomputed afterwards, so later changes to either source do not reach an
 * existing result. writeToParcel and the Parcel constructor walk the same 24 fields in the same
 * order, and any added field must appear at matching positions in both.
 */
package com.brisavia.msi.fastprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;

public class FastPriceResult implements Parcelable {

	private Integer minValue;
	private Integer maxValue;
	private Integer medianValue;
	private AppointmentStatus priceSource;
	private Integer lowerLimit;
	private Integer upperLimit;
	private Integer adjustment;
	private Integer distance;
	private Integer count;
	private Boolean highlighted;
	private Integer rangeStart;
	private Integer rangeEnd;
	/**
	 * Field initializers run in declaration order, so all three levels start as AVERAGE:
	 * currentLevel reads priceLevel, and recommendedLevel reads currentLevel. The chain depends on
	 * this order of declarations.
	 */
	private FastPriceLevel priceLevel = FastPriceLevel.AVERAGE;
	private FastPriceLevel currentLevel = priceLevel;
	private FastPriceLevel recommendedLevel = currentLevel;
	private Boolean verified;
	private Integer score;

	private TireSeason position;
	private RimMaterial category;
	private TireSeason subPosition;
	private RimMaterial subCategory;
	private String label;
	private String note;
	private String summary;

	/**
	 * Leaves every field null except the three levels, which keep AVERAGE from their initializers.
	 */
	public FastPriceResult() {
	}

	/**
	 * Copies values by position from the two sources, and the names do not line up one to one. For
	 * example, medianValue takes getSampleCount and count takes getOffset. Trace a value through
	 * this mapping rather than through field names. A null argument throws NullPointerException on
	 * its first getter call.
	 */
	public FastPriceResult(ValuationSettings valuationSettings, FastPriceInput routput){
        minValue = valuationSettings.getLowerBound();
        maxValue = valuationSettings.getUpperBound();
        medianValue = valuationSettings.getSampleCount();
        priceSource = valuationSettings.getAppointmentStatus();

        lowerLimit = valuationSettings.getMinAverage();
        upperLimit = valuationSettings.getMaxAverage();
        adjustment = valuationSettings.getSpread();

        distance = valuationSettings.getCutoff();
        count = valuationSettings.getOffset();

        highlighted = valuationSettings.getEnabled();
        rangeStart = valuationSettings.getLimit();
        rangeEnd = valuationSettings.getTotal();

        // These three assignments replace the AVERAGE defaults with whatever the settings return.
        priceLevel = valuationSettings.getCalcMethod();
        currentLevel = valuationSettings.getRangeMethod();
        recommendedLevel = valuationSettings.getSummaryMethod();

        // From here the input is copied: verified takes selected, score takes the input's count,
        // and label takes the input's comment.
        verified = routput.getSelected();
        score = routput.getCount();
        position = routput.getFirstPosition();
        category = routput.getFirstCategory();
        subPosition = routput.getSecondPosition();
        subCategory = routput.getSecondCategory();
        label = routput.getComment();

        // note and summary come from the settings, with summary taking getLabel. label and summary
        // therefore have different sources even though the names suggest otherwise.
        note = valuationSettings.getNote();
        summary = valuationSettings.getLabel();
    }

	public Boolean getHighlighted() {
		return highlighted;
	}

	public FastPriceLevel getRecommendedLevel() {
		return recommendedLevel;
	}

	public String getSummary() {
		return summary;
	}

	public Integer getMinValue() {
		return minValue;
	}

	public Integer getMaxValue() {
		return maxValue;
	}

	public Integer getDistance() {
		return distance;
	}

	public Integer getCount() {
		return count;
	}

	public FastPriceLevel getCurrentLevel() {
		return currentLevel;
	}

	public Integer getLowerLimit() {
		return lowerLimit;
	}

	public Integer getUpperLimit() {
		return upperLimit;
	}

	public Integer getAdjustment() {
		return adjustment;
	}

	public String getNote() {
		return note;
	}

	public RimMaterial getCategory() {
		return category;
	}

	public TireSeason getPosition() {
		return position;
	}

	public Integer getRangeEnd() {
		return rangeEnd;
	}

	public Integer getScore() {
		return score;
	}

	public String getLabel() {
		return label;
	}

	public Integer getMedianValue() {
		return medianValue;
	}

	public Integer getRangeStart() {
		return rangeStart;
	}

	public RimMaterial getSubCategory() {
		return subCategory;
	}

	public TireSeason getSubPosition() {
		return subPosition;
	}

	public AppointmentStatus getPriceSource() {
		return priceSource;
	}

	public FastPriceLevel getPriceLevel() {
		return priceLevel;
	}

	public Boolean getVerified() {
		return verified;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed numbers and booleans use writeValue so that null survives. Enums are written as
        // ordinals with -1 for null, so reordering the constants of FastPriceLevel,
        // AppointmentStatus, TireSeason or RimMaterial changes what stored data decodes to.
        dest.writeValue(this.minValue);
        dest.writeValue(this.maxValue);
        dest.writeValue(this.medianValue);
        dest.writeInt(this.priceSource == null ? -1 : this.priceSource.ordinal());
        dest.writeValue(this.lowerLimit);
        dest.writeValue(this.upperLimit);
        dest.writeValue(this.adjustment);
        dest.writeValue(this.distance);
        dest.writeValue(this.count);
        dest.writeValue(this.highlighted);
        dest.writeValue(this.rangeStart);
        dest.writeValue(this.rangeEnd);
        dest.writeInt(this.priceLevel == null ? -1 : this.priceLevel.ordinal());
        dest.writeInt(this.currentLevel == null ? -1 : this.currentLevel.ordinal());
        dest.writeInt(this.recommendedLevel == null ? -1 : this.recommendedLevel.ordinal());
        dest.writeValue(this.verified);
        dest.writeValue(this.score);
        dest.writeInt(this.position == null ? -1 : this.position.ordinal());
        dest.writeInt(this.category == null ? -1 : this.category.ordinal());
        dest.writeInt(this.subPosition == null ? -1 : this.subPosition.ordinal());
        dest.writeInt(this.subCategory == null ? -1 : this.subCategory.ordinal());
        // The three strings go last, in the order label, note, summary; writeString accepts null,
        // and readString returns it as null.
        dest.writeString(this.label);
        dest.writeString(this.note);
        dest.writeString(this.summary);
    }

    /**
     * Mirrors writeToParcel field by field. Field initializers run before this body, so the three
     * levels are first set to AVERAGE and then overwritten, becoming null when -1 was written.
     */
    protected FastPriceResult(Parcel in) {
        this.minValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxValue = (Integer) in.readValue(Integer.class.getClassLoader());
        this.medianValue = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpPriceSource = in.readInt();
        // Only -1 is treated specially; any ordinal outside AppointmentStatus.values() throws
        // ArrayIndexOutOfBoundsException. The same holds for the other enum reads below.
        this.priceSource = tmpPriceSource == -1 ? null : AppointmentStatus.values()[tmpPriceSource];
        this.lowerLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upperLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.adjustment = (Integer) in.readValue(Integer.class.getClassLoader());
        this.distance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.highlighted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.rangeStart = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rangeEnd = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpPriceLevel = in.readInt();
        this.priceLevel = tmpPriceLevel == -1 ? null : FastPriceLevel.values()[tmpPriceLevel];
        int tmpCurrentLevel = in.readInt();
        this.currentLevel = tmpCurrentLevel == -1 ? null : FastPriceLevel.values()[tmpCurrentLevel];
        int tmpRecommendedLevel = in.readInt();
        this.recommendedLevel = tmpRecommendedLevel == -1 ? null : FastPriceLevel.values()[tmpRecommendedLevel];
        this.verified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        int tmpPosition = in.readInt();
        this.position = tmpPosition == -1 ? null : TireSeason.values()[tmpPosition];
        int tmpCategory = in.readInt();
        this.category = tmpCategory == -1 ? null : RimMaterial.values()[tmpCategory];
        int tmpSubPosition = in.readInt();
        this.subPosition = tmpSubPosition == -1 ? null : TireSeason.values()[tmpSubPosition];
        int tmpSubCategory = in.readInt();
        this.subCategory = tmpSubCategory == -1 ? null : RimMaterial.values()[tmpSubCategory];
        this.label = in.readString();
        this.note = in.readString();
        this.summary = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild FastPriceResult objects from a Parcel and to allocate
     * arrays of them.
     */
    public static final Creator<FastPriceResult> CREATOR = new Creator<FastPriceResult>() {
        @Override
        public FastPriceResult createFromParcel(Parcel source) {
            return new FastPriceResult(source);
        }

        @Override
        public FastPriceResult[] newArray(int size) {
            return new FastPriceResult[size];
        }
    };
}
