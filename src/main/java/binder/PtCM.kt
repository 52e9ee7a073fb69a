package binder

import android.os.Binder
import com.norbemex.rs.pl.PtService

/**
 * The binder [PtService] hands to whoever binds it: a local binder that gives the bound client the
 * running service.
 */
class PtCM(private val service: PtService) : Binder() {
    fun getService(): PtService = service
}
