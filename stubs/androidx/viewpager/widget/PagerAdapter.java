// Stand-in for the view pager's adapter: only the members the pager and the app's adapter use.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * The library's PagerAdapter also requires isViewFromObject.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
