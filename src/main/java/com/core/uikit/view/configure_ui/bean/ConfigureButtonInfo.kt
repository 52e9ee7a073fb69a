package com.core.uikit.view.configure_ui.bean

/** A configured button, kept by configure.ConfigureManager under its key. */
class ConfigureButtonInfo
