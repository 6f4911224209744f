// Stand-in for the B4A core runtime: the message box state. The app shows no dialog, so there is
// nothing to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean force) {
	}
}
