/*
 * Runs onPreExecute and onPostExecute in the scope's own context and only doInBackground on
 * Dispatchers.Default, returning the launched Job for cancellation.
 */
package com.cyrivia.callcolor.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job = launch {
    onPreExecute()
    val result = withContext(Dispatchers.Default) { doInBackground() }
    onPostExecute(result)
}
