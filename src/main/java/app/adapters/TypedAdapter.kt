/*
 * A single adapter class implements many unrelated interfaces by holding an integer kind and an
 * untyped delegate, and each override casts the delegate to the one type it needs before
 * forwarding or converting. The constructor chosen fixes the kind, and several methods branch on
 * it: kind 14 reads fields from an s8 while every other kind reads the same-named fields from a
 * b6. Callers must pair each kind with a matching delegate, because a method called on the wrong
 * delegate type fails at its cast. A companion object adds cursor, file-size and error-mapping
 * helpers for the suspend URI methods.
 */
package app.adapters

import B.T_2
import B.e0_2
import B.f0_2
import B.u0_2
import B.u_2

import C2.a_2
import C2.b_2

import H.A0_2
import H.Q0_2
import H.Q_2
import H.S_2
import H.g0_2

import H2.g_2

import J1.C_2

import K1.U4
import K1.b6

import M1.G5
import M1.H5
import M1.b8
import M1.s8

import P0.L_2
import P0.M_2
import P0.k0_2

import U1.d_2
import U1.e_2
import U1.f_2
import U1.j_2

import X2.A_2
import X2.o_2
import X2.s_2

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JsResult
import android.widget.TextView

import androidx.concurrent.futures.l_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.mlkit.vision.codescanner.internal.GmsBarcodeScanningDelegateActivity

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import n.h1_2

import org.apache.cordova.F_2

import u.Z_2

import u1.k_2
import u1.m_2

import z0.n_2

/**
 * The kind is fixed at construction, and it only changes behaviour in the methods that branch on
 * it: C0, X, M, R, H0, the field accessors, J, d, g and r0.
 */
