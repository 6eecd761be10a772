@file:JvmName("CameraId\$\$ExternalSyntheticOutline0")

package androidx.camera.camera2.pipe

// The shrinker's outline of a value's printed form: its last field and the closing character.
fun m(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()
