package com.prilavia.teacherApp.util.ex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-lifetime scope on the main thread; one failed job does not cancel the others.
 */
val appGlobalScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
