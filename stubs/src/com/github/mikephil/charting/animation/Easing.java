/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.animation;

/** The easing the app names for its chart animations; the stand-in draws without animation. */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
