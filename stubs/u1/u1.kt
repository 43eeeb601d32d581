// Stand-in for the play services remote call interfaces (package u1).
package u1

interface k_2

interface m_2 { fun accept(p0: Any?, p1: Any?) }
