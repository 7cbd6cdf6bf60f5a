/*
 * Adapts a Retrofit callback to a single result function, so callers see one value for success,
 * error and failure alike.
 */
package app.api

import app.update.ErrorModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands on the answer's model, an ErrorModel for an error answer, or the Throwable when the call fails. */
class ApiCallback<T>(private val onResult: (Any?) -> Unit) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = onResult(
        if (response.isSuccessful) response.body()
        else runCatching { Gson().fromJson(response.errorBody()?.charStream(), ErrorModel::class.java) }.getOrNull()
            ?: ErrorModel(response.message())
    )

    override fun onFailure(call: Call<T>, t: Throwable) = onResult(t)
}
