/*
 * Plays a video whose URL arrives as the "url" intent extra, and lets the user save that video to
 * the gallery. The companion launcher puts the URL in the intent. onCreate reads it back, attaches
 * a standard controller and starts playback. The download button first goes through
 * checkPermission. Then it either downloads the file with a progress HUD and copies it to the
 * gallery, or shows FreeDialog, depending on BasicUtil.isPure(). Activity lifecycle callbacks
 * pause, resume and release the player.
 */
package com.tordatix.coin.ui.act

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionRationaleInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kaopiz.kprogresshud.KProgressHUD
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActPlayerBinding
import com.tordatix.coin.ui.dialog.FreeDialog
import com.tordatix.core.request.asDownLoad
import com.tordatix.databinding.view.setOnClickAnim
import com.tordatix.http.HttpUtils
import com.tordatix.utils.Utils
import com.tordatix.utils.album.saveVideoToGallery
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import java.io.File
import xyz.doikki.videocontroller.StandardVideoController

class VideoPlayerAct : BaseMVVMActivity<ActPlayerBinding, DefaultVM>() {
    companion object {
        fun startPlayVideo(url: String, context: Context) {
            val intent = Intent(context, VideoPlayerAct::class.java)
            // The key "url" must match the one read in onCreate, or the activity returns early
            // without playing anything.
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    /**
     * action runs only when every requested permission is granted. A partial grant returns
     * silently, and a denial that can still be asked again does nothing.
     */
    private fun checkPermission(act: FragmentActivity, permission: Array<String>, action: () -> Unit) {
        XXPermissions.with(act)
            .permission(permission)
            .interceptor(PermissionRationaleInterceptor("下载铃声 需要访问您的读写权限"))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        return
                    }
                    action()
                }
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // After a permanent denial the user can only grant access from the system
                    // settings page, so the app opens it for the denied permissions.
                    if (doNotAskAgain) {
                        "被永久拒绝授权，请手动授予音频文件管理权限".toast()
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(act, permissions)
                    }
                }
            })
    }

    private fun downLoadVideo(url: String, act: FragmentActivity, success: (String) -> Unit) {
        val basePath = Utils.getApp().getExternalFilesDir(null)?.path + File.separator + "Video"
        // The name is the current time in milliseconds plus the URL's extension. For example,
        // ".../clip.mp4" gives "<millis>.mp4", so repeated downloads never overwrite each other.
        val fileName = "${System.currentTimeMillis()}.${getFileExtension(url)}"
        val hud = KProgressHUD.create(act)
            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            .setLabel("铃声下载中")
            .setMaxProgress(100)
        hud.show()
        HttpUtils.downLoad(url).asDownLoad(act, basePath, fileName)
            .onSuccess {
                "下载成功".toast()
                hud.dismiss()
                // The path passed on is the same directory and name the download wrote to.
                success("$basePath${File.separator}${fileName}")
            }
            .onFailure {
                "下载失败".toast()
                hud.dismiss()
            }
            .onProgress {
                // The HUD was created with a maximum of 100, so progress is expected as a
                // percentage.
                hud.setProgress(it.progress)
            }
    }

    /**
     * This returns everything after the last dot in the last segment of the URL's path, or null
     * when that segment has no dot.
     */
    private fun getFileExtension(url: String): String? {
        val name = Uri.parse(url).lastPathSegment ?: ""
        return if (name.contains(".")) {
            name.substringAfterLast(".")
        } else null
    }


    override fun onBackPressed() {
        // The player gets the back press first, for example to leave fullscreen. The activity only
        // handles it when the player does not consume it.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getContentViewId() = R.layout.act_player
    override fun onCreate() {
        val url = intent.getStringExtra("url")
        // With a missing or empty URL nothing is set up, including the download button.
        if (TextUtils.isEmpty(url)) {
            return
        }
        binding.player.setUrl(url)
        val controller = StandardVideoController(this)
        controller.addDefaultControlComponent("标题", false)
        binding.player.setVideoController(controller)
        binding.player.start()
        binding.tvDownload.setOnClickAnim {
            checkPermission(this, arrayOf(Permission.READ_MEDIA_AUDIO, Permission.WRITE_EXTERNAL_STORAGE)) {
                if(BasicUtil.isPure()) {
                    // url is non-null here because of the early return above.
                    downLoadVideo(url!!, this) {
                        "下载成功".toast()
                        // Copies the file that was just downloaded into the device gallery.
                        saveVideoToGallery(it)
                    }
                } else {
                    FreeDialog().showDialog(this)
                }
            }
        }
    }

    override fun doDataBind() {
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity lifecycle: paused here, resumed in onResume, and freed in
        // onDestroy.
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }

    override fun createViewModel() = DefaultVM()
}
