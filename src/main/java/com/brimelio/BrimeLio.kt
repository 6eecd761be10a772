package com.brimelio

class BrimeLio {
    typealias Companion = `BrimeLio$Companion`
}
