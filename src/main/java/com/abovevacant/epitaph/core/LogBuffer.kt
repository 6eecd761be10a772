package com.abovevacant.epitaph.core

/** Merged class; here it is a diff cache whose entries are kept in logs. */
class LogBuffer(val logs: MutableList<Any?> = mutableListOf())
