/*
 * Top-level inspection body that groups the details, damages, test-drive answers, equipment,
 * wheels, color and active images; each part is set separately, and any part not set stays null.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class InspectionReport {
  @SerializedName("carInspectionDetails")
  private CarInspectionDetails carInspectionDetails;
  @SerializedName("damages")
  private List<Damage> damages;
  // Unlike the other fields this one is package-private, so code in the dto package can assign it
  // without the setter.
  @SerializedName("testDriveAnswers")
  List<Integer> testDriveAnswers;
  @SerializedName("equipmentItems")
  private List<EquipmentItem> equipmentItems;
  @SerializedName("wheels")
  private List<Wheel> wheels;
  @SerializedName("carColor")
  private CarColor carColor;
  @SerializedName("activeCarImages")
  private List<CarImage> activeCarImages;

  public void setCarInspectionDetails(CarInspectionDetails carInspectionDetails) {
    this.carInspectionDetails = carInspectionDetails;
  }

  // List setters keep the caller's list, not a copy, so later edits to it appear when the report
  // is serialized.
  public void setDamages(List<Damage> damages) {
    this.damages = damages;
  }

  public void setEquipmentItems(List<EquipmentItem> equipmentItems) {
    this.equipmentItems = equipmentItems;
  }

  public void setTestDriveAnswers(List<Integer> testDriveAnswers) {
    this.testDriveAnswers = testDriveAnswers;
  }

  public void setWheels(List<Wheel> wheels) {
    this.wheels = wheels;
  }

  public void setCarColor(CarColor carColor) {
    this.carColor = carColor;
  }

  public void setActiveCarImages(List<CarImage> activeCarImages) {
    this.activeCarImages = activeCarImages;
  }
}
