// Stand-in for the play services client and binder types (package J1).
package J1

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

open class C_2(private val binder: IBinder, private val descriptor: String) {
    fun g(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun j(parcel: Parcel, code: Int) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

interface k_2 {
    // The service, a C_2.
    fun q(): Any?
    fun b()
}

class j_2(@JvmField val e: k_2)

class e_2(a: Int, b: U1.j_2) : Binder()

object c_2 {
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
