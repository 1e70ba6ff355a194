/*
 * Builds a bottom-sheet menu for one RingData, with actions to set it as the ringtone, download
 * it, star or unstar it, and share it. show binds this object into the layout and stores the item
 * in ringData. Click handlers go through checkPermission, which runs its block only after every
 * listed permission is granted. Download work goes through downLoadRing, which shows a progress
 * HUD and returns the saved file path. After a change, the status is written to RingRepository,
 * refresh events are posted for both HOME_FRG and MORE_FRG, and the sheet is dismissed before the
 * caller's action runs.
 */
package com.tordatix.coin.ui.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.permission.PermissionRationaleInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kaopiz.kprogresshud.KProgressHUD
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.common.BindAdapter.onClick
import com.tordatix.coin.data.RefreshEvent
import com.tordatix.coin.data.RingData
import com.tordatix.coin.databinding.DialogMoreBinding
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.util.RingtoneUtil
import com.tordatix.core.request.asDownLoad
import com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners
import com.tordatix.dialog.bottomDialog
import com.tordatix.dialog.buttom.CommonBottomDialog
import com.tordatix.http.HttpUtils
import com.tordatix.utils.toast
import com.tordatix.utils.Utils
import java.io.File

class MoreDialog  {


    /**
     * Holds the item being acted on, and the layout reads it through binding.moreDialog. It stays
     * null when show is given a null item.
     */
    val ringData = MutableLiveData<RingData?>(null)

    /**
     * The block runs only when allGranted is true. A partial grant or a denial does nothing. A
     * permanent denial also shows a toast and opens the app's system permission page.
     */
    private fun checkPermission(
        act: FragmentActivity,
        permission: Array<String>,
        action: () -> Unit
    ) {
        XXPermissions.with(act)
            // 申请多个权限
            .permission(
                permission
            )
            .interceptor(PermissionRationaleInterceptor("下载铃声 需要访问您的读写权限"))
            .request(object : OnPermissionCallback{
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        toast("被永久拒绝授权，请手动授予音频文件管理权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(act, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    //获取到了权限
                    if (!allGranted) {
                        return
                    }
                    action.invoke()
                }

            })
    }


    private fun collect(bottomDialog: CommonBottomDialog<DialogMoreBinding>, data: RingData, action: () -> Unit) {
        // The flag flips first, and the new value decides the next steps. For example, an
        // unstarred item becomes starred, is saved with isStar true and is added to the star list.
        data.isStar = !data.isStar

        RingRepository.setRingDataStatus(data)
        if (data.isStar) {
            toast("收藏成功")
            RingRepository.addStar(data)
        }else {
            RingRepository.removeStar(data)
            toast("取消收藏成功")
        }

        BasicUtil.postEvent(RefreshEvent("HOME_FRG"))
        BasicUtil.postEvent(RefreshEvent("MORE_FRG"))
        bottomDialog.dismissAllowingStateLoss()
        action.invoke()
    }


    private fun downLoadRing(url: String, act: FragmentActivity, success: (String) -> Unit) {
        val savePath = buildString {
            append(Utils.app.getExternalFilesDir(null)?.path)
            append(File.separator)
            append("Video")
        }
        // For example, ".../b.mp3?t=1" gives "<millis>.mp3". A URL whose path has no dot gives
        // the extension null.
        val saveName = "${System.currentTimeMillis()}.${getFileExtension(url)}"

        // The HUD is shown before the request starts and is dismissed in both onSuccess and
        // onFailure, so it never stays on screen after either result.
        val hr = KProgressHUD.create(act)
            .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
            .setLabel("铃声下载中")
            .setMaxProgress(100).apply {
                show()
            }


        HttpUtils.downLoad(url)
            .asDownLoad(
                act,
                savePath,
                saveName
            )
            .onSuccess {
                toast("下载成功")
                hr.dismiss()
                // The path passed on is built from the same savePath and saveName the file was
                // written to, and callers store it as the ring's download path.
                success("$savePath${File.separator}$saveName")
            }.onFailure {
                toast("下载失败")
                hr.dismiss()
            }.onProgress {
                hr.setProgress(it.progress)
            }
    }


