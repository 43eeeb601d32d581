// Stand-in for the barcode library's public value types (package H2).
package H2

class i(@JvmField val a: M1.b8)

data class h_2(val a: Any?, val b: String?, val c: Int) {
    constructor(a: Any?, c: Int) : this(a, null, c)
}

data class b_2(val a: Int, val b: Int, val c: Int, val d: Int, val e: Int, val f: Int, val g: Boolean)

data class c_2(
    val a: String?, val b: String?, val c: String?, val d: String?, val e: String?, val f: String?, val g: String?,
    val h: String?, val i: String?, val j: String?, val k: String?, val l: String?, val m: String?, val n: String?
)

data class d_2(val a: Int, val b: String?, val c: String?, val d: String?)

data class e_2(val a: Double, val b: Double)

data class f_2(val a: Int, val b: String?)

class a_2(val a: Int, val b: Array<String>?)

data class g_2(val a: String?, val b: String?, val c: Boolean)
