// Stand-in for the list widget's layout manager and params (package P0).
package P0

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

interface k0_2 {
    fun p0(x: Int): View?
    fun s0(): Int
    fun u(): Int
    fun G(view: View): Int
    fun A0(view: View): Int
}

open class L_2(private val group: ViewGroup) {
    // The width.
    @JvmField var n = 0

    fun u(i: Int): View? = group.getChildAt(i)
    fun E() = group.childCount
    fun F() = group.paddingRight
}

class M_2(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    // The decoration insets.
    @JvmField val b = Rect()
}
