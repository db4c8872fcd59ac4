// Stand-in for the EasingInterpolator library (not served by a registry): eases an animation
// along the given curve.
package com.daasuu.ei;

import android.animation.TimeInterpolator;

public class EasingInterpolator implements TimeInterpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case QUART_OUT:
            default:
                float rest = 1f - input;
                return 1f - rest * rest * rest * rest;
        }
    }
}
