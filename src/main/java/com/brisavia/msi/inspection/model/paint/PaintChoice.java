/*
 * A mutable bean for one paint option: a code, a name, a description, a selected flag and a linked
 * VehicleSelection. Each is read and written through plain accessors with no validation.
 */
package com.brisavia.msi.inspection.model.paint;

import com.brisavia.msi.carDetail.VehicleSelection;

public class PaintChoice {

    /**
     * selected defaults to false, and the object fields stay null until their setters run.
     */
    private boolean selected;
    private String code;

    private String name;
    private String description;
    private VehicleSelection paintInfo;

    public VehicleSelection getPaintInfo() {
		return paintInfo;
	}

	public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setPaintInfo(VehicleSelection paintInfo) {
		this.paintInfo = paintInfo;
	}
    
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }
}
