/*
 * A process-wide singleton that passes app foreground/background and container appear/disappear
 * events to registered listeners. Listeners are appended to plain lists, and each notify method
 * calls them in registration order.
 */
package com.didi.drn.lifecycle

object DRNLifecycleManager {
    fun addAppObserver(listener: AppStateListener) {
        // There is no duplicate check, so a listener added twice is called twice per event.
        appObservers.add(listener)
    }

    fun addContainerObserver(listener: ContainerStateListener) {
        containerObservers.add(listener)
    }

    private val appObservers: MutableList<AppStateListener> = mutableListOf()
    private val containerObservers: MutableList<ContainerStateListener> = mutableListOf()

    fun notifyActive() {
        // The try wraps the whole loop, so a listener that throws stops delivery to every listener
        // after it, and the exception is only printed.
        try {
            appObservers.forEach {
                it.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyBackground() {
        try {
            appObservers.forEach {
                it.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyDisappear() {
        try {
            containerObservers.forEach {
                it.onDisappear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyAppear() {
        try {
            containerObservers.forEach {
                it.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface AppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface ContainerStateListener {
        fun onAppear()
        fun onDisappear()
    }
}
