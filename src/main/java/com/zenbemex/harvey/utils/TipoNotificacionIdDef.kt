/*
 * Groups integer notification type ids as compile-time constants in the companion object of a
 * source-retained annotation.
 */
package com.zenbemex.harvey.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class TipoNotificacionIdDef {
    companion object {
        /**
         * Zero is the default type, and the competition player types take 1 to 4.
         */
        const val DEFAULT = 0;
        const val NUEVO_JUGADOR_COMPETICION = 1;
        const val RESERVA_JUGADOR_COMPETICION = 2;
        const val ACTIVAR_JUGADOR_COMPETICION = 3;
        const val ELIMINAR_JUGADOR_COMPETICION = 4;
    }
}
