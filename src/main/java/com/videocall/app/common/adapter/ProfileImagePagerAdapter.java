/*
 * Supplies ViewPager pages built on demand. Each position gets a new centre-cropped ImageView of
 * the drawable id at that index. The page is removed from the container when the pager drops it.
 * The list is stored as given, not copied.
 */
package com.videocall.app.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One ImageView page per drawable id.
 */
public class ProfileImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<Integer> images;

    public ProfileImagePagerAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        // The view itself is returned as the page key, which lets destroyItem cast that key back
        // to View and remove it.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
