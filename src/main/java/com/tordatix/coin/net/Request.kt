/*
 * Builds GET requests to a ringtone API and parses the JSON replies. Each request carries the
 * common headers, an app id, paging values, a fresh dash-free UUID as "tc" and the user id.
 * getVideoDetail and getVideoTitle are suspend functions: they call the caller's action with the
 * parsed bean, or show a toast on failure. request and search only choose parameters and pass them
 * to startRequest. startRequest launches in the given scope, shows a wait dialog, and turns
 * RingBean items into a RingData list for success. Every path rethrows CancellationException, so
 * cancellation still reaches the caller.
 */
package com.tordatix.coin.net

import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.utils.addCommonHeard
import com.tordatix.coin.bean.music.RingBean
import com.tordatix.coin.bean.video.VideoTitleBean
import com.tordatix.coin.bean.videodetail.VideoDetailBean
import com.tordatix.coin.data.RingData
import com.tordatix.core.request.execute
import com.tordatix.core.request.getCoreService
import com.tordatix.http.HttpManager
import com.tordatix.http.HttpUtils
import com.tordatix.http.request.Request
import com.tordatix.http.request.addParam
import com.tordatix.log.KLog
import com.tordatix.utils.toast
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Runs the request on the IO dispatcher and parses the response body into [T]
 * (raw text when [T] is String, otherwise via Gson).
 */
private suspend inline fun <reified T> Request.asResponse(): T {
    val request = this
    return withContext(Dispatchers.IO) {
        // The work is wrapped in async so the Deferred can be stored on the request before it is
        // awaited.
        val deferred = async {
            val body: ResponseBody = request.execute(getCoreService()).body
                ?: throw Throwable("request body is null")
            // Class names are compared because T is reified. For String, the raw text is returned
            // and Gson is skipped.
            if (T::class.java.name == String::class.java.name) {
                body.string() as T
            } else {
                // The anonymous TypeToken subclass keeps T's full generic type, so type arguments
                // such as List<X> survive parsing.
                HttpManager.gson.fromJson<T>(body.string(), object : TypeToken<T>() {}.type)
            }
        }
        request.deferred = deferred
        // await suspends until the body is parsed, or rethrows whatever the parsing threw.
        deferred.await()
    }
}

suspend fun getVideoDetail(id: String, pageIndex: Int = 0, action: (VideoDetailBean) -> Unit) {
    val request = HttpUtils.get("https://api.ringtone.example/ring-tone/kuyinyun/p/q_colres_vr")
        .addCommonHeard()
        .addParam("a", "YOUR_APP_ID")
        .addParam("id", id)
        .addParam("px", pageIndex)
        .addParam("ps", 20)
        .addParam("tc", UUID.randomUUID().toString().replace("-", ""))
        .addParam("uid", BasicUtil.getUserId())
    // Any other Throwable, whether a null body or a parse error, ends in the toast, and action is
    // not called.
    val result: Result<VideoDetailBean> = runCatching {
        // runCatching also catches CancellationException, which is why the failure branch below
        // checks for it first.
        request.asResponse<VideoDetailBean>()
    }
    result.onSuccess {
        // This runs back on the caller's context, after asResponse's withContext has returned.
        action(it)
    }
    result.onFailure { // 返回异常
        // A cancelled scope stops quietly: the cancellation goes on up, with no toast.
        if (it is CancellationException) throw it
        toast("获取失败")
    }
}

suspend fun getVideoTitle(action: (VideoTitleBean) -> Unit) {
    val request = HttpUtils.get("https://api.ringtone.example/ring-tone/kuyinyun/p/q_col_sub")
        .addCommonHeard()
        .addParam("a", "YOUR_APP_ID")
        .addParam("px", 0)
        .addParam("ps", 20)
        .addParam("id", "318109")
        .addParam("tc", UUID.randomUUID().toString().replace("-", ""))
        .addParam("uid", BasicUtil.getUserId())
    val result: Result<VideoTitleBean> = runCatching {
        // Parsing matches getVideoDetail, but here the page index is fixed at 0 and the id is a
        // constant.
        request.asResponse<VideoTitleBean>()
    }
    result.onSuccess {
        action(it)
    }
    result.onFailure { // 返回异常
        // A cancelled scope stops quietly: the cancellation goes on up, with no toast.
        if (it is CancellationException) throw it
        toast("获取失败")
    }
}


fun request(
    viewModelScope: CoroutineScope, id: Int, pageIndex: Long = 0L, success: (List<RingData>) -> Unit
) {
    // With the defaults, this asks for page 0 with a page size of 20 for the given id.
    startRequest(viewModelScope, "https://api.ringtone.example/ring-tone/kuyinyun/p/q_colres",
        success = success,
        requestAction = {
            it.addParam("a", "YOUR_APP_ID")
                .addParam("id", id)
                .addParam("px", pageIndex)
                .addParam("ps", 20)
                .addParam("tc", UUID.randomUUID().toString().replace("-", ""))
                .addParam("uid", BasicUtil.getUserId())
        })
}

fun search(
    viewModelScope: CoroutineScope, pageIndex: Long = 0L, info: String,
    success: (List<RingData>) -> Unit
) {
    // The search text goes in "w", and paging works as in request.
    startRequest(
        viewModelScope,
        url = "https://api.ringtone.example/ring-tone/kuyinyun/p/search",
        success = success,
        requestAction = {
            it.addParam("a", "YOUR_APP_ID")
                .addParam("px", pageIndex)
                .addParam("w", info)
                .addParam("ps", 20)
                .addParam("tc", UUID.randomUUID().toString().replace("-", ""))
                .addParam("uid", BasicUtil.getUserId())
        })
}

fun startRequest(
    viewModelScope: CoroutineScope,
    url: String,
    success: (List<RingData>) -> Unit,
    requestAction: (Request) -> Unit
) {
    // The dialog is shown before launch, so each finished outcome, success or failure, must
    // dismiss it.
    WaitDialog.show("铃声加载中...")
    viewModelScope.launch {
        val request = HttpUtils.get(url)
            .addCommonHeard()
        // The caller's parameters are added before the request runs, on top of the common headers.
        requestAction(request)
        val result: Result<RingBean> = runCatching {
            request.asResponse<RingBean>()
        }
        // isSuccess and exceptionOrNull never hold together, so only one of the two blocks runs.
        if (result.isSuccess) {
            val ringBean = result.getOrThrow()
            WaitDialog.dismiss()
            // Only retcode "0000" produces a list. Any other code shows desc as a toast, or the
            // text "null" when desc is absent.
            if (ringBean.retcode == "0000") {
                val list = mutableListOf<RingData>()
                // If data is null, forEach is skipped and success still gets an empty list. A null
                // item becomes RingData(id = 0, name = "", duration = 0, …).
                ringBean.data?.forEach {
                    list.add(
                        RingData(
                            id = it?.id?.toLong() ?: 0L,
                            name = it?.title ?: "",
                            duration = it?.duration?.toLong() ?: 0L,
                            url = it?.audiourl ?: "",
                            imgurl = it?.imgurl ?: "",
                            singer = it?.singer ?: "",
                        )
                    )
                }
                KLog.i("list:$list")
                success(list)
            } else {
                toast("${ringBean.desc}")
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // The dialog is dismissed before a cancellation is rethrown, so a cancelled load does
            // not leave it showing.
            WaitDialog.dismiss()
            if (exception is CancellationException) throw exception
            // A failure with no message shows the text "null".
            toast("${exception.message}")
        }
    }
}
