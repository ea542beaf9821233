package app.translation.util

/**
 * A lazy holder that allows for synchronized initialization of a value based on an input parameter.
 * @param T The type of the value to be lazily initialized.
 * @param A The type of the input parameter.
 * @property creator The function used to create the value.
 */
open class SynchronizedLazyHolder<out T : Any, A>(creator: (A) -> T) {

    /**
     * The cached value of type T.
     */
    @Volatile
    private var cachedValue: T? = null

    /**
     * The creator function for the value.
     */
    private var creator: ((A) -> T)? = creator

    /**
     * Gets the value associated with the given input parameter.
     * If the value has already been initialized, it returns the cached value.
     * Otherwise, it uses the creator function to initialize the value.
     * @param input The input parameter used to create the value.
     * @return The initialized value of type T.
     */
    fun get(input: A): T {
        // This is a lock-free fast path. The @Volatile field makes a value published under the
        // lock visible here.
        val valueCached = cachedValue
        if (valueCached != null)
            return valueCached
        // Re-checks under the lock, so two threads missing the fast path together still run the
        // creator only once.
        synchronized(this) {
            val valueVisible = cachedValue
            if (valueVisible == null) {
                val initializerCached = creator!!
                // The input only matters on the first successful call. Later calls return the
                // cached value whatever input they pass. If the creator throws, nothing is cached
                // and the next call tries again.
                val createdValue = initializerCached(input)
                cachedValue = createdValue
                // Drops the creator once the value is set, so whatever its lambda captured can be
                // garbage collected.
                creator = null
                return createdValue
            } else {
                return valueVisible
            }
        }
    }
}
