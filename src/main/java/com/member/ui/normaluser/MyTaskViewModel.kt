package com.member.ui.normaluser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.member4.MemberRepository as SignApi
import com.core.common.bean.member.SignData
import com.core.common.bean.member.SignInResult

/**
 * The coin loader publishes only when SignApi reports success; on failure the LiveData keeps its
 * last value and observers are not called. A failed sign data load or sign-in publishes null.
 */
class MyTaskViewModel : ViewModel() {

    private var signData: MutableLiveData<SignData?> = MutableLiveData()
    private var signInResult: MutableLiveData<SignInResult?> = MutableLiveData()
    private var coinCount: MutableLiveData<Long?> = MutableLiveData()

    fun getSignLiveData(): MutableLiveData<SignData?> {
        return signData
    }

    fun getSignInLiveData(): MutableLiveData<SignInResult?> {
        return signInResult
    }

    fun getCoinLiveData(): MutableLiveData<Long?> {
        return coinCount
    }

    fun loadSignData() {
        SignApi.getSignData { s, signData ->
            if (s) {
                // LiveData.value may only be set on the main thread, so this requires the callback
                // to run there.
                this.getSignLiveData().value = signData
            } else {
                // A failed load publishes null, so the screen still hides its loading view.
                this.getSignLiveData().value = null
            }
        }
    }

    fun signIn() {
        SignApi.signIn { s, signInResult ->
            this.getSignInLiveData().value = if (s) signInResult else null
        }
    }

    fun loadCoinCount() {
        SignApi.getCoinCount { s, memberCoinCount ->
            if (s) {
                // A null response or coin posts null, which the fragment ignores.
                this.getCoinLiveData().value = memberCoinCount?.coin
            }
        }
    }
}
