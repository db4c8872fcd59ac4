/*
 * Declares a suspending loader that yields one optional value.
 */
package app.loader

interface ValueLoader<T : Any> {

    /**
     * A null result signals absence, since T is non-null.
     */
    public suspend fun load(): T?
}
