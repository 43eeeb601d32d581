// Stand-in for the play services task types (package U1).
package U1

interface c_2 { fun J() }

interface d_2 { fun onComplete(task: i) }

interface e_2 { fun G0(p0: Exception) }

interface f_2 { fun d(it: Any?) }

abstract class i {
    abstract fun h(): Exception?
    abstract fun i(): Any?
}

class o_2 : i() {
    @JvmField var result: Any? = null
    @JvmField var exception: Exception? = null
    @JvmField var d = false

    override fun h() = exception
    override fun i() = result

    fun p() {
        d = true
    }
}

class j_2 {
    @JvmField val a = o_2()
}
