package com.brisavia.msi.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.SimpleCallback;

/**
 * Wrapper class for operations with views, such as modifying them, hiding them and else.
 */

public class ViewUtils {

    /**
     * Method that checks, if the Spinner item is selected.
     * @param spinner view that is being tested.
     * @return true - if an element is selected, false - if not.
     */
    public boolean isSpinnerItemSelected(Spinner spinner) {
        // A Spinner reports -1 when nothing is selected, so only positions 0 to count - 1 count as
        // selected.
        return !StringUtils.isNull(spinner) && spinner.getSelectedItemPosition() >= 0 &&
                spinner.getSelectedItemPosition() < spinner.getCount();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Refreshes the child views of the given container. For every RecyclerView the adapter is
     * notified with {@link RecyclerView.Adapter#notifyDataSetChanged()}, {@link SimpleCallback}
     * views are run and nested view groups are processed recursively.
     * @param container container whose child views are iterated.
     */
    public void refreshViewsAsync(final ViewGroup container) {
        // 1) Iterate over the child views on the main thread
        this.mainHandler.post(() -> {
            // Runs on the main thread; all adapter and callback work is posted to the
            // main handler.
            for (int i = 0; i < container.getChildCount();  i++) {
                View view = container.getChildAt(i);
                if (view == null) {
                    continue;
                }
                // RecyclerView is tested before ViewGroup because it is one; swapping the branches
                // would recurse into it instead of notifying its adapter. The same holds for
                // SimpleCallback views.
                if (view instanceof RecyclerView) {
                    // 2) Extract the adapter
                    RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();

                    if (adapter != null) {
                        mainHandler.post(new NotifyAdapterRunnable(this, adapter));
                    }
                } else if (view instanceof SimpleCallback) {
                    this.mainHandler.post(new ViewRunnable(this, view));
                } else if (view instanceof ViewGroup) {
                    // Queues a new task on the same main handler, so nested groups are
                    // processed after this loop finishes.
                    refreshViewsAsync((ViewGroup) view);
                }
            }
        });
    }

    /**
     * Method that will check, if passed position is valid or not. From {@link AdapterView}, if the
     * position is less than 0, then nothing is selected, if position is more than amount of current
     * items in the view, then index is out of bounds.
     * @param adapterView that is currently displayed on the screen. Expected to have adapter.
     * @param position of the clicked or current element.
     * @return true - position is valid, otherwise false.
     */
    public boolean isValidPosition(AdapterView<?> adapterView, int position) {
        return !StringUtils.isNull(adapterView) && !StringUtils.isNull(adapterView.getAdapter()) &&
                position >= 0 && position < adapterView.getAdapter().getCount();
    }

    /**
     * Method to calculate top offset of the view, if it has several parents, then we need to
     * calculate recursively both this and higher views.
     */
    public int getViewTopOffset(View view) {
        // Sums getTop() up to the child of the root: tops 10, 20 and 30 give 60. The root view
        // itself or a view without a parent fails here.
        return view.getParent() == view.getRootView() ? view.getTop() :
                view.getTop() + getViewTopOffset((View) view.getParent());
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int rotation)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Returns a new bitmap and leaves the input alone; filtering smooths angles that are not
        // multiples of 90.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Method that will show infinitely running progress bar (simple one), that will indicate some
     * action is being executed.
     */
    public synchronized Dialog showProgressDialog(Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_bar_fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable by back press or outside touch; the caller must dismiss the returned
        // dialog.
        dialog.setCancelable(false);
        dialog.show();

        return dialog;
    }
}
