/*
 * Screen callbacks that LoginPresenter invokes on the UI thread; otherLogin gets the error message
 * as country.
 */
package app.login2

import app.login4.LoginScene
import com.core.common.bean.login.CountryListBean

interface LoginView {
    fun setCountryList(countryListBean: CountryListBean?)
    fun setLoading(show:Boolean)
    fun phoneNumberError(errorMsg:String?)
    fun otherLogin(country:String, phone:String)

    fun goNext(phone: String, scene: LoginScene);
    fun errorHint(errorHint: String)
}
