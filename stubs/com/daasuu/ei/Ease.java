// Stand-in for the EasingInterpolator library's curves (not served by a registry; ShineButton
// asks for QUART_OUT).
package com.daasuu.ei;

public enum Ease {
    /**
     * The library defines many more curves than this one.
     */
    QUART_OUT
}
