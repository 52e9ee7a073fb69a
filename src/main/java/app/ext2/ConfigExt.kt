/*
 * Adds an ArouterNavigator extension that returns GiftSendApi.getInstance() and never uses its
 * receiver.
 */
package app.ext2

fun ArouterNavigator.getConfigInstance(): GiftSendApi = GiftSendApi.getInstance()
