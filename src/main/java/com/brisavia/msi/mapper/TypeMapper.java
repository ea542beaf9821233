/*
 * Turns the server's inspection-type configuration into RankedItem entries, one per config in the
 * same order, each holding a PricingMode, an enabled flag and a name. Null types, and types with
 * no PricingMode counterpart, are reported through CrashLogger and kept as a null mode instead of
 * being dropped.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.customauction.dto.InspectionTypeConfig;
import com.brisavia.msi.data.remote.customauction.dto.InspectionTypes;
import com.brisavia.msi.inspection.model.PricingMode;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.util.CrashLogger;

import java.util.ArrayList;
import java.util.List;

public class TypeMapper {

  /**
   * Package-private, so code outside this package gets instances from a factory such as
   * TypeMapperProvider.
   */
  TypeMapper() {}

  public ArrayList<RankedItem> toTypes(InspectionTypes inspectionTypes) {
    return toTypeList(inspectionTypes.getInspectionTypes());
  }

  public ArrayList<RankedItem> toTypeList(List<InspectionTypeConfig> inspectionTypeConfigs) {

    ArrayList<RankedItem> types = new ArrayList<>();

    for (InspectionTypeConfig config : inspectionTypeConfigs) {
      types.add(toType(config));
    }

    return types;
  }

  public RankedItem toType(InspectionTypeConfig config) {
    PricingMode type = toInspectionType(config.getType());

    boolean enabled = config.getEnabled();
    String descr = config.getName();
    return new RankedItem(type, enabled, descr);
  }

  /**
   * Null and unlisted enum constants both return null after logging a Throwable. Adding an
   * InspectionType constant without a case here therefore yields RankedItems with a null mode.
   */
  private PricingMode toInspectionType(InspectionTypeConfig.InspectionType inspectionType) {

    if (inspectionType == null) {
      CrashLogger.logThrowable(new Throwable("Type is null please check DTO deserialization."));
      return null;
    }

    switch (inspectionType) {
      case FULL:
        return PricingMode.FULL;
      case FAST_PRICE:
        return PricingMode.FAST_PRICE;
      case WALK_IN:
        return PricingMode.WALK_IN;

      default:
        {
          String typeName = inspectionType.name();
          String format = String.format("Type is not supported (%s), please update mapper.", typeName);
          CrashLogger.logThrowable(new Throwable(format));
        }
    }

    return null;
  }
}
