/*
 * Sends an OrderItem to the server as a Branch, either creating a new one or updating an existing
 * one by optionId, and reports the mapped result through a callback. The mapper converts the item
 * to its remote form before the call and converts the response body back to an OrderItem
 * afterwards. The request runs on the injected Executor and the callback runs on the injected
 * Handler.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.branch.Branch;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ModelListMapper;

import java.util.concurrent.Executor;

/**
 * Executes remote action
 */
public class RemoteActionRunner {

    private final InspectionRepository dataSource;
    private final ModelListMapper requestMapper;
    private final Handler handler;
    /**
     * Not final, but it is assigned only in the constructor.
     */
    private Executor executor;

    public RemoteActionRunner(InspectionRepository dataSource, ModelListMapper requestMapper, Handler handler, Executor executor) {
        this.dataSource = dataSource;
        this.requestMapper = requestMapper;
        this.handler = handler;
        this.executor = executor;
    }

    public void executeAction(final OrderItem postActionItem, final ResponseCallback callback) {
        // The auth token lookup, the mapping and the network call all run on the executor thread.
        // Only the final decision is posted to the handler.
        Runnable runnable = () -> {
            final String uuid = dataSource.getAuthToken().getUserUuid();
            final Branch postRequest = requestMapper.toRemote(postActionItem);
            final ApiResponse<Branch> response = dataSource.createBranch(uuid, postRequest);
            final Branch filterUpdates = response.getBody();

            handler.post(() -> {
                // A non-null body counts as success and is mapped back with toModel. Otherwise the
                // response's error goes to onFailure, and the status code is not consulted.
                if(!StringUtils.isNull(filterUpdates)) {
                    callback.onSuccess(requestMapper.toModel(filterUpdates));
                } else {
                    callback.onFailure(response.getError());
                }
            });
        };

        executor.execute(runnable);
    }

    /**
     * Same flow as the two-argument overload, but also sends optionId through
     * updateBranch.
     */
    public void executeAction(final int optionId, final OrderItem postActionItem, final ResponseCallback callback) {
        Runnable runnable = () -> {
            final String uuid = dataSource.getAuthToken().getUserUuid();
            final Branch postRequest = requestMapper.toRemote(postActionItem);
            // updateBranch gets optionId as its second argument, and everything else matches the
            // create path.
            final ApiResponse<Branch> response = dataSource.updateBranch(uuid, optionId, postRequest);
            final Branch filterUpdates = response.getBody();

            handler.post(() -> {
                if(!StringUtils.isNull(filterUpdates)) {
                    callback.onSuccess(requestMapper.toModel(filterUpdates));
                } else {
                    callback.onFailure(response.getError());
                }
            });
        };

        executor.execute(runnable);
    }

    public interface ResponseCallback {
        void onSuccess(OrderItem filterItems);

        void onFailure(ApiError error);
    }
}
