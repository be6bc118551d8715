/* Stand-in for the Basic-to-Android runtime's wrapper of any view, written from this app's calls. */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
