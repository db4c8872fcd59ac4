/*
 * Helpers the screens call: toast aliases, login checks on the session token, signing, and opening
 * game detail or image preview screens with their extras. Most functions are alternate names that
 * forward to one implementation.
 */
package com.tellerel.core.utils

import android.content.Context
import androidx.fragment.app.Fragment
import com.gushenge.atools.utils.time.TimeUtils
import com.gushenge.core.SignUtils
import com.gushenge.core.common.UserSession
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.ImagePreviewActivity
import com.tellerel.core.activities.LoginActivity
import org.jetbrains.anko.startActivity
import com.tellerel.core.utils.toast as showShortToast

/** Where the screens send the user, and the login state they check first. */
object AppRouter {
    /**
     * The import alias is needed because, inside this object, an unqualified toast would resolve
     * to this member and call itself.
     */
    fun toast(message: String) = showShortToast(message)

    fun showToast(message: String) = toast(message)

    fun showMessage(message: String) = toast(message)

    /** Logged in while the session has a token; logging out empties it. */
    fun isLogin(): Boolean = UserSession.token().isNotEmpty()

    fun isLoggedIn() = isLogin()

    /** True when logged in; otherwise opens the login screen and returns false. */
    fun checkLogin(context: Context): Boolean {
        // The login screen is only started here, and the second isLogin reads the token again
        // rather than waiting for that screen.
        if (!isLogin()) {
            context.startActivity<LoginActivity>()
        }
        return isLogin()
    }

    fun checkLogin(fragment: Fragment) = checkLogin(fragment.requireContext())

    fun getTimestamp() = TimeUtils.getTime()

    /** The signature of uid at the current timestamp, as the signed requests build it. */
    fun getSign(uid: String) = SignUtils.sign(uid + getTimestamp() + "YOUR_SIGN_SALT")

    /**
     * The detail screen receives the game id under the extra key "gid", and the four variants
     * below all end up here.
     */
    fun openGame(context: Context, gameId: String) = context.startActivity<GameDetailActivity>("gid" to gameId)

    fun startGameDetail(context: Context, gameId: String) = openGame(context, gameId)

    fun openTodayGameDetail(context: Context, gameId: String) = openGame(context, gameId)

    fun openGameDetail(fragment: Fragment, gameId: String) = openGame(fragment.requireContext(), gameId)

    fun openTopGameDetail(fragment: Fragment, gameId: String) = openGame(fragment.requireContext(), gameId)

    fun previewImages(context: Context, images: ArrayList<String>, index: Int) =
        context.startActivity<ImagePreviewActivity>("images" to images, "index" to index)
}

/**
 * Top-level forms, so callers need not name AppRouter; Context.checkLogin works from any context.
 */
fun isLoggedIn() = AppRouter.isLogin()

fun Context.checkLogin() = AppRouter.checkLogin(this)
