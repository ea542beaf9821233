/*
 * Converts between a DamageSelection and the DamageData row that stores it, holding part, sub part
 * and damage type as JSON text written and read with the injected Gson. The selection's comment is
 * packed into the file path after the stock number and cut out again on reading. toDamageModels
 * applies the row conversion to a whole collection.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DamageDataMapper {
    private final Gson gson;

    public DamageDataMapper(Gson gson) {
        this.gson = gson;
    }

    /**
     * The selection's part key becomes both the row's stock number and the prefix of its file
     * path.
     */
    public DamageData toDamageData(DamageSelection selection) {
        DamageData data = new DamageData();
        String stockNumber = selection.getPartKey();
        data.setStockNumber(stockNumber);
        // Part key "S1" and comment "dent" give "S1/dent"; a null comment is written as "S1/null".
        data.setFilePath(String.format("%s/%s", stockNumber, selection.getComment()));
        // Only the key and translation key are copied into a fresh model, so the stored JSON
        // leaves out the part's other fields; with no part, a model with default fields is still
        // stored.
        DamageCarPartModel carPartModel = new DamageCarPartModel();
        DamageCarPartModel remoteCarPart = selection.getCarPart();
        if (remoteCarPart != null) {
            carPartModel.setPaKey(remoteCarPart.getPaKey());
            carPartModel.setTranslationKey(remoteCarPart.getTranslationKey());
        }
        data.setMainPart(gson.toJson(carPartModel));
        // Same trimming as for the main part, with the part id kept as well.
        DamageCarSubPartModel subPartModel = new DamageCarSubPartModel();
        DamageCarSubPartModel remoteSubPart = selection.getSubPart();
        if (remoteSubPart != null) {
            subPartModel.setPaKey(remoteSubPart.getPaKey());
            subPartModel.setPartId(remoteSubPart.getPartId());
            subPartModel.setTranslationKey(remoteSubPart.getTranslationKey());
        }
        data.setSubPart(gson.toJson(subPartModel));
        DamageTypeModel typeModel = selection.getDamageType();
        // The damage type is stored whole; a null type is written by Gson as the JSON text "null".
        data.setDamageType(gson.toJson(typeModel));
        return data;
    }

    /**
     * Gson gives null for a null JSON string or the text "null". The file path must not be null,
     * since it is split below.
     */
    public DamageSelection toDamageModel(DamageData data) {
        DamageSelection model = new DamageSelection(data.getStockNumber());
        model.setCarPart(gson.fromJson(data.getMainPart(), DamageCarPartModel.class));
        model.setSubPart(gson.fromJson(data.getSubPart(), DamageCarSubPartModel.class));
        model.setDamageType(gson.fromJson(data.getDamageType(), DamageTypeModel.class));
        String filePath = data.getFilePath();
        // The file path is stored as "<stockNumber>/<comment>".
        String[] comments = filePath.split("/", 2);
        // All text after the first slash is kept, e.g. "S1/dent" gives "dent" and "S1/" gives "". A
        // path with no slash is used whole.
        model.setComment(comments.length > 1 ? comments[1] : filePath);
        return model;
    }

    /**
     * Keeps the collection's iteration order; an empty collection gives an empty list.
     */
    public List<DamageSelection> toDamageModels(Collection<DamageData> dataList) {
        ArrayList<DamageSelection> damages = new ArrayList<>(dataList.size());
        for (DamageData data : dataList) {
            damages.add(toDamageModel(data));
        }
        return damages;
    }
}
