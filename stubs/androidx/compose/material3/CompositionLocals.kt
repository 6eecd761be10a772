// Stand-in for Compose Material 3's content locals (androidx.compose.material3).
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val LocalContentColor = ProvidableCompositionLocal(Color.Black)

val LocalTextStyle = ProvidableCompositionLocal(TextStyle())