    private fun download(bottomDialog: CommonBottomDialog<DialogMoreBinding>, data: RingData,  act: FragmentActivity,  action: () -> Unit) {
        // An item already marked as downloaded stops here with a toast, so repeated taps do not
        // start a second download.
        if (data.isDownload) {
            toast("已下载铃声")
            return
        }

        checkPermission(act,
            arrayOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )) {
            //下载铃声到指定位置
            downLoadRing(data.url,act) {
                // This runs only after a successful download. On failure, isDownload stays false,
                // nothing is written to the repository, and the sheet stays open.
                data.isDownload = true
                RingRepository.setRingDataStatus(data)
                RingRepository.setRingDownloadPath(data, it)

                BasicUtil.postEvent(RefreshEvent("HOME_FRG"))
                BasicUtil.postEvent(RefreshEvent("MORE_FRG"))
                bottomDialog.dismissAllowingStateLoss()

                action.invoke()
            }
        }

    }

    /**
     * For example, "a.b.mp3" gives "mp3". A last segment with no dot, or a URL with no path, gives
     * null.
     */
    private fun getFileExtension(url: String): String? {
        // Only the last segment of the URL's path counts, not its host or query.
        val name = Uri.parse(url).lastPathSegment ?: ""
        if(name.contains(".")){
            return  name.substringAfterLast(".")
        }
        return null
    }

    private fun setRing(
        bottomDialog: CommonBottomDialog<DialogMoreBinding>,
        data: RingData,
        act: FragmentActivity,
        action: () -> Unit
    ) {
        // An item that is already the ringtone stops here with a toast.
        if (data.isRing) {
            toast("已设置为铃声")
            return
        }
        if (data.isDownload) {
            // In this branch, only WRITE_SETTINGS is requested. The sheet closes after
            // setRingtone, but action is not invoked.
            checkPermission(act, arrayOf("android.permission.WRITE_SETTINGS")) {
                setRingtone(data)
                bottomDialog.dismissAllowingStateLoss()
            }
        } else {
            checkPermission(act,
                arrayOf(
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )) {
                //下载铃声到指定位置
                downLoadRing(data.url,act) {
                    data.isDownload = true
                    RingRepository.setRingDataStatus(data)
                    RingRepository.setRingDownloadPath(data, it)
                    // This request is not waited on. The sheet closes and action runs straight
                    // after the download, and the ringtone is set only once this permission is
                    // granted.
                    checkPermission(act, arrayOf("android.permission.WRITE_SETTINGS")) {
                        setRingtone(data)
                    }

                    bottomDialog.dismissAllowingStateLoss()
                    action.invoke()
                }
            }
        }

    }

    private fun setRingtone(data: RingData) {
        // Reads the path stored by the download callbacks. isRing and the refresh events happen
        // only when RingtoneUtil reports success, so a failure leaves the stored status unchanged.
        val path = RingRepository.getRingDownloadPath(data)
        val result = RingtoneUtil.setRingtone(Utils.app, path)
        if (result) {
            data.isRing = true
            RingRepository.setRingDataStatus(data)
            BasicUtil.postEvent(RefreshEvent("HOME_FRG"))
            BasicUtil.postEvent(RefreshEvent("MORE_FRG"))
            toast("设置成功")
        } else toast("设置失败")
    }

    private fun shareRingtone(act: FragmentActivity, path: String) {
        val file = File(path)
        // If the stored path no longer points to a file, the method stops with a toast and nothing
        // is shared.
        if (!file.exists()) {
            toast("文件不存在")
            return
        }

        // From API 24 on, a FileProvider content URI is used, and FLAG_GRANT_READ_URI_PERMISSION
        // below lets the chosen app read it. Older versions pass a plain file URI.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 使用FileProvider生成内容URI
            FileProvider.getUriForFile(
                act,
                "com.lsxg.qlgf.fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/mp3"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        act.startActivity(Intent.createChooser(shareIntent, "分享铃声"))
    }


    fun show(data: RingData?, act: FragmentActivity,  action: () -> Unit) {
        bottomDialog<DialogMoreBinding> {
            setRadius(12f)
            setDimAmount(0.7f)
            setLayout(R.layout.dialog_more)
            setAction { binding, dialog ->
                binding.moreDialog = this@MoreDialog
                // For a null item, setAction returns here after moreDialog is bound, but before
                // ringData, the image and any click handler are set, so the sheet shows with no
                // working actions.
                this@MoreDialog.ringData.value=data?:return@setAction
                binding.avatar.loadRoundedCorners(data.imgurl?:"",10)
                binding.llSetRing.onClick {
                    // Setting the ringtone and downloading both require BasicUtil.isPure();
                    // otherwise FreeDialog is shown instead. Starring and sharing are not gated
                    // this way.
                    if (BasicUtil.isPure()) {
                        setRing(this, data, act, action)
                    } else {
                        FreeDialog().showDialog(act)
                    }
                }

                binding.llDownload.onClick {
                    if (BasicUtil.isPure()) {
                        download(this, data, act,action)
                    } else {
                        FreeDialog().showDialog(act)
                    }
                }
                binding.llStar.onClick {
                    collect(this, data, action)
                }
                binding.llShare.onClick {
                    // Sharing needs a completed download, because it reads the stored download
                    // path of the ring.
                    if (!data.isDownload) {
                        toast("请先下载铃声")
                    } else {
                        shareRingtone(act,RingRepository.getRingDownloadPath(data))
                    }
                }

            }
        }.show(act)
    }

    private fun loadSampleRingtone(): ByteArray {
        return ByteArray(0)
    }


}
