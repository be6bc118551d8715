/* Stand-in for the Basic-to-Android runtime's modal dialogs, written from this app's calls: a modal
 * dialog runs the app's messages itself until it is answered, as a nested message loop would. */
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog open;
	private static Method next;

	/** Shows the dialog and returns once done[0] is set by an answer or by its dismissal. */
	public static void showModal(Dialog dialog, final boolean[] done) {
		open = dialog;
		dialog.setOnDismissListener(d -> done[0] = true);
		dialog.show();
		while (!done[0])
			runNextMessage();
		open = null;
	}

	public static void dismiss(boolean closing) {
		if (open != null && open.isShowing()) {
			isDismissing = true;
			open.dismiss();
		}
	}

	/** Takes the next message of this thread's queue, waiting for it if none is due, and runs it. */
	public static void runNextMessage() {
		try {
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
