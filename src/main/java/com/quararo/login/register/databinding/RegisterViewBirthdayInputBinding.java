package com.quararo.login.register.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views and declares no bind or inflate factory.
 */
public final class RegisterViewBirthdayInputBinding implements ViewBinding {

}
