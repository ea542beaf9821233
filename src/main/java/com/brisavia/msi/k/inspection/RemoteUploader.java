/*
 * Sends one inspection to the remote service and turns the reply into the stock number of the
 * created record. submitInspection maps the vehicle and fast price result with
 * RemoteInspectionMapper, calls submitFastPrice, and turns a response with no body into an
 * Observable error.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.customauction.dto.StockInfo;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.RemoteInspectionMapper;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.model.vehicle.Vehicle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Submits an inspection built from the car details and fast price result under the stored price
 * state's user uuid.
 */
public class RemoteUploader {
    private final InspectionRepository inspectionRepository;
    private final RemoteInspectionMapper remoteInspectionMapper;

    public RemoteUploader(InspectionRepository inspectionRepository, RemoteInspectionMapper remoteInspectionMapper) {
        this.inspectionRepository = inspectionRepository;
        this.remoteInspectionMapper = remoteInspectionMapper;
    }

    // Emits the stock number of the submitted inspection, or the response's error.
    public Observable<String> submitInspection(Vehicle carDetails, FastPriceResult fastPriceResult) {
        // The user uuid and the mapped payload are computed when submitInspection is called, not
        // when the returned Observable is subscribed.
        return this.inspectionRepository.submitFastPrice(this.inspectionRepository.getAuthToken().getUserUuid(), this.remoteInspectionMapper.toRemoteInspection(carDetails, fastPriceResult)).flatMap((Function<ApiResponse<StockInfo>, ObservableSource<? extends String>>) response -> {
            if (response.getBody() == null) {
                // The error prefers the ApiError's cause; with no cause, a Throwable carrying its
                // message is built, e.g. message "timeout" becomes new Throwable("timeout").
                return Observable.error(response.getError().getCause() == null ? new Throwable(response.getError().getMessage()) : response.getError().getCause());
            }
            return Observable.just(response.getBody().getStockNumber());
        });
    }
}
