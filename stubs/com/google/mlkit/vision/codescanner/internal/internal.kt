// Stand-in for the barcode scanner's delegate activity.
package com.google.mlkit.vision.codescanner.internal

import android.app.Activity

class GmsBarcodeScanningDelegateActivity : Activity()
