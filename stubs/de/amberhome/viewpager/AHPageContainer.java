/* Stand-in for the AHViewPager add-on library's page container, written from this app's calls: a
 * PagerAdapter of the pages' views. */
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
	private final ArrayList<View> pages = new ArrayList<View>();
	final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return pages.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pages.get(position));
			return pages.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object page) {
			container.removeView((View) page);
		}

		@Override
		public boolean isViewFromObject(View view, Object page) {
			return view == page;
		}
	};

	public void Initialize(BA ba) {
		pages.clear();
	}

	/**
	 * The title is dropped in this stub, unlike the library, which keeps page titles for its tabs.
	 */
	public void AddPage(View page, Object title) {
		pages.add(page);
		adapter.notifyDataSetChanged();
	}

	public int getCount() {
		return pages.size();
	}
}
