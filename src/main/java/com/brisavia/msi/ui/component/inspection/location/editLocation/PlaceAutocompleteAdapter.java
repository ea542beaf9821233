/*
 * Feeds Google Places autocomplete predictions into a dropdown. Each filter pass asks
 * PlacesService for predictions of the typed text, always appends a footer prediction, and
 * replaces the list on the UI thread while notifying the ResultCallback. getView renders the last
 * position as a disabled Google logo row and every other position as a two-line item that reuses a
 * view holder kept in the row's tag.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.util.PlacesService;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static android.graphics.Typeface.BOLD;

public class PlaceAutocompleteAdapter
    extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private static final CharacterStyle BOLD_STYLE = new StyleSpan(BOLD);
    private final PlacesService autocompleteService;
    private final ResultCallback resultCallback;
    /**
     * Starts empty, so getCount is 0 before the first filter result. After that, its last element
     * is the footer.
     */
    private List<AutocompletePrediction> predictions;

    public PlaceAutocompleteAdapter(Context context,
                                    PlacesService autocompleteService, ResultCallback resultCallback) {
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.autocompleteService = autocompleteService;
        this.predictions = Collections.emptyList();
        this.resultCallback = resultCallback;
    }

    /**
     * Returns the number of results received in the last autocomplete query.
     */
    @Override
    public int getCount() {
        return predictions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            // Choosing a prediction puts its unstyled full text into the input field.
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            // Filter runs this on a worker thread and publishResults on the UI thread, so
            // predictions is only replaced on the UI thread.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                List<AutocompletePrediction> filterData = new ArrayList<>();

                // A null constraint skips the lookup and gives a list holding only the footer.
                if (constraint != null) {
                    filterData.addAll(autocompleteService.findPredictions(constraint));
                }

                // Because the footer is always added, a normal pass never reports zero results.
                filterData.add(createFooterPrediction());
                results.values = filterData;
                results.count = filterData.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                if (results != null && results.count > 0) {
                    // The list is replaced, not appended to, so rows from an earlier query never
                    // mix with a newer one.
                    predictions = (ArrayList<AutocompletePrediction>) results.values;
                    resultCallback.onResultsAvailable();
                    notifyDataSetChanged();
                } else {
                    resultCallback.onResultsEmpty();
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With predictions A, B and the footer, positions 0 and 1 get item views and position 2
        // gets the logo row.
        return isFooterPosition(position) ?
            createFooterView(parent) : getItemView(position, convertView, parent);
    }

    private AutocompletePrediction createFooterPrediction() {
        return AutocompletePrediction.builder("footer").build();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return predictions.get(position);
    }

    private View createFooterView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_logo_google, parent, false);
        view.setEnabled(false);
        view.setOnClickListener(null);
        return view;
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        PlacesAutocompleteViewHolder viewHolder;
        // A convertView that is null or an ImageView is inflated anew. Any other view is reused,
        // and its tag must hold the holder set below.
        if (isReusableView(convertView)) {
            viewHolder = (PlacesAutocompleteViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
            viewHolder = new PlacesAutocompleteViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        AutocompletePrediction item = getItem(position);
        if (item != null) {
            viewHolder.bind(item);
        }

        return convertView;
    }

    private boolean isFooterPosition(int position) {
        // With no predictions this compares against -1, so no position counts as the footer.
        return position == predictions.size() - 1;
    }

    private boolean isReusableView(View v) {
        return v != null && !(v instanceof ImageView);
    }

    class PlacesAutocompleteViewHolder {

        TextView tvPrimaryAddress;

        TextView tvSecondaryAddress;

        PlacesAutocompleteViewHolder(View view) {
            ButterKnife.bind(this, view);

            tvPrimaryAddress.setSingleLine(true);
            tvSecondaryAddress.setSingleLine(true);
            tvPrimaryAddress.setEllipsize(TextUtils.TruncateAt.END);
            tvSecondaryAddress.setEllipsize(TextUtils.TruncateAt.END);
        }

        /**
         * BOLD_STYLE makes the parts of each line that match the query bold.
         */
        void bind(AutocompletePrediction prediction) {
            tvPrimaryAddress.setText(prediction.getPrimaryText(BOLD_STYLE));
            tvSecondaryAddress.setText(prediction.getSecondaryText(BOLD_STYLE));
        }
    }

    /**
     * Called after each filter pass, with onResultsAvailable when rows were published and
     * onResultsEmpty otherwise.
     */
    public interface ResultCallback {
        void onResultsAvailable();

        void onResultsEmpty();
    }
}
