package apiserver

import app.login3.AuthApi
import com.core.common.bean.login.LoginBean
import network.ApiClient
import user.UserManager

/** Signs members up through the app's own phone login (app.login3.AuthApi) and switches between them. */
object Members {
    fun phoneLogin(server: ApiServer, phone: String): LoginBean {
        val api = ApiClient.create(AuthApi::class.java)
        check(api.sendCaptcha("0", "sign", phone, "1", "US", "login").execute().isSuccess)
        val code = server.state().captchas[phone]!!
        val login = api.phoneAuth(phone, code, "login").execute().data!!
        actAs(login)
        return login
    }

    /** The id the app knows a member of the server by. */
    fun appId(member: ServerState.MemberRec): String = IdCodec.encodeId(member.id)

    /** The server's record of the member the app knows by [id] (exactly one). */
    fun record(server: ApiServer, id: String?): ServerState.MemberRec = server.state().members.values.single { appId(it) == id }

    /** Makes the member the app knows by [id] an anchor (role 1, woman) on the server, and returns its record. */
    fun makeAnchor(server: ApiServer, id: String?): ServerState.MemberRec = record(server, id).apply { role = 1; sex = 1 }

    /** The app loads the member acting now (members/v1/info), and this waits until it has: an earlier test's member stays cached till then. */
    fun loadMember(member: LoginBean) {
        UserManager.getInstance().refreshMember()
        waitFor { UserManager.getInstance().getCurrentMember().id == member.id }
    }

    fun actAs(member: LoginBean) {
        UserManager.setToken(member.token)
        UserManager.setUserId(member.id)
    }
}
