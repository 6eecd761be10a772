// Replacement for the analytics SDK's client interface.
package com.brimelio

interface BrimeLioInterface
