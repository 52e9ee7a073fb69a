package com.core.uikit.view.configure_ui.bean

/** A configured image, kept by configure.ConfigureManager under its key. */
class ConfigureImageInfo
