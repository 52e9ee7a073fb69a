package com.core.uikit.view.configure_ui.bean

/** A configured text, kept by configure.ConfigureManager under its key. */
class ConfigureTextInfo
