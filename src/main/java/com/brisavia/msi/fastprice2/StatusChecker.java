package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ResponseStatusChecker;

import io.reactivex.Observable;

/**
 * Use case for fetching remote offers and checking the response
 */

public class StatusChecker {

    /**
     * Data store for getting basic information
     */
    private final InspectionRepository dataSource;

    /**
     * Checks the received response
     */
    private final ResponseStatusChecker responseStatusChecker;

    /**
     * Package-private constructor, so code outside this package gets instances through
     * StatusCheckerFactory.
     */
    StatusChecker(InspectionRepository dataSource, ResponseStatusChecker responseStatusChecker) {
        this.dataSource = dataSource;
        this.responseStatusChecker = responseStatusChecker;
    }

    /**
     * Returns a stream with the result of the response check
     */
    public Observable<Boolean> validateZipcode(String country, String zipCode) {
        // Each fetched response is turned into a Boolean by checkResponse.
        return dataSource.validateZipcode(country, zipCode)
                .map(responseStatusChecker::checkResponse);
    }
}
