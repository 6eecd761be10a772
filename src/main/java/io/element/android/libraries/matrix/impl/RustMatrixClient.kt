package io.element.android.libraries.matrix.impl

import io.element.android.libraries.matrix.impl.media.RustMediaLoader

class RustMatrixClient(val mediaLoader: RustMediaLoader)
