// Stand-in for the AdMob library: an ad service, so a plain stand-in. The banner is an empty
// view of the banner's size and no ad is ever loaded.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_BANNER = "BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		innerInitialize(ba, eventName, new View(ba.context));
	}

	public void LoadAd() {
	}
}
