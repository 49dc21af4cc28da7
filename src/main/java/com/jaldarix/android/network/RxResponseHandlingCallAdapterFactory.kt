/*
 * Wraps Retrofit's stock RxJava2 call adapter factory so that Single and Completable results
 * report their errors through RetrofitException.asRetrofitException. get hands the adapter lookup
 * to the stock factory and wraps whatever adapter it returns. That wrapper's adapt then replaces
 * the error path of the stream it produces.
 */
package com.jaldarix.android.network

import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal class RxResponseHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the stock factory means it cannot handle returnType. Passing the null on
        // lets Retrofit try the next registered factory.
        val adapter = original.get(returnType, annotations, retrofit)
        return if (adapter != null)
            RxCallAdapterWrapper(adapter)
        else null
    }

    // Maps errors of Single and Completable results to RetrofitException
    private class RxCallAdapterWrapper<R>(private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            var res = wrapped.adapt(call)
            // Any other adapted type, such as Observable or Flowable, is returned unchanged, so
            // its errors are not mapped.
            if (res is Single<*>) {
                res = res.onErrorResumeNext { throwable -> Single.error(RetrofitException.asRetrofitException(throwable)) }
            } else if (res is Completable) {
                res = res.onErrorResumeNext {
                    throwable -> Completable.error(RetrofitException.asRetrofitException(throwable))
                }
            }
            return res
        }
    }

    companion object {

        fun create(): CallAdapter.Factory {
            return RxResponseHandlingCallAdapterFactory()
        }
    }
}
