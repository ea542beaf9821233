/*
 * Declares paged lookups for car type data, each parsed into a generic PagedResult. The lookups
 * form a cascade: manufacturers come first, then main types for a manufacturer, then built dates,
 * body types, main type details and main type subs. Each step takes the selections made before it
 * as further query filters. Callers must therefore pass the earlier choices back in to narrow each
 * later list.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.paging.PagedResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarTypesApi {

    String MAIN_TYPES = "/v1/car-types/main-types?wa_key=YOUR_WA_KEY";
    String MAIN_TYPE_DETAILS = "/v1/car-types/main-types-details?wa_key=YOUR_WA_KEY";
    String MAIN_TYPE_SUBS = "/v1/car-types/main-types-sub?wa_key=YOUR_WA_KEY";
    String BUILT_DATES = "/v1/car-types/built-dates?wa_key=YOUR_WA_KEY";
    String BODY_TYPES = "/v1/car-types/body-types?wa_key=YOUR_WA_KEY";
    String MANUFACTURERS = "/v1/car-types/manufacturer?wa_key=YOUR_WA_KEY";

    /**
     * The page arguments are boxed Integers, so callers can pass null. Retrofit then leaves a null
     * query out entirely; for example, getManufacturers(null, null, "de", null) sends only locale.
     */
    @GET(MANUFACTURERS)
    Call<PagedResult> getManufacturers(
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("locale") String locale,
            @Query("sort") String sort);

    @GET(MAIN_TYPES)
    Call<PagedResult> getMainTypes(
            @Query("manufacturer") String manufacturer,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize,
            @Query("locale") String locale,
            @Query("sort") String sort);

    /**
     * Unlike the other lookups, built dates take a country filter but no page, pageSize or locale.
     */
    @GET(BUILT_DATES)
    Call<PagedResult> getBuiltDates(
            @Query("manufacturer") String manufacturer,
            @Query("main-type") String mainType,
            @Query("country") String country,
            @Query("sort") String s);

    /**
     * builtData is the Integer value chosen from getBuiltDates; null omits the built-date filter.
     */
    @GET(BODY_TYPES)
    Call<PagedResult> getBodyTypes(
            @Query("manufacturer") String manufacturer,
            @Query("main-type") String mainType,
            @Query("built-date") Integer builtData,
            @Query("country") String country,
            @Query("sort") String sort);

    @GET(MAIN_TYPE_DETAILS)
    Call<PagedResult> getMainTypeDetails(
            @Query("manufacturer") String manufacturer,
            @Query("main-type") String mainType,
            @Query("built-date") Integer builtData,
            @Query("body-type") Integer bodyType,
            @Query("country") String country,
            @Query("sort") String sort);

    /**
     * This is the deepest lookup and repeats every earlier filter, including the string
     * main-type-detail selected from getMainTypeDetails.
     */
    @GET(MAIN_TYPE_SUBS)
    Call<PagedResult> getMainTypeSubs(
            @Query("manufacturer") String manufacturer,
            @Query("main-type") String mainType,
            @Query("built-date") Integer builtData,
            @Query("body-type") Integer bodyType,
            @Query("main-type-detail") String detailedMainType,
            @Query("country") String country,
            @Query("locale") String locale,
            @Query("sort") String sort);

}
