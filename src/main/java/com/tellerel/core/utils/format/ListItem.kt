/*
 * Alias that gives the list package's ListItem a name in this package.
 */
package com.tellerel.core.utils.format

typealias ListItem = com.tellerel.core.utils.list.ListItem
