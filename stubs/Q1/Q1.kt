// Stand-in for the play services request (package Q1).
package Q1

import android.os.Parcel
import android.os.Parcelable

class e_2(@JvmField val a: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(a)
}
