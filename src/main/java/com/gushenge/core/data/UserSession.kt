/*
 * Lets code in the data package use the common UserSession under that name.
 */
package com.gushenge.core.data

typealias UserSession = com.gushenge.core.common.UserSession
