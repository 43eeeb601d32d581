// Stand-in for androidx.core.view's content info and soft keyboard helpers.
package androidx.core.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

interface c_2 {
    fun J0(flags: Int)
    fun setExtras(p0: Bundle?)
    fun t0(uri: Uri?)
    fun build(): f_2
}

class f_2(@JvmField val a: X0.i)

class u_2(private val view: View, private val flags: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, flags)
    }
}
