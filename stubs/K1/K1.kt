// Stand-in for the barcode scanner's parcelled barcode and its parts (package K1).
package K1

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

object U4 {
    fun f(condition: Boolean, message: String) = check(condition) { message }
}

open class b6 : Parcelable, Serializable {
    @JvmField var T = 0
    @JvmField var U: String? = null
    @JvmField var V: String? = null
    @JvmField var W: ByteArray? = null
    @JvmField var Y = 0
    @JvmField var Z: Email? = null
    @JvmField var a0: Phone? = null
    @JvmField var b0: Link? = null
    @JvmField var c0: Wifi? = null
    @JvmField var d0: Link? = null
    @JvmField var e0: Geo? = null
    @JvmField var f0: Event? = null
    @JvmField var g0: Contact? = null
    @JvmField var h0: Licence? = null

    override fun describeContents() = 0

    /**
     * This stub parcels the whole object as one Java-serialized value, and CREATOR reads it back
     * the same way. The library's parcelled types instead write each field separately in their own
     * layout, so a parcel from this stub can be read only by this stub's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<b6> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as b6
            override fun newArray(size: Int) = arrayOfNulls<b6>(size)
        }
    }
}

class Email(@JvmField var T: Int, @JvmField var U: String?, @JvmField var V: String?, @JvmField var W: String?) : Serializable

class Phone(@JvmField var T: String?, @JvmField var U: Int) : Serializable

// A url bookmark or an sms: title or number, then url or message.
class Link(@JvmField var T: String?, @JvmField var U: String?) : Serializable

class Wifi(@JvmField var T: String?, @JvmField var U: Int, @JvmField var V: String?) : Serializable

class Geo(@JvmField var T: Double, @JvmField var U: Double) : Serializable

class DateTime(
    @JvmField var T: Int, @JvmField var U: Int, @JvmField var V: Int, @JvmField var W: Int,
    @JvmField var X: Int, @JvmField var Y: Int, @JvmField var Z: Boolean
) : Serializable

class Event(
    @JvmField var T: String?, @JvmField var U: String?, @JvmField var V: String?, @JvmField var W: String?,
    @JvmField var X: String?, @JvmField var Y: DateTime?, @JvmField var Z: DateTime?
) : Serializable

class Name(
    @JvmField var T: String?, @JvmField var U: String?, @JvmField var V: String?, @JvmField var W: String?,
    @JvmField var X: String?, @JvmField var Y: String?, @JvmField var Z: String?
) : Serializable

class Address(@JvmField var T: Array<String>?, @JvmField var U: Int) : Serializable

class Contact(
    @JvmField var T: Name?, @JvmField var U: String?, @JvmField var V: String?, @JvmField var W: Array<Phone?>?,
    @JvmField var X: Array<Email?>?, @JvmField var Y: Array<String>?, @JvmField var Z: Array<Address?>?
) : Serializable

class Licence(
    @JvmField var T: String?, @JvmField var U: String?, @JvmField var V: String?, @JvmField var W: String?,
    @JvmField var X: String?, @JvmField var Y: String?, @JvmField var Z: String?, @JvmField var a0: String?,
    @JvmField var b0: String?, @JvmField var c0: String?, @JvmField var d0: String?, @JvmField var e0: String?,
    @JvmField var f0: String?, @JvmField var g0: String?
) : Serializable
