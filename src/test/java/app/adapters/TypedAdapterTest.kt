package app.adapters

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypedAdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun byteStoreKeepsBase64InSharedPreferences() {
        val prefs = app.getSharedPreferences("store", 0)
        val store = TypedAdapter(0, prefs)
        val bytes = byteArrayOf(1, 2, 3)
        store.g0("k", bytes)
        assertEquals(Base64.encodeToString(bytes, 0), prefs.getString("k", null))
        assertArrayEquals(bytes, store.n("k"))
        assertNull(store.n("missing"))
        store.g0("k", null)
        assertArrayEquals(bytes, store.n("k"))
        store.g0("j", byteArrayOf(4))
        assertEquals(setOf("k", "j"), store.F0().toSet())
        store.remove("k")
        assertArrayEquals(arrayOf("j"), store.F0())
        store.clear()
        assertEquals(0, store.F0().size)
    }
}
