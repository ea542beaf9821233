/*
 * Feeds a RecyclerView a list of text rows, each a pair of translation keys, optionally followed
 * by one image gallery row at the end. The item count and view type come from the sizes of the two
 * lists. onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the behaviour
 * by holder class. The gallery holder builds a fresh pager adapter on each bind and swaps its page
 * listener so recycled holders do not pile up listeners.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.WrapContentViewPager;
import com.brisavia.msi.util.StringUtils;
import com.rd.PageIndicatorView;

import java.util.List;

public class CarSummaryAdapter extends RecyclerView.Adapter {

    /**
     * Each pair holds the keys for the left and right text of one row.
     */
    private List<Pair<String,String>> items;
    private List<String> imageUrls;

    public CarSummaryAdapter(List<Pair<String, String>> items, List<String> imageUrls) {
        this.items = items;
        this.imageUrls = imageUrls;

    }

    /**
     * Leaves imageUrls null, so the rows are shown without a gallery.
     */
    public CarSummaryAdapter(List<Pair<String, String>> items) {
        this.items = items;

    }

    @Override
    public int getItemCount() {
        // One extra row for the image gallery when there are images
        return items.size() + (StringUtils.isEmpty((Object) imageUrls) ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The gallery is always the last position. With 3 items and 2 image URLs, the count is 4,
        // position 3 is type 1, and positions 0–2 are type 0.
        if (!StringUtils.isEmpty((Object) imageUrls) && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SummaryItemViewHolder) {
            SummaryItemViewHolder vh = (SummaryItemViewHolder) holder;
            // Row holders only occupy positions below items.size(), because the gallery takes the
            // final slot, so position indexes items directly.
            vh.bind(items.get(position));
        }else if (holder instanceof SummaryImageGalleryViewHolder) {
            SummaryImageGalleryViewHolder vh = (SummaryImageGalleryViewHolder) holder;
            vh.bindImages(imageUrls);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View v;
        // The cases mirror the values returned by getItemViewType: 1 for the gallery and 0 for a
        // text row.
        switch (viewType) {
            case 1 :
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overview_summary_gallery, parent, false);
                vh = new SummaryImageGalleryViewHolder(v);
                break;
            case 0 :
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_overview_summary_row, parent, false);
                vh = new SummaryItemViewHolder(v);
                break;
            default:
                vh = null;
                break;
        }
        return vh;
    }

    class SummaryImageGalleryViewHolder extends RecyclerView.ViewHolder {

        WrapContentViewPager viewPager;
        PageIndicatorView indicatorView;
        private ViewPager.OnPageChangeListener pageChangeListener;

        SummaryImageGalleryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindImages(List<String> imageUrls) {
            // A new pager adapter is made on each bind, so a recycled holder shows the current
            // list.
            final ImagePagerAdapter adapter = new ImagePagerAdapter(imageUrls);
            viewPager.setAdapter(adapter);
            // ViewPager keeps this many pages alive on each side of the current one.
            viewPager.setOffscreenPageLimit(2);
            // Without this removal, each rebind of a recycled holder would add another listener to
            // the same pager.
            if (pageChangeListener != null) {
                viewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Once a swipe settles, the current page index is passed to the pager so it
                    // measures against that child.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        viewPager.setMeasuredChildIndex(viewPager.getCurrentItem());
                    }
                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
            // Reads the adapter's own field, which is the same list passed into bindImages from
            // onBindViewHolder.
            indicatorView.setCount(CarSummaryAdapter.this.imageUrls.size());
            indicatorView.setViewPager(viewPager);
            // Resets the indicator to the first page on every bind.
            indicatorView.setSelection(0);
        }
    }

    class SummaryItemViewHolder extends RecyclerView.ViewHolder {

        CustomTextView first;
        CustomTextView second;

        SummaryItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Pair<String, String> overviewItem) {
            first.setTranslationKey(overviewItem.first);
            second.setTranslationKey(overviewItem.second);
            // The location row may wrap without limit, while the other rows are capped by the
            // overview_summary_item_max_lines integer resource.
            boolean isLocation = TextUtils.equals("MSI_FastPrice_Overview_Location", overviewItem.first);
            second.setMaxLines(isLocation ? Integer.MAX_VALUE :
                    itemView.getResources().getInteger(R.integer.overview_summary_item_max_lines));
        }


    }

}
