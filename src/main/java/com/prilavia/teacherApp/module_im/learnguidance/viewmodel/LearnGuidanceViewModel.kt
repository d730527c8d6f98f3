/*
 * Holds one guidance item for a screen and toggles its like and collection state on the server.
 * requestData fetches the item by id and stores it in data. like and coll read data's current
 * value, so they do nothing until a fetch has stored an item. After a successful toggle, the same
 * item object is changed in place and set on data again, so observers see the new flags and
 * counts.
 */
package com.prilavia.teacherApp.module_im.learnguidance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilavia.teacherApp.module_im.learnguidance.LearnGuidanceItem
import com.prilavia.teacherApp.module_im.learnguidance.bean.GuidanceForm
import com.prilavia.teacherApp.net.APIManager
import com.prilavia.teacherApp.util.ToastHelper
import com.prilavia.teacherApp.util.ex.asHttpFlow
import com.dylanc.longan.application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LearnGuidanceViewModel : ViewModel() {

    var studentId: String? = null
    var isGroup = false

    val data = MutableLiveData<LearnGuidanceItem>()
    /**
     * Reads the latest item; it is null until the first fetch posts one.
     */
    val guidance: LearnGuidanceItem?
        get() = data.value

    /**
     * The request and mapping run on Dispatchers.IO. If guidanceInfo is null, the response is
     * dropped and data keeps its previous value.
     */
    fun requestData(guidanceId: String) {
        viewModelScope.launch {
            APIManager.getInstance().apiService.getGuidanceInfo(guidanceId).asHttpFlow()
                .map {
                    it.data.guidanceInfo
                }
                .filterNotNull()
                .map {
                    LearnGuidanceItem(it)
                }
                .flowOn(Dispatchers.IO)
                .collectLatest {
                    data.postValue(it)
                }
        }
    }


    fun like() = formByType(1)

    fun coll() = formByType(2)

    // behaviorType: 1 = like, 2 = collection; toggles the current state
    private fun formByType(behaviorType: Int) {
        viewModelScope.launch {
            val guidance = data.value ?: return@launch

            // The four flags come from the state before the request, so for type 1 or 2 exactly
            // one is true. For example, liking an item whose isLike is false sets requestLike,
            // which later raises likeNumber by one.
            val requestLike = behaviorType == 1 && guidance.isLike.not()
            val requestCancelLike = behaviorType == 1 && guidance.isLike
            val requestColl = behaviorType == 2 && guidance.isCollection.not()
            val requestCancelColl = behaviorType == 2 && guidance.isCollection

            // If the item's id is null, the flow ends without sending any request.
            flowOf(guidance).filterNotNull()
                .map { it.id }
                .filterNotNull()
                .map { GuidanceForm(behaviorType, it) }
                .flatMapConcat {
                    // Turning a state on calls the add endpoint and turning it off calls the
                    // cancel endpoint. Both get a GuidanceForm holding the behavior type.
                    if (requestLike || requestColl) {
                        APIManager.getInstance().apiService.addLikeGuidance(it).asHttpFlow()
                    } else {
                        APIManager.getInstance().apiService.cancelLikeGuidance(it).asHttpFlow()
                    }
                }.flowOn(Dispatchers.IO)
                .collectLatest {
                    // If the request fails, the item's flags and counts stay unchanged and no
                    // toast is shown.
                    if (it.isSuccess) {
                        if (requestLike) {
                            guidance.isLike = true
                            guidance.likeNumber = guidance.likeNumber + 1
                        }
                        if (requestCancelLike) {
                            guidance.isLike = false
                            guidance.likeNumber = guidance.likeNumber - 1
                        }
                        if (requestColl) {
                            guidance.isCollection = true
                            guidance.collNumber = guidance.collNumber + 1
                        }
                        if (requestCancelColl) {
                            guidance.isCollection = false
                            guidance.collNumber = guidance.collNumber - 1
                        }
                        // Setting the same mutated object again notifies observers even though
                        // only its fields changed.
                        data.value = guidance
                        if (it.msg.isNullOrEmpty().not()) {
                            ToastHelper.showToast(application, it.msg)
                        }
                    }
                }
        }
    }
}
