// Stand-in for the AnimationPlus library: view animations on Android's animation classes.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	private static final Interpolator[] INTERPOLATORS = { new LinearInterpolator(), new AccelerateInterpolator(),
			new DecelerateInterpolator(), new AccelerateDecelerateInterpolator(), new AnticipateInterpolator(),
			new OvershootInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator() };

	/** Moves a view from the offset (fromDX, fromDY) of its place to (toDX, toDY). */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		// The ba and eventName arguments are ignored in this stub, so no event is raised when the
		// animation ends.
		setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** 0 linear, 1 accelerate, 2 decelerate, 3 accelerate-decelerate, 4 anticipate, 5 overshoot,
	 * 6 anticipate-overshoot, 7 bounce. */
	public void SetInterpolator(int kind) {
		getObject().setInterpolator(INTERPOLATORS[kind]);
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	public void setRepeatCount(int count) {
		getObject().setRepeatCount(count);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}
}
