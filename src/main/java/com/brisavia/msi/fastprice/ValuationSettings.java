/*
 * A mutable holder of fast-price valuation settings (bounds, averages, spread, cutoff, offset,
 * limits, three FastPriceLevel choices, an appointment status and two strings) that can be sent
 * through an Android Parcel. Callers fill it through setters. writeToParcel then writes every
 * field in a fixed order, and CREATOR rebuilds a copy through the protected Parcel constructor,
 * which reads the fields back in that same order. Wrapper types let a number or flag travel as
 * null, and enums travel as ordinals with -1 for null. The write order and the read order must
 * match, so a new field must be added to both at the same position.
 */
package com.brisavia.msi.fastprice;

import android.os.Parcel;
import android.os.Parcelable;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;

public class ValuationSettings implements Parcelable, FastPriceInspectionModel {
	
	/**
	 * Only sampleCount starts at 0, because the initializer binds to the last name alone;
	 * lowerBound and upperBound start as null.
	 */
	private Integer lowerBound, upperBound, sampleCount = 0;
    private AppointmentStatus appointmentStatus;
    private Integer minAverage;

    private Integer maxAverage;

    private Integer spread;

    private Integer cutoff;

    private Integer offset;

    /**
     * enabled starts false and setEnabled takes a primitive, so the setters never make it null.
     */
    private Boolean enabled = false;

    private Integer limit;

    private Integer total;

    /**
     * The three FastPriceLevel choices default to AVERAGE; their setters accept null, which is
     * parceled as -1.
     */
    private FastPriceLevel calcMethod = FastPriceLevel.AVERAGE;

    private FastPriceLevel rangeMethod = FastPriceLevel.AVERAGE;

    private FastPriceLevel summaryMethod = FastPriceLevel.AVERAGE;

    private String note;

    private String label;
	
    public ValuationSettings() {
    }
    
	public void setLowerBound(Integer lowerBound) {
		this.lowerBound = lowerBound;
	}
	
	public void setUpperBound(Integer upperBound) {
		this.upperBound = upperBound;
	}
	
	public Integer getLowerBound() {
		return lowerBound;
	}
	
	public Integer getUpperBound() {
		return upperBound;
	}

    public void setMinAverage(Integer minAverage) {
        this.minAverage = minAverage;
    }

    public void setMaxAverage(Integer maxAverage) {
        this.maxAverage = maxAverage;
    }

    public void setSpread(Integer spread) {
        this.spread = spread;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getMinAverage() {
        return minAverage;
    }

    public Integer getMaxAverage() {
        return maxAverage;
    }

    public Integer getSpread() {
        return spread;
    }

    public Integer getTotal() {
        return total;
    }

    public String getNote() {
        return note;
    }

    public Integer getSampleCount() {
        return sampleCount;
    }

    public Integer getLimit() {
        return limit;
    }

    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    public FastPriceLevel getCalcMethod() {
        return calcMethod;
    }

    /**
     * None of the fields is a file descriptor, so the content bitmask is 0.
     */
    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// writeValue tags each boxed value with its type, so a null Integer or Boolean is written
		// and read back as null.
		out.writeValue(this.lowerBound);
		out.writeValue(this.upperBound);
		out.writeValue(this.sampleCount);
        // enums are written as their ordinal, -1 for null
        out.writeInt(appointmentStatus == null ? -1 : appointmentStatus.ordinal());
        out.writeValue(this.minAverage);
        out.writeValue(this.maxAverage);
        out.writeValue(this.spread);
        out.writeValue(this.cutoff);
        out.writeValue(this.offset);
        out.writeValue(this.enabled);
        out.writeValue(this.limit);
        out.writeValue(this.total);
        // These ordinals depend on the declaration order of FastPriceLevel, so reordering its
        // constants makes a stored ordinal read back as a different level.
        out.writeInt(calcMethod == null ? -1 : calcMethod.ordinal());
        out.writeInt(rangeMethod == null ? -1 : rangeMethod.ordinal());
        out.writeInt(summaryMethod == null ? -1 : summaryMethod.ordinal());
        // writeString accepts null, and readString returns it as null.
        out.writeString(this.note);
        out.writeString(this.label);
    }

    /**
     * This setter takes a primitive and boxes it, so it cannot set sampleCount back to null.
     */
    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public void setRangeMethod(FastPriceLevel rangeMethod) {
        this.rangeMethod = rangeMethod;
    }

    public void setCutoff(Integer cutoff) {
        this.cutoff = cutoff;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getCutoff() {
        return cutoff;
    }

    public Integer getOffset() {
        return offset;
    }

    public FastPriceLevel getRangeMethod() {
        return rangeMethod;
    }

    public String getLabel() {
        return label;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public FastPriceLevel getSummaryMethod() {
        return summaryMethod;
    }

    public void setCalcMethod(FastPriceLevel calcMethod) {
        this.calcMethod = calcMethod;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSummaryMethod(FastPriceLevel summaryMethod) {
        this.summaryMethod = summaryMethod;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray only allocates an array of null slots.
     */
    public static final Parcelable.Creator<ValuationSettings> CREATOR
			= new Parcelable.Creator<ValuationSettings>() {
				
        public ValuationSettings createFromParcel(Parcel in) {
        	return new ValuationSettings(in);
        }

        public ValuationSettings[] newArray(int size) {
            return new ValuationSettings[size];
        }
    };
    
    /**
     * Reads in exactly the order writeToParcel wrote: lowerBound, upperBound, sampleCount, status,
     * minAverage, maxAverage, spread, cutoff, offset, enabled, limit, total, the three levels,
     * note, label. A shifted read would cast a value to the wrong type or put it in the wrong
     * field.
     */
    protected ValuationSettings(Parcel in) {
        this.lowerBound = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upperBound = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sampleCount = (Integer) in.readValue(Integer.class.getClassLoader());
        int appointmentStatusOrdinal = in.readInt();
        // -1 maps back to null, and any other value indexes values(). For example, ordinal 1
        // yields SOME because it is the second declared constant; the id field plays no part.
        this.appointmentStatus = (appointmentStatusOrdinal == -1)? null : AppointmentStatus.values()[appointmentStatusOrdinal];
        this.minAverage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxAverage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.spread = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cutoff = (Integer) in.readValue(Integer.class.getClassLoader());
        this.offset = (Integer) in.readValue(Integer.class.getClassLoader());
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.limit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        int calcMethodOrdinal = in.readInt();
        this.calcMethod = (calcMethodOrdinal == -1)? null : FastPriceLevel.values()[calcMethodOrdinal];
        int rangeMethodOrdinal = in.readInt();
        this.rangeMethod = (rangeMethodOrdinal == -1)? null : FastPriceLevel.values()[rangeMethodOrdinal];
        int summaryMethodOrdinal = in.readInt();
        this.summaryMethod = (summaryMethodOrdinal == -1)? null : FastPriceLevel.values()[summaryMethodOrdinal];
        this.note = in.readString();
        this.label = in.readString();
    }
}
