package uitheme

/** The screens' name for the window theme control, [themeapi.LoginGuide]. */
typealias ThemeController = themeapi.LoginGuide
