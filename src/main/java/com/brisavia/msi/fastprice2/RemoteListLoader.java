/*
 * Fetches inspection types for the signed-in user and maps them to a list of RankedItem, turning
 * non-success status codes into stream errors.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.data.remote.ResponseException;
import com.brisavia.msi.data.remote.customauction.dto.InspectionTypes;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TypeMapper;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Use case for fetching a list of items from the server
 *
 */

public class RemoteListLoader {

    private final InspectionRepository dataSource;
    private final TypeMapper mapper;

    public RemoteListLoader(InspectionRepository dataSource, TypeMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    /**
     * Returns a stream with the mapped list
     */
    public Observable<ArrayList<RankedItem>> loadList() {
        // The uuid is read when loadList is called, not when the stream is subscribed, so the
        // stream keeps the value captured here.
        final String uuid = dataSource.getAuthToken().getUserUuid();
        return dataSource.getInspectionTypes(uuid)
                .map(response -> {
                    if(!ConnectivityChecker.isSuccessCode(response.getCode())) {
                        // Throwing inside map ends the stream with a ResponseException that
                        // carries the response error, so subscribers receive it in onError instead
                        // of a list.
                        throw new ResponseException(response.getError());
                    }

                    InspectionTypes results = response.getBody();
                    return mapper.toTypes(results);
                });
    }
}
