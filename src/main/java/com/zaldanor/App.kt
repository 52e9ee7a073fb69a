package com.zaldanor

import android.app.Application

/** The Application named in the manifest. */
class App : Application()
