package app.cart7

import androidx.compose.runtime.Composer

/** A snackbar's message as the lowered code hands it: read in composition (composer, changed flags) as a String (e.g. app.location.delivery.ErrorMessageLambda). */
typealias ErrorMessage = Function2<Composer, Int, String>
