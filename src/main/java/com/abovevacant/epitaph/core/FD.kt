package com.abovevacant.epitaph.core

class FD(@JvmField val classId: Int)
