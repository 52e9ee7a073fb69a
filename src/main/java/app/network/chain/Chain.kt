package app.network.chain

/**
 * The headers that a client's decorators add.
 */
interface Chain {
    fun getHeaders(): Map<String, String>
}
