/* Stand-in for the Basic-to-Android runtime's StringBuilder, written from this app's calls. */
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {
	public void Initialize() {
		setObject(new StringBuilder());
	}

	public StringBuilderWrapper Append(String text) {
		getObject().append(text);
		return this;
	}

	@Override
	public String toString() {
		return getObject().toString();
	}
}
