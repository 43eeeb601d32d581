/*
 * Tests TypedAdapter as a wrapper whose kind and delegate decide what each call does. Each test
 * wraps one platform or library object, mostly with kind 0, and checks either that calls reach
 * that object with the same arguments or that its results are mapped. Some tests cover other
 * routes: kinds 4, 5 and 7, and the ClipData, Set and TextView constructors. Robolectric supplies
 * the application, views, content providers, shadows and captured logs. Some tests change shared
 * state (application flags, files under filesDir, a registered "media" provider), and each test
 * sets up the state it needs before its calls.
 */
package app.adapters

import H.Q0_2
import H.Q_2
import H.S_2
import H.h_2
import P0.L_2
import P0.M_2
import X2.A_2
import X2.o_2
import X2.s_2
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.database.MatrixCursor
import android.media.Image
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JsResult
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJsResult
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TypedAdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun taskListenersReleaseLatchAndCancel() {
        // A TypedAdapter built with no arguments holds a CountDownLatch. Each of d(null),
        // G0(exception) and J() counts it down to 0, so that any of these task callbacks releases
        // a waiting thread.
        val calls = listOf<(TypedAdapter) -> Unit>({ it.d(null) }, { it.G0(Exception()) }, { it.J() })
        for (call in calls) {
            val adapter = TypedAdapter()
            call(adapter)
            assertEquals(0, (adapter.delegate as CountDownLatch).count)
        }
        // With kind 4, d(null) leaves the given latch at 1, so the count-down belongs to the
        // default kind only.
        val latch = CountDownLatch(1)
        TypedAdapter(4, latch).d(null)
        assertEquals(1, latch.count)
        // With kind 5 around a U1.j_2, J() sets source.a.d to true.
        val source = U1.j_2()
        TypedAdapter(5, source).J()
        assertTrue(source.a.d)
    }

    /**
     * Runs a coroutine up to its suspension point, then completes it through onComplete(task) and
     * returns how the coroutine ended.
     */
    private fun complete(task: U1.o_2): Result<Any?> {
        lateinit var continuation: z3.e_2<Any?>
        // The Unconfined dispatcher runs the block at once on this thread, so continuation is
        // assigned before the next line reads it; with a queued dispatcher the lateinit read would
        // throw.
        val deferred = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCancellableCoroutine<Any?> { continuation = z3.e_2(it) }
        }
        assertTrue(deferred.isActive)
        // onComplete is the only thing that resumes the suspended coroutine, so await() inside
        // runBlocking returns at once. runCatching turns a thrown outcome into a failed Result.
        TypedAdapter(0, continuation).onComplete(task)
        return runBlocking { runCatching { deferred.await() } }
    }

    @Test
    fun taskCompletionResumesCoroutine() {
        assertEquals("value", complete(U1.o_2().apply { result = "value" }).getOrNull())
        // A task that holds an exception resumes the coroutine with that same exception, as its
        // "io" message shows.
        assertEquals("io", complete(U1.o_2().apply { exception = IOException("io") }).exceptionOrNull()!!.message)
        // After p() the task makes the await end in a CancellationException, not in a value or
        // another error.
        assertTrue(complete(U1.o_2().apply { p() }).exceptionOrNull() is CancellationException)
    }

    @Test
    fun futureCallbackClosesAndDisconnects() {
        var closed = false
        // L(null) on an adapter around B.T_2 closes the delegate.
        TypedAdapter(0, object : B.T_2 { override fun close() { closed = true } }).L(null)
        assertTrue(closed)
        var disconnected = false
        val client = object : J1.k_2 {
            override fun q() = null
            override fun b() { disconnected = true }
        }
        // W(null) on an adapter around J1.j_2 calls b() on the wrapped client.
        TypedAdapter(0, J1.j_2(client)).W(null)
        assertTrue(disconnected)
    }

    @Test
    fun futureResolverSetsCompleterOnce() {
        val holder = K.d_2()
        val adapter = TypedAdapter(0, holder)
        val completer = androidx.concurrent.futures.k_2()
        // Z stores the completer in holder.U and returns "FutureChain[" plus the holder's toString
        // plus "]".
        assertEquals("FutureChain[$holder]", adapter.Z(completer))
        assertSame(completer, holder.U)
        // A second Z throws "The result can only set once!", and the next line shows the first
        // completer is kept.
        val error = assertThrows(IllegalStateException::class.java) { adapter.Z(androidx.concurrent.futures.k_2()) }
        assertEquals("The result can only set once!", error.message)
        assertSame(completer, holder.U)
    }

    @Test
    fun byteStoreKeepsBase64InSharedPreferences() {
        // The adapter treats SharedPreferences as a byte store: each value is saved as a Base64
        // string with flags 0.
        val prefs = app.getSharedPreferences("store", 0)
        val store = TypedAdapter(0, prefs)
        val bytes = byteArrayOf(1, 2, 3)
        store.g0("k", bytes)
        assertEquals(Base64.encodeToString(bytes, 0), prefs.getString("k", null))
        assertArrayEquals(bytes, store.n("k"))
        assertNull(store.n("missing"))
        // Storing null leaves the earlier bytes in place rather than removing the key; remove() is
        // the way to drop a key.
        store.g0("k", null)
        assertArrayEquals(bytes, store.n("k"))
        store.g0("j", byteArrayOf(4))
        // F0() gives the stored keys. Its order is not relied on, so the check compares sets.
        assertEquals(setOf("k", "j"), store.F0().toSet())
        store.remove("k")
        assertArrayEquals(arrayOf("j"), store.F0())
        store.clear()
        assertEquals(0, store.F0().size)
    }

    @Test
    fun configCallsReachDelegate() {
        val calls = ArrayList<String>()
        // The proxy logs each call as its name plus its argument list. S returns a primitive
        // boolean and must answer true, because a null from a proxy for a primitive return type
        // throws NullPointerException; the other methods return null.
        val inner = Proxy.newProxyInstance(S_2::class.java.classLoader, arrayOf(S_2::class.java)) { _, method, args ->
            calls.add(method.name + args.orEmpty().toList())
            if (method.name == "S") true else null
        } as S_2
        val config = TypedAdapter(0, inner)
        val key = h_2("k")
        val callback = A.h_2(0, null, null)
        assertTrue(config.S(key))
        config.m(key); config.K(key); config.D0(key); config.d0()
        config.u0(key, 1); config.f0(key, Q_2.REQUIRED); config.k0(callback)
        // The list expects each adapter call to be passed on once, in call order, with the same
        // arguments. d0 takes none, so its entry is "d0[]".
        val expected = listOf("S[$key]", "m[$key]", "K[$key]", "D0[$key]", "d0[]", "u0[$key, 1]", "f0[$key, REQUIRED]", "k0[$callback]")
        assertEquals(expected, calls)
    }

    @Test
    fun imageReaderHandsOnToInnerReader() {
        val calls = ArrayList<String>()
        // The fake image is 640 by 480. Its info is built with timestamp 99, which L.c_2.c() reads
        // back.
        val image = object : B.f0_2 {
            override fun e() = 640
            override fun c() = 480
            override fun g() = L.c_2(T.i(null, Q0_2.b, 99))
        }
        var listener: A.h_2? = null
        // The adapter wraps a B.d_2 and is used through the B.e0_2 methods. Width, height, format
        // and max images come straight from the inner reader: 640, 480, 35 and 2.
        val reader = TypedAdapter(0, object : B.d_2 {
            override val surface = null
            override fun close() { calls.add("close") }
            override fun O() { calls.add("O") }
            override fun c() = 480
            override fun B() = 35
            override fun e() = 640
            override fun x0() = 2
            override fun E0() = image
            override fun t() = image
            override fun x(p0: A.h_2, p1: Executor) { listener = p0 }
        })
        assertEquals(listOf(640, 480, 35, 2), listOf(reader.e(), reader.c(), reader.B(), reader.x0()))
        reader.close(); reader.O()
        assertEquals(listOf("close", "O"), calls)
        // E0() and t() each wrap the inner image in a B.u0_2. Its size of 640 by 480 and its info
        // timestamp of 99 show that the size and info are taken from the inner image.
        for (next in listOf(reader.E0()!!, reader.t()!!)) {
            assertTrue(next is B.u0_2)
            assertEquals(listOf(640, 480), listOf(next.e(), next.c()))
            assertEquals(99L, next.g().c())
        }
        var seen: B.e0_2? = null
        // A direct Executor runs the listener on the calling thread, so seen is set before the
        // assertion.
        reader.x(object : H.f0_2 { override fun a(reader: B.e0_2) { seen = reader } }, Executor { it.run() })
        // The inner reader received an A.h_2. That stub ignores the reader it is given and passes
        // on its own b, so the assertSame shows that b is the wrapping adapter, not the
        // placeholder TypedAdapter(0) passed here.
        listener!!.a(TypedAdapter(0))
        assertSame(reader, seen)
    }

    @Test
    fun imagePlaneGivesStridesAndBuffer() {
        // s(), y() and H() give the plane's row stride 16, its pixel stride 4 and its own buffer.
        val buffer = ByteBuffer.allocate(4)
        val plane = object : Image.Plane() {
            override fun getRowStride() = 16
            override fun getPixelStride() = 4
            override fun getBuffer() = buffer
        }
        val adapter = TypedAdapter(0, plane)
        assertEquals(listOf(16, 4), listOf(adapter.s(), adapter.y()))
        assertSame(buffer, adapter.H())
    }

    @Test
    fun contentInfoBuilderTakesFlagsExtrasAndLink() {
        // This constructor makes a ContentInfo builder from the clip and the source. J0 sets the
        // flags and t0 sets the link Uri.
        val builder = TypedAdapter(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD)
        val link = Uri.parse("https://example.org")
        builder.J0(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        builder.setExtras(Bundle().apply { putInt("x", 1) })
        builder.t0(link)
        // build() gives a wrapper whose a.U holds the platform ContentInfo, which is checked field
        // by field.
        val info = builder.build().a.U as ContentInfo
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.source)
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.flags)
        assertEquals(1, info.extras!!.getInt("x"))
        assertEquals(link, info.linkUri)
    }

    @Test
    fun remoteCallWritesRequestCallbackAndNull() {
        var read: List<Any?>? = null
        // The fake service first checks the interface token "service" written by J1.C_2.g(). It
        // then records the transaction code, two ints, whether the next binder is a J1.e_2, and a
        // string.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("service")
                read = listOf(code, data.readInt(), data.readInt(), data.readStrongBinder() is J1.e_2, data.readString())
                return true
            }
        }
        val client = object : J1.k_2 {
            override fun q() = J1.C_2(service, "service")
            override fun b() {}
        }
        TypedAdapter(0, Q1.e_2(7)).accept(client, U1.j_2())
        // The request writes code 63, the ints 1 and then 7 (the value given to Q1.e_2), a J1.e_2
        // callback binder, and a null string.
        assertEquals(listOf(63, 1, 7, true, null), read)
    }

    @Test
    fun profileInstallResultIsSetAndLogged() {
        val receiver = ProfileInstallReceiver()
        // The receiver needs a pending result, or setting its result code throws.
        receiver.pendingResult = BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0)
        val adapter = TypedAdapter(0, receiver)
        val error = IOException("io")
        fun last() = ShadowLog.getLogsForTag("ProfileInstaller").last().let { listOf(it.type, it.msg, it.throwable) }
        // Code 7 sets the receiver's result code, and is logged at ERROR as "RESULT_IO_EXCEPTION"
        // with the throwable attached.
        adapter.o0(7, error)
        assertEquals(7, receiver.resultCode)
        assertEquals(listOf(Log.ERROR, "RESULT_IO_EXCEPTION", error), last())
        // Code 1 is logged at DEBUG as "RESULT_INSTALL_SUCCESS", and the throwable passed in is
        // not logged.
        adapter.o0(1, error)
        assertEquals(listOf(Log.DEBUG, "RESULT_INSTALL_SUCCESS", null), last())
        // An unmatched code such as 99 still sets the result code, but logs an empty DEBUG
        // message.
        adapter.o0(99, null)
        assertEquals(99, receiver.resultCode)
        assertEquals(listOf(Log.DEBUG, "", null), last())
        // j0() logs the compressed-profile diagnostic at DEBUG.
        adapter.j0()
        assertEquals(listOf(Log.DEBUG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED", null), last())
    }

    @Test
    fun childBoundsComeFromLayoutManager() {
        val group = FrameLayout(app)
        val child = View(app)
        group.addView(child)
        // The child has decor insets b of 8 on left and right, margins of 4 on left and right, and
        // is laid out from x 100 to 300.
        child.layoutParams = M_2(10, 10).apply { b.set(8, 0, 8, 0); leftMargin = 4; rightMargin = 4 }
        child.layout(100, 0, 300, 10)
        group.setPadding(0, 0, 3, 0)
        val bounds = TypedAdapter(0, L_2(group).apply { n = 10 })
        assertSame(child, bounds.p0(0))
        // There is 1 child. G(child) gives 100 - 8 - 4 = 88 and A0(child) gives 300 + 8 + 4 = 312,
        // so each edge includes both insets and margins. u() gives 7, which equals n of 10 less
        // the right padding of 3.
        assertEquals(listOf(1, 88, 312, 7), listOf(bounds.s0(), bounds.G(child), bounds.A0(child), bounds.u()))
    }

    @Test
    fun swipeDismissMovesAcceptedView() {
        // Without FLAG_SUPPORTS_RTL the app ignores right-to-left layout direction, and the RTL
        // case below would move the view like LTR.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_SUPPORTS_RTL
        // Lays out a 200-wide view, has the behaviour with swipe direction d accept it, and
        // returns the view's new left edge. The view's alpha is checked to drop to 0.
        fun offset(direction: Int, layoutDirection: Int): Int {
            val view = View(app).apply { layout(0, 0, 200, 10); this.layoutDirection = layoutDirection }
            view.resolveLayoutDirection()
            assertTrue(TypedAdapter(0, SwipeDismissBehavior<View>().apply { d = direction }).l(view))
            assertEquals(0f, view.alpha)
            return view.left
        }
        // Direction 0 in LTR moves the view right by its width of 200, and direction 1 moves it
        // left by 200. Direction 0 in RTL is mirrored and also gives -200.
        assertEquals(200, offset(0, View.LAYOUT_DIRECTION_LTR))
        assertEquals(-200, offset(1, View.LAYOUT_DIRECTION_LTR))
        assertEquals(-200, offset(0, View.LAYOUT_DIRECTION_RTL))
        // When r(view) refuses the view, l() returns false and leaves alpha at 1, so nothing is
        // moved or faded.
        val refusing = object : SwipeDismissBehavior<View>() { override fun r(view: View) = false }
        val view = View(app)
        assertFalse(TypedAdapter(0, refusing).l(view))
        assertEquals(1f, view.alpha)
    }

    @Test
    fun softKeyboardShowsAndHides() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val editor = EditText(controller.get())
        controller.get().setContentView(editor)
        // The activity window is given focus before the keyboard is asked for.
        controller.windowFocusChanged(true)
        val keyboard = shadowOf(app.getSystemService(InputMethodManager::class.java))
        TypedAdapter(0, editor).requestFocusOn()
        // Showing the keyboard waits on the main looper, so the looper is idled before the check.
        // Hiding needs no idle, as the check right after hideSoftKeyboard shows.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(keyboard.isSoftInputVisible)
        TypedAdapter(0, editor).hideSoftKeyboard()
        assertFalse(keyboard.isSoftInputVisible)
        // With a null editor, both keyboard calls return without throwing.
        TypedAdapter(0, null).requestFocusOn()
        TypedAdapter(0, null).hideSoftKeyboard()
    }

    @Test
    fun confirmDialogConfirmsOrCancels() {
        // JsResult takes a receiver for its outcome; an empty one is enough here, since the result
        // is read back from the JsResult and its shadow.
        val confirmed = JsResult {}
        TypedAdapter(0, confirmed).confirmDialog(null, true)
        assertTrue(confirmed.result)
        val cancelled = JsResult {}
        // confirmDialog with false cancels the JsResult, so its result stays false.
        TypedAdapter(0, cancelled).confirmDialog(null, false)
        assertTrue(Shadow.extract<ShadowJsResult>(cancelled).wasCancelled())
        assertFalse(cancelled.result)
    }

    /**
     * Any query on this provider gives one row with _size 12, date_added 9 and datetaken 34.
     */
    class MediaProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_size", "date_added", "datetaken")).apply { addRow(arrayOf(12, 9, 34)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun urisReadInspectAndWrite() {
        val file = File(app.filesDir, "a.txt").apply { writeText("hello") }
        val uri = Uri.fromFile(file)
        val missing = Uri.fromFile(File(app.filesDir, "none"))
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val adapter = TypedAdapter(0, app.contentResolver)
        runBlocking {
            assertArrayEquals("hello".toByteArray(), adapter.processUri(uri).getOrThrow() as ByteArray)
            // inspectUri gives the size and date pair (12, 34): the size from _size, and the date
            // from datetaken, which wins over date_added's 9.
            assertEquals(12L to 34L, adapter.inspectUri(Uri.parse("content://media/1")).getOrThrow())
            // The text "new" replaces "hello" entirely rather than being added to it.
            adapter.processUriWithText(uri, "new").getOrThrow()
            assertEquals("new", file.readText())
            // With b = true in A_2, "+" is appended, which gives "new+".
            adapter.processUriWithOptions(uri, A_2("+", true)).getOrThrow()
            assertEquals("new+", file.readText())
            // Reading a file that does not exist fails with an o_2 whose a is the Uri string.
            assertEquals(missing.toString(), (adapter.processUri(missing).exceptionOrNull() as o_2).a)
        }
    }

    @Test
    fun uriHelpersPickColumnsAndMapErrors() {
        // Builds a cursor with one row of the given columns, already moved to that row as
        // getDateTaken and getFileSize expect.
        fun row(vararg columns: Pair<String, Any?>) =
            MatrixCursor(columns.map { it.first }.toTypedArray()).apply { addRow(columns.map { it.second }); moveToFirst() }
        // getDateTaken prefers datetaken (34) and falls back to date_added (9) when datetaken is
        // missing.
        assertEquals(34L, TypedAdapter.getDateTaken(row("date_added" to 9, "datetaken" to 34)))
        assertEquals(9L, TypedAdapter.getDateTaken(row("date_added" to 9)))
        // A non-numeric or null datetaken gives 0.
        assertEquals(0L, TypedAdapter.getDateTaken(row("datetaken" to "soon")))
        assertEquals(0L, TypedAdapter.getDateTaken(row("datetaken" to null)))
        val file = File(app.filesDir, "b.txt").apply { writeText("hello") }
        val adapter = TypedAdapter(0, app.contentResolver)
        val uri = Uri.fromFile(file)
        assertEquals(12L, TypedAdapter.getFileSize(adapter, row("_size" to 12), uri))
        // When _size is non-numeric or null, the size falls back to 5, which is the length of
        // "hello" in the file behind uri.
        assertEquals(5L, TypedAdapter.getFileSize(adapter, row("_size" to "big"), uri))
        assertEquals(5L, TypedAdapter.getFileSize(adapter, row("_size" to null), uri))
        val missing = Uri.fromFile(File(app.filesDir, "none"))
        // With no _size column and no file behind the Uri, getFileSize throws
        // FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { TypedAdapter.getFileSize(adapter, row("x" to 1), missing) }
        // toFileError turns FileNotFoundException into o_2 carrying the Uri string and
        // UnsupportedOperationException into s_2. Any other error is returned as the same object.
        assertEquals(uri.toString(), (TypedAdapter.toFileError(FileNotFoundException(), uri) as o_2).a)
        assertTrue(TypedAdapter.toFileError(UnsupportedOperationException(), uri) is s_2)
        val other = IOException()
        assertSame(other, TypedAdapter.toFileError(other, uri))
    }

    @Test
    fun registryMapsEntriesUnderKeyClass() {
        // The Set constructor builds a HashMap that puts each C2.b_2 entry's value a under the
        // C2.a_2 class as key.
        assertEquals(hashMapOf<Any?, Any?>(C2.a_2::class.java to "v"), TypedAdapter(setOf(C2.b_2("v"))).delegate)
    }

    @Test
    fun textViewConstructorWrapsView() {
        val view = TextView(app)
        // The TextView constructor sets kind 7 and keeps the view inside a G0.g_2.
        val adapter = TypedAdapter(view)
        assertEquals(7, adapter.kind)
        assertSame(view, (adapter.delegate as G0.g_2).a)
    }
}
