// Stand-in for the logcat bridge of the IDE this app was written in, a host program that is not
// here. That IDE supplies the real class when it runs the app; this one only lets the app run
// without it, and does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ideName) {
	}
}
