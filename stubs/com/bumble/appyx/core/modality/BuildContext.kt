// Replacement for Appyx's BuildContext: what a node is built with.
package com.bumble.appyx.core.modality

class BuildContext
