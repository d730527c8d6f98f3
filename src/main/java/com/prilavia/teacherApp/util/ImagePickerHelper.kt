/*
 * Shows a bottom popup that offers a camera shot, an album pick or cancel. Picked images are
 * handed to `onPickListener` and then each one is uploaded to the batch upload endpoint. `init`
 * builds the popup, so `showPopView` can be called straight after construction. It dims the
 * activity window, and the popup's dismiss listener restores it. Each picked file reaches the
 * listener twice: first as a local file (`upTask` true), then with the upload outcome (`upTask`
 * false).
 */
package com.prilavia.teacherApp.util

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.prilavia.teacherApp.R
import com.prilavia.teacherApp.module_im.utils.GlideEngine
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.net.NetFunctionIdUtil
import com.prilavia.teacherApp.util.dialog.dialog.DialogMaker
import com.prilavia.teacherApp.util.ex.appGlobalScope
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ImagePickerHelper(private val activity: Activity) : View.OnClickListener {
    /**
     * The first call carries a null url. The second carries `result.data` on success or null on
     * failure, so callers can tell the phases apart by `upTask`.
     */
    var onPickListener: ((photo: File, url: String?, upTask: Boolean) -> Unit)? = null

    init {
        initPopWindow()
    }

    private fun initPopWindow() {
        val mMenuView = LayoutInflater.from(activity).inflate(R.layout.pop_choice_image_view, null).apply {
            findViewById<View>(R.id.take_photo_ll)!!.setOnClickListener(this@ImagePickerHelper)
            findViewById<View>(R.id.from_album_ll)!!.setOnClickListener(this@ImagePickerHelper)
            findViewById<View>(R.id.cancel_ll)!!.setOnClickListener(this@ImagePickerHelper)
        }
        // Outside-touchable plus focusable with a background drawable lets a tap outside close the
        // popup. All dismiss paths, whether a button or an outside tap, go through the dismiss
        // listener, which resets alpha to 1.
        mPopupWindow = PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            this.setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            isTouchable = true
            animationStyle = R.style.popupAnimation
            setOnDismissListener { backgroundAlpha(1f) }
        }
    }

    fun showPopView() {
        val rootView: View = activity.findViewById<View>(android.R.id.content)!!
        // The popup is anchored to the content root at the bottom, spans the full width and has
        // zero offsets.
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Window alpha is applied by reassigning the attributes object, so 0.5 dims the whole activity
     * window while the popup is up.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        activity.window.attributes = activity.window.attributes.apply { alpha = bgAlpha }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.take_photo_ll -> {
                // If the permission check returns false, no picker opens, but the popup is still
                // dismissed below.
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, activity)) {
                    EasyPhotos.createCamera(activity, true).setFileProviderAuthority("com.prilavia.teacherApp.fileprovider")
                        .start(object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                                // The camera callback reads only the first photo of the result
                                // list.
                                val photo = File(photos[0].path)
                                LogUtil.e("文件${photo.absolutePath}")
                                onPickListener?.invoke(photo, null, true)
                                uploadImage(photo)
                            }

                            override fun onCancel() {

                            }

                        })
                }
                mPopupWindow.dismiss()
            }
            R.id.from_album_ll -> {
                if (HelpToolsUtil.getRequiredPermissions(ConstantUtil.REQUIRED_PERMISSIONS_STORAGE, activity)) {
                    EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance()).start(object : SelectCallback() {
                        override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                            // Each selected photo gets its own listener call and its own upload,
                            // so three picks start three uploads and three progress-dialog calls.
                            photos.forEach {
                                val photo = File(it.path)
                                onPickListener?.invoke(photo, null, true)
                                uploadImage(photo)
                                LogUtil.e("文件${photo.absolutePath}")
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
                mPopupWindow.dismiss()
            }
            R.id.cancel_ll -> mPopupWindow.dismiss()
        }
    }

    /**
     * This is assigned inside `initPopWindow` from `init`. As a lateinit without an initializer,
     * its later declaration does not reset it.
     */
    private lateinit var mPopupWindow: PopupWindow

    private fun uploadImage(photo: File) {
        // The dialog stays up until a result arrives, and both result branches dismiss it.
        DialogMaker.showProgressDialog(activity, "上传中")
        appGlobalScope.launch {
            flow {
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), photo)
                // The name joins the member id, the current millis and 15 random characters, e.g.
                // `correct_<id>_<millis>_<15 chars>.jpg`.
                val fileName = "correct_${ACacheDataUtil.getInstance().getMemberId()}_${System.currentTimeMillis()}_${StringUtils.getRandomStr(15)}.jpg"
                val partFile: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileName, requestFile)
                emit(partFile)
            }.flowOn(Dispatchers.IO).collectLatest {
                APIManager.getInstance().getAPIService(NetFunctionIdUtil.UTILS_HTTP).onUploadBatch(it).asHttpFlow().flowOn(
                    Dispatchers.IO
                ).collectLatest { result ->
                    if (result.isSuccess) {
                        onPickListener?.invoke(photo, result.data, false)
                        DialogMaker.dismissProgressDialog()
                    } else {
                        onPickListener?.invoke(photo, null, false)
                        // In the failure branch, dismissing the dialog and the toast are posted to
                        // the UI thread.
                        activity.runOnUiThread {
                            DialogMaker.dismissProgressDialog()
                            ToastHelper.showToast(activity, result.msg)
                        }
                    }
                }
            }
        }
    }
}
