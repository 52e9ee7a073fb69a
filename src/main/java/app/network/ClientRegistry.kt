/*
 * Keeps NetworkClient instances in a private list that clearClients empties.
 */
package app.network

class ClientRegistry {

    private val clients: ArrayList<NetworkClient> = ArrayList()

    fun clearClients() {
        clients.clear()
    }
}
