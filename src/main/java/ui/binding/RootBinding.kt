package ui.binding

import androidx.viewbinding.ViewBinding

/** A view binding of the app module; getRoot() is its layout's root. */
interface RootBinding : ViewBinding
