/*
 * Converts between the stored inspection row CarInspectionData and the CarDetail model in both
 * directions, field by field, under pairings that do not follow the names, such as mileage text
 * into year and CO2 emissions into mileage. toInspectionModel builds a fresh CarDetail from a row,
 * and applyInspectionModel writes a CarDetail back into a row under a stock number. Both methods
 * use the same pairings, so a value read by one goes back to the same row field through the other.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.CustomerType;
import com.brisavia.msi.carDetail.EnvironmentClass;
import com.brisavia.msi.carDetail.InventoryType;
import com.brisavia.msi.util.StringUtils;

public class CarInspectionMapper {

    /**
     * Reads the row's getters and never changes the row; data must not be null, since its getters
     * are called directly.
     */
    public CarDetail toInspectionModel(CarInspectionData data) {
        CarDetail carDetail = new CarDetail();
        // The stored mileage text is parsed as a decimal int only when StringUtils.isNotEmpty
        // accepts it, so "85000" gives 85000 and an empty value gives a null year; text that is
        // not a plain integer, such as "85,000", makes Integer.parseInt throw
        // NumberFormatException.
        carDetail.setYear(!StringUtils.isNotEmpty(data.getMileage()) ? null : Integer.parseInt(data.getMileage()));
        carDetail.setPlate(data.getLicensePlate());
        carDetail.setModel(data.getCountryOfOrigin());
        carDetail.setMake(data.getCountryOfRegistration());
        // The environment, inventory and customer type ids become enum constants through each
        // enum's fromId; applyInspectionModel stores them again through getId.
        carDetail.setEnvClass(EnvironmentClass.fromId(data.getEnvironmentalClass()));
        carDetail.setInventoryType(InventoryType.fromId(data.getInventoryType()));
        carDetail.setCuType(CustomerType.fromId(data.getCarAttrCommType()));
        carDetail.setTitle(data.getTuningNote());
        carDetail.setSeats(data.getSeats());
        carDetail.setSortOrder(data.getCarPreownerCount());
        carDetail.setDoors(data.getHandoverKeyCount());
        carDetail.setSubtitle(data.getDamageValue());
        carDetail.setTrim(data.getCarSpecReplengineMileage());
        carDetail.setSelected(data.getHasLpg());
        carDetail.setDamaged(data.getCarWasDeregistratedBool());
        carDetail.setComplete(data.getHasCoc());
        carDetail.setLocked(data.getVatDeductible());
        carDetail.setInspected(data.getDamageBool());
        carDetail.setVisible(data.getCarSpecOrgengineBool());
        carDetail.setEnabled(data.getCarAttrCommBool());
        carDetail.setReadOnly(data.getHasTuning());
        carDetail.setLabel(data.getCocImagePath());
        carDetail.setTransmission(data.getLpgNote());
        carDetail.setDescription(data.getFirstRegistrationMonth());
        carDetail.setVin(data.getFirstRegistrationYear());
        carDetail.setEngineCode(data.getInspectionExpiryMonth());
        carDetail.setBodyType(data.getInspectionExpiryYear());
        carDetail.setColorName(data.getDeregistratedMonth());
        carDetail.setFuelType(data.getDeregistratedYear());
        carDetail.setMileage(data.getCarCo2Emissions());
        carDetail.setDamageFree(data.isCo2DataAvailable());
        return carDetail;
    }

    /**
     * Overwrites every mapped field of data, or of a new row when data is null, and returns that
     * row; row fields not set below keep their earlier values. carDetail must not be null.
     */
    public CarInspectionData applyInspectionModel(String stockNumber,
                                                  CarDetail carDetail,
                                                  CarInspectionData data) {
        if (data == null) {
            data = new CarInspectionData();
        }
        data.setStockNumber(stockNumber);
        // Reverse of the parsing in toInspectionModel: a year of 2015 is stored as the text
        // "2015", and a year that StringUtils.isEmpty reports as empty is stored as null.
        data.setMileage(StringUtils.isEmpty(carDetail.getYear())
                ? null : String.valueOf(carDetail.getYear()));
        data.setLicensePlate(carDetail.getPlate());
        data.setCountryOfOrigin(carDetail.getModel());
        data.setCountryOfRegistration(carDetail.getMake());
        EnvironmentClass envClass = carDetail.getEnvClass();
        // A missing enum is stored as null; the environment id is stored as getId returns it,
        // while inventory and customer ids become text through String.valueOf, so an id of 3 is
        // stored as "3".
        data.setEnvironmentalClass(envClass != null ? envClass.getId() : null);
        InventoryType inventoryType = carDetail.getInventoryType();
        data.setInventoryType(inventoryType != null ? String.valueOf(inventoryType.getId()) : null);
        CustomerType customerType = carDetail.getCuType();
        data.setCarAttrCommType(customerType != null ? String.valueOf(customerType.getId()) : null);
        data.setTuningNote(carDetail.getTitle());
        data.setSeats(carDetail.getSeats());
        data.setCarPreownerCount(carDetail.getSortOrder());
        data.setHandoverKeyCount(carDetail.getDoors());
        data.setDamageValue(carDetail.getSubtitle());
        data.setCarSpecReplengineMileage(carDetail.getTrim());
        data.setHasLpg(carDetail.isSelected());
        data.setCarWasDeregistratedBool(carDetail.isDamaged());
        data.setHasCoc(carDetail.isComplete());
        data.setVatDeductible(carDetail.isLocked());
        data.setDamageBool(carDetail.isInspected());
        data.setCarSpecOrgengineBool(carDetail.isVisible());
        data.setCarAttrCommBool(carDetail.isEnabled());
        data.setHasTuning(carDetail.isReadOnly());
        data.setCocImagePath(carDetail.getLabel());
        data.setLpgNote(carDetail.getTransmission());
        data.setFirstRegistrationMonth(carDetail.getDescription());
        data.setFirstRegistrationYear(carDetail.getVin());
        data.setInspectionExpiryMonth(carDetail.getEngineCode());
        data.setInspectionExpiryYear(carDetail.getBodyType());
        data.setDeregistratedMonth(carDetail.getColorName());
        data.setDeregistratedYear(carDetail.getFuelType());
        data.setIsCo2DataAvailable(carDetail.isDamageFree());
        data.setCarCo2Emissions(carDetail.getMileage());
        return data;
    }
}
