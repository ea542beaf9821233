/*
 * Declares the Retrofit endpoints for a merchant's self-inspections. It covers creating one by
 * ecode, VIN, walk-in request or fast price; listing them page by page; reading, updating and
 * deleting a single one; and the equipment, checkout, offer and instant-price steps. Paths with
 * {merchant_user_uuid} act for one merchant user, while most paths under /merchant/ take a
 * merchant uuid. The Vehicle here is the customauction DTO, not the model.vehicle.Vehicle used by
 * the summary calls. Methods returning an RxJava 2 Observable need the RxJava 2 call adapter
 * registered on Retrofit.
 */
package com.brisavia.msi.data.remote.api;

import java.util.List;

import com.brisavia.msi.data.remote.customauction.dto.CheckoutTypes;
import com.brisavia.msi.data.remote.customauction.dto.InspectionTypes;
import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.data.remote.customauction.dto.PagedVehicles;
import com.brisavia.msi.data.remote.customauction.dto.StockInfo;
import com.brisavia.msi.data.remote.customauction.dto.Vehicle;
import com.brisavia.msi.data.remote.dto.CheckoutRequest;
import com.brisavia.msi.data.remote.dto.InspectionReport;
import com.brisavia.msi.data.remote.dto.InspectionRequest;
import com.brisavia.msi.data.remote.dto.VehicleDetails;
import com.brisavia.msi.data.remote.dto.VehicleIdentity;
import com.brisavia.msi.data.remote.request.AcceptPriceRequest;
import com.brisavia.msi.vehicleoption.VehicleOption;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MerchantInspectionApi {
    String INSPECTION_TYPES = "/v1/merchant-self-inspection/{merchant_user_uuid}/inspection-types?wa_key=YOUR_WA_KEY";
    String WALK_IN = "/v1/merchant-self-inspection/{merchant_user_uuid}/walk-in?wa_key=YOUR_WA_KEY";
    String FAST_PRICE = "/v1/merchant-self-inspection/{merchant_user_uuid}/fast-price?wa_key=YOUR_WA_KEY";
    String INSPECTIONS = "/v1/merchant-self-inspection/{merchant_user_uuid}?wa_key=YOUR_WA_KEY";
    /**
     * This path is keyed by the merchant, not by a single merchant user, so getMerchantInspections
     * lists inspections across the merchant.
     */
    String MERCHANT_INSPECTIONS = "/v1/merchant-self-inspection/merchant/{merchant_uuid}?wa_key=YOUR_WA_KEY";
    String INSPECTIONS_SINGLE = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stockNumber}?wa_key=YOUR_WA_KEY";
    /**
     * This path sits under /merchant/ but still names its placeholder merchant_user_uuid, so
     * callers bind it with that name.
     */
    String INSPECTIONS_SINGLE_MERCHANT = "/v1/merchant-self-inspection/merchant/{merchant_user_uuid}/{stockNumber}?wa_key=YOUR_WA_KEY";
    String ECODE = "/v1/merchant-self-inspection/{merchant_user_uuid}/ecode?wa_key=YOUR_WA_KEY";
    String VIN = "/v1/merchant-self-inspection/{merchant_user_uuid}/vin?wa_key=YOUR_WA_KEY";
    String EQUIPMENT = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stockNumber}/equipment?wa_key=YOUR_WA_KEY";
    String CHECKOUT = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stockNumber}/checkout?wa_key=YOUR_WA_KEY";
    String CHECKOUT_MERCHANT = "/v1/merchant-self-inspection/merchant/{merchant_uuid}/{stockNumber}/checkout?wa_key=YOUR_WA_KEY";
    String GET_CHECKOUT_TYPES = "/v1/merchant-self-inspection/{merchant_user_uuid}/{stockNumber}/checkout-types?wa_key=YOUR_WA_KEY";
    /**
     * The offer endpoint takes an AcceptPriceRequest body and is reached only through submitOffer.
     */
    String ACCEPT_PRICE = "/v1/merchant-self-inspection/merchant/{merchant_uuid}/{stockNumber}/offer?wa_key=YOUR_WA_KEY";

    /**
     * Both getIpEligible and getIpEligibleObservable share this path; they differ only in how the
     * result is delivered.
     */
    String GET_IP_ELIGIBLE_MERCHANT = "/v1/merchant-self-inspection/merchant/{merchant_uuid}/{stockNumber}/ip-eligible?wa_key=YOUR_WA_KEY";

    /**
     * The same CheckoutRequest body goes to a user-scoped path here and to a merchant-scoped path
     * in checkoutMerchant. Call<Void> means any response body is discarded, so callers check only
     * the status.
     */
    @PUT(CHECKOUT)
    Call<Void> checkout(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Path("stockNumber") String stockNumber,
            @Body CheckoutRequest checkoutBody);

    @PUT(CHECKOUT_MERCHANT)
    Call<Void> checkoutMerchant(
            @Path("merchant_uuid") String merchantUUID,
            @Path("stockNumber") String stockNumber,
            @Body CheckoutRequest checkoutBody);

    /**
     * This sends a PUT, not a POST, to the offer path. Success is known only from the HTTP status.
     */
    @PUT(ACCEPT_PRICE)
    Call<Void> submitOffer(
            @Path("merchant_uuid") String merchantUUID,
            @Path("stockNumber") String stockNumber,
            @Body AcceptPriceRequest acceptPriceRequest);

    /**
     * Because the result is wrapped in Response, a non-2xx reply is emitted as a value.
     * Subscribers have to test isSuccessful() rather than rely on onError.
     */
    @GET(GET_CHECKOUT_TYPES)
    io.reactivex.Observable<Response<CheckoutTypes>> getCheckoutTypes(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Path("stockNumber") String stockNumber);

    /**
     * The reply is a bare JSON list of VehicleOption, not a paged wrapper.
     */
    @GET(EQUIPMENT)
    Call<List<VehicleOption>> getEquipment(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Path("stockNumber") String stockNumber);

    /**
     * page and pageSize are primitive ints, so both are always sent; callers cannot omit them to
     * get server defaults.
     */
    @GET(INSPECTIONS)
    Call<PagedVehicles> getInspections(@Path("merchant_user_uuid") String merchantUserUUID,
                                                @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This shares the INSPECTIONS_SINGLE path with updateInspection; only the HTTP method differs,
     * DELETE here and PUT there.
     */
    @DELETE(INSPECTIONS_SINGLE)
    Call<Void> deleteInspection(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Path("stockNumber") String stockNumber);

    /**
     * This is the same GET as getInspectionForMerchant, but emitted as an Observable of Response
     * for RxJava chains.
     */
    @GET(INSPECTIONS_SINGLE_MERCHANT)
    io.reactivex.Observable<Response<Vehicle>> getInspectionObservable(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Path("stockNumber") String stockNumber,
            @Query("locale") String locale);

    /**
     * This is the synchronous or enqueued Call form of getInspectionObservable against the same
     * path.
     */
    @GET(INSPECTIONS_SINGLE_MERCHANT)
    Call<Vehicle> getInspectionForMerchant(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Path("stockNumber") String stockNumber,
            @Query("locale") String locale);

    /**
     * The whole InspectionReport is sent with PUT, so the body represents the report as the client
     * holds it.
     */
    @PUT(INSPECTIONS_SINGLE)
    Call<Void> updateInspection(
            @Path("merchant_user_uuid") String merchantUserUuid,
            @Path("stockNumber") String stockNumber,
            @Body InspectionReport body);

    @GET(MERCHANT_INSPECTIONS)
    Call<PagedVehicles> getMerchantInspections(
            @Path("merchant_uuid") String merchantUUID,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This is the Call form of the instant-price eligibility check; getIpEligibleObservable is its
     * Rx twin.
     */
    @GET(GET_IP_ELIGIBLE_MERCHANT)
    Call<InstantPriceInfo> getIpEligible(
            @Path("merchant_uuid") String merchantUUID,
            @Path("stockNumber") String stockNumber);

    @GET(GET_IP_ELIGIBLE_MERCHANT)
    io.reactivex.Observable<Response<InstantPriceInfo>> getIpEligibleObservable(
            @Path("merchant_uuid") String merchantUUID,
            @Path("stockNumber") String stockNumber);

    /**
     * ecode and VIN creation post the same VehicleIdentity body to different paths. Both parse the
     * reply into a customauction Vehicle.
     */
    @POST(ECODE)
    Call<Vehicle> createEcode(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Body VehicleIdentity vehicleIdentity);

    @POST(VIN)
    Call<Vehicle> createVin(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Body VehicleIdentity vehicleIdentity);

    /**
     * Walk-in creation posts an InspectionRequest rather than a VehicleIdentity and returns the
     * Vehicle wrapped in Response.
     */
    @POST(WALK_IN)
    io.reactivex.Observable<Response<Vehicle>> createWalkIn(
            @Path("merchant_user_uuid") String merchantUserUUID,
            @Body
                    InspectionRequest inspection);

    /**
     * The parameter is named merchantUUID but binds the merchant_user_uuid placeholder, so a
     * merchant user uuid is what the path expects.
     */
    @GET(INSPECTION_TYPES)
    io.reactivex.Observable<Response<InspectionTypes>> getInspectionTypes(@Path("merchant_user_uuid") String merchantUUID);

    /**
     * A fast price posts VehicleDetails and gets back StockInfo instead of a Vehicle.
     */
    @POST(FAST_PRICE)
    io.reactivex.Observable<Response<StockInfo>> submitFastPrice(
            @Path("merchant_user_uuid") String merchantUUID,
            @Body VehicleDetails vehicleDetails);
}
