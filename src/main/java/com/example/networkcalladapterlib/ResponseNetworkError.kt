package com.example.networkcalladapterlib

import okhttp3.Response

/**
 * Model class of ResponseNetworkError
 * @see ResponseNetwork
 * @see ResponseNetworkSuccess
 * @see ResponseNetworkEmpty
 */
data class ResponseNetworkError<out T>(
    /**
     * Status Code of this network response
     */
    val code: Int,
    /**
     * Detail message of this error
     */
    val message: String,
    /**
     * Throwable stacktrace of this error
     */
    val exception: Exception,
    /**
     * If the error is HTTP error and contains response body it will return it in here. Otherwise it will return null
     */
    val errorResponse: Response?
) : ResponseNetwork<T>()
