package dev.chrisbanes.haze

/** Shrunk under this name: holds a class id and the object or factory its user builds from. */
class Pool(@JvmField val classId: Int, @JvmField val delegate: Any?)
