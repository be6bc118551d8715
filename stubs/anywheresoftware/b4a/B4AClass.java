/* Stand-in for the Basic-to-Android runtime's class base, written from this app's calls. */
package anywheresoftware.b4a;

public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
