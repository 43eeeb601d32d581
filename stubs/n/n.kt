// Stand-in for the barcode library's seven-part value (package n).
package n

data class h1_2(val a: Any?, val b: Any?, val c: Any?, val d: Any?, val e: Any?, val f: Any?, val g: Any?)
