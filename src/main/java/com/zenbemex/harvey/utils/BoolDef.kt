/*
 * Source-only meta-annotation that lists the allowed boolean values for the annotation it marks.
 */
package com.zenbemex.harvey.utils

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class BoolDef(val value: BooleanArray = [], val flag: Boolean = false, val open: Boolean = false)
