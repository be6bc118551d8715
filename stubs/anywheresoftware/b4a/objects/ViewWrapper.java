/* Stand-in for the Basic-to-Android runtime's view wrapper, written from this app's calls: sizes and
 * positions are the view's layout params, so they hold the values given to AddView at once. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Makes the view and raises its Click and LongClick events on ba as eventName_Click, ... */
	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		final T view = getObject();
		final String event = eventName.toLowerCase(BA.cul);
		if (ba.subExists(event + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(view, event + "_click"));
		if (ba.subExists(event + "_longclick"))
			view.setOnLongClickListener(v -> {
				ba.raiseEvent(view, event + "_longclick");
				return true;
			});
		innerInitialize(ba, event);
	}

	protected T createView(Context context) {
		throw new UnsupportedOperationException();
	}

	/** Hooks up the events of a particular kind of view. */
	protected void innerInitialize(BA ba, String event) {
	}

	private BALayout.LayoutParams position() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	private void changed(ViewGroup.LayoutParams lp) {
		getObject().setLayoutParams(lp);
	}

	public int getLeft() {
		return position().left;
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = position();
		lp.left = left;
		changed(lp);
	}

	public int getTop() {
		return position().top;
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = position();
		lp.top = top;
		changed(lp);
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		changed(lp);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		parent.removeView(getObject());
		parent.addView(getObject(), 0);
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}

	public void RequestFocus() {
		getObject().requestFocus();
	}
}
