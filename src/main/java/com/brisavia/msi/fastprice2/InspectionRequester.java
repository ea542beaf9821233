/*
 * Runs one of six repository lookups on the executor and hands the result to a callback through
 * the handler, so the query never runs on the caller's thread. Each fetch method only maps its
 * arguments onto one repository call, and some first turn a name into a language-prefixed key with
 * buildKey. deliverResult is the common end point for every fetch. The key prefix is read once at
 * construction and reused for every call.
 */
package com.brisavia.msi.fastprice2;

import android.support.v4.util.Pair;

import android.os.Handler;

import com.brisavia.msi.config.Language;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.paging.PagedResult;
import com.brisavia.msi.repository.InspectionRepository;

import java.util.List;
import java.util.concurrent.Executor;

/** Runs repository queries on the executor and posts the results through the handler. */
public class InspectionRequester {

    /**
     * Exactly one of these two methods is called per fetch, on the handler's thread.
     */
    public interface InspectionCallback {
        void onList(List<Pair<String, String>> items);
        void onResponse(ApiError error);
    }

    private final InspectionRepository repository;
    private final Executor executor;
    private final Handler handler;
    /**
     * It is read once in the constructor, so a later language change is not seen by this instance.
     */
    private final String keyPrefix;

    public InspectionRequester(InspectionRepository repository, Executor executor, Handler handler) {
        this.repository = repository;
        this.executor = executor;
        this.handler = handler;
        // Language prefix used by buildKey.
        this.keyPrefix = repository.getSelectedTranslation((Language) null);
    }

    public void fetchByIds(Integer damageGroupId, Integer carTypeId, String carTypeName, String damageTypeName, InspectionCallback callback) {
        executor.execute(() -> {
            // damageTypeName is sent as its prefixed key, while carTypeName is sent as given.
            ApiResponse response = repository.getManufacturers(damageGroupId, carTypeId, buildKey(damageTypeName), carTypeName);
            deliverResult(response, callback);
        });
    }

    public void fetchByCode(String optionCode, Integer damageGroupId, Integer carTypeId, String carTypeName, String damageTypeName, InspectionCallback callback) {
        executor.execute(() -> {
            ApiResponse response = repository.getMainTypes(optionCode, damageGroupId, carTypeId, buildKey(damageTypeName), carTypeName);
            deliverResult(response, callback);
        });
    }

    public void fetchByKeys(String descriptionKey, String vehicleHint, String modelName, String damageGroupName, InspectionCallback callback) {
        executor.execute(() -> {
            // The repository takes damageGroupName before modelName, which is the reverse of this
            // method's parameter order.
            ApiResponse response = repository.getBuiltDates(descriptionKey, vehicleHint, damageGroupName, modelName);
            deliverResult(response, callback);
        });
    }

    public void fetchByKeyAndNumber(String descriptionKey, String vehicleHint, Integer damageGroupId, String modelName, String damageGroupName, InspectionCallback callback) {
        executor.execute(() -> {
            ApiResponse response = repository.getBodyTypes(descriptionKey, vehicleHint, damageGroupId, damageGroupName, modelName);
            deliverResult(response, callback);
        });
    }

    public void fetchByKeyAndRange(String descriptionKey, String vehicleHint, Integer damageGroupId, Integer carTypeId, String modelName, String damageGroupName, InspectionCallback callback) {
        executor.execute(() -> {
            ApiResponse response = repository.getMainTypeDetails(descriptionKey, vehicleHint, damageGroupId, carTypeId, damageGroupName, modelName);
            deliverResult(response, callback);
        });
    }

    public void fetchByRangeWithKey(String descriptionKey, String vehicleHint, Integer damageGroupId, Integer carTypeId, String modelName, String damageGroupName, String typeHint, InspectionCallback callback) {
        executor.execute(() -> {
            // typeHint is sent twice, once as given and once as its prefixed key.
            ApiResponse response = repository.getMainTypeSubs(descriptionKey, vehicleHint, damageGroupId, carTypeId, modelName, typeHint, buildKey(typeHint), damageGroupName);
            deliverResult(response, callback);
        });
    }

    /**
     * Returns null for null input. Otherwise it joins the prefix, an underscore and the
     * upper-cased value, so prefix "en" and "sedan" give "en_SEDAN".
     */
    private String buildKey(String value) {
        return value == null ? null : String.format("%s_%s", keyPrefix, value.toUpperCase());
    }

    /** Posts the outcome back through the handler. */
    private void deliverResult(ApiResponse response, InspectionCallback callback) {
        // The body is read and cast on the executor thread, and only the hand-off to the callback
        // is posted.
        PagedResult page = (PagedResult) response.getBody();
        handler.post(() -> {
            // A non-null page goes to onList even if the response also carries an error, and a
            // null body sends the response's error to onResponse.
            if (page != null) {
                callback.onList(page.getParams());
            } else {
                callback.onResponse(response.getError());
            }
        });
    }

}
