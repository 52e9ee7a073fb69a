/*
 * Runs a full-screen, transparent activity that carries out one permission request for
 * PermissionPresenter. start stores the result callback in a companion field and launches the
 * activity with the permission names, and onCreate hands both to the presenter. The presenter
 * drives the screen through the PermissionView methods: it fills the description panel, asks the
 * system, checks rationale state and finally calls close. System results come back through
 * onRequestPermissionsResult and go on to the presenter.
 */
package com.core.permission.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen
import androidx.databinding.DataBindingUtil
import permission.request.PermissionResultCallback
import com.ralnevan.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.core.permission.R
import core.permission.PermissionModule
import logging.logger
import databinding.ActivityPermissionBinding
import databinding.ItemDescBinding
import app.imageload.ImageLoader
import permission.desc.PermissionDesc
import app.permission2.PermissionPresenter
import app.permission2.PermissionView

/**
 * 权限申请activity
 * 支持自定义全屏权限介绍页
 */
class PermissionActivity : AppCompatActivity(), PermissionView {
    
    private val TAG: String = PermissionActivity::class.java.simpleName
    private var binding: ActivityPermissionBinding? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // 在设置布局之前安装SplashScreen
        SplashScreen.installSplashScreen(this)
        super.onCreate(savedInstanceState)
        // Passing zero for both animations turns off the opening transition.
        overridePendingTransition(0, 0)
        // 设置全屏沉浸式
        window.apply {
            val decorView = this.decorView
            var option: Int = decorView.systemUiVisibility
            // Lets the layout extend under the status bar while keeping insets stable, which
            // matches the transparent status bar set below.
            option = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            option = option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option

            setFormat(PixelFormat.RGBA_8888)

            // 设置该部分代码后透明导航栏不预留位置
            decorView?.fitsSystemWindows = false
            statusBarColor = 0
        }
        binding = DataBindingUtil.setContentView<ActivityPermissionBinding>(this, R.layout.activity_permission)
        // May be null when the activity is started without the extra; the value is passed on
        // unchanged.
        val permissions = intent.getStringArrayExtra(PERMISSIONS)
        presenter.requestPermissions(
            permissions, listener
        )
        AsmActivityHelper.recordAtOnCreate(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the back key, so the screen stays until the presenter calls
            // close.
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> super@PermissionActivity.onKeyDown(keyCode, event)
        }
    }

    companion object {
        private const val PERMISSIONS = "permissions"
        private const val PERMISSION_REQUEST_CODE: Int = 17

        /**
         * Shared by all instances: each start call overwrites it, and onCreate passes whatever
         * value is current at that moment.
         */
        private var listener: PermissionResultCallback? = null

        fun start(context: Context, permissions: Array<String>?, listener: PermissionResultCallback?) {
            this.listener = listener
            val intent = Intent(context, PermissionActivity::class.java)
            intent.putExtra(PERMISSIONS, permissions)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun createDescView(permissionDesc: PermissionDesc?): View? {
        // A null entry yields no view, and showDesc then skips it.
        if (permissionDesc == null) return null
        val view = LayoutInflater.from(this).inflate(R.layout.item_desc, null, false)
        val binding = ItemDescBinding.bind(view)
        ImageLoader.load(binding.ivIcon, permissionDesc.icon)
        binding.tvTitle.text = permissionDesc.title
        binding.tvDesc.text = permissionDesc.content
        return view
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only results for this activity's own request code reach the presenter.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            presenter.onRequestPermissionsResult(permissions, grantResults)
        }
    }

    fun checkSelfPermissionCompat(permission: String): Int {
        return ContextCompat.checkSelfPermission(this, permission)
    }

    @SuppressLint("ResourceAsColor")
    override fun showDesc(permissionDescList: List<PermissionDesc?>?) {
        // For four fixed application package names the description panel is always hidden and the
        // window made transparent, whatever the list holds.
        if (this.packageName == "com.iweetalk" || this.packageName == "com.telridex" || this.packageName == "com.pickme" || this.packageName == "com.comlive") {
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding?.descContainer?.visibility = View.GONE
            return
        }
        // Removes views from an earlier call so that repeated calls do not stack entries.
        binding?.descContainer?.removeAllViews()

        if (permissionDescList == null || permissionDescList.isEmpty()) {
            window.decorView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            binding?.descContainer?.visibility = View.GONE
            return
        }

        binding?.descContainer?.visibility = View.VISIBLE
        // Adds one view per non-null entry, so a list [a, null, b] yields two views.
        for (permissionDesc in permissionDescList) {
            val view = createDescView(permissionDesc)
            if (view != null) {
                binding?.descContainer?.addView(view)
            }
        }
    }

    override fun requestPermissionsCompat(permissions: Array<String>?) {
        // A null array sends no request. Otherwise the results arrive at
        // onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
        permissions?.let {
            ActivityCompat.requestPermissions(
                this, it, PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun shouldShowRequestPermissionRationaleCompat(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    override fun close() {
        logger.i(TAG, "close::")
        finish()
    }

    /**
     * Built during construction, before onCreate uses it, with this activity as its
     * PermissionView.
     */
    private val presenter: PermissionPresenter = PermissionPresenter(this, PermissionModule.handlerConfig())
    
    /**
     * Runs after the property initializers above. This call and the lifecycle overrides below
     * report each stage to AsmActivityHelper.
     */
    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    override fun onResume() {
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
    }

    override fun onPause() {
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
    }
}
