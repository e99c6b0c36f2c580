package com.example.networkcalladapterlib

import retrofit2.Response

/**
 * Base sealed class of ResponseNetwork
 * @see ResponseNetworkSuccess
 * @see ResponseNetworkEmpty
 * @see ResponseNetworkError
 *
 */
sealed class ResponseNetwork<out T> {

    companion object {
        /**
         * Create a new ResponseNetwork instance from exception. on the status code, it will pass 999
         */
        fun <T> create(error: Exception): ResponseNetworkError<T> =
            ResponseNetworkError(999, error.message ?: "Unknown Error", error, null)

        /**
         * Create a new ResponseNetwork instance from Retrofit [Response]
         */
        fun <T> create(response: Response<T>): ResponseNetwork<T> {
            // Only codes 200 to 299 count as successful; any other code goes to the error branch.
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    ResponseNetworkSuccess(response.code(), response.headers(), body)
                } else {
                    // A successful status with no parsed body, such as 204, becomes
                    // ResponseNetworkEmpty, with "unknown error" as the fallback message.
                    ResponseNetworkEmpty(
                        response.code(),
                        response.errorBody()?.string() ?: "unknown error"
                    )
                }
            } else {
                // The raw response is kept open, with the error body in place of Retrofit's unreadable stand-in.
                response.raw().let {
                    ResponseNetworkError(
                        it.code(),
                        it.message(),
                        Exception("Code: ${it.code()}, Method: ${it.request().method()}, Message: ${it.message()}, Url: ${it.request().url().url()}"),
                        it.newBuilder().body(response.errorBody()).build()
                    )
                }
            }
        }
    }
}
