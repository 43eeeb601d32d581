// Stand-in for the camera library's image reader types (package B).
package B

import H.A0_2
import H.h_2
import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor

interface T_2 { fun close() }

interface e0_2 {
    fun close()
    fun O()
    fun c(): Int
    fun B(): Int
    fun e(): Int
    fun x0(): Int
    fun getSurface(): Surface?
    fun E0(): f0_2?
    fun t(): f0_2?
    fun x(p0: H.f0_2, p1: Executor)
}

interface d_2 {
    val surface: Surface?
    fun close()
    fun O()
    fun c(): Int
    fun B(): Int
    fun e(): Int
    fun x0(): Int
    fun E0(): f0_2?
    fun t(): f0_2?
    fun x(p0: A.h_2, p1: Executor)
}

interface f0_2 {
    fun e(): Int
    fun c(): Int
    fun g(): L.c_2
}

class u0_2(@JvmField val image: f0_2, @JvmField val size: Size, @JvmField val info: L.c_2) : f0_2 {
    override fun e() = size.width
    override fun c() = size.height
    override fun g() = info
}

// The defaults of H.A0_2: each hands the call on to the config that F() gives.
object u_2 {
    fun a(config: A0_2, key: h_2) = config.F().S(key)
    fun g(config: A0_2, key: h_2) = config.F().m(key)
    fun t(config: A0_2, key: h_2) = config.F().K(key)
    fun e(config: A0_2, key: h_2) = config.F().D0(key)
    fun s(config: A0_2) = config.F().d0()
    fun u(config: A0_2, key: h_2, value: Any?) = config.F().u0(key, value)
    fun v(config: A0_2, key: h_2, priority: H.Q_2) = config.F().f0(key, priority)
}
