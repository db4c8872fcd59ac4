/*
 * Generic envelopes. Code, Codes5 and CodeCommonList leave the payload null by default, and Code6
 * defaults to an empty list. ComHttpResult's bound T : Any forbids a nullable result type, and the
 * classes without a body carry nothing.
 */
package com.tellerel.core.http.bean

import java.util.ArrayList

/**
 * Reply envelopes: each carries its payload under "data" (ComHttpResult under "result"); the
 * callbacks hand the payload on to the listeners that ask for it.
 */
data class Code<T>(val message: String = "", val data: T? = null)

class Codes<T>

class Codes5<T>(val data: T? = null)

class CodeCommonList<T>(val data: ArrayList<T>? = null)

data class Code6<T>(val data: ArrayList<T> = ArrayList())

class ComHttpResult<T : Any>(val result: T)

class Code7
class Code8
class Codes3
class Codes3Data
class Codes4
