// Replacement for androidx.activity's ComponentActivity: a plain Activity here.
package androidx.activity

open class ComponentActivity : android.app.Activity()
