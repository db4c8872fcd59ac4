package com.tellerel.core.utils.list

/** An entry of a list screen, the item variable of the list's item bindings. */
class ListItem
