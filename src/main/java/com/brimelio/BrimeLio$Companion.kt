package com.brimelio

class `BrimeLio$Companion`(@JvmField val classId: Int)
