/*
 * Wraps one image id, which Gson writes as imageId; as a primitive long it is always written.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class CarImage {
  public CarImage(long imageId) {
    this.imageId = imageId;
  }

  @SerializedName("imageId")
  private long imageId;
}
