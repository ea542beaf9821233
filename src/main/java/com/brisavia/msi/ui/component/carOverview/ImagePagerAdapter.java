/*
 * Pages through a list of image paths. Each page inflates item_pager and loads its image with
 * Picasso from a URI that FileStorage builds. The inflated page view itself is the key that
 * isViewFromObject and destroyItem recognise.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisavia.msi.R;
import com.brisavia.msi.util.FileStorage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Held by reference, so changes to the list must be followed by notifyDataSetChanged on this
     * adapter. A null list makes getCount throw.
     */
    private final List<String> imageUrls;

    public ImagePagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        // Inflated with a null parent, so layout attributes on the item root are dropped. The page
        // is attached to the container by addView below instead.
        View pageContainer = LayoutInflater.from(context).inflate(R.layout.item_pager, null);
        ImageView pagerItem = pageContainer.findViewById(R.id.img_pager_item);
        String imageUrl = imageUrls.get(position);
        // fit() defers loading until the ImageView has been measured, and centerCrop fills it
        // while keeping the aspect ratio. The placeholder shows until the load finishes.
        Picasso.get()
                .load(FileStorage.getFileUri(pageContainer.getContext().getApplicationContext(), imageUrl))
                .placeholder(R.drawable.car_images_placeholder)
                .fit()
                .centerCrop()
                .into(pagerItem);

        container.addView(pageContainer);
        return pageContainer;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        return view == object;
    }
}
