// Stand-in for BRV's DividerOrientation: where DefaultDecoration draws dividers.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** A line under each item. */
    HORIZONTAL,

    /** A line right of each item. */
    VERTICAL,

    /** Lines under and right of each item. */
    GRID
}
