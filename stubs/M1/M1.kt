// Stand-in for the barcode detector's types (package M1).
package M1

import android.graphics.Point
import android.graphics.Rect

interface b8 {
    fun C0(): H2.h_2?
    fun X(): Array<Point>?
    fun M(): Rect?
    fun R(): n.h1_2?
    fun H0(): n.h1_2?
    fun getFormat(): Int
    fun Q(): String?
    fun P(): ByteArray?
    fun v(): String?
    fun U(): Int
    fun getUrl(): H2.g_2?
    fun c0(): H2.e_2?
    fun b0(): H2.d_2?
    fun r(): H2.c_2?
    fun g(): H2.f_2?
    fun r0(): H2.g_2?
}

class s8 : K1.b6() {
    @JvmField var X: Array<Point>? = null
}

enum class G5 { TYPE_THIN, TYPE_THICK }

class H5

class U5(@JvmField val a: X0.i)
