package async

import com.google.gson.reflect.TypeToken
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** The result of an API call that is still on its way: a Deferred under the app's name. */
interface PendingResult<T> : Deferred<T>

/** Retrofit's call adapter for PendingResult: the coroutines adapter's Deferred, handed on. */
object PendingResultCallAdapterFactory : CallAdapter.Factory() {
    private val deferred = CoroutineCallAdapterFactory()

    @Suppress("UNCHECKED_CAST")
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != PendingResult::class.java) return null
        val deferredType = TypeToken.getParameterized(Deferred::class.java, getParameterUpperBound(0, returnType as ParameterizedType)).type
        val adapter = deferred.get(deferredType, annotations, retrofit) as CallAdapter<Any, Deferred<Any?>>
        return object : CallAdapter<Any, PendingResult<Any?>> {
            override fun responseType(): Type = adapter.responseType()

            override fun adapt(call: Call<Any>): PendingResult<Any?> = object : PendingResult<Any?>, Deferred<Any?> by adapter.adapt(call) {}
        }
    }
}
