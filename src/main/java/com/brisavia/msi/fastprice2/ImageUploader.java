package com.brisavia.msi.fastprice2;

import android.content.Context;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.inspection.model.image.RemoteLead;
import com.brisavia.msi.option.OptionEntry;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.util.exceptions.UploadFileErrorException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.sql.SQLException;

/**
 * Use case for uploading local images to remote server
 */

public class ImageUploader {

    private final Context context;
    private final InspectionRepository dataSource;
    private final RxSchedulers schedulers;

    public ImageUploader(Context context, InspectionRepository dataSource, RxSchedulers schedulers) {
        this.context = context;
        this.dataSource = dataSource;
        this.schedulers = schedulers;
    }

    /**
     * Starts an upload with isSelected false and ignores the result. Any error only reaches
     * CrashLogger.
     */
    public void uploadImage(String stockNum, String part, String fileName) {
        uploadImage(stockNum, part, fileName, false).subscribe(aBoolean -> {
            // do nothing
        }, throwable -> CrashLogger.logThrowable(throwable));
    }

    /**
     * Expects at least three entries, read as stock number, part and file name. A shorter array
     * throws ArrayIndexOutOfBoundsException before any upload starts.
     */
    public void uploadImage(String[] params) {
        uploadImage(params[0], params[1], params[2], false).subscribe(aBoolean -> {
            // do nothing
        }, throwable -> CrashLogger.logThrowable(throwable));
    }

    /**
     * Packs the arguments into one OptionEntry, so the error handler can build its exception from
     * the whole request.
     */
    public Observable<Boolean> uploadImage(String stockNum, String part, String path, boolean isSelected) {
        OptionEntry request = new OptionEntry(stockNum, part, path, isSelected);
        return uploadImageRequest(request);
    }

    /**
     * Uploads the image and stores the returned remote id locally
     */
    private Observable<Boolean> uploadImageRequest(final OptionEntry request) {
        // getKey, getLabel and getValue are read as stock number, part and path. This matches the
        // argument order of the OptionEntry constructor call in uploadImage.
        final String stockNum = request.getKey();
        final String part = request.getLabel();
        final String path = request.getValue();
        // The uuid and file are looked up when the chain is built, not when it runs.
        final String uuid = dataSource.getAuthToken().getUserUuid();
        final File file = FileStorage.getFile(context, stockNum, path);

        CrashLogger.logWithClass(ImageUploader.class, String.format("Upload image {stockNumber: %s, carPart: %s, file: %s}", stockNum, part, path));

        // upload the file, then save the id of the uploaded image
        return dataSource.uploadFile(uuid, stockNum, part, file)
                .compose(schedulers.<ApiResponse<RemoteLead>>applyExecutor())
                .flatMap((Function<ApiResponse<RemoteLead>, ObservableSource<Integer>>) response -> {
                    RemoteLead lead = response.getBody();
                    // Without a body there is no id to save, so the IllegalStateException path is
                    // taken instead of Observable.just.
                    if(lead != null) {
                        return Observable.just(lead.getId());
                    } else {
                        return Observable.error(new IllegalStateException("Unable to get id from uploaded image."));
                    }
                })
                .flatMap((Function<Integer, ObservableSource<Boolean>>) id -> {
                    // getSelected decides whether the second repository write in saveUploadedImage
                    // happens.
                    saveUploadedImage(path, id, request.getSelected());
                    return Observable.just(true);
                })
                .doOnError((Consumer<Throwable>) throwable -> CrashLogger.logThrowable(new UploadFileErrorException(request)));
    }

    /**
     * Saves the remote id of an uploaded image to the database
     */
    private void saveUploadedImage(String path, int id, boolean isSelected) {
        // An SQLException is printed and rethrown, so the chain reports an error instead of true.
        try {
            dataSource.updateCarPartBackendId(path, id);

            if(isSelected) {
                dataSource.updateDamagePhotoBackendId(path, id);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to store id of uploaded image.", e);
        }
    }
}
