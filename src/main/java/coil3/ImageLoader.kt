/*
 * ImageLoader only aliases Builder, which holds four values read by position.
 */
package coil3

class ImageLoader {
    typealias Builder = `ImageLoader$Builder`
}

class `ImageLoader$Builder`(
    @JvmField val application: Any?,
    @JvmField val defaults: Any?,
    @JvmField val componentRegistry: Any?,
    @JvmField val extras: Any?,
)
