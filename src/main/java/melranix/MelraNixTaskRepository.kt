/*
 * Sends image generation jobs signed with the cached user profile and reads back a promptId that
 * startSseTask uses to stream task progress. Each call builds its parameters through
 * buildSignedRequest, which returns headers as first and body as second. The submit methods use
 * repositoryManager, so it must be assigned before they run.
 */
package melranix

import app.adsmanager.CommonAdUmManager
import app.data.AiService
import app.data.SignParam
import app.data.SignParam.Location
import app.data.SseClientManager
import app.data.SseListener
import app.rx2.RetrofitServiceFactory
import app.util3.DebugLog
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.MelraNixViewModel
import kotlin.coroutines.cancellation.CancellationException

class MelraNixTaskRepository {
	lateinit var repositoryManager: RetrofitServiceFactory
	
	companion object {
		@JvmStatic
		fun startSseTask(promptId: String, listener: SseListener) {
			// Without a cached profile, userId falls back to "0" and null salt and id are passed
			// to the signer.
			val userProfile = BaseLoginPresenter.loadCachedProfile()
			
			val request = AiService.SignedRequestBuilder.buildSignedRequest(
				arrayListOf(
					SignParam("userId", userProfile?.userServerId ?: "0", Location.BODY, true),
					SignParam("promptId", promptId, Location.BODY, true)
				),
                userProfile?.salt,
                userProfile?.userServerId,
				false,
				true
			)
			
			// Plain concatenation, so the base URL must end with a slash for the path to join
			// correctly.
			val baseUrl = CommonAdUmManager.getInstance().getApiBaseUrl() + "api/pix/ai/task/sse"
			
			// 使用SseClientManager启动监听
			SseClientManager.startListening(
				url = baseUrl,
				headers = request.first,
				body = request.second,
				listener = listener
			)
		}
	}
	
	/**
	 * Unlike submitText2image, failures here are not caught and reach the caller.
	 */
	suspend fun submitImg2img(imgUrl: String, item: MelraNixViewModel.MelraNixItem): String? {
		val userProfile = BaseLoginPresenter.loadCachedProfile()
		val service = repositoryManager.getService(AiService::class.java)
		
		val request = AiService.SignedRequestBuilder.buildSignedRequest(
			arrayListOf(
				SignParam("userId", userProfile?.userServerId ?: "0", Location.BODY, true),
				SignParam("imgUrl", imgUrl, Location.BODY, false),
				SignParam("style", item.style, Location.BODY, false)
			),
            userProfile?.salt,
            userProfile?.userServerId,
			false,
			true
		)
		
		val res = service.imageToImage(
			request.second,
			request.first
		)
		// Both code "1" and success must hold; the promptId is read from data as a map, giving
		// null if the key is absent.
		if (res.code == "1" && res.success) {
			return (res.data as Map<*, *>?)?.get("promptId")?.toString()
		} else {
			return null
		}
	}
	
	suspend fun submitText2image(text: String, item: MelraNixViewModel.MelraNixItem): String? {
		try {
			val userProfile = BaseLoginPresenter.loadCachedProfile()
			val service = repositoryManager.getService(AiService::class.java)
			
			val request = AiService.SignedRequestBuilder.buildSignedRequest(
				arrayListOf(
					SignParam("userId", userProfile?.userServerId ?: "0", Location.BODY, true),
					SignParam("prompt", text, Location.BODY, false),
					SignParam("style", item.style, Location.BODY, false)
				),
                userProfile?.salt,
                userProfile?.userServerId,
				false,
				true
			)
			
			val res = service.textToImage(
				request.second,
				request.first
			)
			
			if (res.code == "1" && res.success) {
				return (res.data as Map<*, *>?)?.get("promptId")?.toString()
			} else {
				return null
			}
		} catch (e: CancellationException) {
			// Rethrown so coroutine cancellation is not swallowed by the generic handler below.
			throw e
		} catch (e: Exception) {
			// Any other failure here, including an unassigned repositoryManager, is logged and turned
			// into null.
			DebugLog.e("xyz", "text2image error: ", e)
			return null
		}
	}
}
