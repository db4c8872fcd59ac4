package com.gushenge.core.data

typealias UserSession = com.gushenge.core.common.UserSession
typealias IntentKeys = com.gushenge.core.common.IntentKeys
