/*
 * Lets code in the data package use the common IntentKeys under that name.
 */
package com.gushenge.core.data

typealias IntentKeys = com.gushenge.core.common.IntentKeys
