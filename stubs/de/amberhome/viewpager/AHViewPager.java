/* Stand-in for the AHViewPager add-on library, written from this app's calls: support-v4's
 * ViewPager raising eventName_PageChanged(position). */
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<ViewPager> {
	public void Initialize(final BA ba, AHPageContainer container, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_pagechanged";
		ViewPager pager = new ViewPager(ba.context);
		pager.setAdapter(container.adapter);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				ba.raiseEvent(getObject(), event, position);
			}
		});
		setObject(pager);
	}

	public int getCurrentPage() {
		return getObject().getCurrentItem();
	}

	public void GotoPage(int page, boolean smoothScroll) {
		getObject().setCurrentItem(page, smoothScroll);
	}
}
