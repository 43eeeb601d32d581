// Stand-in for the dependency registry's key class and set entry (package C2).
package C2

class a_2

class b_2(@JvmField val a: Any?)
