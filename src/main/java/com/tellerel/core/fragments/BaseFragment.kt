/*
 * An open Fragment with no members, so other fragments can extend it.
 */
package com.tellerel.core.fragments

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
