/* Stand-in for the Basic-to-Android runtime's list view, written from this app's calls: each row
 * shows its bitmap and text and hands its value to eventName_ItemClick(position, value). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private ArrayAdapter<Row> rows;
	private final SingleLineLayout singleLine = new SingleLineLayout();

	/** The look of single-line rows, which this app never adds: rows with two lines and a bitmap
	 * have their own. */
	public static class SingleLineLayout {
		public final LabelWrapper Label = new LabelWrapper();

		/**
		 * Setting the height does nothing in this stub, unlike the runtime's ListView, where it
		 * sets the height of single-line rows.
		 */
		public void setItemHeight(int height) {
		}
	}

	private static class Row {
		final String text1, text2;
		final Bitmap bitmap;
		final Object value;

		Row(String text1, String text2, Bitmap bitmap, Object value) {
			this.text1 = text1;
			this.text2 = text2;
			this.bitmap = bitmap;
			this.value = value;
		}
	}

	@Override
	protected ListView createView(Context context) {
		return new ListView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		singleLine.Label.setObject(new TextView(ba.context));
		rows = new ArrayAdapter<Row>(ba.context, 0) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
				Row row = getItem(position);
				view.setText(row.text2.length() == 0 ? row.text1 : row.text1 + "\n" + row.text2);
				BitmapDrawable icon = new BitmapDrawable(view.getResources(), row.bitmap);
				icon.setBounds(0, 0, Common.DipToCurrent(50), Common.DipToCurrent(50));
				view.setCompoundDrawables(icon, null, null, null);
				view.setCompoundDrawablePadding(Common.DipToCurrent(10));
				view.setMinHeight(Common.DipToCurrent(60));
				view.setGravity(Gravity.CENTER_VERTICAL);
				return view;
			}
		};
		getObject().setAdapter(rows);
		getObject().setOnItemClickListener((parent, view, position, id) ->
				ba.raiseEvent(getObject(), event + "_itemclick", position, rows.getItem(position).value));
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object returnValue) {
		rows.add(new Row(text1, text2, bitmap, returnValue));
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}
}
