// Replacement for Appyx's BuildContext: what a node is built with.
package com.fendetor.appyx.core.modality

class BuildContext
