// Stand-in for androidx.concurrent.futures' completer and resolver.
package androidx.concurrent.futures

class k_2

interface l_2 { fun Z(p0: k_2): Any }
