/*
 * Source-retained annotation that can only be placed on annotation classes, carrying a string
 * array (empty by default) and an open flag (false by default).
 */
package com.zenbemex.harvey.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class StringDef(val value: Array<String> = [], val open: Boolean = false)
