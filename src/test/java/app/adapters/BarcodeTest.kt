/*
 * Checks that TypedAdapter maps the K1 parcelled barcode into H2 value types. Three paths are
 * covered: kind 14 wraps an M1.s8 that carries corner points, kind 16 wraps a plain b6 with none,
 * and a parcelled b6 goes through the scanner delegate activity to the L2.c_2.a listener. filled()
 * gives every barcode field a known value and assertFields() expects exactly those values after
 * mapping, so a change to one helper needs the same change in the other. Two globals are set:
 * L2.c_2.a and the J2.a_2.a bundling flag. The tests put both back afterwards, because later tests
 * would otherwise inherit them.
 */
package app.adapters

import H2.b_2
import H2.c_2
import H2.d_2
import H2.e_2
import H2.f_2
import H2.g_2
import K1.Address
import K1.Contact
import K1.DateTime
import K1.Email
import K1.Event
import K1.Geo
import K1.Licence
import K1.Link
import K1.Name
import K1.Phone
import K1.Wifi
import K1.b6
import M1.G5
import M1.H5
import M1.s8
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity
import n.h1_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeTest {
    /**
     * The generic T : b6 makes apply hand back the caller's own subclass, so the detector test can
     * still set the point array X on the M1.s8 that it gets back.
     */
    private fun <T : b6> filled(barcode: T) = barcode.apply {
        T = 256; U = "display"; V = "raw"; W = byteArrayOf(1, 2); Y = 8
        Z = Email(1, "a@b.c", "subject", "body")
        a0 = Phone("555", 2)
        b0 = Link("556", "sms")
        c0 = Wifi("ssid", 3, "pw")
        d0 = Link("title", "http://x")
        e0 = Geo(1.5, 2.5)
        // The event's end time is null on purpose; assertFields expects null in the last slot of
        // the h1_2, so a null DateTime passes through as null.
        f0 = Event("s", "d", "l", "o", "st", DateTime(2026, 12, 16, 10, 30, 5, true), null)
        // Arguments run name, organisation, title, phones, emails, urls, addresses; below they
        // come back as contact.a through contact.g in the same order.
        g0 = Contact(
            Name("f", "fn", "p", "g", "m", "s", "fam"), "org", "title", arrayOf(null, Phone("1", 1)),
            arrayOf(Email(2, "e", null, null), null), null, arrayOf(null, Address(arrayOf("street"), 4))
        )
        h0 = Licence("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n")
    }

    /**
     * The expected values show fields being reordered: Phone("555", 2) becomes f_2(2, "555") with
     * the type first, and Wifi("ssid", 3, "pw") becomes h_2("pw", "ssid", 3) with the password
     * first.
     */
    private fun assertFields(adapter: TypedAdapter) {
        assertEquals(256, adapter.getFormat())
        assertEquals("raw", adapter.Q())
        assertArrayEquals(byteArrayOf(1, 2), adapter.P())
        assertEquals("display", adapter.v())
        assertEquals(8, adapter.U())
        // Both Link fields map to g_2: d0 (title, url) through getUrl() and b0 (number, message)
        // through r0(). In each case the third value is false.
        assertEquals(g_2("title", "http://x", false), adapter.getUrl())
        assertEquals(e_2(1.5, 2.5), adapter.c0())
        assertEquals(d_2(1, "a@b.c", "subject", "body"), adapter.b0())
        assertEquals(f_2(2, "555"), adapter.g())
        assertEquals(g_2("556", "sms", false), adapter.r0())
        assertEquals(H2.h_2("pw", "ssid", 3), adapter.C0())
        // DateTime(2026, 12, 16, 10, 30, 5, true) maps field for field to b_2, and the whole event
        // becomes an h1_2.
        assertEquals(h1_2("s", "d", "l", "o", "st", b_2(2026, 12, 16, 10, 30, 5, true), null), adapter.R())
        assertEquals(c_2("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"), adapter.r())
        // Null entries of the contact's arrays are skipped; a null url list becomes an empty list.
        val contact = adapter.H0()!!
        assertEquals(h1_2("f", "fn", "p", "g", "m", "s", "fam"), contact.a)
        assertEquals(listOf("org", "title"), listOf(contact.b, contact.c))
        assertEquals(listOf(f_2(1, "1")), contact.d)
        assertEquals(listOf(d_2(2, "e", null, null)), contact.e)
        assertEquals(emptyList<String>(), contact.f)
        // Address(["street"], 4) comes back as a_2 with the type 4 first. a_2 is not a data class,
        // so its fields are compared one by one rather than with assertEquals on the object.
        val address = (contact.g as List<*>).single() as H2.a_2
        assertEquals(4, address.a)
        assertArrayEquals(arrayOf("street"), address.b)
    }

    @Test
    fun detectorResultGivesFieldsPointsAndBox() {
        // Points (10,20), (30,5) and (15,40) give left 10 as the smallest x, top 5 as the smallest
        // y, right 30 and bottom 40 as the largest, which is the Rect(10, 5, 30, 40) expected
        // below.
        val barcode = filled(s8()).apply { X = arrayOf(Point(10, 20), Point(30, 5), Point(15, 40)) }
        val adapter = TypedAdapter(14, barcode)
        assertFields(adapter)
        // assertSame shows X() returns the barcode's own array, not a copy.
        assertSame(barcode.X, adapter.X())
        assertEquals(Rect(10, 5, 30, 40), adapter.M())
        // M() is read again after the points are cleared and now gives null, so the box is worked
        // out on each call from the live X field rather than kept.
        barcode.X = null
        assertNull(adapter.M())
    }

    @Test
    fun scannerParcelGivesFieldsWithoutPoints() {
        // A plain b6 has no point array, so both the points and the box come back null.
        val adapter = TypedAdapter(16, filled(b6()))
        assertFields(adapter)
        assertNull(adapter.X())
        assertNull(adapter.M())
    }

    @Test
    fun scannerResultReachesListenerAndFinishes() {
        val parcel = Parcel.obtain()
        // b6 parcels itself by Java serialization, so these marshalled bytes are what the activity
        // reads from the "extra_barcode_result" extra.
        filled(b6()).writeToParcel(parcel, 0)
        val bytes = parcel.marshall()
        parcel.recycle()
        // Each delivery appends one (barcode, code) pair, so results[0], [1] and [2] follow the
        // three deliver calls in order.
        val results = ArrayList<Pair<H2.i?, Int>>()
        L2.c_2.a = { barcode, code -> results.add(barcode to code) }
        fun deliver(code: Int, intent: Intent?): Boolean {
            // A fresh activity is built for each delivery, because each delivery finishes the
            // activity it is given.
            val activity = Robolectric.buildActivity(GmsBarcodeScanningDelegateActivity::class.java).setup().get()
            TypedAdapter(0, activity).p(e.a_2(code, intent))
            return activity.isFinishing
        }
        // Result code -1 (Activity.RESULT_OK) with a barcode extra reaches the listener with the
        // barcode and code 0.
        assertTrue(deliver(-1, Intent().putExtra("extra_barcode_result", bytes)))
        assertEquals(0, results[0].second)
        // The listener receives an H2.i whose a is a TypedAdapter; passing it through assertFields
        // shows that every field survives the parcel round trip.
        assertFields(results[0].first!!.a as TypedAdapter)
        // Result code 0 (Activity.RESULT_CANCELED) with no intent gives a null barcode and code
        // 13.
        assertTrue(deliver(0, null))
        assertEquals(null to 13, results[1])
        // A cancelled result that carries "extra_error_code" 5 passes 5 to the listener instead of
        // 13. Whether the activity finishes here is not checked.
        deliver(0, Intent().putExtra("extra_error_code", 5))
        assertEquals(null to 5, results[2])
        // Clearing the listener keeps later tests from recording into this list.
        L2.c_2.a = null
    }

    @Test
    fun logEventIsThinUntilDetectorIsBundled() {
        val proxy = H5()
        // With kind 0 around an H5 proxy, a() gives an event whose e.a.U holds that same proxy.
        val event = TypedAdapter(0, proxy).a().a as u.Z_2
        assertEquals(G5.TYPE_THIN, event.c)
        assertSame(proxy, event.e!!.a.U)
        // The J2.a_2 flag is process-wide, so the finally block resets it to false; other tests
        // then still see a thin event.
        J2.a_2.a = true
        try {
            assertEquals(G5.TYPE_THICK, (TypedAdapter(0, proxy).a().a as u.Z_2).c)
        } finally {
            J2.a_2.a = false
        }
    }
}
