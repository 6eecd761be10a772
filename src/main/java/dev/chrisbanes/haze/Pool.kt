package dev.chrisbanes.haze

class Pool
