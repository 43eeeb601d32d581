// Stand-in for cordova's interface (package org.apache.cordova).
package org.apache.cordova

interface F_2
