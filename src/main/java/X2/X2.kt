package X2

// Options for a write: the text, and whether it is appended to what the URI holds.
class A_2(@JvmField val a: String, @JvmField val b: Boolean)

// The file behind the URI a could not be opened.
class o_2(@JvmField val a: String, cause: Throwable) : Exception(a, cause)

// The provider behind the URI does not support the operation.
class s_2(cause: Throwable) : Exception(cause)
