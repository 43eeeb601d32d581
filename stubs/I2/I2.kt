// Stand-in for the barcode library's log event factory (package I2).
package I2

interface a_2 { fun a(): H2.h_2 }
