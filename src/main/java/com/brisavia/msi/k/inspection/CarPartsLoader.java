/*
 * Turns the checkout types fetched from the inspection repository into a list of pricing settings,
 * delivered as an RxJava stream. Both the repository and the mapper that does the conversion are
 * fixed when the loader is built.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.data.remote.ResponseException;
import com.brisavia.msi.data.remote.customauction.dto.CheckoutTypes;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.LoanItemMapper;
import com.brisavia.msi.util.ConnectivityChecker;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CarPartsLoader {

    private final InspectionRepository api;
    private final LoanItemMapper mapper;

    /**
     * Package-private, so loaders are built by code in this package, such as
     * CarPartsLoaderFactory.
     */
    CarPartsLoader(InspectionRepository api, LoanItemMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    public Observable<ArrayList<PricingSetting>> fetchCarParts(String carColor) {
        // The price state's user uuid is read when fetchCarParts is called, not when the stream
        // runs.
        String userUuid = api.getAuthToken().getUserUuid();
        return api.getCheckoutTypes(userUuid, carColor)
                .map(r -> {
                    // A code that is not successful throws ResponseException inside map. RxJava
                    // delivers that to the subscriber's onError, and no list is emitted.
                    if (ConnectivityChecker.isSuccessful(r.getCode())) {
                        CheckoutTypes checkoutTypes = r.getBody();
                        return mapper.mapResponse(checkoutTypes);
                    } else {
                        throw new ResponseException(r.getError());
                    }
                });
    }

}