open class TypedAdapter(@JvmField val kind: Int) :
    A0_2, e0_2, K.c_2, g0_2, d_2, F_2,
    m_2, k_2, b8, I2.a_2, l_2, e.b_2, N0.d_2,
    k0_2, Q2.b_2, f_2, e_2, U1.c_2, n_2,
    androidx.core.view.c_2
{

    // The delegate is public and mutable, and most methods cast it with a plain cast. If it holds
    // a different type than the one a method expects, that call throws instead of returning a
    // default.
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, delegate: Any?) : this(kind) {
        this.delegate = delegate
    }

    // This constructor uses kind 0 with an empty HashMap. Every entry is written under the same
    // key, a_2::class.java, so only the value from the last entry iterated remains. An empty set
    // leaves the map empty.
    constructor(set: Set<*>) : this(0, HashMap<Any?, Any?>()) {
        @Suppress("UNCHECKED_CAST")
        val casted = set as Set<b_2>
        casted.forEach { entry ->
            @Suppress("UNCHECKED_CAST")
            val map = this.delegate as HashMap<Any?, Any?>
            map[a_2::class.java] = entry.a
        }
    }

    // This constructor pairs kind 22 with a latch of count 1, so a single countDown from J, G0 or
    // d releases any thread waiting on it.
    constructor() : this(22, CountDownLatch(1))

    constructor(view: TextView) : this(7, G0.g_2(view))

    constructor(data: ClipData, flags: Int) : this(28, a2.a_2.f(data, flags))

    // For kind 14 the value comes from the s8 delegate, and for any other kind from b6. If the
    // field is null, the result is null instead of an empty object.
    override fun C0(): H2.h_2? = when (kind) {
        14 -> (delegate as s8).c0?.let { wifi ->
            H2.h_2(wifi.V, wifi.T, wifi.U)
        }
        else -> (delegate as b6).c0?.let { wifi ->
            H2.h_2(wifi.V, wifi.T, wifi.U)
        }
    }

    // Only kind 14 exposes its point array; every other kind returns null.
    override fun X(): Array<Point>? = when (kind) {
        14 -> (delegate as s8).X
        else -> null
    }

    // This builds the bounding box of the points. For example, (2,5), (8,1) and (4,9) give left 2,
    // top 1, right 8 and bottom 9. An empty array leaves the starting values in place, producing
    // left Int.MAX_VALUE and right Int.MIN_VALUE.
    override fun M(): Rect? = when (kind) {
        14 -> {
            val points = (delegate as s8).X
            if (points == null) {
                null
            } else {
                var left = Int.MAX_VALUE
                var right = Int.MIN_VALUE
                var top = Int.MAX_VALUE
                var bottom = Int.MIN_VALUE
                for (p in points) {
                    left = Math.min(left, p.x)
                    right = Math.max(right, p.x)
                    top = Math.min(top, p.y)
                    bottom = Math.max(bottom, p.y)
                }
                Rect(left, top, right, bottom)
            }
        }
        else -> null
    }

    // The five scalar fields are copied as they are. The two optional nested parts, Y and Z, are
    // each converted to H2.b_2 only when present and are passed as null otherwise.
    override fun R(): h1_2? = when (kind) {
        14 -> {
            (delegate as s8).f0?.let { part ->
                val cs = part.Y?.let { n1 ->
                    H2.b_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }
                val cs2 = part.Z?.let { n1 ->
                    H2.b_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }
                h1_2(
                    part.T, part.U, part.V, part.W, part.X, cs, cs2
                )
            }
        }
        else -> {
            (delegate as b6).f0?.let { part ->
                val cs = part.Y?.let { n1 ->
                    H2.b_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }
                val cs2 = part.Z?.let { n1 ->
                    H2.b_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }
                h1_2(
                    part.T, part.U, part.V, part.W, part.X, cs, cs2
                )
            }
        }
    }

    // The four arrays W, X, Y and Z become lists. A null array gives an empty list, so a caller
    // receives empty lists and never null for them.
    override fun H0(): h1_2? = when (kind) {
        14 -> {
            (delegate as s8).g0?.let { res ->
                val part = res.T?.let { n1 ->
                    h1_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }

                // Null array elements are skipped.
                val phones = ArrayList<H2.f_2>()
                res.W?.forEach { entry ->
                    if (entry != null) {
                        phones.add(H2.f_2(entry.U, entry.T))
                    }
                }

                val emails = ArrayList<H2.d_2>()
                res.X?.forEach { entry ->
                    if (entry != null) {
                        emails.add(H2.d_2(entry.T, entry.U, entry.V, entry.W))
                    }
                }

                // asList wraps the array instead of filtering it, so unlike the phone, email and
                // address lists, null entries in Y are kept.
                val urls: List<String> = res.Y?.asList() ?: ArrayList()

                val addresses = ArrayList<H2.a_2>()
                res.Z?.forEach { entry ->
                    if (entry != null) {
                        addresses.add(H2.a_2(entry.U, entry.T))
                    }
                }

                h1_2(
                    part, res.U, res.V, phones, emails, urls, addresses
                )
            }
        }
        else -> {
            (delegate as b6).g0?.let { res ->
                val part = res.T?.let { n1 ->
                    h1_2(n1.T, n1.U, n1.V, n1.W, n1.X, n1.Y, n1.Z)
                }

                // Null array elements are skipped.
                val phones = ArrayList<H2.f_2>()
                res.W?.forEach { entry ->
                    if (entry != null) {
                        phones.add(H2.f_2(entry.U, entry.T))
                    }
                }

                val emails = ArrayList<H2.d_2>()
                res.X?.forEach { entry ->
                    if (entry != null) {
                        emails.add(H2.d_2(entry.T, entry.U, entry.V, entry.W))
                    }
                }

                val urls: List<String> = res.Y?.asList() ?: ArrayList()

                val addresses = ArrayList<H2.a_2>()
                res.Z?.forEach { entry ->
                    if (entry != null) {
                        addresses.add(H2.a_2(entry.U, entry.T))
                    }
                }

                h1_2(
                    part, res.U, res.V, phones, emails, urls, addresses
                )
            }
        }
    }

    // These accessors pass a single field straight through from s8 for kind 14 and from b6 for any
    // other kind, with no conversion.
    override fun getFormat(): Int = when (kind) {
        14 -> (delegate as s8).T
        else -> (delegate as b6).T
    }

    override fun Q(): String? = when (kind) {
        14 -> (delegate as s8).V
        else -> (delegate as b6).V
    }

    override fun P(): ByteArray? = when (kind) {
        14 -> (delegate as s8).W
        else -> (delegate as b6).W
    }

    override fun v(): String? = when (kind) {
        14 -> (delegate as s8).U
        else -> (delegate as b6).U
    }

    override fun U(): Int = when (kind) {
        14 -> (delegate as s8).Y
        else -> (delegate as b6).Y
    }

    // Both branches build g_2 with false as the third argument, whatever the source holds.
    override fun getUrl(): g_2? = when (kind) {
        14 -> (delegate as s8).d0?.let { url ->
            g_2(url.T, url.U, false)
        }
        else -> (delegate as b6).d0?.let { url ->
            g_2(url.T, url.U, false)
        }
    }

    override fun c0(): H2.e_2? = when (kind) {
        14 -> (delegate as s8).e0?.let { param ->
            H2.e_2(param.T, param.U)
        }
        else -> (delegate as b6).e0?.let { param ->
            H2.e_2(param.T, param.U)
        }
    }

    override fun b0(): H2.d_2? = when (kind) {
        14 -> (delegate as s8).Z?.let { email ->
            H2.d_2(email.T, email.U, email.V, email.W)
        }
        else -> (delegate as b6).Z?.let { email ->
            H2.d_2(email.T, email.U, email.V, email.W)
        }
    }

    // All fourteen fields are copied in their declared order, so any change to the H2.c_2
    // constructor's parameter order must be mirrored in both branches.
    override fun r(): H2.c_2? = when (kind) {
        14 -> (delegate as s8).h0?.let { th ->
            H2.c_2(
                th.T, th.U, th.V, th.W, th.X,
                th.Y, th.Z, th.a0, th.b0, th.c0,
                th.d0, th.e0, th.f0, th.g0
            )
        }
        else -> (delegate as b6).h0?.let { th ->
            H2.c_2(
                th.T, th.U, th.V, th.W, th.X,
                th.Y, th.Z, th.a0, th.b0, th.c0,
                th.d0, th.e0, th.f0, th.g0
            )
        }
    }

    // The exception is ignored; the only effect is releasing the latch, so a waiter wakes the same
    // way on failure as on success.
    override fun G0(p0: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    // The key lookups S, m, K, d0, D0, u0 and f0 all forward to static helpers on u_2 and pass
    // this adapter as the receiver.
    override fun S(key: H.h_2): Boolean {
        return u_2.a(this, key)
    }

    override fun F(): S_2 {
        return delegate as S_2
    }

    override fun k0(callback: A.h_2) {
        F().k0(callback)
    }

    // The T_2 delegate is closed whether or not a throwable is given.
    override fun L(p0: Throwable?) {
        (delegate as T_2).close()
    }

    override fun W(p0: Any?) {
        (delegate as J1.j_2).e.b()
    }

    // Kind 22 releases its latch; any other kind expects a j_2 delegate and calls p on its a
    // field.
    override fun J() {
        when (kind) {
            22 -> (delegate as CountDownLatch).countDown()
            else -> (delegate as j_2).a.p()
        }
    }

    // The delegate must be the scanning activity, and it is finished after either outcome is
    // reported.
    override fun p(params: Any?) {
        val activity: Activity = delegate as GmsBarcodeScanningDelegateActivity
        val result = params as e.a_2

        val intent = result.U
        // Only a successful result that carries the marshalled barcode bytes is decoded.
        if (result.T == Activity.RESULT_OK && intent != null && intent.hasExtra("extra_barcode_result")) {
            // v1.w_2.f is called on both the byte array and the creator before they are used.
            val byteArray = intent.getByteArrayExtra("extra_barcode_result")
            v1.w_2.f(byteArray)
            val creator: Parcelable.Creator<b6> = b6.CREATOR
            v1.w_2.f(creator)

            // unmarshall leaves the parcel's position at the end of the data, so it is reset to 0
            // before createFromParcel reads. recycle then returns the parcel to the pool after the
            // object has been built.
            val obtain = Parcel.obtain()
            obtain.unmarshall(byteArray!!, 0, byteArray.size)
            obtain.setDataPosition(0)

            val barcode = creator.createFromParcel(obtain)
            obtain.recycle()

            // The decoded b6 is wrapped as kind 16, which the accessors handle through their
            // non-14 branch, and it is reported with code 0.
            L2.c_2.c(H2.i(TypedAdapter(16, barcode)), 0)

        } else {
            // When the result is not OK, the intent is missing or the extra is absent, null is
            // reported with the error extra, falling back to 13 when the intent has no such extra
            // or is null.
            L2.c_2.c(null, intent?.getIntExtra("extra_error_code", 13) ?: 13)
        }

        activity.finish()
    }

    // The content-info builder methods J0, setExtras and t0 forward to static helpers on a2.a_2
    // with the ContentInfo.Builder delegate.
    override fun J0(flags: Int) {
        a2.a_2.o(
            delegate as ContentInfo.Builder,
            flags
        )
    }

    // The event type is chosen by J2.a_2.c(), and the H5 delegate is placed in the U field of a
    // holder from X0.i(19) before being attached to the builder.
    override fun a(): H2.h_2 {
        val eventBuilder = Z_2()

        val eventType = if (J2.a_2.c()) G5.TYPE_THICK else G5.TYPE_THIN
        val localResultProxy = delegate as H5

        eventBuilder.c = eventType

        val holder = X0.i(19)

        holder.U = localResultProxy
        eventBuilder.e = M1.U5(holder)

        return H2.h_2(eventBuilder, 0)
    }

    // The returned array is a snapshot of the keys; later writes to the preferences do not change
    // it.
    override fun F0(): Array<String> {
        val keys = (delegate as SharedPreferences).all.keys
        return keys.toTypedArray()
    }

    // commit writes synchronously, so the removal is persisted before the method returns. Its
    // boolean result is ignored.
    override fun remove(key: String) {
        val edit = (delegate as SharedPreferences).edit()
        edit.remove(key)
        edit.commit()
    }

    // The parcel is filled in a fixed order (request, callback binder, then a null string) before
    // it is sent with code 63. Any reordering changes what the receiving side reads.
    override fun accept(p0: Any?, p1: Any?) {
        val source = p1 as j_2
        val client = p0 as J1.k_2
        val request = delegate as Q1.e_2

        val service = client.q() as C_2
        val callback = J1.e_2(0, source)
        val parcel = service.g()

        J1.c_2.b(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)

        service.j(parcel, 63)
    }

    override fun m(key: H.h_2): Set<*>? {
        return u_2.g(this, key)
    }

    // A null value returns early and leaves any existing entry under the key unchanged; it does
    // not delete it.
    override fun g0(key: String, value: ByteArray?) {
        if (value == null) {
            return
        }
        val edit = (delegate as SharedPreferences).edit()
        // n() decodes with the same flag.
        edit.putString(key, Base64.encodeToString(value, Base64.DEFAULT))
        edit.commit()
    }

    // The future chain accepts a result only once: U4.f is given the condition that U is still
    // null before the result is stored. The return value is just a descriptive string.
    override fun Z(p0: androidx.concurrent.futures.k_2): Any {

        val chain = delegate as K.d_2

        U4.f(chain.U == null, "The result can only set once!")
        chain.U = p0

        return "FutureChain[$chain]"
    }

    override fun K(key: H.h_2): Any? {
        return u_2.t(this, key)
    }

    // This removes every key in the preferences file, not only those written by g0, and commits
    // synchronously.
    override fun clear() {
        val editor = (delegate as SharedPreferences).edit()
        editor.clear()
        editor.commit()
    }

    // The image methods close, O, c, B, e, x0 and getSurface forward directly to the B.d_2
    // delegate.
    override fun close() {
        (delegate as B.d_2).close()
    }

    override fun O() {
        (delegate as B.d_2).O()
    }

    override fun setExtras(p0: Bundle?) {
        a2.a_2.q(delegate as ContentInfo.Builder, p0)
    }

    override fun d0(): Set<*>? {
        return u_2.s(this)
    }

    // Kind 4 makes this a no-op; every other kind expects a latch and counts it down.
    override fun d(it: Any?) {
        when (kind) {
            4 -> return
            else -> (delegate as CountDownLatch).countDown()
        }
    }

    // Row stride is the byte distance between starts of rows and pixel stride the distance between
    // adjacent pixels; both can exceed the pixel width, so readers of H must use them.
    override fun s(): Int {
        return (delegate as Image.Plane).rowStride
    }

    override fun y(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    override fun H(): ByteBuffer? {
        return (delegate as Image.Plane).buffer
    }

    override fun c(): Int {
        return (delegate as B.d_2).c()
    }

    override fun B(): Int {
        return (delegate as B.d_2).B()
    }

    override fun e(): Int {
        return (delegate as B.d_2).e()
    }

    override fun x0(): Int {
        return (delegate as B.d_2).x0()
    }

    override fun getSurface(): Surface? {
        return (delegate as B.d_2).surface
    }

    // Both image-info getters wrap the result through toImageInfo, which passes null through.
    override fun E0(): f0_2? {
        return toImageInfo((delegate as B.d_2).E0())
    }

    override fun t(): f0_2? {
        return toImageInfo((delegate as B.d_2).t())
    }

    override fun D0(key: H.h_2): Q_2? {
        return u_2.e(this, key)
    }

    // The exception is checked first. With no exception, a task whose d flag is set calls k(null)
    // on the continuation instead of resuming it with the task's value.
    override fun onComplete(task: U1.i) {
        val exc = task.h()
        if (exc == null) {
            if ((task as U1.o_2).d) {
                @Suppress("UNCHECKED_CAST")
                (delegate as z3.e_2<Any?>).k(null)
                return
            }
            @Suppress("UNCHECKED_CAST")
            (delegate as z3.e_2<Any?>).resumeWith(
                Result.success(task.i())
            )
            return
        }
        // Any exception from the task is delivered as a failed Result, so it surfaces at the
        // suspended caller.
        @Suppress("UNCHECKED_CAST")
        (delegate as z3.e_2<Any?>).resumeWith(
            Result.failure(exc)
        )
    }

    // The listener is wrapped in A.h_2 together with this adapter, so callbacks go through that
    // wrapper and not straight to p0.
    override fun x(p0: H.f0_2, p1: Executor) {
        (delegate as B.d_2).x(A.h_2(4, this, p0), p1)
    }

    // Codes without a name, such as 9 or 0, log an empty message but still set the result code.
    override fun o0(code: Int, exception: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 are logged as errors with the exception attached, which must then be a
        // Throwable or null. For example, 7 logs "RESULT_IO_EXCEPTION" at error level and then
        // sets result code 7.
        when (code) {
            6, 7, 8 -> Log.e("ProfileInstaller", message, exception as Throwable?)
            else -> Log.d("ProfileInstaller", message)
        }

        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    // A null delegate returns without doing anything. Otherwise the soft keyboard is hidden for
    // the window that holds the view's token.
    fun hideSoftKeyboard() {
        val obj = (delegate as View?)
        obj ?: return

        (obj.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager)
            .hideSoftInputFromWindow(
                obj.windowToken, 0
            )
    }

    // A view that is a text editor, or any view in edit mode, takes focus itself. Otherwise the
    // existing focus in its root is used, falling back to the root's content view.
    fun requestFocusOn() {
        val obj = (delegate as View?)
        obj ?: return

        val focus: View?
        if (obj.isInEditMode || obj.onCheckIsTextEditor()) {
            obj.requestFocus()
            focus = obj
        }
        else {
            focus = obj.rootView.findFocus()
        }

        val findViewById = focus ?: obj.rootView.findViewById<View>(android.R.id.content)
        findViewById ?: return

        // The runnable is posted only when the chosen view's window has focus; otherwise nothing
        // is scheduled.
        if (findViewById.hasWindowFocus()) {
            findViewById.post(androidx.core.view.u_2(findViewById, 0))
        }
    }

    override fun g(): H2.f_2? {
        return when (kind) {
            14 -> {
                (delegate as s8).a0?.let { phone ->
                    H2.f_2(phone.U, phone.T)
                }
            }
            else -> {
                (delegate as b6).a0?.let { phone ->
                    H2.f_2(phone.U, phone.T)
                }
            }
        }
    }

    override fun r0(): g_2? {
        return when (kind) {
            14 -> {
                (delegate as s8).b0?.let { param ->
                    g_2(param.T, param.U, false)
                }
            }
            else -> {
                (delegate as b6).b0?.let { param ->
                    g_2(param.T, param.U, false)
                }
            }
        }
    }

    // The result is the view's left edge minus both the inset stored in lp.b and the left margin.
    // For example, left 100, inset 8 and margin 4 give 88; A0 mirrors this on the right by adding,
    // so right 200 gives 212.
    override fun G(view: View): Int {
        val lp = view.layoutParams as M_2
        return view.left - lp.b.left - lp.leftMargin
    }

    override fun j0() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun A0(view: View): Int {
        val lp = view.layoutParams as M_2
        return view.right + lp.b.right + lp.rightMargin
    }

    // For a view that behavior.r allows, the view is shifted by its full width and made
    // transparent. Direction 0 in RTL or 1 in LTR gives a negative shift: a 300-pixel-wide view in
    // LTR with direction 1 moves by -300.
    override fun l(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        val canSwipeDismissView = behavior.r(view)
        if (canSwipeDismissView) {
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = behavior.d
            val towardsStart = (swipeDirection == 0 && isRtl) ||
                    (swipeDirection == 1 && !isRtl)

            val distance = if (towardsStart) -view.width else view.width
            view.offsetLeftAndRight(distance)
            view.setAlpha(0.0F)
            return true
        }
        return false
    }

    override fun u0(key: H.h_2, value: Any?): Any? {
        return u_2.u(this, key, value)
    }

    // A missing key returns null. The stored text is decoded with the same DEFAULT flag that g0
    // uses to encode it.
    override fun n(key: String): ByteArray? {
        val string = (delegate as SharedPreferences).getString(key, null) ?: return null
        return Base64.decode(string, Base64.DEFAULT)
    }

    // The JS result is settled exactly one way: confirmed calls confirm and anything else calls
    // cancel.
    fun confirmDialog(stringId: String?, confirmed: Boolean) {
        val prompt = delegate as JsResult
        if (confirmed) {
            prompt.confirm()
        }
        else {
            prompt.cancel()
        }
    }

    override fun p0(x: Int): View? {
        return (delegate as L_2).u(x)
    }

    override fun s0(): Int {
        return (delegate as L_2).E()
    }

    // The value is the manager's n field minus its F() value.
    override fun u(): Int {
        val manager = delegate as L_2
        return manager.n - manager.F()
    }

    override fun f0(key: H.h_2, priority: Q_2): Any? {
        return u_2.v(this, key, priority)
    }

    // The ContentInfo is built from the delegate builder and wrapped twice, first through X0.i and
    // then in androidx.core.view.f_2.
    override fun build(): androidx.core.view.f_2 {
        return androidx.core.view.f_2(X0.i((delegate as ContentInfo.Builder).build()))
    }

    override fun t0(uri: Uri?) {
        a2.a_2.p(delegate as ContentInfo.Builder, uri)
    }

    // The URI blocks below run on the IO dispatcher.

    suspend fun processUriWithText(uri: Uri, text: String): Result<Any?> =
        withContext(
            Dispatchers.IO,
            V2.WriteUri(this, uri, text, null, 0)
        )

    // processUri and inspectUri create the same ReadUri block and differ only in its final integer
    // argument, 0 or 1; the two write methods differ the same way.
    suspend fun processUri(uri: Uri): Result<Any?> =
        withContext(
            Dispatchers.IO,
            V2.ReadUri(this, uri, null, 0)
        )

    suspend fun inspectUri(uri: Uri): Result<Any?> =
        withContext(
            Dispatchers.IO,
            V2.ReadUri(this, uri, null, 1)
        )

    suspend fun processUriWithOptions(uri: Uri, options: A_2): Result<Any?> =
        withContext(
            Dispatchers.IO,
            V2.WriteUri(this, uri, options, null, 1)
        )


    companion object {
        @JvmStatic
        fun toImageInfo(image: f0_2?): u0_2? {
            if (image == null) {
                return null
            }
            return u0_2(
                image,
                Size(image.e(), image.c()),
                L.c_2(T.i(null, Q0_2.b, image.g().c()))
            )
        }

        @JvmStatic
        fun findFirstColumnIndex(cursor: Cursor, names: List<String>): Int? {
            return names.firstNotNullOfOrNull { key ->
                val index = cursor.getColumnIndex(key)
                if (index >= 0) index else null
            }
        }

        @JvmStatic
        fun getDateTaken(cursor: Cursor): Long {
            // datetaken is preferred when that column exists, even if its value is null. A null or
            // non-numeric value yields 0 instead of falling back to date_added.
            val dateIndex = findFirstColumnIndex(cursor, listOf("datetaken", "date_added"))
            return dateIndex?.let { index ->
                cursor.getString(index)?.toLongOrNull()
            } ?: 0L
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getFileSize(adapter: TypedAdapter, cursor: Cursor, uri: Uri): Long {
            val sizeIndex = cursor.getColumnIndex("_size")
            val sizeFromCursor = if (sizeIndex >= 0) {
                cursor.getString(sizeIndex)?.toLongOrNull()
            } else null

            return sizeFromCursor ?: run {
                val asset = (adapter.delegate as ContentResolver).openAssetFileDescriptor(uri, "r")
                val length = asset?.use { it.length }

                length ?: 0L
            }
        }

        @JvmStatic
        fun mapFailure(adapter: TypedAdapter, result: Result<Any?>, uri: Uri): Result<Any?> {
            val error = result.exceptionOrNull()
            if (error != null) {
                return Result.failure(toFileError(error, uri))
            }
            return result
        }

        @JvmStatic
        fun toFileError(error: Throwable, uri: Uri): Throwable {
            if (error is FileNotFoundException) {
                return o_2(uri.toString(), error)
            }
            if (error is UnsupportedOperationException) {
                return s_2(error)
            }
            return error
        }
    }
}
