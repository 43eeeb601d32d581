// Stand-in for the barcode library's log event builder (package u).
package u

class Z_2 {
    @JvmField var c: M1.G5? = null
    @JvmField var e: M1.U5? = null
}
